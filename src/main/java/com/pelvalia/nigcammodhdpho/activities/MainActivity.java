/*
 * Home screen that routes taps on the night camera, thermal effect and creations icons to their
 * screens. Each route passes through a camera permission check and an interstitial ad. Taps are
 * debounced through mLastClickTime against HelperResizer.NEXT_CLICK_TIME. When permission is
 * missing, the target is stored in click and the permission is requested, and onPermissionGranted
 * sets up file paths and then replays that target. Every ad callback, shown or failed, starts the
 * target, and a shown ad increments the shared AdsVariable.MainActivity_adFlag, which is passed
 * into the next callInterstitial. Back leads to ExitActivity.
 */
package com.pelvalia.nigcammodhdpho.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import com.example.adslibrary.interfaces.AdsInterface;
import com.example.adslibrary.utils.AdsBannerUtils;
import com.example.adslibrary.utils.AdsInterstitialUtils;
import com.example.adslibrary.utils.AdsVariable;
import com.pelvalia.nigcammodhdpho.HelperResizer;
import com.pelvalia.nigcammodhdpho.databinding.ActivityMainBinding;
import com.pelvalia.nigcammodhdpho.dialogs.RateDialog;
import com.pelvalia.nigcammodhdpho.night_camera.activities.NightCameraActivity;
import com.pelvalia.nigcammodhdpho.thermal_effect.activities.ThermalCameraActivity;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.FileManager;
import com.pelvalia.nigcammodhdpho.ui.Base;

import org.apache.commons.lang3.StringUtils;

public class MainActivity extends Base implements View.OnClickListener {

    private ActivityMainBinding binding;

    /**
     * Key of the target waiting on a permission result: "nightCamer", "thurmalCamera" or
     * "myCreation". It is null until a tap needs permission, and each value must match a case in
     * onPermissionGranted.
     */
    String click = null;
    /**
     * elapsedRealtime of the last accepted tap. It is shared by back, the three icons and the
     * permission replay, so one accepted tap blocks all of them for the next second.
     */
    public long mLastClickTime = 0;

    AdsInterstitialUtils adsInterstitialUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Both ad helpers are created before initUI, so they already exist when any click handler
        // runs.
        adsInterstitialUtils = new AdsInterstitialUtils(this);
        adsBannerUtils = new AdsBannerUtils(this);
        adsBannerUtils.setPriority(AdsVariable.Default_Banner_Priority);
        // The banner callbacks do nothing, so the screen carries on the same way whether the
        // banner loads or fails.
        adsBannerUtils.callBanner(0, binding.bannerRl, AdsVariable.MainActivity_Banner, this, new AdsInterface() {
            @Override
            public void nextActivity(boolean placementAdsShowed) {

            }

            @Override
            public void loadToFail(boolean placementAdsShowed) {

            }
        });

