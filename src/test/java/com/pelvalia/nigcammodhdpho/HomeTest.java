/*
 * Builds the home screen directly with Robolectric, not through Host, so started intents and
 * permission requests stay in the shadow for the test to read and answer. tapAndGetStarted waits
 * out HelperResizer.NEXT_CLICK_TIME before clicking, then returns the first started screen that
 * names a component. answer plays the user's part in the permission dialog and calls
 * onRequestPermissionsResult itself. The ad settings are static, so each test resets them before
 * the screen is built.
 */
package com.pelvalia.nigcammodhdpho;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.example.adslibrary.utils.AdsVariable;
import com.pelvalia.nigcammodhdpho.activities.ExitActivity;
import com.pelvalia.nigcammodhdpho.activities.MainActivity;
import com.pelvalia.nigcammodhdpho.activities.MyCreation;
import com.pelvalia.nigcammodhdpho.activities.Privacy_policy;
import com.pelvalia.nigcammodhdpho.dialogs.RateDialog;
import com.pelvalia.nigcammodhdpho.night_camera.activities.NightCameraActivity;
import com.pelvalia.nigcammodhdpho.thermal_effect.activities.ThermalCameraActivity;
import com.pelvalia.nigcammodhdpho.ui.Base;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Job 2: the home screen's three entries, their permission request, debounce and interstitial. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainActivity home;

    @Before
    public void openHome() {
        Host.giveDeviceFacts();
        // AdsVariable fields are static and the third test changes them, so they are reset before
        // every test.
        AdsVariable.MainActivity_Interstitial = "11";
        AdsVariable.MainActivity_adFlag = 0;
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String tapAndGetStarted(int id) {
        // Waits the minimum gap between clicks first, so the tap is not dropped as a quick repeat.
        Host.idle(HelperResizer.NEXT_CLICK_TIME);
        home.findViewById(id).performClick();
        Host.idle(500);
        return started();
    }

    /** The next screen started, passing over the system's permission dialog. */
    private String started() {
        // Skips started intents that name no component and returns the first class name found, or
        // null when none was started.
        for (Intent intent; (intent = shadowOf(home).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null) return intent.getComponent().getClassName();
        }
        return null;
    }

    private void answer(int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // The request must be exactly Base.cameraPermissions. The same result code is given for
        // each permission.
        assertArrayEquals(Base.cameraPermissions, request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        // Only Allow grants the permissions to the application, so later checks see them. Deny
        // leaves them ungranted.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Waits 1500 ms, as if the user is reading the dialog before answering.
        Host.idle(1500);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        Host.idle(500);
    }

    @Test
    public void eachEntryAsksForTheCameraThenOpensItsScreen() {
        // The first tap only asks for permission. Once it is granted, the night camera opens, and
        // the later taps open their screens without asking again.
        assertNull(tapAndGetStarted(R.id.ivNightCamera));
        answer(PackageManager.PERMISSION_GRANTED);
        assertEquals(NightCameraActivity.class.getName(), started());

        assertEquals(ThermalCameraActivity.class.getName(), tapAndGetStarted(R.id.ivThermalEffect));
        assertEquals(MyCreation.class.getName(), tapAndGetStarted(R.id.ivCreation));
    }

    @Test
    public void deniedPermissionAndQuickSecondTapDoNothing() {
        // My Creation also asks for the camera permissions, and after Deny nothing starts.
        assertNull(tapAndGetStarted(R.id.ivCreation));
        answer(PackageManager.PERMISSION_DENIED);
        assertNull(started());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Base.cameraPermissions);
        assertEquals(MyCreation.class.getName(), tapAndGetStarted(R.id.ivCreation));
        // This tap comes right after the previous one with no wait, so it is dropped.
        home.findViewById(R.id.ivThermalEffect).performClick();
        Host.idle(500);
        assertNull(started());
    }

    @Test
    public void forcedInterstitialOutcomeCountsUpAndBackOpensTheExitScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Base.cameraPermissions);
        // A non-"0" flag skips the ad on odd counts and goes on with placementAdsShowed true.
        AdsVariable.MainActivity_Interstitial = "full%a&fb%b&max%c&unity%d";
        AdsVariable.MainActivity_adFlagOnline = "1";
        AdsVariable.MainActivity_adFlag = 1;
        assertEquals(NightCameraActivity.class.getName(), tapAndGetStarted(R.id.ivNightCamera));
        // Per the assertion, the flag counts up from 1 to 2 as the tap goes on to the night
        // camera.
        assertEquals(2, AdsVariable.MainActivity_adFlag);

        // Back also waits the click gap. It then opens the exit screen and finishes home.
        Host.idle(HelperResizer.NEXT_CLICK_TIME);
        home.findViewById(R.id.ivBack).performClick();
        assertEquals(ExitActivity.class.getName(), started());
        assertTrue(home.isFinishing());
    }

    @Test
    public void privacyAndRateEntriesOpenTheirScreens() {
        // Privacy starts its own screen, and rate shows a RateDialog over home.
        home.findViewById(R.id.privacy).performClick();
        assertEquals(Privacy_policy.class.getName(), started());
        home.findViewById(R.id.rate_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
