package com.pelvalia.nigcammodhdpho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelvalia.nigcammodhdpho.activities.MainActivity;
import com.pelvalia.nigcammodhdpho.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashHandsOverToHomeWithItsThreeEntries() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof com.pelvalia.nigcammodhdpho.activities.MyApplication);
        Host host = new Host();
        Activity home = host.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));

        assertEquals(Arrays.asList("SplashActivity", "MainActivity"), host.shown);
        assertTrue(home instanceof MainActivity);
        assertTrue(host.screens.get(0).isFinishing());
        for (int id : new int[] {R.id.ivNightCamera, R.id.ivThermalEffect, R.id.ivCreation}) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
    }
}
