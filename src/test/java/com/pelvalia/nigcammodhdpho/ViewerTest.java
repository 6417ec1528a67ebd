/*
 * Robolectric tests drive the photo viewer as it is opened from the creation list, through the
 * Host helper that starts screens and records which ones are shown. Each test first places night
 * files with CreationTest.place, then checks them through the FileManager singleton, whose list
 * the viewer pages over. They cover paging with its title and edit button, the share chooser and
 * its content URI, playing a video from its play mark, deletion behind a confirming dialog, and
 * reloading after the editor returns a result. Before each tap the tests let the clock run past
 * the screen's tap guard.
 */
package com.pelvalia.nigcammodhdpho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.pelvalia.nigcammodhdpho.dialogs.DeleteDialog;
import com.pelvalia.nigcammodhdpho.thermal_effect.activities.EditPhotoActivity;
import com.pelvalia.nigcammodhdpho.thermal_effect.activities.PhotoViewActivity;
import com.pelvalia.nigcammodhdpho.thermal_effect.activities.VideoViewActivity;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.FileManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

    /**
     * Builds the extras the viewer gets from the creation list: the start index, isNight true to
     * match the true given to CreationTest.place and getFiles, and the activity tag.
     */
    private static Intent fromMyCreation(int pos) {
        return new Intent().putExtra("pos", pos).putExtra("isNight", true).putExtra("activity", "photoview");
    }

    /**
     * The title is the one-based page over the count, so index 1 of three files reads "2/3".
     */
    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.txtTitle)).getText().toString();
    }

    /** Clicks a view after the screen's one-second tap guard has passed. */
    private static void click(Activity screen, int id) {
        // 1100 ms clears the one-second guard with a margin, counted from the last tap.
        Host.idle(1100);
        screen.findViewById(id).performClick();
    }

    @Test
    public void photoViewPagesSharesAndGoesBackToMyCreation() throws Exception {
        // The pager lists these last placed first: index 0 is n3.png, index 1 is n2.mp4 and index
        // 2 is n1.jpg.
        CreationTest.place(true, "n1.jpg", "n2.mp4", "n3.png");
        Host host = new Host();
        Activity screen = host.start(PhotoViewActivity.class, fromMyCreation(1));
        ViewPager pager = screen.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", title(screen));
        // Index 1 is the video, so the edit button is not visible there.
        assertNotEquals(View.VISIBLE, screen.findViewById(R.id.btnEdit).getVisibility());

        pager.setCurrentItem(0);
        assertEquals("1/3", title(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnEdit).getVisibility());
        click(screen, R.id.btnShare);
        // Share wraps an ACTION_SEND in a chooser, so the send intent is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file goes out as a content URI under the app's provider authority, not as a file
        // path, and its path ends in the name of the page shown.
        assertEquals("content", shared.getScheme());
        assertEquals("com.pelvalia.nigcammodhdpho.provider", shared.getAuthority());
        assertTrue(shared.getPath().endsWith("/n3.png"));

        pager.setCurrentItem(1);
        click(screen, R.id.btnShare);
        // On the video page the same button sends with a video type instead.
        Intent video = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", video.getType());

        // host.tap does not wait by itself, so the guard is cleared here first.
        Host.idle(1100);
        host.tap("ivBack");
        assertTrue(screen.isFinishing());
        // Back finishes the viewer and returns to the creation list, the second screen host
        // records.
        assertEquals(Arrays.asList("PhotoViewActivity", "MyCreation"), host.shown);
    }

    @Test
    public void videoViewPlaysTheFileOfTheTappedPlayMark() throws Exception {
        CreationTest.place(true, "n1.mp4");
        Host host = new Host();
        Activity viewer = host.start(PhotoViewActivity.class, fromMyCreation(0));
        // The play mark in the pager carries the file path as its tag, so looking it up by that
        // path finds the mark for index 0.
        String path = FileManager.getInstance().getUriForPosition(0, true);
        viewer.findViewById(R.id.viewPager).findViewWithTag(path).performClick();
        // follow gives the screen the tap started.
        Activity player = host.follow();

        assertTrue(player instanceof VideoViewActivity);
        VideoView video = player.findViewById(R.id.videoView);
        assertEquals(path, shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
        // Tapping the controller view pauses the playing video.
        player.findViewById(R.id.media_controller).performClick();
        assertFalse(video.isPlaying());
    }

    @Test
    public void deleteAsksFirstThenRemovesTheFileAndClosesAfterTheLast() throws Exception {
        CreationTest.place(true, "n1.jpg", "n2.jpg");
        // files is the list FileManager holds, so the size checks below see the viewer's
        // deletions.
        List<String> files = FileManager.getInstance().getFiles(true);
        File first = new File(files.get(0));
        Host host = new Host();
        Activity screen = host.start(PhotoViewActivity.class, fromMyCreation(0));

        click(screen, R.id.btnDelete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DeleteDialog);
        // Back does not close the dialog; only its buttons do.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ivCancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel deletes nothing: the file and both list entries remain.
        assertTrue(first.exists());
        assertEquals(2, files.size());

        click(screen, R.id.btnDelete);
        dialog = ShadowDialog.getLatestDialog();
        // OK deletes the file at the shown index 0, which is files.get(0).
        dialog.findViewById(R.id.ivOK).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(first.exists());
        assertEquals(1, files.size());
        // With one file left the title recounts to "1/1" and the viewer stays open.
        assertEquals("1/1", title(screen));
        assertFalse(screen.isFinishing());

        click(screen, R.id.btnDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivOK).performClick();
        // Deleting the last file empties the list and finishes the viewer.
        assertTrue(files.isEmpty());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void editOpensTheEditorForAResultAndReloadsAfterIt() throws Exception {
        Host.giveDeviceFacts();
        CreationTest.place(true, "n1.jpg", "n2.jpg");
        Host host = new Host();
        Activity screen = host.start(PhotoViewActivity.class, fromMyCreation(0));
        Host.idle(1100);
        host.tap("btnEdit");
        assertTrue(host.current() instanceof EditPhotoActivity);
        ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        // The editor is started for result with code 100 and gets the shown index and the night
        // flag.
        assertEquals(100, edit.requestCode);
        assertEquals(0, edit.intent.getIntExtra("pos", -1));
        assertTrue(edit.intent.getBooleanExtra("isNight", false));

        // what the editor's save does on success: a new file first in the list, then RESULT_OK
        File saved = new File(FileManager.getInstance().getNightDir(), "n3.jpg");
        FileManager.getInstance().addNightPhoto(saved);
        // A RESULT_OK makes the viewer reload its list from FileManager.
        shadowOf(screen).receiveResult(edit.intent, Activity.RESULT_OK, null);
        ViewPager pager = screen.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // The pager stays at index 0, which after the reload is n3.jpg, so the title reads "1/3".
        assertEquals(0, pager.getCurrentItem());
        assertEquals("1/3", title(screen));
    }
}
