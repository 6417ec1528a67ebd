package com.pelvalia.nigcammodhdpho;

import android.content.Intent;

import com.pelvalia.nigcammodhdpho.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app as a device would (see README): the launcher screen, then each screen the app opens, with a
 * screenshot of each under target/screens. -Dtaps=id1,id2 clicks those views in order on the current screen.
 * Left out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostRun {
    @Test
    public void run() {
        Host.giveDeviceFacts();
        Host host = new Host();
        host.screenshots = new File("target/screens");
        host.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        String taps = System.getProperty("taps", "");
        for (String id : taps.split(",")) {
            if (!id.trim().isEmpty()) host.tap(id.trim());
        }
    }
}
