/*
 * Checks the exit screen and the rate dialog, which use the same five star ids. Tapping a star
 * fills it and every star before it. Submit needs a rating first. One to three stars send mail
 * through a chooser, while four or five open the store and set "rated" in the default shared
 * preferences. Stars are checked by the drawable resource each ImageView was created from. Started
 * intents are read from the screen's shadow. Store resolution is limited by turning on
 * Robolectric's activity checks.
 */
package com.pelvalia.nigcammodhdpho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.pelvalia.nigcammodhdpho.activities.ExitActivity;
import com.pelvalia.nigcammodhdpho.dialogs.RateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitRateTest {
    /**
     * The star ids in order, so index i is star i + 1.
     */
    private static final int[] STARS = {R.id.s1, R.id.s2, R.id.s3, R.id.s4, R.id.s5};

    /**
     * Expects the first filled stars to show press_star and the rest unpress_star. A filled of 0
     * means every star is empty, and 5 means every star is full.
     */
    private static void assertStars(Activity screen, int filled) {
        for (int i = 0; i < STARS.length; i++) {
            ImageView star = screen.findViewById(STARS[i]);
            int expected = i < filled ? R.drawable.press_star : R.drawable.unpress_star;
            assertEquals("star " + (i + 1), expected, shadowOf(star.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * Reads the "rated" flag, which is false when it was never written.
     */
    private static boolean rated() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("rated", false);
    }

    @Test
    public void exitScreenFillsStarsAndExitClosesTheApp() {
        Host host = new Host();
        Activity exit = host.start(ExitActivity.class, new Intent());
        // Tapping star 5 and then star 4 shows that the fill goes down as well as up.
        host.tap("s5");
        assertStars(exit, 5);
        host.tap("s4");
        assertStars(exit, 4);
        host.tap("ivExit");
        assertTrue(exit.isFinishing());
    }

    @Test
    public void rateDialogShowsItsLayoutAndLaterDismissesIt() {
        Activity screen = new Host().start(ExitActivity.class, new Intent());
        // A one-element array lets the lambda set a flag that the test can read back.
        boolean[] completed = {false};
        new RateDialog(screen, () -> completed[0] = true).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A star in the dialog fills the same way as on the exit screen.
        dialog.findViewById(R.id.s4).performClick();
        assertEquals(R.drawable.press_star,
                shadowOf(((ImageView) dialog.findViewById(R.id.s4)).getDrawable()).getCreatedFromResId());

        // In the dialog, Later dismisses it and runs the completion callback but leaves the host
        // screen open. On the exit screen itself, ivLater finishes the screen, as the last test
        // shows.
        dialog.findViewById(R.id.ivLater).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(completed[0]);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void submitNeedsAStarThenUpToThreeMailsAndFourOrMoreOpenTheStore() {
        Host host = new Host();
        Activity exit = host.start(ExitActivity.class, new Intent());
        // With no star chosen, submit only shows a toast and starts nothing.
        host.tap("ivSubmit");
        assertEquals("Please rate first to submit", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(exit).getNextStartedActivity());

        // Three stars take the mail path: a chooser wraps a SENDTO intent to the app's email
        // string. "rated" stays false, and the stars are cleared back to none.
        host.tap("s3");
        exit.findViewById(R.id.ivSubmit).performClick(); // host.tap would follow (and so take) the started intent
        Intent chooser = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.fromParts("mailto", exit.getString(R.string.email), null), mail.getData());
        assertFalse(rated());
        assertStars(exit, 0);

        // Four stars open the store through the market scheme and set "rated". The screen stays
        // open.
        host.tap("s4");
        exit.findViewById(R.id.ivSubmit).performClick();
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + exit.getPackageName(), store.getDataString());
        assertTrue(rated());
        assertFalse(exit.isFinishing());
    }

    @Test
    public void storeFallsBackToTheWebPageWhenNoStoreAppAnswers() {
        Host host = new Host();
        Activity exit = host.start(ExitActivity.class, new Intent());
        String web = "http://play.google.com/store/apps/details?id=" + exit.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web address resolves, to a made-up browser. With checkActivities(true),
        // starting an intent that nothing answers throws. That forces the market intent to fail,
        // and the web page is started instead.
        shadowOf(exit.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        host.tap("s5");
        exit.findViewById(R.id.ivSubmit).performClick();
        assertEquals(web, shadowOf(exit).getNextStartedActivity().getDataString());
        assertTrue(rated());
    }

    @Test
    public void laterClosesTheTaskOnTheExitScreenAndSubmitEndsTheDialog() {
        Host host = new Host();
        Activity exit = host.start(ExitActivity.class, new Intent());
        boolean[] completed = {false};
        new RateDialog(exit, () -> completed[0] = true).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // One star followed by submit still dismisses the dialog and runs the callback.
        dialog.findViewById(R.id.s1).performClick();
        dialog.findViewById(R.id.ivSubmit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(completed[0]);

        // Later on the exit screen, unlike Later in the dialog, finishes the screen.
        host.tap("ivLater");
        assertTrue(exit.isFinishing());
    }
}
