/*
 * A full-screen video player. It inflates a layout that holds a VideoView and a media controller,
 * links the two, and hands the player the path from the launching intent. Playback starts at once.
 * It is paused when the screen leaves the foreground, and nothing here resumes it.
 */
package com.pelvalia.nigcammodhdpho.thermal_effect.activities;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvalia.nigcammodhdpho.databinding.ActivityVideoViewBinding;

/**
 * Plays the video named by the "path" extra (a file URI string), with the controller of the
 * layout.
 */
public class VideoViewActivity extends AppCompatActivity {

    private ActivityVideoViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding.videoView.setMediaController(binding.mediaController);
        binding.videoView.setVideoPath(getIntent().getStringExtra("path"));
        binding.videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops the sound from going on behind another screen.
        binding.videoView.pause();
    }
}
