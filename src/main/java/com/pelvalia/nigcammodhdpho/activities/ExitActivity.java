/*
 * Full-screen exit screen that sets up the rate dialog on its own window at creation. Its exit
 * icon closes this activity and every activity below it in the task through finishAffinity.
 */
package com.pelvalia.nigcammodhdpho.activities;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvalia.nigcammodhdpho.databinding.ExitActivityBinding;
import com.pelvalia.nigcammodhdpho.dialogs.RateDialog;

public class ExitActivity extends AppCompatActivity {
    private ExitActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ExitActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        initListeners();
    }

    private void initListeners() {
        binding.ivExit.setOnClickListener(view -> {
            finishAffinity();
        });
        // Runs once from onCreate, after setContentView, so the dialog is built against an
        // already-inflated window.
        setRateDialog();
    }

    private void setRateDialog() {
        new RateDialog(this, null).isExit(true).initUI(this.getWindow());
    }
}