        initUI();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, with taps at 5000 ms and 5600 ms, 600 is under 1000, so the second
                // tap is ignored. A tap at 6100 ms would pass.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });
    }

    AdsBannerUtils adsBannerUtils;

    private void initUI() {

        binding.ivNightCamera.setOnClickListener(this);
        binding.ivThermalEffect.setOnClickListener(this);
        binding.ivCreation.setOnClickListener(this);
        binding.privacy.setOnClickListener(view -> startActivity(new Intent(this, Privacy_policy.class)));
        binding.rateBtn.setOnClickListener(view -> new RateDialog(this, null).show());
    }

    @Override
    public void onClick(View view) {
        // Each branch debounces before anything else, so a quick double tap cannot start two ad
        // requests or two permission prompts.
        if (view.getId() == binding.ivNightCamera.getId()) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // cameraPermissions, isPermissionGranted and requestPermission are inherited from
            // Base. On a grant, the request path continues in onPermissionGranted.
            if (isPermissionGranted(cameraPermissions)) {
                nightcamera();
            } else {
                click = "nightCamer";
                requestPermission(cameraPermissions);
            }
        } else if (view.getId() == binding.ivThermalEffect.getId()) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (isPermissionGranted(cameraPermissions)) {
                thermalcamera();
            } else {
                click = "thurmalCamera";
                requestPermission(cameraPermissions);
            }
        } else if (view.getId() == binding.ivCreation.getId()) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (isPermissionGranted(cameraPermissions)) {
                Creation();
            } else {
                click = "myCreation";
                requestPermission(cameraPermissions);
            }
        }
    }


    /**
     * Both callbacks start MyCreation, so navigation happens whether the ad shows or fails. When
     * placementAdsShowed is true, the shared MainActivity_adFlag is incremented. That value is
     * passed to the next callInterstitial, and MyCreation sets it back to 0 on a tab tap.
     */
    private void Creation() {

        adsInterstitialUtils.setPriority(AdsVariable.MainActivity_Interstitial_Priority);
        adsInterstitialUtils.callInterstitial(0, AdsVariable.MainActivity_Interstitial, this, AdsVariable.MainActivity_adFlagOnline, AdsVariable.MainActivity_adFlag, new AdsInterface() {
            @Override
            public void nextActivity(boolean placementAdsShowed) {
                if (placementAdsShowed) {
                    AdsVariable.MainActivity_adFlag++;
                }
                startActivity(new Intent(MainActivity.this, MyCreation.class));
            }

            @Override
            public void loadToFail(boolean placementAdsShowed) {
                if (placementAdsShowed) {
                    AdsVariable.MainActivity_adFlag++;
                }
                startActivity(new Intent(MainActivity.this, MyCreation.class));
            }
        });
    }

    /**
     * Follows the same flow as Creation but opens ThermalCameraActivity. The adFlag value is read
     * when callInterstitial is called, so an increment made in a callback only affects the next
     * call.
     */
    private void thermalcamera() {

        adsInterstitialUtils.setPriority(AdsVariable.MainActivity_Interstitial_Priority);
        adsInterstitialUtils.callInterstitial(0, AdsVariable.MainActivity_Interstitial, this, AdsVariable.MainActivity_adFlagOnline, AdsVariable.MainActivity_adFlag, new AdsInterface() {
            @Override
            public void nextActivity(boolean placementAdsShowed) {
                if (placementAdsShowed) {
                    AdsVariable.MainActivity_adFlag++;
                }
                startActivity(new Intent(MainActivity.this, ThermalCameraActivity.class));
            }

            @Override
            public void loadToFail(boolean placementAdsShowed) {
                if (placementAdsShowed) {
                    AdsVariable.MainActivity_adFlag++;
                }
                startActivity(new Intent(MainActivity.this, ThermalCameraActivity.class));
            }


        });

    }

    /**
     * Follows the same flow as Creation and thermalcamera but opens NightCameraActivity, using the
     * same priority, placement and shared adFlag.
     */
    private void nightcamera() {

        adsInterstitialUtils.setPriority(AdsVariable.MainActivity_Interstitial_Priority);
        adsInterstitialUtils.callInterstitial(0, AdsVariable.MainActivity_Interstitial, this, AdsVariable.MainActivity_adFlagOnline, AdsVariable.MainActivity_adFlag, new AdsInterface() {
            @Override
            public void nextActivity(boolean placementAdsShowed) {
                if (placementAdsShowed) {
                    AdsVariable.MainActivity_adFlag++;
                }
                startActivity(new Intent(MainActivity.this, NightCameraActivity.class));
            }

            @Override
            public void loadToFail(boolean placementAdsShowed) {
                if (placementAdsShowed) {
                    AdsVariable.MainActivity_adFlag++;
                }
                startActivity(new Intent(MainActivity.this, NightCameraActivity.class));
            }


        });

    }

    @Override
    public void onPermissionGranted() {

        // Night and thermal paths are set up again after the grant and before the stored target is
        // opened.
        FileManager.getInstance().initNightPaths();
        FileManager.getInstance().initThermalPaths();
        // The replay uses the time of the original tap for its debounce. A grant that returns
        // within one second of that tap therefore opens nothing, and click keeps its value
        // afterwards.
        if (StringUtils.isNotEmpty(click)) {
            switch (click) {
                case "nightCamer":
                    if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    nightcamera();
                    break;
                case "thurmalCamera":
                    if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    thermalcamera();
                    break;
                case "myCreation":
                    if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    Creation();
                    break;
            }
        }
    }

    /**
     * Denial does nothing, and click keeps the pending target.
     */
    @Override
    public void onPermissionDenied() {

    }


    @Override
    public void onBackPressed() {
        // Back opens the exit screen and finishes this activity; it does not call super.
        startActivity(new Intent(this, ExitActivity.class));
        // Finishing removes this screen from the back stack, so leaving ExitActivity does not come
        // back here.
        finish();
    }

    private boolean isPause = false;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
