/*
 * Two-page creations screen with the same tab and pager logic as MyCreation, but its pages come
 * from ViewPagerAdapterCamera. Page 0 pairs with the night camera tab and page 1 with the thermal
 * tab. The "isNight" extra, true by default, picks the starting page. Tab taps move the pager, and
 * the page callback keeps the selected icon in step with swipes. Unlike MyCreation, a tab tap here
 * does not touch the shared ad counter.
 */
package com.pelvalia.nigcammodhdpho.activities;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvalia.nigcammodhdpho.HelperResizer;
import com.pelvalia.nigcammodhdpho.adapter.ViewPagerAdapterCamera;
import com.pelvalia.nigcammodhdpho.databinding.ActivityMyCreationBinding;

public class MyCreation_Camera extends AppCompatActivity {

    private ActivityMyCreationBinding binding;

    public static int creationadfalg = 0;
    public static String creationAdFlagOnline = "0";
    /**
     * Debounce time for the back icon only, compared against HelperResizer.NEXT_CLICK_TIME.
     */
    public long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCreationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setupTabLayout();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });

    }

    /**
     * One listener serves both tab icons and tells them apart by view id; any other view is
     * ignored.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == binding.ivNightCamera.getId()) {
                binding.viewPager.setCurrentItem(0);
            } else if (id == binding.ivThermalCamera.getId()) {
                binding.viewPager.setCurrentItem(1);
            }
        }
    };

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);

        }

        // Only onPageSelected does work; the other overrides only call super.
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Fires for swipes and for setCurrentItem, so the icons follow every page change.
            updateTabs(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    private void setupTabLayout() {
        binding.ivNightCamera.setOnClickListener(onClickListener);
        binding.ivThermalCamera.setOnClickListener(onClickListener);
        // With the extra missing, isNight is true and the screen opens on the night page.
        boolean isNight = getIntent().getBooleanExtra("isNight", true);
        binding.ivNightCamera.setSelected(isNight);
        binding.ivThermalCamera.setSelected(!isNight);

        ViewPagerAdapterCamera viewPagerAdapter = new ViewPagerAdapterCamera(getSupportFragmentManager(), getLifecycle());
        binding.viewPager.setAdapter(viewPagerAdapter);
        // The tab icons are set from isNight above as well as through this callback.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        binding.viewPager.setCurrentItem(isNight ? 0 : 1);
    }

    /**
     * Only pages 0 and 1 select an icon; any other index would clear both.
     */
    private void updateTabs(int selectedPage) {
        binding.ivNightCamera.setSelected(selectedPage == 0);
        binding.ivThermalCamera.setSelected(selectedPage == 1);
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly without calling super.
        finish();
    }
}
