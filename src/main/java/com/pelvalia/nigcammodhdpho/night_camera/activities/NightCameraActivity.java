/*
 * Shows a full-screen live camera preview drawn through a GPU filter chain, and saves filtered
 * photos or videos into the night folder that FileManager keeps. onResume builds a fresh
 * GPUImageView, opens the camera through the inner CameraLoader and installs a filter group whose
 * last stage is a movie writer; onPause undoes these steps, and the photo and video mode switches
 * simply run onPause then onResume. Shutter taps go from onClick to captureMedia, which either
 * starts a countdown or calls capture; capture then picks record or takePhoto by which shutter
 * button is visible. Two java.util.Timer threads run the recording clock and the countdown, and
 * each posts its view updates back through runOnUiThread. Touches on the preview give pinch zoom
 * and tap to focus, and the zoom and exposure buttons go through updateCameraParams.
 */
package com.pelvalia.nigcammodhdpho.night_camera.activities;

import android.animation.Animator;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.adslibrary.interfaces.AdsInterface;
import com.example.adslibrary.utils.AdsBannerUtils;
import com.example.adslibrary.utils.AdsVariable;
import com.pelvalia.nigcammodhdpho.HelperResizer;
import com.pelvalia.nigcammodhdpho.R;
import com.pelvalia.nigcammodhdpho.databinding.ActivityNightCameraBinding;
import com.pelvalia.nigcammodhdpho.thermal_effect.activities.PhotoViewActivity;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.CameraHelper;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.CountDownAnimation;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.FileManager;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.GPUImageFilterTools;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.GPUImageThermalFilter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimerTask;

import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMovieWriter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

import static android.content.pm.PackageManager.FEATURE_CAMERA_FLASH;

/**
 * The activity is the click listener for every button registered in ClickListener, and the
 * countdown listener of its CountDownAnimation.
 */
public class NightCameraActivity extends AppCompatActivity implements View.OnClickListener, CountDownAnimation.CountDownListener {

    public static int editadflag;
    AdsBannerUtils adsBannerUtils;
    private ActivityNightCameraBinding binding;
    /**
     * The filter group currently set on mGPUImageView; each filter-building method replaces it.
     */
    GPUImageFilter mFilter;
    GPUImageView mGPUImageView;
    OrientationEventListener myOrientationEventListener;
    CameraHelper mCameraHelper;
    /**
     * Created once in onCreate and kept across pause and resume; only the Camera it holds is
     * opened and released.
     */
    CameraLoader mCamera;
    GPUImageSaturationFilter saturationFilter;
    GPUImageExposureFilter exposureFilter;
    /**
     * Final stage of the current filter group, so recorded frames carry every earlier adjustment;
     * a new writer is made each time a group is built.
     */
    GPUImageMovieWriter mMovieWriter;
    /**
     * Runs the recording-clock task tTask; timerCapture runs the countdown task tTaskCapture, and
     * both are cancelled in onDestroy.
     */
    java.util.Timer timer;
    java.util.Timer timerCapture;
    /**
     * Non-null only while a countdown runs; the mode and camera-switch branches of onClick check
     * it and do nothing until it is null again.
     */
    TimerTask tTaskCapture;
    TimerTask tTask;
    /**
     * Countdown length in seconds; 0 makes captureMedia capture at once.
     */
    int captureTimerValue = 0;
    /**
     * Seconds left in the countdown, counted down on the UI thread by the CaptureTimer runnable.
     */
    int currSeconds = 0;
    /**
     * Seconds recorded so far; the timer thread increments it and the UI runnable formats it.
     */
    long duration = 0;
    boolean hasFlash;
    boolean isFlashOn;
    /**
     * Posts focusRunnable 1 s after a focus attempt to hide the focus indicator again.
     */
    Handler focusHandler = new Handler();
    Runnable focusRunnable = new FocusRunnable();
    /**
     * Finger spacing from the previous pinch event; handleZoom compares each move against it.
     */
    float mDist = 0;
    boolean mIsRecording = false;
    /**
     * Wraps the exposure stage of the current group; updateCameraParams passes the exposure value
     * to it.
     */
    GPUImageFilterTools.FilterAdjuster mFilterAdjuster;
    private CountDownAnimation countDownAnimation;

    /**
     * Wraps the saturation stage that setFilter builds.
     */
    GPUImageFilterTools.FilterAdjuster mFilterAdjusterColor;
    /**
     * One timestamp shared by the back, shutter, refresh, switch and gallery debounces, so a tap
     * on any of them also blocks the others for the window.
     */
    private long mLastClickTime = 0;
    /**
     * Display size in pixels, read in onCreate and used as the size of saved photos and as the
     * base of the video size.
     */
    int screenWidth;
    int screenHeight;
    int screenDegree = 0;
    /**
     * File of the recording in progress; record registers it with FileManager and the media store
     * when recording stops.
     */
    File recordFile;
    /**
     * Sent as the "activity" extra when the gallery opens PhotoViewActivity.
     */
    String activity_name = "photoviewcamera";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the preview fills the whole display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityNightCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Loads a banner into bannerRl; both callbacks are empty, so the result of the ad load
        // changes nothing here.
        adsBannerUtils = new AdsBannerUtils(this);
        adsBannerUtils.setPriority(AdsVariable.Default_Banner_Priority);
        adsBannerUtils.callBanner(0, binding.bannerRl, AdsVariable.NightCameraActivity_Banner, this, new AdsInterface() {
            @Override
            public void loadToFail(boolean placementAdsShowed) {

            }

            @Override
            public void nextActivity(boolean placementAdsShowed) {

            }
        });
        // The screen starts in photo mode; onClick and the focus callback read these selected
        // states to know the current mode.
        binding.btnPhotoMode.setSelected(true);
        binding.btnVideoMode.setSelected(false);
        // Taps within HelperResizer.NEXT_CLICK_TIME of the last debounced tap are ignored.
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

