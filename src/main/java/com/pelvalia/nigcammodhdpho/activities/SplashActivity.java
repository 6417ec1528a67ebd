/*
 * Inflates the splash layout through view binding, switches the window to full screen, then passes
 * this activity and a SplashInterface callback to SplashUtils, which decides when the callback
 * runs.
 */
package com.pelvalia.nigcammodhdpho.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.example.adslibrary.interfaces.SplashInterface;
import com.example.adslibrary.utils.SplashUtils;
import com.pelvalia.nigcammodhdpho.databinding.ActivitySplashScreenBinding;

/**
 * Launcher screen. SplashUtils loads the ad settings and shows the splash ad, then nextActivity
 * opens MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    public static int chekADs = 0;

    private ActivitySplashScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The SplashUtils object is not stored, so everything it does afterwards reaches this
        // screen through the activity and the callback it was given.
        new SplashUtils(this, new SplashInterface() {
            @Override
            public void nextActivity() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                // finish() removes the splash from the back stack, so pressing Back in
                // MainActivity does not return to it.
                finish();
            }
        });
    }
}