        // Must run before any capture, because takePicture and record size their output from
        // screenWidth and screenHeight.
        GetScreenSize();

        ClickListener();
        mCameraHelper = new CameraHelper();
        mCamera = new CameraLoader();
        // The switch button is hidden unless both a front and a back camera exist.
        if (!mCameraHelper.hasFrontCamera() || !mCameraHelper.hasBackCamera()) {
            binding.btnSwitchCamera.setVisibility(View.GONE);
        }
        // Decides whether the flash button toggles the torch or only shows a toast.
        hasFlash = getApplicationContext().getPackageManager().hasSystemFeature(FEATURE_CAMERA_FLASH);
        timer = new java.util.Timer();
        timerCapture = new java.util.Timer();
        // Shows the newest saved item as the gallery thumbnail, with the flash fade.
        displayImage(true);
        // Marks Auto as chosen, which matches CameraLoader's default white balance.
        updateFilterButton(binding.btnAuto.getId());

        initCountDownAnimation();
    }

    private void initCountDownAnimation() {
        // The 10 is only an initial start count; startCountDownAnimation sets the real count from
        // captureTimerValue before each start.
        countDownAnimation = new CountDownAnimation(binding.txtAnimCount, 10);
        countDownAnimation.setCountDownListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Every button is routed to onClick; the orientation listener made here is enabled in onResume
     * and disabled in onPause.
     */
    private void ClickListener() {
        binding.btnZoom.setOnClickListener(this);
        binding.btnRefresh.setOnClickListener(this);
        binding.btnFlash.setOnClickListener(this);
        binding.btnCapture.setOnClickListener(this);
        binding.btnRecord.setOnClickListener(this);

        binding.btnVideoMode.setOnClickListener(this);
        binding.btnPhotoMode.setOnClickListener(this);
        binding.imgGallery.setOnClickListener(this);
        binding.btnSwitchCamera.setOnClickListener(this);

        binding.btnZoomIncrease.setOnClickListener(this);
        binding.btnZoomDecrease.setOnClickListener(this);
        binding.btnAMPLIncrease.setOnClickListener(this);
        binding.btnAMPLDecrease.setOnClickListener(this);

        binding.btnAuto.setOnClickListener(this);
        binding.btnDayLight.setOnClickListener(this);
        binding.btnFluorescent.setOnClickListener(this);
        binding.btnTwilight.setOnClickListener(this);
        binding.btnCloudyDay.setOnClickListener(this);

        myOrientationEventListener = new OrientationEventListener(this,
                SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                // ORIENTATION_UNKNOWN, reported when the device lies flat, leaves screenDegree as
                // it was.
                if (orientation != ORIENTATION_UNKNOWN) {
                    if (orientation >= 315 || orientation < 45) {
                        screenDegree = 0;
                    } else if (orientation < 135) {
                        screenDegree = 90;
                    } else if (orientation < 225) {
                        screenDegree = 0;
                    } else {
                        screenDegree = 270;
                    }
                    screenDegree = 0;
                }
            }
        };
    }


    /**
     * Reads the default display's pixel size; in the shown code it runs only from onCreate, so
     * later rotation does not update it.
     */
    public void GetScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    /**
     * Makes a new preview view on each call; onPause removes the old one, so views do not pile up
     * in layRoot.
     */
    public void initGpuImageView() {
        mGPUImageView = null;
        mGPUImageView = new GPUImageView(this);
        // Index 0 puts the preview first among layRoot's children, so the controls draw over it.
        binding.layRoot.addView(mGPUImageView, 0, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT
                , RelativeLayout.LayoutParams.MATCH_PARENT));
        mGPUImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    // With no open camera this call throws, the catch swallows it, and the touch
                    // is still consumed.
                    Camera.Parameters params = mCamera.mCameraInstance.getParameters();
                    int action = event.getActionMasked();
                    // Two or more fingers mean pinch zoom. The spacing is recorded on the second
                    // finger's down event (masked: its pointer index is in the upper bits) and
                    // compared on each move.
                    if (event.getPointerCount() > 1) {
                        if (action == MotionEvent.ACTION_POINTER_DOWN) {
                            mDist = getFingerSpacing(event);
                        } else if (action == MotionEvent.ACTION_MOVE && params.isZoomSupported()) {
                            mCamera.mCameraInstance.cancelAutoFocus();
                            handleZoom(event, params);
                        }
                    } else {
                        // A single finger lifting, after a tap or a drag, triggers tap to focus at
                        // the lift point.
                        if (action == MotionEvent.ACTION_UP) {
                            handleFocus(event, params);
                        }
                    }
                } catch (Exception e) {

                }
                // Returning true for every event keeps the whole gesture for this view, so later
                // move and pointer events keep arriving.
                return true;
            }
        });
    }

    /**
     * Steps zoom by one level per move event, in the direction the spacing changed; for example
     * spacing 200 then 230 with zoom 4 of max 30 gives zoom 5. mDist is updated on each event, so
     * every move is compared with the previous one, not with the gesture's start.
     */
    public void handleZoom(MotionEvent event, Camera.Parameters params) {
        int maxZoom = params.getMaxZoom();
        int zoom = params.getZoom();
        float newDist = getFingerSpacing(event);
        if (newDist > mDist) {
            if (zoom < maxZoom) {
                zoom++;
            }
        } else if (newDist < mDist) {
            if (zoom > 0) {
                zoom--;
            }
        }
        mDist = newDist;
        params.setZoom(zoom);
        mCamera.mCameraInstance.setParameters(params);
    }

    /**
     * Takes the first pointer's position in view coordinates and, after one auto-focus cycle
     * finishes, passes it to autoFocus, which uses it only to place the indicator; no focus area
     * is set from it.
     */
    public void handleFocus(MotionEvent event, Camera.Parameters params) {
        try {
            final int pointerId = event.getPointerId(0);
            final int pointerIndex = event.findPointerIndex(pointerId);
            // Get the pointer's current position
            final float x = event.getX(pointerIndex);
            final float y = event.getY(pointerIndex);

            // On cameras without FOCUS_MODE_AUTO a tap does nothing, not even showing the
            // indicator.
            List<String> supportedFocusModes = params.getSupportedFocusModes();
            if (supportedFocusModes != null && supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                mCamera.mCameraInstance.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {
                        autoFocus(x, y);
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Determine the space between the first two fingers
     */
    public float getFingerSpacing(MotionEvent event) {
        // Euclidean distance between pointers 0 and 1; for example (100,100) and (130,140) give
        // 50. It needs two pointers, and every call comes from a branch where more than one is
        // down.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Does nothing when no camera is open; otherwise it shows the indicator at the touch point,
     * runs another focus in plain auto mode, and restores continuous focus when that finishes.
     */
    public void autoFocus(Float x, Float y) {
        if (mCamera == null || mCamera.mCameraInstance == null) {
        } else {
            Camera.Parameters mParameters;
            // Drops any pending hide, so an earlier tap's timer cannot hide this new indicator
            // early.
            focusHandler.removeCallbacks(focusRunnable);

            // Centres the indicator on the touch; for example x 500 with a 120-pixel-wide
            // indicator gives a left edge of 440.
            binding.imgFocus.setX(x - (binding.imgFocus.getWidth() / 2));
            binding.imgFocus.setY(y - (binding.imgFocus.getHeight() / 2));
            binding.imgFocus.setImageResource(R.drawable.ic_focus);
            binding.imgFocus.setVisibility(View.VISIBLE);

            try {
                Camera mCameraInstance = mCamera.mCameraInstance;
                mCameraInstance.cancelAutoFocus();
                mParameters = mCameraInstance.getParameters();

                // Auto mode is needed before autoFocus can run a single focus cycle; the callback
                // later switches the camera back to a continuous mode.
                if (!mParameters.getFocusMode().contentEquals("auto")) {
                    mParameters.setFocusMode("auto");
                }
                mCameraInstance.cancelAutoFocus();
                mCameraInstance.setParameters(mParameters);
                mCameraInstance.startPreview();
                mCameraInstance.autoFocus(new Camera.AutoFocusCallback() {

                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {
                        // These calls go to the camera loader's changeToVideo and changeToPhoto,
                        // which bring back the continuous focus mode of the current capture mode.
                        if (binding.btnVideoMode.isSelected()) {
                            mCamera.changeToVideo();
                        } else if (binding.btnPhotoMode.isSelected()) {
                            mCamera.changeToPhoto();
                        }
                        binding.imgFocus.setImageResource(R.drawable.ic_focus);
                        focusHandler.postDelayed(focusRunnable, 1000);
                    }
                });
            } catch (Exception e) {
                // Even when focusing fails the indicator is hidden after 1 s, so it never stays on
                // screen.
                e.printStackTrace();
                binding.imgFocus.setImageResource(R.drawable.ic_focus);
                focusHandler.postDelayed(focusRunnable, 1000);
            }
        }
    }

    /**
     * Posted through focusHandler to hide the focus indicator.
     */
    class FocusRunnable implements Runnable {
        @Override
        public void run() {
            binding.imgFocus.setVisibility(View.GONE);
        }
    }

    /**
     * Builds exposure(0), then saturation(1), then the movie writer; at these starting values the
     * image is unchanged. Both adjusters are rebound to the new stages, and onResume and
     * switchCamera call this after making a new view.
     */
    public void setFilter() {
        List<GPUImageFilter> filters = new LinkedList<GPUImageFilter>();

        filters.add(exposureFilter = new GPUImageExposureFilter(0.0f));
        filters.add(saturationFilter = new GPUImageSaturationFilter(1.0f));
        filters.add(mMovieWriter = new GPUImageMovieWriter());
        mFilterAdjusterColor = new GPUImageFilterTools.FilterAdjuster(saturationFilter);
        mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(exposureFilter);

        mFilter = new GPUImageFilterGroup(filters);
        mGPUImageView.setFilter(mFilter);
    }

    public void setThermalFilter(boolean showTemperature) {
        List<GPUImageFilter> filters = new LinkedList<GPUImageFilter>();

        // Thermal colouring comes first, so exposure, gamma and recording all work on the coloured
        // image.
        filters.add(new GPUImageThermalFilter());
        filters.add(exposureFilter = new GPUImageExposureFilter(0.0f));
        filters.add(new GPUImageGammaFilter(1.0f));
        filters.add(mMovieWriter = new GPUImageMovieWriter());
        mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(exposureFilter);

        mFilter = new GPUImageFilterGroup(filters);
        mGPUImageView.setFilter(mFilter);
    }

    public void setThermalBWFilter(boolean showTemperature) {
        List<GPUImageFilter> filters = new LinkedList<GPUImageFilter>();

        filters.add(new GPUImageThermalFilter());
        // Saturation 0 after the thermal stage turns its colours to grey.
        filters.add(new GPUImageSaturationFilter(0));
        filters.add(exposureFilter = new GPUImageExposureFilter(0.0f));
        filters.add(new GPUImageGammaFilter(1.0f));
        filters.add(mMovieWriter = new GPUImageMovieWriter());
        mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(exposureFilter);

        mFilter = new GPUImageFilterGroup(filters);
        mGPUImageView.setFilter(mFilter);
    }

    public void setGreenFilter(boolean showTemperature) {
        List<GPUImageFilter> filters = new LinkedList<GPUImageFilter>();

        // A monochrome stage at full intensity with colour (0,1,0,1) gives a green-tinted image.
        filters.add(new GPUImageMonochromeFilter(1.0f, new float[]{0.0f, 1.0f, 0.0f, 1.0f}));
        filters.add(exposureFilter = new GPUImageExposureFilter(0.0f));
        filters.add(new GPUImageGammaFilter(1.0f));
        filters.add(mMovieWriter = new GPUImageMovieWriter());
        mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(exposureFilter);

        mFilter = new GPUImageFilterGroup(filters);
        mGPUImageView.setFilter(mFilter);
    }

    /**
     * Teardown order: the torch goes off while the camera is still open, a running recording is
     * stopped, both timers stop, then the camera is released and the view is paused and removed.
     */
    @Override
    public void onPause() {
        super.onPause();
        turnOffFlash();
        if (mIsRecording) {
            // Recording stops before the camera and view go away, as a tap on stop would: the file
            // is registered and the controls come back.
            record();
        }
        stopTimer();
        stopCaptureTimer();
        // Releases the camera before pausing the GL view; removing the view right after lets
        // onResume add a fresh one in its place.
        mCamera.onPause();
        binding.layRoot.removeView(mGPUImageView);
        myOrientationEventListener.disable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The new view must exist before the camera is set up, since setUpCamera hands the camera
        // to this view's GPUImage.
        initGpuImageView();
        if (mCamera != null) {
            mCamera.onResume();
            // A newly opened camera starts with default parameters, so the white balance
            // CameraLoader stored is applied again.
            mCamera.setWhiteBalanceMode(mCamera.getWhiteBalanceMode());
        }
        setFilter();
        if (myOrientationEventListener.canDetectOrientation())
            myOrientationEventListener.enable();
        // Reopens the camera once more and resets zoom to 0 and exposure to 10, so every resume
        // starts from those values.
        if (mCamera != null)
            mCamera.refreshCamera();
    }

    /**
     * Loads the thumbnail from the path FileManager returns, and skips the load when that path is
     * null. With animate, viewAnim fades to opaque over 200 ms and then snaps back to alpha 0,
     * giving a quick white flash.
     */
    public void displayImage(boolean animate) {
        String path = FileManager.getInstance().getNewPhotoUri(true);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        if (path != null)
            ImageLoader.getInstance().displayImage(path, binding.imgGallery);

        if (animate)
            binding.viewAnim.animate().alpha(1).setDuration(200).setInterpolator(new AccelerateInterpolator()).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.viewAnim.setAlpha(0);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).start();
    }

    /**
     * One if/else chain on the view id; each branch clears AdsVariable.MainActivity_adFlag before
     * doing its work.
     */
    @Override
    public void onClick(View v) {
        // Both shutter buttons lead to captureMedia; capture later tells photo from video by which
        // of them is visible.
        if (v.getId() == binding.btnCapture.getId() | v.getId() == binding.btnRecord.getId()) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            AdsVariable.MainActivity_adFlag = 0;
            captureMedia();
        } else if (v.getId() == binding.btnVideoMode.getId()) {
            AdsVariable.MainActivity_adFlag = 0;
            // Mode changes are ignored during a countdown; during a recording these buttons are
            // disabled by record.
            if (tTaskCapture == null) {
                binding.btnVideoMode.setSelected(true);
                binding.btnPhotoMode.setSelected(false);
                changeToVideo();
            }
        } else if (v.getId() == binding.btnPhotoMode.getId()) {
            AdsVariable.MainActivity_adFlag = 0;
            if (tTaskCapture == null) {
                binding.btnPhotoMode.setSelected(true);
                binding.btnVideoMode.setSelected(false);
                changeToPhoto();
            }
        } else if (v.getId() == binding.btnFlash.getId()) {
            AdsVariable.MainActivity_adFlag = 0;
            if (!hasFlash) {
                Toast.makeText(this, "Sorry, your device doesn't support flash light!", Toast.LENGTH_SHORT).show();
            } else {
                if (!isFlashOn) {
                    turnOnFlash();
                } else {
                    turnOffFlash();
                }
            }
        } else if (v.getId() == binding.btnRefresh.getId()) {
            AdsVariable.MainActivity_adFlag = 0;
            // Refresh and camera switch both reopen the camera and use a fixed 2000 ms debounce
            // instead of HelperResizer.NEXT_CLICK_TIME.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            mCamera.refreshCamera();
        } else if (v.getId() == binding.btnSwitchCamera.getId()) {
            AdsVariable.MainActivity_adFlag = 0;
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The torch is turned off through the old camera first, because the camera opened
            // after the switch starts with its flash off and isFlashOn would no longer match it.
            if (tTaskCapture == null) {
                if (isFlashOn) {
                    turnOffFlash();
                }
                mCamera.switchCamera();
            }
        } else if (v.getId() == binding.btnZoomIncrease.getId()) {
            AdsVariable.MainActivity_adFlag = 0;
            // Arguments are (isZoom, isPlus, isRefresh): these four buttons step zoom or exposure
            // by 5 up or down.
            updateCameraParams(true, true, false);
        } else if (v.getId() == binding.btnZoomDecrease.getId()) {
            AdsVariable.MainActivity_adFlag = 0;
            updateCameraParams(true, false, false);
        } else if (v.getId() == binding.btnAMPLIncrease.getId()) {
            AdsVariable.MainActivity_adFlag = 0;
            updateCameraParams(false, true, false);
        } else if (v.getId() == binding.btnAMPLDecrease.getId()) {
            AdsVariable.MainActivity_adFlag = 0;
            updateCameraParams(false, false, false);
        } else if (v.getId() == binding.imgGallery.getId()) {
            AdsVariable.MainActivity_adFlag = 0;
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Opens the viewer at position 0 only when FileManager counts at least one saved file;
            // otherwise it asks the user to capture first.
            if (FileManager.getInstance().getFilesCount(true) > 0) {
                Intent intent = new Intent(NightCameraActivity.this, PhotoViewActivity.class);
                intent.putExtra("pos", 0);
                intent.putExtra("isNight", true);
                intent.putExtra("activity",activity_name);
                startActivity(intent);
            } else {
                Toast.makeText(NightCameraActivity.this, "Please Click Photo or Video to View", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == binding.btnAuto.getId()) {
            // Each white-balance button stores its mode in CameraLoader, which applies it to the
            // camera when one is open, and marks itself as the chosen button.
            AdsVariable.MainActivity_adFlag = 0;
            if (mCamera != null) {
                mCamera.setWhiteBalanceMode(Camera.Parameters.WHITE_BALANCE_AUTO);
            }
            updateFilterButton(v.getId());
        } else if (v.getId() == binding.btnDayLight.getId()) {
            AdsVariable.MainActivity_adFlag = 0;
            if (mCamera != null) {
                mCamera.setWhiteBalanceMode(Camera.Parameters.WHITE_BALANCE_DAYLIGHT);
            }
            updateFilterButton(v.getId());
        } else if (v.getId() == binding.btnFluorescent.getId()) {
            AdsVariable.MainActivity_adFlag = 0;
            if (mCamera != null) {
                mCamera.setWhiteBalanceMode(Camera.Parameters.WHITE_BALANCE_FLUORESCENT);
            }
            updateFilterButton(v.getId());
        } else if (v.getId() == binding.btnTwilight.getId()) {
            AdsVariable.MainActivity_adFlag = 0;
            if (mCamera != null) {
                mCamera.setWhiteBalanceMode(Camera.Parameters.WHITE_BALANCE_TWILIGHT);
            }
            updateFilterButton(v.getId());
        } else if (v.getId() == binding.btnCloudyDay.getId()) {
            AdsVariable.MainActivity_adFlag = 0;
            if (mCamera != null) {
                mCamera.setWhiteBalanceMode(Camera.Parameters.WHITE_BALANCE_CLOUDY_DAYLIGHT);
            }
            updateFilterButton(v.getId());
        }
    }

    /**
     * Selects the one button whose id matches and clears the rest; an id matching none of the five
     * clears all of them.
     */
    private void updateFilterButton(int filterId) {
        binding.btnAuto.setSelected(filterId == binding.btnAuto.getId());
        binding.btnDayLight.setSelected(filterId == binding.btnDayLight.getId());
        binding.btnFluorescent.setSelected(filterId == binding.btnFluorescent.getId());
        binding.btnTwilight.setSelected(filterId == binding.btnTwilight.getId());
        binding.btnCloudyDay.setSelected(filterId == binding.btnCloudyDay.getId());
    }

    /**
     * Torch mode keeps the light on during the preview. It acts only when the torch is off and a
     * camera is open, and any failure leaves isFlashOn unchanged.
     */
    private void turnOnFlash() {
        try {
            if (!isFlashOn && mCamera.mCameraInstance != null) {
                Camera.Parameters parameters = mCamera.mCameraInstance.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                mCamera.mCameraInstance.setParameters(parameters);
                isFlashOn = true;
                toggleButtonImage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Mirror of turnOnFlash; while no camera is open isFlashOn stays as it is.
     */
    private void turnOffFlash() {
        try {
            if (isFlashOn && mCamera.mCameraInstance != null) {
                Camera.Parameters parameters = mCamera.mCameraInstance.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                mCamera.mCameraInstance.setParameters(parameters);
                isFlashOn = false;
                toggleButtonImage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the flash button's selected state equal to isFlashOn.
     */
    private void toggleButtonImage() {
        if (isFlashOn) {
            binding.btnFlash.setSelected(true);
        } else {
            binding.btnFlash.setSelected(false);
        }
    }

    //////////////////////////// Camera Loader Class Start here
    private class CameraLoader {
        private int mCurrentCameraId = 0;
        public Camera mCameraInstance;
        /**
         * Kept here so the chosen mode can be applied again each time the camera is reopened.
         */
        private String whiteBalanceMode = Camera.Parameters.WHITE_BALANCE_AUTO;

        public void onResume() {
            setUpCamera(mCurrentCameraId);
        }

        /**
         * Releases the camera, then pauses the GL view if one exists.
         */
        public void onPause() {
            releaseCamera();
            if (mGPUImageView != null) {
                mGPUImageView.onPause();
            }
        }

        /**
         * With no cameras the button is hidden; otherwise the current camera and view are torn
         * down and the next id is taken modulo the camera count, for example id 1 of 2 gives 0,
         * before the view, camera, white balance and filter are rebuilt.
         */
        public void switchCamera() {
            if (mCameraHelper.getNumberOfCameras() == 0) {
                binding.btnSwitchCamera.setVisibility(View.GONE);
            } else {
                onPause();
                binding.layRoot.removeView(mGPUImageView);
                try {
                    mCurrentCameraId = (mCurrentCameraId + 1) % mCameraHelper.getNumberOfCameras();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The new view must exist before setUpCamera; refreshCamera then resets zoom and
                // exposure and reopens the new id once more.
                initGpuImageView();
                setUpCamera(mCurrentCameraId);
                setWhiteBalanceMode(whiteBalanceMode);
                setFilter();
                mCamera.refreshCamera();
            }
        }

        /**
         * Zoom is reset to 0 and exposure to 10, then the camera is closed and opened again with
         * the same id and the chosen white balance.
         */
        public void refreshCamera() {
            // The exposure reset goes to the filter adjuster, not to the camera, so it lasts
            // through the reopen that follows.
            updateCameraParams(true, false, true);
            updateCameraParams(false, false, true);
            releaseCamera();
            setUpCamera(mCurrentCameraId);
            setWhiteBalanceMode(whiteBalanceMode);
        }

        /**
         * Returns null when no camera is open or reading fails; setWhiteBalanceMode checks for
         * that.
         */
        public Camera.Parameters getParameters() {
            if (mCameraInstance == null) {
                return null;
            }
            try {
                return mCameraInstance.getParameters();
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * A rejected parameter set is only logged; the caller goes on as if it had been applied.
         */
        public void setParameters(Camera.Parameters params) {
            try {
                mCameraInstance.setParameters(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void setWhiteBalanceMode(String mode) {
            // The mode is stored before the camera is checked, so a mode chosen while the camera
            // is closed is still used at the next open.
            this.whiteBalanceMode = mode;
            Camera.Parameters parameters = getParameters();
            if (parameters != null) {
                parameters.setWhiteBalance(mode);
                setParameters(parameters);
            }
        }

        public String getWhiteBalanceMode() {
            return this.whiteBalanceMode;
        }

        /**
         * Opens the camera with the given id, prefers continuous picture focus where supported,
         * then hands the camera to the view's GPUImage with the display rotation. If opening
         * fails, the parameter step throws inside the try and is only logged.
         */
        private void setUpCamera(final int id) {
            mCameraInstance = getCameraInstance(id);
            Camera.Parameters parameters = null;
            try {
                parameters = mCameraInstance.getParameters();
                String mSupportedISOValues = parameters.get("iso-values");
                List<String> focusModes = parameters.getSupportedFocusModes();
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }
                mCameraInstance.setParameters(parameters);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int orientation = mCameraHelper.getCameraDisplayOrientation(NightCameraActivity.this, mCurrentCameraId);
            CameraHelper.CameraInfo2 cameraInfo = new CameraHelper.CameraInfo2();
            mCameraHelper.getCameraInfo(mCurrentCameraId, cameraInfo);
            // Front-camera frames are flipped horizontally so the preview acts like a mirror.
            boolean flipHorizontal = cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;

            mGPUImageView.getGPUImage().setUpCamera(mCameraInstance, orientation, flipHorizontal, false);

        }

        /**
         * Returns null when the helper cannot open the camera.
         */
        private Camera getCameraInstance(final int id) {
            Camera camera = null;
            try {
                camera = mCameraHelper.openCamera(id);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return camera;
        }

        /**
         * Clears the preview callback before release so no frame is delivered to a released
         * camera; setting the field to null makes the other null checks treat the camera as
         * closed, and a second call does nothing.
         */
        public void releaseCamera() {
            if (mCameraInstance != null) {
                mCameraInstance.setPreviewCallback(null);
                mCameraInstance.release();
                mCameraInstance = null;
            }
        }

        /**
         * Switches to continuous video focus where supported and clears any focus areas, so
         * nothing from an earlier focus stays active.
         */
        public void changeToVideo() {
            try {
                Camera.Parameters params = mCameraInstance.getParameters();
                if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                }
                if (params.getMaxNumFocusAreas() > 0) {
                    params.setFocusAreas(null);
                }
                mCameraInstance.setParameters(params);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TAG", "changeToVideo: video " + e.getMessage());
            }
        }

        /**
         * Same as changeToVideo but with continuous picture focus.
         */
        public void changeToPhoto() {
            try {

                Camera.Parameters params = mCameraInstance.getParameters();
                if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }
                if (params.getMaxNumFocusAreas() > 0) {
                    params.setFocusAreas(null);
                }
                mCameraInstance.setParameters(params);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TAG", "changeToVideo: photo " + e.getMessage());
            }
        }
    }
    //////////////////////////// Camera Loader Class End here


    public void startTimer() {
        // Shows the clock and red dot, replaces any earlier task, and ticks every second starting
        // 1 s from now. For example duration 3725 gives hours 1, minutes (3725 - 3600) / 60 = 2
        // and seconds 5, shown as 01:02:05, while 125 gives 02:05.
        binding.txtDuration.setVisibility(View.VISIBLE);
        binding.imgRed.setVisibility(View.VISIBLE);
        if (tTask != null) {
            tTask.cancel();
        }
        tTask = new TimerTask() {
            @Override
            public void run() {
                duration++;
                runOnUiThread(new Timer());
            }

            class Timer implements Runnable {
                @Override
                public void run() {
                    long hours = duration / (60 * 60);
                    long minute = (duration - hours * (60 * 60)) / 60;
                    long seconds = duration - (hours * (60 * 60) + minute * 60);
                    String minutesShow = minute < 10 ? String.format(Locale.US, "0%d", minute) : String.valueOf(minute);
                    String secondsShow = seconds < 10 ? String.format(Locale.US, "0%d", seconds) : String.valueOf(seconds);
                    if (hours == 0)
                        binding.txtDuration.setText(minutesShow + ":" + secondsShow);
                    else binding.txtDuration.setText("0" + hours + ":" + minutesShow + ":" + secondsShow);
                    // Flipping imgAnim on each tick makes it blink once per second.
                    if (binding.imgAnim.getVisibility() != View.VISIBLE)
                        binding.imgAnim.setVisibility(View.VISIBLE);
                    else binding.imgAnim.setVisibility(View.GONE);
                }
            }
        };
        timer.schedule(tTask, 1000, 1000);
    }

    /**
     * Acts only while the clock runs: it resets the clock, stops the blink and refreshes the
     * thumbnail. Both onPause and record call it.
     */
    public void stopTimer() {
        if (tTask != null) {
            duration = 0;
            binding.txtDuration.setText("00:00:00");
            binding.imgAnim.setVisibility(View.GONE);
            tTask.cancel();
            tTask = null;
            displayImage(true);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Volume keys are consumed without any action
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                return true;
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Priority order: a running recording is stopped, a running countdown is cut short with an
     * immediate capture, a set countdown length starts the countdown, and otherwise the capture
     * happens at once.
     */
    private void captureMedia() {
        if (mIsRecording) {

            capture();
        } else if (tTaskCapture != null) {

            stopCaptureTimer();
            capture();
        } else if (captureTimerValue > 0) {

            startCaptureTimer();
        } else {

            capture();
        }
    }

    /**
     * A visible record button means video mode, and record toggles between starting and stopping.
     */
    public void capture() {
        if (binding.btnRecord.getVisibility() == View.VISIBLE) {
            record();
        } else {
            takePhoto();
        }
    }

    private void takePhoto() {

        takePicture();
    }

    /**
     * With captureTimerValue 3 the label shows 00:03, then ticks each second to 00:02, 00:01 and
     * 00:00, and the fourth tick, about 4 s after the start, stops the countdown and captures.
     */
    public void startCaptureTimer() {
        binding.txtTimer.setVisibility(View.VISIBLE);
        binding.ContTimer.setVisibility(View.VISIBLE);

        currSeconds = captureTimerValue;
        startCountDownAnimation();
        binding.txtTimer.setText(String.format(Locale.US, "00:%02d", captureTimerValue));
        binding.txtAnimCount.setText("" + captureTimerValue);

        if (tTaskCapture != null) {
            tTaskCapture.cancel();
        }
        tTaskCapture = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new CaptureTimer());
            }

            class CaptureTimer implements Runnable {
                @Override
                public void run() {
                    if (currSeconds > 0) {
                        currSeconds--;
                        binding.txtTimer.setText(String.format(Locale.US, "00:%02d", currSeconds));
                        binding.txtAnimCount.setText("" + currSeconds);
                    } else {
                        stopCaptureTimer();
                        capture();

                    }
                }
            }
        };
        timerCapture.schedule(tTaskCapture, 1000, 1000);
    }

    /**
     * Acts only while a countdown runs; setting tTaskCapture to null marks that no countdown is
     * active any more.
     */
    public void stopCaptureTimer() {
        if (tTaskCapture != null) {
            binding.txtTimer.setText("00:00");
            binding.txtAnimCount.setText("0");
            binding.txtTimer.setVisibility(View.GONE);
            binding.ContTimer.setVisibility(View.GONE);
            tTaskCapture.cancel();
            tTaskCapture = null;
        }
    }

    /**
     * Toggles recording. Stopping ends the writer, registers the file with FileManager and the
     * media store, restores the controls and refreshes the thumbnail after 1 s. Starting makes a
     * new .mp4 path, starts the writer at an even size derived from the screen, disables the
     * controls that would rebuild the camera or leave the screen, and starts the clock.
     */
    private void record() {

        if (mIsRecording) {
            mIsRecording = false;
            if (mMovieWriter != null)
                mMovieWriter.stopRecording();
            FileManager.getInstance().addNightVideo(recordFile);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    displayImage(true);
                }
            }, 1000);
            stopTimer();
            binding.btnRefresh.setVisibility(View.VISIBLE);

            binding.imgGallery.setEnabled(true);
            binding.btnVideoMode.setEnabled(true);
            binding.btnPhotoMode.setEnabled(true);
            binding.btnSwitchCamera.setEnabled(true);
            try {
                ContentValues values = new ContentValues(7);
                values.put(MediaStore.Video.Media.TITLE, getString(R.string.app_name));
                values.put(MediaStore.Video.Media.DESCRIPTION, getString(R.string.app_name));
                values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
                // BUCKET_ID is the hash of the lower-cased full path and the display name is the
                // lower-cased file name.
                values.put(MediaStore.Video.Media.BUCKET_ID, recordFile.toString().toLowerCase(Locale.US).hashCode());
                values.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, recordFile.getName().toLowerCase(Locale.US));
                values.put("_data", recordFile.getAbsolutePath());
                ContentResolver cr = getContentResolver();
                cr.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            recordFile = getOutputMediaFile(MEDIA_TYPE_VIDEO);
            if (recordFile != null) {
                mIsRecording = true;
                // Keep the video dimensions even
                int height = Math.min(screenHeight, 1900);
                int width = screenWidth;
                if (height % 2 != 0) {
                    height -= 1;
                }
                if (width % 2 != 0) {
                    width -= 1;
                }
                mMovieWriter.startRecording(recordFile.getAbsolutePath(), width, height);

                // Refresh is hidden because it would reopen the camera in the middle of a
                // recording.
                binding.btnRefresh.setVisibility(View.GONE);

                binding.imgGallery.setEnabled(false);
                binding.btnVideoMode.setEnabled(false);
                binding.btnPhotoMode.setEnabled(false);
                binding.btnSwitchCamera.setEnabled(false);

                startTimer();
            } else
                Toast.makeText(this, "Can't crate file for record.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * GPUImageView renders the current filtered frame at screen size into the
     * FileManager.DIRECTORY_NIGHT folder, named from a to-the-second timestamp, so two shots in
     * the same second get the same name. The callback registers the file with FileManager,
     * refreshes the thumbnail, adds it to the media store and asks the media scanner to index it.
     */
    private void takePicture() {
        mGPUImageView.saveToPictures(FileManager.DIRECTORY_NIGHT, new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg", screenWidth, screenHeight,
                new GPUImageView.OnPictureSavedListener() {
                    @Override
                    public void onPictureSaved(Uri uri) {
                        Log.d("TAG", "onPictureSaved: " + uri.getPath());
                        // The uri is the media scanner's content uri; its DATA column holds the
                        // saved file's path, which FileManager and the media store get.
                        File file = new File(getPathFromUri(uri));
                        FileManager.getInstance().addNightPhoto(file);
                        displayImage(true);

                        try {
                            ContentValues values = new ContentValues(7);
                            values.put(MediaStore.Images.Media.TITLE, getString(R.string.app_name));
                            values.put(MediaStore.Images.Media.DESCRIPTION, getString(R.string.app_name));
                            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                            values.put(MediaStore.Images.Media.BUCKET_ID, file.toString().toLowerCase(Locale.US).hashCode());
                            values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, file.getName().toLowerCase(Locale.US));
                            values.put("_data", file.getAbsolutePath());
                            ContentResolver cr = getContentResolver();
                            cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            addToGallery(file, values);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("TAG", "onPictureSaved: ckkk "+e.getMessage());

                        }
                    }
                });
    }

    /**
     * Asks the media scanner to index the file; the callback only logs the path and the resulting
     * uri.
     */
    public void addToGallery(File file, ContentValues values) {
        MediaScannerConnection.scanFile(this, new String[]{file.toString()},
                null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
    }

    /**
     * Reads the DATA column of the query's first row, and returns null when the query has no rows.
     */
    private String getPathFromUri(Uri contentUri) {
        String result;
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            result = cursor.getString(columnIndex);
        } else result = null;
        cursor.close();
        return result;
    }

    /**
     * Swaps to the record button, rebuilds camera and view with a pause and resume cycle, then
     * sets continuous video focus on the new camera.
     */
    public void changeToVideo() {
        binding.btnCapture.setVisibility(View.INVISIBLE);
        binding.btnRecord.setVisibility(View.VISIBLE);
        onPause();
        onResume();
        mCamera.changeToVideo();
    }

    /**
     * Also hides the clock and red dot that startTimer showed.
     */
    public void changeToPhoto() {
        onPause();
        onResume();
        binding.btnCapture.setVisibility(View.VISIBLE);
        binding.btnRecord.setVisibility(View.INVISIBLE);
        mCamera.changeToPhoto();
        binding.txtDuration.setVisibility(View.GONE);
        binding.imgRed.setVisibility(View.GONE);
    }

    /**
     * Type codes for getOutputMediaFile.
     */
    private static final int MEDIA_TYPE_IMAGE = 1;
    private static final int MEDIA_TYPE_VIDEO = 2;

    /**
     * Create a File for saving an image or video
     */
    private File getOutputMediaFile(int type) {
        // Files go in FileManager's night folder, where saved photos go and the list is read from.
        // Returns null if the folder can't be made or the type is unknown.
        File mediaStorageDir = new File(FileManager.getInstance().getNightDir());
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File mediaFile;
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + timeStamp + ".jpg");
        } else if (type == MEDIA_TYPE_VIDEO) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + timeStamp + ".mp4");
        } else {
            return null;
        }
        return mediaFile;
    }

    /**
     * isZoom picks zoom or exposure, isPlus the direction, and isRefresh resets: zoom to 0,
     * exposure to 10. Both step by 5 per tap; zoom stays within 0..maxZoom, exposure within
     * 0..100.
     */
    public void updateCameraParams(final boolean isZoom, final boolean isPlus, final boolean isRefresh) {
        // Zoom example: zoom 27 of max 30 plus 5 gives 32, which the clamp below turns into 30;
        // minus from 3 gives -2, clamped to 0.
        if (isZoom) {
            try {
                Camera.Parameters params = mCamera.mCameraInstance.getParameters();
                int zoom = params.getZoom();
                int maxZoom = params.getMaxZoom();
                if (isRefresh) {
                    zoom = 0;
                } else if (zoom <= maxZoom) {
                    if (isPlus) {
                        zoom = zoom + 5;
                    } else {
                        zoom = zoom - 5;
                    }
                } else {
                    zoom = maxZoom;
                }
                params.setZoom(Math.max(0, Math.min(zoom, maxZoom)));
                mCamera.mCameraInstance.setParameters(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Exposure example: after a reset to 10, each tap moves it by 5, so it stays a
            // multiple of 5; at 100 a plus tap changes nothing and at 0 a minus tap changes
            // nothing.
            if (isRefresh) {
                exposure = 10;
            } else {
                if (isPlus ? exposure < 100 : exposure > 0) {
                    if (isPlus) {
                        exposure = exposure + 5;
                    } else {
                        exposure = exposure - 5;
                    }
                }
            }
            Log.d("ABCDEFGHI", "updateCameraParams: " + exposure + "::" + isPlus);
            // The value reaches only the exposure stage of the current filter group; camera
            // exposure is never changed here.
            if (mFilterAdjuster != null)
                mFilterAdjuster.adjust(exposure);
        }
    }

    /**
     * Shared between button taps and refreshes; it is 0 until the first refresh sets it to 10.
     */
    private int exposure;

    @Override
    public void onBackPressed() {
        // Finishes straight away, with no confirmation.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling both timers ends their threads; neither can schedule another task after this.
        super.onDestroy();
        timer.cancel();
        timerCapture.cancel();
    }

    /**
     * Each number shrinks toward its centre while fading out. The AnimationSet is made with false,
     * so each child keeps its own interpolator, and the start count comes from captureTimerValue.
     */
    private void startCountDownAnimation() {

        ScaleAnimation scaleAnim = new ScaleAnimation(1, 0, 1, 0,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        AlphaAnimation alphaAnim = new AlphaAnimation(1, 0);
        final AnimationSet aniSet = new AnimationSet(false);
        aniSet.addAnimation(scaleAnim);
        aniSet.addAnimation(alphaAnim);
        countDownAnimation.setAnimation(aniSet);

        countDownAnimation.setStartCount(getStartCount());
        countDownAnimation.start();
    }

    private void cancelCountDownAnimation() {
        countDownAnimation.cancel();
    }

    private int getStartCount() {
        return captureTimerValue;
    }

    @Override
    public void onCountDownEnd(CountDownAnimation animation) {

    }
}
