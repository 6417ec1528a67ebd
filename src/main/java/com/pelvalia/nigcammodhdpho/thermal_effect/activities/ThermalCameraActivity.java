/*
 * Runs a live camera preview through a GPUImage filter chain, switches among plain, single-color,
 * thermal and effect chains, and saves filtered photos or videos. Each set*Filter call builds a
 * whole new chain and replaces exposureFilter, mFilterAdjuster and mMovieWriter, so the sliders
 * and recording always act on the latest chain. The selected state of the mode buttons records the
 * mode, and onResume and switchCamera read it to rebuild the chain. The inner CameraLoader owns
 * the one open camera, which must be opened after a new preview view exists. Two Timer threads run
 * the recording clock and the capture countdown and post their work to the UI thread.
 */
package com.pelvalia.nigcammodhdpho.thermal_effect.activities;

import android.animation.Animator;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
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
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.adslibrary.interfaces.AdsInterface;
import com.example.adslibrary.utils.AdsBannerUtils;
import com.example.adslibrary.utils.AdsVariable;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.pelvalia.nigcammodhdpho.HelperResizer;
import com.pelvalia.nigcammodhdpho.R;
import com.pelvalia.nigcammodhdpho.activities.MyApplication;
import com.pelvalia.nigcammodhdpho.activities.SplashActivity;
import com.pelvalia.nigcammodhdpho.thermal_effect.adapter.ColorDoublePicker_Adapter;
import com.pelvalia.nigcammodhdpho.thermal_effect.adapter.ColorPicker_Adapter;
import com.pelvalia.nigcammodhdpho.thermal_effect.adapter.LogoUtils;
import com.pelvalia.nigcammodhdpho.thermal_effect.adapter.OnThumbItemClickListener;
import com.pelvalia.nigcammodhdpho.thermal_effect.colorpicker.AmbilWarnaDialog;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.CameraHelper;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.CountDownAnimation;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.FileManager;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.GPUImageFilterTools;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.GPUImageThermalFilter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.safedk.android.utils.Logger;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import jp.co.cyberagent.android.gpuimage.GPUImage3x3ConvolutionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageCGAColorspaceFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDirectionalSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHalftoneFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMovieWriter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSobelEdgeDetection;
import jp.co.cyberagent.android.gpuimage.GPUImageThresholdEdgeDetection;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

/**
 * The activity is its own listener for seek bars, clicks, the countdown and color list items.
 * onClick, onProgressChanged and onItemClick therefore switch on view ids to tell the sources
 * apart, and any new view wired with setOnClickListener(this) needs a case there.
 */
public class ThermalCameraActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, CountDownAnimation.CountDownListener, OnThumbItemClickListener {

    public static int thermalflag;

    boolean AllButtonEnable = false;
    /**
     * a, r, g and b (spread over these declarations) hold the single color for setColorFilter,
     * each from 0 to 1; the defaults 1, 0, 1, 0 give opaque green. ad, rd, gd and bd hold the
     * first thermal color (defaults 1, 0.6, 0.45, 0.3). ad1, rd1, gd1 and bd1 hold the second
     * (defaults 1, 1, 0, 0). The color lists, the picker dialog and btnRefresh change these
     * values.
     */
    public float a = 1.0f, ad = 1.0f, ad1 = 1.0f;
    public float b = 0.0f, bd = 0.3f, bd1 = 0.0f;
    private CountDownAnimation countDownAnimation;
    /**
     * Seconds of capture countdown chosen in the timer panel. 0 means capture at once;
     * SetTimerVewDynamic only ever sets 0, 3, 10, 15, 20, 25 or 30.
     */
    int captureTimerValue = 0;
    /**
     * Seconds left in a running countdown. The countdown runnable lowers it once a second on the
     * UI thread, starting from captureTimerValue.
     */
    int currSeconds = 0;
    /**
     * Seconds recorded so far. The recording clock's timer thread raises it, the UI runnable
     * formats it, and stopTimer sets it back to 0.
     */
    long duration = 0;
    /**
     * focusHandler and focusRunnable hide the focus ring. autoFocus removes any pending run before
     * showing the ring again, so a one-second hide left over from an earlier tap cannot cut a new
     * ring short.
     */
    Handler focusHandler = new Handler();
    Runnable focusRunnable = new FocusRunnable();
    public float g = 1.0f, gd = 0.45f, gd1 = 0.0f;
    /**
     * Chooses which thermal color the thermal color lists edit: true writes ad to bd (btnColor1),
     * false writes ad1 to bd1 (btnColor2). It also picks which of the two flag lists onItemClick
     * updates.
     */
    public boolean isColor1 = true;
    /**
     * Chooses the non-thermal mode. True means the plain camera chain from setFilter; false means
     * the monochrome chain from setColorFilter. btnThermalOff reads it to rebuild the chain, and
     * disableThermalEffect copies it into btnColorCamera's selection.
     */
    boolean isColorMode = true;
    private List<Integer> listColorImage = new ArrayList<>();
    /**
     * One selection flag per entry of listColorImage, one list per color RecyclerView. The
     * selected color holds false and every other entry true, so each list has at most one false
     * entry; onItemClick relies on that.
     */
    List<Boolean> listclick = new ArrayList();
    List<Boolean> listclickdouble = new ArrayList();
    List<Boolean> listclickdouble2 = new ArrayList();
    ColorPicker_Adapter color_adapter;
    ColorDoublePicker_Adapter color_adapterDouble;
    ColorDoublePicker_Adapter color_adapterDouble2;
    /**
     * Finger spacing in pixels from the last pinch event. It is set when a second pointer goes
     * down, and handleZoom compares each new spacing with it and then overwrites it.
     */
    float mDist = 0f;
    /**
     * True from the start of a recording until it stops. Panels and mode buttons refuse to act
     * while it is set, captureMedia uses it to stop rather than start, and onPause stops the
     * recording when it is set.
     */
    boolean mIsRecording = false;
    /**
     * Time of the last accepted tap, from SystemClock.elapsedRealtime. Back, capture, refresh,
     * camera switch and gallery taps all share it, so an accepted tap on one of them also blocks
     * the others for that tap's debounce window.
     */
    private long mLastClickTime = 0;
    /**
     * tTask drives the recording clock and tTaskCapture the capture countdown. Each is non-null
     * only while its task is scheduled, and tTaskCapture being non-null is the test used elsewhere
     * for a running countdown.
     */
    TimerTask tTask, tTaskCapture;
    public float r = 0.0f, rd = 0.6f, rd1 = 1.0f;
    int screenDegree = 0;

    /**
     * Hides the focus ring. It is posted on focusHandler one second after a focus attempt finishes
     * or fails.
     */
    class FocusRunnable implements Runnable {
        FocusRunnable() {
        }

        public void run() {
            imgFocus.setVisibility(View.GONE);
        }
    }
    /**
     * Sent as the activity extra when the gallery thumbnail opens PhotoViewActivity.
     */
    String activity_name = "photoviewcamera";
    ImageView btnBriteness;
    ImageView btnCapture;
    ImageView btnChangeCameraType;
    ImageView btnCloseDouble;
    ImageView btnCloseInvert;
    ImageView btnColor;
    TextView btnColor1;
    TextView btnColor2;
    ImageView btnColorCamera;
    TextView btnEffect1;
    TextView btnEffect2;
    TextView btnEffect3;
    TextView btnEffect4;
    TextView btnEffect5;
    TextView btnEffect6;
    TextView btnEffect7;
    TextView btnEffect8;
    TextView btnEffect9;
    ImageView btnEffects;
    ImageView btnFlash;
    TextView btnInvertColor;
    TextView btnInvertEffect1;
    TextView btnInvertEffect10;
    TextView btnInvertEffect11;
    TextView btnInvertEffect12;
    TextView btnInvertEffect13;
    TextView btnInvertEffect14;
    TextView btnInvertEffect15;
    TextView btnInvertEffect16;
    TextView btnInvertEffect17;
    TextView btnInvertEffect18;
    TextView btnInvertEffect19;
    TextView btnInvertEffect2;
    TextView btnInvertEffect20;
    TextView btnInvertEffect3;
    TextView btnInvertEffect4;
    TextView btnInvertEffect5;
    TextView btnInvertEffect6;
    TextView btnInvertEffect7;
    TextView btnInvertEffect8;
    TextView btnInvertEffect9;
    ImageView btnRecord;
    ImageView btnRefresh;
    ImageView btnSwitchCamera;
    LinearLayout btnThermal;
    TextView btnThermalA;
    TextView btnThermalB;
    TextView btnThermalOff;
    ImageView btnThermals;
    ImageView btnTimer;
    ImageView btnZoom;
    ImageView colorPicker_Iv;
    boolean hasFlash;
    ImageView imgAnim;
    ImageView imgFocus;
    CircleImageView imgGallerythermal;
    ImageView imgRed;
    boolean isFlashOn;
    ImageView ivBack;
    LinearLayout layColor;
    RelativeLayout layDoubleColor;
    HorizontalScrollView layEffectButtons;
    LinearLayout layInvertEffectButtons;
    RelativeLayout layRoot;
    RelativeLayout laySingleColor;
    View layThermalButtons;
    LinearLayout layTimer;
    View layZoom;
    /**
     * ImgEffectN is the indicator shown under btnEffectN when that effect is active. The number in
     * each name pairs the indicator with its label, and onClick relies on that pairing.
     */
    ImageView ImgEffect1, ImgEffect2, ImgEffect3, ImgEffect4, ImgEffect5, ImgEffect6, ImgEffect7, ImgEffect8, ImgEffect9, ImgEffect10, ImgEffect11, ImgEffect12, ImgEffect13, ImgEffect14, ImgEffect15, ImgEffect16, ImgEffect17, ImgEffect18, ImgEffect19;
    TextView btnEffect10, btnEffect11, btnEffect12, btnEffect13, btnEffect14, btnEffect15, btnEffect16, btnEffect17, btnEffect18, btnEffect19;
    View layExp;

    /**
     * Indicators for the 20 invert effects, paired by number with btnInvertEffect1 to
     * btnInvertEffect20.
     */
    ImageView ImgInvertEffect1, ImgInvertEffect2, ImgInvertEffect3, ImgInvertEffect4, ImgInvertEffect5, ImgInvertEffect6, ImgInvertEffect7, ImgInvertEffect8, ImgInvertEffect9, ImgInvertEffect10, ImgInvertEffect11, ImgInvertEffect12, ImgInvertEffect13, ImgInvertEffect14, ImgInvertEffect15, ImgInvertEffect16, ImgInvertEffect17, ImgInvertEffect18, ImgInvertEffect19, ImgInvertEffect20;

    TextView icThermalState, txtAnimCount;
    TextView txtDuration;
    RelativeLayout ContTimer,relSub;


    /**
     * Owns the open camera; every camera call in this activity goes through its mCameraInstance
     * field.
     */
    CameraLoader mCamera;
    /**
     * mFilterAdjuster drives the exposure stage of the current chain from seekBarExposure.
     * mFilterAdjusterColor drives a saturation stage from seekBarColor and is assigned only in
     * setFilter.
     */
    GPUImageFilterTools.FilterAdjuster mFilterAdjuster, mFilterAdjusterColor;
    /**
     * The filter group most recently installed in mGPUImageView.
     */
    GPUImageFilter mFilter;
    GPUImageView mGPUImageView;
    /**
     * The last stage of the current chain. record() starts and stops recording on it, so a
     * recording holds frames after every other stage has run. Each set*Filter call replaces it
     * with a new writer.
     */
    GPUImageMovieWriter mMovieWriter;
    CameraHelper mCameraHelper;
    /**
     * The .mp4 file of the current or most recent recording. When recording stops, record() hands
     * it to FileManager and inserts it into MediaStore.
     */
    File recordFile;
    /**
     * Exposure stage of the current chain. Every set*Filter call builds a new one at 0.0 and
     * points mFilterAdjuster at it, so exposure changes always reach the installed chain.
     */
    GPUImageExposureFilter exposureFilter;
    GPUImageSaturationFilter saturationFilter;
    OrientationEventListener myOrientationEventListener;
    RecyclerView recyclerviewDoubleColor;
    RecyclerView recyclerviewDoubleColor2;
    RecyclerView recyclerviewSingleColor;
    /**
     * Full display size in pixels from GetScreenSize. takePicture saves photos at this size, and
     * record() derives the video size from it.
     */
    int screenHeight;
    int screenWidth;
    VerticalSeekBar seekBarColor;
    SeekBar seekBarExposure, seekBarZoom;
    TextView txtTimer;
    TextView txtZoom;
    View viewAnim;
    /**
     * timer runs the recording clock and timerCapture runs the countdown. Both are created in
     * onCreate and cancelled in onDestroy, and a cancelled Timer cannot schedule tasks again.
     */
    Timer timer;
    Timer timerCapture;
    AdsBannerUtils adsBannerUtils;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Views exist only after setContentView, so every findViewById that follows depends on
        // this call.
        setContentView(R.layout.activity_thermal_camera);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        /*banner ads start*/
        adsBannerUtils = new AdsBannerUtils(this);
        adsBannerUtils.setPriority(AdsVariable.Default_Banner_Priority);
        // Loads the banner into bannerRl. Both callbacks are empty, so whether an ad loads has no
        // effect on this screen.
        adsBannerUtils.callBanner(0, findViewById(R.id.bannerRl), AdsVariable.ThermalCameraActivity_Banner, this, new AdsInterface() {
            @Override
            public void loadToFail(boolean placementAdsShowed) {

            }

            @Override
            public void nextActivity(boolean placementAdsShowed) {

            }
        });
        /*banner ads end*/
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A back tap within HelperResizer.NEXT_CLICK_TIME of the last accepted tap is
                // ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });
        // The order matters. Screen size is read first, Initialization binds every view field, and
        // only then do SetTimerVewDynamic and ClikeLisener attach listeners to those views.
        GetScreenSize();
        Initialization();
        SplashActivity.chekADs = 0;
        SetTimerVewDynamic();
        ClikeLisener();

        // The camera is not opened here. onResume, which always follows onCreate, builds the
        // preview view and opens the camera through mCamera.
        mCameraHelper = new CameraHelper();
        mCamera = new CameraLoader();
        // The switch button is hidden unless the device reports both a front camera and a back
        // camera.
        if (!mCameraHelper.hasFrontCamera() || !mCameraHelper.hasBackCamera()) {
            btnSwitchCamera.setVisibility(View.GONE);
        }
        // Read once. Without the flash feature, btnFlash shows a toast and never touches the
        // camera.
        hasFlash = getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

        // Below API 18 the photo/video toggle is disabled and dimmed, so those devices stay in
        // photo mode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            btnChangeCameraType.setEnabled(false);
            btnChangeCameraType.setAlpha(0.4f);
        }

        // These starting positions are set before SeekbarListener attaches the listener, so they
        // do not reach onProgressChanged here. The first chain from onResume is setFilter(true),
        // because Off and the color camera start selected, and it pushes both values into the
        // chain directly.
        seekBarColor.setProgress(50);
        seekBarExposure.setProgress(10);
        // Off is the starting mode. Together with btnColorCamera being selected in ClikeLisener,
        // onResume installs the plain camera chain first.
        btnThermalOff.setSelected(true);
        timer = new Timer();
        timerCapture = new Timer();
        SeekbarListener();
        // Needs txtAnimCount, which Initialization has already bound.
        initCountDownAnimation();

    }

    /**
     * The countdown display animates txtAnimCount. The activity is registered for the end
     * callback, and onCountDownEnd does nothing.
     */
    private void initCountDownAnimation() {
        countDownAnimation = new CountDownAnimation(txtAnimCount, 10);
        countDownAnimation.setCountDownListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Binds every view field and sets up the three horizontal color lists. Every later setup step
     * and listener depends on these fields being set.
     */
    private void Initialization() {
        btnEffects = findViewById(R.id.btnEffects);
        btnThermals = findViewById(R.id.btnThermals);
        relSub = findViewById(R.id.relSub);
        ContTimer = findViewById(R.id.ContTimer);
        btnThermal = findViewById(R.id.btnThermal);
        icThermalState = findViewById(R.id.icThermalState);
        layThermalButtons = findViewById(R.id.layThermalButtons);
        layEffectButtons = findViewById(R.id.layEffectButtons);
        layInvertEffectButtons = findViewById(R.id.layInvertEffectButtons);
        btnThermalA = findViewById(R.id.btnThermalA);
        btnThermalB = findViewById(R.id.btnThermalB);
        btnColor1 = findViewById(R.id.btnColor1);
        btnInvertColor = findViewById(R.id.btnInvertColor);
        btnColor2 = findViewById(R.id.btnColor2);
        btnThermalOff = findViewById(R.id.btnThermalOff);
        txtTimer = findViewById(R.id.txtTimer);
        txtAnimCount = findViewById(R.id.txtAnimCount);
        txtDuration = findViewById(R.id.txtDuration);
        imgRed = findViewById(R.id.imgRed);
        viewAnim = findViewById(R.id.viewAnim);

        layRoot = findViewById(R.id.layRoot);
        laySingleColor = findViewById(R.id.laySingleColor);
        layDoubleColor = findViewById(R.id.layDoubleColor);
        layColor = findViewById(R.id.layColor);
        imgFocus = findViewById(R.id.imgFocus);
        btnFlash = findViewById(R.id.btnFlash);
        btnCloseDouble = findViewById(R.id.btnCloseDouble);
        btnCloseInvert = findViewById(R.id.btnCloseInvert);
        btnColorCamera = findViewById(R.id.btnColorCamera);
        btnCapture = findViewById(R.id.btnCapture);
        btnRecord = findViewById(R.id.btnRecord);
        btnColor = findViewById(R.id.btnColor);
        colorPicker_Iv = findViewById(R.id.colorPicker_Iv);
        btnChangeCameraType = findViewById(R.id.btnChangeCameraType);
        imgGallerythermal = findViewById(R.id.imgGallerythermal);
        btnRefresh = findViewById(R.id.btnRefresh);
        imgAnim = findViewById(R.id.imgAnim);
        btnTimer = findViewById(R.id.btnTimer);
        layTimer = findViewById(R.id.layTimer);
        seekBarZoom = findViewById(R.id.seekBarZoom);
        layExp = findViewById(R.id.layExp);
        layZoom = findViewById(R.id.layZoom);
        txtZoom = findViewById(R.id.txtZoom);
        seekBarExposure = findViewById(R.id.seekBarExposure1);
        seekBarColor = findViewById(R.id.seekBarColor);
        btnSwitchCamera = findViewById(R.id.btnSwitchCamera);
        btnZoom = findViewById(R.id.btnZoom);
        btnBriteness = findViewById(R.id.btnBriteness);

        recyclerviewSingleColor = findViewById(R.id.recyclerviewSingleColor);
        recyclerviewDoubleColor = findViewById(R.id.recyclerviewDoubleColor);
        recyclerviewDoubleColor2 = findViewById(R.id.recyclerviewDoubleColor2);
        recyclerviewSingleColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerviewDoubleColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerviewDoubleColor2.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The list is cleared and then replaced with the result of LogoUtils.HSVColors(). The
        // three flag lists then grow to the same length, all true, so each color index has one
        // unselected flag in every list.
        listColorImage.clear();
        listColorImage = LogoUtils.HSVColors();

        for (int i = 0; i < listColorImage.size(); i++) {
            listclick.add(i, true);
            listclickdouble.add(i, true);
            listclickdouble2.add(i, true);
        }

        // All three adapters share the same color list but each gets its own flag list, so every
        // list tracks its own selection. Taps on their items arrive in onItemClick.
        color_adapter = new ColorPicker_Adapter(ThermalCameraActivity.this, listColorImage, listclick);
        color_adapter.setonRecycleViewItemClickListnerFiles(this);
        recyclerviewSingleColor.setAdapter(color_adapter);

        color_adapterDouble = new ColorDoublePicker_Adapter(ThermalCameraActivity.this, listColorImage, listclickdouble);
        color_adapterDouble.setonRecycleViewItemClickListnerFiles(this);
        recyclerviewDoubleColor.setAdapter(color_adapterDouble);

        color_adapterDouble2 = new ColorDoublePicker_Adapter(ThermalCameraActivity.this, listColorImage, listclickdouble2);
        color_adapterDouble2.setonRecycleViewItemClickListnerFiles(this);
        recyclerviewDoubleColor2.setAdapter(color_adapterDouble2);

        // Effect labels 1 to 19. Their ids must match the btnEffect cases in onClick, which pass
        // the same number to setEffectFilter.
        btnEffect1 = findViewById(R.id.btnEffect1);
        btnEffect2 = findViewById(R.id.btnEffect2);
        btnEffect3 = findViewById(R.id.btnEffect3);
        btnEffect4 = findViewById(R.id.btnEffect4);
        btnEffect5 = findViewById(R.id.btnEffect5);
        btnEffect6 = findViewById(R.id.btnEffect6);
        btnEffect7 = findViewById(R.id.btnEffect7);
        btnEffect8 = findViewById(R.id.btnEffect8);
        btnEffect9 = findViewById(R.id.btnEffect9);
        btnEffect10 = findViewById(R.id.btnEffect10);
        btnEffect11 = findViewById(R.id.btnEffect11);
        btnEffect12 = findViewById(R.id.btnEffect12);
        btnEffect13 = findViewById(R.id.btnEffect13);
        btnEffect14 = findViewById(R.id.btnEffect14);
        btnEffect15 = findViewById(R.id.btnEffect15);
        btnEffect16 = findViewById(R.id.btnEffect16);
        btnEffect17 = findViewById(R.id.btnEffect17);
        btnEffect18 = findViewById(R.id.btnEffect18);
        btnEffect19 = findViewById(R.id.btnEffect19);

        ImgEffect1 = findViewById(R.id.ImgEffect1);
        ImgEffect2 = findViewById(R.id.ImgEffect2);
        ImgEffect3 = findViewById(R.id.ImgEffect3);
        ImgEffect4 = findViewById(R.id.ImgEffect4);
        ImgEffect5 = findViewById(R.id.ImgEffect5);
        ImgEffect6 = findViewById(R.id.ImgEffect6);
        ImgEffect7 = findViewById(R.id.ImgEffect7);
        ImgEffect8 = findViewById(R.id.ImgEffect8);
        ImgEffect9 = findViewById(R.id.ImgEffect9);
        ImgEffect10 = findViewById(R.id.ImgEffect10);
        ImgEffect11 = findViewById(R.id.ImgEffect11);
        ImgEffect12 = findViewById(R.id.ImgEffect12);
        ImgEffect13 = findViewById(R.id.ImgEffect13);
        ImgEffect14 = findViewById(R.id.ImgEffect14);
        ImgEffect15 = findViewById(R.id.ImgEffect15);
        ImgEffect16 = findViewById(R.id.ImgEffect16);
        ImgEffect17 = findViewById(R.id.ImgEffect17);
        ImgEffect18 = findViewById(R.id.ImgEffect18);
        ImgEffect19 = findViewById(R.id.ImgEffect19);

        // Invert effect labels 1 to 20, matched by id to the btnInvertEffect cases in onClick.
        btnInvertEffect1 = findViewById(R.id.btnInvertEffect1);
        btnInvertEffect2 = findViewById(R.id.btnInvertEffect2);
        btnInvertEffect3 = findViewById(R.id.btnInvertEffect3);
        btnInvertEffect4 = findViewById(R.id.btnInvertEffect4);
        btnInvertEffect5 = findViewById(R.id.btnInvertEffect5);
        btnInvertEffect6 = findViewById(R.id.btnInvertEffect6);
        btnInvertEffect7 = findViewById(R.id.btnInvertEffect7);
        btnInvertEffect8 = findViewById(R.id.btnInvertEffect8);
        btnInvertEffect9 = findViewById(R.id.btnInvertEffect9);
        btnInvertEffect10 = findViewById(R.id.btnInvertEffect10);
        btnInvertEffect11 = findViewById(R.id.btnInvertEffect11);
        btnInvertEffect12 = findViewById(R.id.btnInvertEffect12);
        btnInvertEffect13 = findViewById(R.id.btnInvertEffect13);
        btnInvertEffect14 = findViewById(R.id.btnInvertEffect14);
        btnInvertEffect15 = findViewById(R.id.btnInvertEffect15);
        btnInvertEffect16 = findViewById(R.id.btnInvertEffect16);
        btnInvertEffect17 = findViewById(R.id.btnInvertEffect17);
        btnInvertEffect18 = findViewById(R.id.btnInvertEffect18);
        btnInvertEffect19 = findViewById(R.id.btnInvertEffect19);
        btnInvertEffect20 = findViewById(R.id.btnInvertEffect20);

        ImgInvertEffect1 = findViewById(R.id.ImgInvertEffect1);
        ImgInvertEffect2 = findViewById(R.id.ImgInvertEffect2);
        ImgInvertEffect3 = findViewById(R.id.ImgInvertEffect3);
        ImgInvertEffect4 = findViewById(R.id.ImgInvertEffect4);
        ImgInvertEffect5 = findViewById(R.id.ImgInvertEffect5);
        ImgInvertEffect6 = findViewById(R.id.ImgInvertEffect6);
        ImgInvertEffect7 = findViewById(R.id.ImgInvertEffect7);
        ImgInvertEffect8 = findViewById(R.id.ImgInvertEffect8);
        ImgInvertEffect9 = findViewById(R.id.ImgInvertEffect9);
        ImgInvertEffect10 = findViewById(R.id.ImgInvertEffect10);
        ImgInvertEffect11 = findViewById(R.id.ImgInvertEffect11);
        ImgInvertEffect12 = findViewById(R.id.ImgInvertEffect12);
        ImgInvertEffect13 = findViewById(R.id.ImgInvertEffect13);
        ImgInvertEffect14 = findViewById(R.id.ImgInvertEffect14);
        ImgInvertEffect15 = findViewById(R.id.ImgInvertEffect15);
        ImgInvertEffect16 = findViewById(R.id.ImgInvertEffect16);
        ImgInvertEffect17 = findViewById(R.id.ImgInvertEffect17);
        ImgInvertEffect18 = findViewById(R.id.ImgInvertEffect18);
        ImgInvertEffect19 = findViewById(R.id.ImgInvertEffect19);
        ImgInvertEffect20 = findViewById(R.id.ImgInvertEffect20);
    }

    /**
     * Hides all 19 effect indicators and sets all 19 labels to the inactive color. onClick calls
     * it just before showing the indicator and white label of the chosen effect, so only one
     * effect looks active.
     */
    private void ResetallEffectbutton() {
        ImgEffect1.setVisibility(View.INVISIBLE);
        ImgEffect2.setVisibility(View.INVISIBLE);
        ImgEffect3.setVisibility(View.INVISIBLE);
        ImgEffect4.setVisibility(View.INVISIBLE);
        ImgEffect5.setVisibility(View.INVISIBLE);
        ImgEffect6.setVisibility(View.INVISIBLE);
        ImgEffect7.setVisibility(View.INVISIBLE);
        ImgEffect8.setVisibility(View.INVISIBLE);
        ImgEffect9.setVisibility(View.INVISIBLE);
        ImgEffect10.setVisibility(View.INVISIBLE);
        ImgEffect11.setVisibility(View.INVISIBLE);
        ImgEffect12.setVisibility(View.INVISIBLE);
        ImgEffect13.setVisibility(View.INVISIBLE);
        ImgEffect14.setVisibility(View.INVISIBLE);
        ImgEffect15.setVisibility(View.INVISIBLE);
        ImgEffect16.setVisibility(View.INVISIBLE);
        ImgEffect17.setVisibility(View.INVISIBLE);
        ImgEffect18.setVisibility(View.INVISIBLE);
        ImgEffect19.setVisibility(View.INVISIBLE);
        btnEffect1.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnEffect2.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnEffect3.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnEffect4.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnEffect5.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnEffect6.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnEffect7.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnEffect8.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnEffect9.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnEffect10.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnEffect11.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnEffect12.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnEffect13.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnEffect14.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnEffect15.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnEffect16.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnEffect17.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnEffect18.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnEffect19.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
    }

    /**
     * Same reset for the 20 invert effect indicators and labels.
     */
    private void ResetAllInvertEffectbutton() {
        ImgInvertEffect1.setVisibility(View.INVISIBLE);
        ImgInvertEffect2.setVisibility(View.INVISIBLE);
        ImgInvertEffect3.setVisibility(View.INVISIBLE);
        ImgInvertEffect4.setVisibility(View.INVISIBLE);
        ImgInvertEffect5.setVisibility(View.INVISIBLE);
        ImgInvertEffect6.setVisibility(View.INVISIBLE);
        ImgInvertEffect7.setVisibility(View.INVISIBLE);
        ImgInvertEffect8.setVisibility(View.INVISIBLE);
        ImgInvertEffect9.setVisibility(View.INVISIBLE);
        ImgInvertEffect10.setVisibility(View.INVISIBLE);
        ImgInvertEffect11.setVisibility(View.INVISIBLE);
        ImgInvertEffect12.setVisibility(View.INVISIBLE);
        ImgInvertEffect13.setVisibility(View.INVISIBLE);
        ImgInvertEffect14.setVisibility(View.INVISIBLE);
        ImgInvertEffect15.setVisibility(View.INVISIBLE);
        ImgInvertEffect16.setVisibility(View.INVISIBLE);
        ImgInvertEffect17.setVisibility(View.INVISIBLE);
        ImgInvertEffect18.setVisibility(View.INVISIBLE);
        ImgInvertEffect19.setVisibility(View.INVISIBLE);
        ImgInvertEffect20.setVisibility(View.INVISIBLE);
        btnInvertEffect1.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnInvertEffect2.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnInvertEffect3.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnInvertEffect4.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnInvertEffect5.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnInvertEffect6.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnInvertEffect7.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnInvertEffect8.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnInvertEffect9.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnInvertEffect10.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnInvertEffect11.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnInvertEffect12.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnInvertEffect13.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnInvertEffect14.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnInvertEffect15.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnInvertEffect16.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnInvertEffect17.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnInvertEffect18.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnInvertEffect19.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
        btnInvertEffect20.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.inactive));
    }

    /**
     * Routes most buttons to onClick and gives the panel and mode buttons their own listeners. It
     * also marks the color camera as the selected non-thermal mode before the first onResume.
     */
    private void ClikeLisener() {
        btnEffect1.setOnClickListener(this);
        btnEffect2.setOnClickListener(this);
        btnEffect3.setOnClickListener(this);
        btnEffect4.setOnClickListener(this);
        btnEffect5.setOnClickListener(this);
        btnEffect6.setOnClickListener(this);
        btnEffect7.setOnClickListener(this);
        btnEffect8.setOnClickListener(this);
        btnEffect9.setOnClickListener(this);
        btnEffect10.setOnClickListener(this);
        btnEffect11.setOnClickListener(this);
        btnEffect12.setOnClickListener(this);
        btnEffect13.setOnClickListener(this);
        btnEffect14.setOnClickListener(this);
        btnEffect15.setOnClickListener(this);
        btnEffect16.setOnClickListener(this);
        btnEffect17.setOnClickListener(this);
        btnEffect18.setOnClickListener(this);
        btnEffect19.setOnClickListener(this);
        btnInvertEffect1.setOnClickListener(this);
        btnInvertEffect2.setOnClickListener(this);
        btnInvertEffect3.setOnClickListener(this);
        btnInvertEffect4.setOnClickListener(this);
        btnInvertEffect5.setOnClickListener(this);
        btnInvertEffect6.setOnClickListener(this);
        btnInvertEffect7.setOnClickListener(this);
        btnInvertEffect8.setOnClickListener(this);
        btnInvertEffect9.setOnClickListener(this);
        btnInvertEffect10.setOnClickListener(this);
        btnInvertEffect11.setOnClickListener(this);
        btnInvertEffect12.setOnClickListener(this);
        btnInvertEffect13.setOnClickListener(this);
        btnInvertEffect14.setOnClickListener(this);
        btnInvertEffect15.setOnClickListener(this);
        btnInvertEffect16.setOnClickListener(this);
        btnInvertEffect17.setOnClickListener(this);
        btnInvertEffect18.setOnClickListener(this);
        btnInvertEffect19.setOnClickListener(this);
        btnInvertEffect20.setOnClickListener(this);
        btnBriteness.setOnClickListener(this);
        btnZoom.setOnClickListener(this);
        btnRefresh.setOnClickListener(this);
        btnFlash.setOnClickListener(this);
        btnCloseDouble.setOnClickListener(this);
        btnCloseInvert.setOnClickListener(this);
        btnColorCamera.setOnClickListener(this);
        btnCapture.setOnClickListener(this);
        btnRecord.setOnClickListener(this);
        btnColor.setOnClickListener(this);
        // btnGreen has no field; this lookup attaches the activity, and its tap is handled by the
        // btnGreen case in onClick.
        findViewById(R.id.btnGreen).setOnClickListener(this);
        btnChangeCameraType.setOnClickListener(this);
        imgGallerythermal.setOnClickListener(this);
        // Starting selection. With btnThermalOff also selected in onCreate, onResume installs the
        // plain camera chain.
        btnColorCamera.setSelected(true);
        btnTimer.setOnClickListener(this);
        colorPicker_Iv.setOnClickListener(this);
        btnSwitchCamera.setOnClickListener(this);

        myOrientationEventListener = new OrientationEventListener(ThermalCameraActivity.this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN) return;
                if (orientation < 315 && orientation >= 45) {
                    if (orientation >= 45 && orientation < 135) {
                        screenDegree = 90;
                    } else if (orientation >= 135 && orientation < 225) {
                        screenDegree = 0;
                    } else if (orientation >= 225 && orientation < 315) {
                        screenDegree = 270;
                    }
                }
                screenDegree = 0;
            }
        };
        // Removes itself on the first layout pass of layColor and does nothing else.
        layColor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    layColor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    layColor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        // Toggles the effect panel. Opening it hides every other panel inside relSub and shows
        // relSub; closing it hides relSub as well. While recording, only a toast appears.
        btnEffects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsRecording) {
                    Toast.makeText(ThermalCameraActivity.this, "Video recording under processing!", Toast.LENGTH_SHORT).show();
                } else {
                    if (layEffectButtons.getVisibility() == View.VISIBLE)
                    {
                        layEffectButtons.setVisibility(View.INVISIBLE);
                        relSub.setVisibility(View.INVISIBLE);
                    }
                    else
                    {
                        layEffectButtons.setVisibility(View.VISIBLE);
                        layInvertEffectButtons.setVisibility(View.INVISIBLE);
                        layThermalButtons.setVisibility(View.INVISIBLE);
                        relSub.setVisibility(View.VISIBLE);
                        layExp.setVisibility(View.INVISIBLE);
                        layTimer.setVisibility(View.INVISIBLE);
                        laySingleColor.setVisibility(View.INVISIBLE);
                        layDoubleColor.setVisibility(View.INVISIBLE);
                        layZoom.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // Toggles layDoubleColor the same way, hiding the other panels when it opens. While
        // recording, only a toast appears.
        btnThermals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsRecording) {
                    Toast.makeText(MyApplication.getInstance(), "Video recording under processing!", Toast.LENGTH_SHORT).show();
                } else {
                    if (layDoubleColor.getVisibility() == View.VISIBLE)
                    {
                        layDoubleColor.setVisibility(View.INVISIBLE);
                        relSub.setVisibility(View.INVISIBLE);
                    }
                    else
                    {
                        layDoubleColor.setVisibility(View.VISIBLE);
                        layEffectButtons.setVisibility(View.INVISIBLE);
                        layInvertEffectButtons.setVisibility(View.INVISIBLE);
                        layThermalButtons.setVisibility(View.INVISIBLE);
                        relSub.setVisibility(View.VISIBLE);
                        layExp.setVisibility(View.INVISIBLE);
                        layTimer.setVisibility(View.INVISIBLE);
                        laySingleColor.setVisibility(View.INVISIBLE);
                        layZoom.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // Selection among the seven mode buttons is exclusive. Each mode listener selects its own
        // button and clears the other six, and onResume and switchCamera later read these states
        // to rebuild the chain.
        btnThermalA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnThermalA.setSelected(true);
                btnThermalB.setSelected(false);
                btnThermalOff.setSelected(false);
                btnColorCamera.setSelected(false);
                btnColor1.setSelected(false);
                btnColor2.setSelected(false);
                btnInvertColor.setSelected(false);

                // The thermal buttons panel stays open inside relSub while A is active, and the
                // color chooser closes.
                layThermalButtons.setVisibility(View.VISIBLE);
                relSub.setVisibility(View.VISIBLE);
                // icThermalState shows the mode name; disableThermalEffect sets it back to OFF.
                icThermalState.setText("A");
                // keepSliders false resets the sliders to 50 and 0 for the new chain.
                setThermalFilter(false);
                layDoubleColor.setVisibility(View.INVISIBLE);
            }
        });

        btnThermalB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnThermalA.setSelected(false);
                btnThermalB.setSelected(true);
                btnThermalOff.setSelected(false);
                btnColorCamera.setSelected(false);
                btnColor1.setSelected(false);
                btnColor2.setSelected(false);
                btnInvertColor.setSelected(false);

                layThermalButtons.setVisibility(View.VISIBLE);
                relSub.setVisibility(View.VISIBLE);
                icThermalState.setText("B");
                // Thermal B installs the black-and-white chain from setThermalBWFilter, also with
                // the sliders reset.
                setThermalBWFilter(false);
                layDoubleColor.setVisibility(View.INVISIBLE);
            }
        });

        btnColor1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnThermalA.setSelected(false);
                btnThermalB.setSelected(false);
                btnThermalOff.setSelected(false);
                btnColorCamera.setSelected(false);
                btnColor1.setSelected(true);
                btnColor2.setSelected(false);
                btnInvertColor.setSelected(false);

                layThermalButtons.setVisibility(View.INVISIBLE);
                relSub.setVisibility(View.VISIBLE);
                icThermalState.setText("Thermal Color");
                // Chooses the first thermal color for editing and shows only its list. The chain
                // is built at once from the current ad to bd and ad1 to bd1 values.
                isColor1 = true;
                try {
                    setThermalColorFilter(false, ad, rd, gd, bd, ad1, rd1, gd1, bd1);
                } catch (Exception e) {
                }
                layDoubleColor.setVisibility(View.VISIBLE);
                recyclerviewDoubleColor.setVisibility(View.VISIBLE);
                recyclerviewDoubleColor2.setVisibility(View.GONE);
            }
        });

        // Invert mode only opens the invert effect panel. The chain changes when one of the
        // btnInvertEffect buttons is tapped, and icThermalState keeps its previous text.
        btnInvertColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnThermalA.setSelected(false);
                btnThermalB.setSelected(false);
                btnThermalOff.setSelected(false);
                btnColorCamera.setSelected(false);
                btnInvertColor.setSelected(true);
                btnColor1.setSelected(false);
                btnColor2.setSelected(false);
                layThermalButtons.setVisibility(View.INVISIBLE);
                relSub.setVisibility(View.VISIBLE);
                layDoubleColor.setVisibility(View.INVISIBLE);
                layEffectButtons.setVisibility(View.INVISIBLE);
                layInvertEffectButtons.setVisibility(View.VISIBLE);
                recyclerviewDoubleColor.setVisibility(View.VISIBLE);
                recyclerviewDoubleColor2.setVisibility(View.GONE);
            }
        });

        btnColor2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnThermalA.setSelected(false);
                btnThermalB.setSelected(false);
                btnThermalOff.setSelected(false);
                btnColorCamera.setSelected(false);
                btnColor1.setSelected(false);
                btnColor2.setSelected(true);
                btnInvertColor.setSelected(false);
                layThermalButtons.setVisibility(View.INVISIBLE);
                relSub.setVisibility(View.VISIBLE);
                icThermalState.setText("Color2");
                // False sends later thermal color picks to ad1 to bd1 and shows the second list
                // instead of the first.
                isColor1 = false;
                try {
                    setThermalColorFilter(false, ad, rd, gd, bd, ad1, rd1, gd1, bd1);
                } catch (Exception e) {
                }
                layDoubleColor.setVisibility(View.VISIBLE);
                recyclerviewDoubleColor.setVisibility(View.GONE);
                recyclerviewDoubleColor2.setVisibility(View.VISIBLE);
            }
        });

        // Closes the panels, returns to Off and rebuilds the non-thermal chain chosen by
        // isColorMode, keeping the current slider values.
        btnThermalOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relSub.setVisibility(View.INVISIBLE);
                layDoubleColor.setVisibility(View.INVISIBLE);
                disableThermalEffect();
                if (isColorMode) {
                    try {
                        setFilter(true);
                    } catch (Exception e) {
                    }
                } else {
                    setColorFilter(true, a, r, g, b);
                }
            }
        });
    }

    /**
     * Handles taps from all three color lists, told apart by the tapped view id: colorDouble_Iv
     * comes from the two thermal lists and color_Iv from the single-color list. position indexes
     * listColorImage and every flag list alike.
     */
    @Override
    public void onItemClick(int position, View view, String data, boolean isSelected) {

        if (view.getId() == R.id.colorDouble_Iv) {

            // Clears the previous selection in the list being edited. The loop stops at the first
            // false entry, which is enough because each list holds at most one.
            if (isColor1) {
                for (int i = 0; i < listclickdouble.size(); i++) {
                    if (!listclickdouble.get(i)) {
                        listclickdouble.set(i, true);
                        break;
                    }
                }
                // Marks the tapped color as selected. Tapping the color that is already selected
                // clears and then marks the same index, so nothing changes.
                listclickdouble.set(position, false);
                // Redraws the whole list, so both the old and the new selection update on screen.
                color_adapterDouble.notifyDataSetChanged();

            } else {
                for (int i = 0; i < listclickdouble2.size(); i++) {
                    if (!listclickdouble2.get(i)) {
                        listclickdouble2.set(i, true);
                        break;
                    }
                }
                listclickdouble2.set(position, false);
                color_adapterDouble2.notifyDataSetChanged();

            }
            // Splits the ARGB color into floats from 0 to 1. For example 0xFF804020 gives alpha
            // 255/255 = 1.0, red 128/255 ≈ 0.502, green 64/255 ≈ 0.251 and blue 32/255 ≈ 0.125.
            int color = listColorImage.get(position);
            if (isColor1) {
                ad = Color.alpha(color) / 255.f;
                rd = Color.red(color) / 255.f;
                gd = Color.green(color) / 255.f;
                bd = Color.blue(color) / 255.f;
            } else {
                ad1 = Color.alpha(color) / 255.f;
                rd1 = Color.red(color) / 255.f;
                gd1 = Color.green(color) / 255.f;
                bd1 = Color.blue(color) / 255.f;
            }
            // Rebuilds the two-color thermal chain from both stored colors and resets the sliders.
            setThermalColorFilter(false, ad, rd, gd, bd, ad1, rd1, gd1, bd1);
        } else if (view.getId() == R.id.color_Iv) {

            // Same single-selection update for the single-color list.
            for (int i = 0; i < listclick.size(); i++) {
                if (!listclick.get(i)) {
                    listclick.set(i, true);
                    break;
                }
            }
            listclick.set(position, false);
            color_adapter.notifyDataSetChanged();
            // Picking a plain color leaves plain camera mode. With isColorMode false,
            // btnThermalOff and onResume rebuild this monochrome chain later.
            isColorMode = false;
            btnColorCamera.setSelected(false);
            int color = listColorImage.get(position);
            a = Color.alpha(color) / 255.f;
            r = Color.red(color) / 255.f;
            g = Color.green(color) / 255.f;
            b = Color.blue(color) / 255.f;
            setColorFilter(true, a, r, g, b);
            // Runs after setColorFilter, so the mode buttons show Off with btnColorCamera
            // unselected.
            disableThermalEffect();
        }
    }

    /**
     * Reads the full display size in pixels; called once from onCreate.
     */
    public void GetScreenSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    /**
     * Converts dp to pixels using the horizontal physical density. For example, 10 dp on a screen
     * with xdpi 320 gives round(10 × 320 / 160) = 20 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Marks Off as the mode without touching the filter chain; each caller installs the chain it
     * wants before or after. btnColorCamera's selection follows isColorMode, so it shows whether
     * the plain or the monochrome chain is the active non-thermal mode.
     */
    public void disableThermalEffect() {
        btnThermalA.setSelected(false);
        btnThermalB.setSelected(false);
        btnColor1.setSelected(false);
        btnColor2.setSelected(false);
        btnThermalOff.setSelected(true);
        layThermalButtons.setVisibility(View.INVISIBLE);
        icThermalState.setText("OFF");
        btnColorCamera.setSelected(isColorMode);
    }

    /**
     * Attaches the activity as listener for all three sliders. onCreate calls it after it has set
     * their starting positions.
     */
    private void SeekbarListener() {
        seekBarZoom.setOnSeekBarChangeListener(this);
        seekBarExposure.setOnSeekBarChangeListener(this);
        seekBarColor.setOnSeekBarChangeListener(this);
    }

    /**
     * Creates a new preview view and inserts it at index 0 of layRoot, so it draws beneath every
     * control in that layout. onResume and switchCamera call it after the old view has been
     * removed. The camera must be set up after this call, because setUpCamera hands the camera to
     * this view.
     */
    public void initGpuImageView() {
        mGPUImageView = null;
        mGPUImageView = new GPUImageView(this);
        layRoot.addView(mGPUImageView, 0, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        mGPUImageView.setOnTouchListener(new View.OnTouchListener() {

            private int CLICK_ACTION_THRESHHOLD = 250;
            private float startX;
            private float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    // Parameters are read first because both the zoom path and the focus path need
                    // them.
                    Camera.Parameters parameters = mCamera.mCameraInstance.getParameters();
                    int action = event.getActionMasked();
                    // Two or more pointers mean a pinch: the spacing is stored when a pointer goes
                    // down (masked: its pointer index is in the upper bits) and compared on each
                    // move. A single pointer lifting means tap-to-focus.
                    if (event.getPointerCount() > 1) {
                        if (action == MotionEvent.ACTION_POINTER_DOWN) {
                            mDist = getFingerSpacing(event);
                        } else if (action == MotionEvent.ACTION_MOVE && parameters.isZoomSupported()) {
                            // A running focus pass is cancelled before the zoom changes.
                            mCamera.mCameraInstance.cancelAutoFocus();
                            handleZoom(event, parameters);
                        }
                    } else if (action == MotionEvent.ACTION_UP) {
                        handleFocus(event, parameters);
                    }
                } catch (Exception e) {
                }
                // The event is always consumed, so the view keeps getting the rest of the gesture.
                // Any failure, such as no open camera, is caught above and still ends here.
                return true;
            }

            private boolean isAClick(float fromX, float toX, float fromY, float toY) {
                return Math.abs(fromX - toX) <= CLICK_ACTION_THRESHHOLD && Math.abs(fromY - toY) <= CLICK_ACTION_THRESHHOLD;
            }

        });
    }

    /**
     * Steps zoom by one unit per move event in the pinch direction, clamped to 0 and maxZoom.
     * Example: mDist 200, new spacing 230 and zoom 5 of max 30 give zoom 6. A spacing equal to
     * mDist leaves zoom unchanged. The new spacing becomes the reference for the next event.
     */
    public void handleZoom(MotionEvent event, Camera.Parameters param) {
        int maxZoom = param.getMaxZoom();
        int zoom = param.getZoom();
        float newDist = getFingerSpacing(event);

        if (newDist > mDist) {
            if (zoom < maxZoom)
                zoom++;
        } else if (newDist < mDist) {
            if (zoom > 0)
                zoom--;
        }
        mDist = newDist;
        param.setZoom(zoom);
        mCamera.mCameraInstance.setParameters(param);
    }

    /**
     * Takes the position of the first pointer in preview-view coordinates. Focus runs only when
     * the camera lists FOCUS_MODE_AUTO. After that first focus pass, autoFocus(x, y) places the
     * ring at the tap and focuses again.
     */
    public void handleFocus(MotionEvent event, Camera.Parameters param) {
        int id = event.getPointerId(0);
        int pointerIndex = event.findPointerIndex(id);
        // Get the pointer's current position

        float x = event.getX(pointerIndex);
        float y = event.getY(pointerIndex);
        List<String> supportedFocusModes = param.getSupportedFocusModes();
        if (supportedFocusModes != null && supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            mCamera.mCameraInstance.autoFocus((success, camera) -> autoFocus(x, y));
        }
    }

    /**
     * Distance between the first two pointers. Pointers at (100, 100) and (400, 500) give
     * sqrt(300² + 400²) = 500 px. Callers must make sure at least two pointers are down.
     */
    public float getFingerSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Shows the focus ring centered on the tap and runs an auto-focus pass in FOCUS_MODE_AUTO. It
     * returns at once when no camera is open.
     */
    public void autoFocus(Float x, Float y) {
        if (null == mCamera || null == mCamera.mCameraInstance) {
            return;
        }
        focusHandler.removeCallbacks(focusRunnable);
        // Centers the ring on the tap. With an 80 px wide ring and x = 300, the ring's left edge
        // goes to 260.
        imgFocus.setX(x - imgFocus.getWidth() / 2);
        imgFocus.setY(y - imgFocus.getHeight() / 2);
        imgFocus.setVisibility(View.VISIBLE);
        try {
            Camera mCameraInstance = mCamera.mCameraInstance;
            // Cancels any pass in progress before the focus mode is changed and applied.
            mCameraInstance.cancelAutoFocus();
            Camera.Parameters param = mCameraInstance.getParameters();

            // Auto mode is set only when the camera's current focus mode string differs from it.
            if (!param.getFocusMode().contentEquals(Camera.Parameters.FOCUS_MODE_AUTO))
                param.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);

            mCameraInstance.cancelAutoFocus();
            mCameraInstance.setParameters(param);
            // startPreview comes before autoFocus, because the camera API only accepts autoFocus
            // while preview is running.
            mCameraInstance.startPreview();
            mCameraInstance.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    // When focus finishes, the current mode is applied again from
                    // btnChangeCameraType: the camera loader's changeToVideo and changeToPhoto
                    // restore the continuous focus mode for that mode on the open camera. The ring
                    // is hidden one second later.
                    if (btnChangeCameraType.isSelected()) {
                        mCamera.changeToVideo();
                    } else {
                        mCamera.changeToPhoto();
                    }
                    focusHandler.postDelayed(focusRunnable, 1000);
                }
            });
        } catch (Exception e) {
            // On failure the ring still hides after one second.
            e.printStackTrace();
            focusHandler.postDelayed(focusRunnable, 1000);
        }
    }

    /**
     * Installs the plain camera chain: exposure at 0.0, saturation at 1.0, then the movie writer.
     * It is the only chain with a saturation stage, the only one that shows layColor, and the only
     * place mFilterAdjusterColor is assigned.
     */
    public void setFilter(boolean keepSliders) {
        layColor.setVisibility(View.VISIBLE);
        List<GPUImageFilter> filters = new LinkedList();
        exposureFilter = new GPUImageExposureFilter(0.0f);
        filters.add(exposureFilter);
        saturationFilter = new GPUImageSaturationFilter(1.0f);
        filters.add(saturationFilter);
        // The writer goes last, so a recording sees the output of every earlier stage.
        mMovieWriter = new GPUImageMovieWriter();
        filters.add(mMovieWriter);
        mFilterAdjusterColor = new GPUImageFilterTools.FilterAdjuster(saturationFilter);
        mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(exposureFilter);
        mFilter = new GPUImageFilterGroup(filters);
        mGPUImageView.setFilter(mFilter);
        // With keepSliders true, the new chain takes the current slider positions through
        // direct onProgressChanged calls. With keepSliders false, the sliders are reset to 50
        // and 0 instead.
        // setProgress only notifies the listener when the value actually changes, so an exposure
        // slider already at 0 leaves the new exposure filter at its constructor value of 0.0.
        // Every set*Filter method below follows this same keepSliders rule.
        if (keepSliders) {
            onProgressChanged(seekBarColor, seekBarColor.getProgress(), false);
            onProgressChanged(seekBarExposure, seekBarExposure.getProgress(), false);
            return;
        }
        seekBarColor.setProgress(50);
        seekBarExposure.setProgress(0);
    }

    /**
     * Installs the thermal A chain: the thermal palette stage, exposure, gamma at 1.0, then the
     * writer. layColor is hidden because this chain has no saturation stage.
     */
    public void setThermalFilter(boolean keepSliders) {
        layColor.setVisibility(View.GONE);
        List<GPUImageFilter> filters = new LinkedList();
        // The shader maps brightness onto blue, yellow and red. lum is the mean of r, g and b.
        // Below 0.5 it blends blue to yellow; from 0.5 up it blends yellow to red, with t = (lum −
        // ix × 0.5) / 0.5. Example: lum 0.25 gives ix 0 and t 0.5, so (0.5, 0.5, 0.5); lum 0.75
        // gives ix 1 and t 0.5, so (1.0, 0.5, 0.0). The text sits in a static field shared by
        // every GPUImageThermalFilter until another assignment replaces it.
        GPUImageThermalFilter.MONOCHROME_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
                "\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "\n" +
                "void main()\n" +
                "{\n" +
                "    lowp vec3 tc = vec3(1.0, 0.0, 0.0);\n" +
                "\n" +
                "    lowp vec3 pixcol = texture2D(inputImageTexture, textureCoordinate).rgb;\n" +
                "    lowp vec3 colors[3];\n" +
                "    colors[0] = vec3(0.0, 0.0, 1.0);\n" +
                "    colors[1] = vec3(1.0, 1.0, 0.0);\n" +
                "    colors[2] = vec3(1.0, 0.0, 0.0);\n" +
                "    mediump float lum = (pixcol.r + pixcol.g + pixcol.b) / 3.0;\n" +
                "    int ix = (lum < 0.5)? 0:1;\n" +
                "    tc = mix(colors[ix], colors[ix + 1], (lum - float(ix) * 0.5) / 0.5);\n" +
                "\n" +
                "    gl_FragColor = vec4(tc, 1.0);\n" +
                "}";
        filters.add(new GPUImageThermalFilter());
        exposureFilter = new GPUImageExposureFilter(0.0f);
        filters.add(exposureFilter);
        filters.add(new GPUImageGammaFilter(1.0f));
        mMovieWriter = new GPUImageMovieWriter();
        filters.add(mMovieWriter);

        mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(exposureFilter);
        mFilter = new GPUImageFilterGroup(filters);
        mGPUImageView.setFilter(mFilter);
        if (keepSliders) {
            onProgressChanged(seekBarColor, seekBarColor.getProgress(), false);
            onProgressChanged(seekBarExposure, seekBarExposure.getProgress(), false);
            return;
        }
        seekBarColor.setProgress(50);
        seekBarExposure.setProgress(0);
    }

    /**
     * Installs the two-color thermal chain. The shader palette is built from red, green and blue:
     * colors[0] is (0, 0, blue), colors[1] is (red, green, 0) and colors[2] is (red, 0, 0). With
     * the defaults rd 0.6, gd 0.45 and bd 0.3, lum 0.25 blends halfway from (0, 0, 0.3) to (0.6,
     * 0.45, 0), giving (0.3, 0.225, 0.15). Any exception inside is caught and dropped.
     */
    public void setThermalColorFilter(boolean keepSliders, float alpha, float red, float green, float blue, float alpha2, float red2, float green2, float blue2) {
        try {
            layColor.setVisibility(View.GONE);
            List<GPUImageFilter> filters = new LinkedList();
            new GPUImageThermalFilter(red, green, blue, alpha);
            // The floats are joined into the GLSL text in Java's float-to-string form, so 0.6f
            // becomes 0.6 and 1.0f becomes 1.0. Each color pick therefore rebuilds the whole
            // shader text.
            GPUImageThermalFilter.MONOCHROME_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
                    "\n" +
                    "uniform sampler2D inputImageTexture;\n" +
                    "\n" +
                    "void main()\n" +
                    "{\n" +
                    "    lowp vec3 tc = vec3(" + red + ", " + green + ", " + blue + ");\n" +
                    "\n" +
                    "    lowp vec3 pixcol = texture2D(inputImageTexture, textureCoordinate).rgb;\n" +
                    "    lowp vec3 colors[3];\n" +
                    "    colors[0] = vec3(0.0, 0.0, " + blue + ");\n" +
                    "    colors[1] = vec3(" + red + ", " + green + ", 0.0);\n" +
                    "    colors[2] = vec3(" + red + ", 0.0, 0.0);\n" +
                    "    mediump float lum = (pixcol.r + pixcol.g + pixcol.b) / 3.0;\n" +
                    "    int ix = (lum < 0.5)? 0:1;\n" +
                    "    tc = mix(colors[ix], colors[ix + 1], (lum - float(ix) * 0.5) / 0.5);\n" +
                    "\n" +
                    "    gl_FragColor = vec4(tc, 1.0);\n" +
                    "}";
            filters.add(new GPUImageThermalFilter(red, green, blue, alpha));
            exposureFilter = new GPUImageExposureFilter(0.0f);
            filters.add(exposureFilter);
            filters.add(new GPUImageGammaFilter(1.0f));
            mMovieWriter = new GPUImageMovieWriter();
            filters.add(mMovieWriter);
            mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(exposureFilter);
            mFilter = new GPUImageFilterGroup(filters);
            mGPUImageView.setFilter(mFilter);
            if (keepSliders) {
                onProgressChanged(seekBarColor, seekBarColor.getProgress(), false);
                onProgressChanged(seekBarExposure, seekBarExposure.getProgress(), false);
                return;
            }
            seekBarColor.setProgress(50);
            seekBarExposure.setProgress(0);
        } catch (Exception e) {
        }
    }

    /**
     * Installs the thermal B chain: the thermal stage, saturation at 0.0, exposure, gamma at 1.0
     * and the writer. No shader text is assigned here, so the thermal stage uses whatever the
     * static field last held, and the zero-saturation stage after it turns that output grey.
     */
    public void setThermalBWFilter(boolean keepSliders) {
        layColor.setVisibility(View.GONE);
        List<GPUImageFilter> filters = new LinkedList();
        filters.add(new GPUImageThermalFilter());
        filters.add(new GPUImageSaturationFilter(0.0f));
        exposureFilter = new GPUImageExposureFilter(0.0f);
        filters.add(exposureFilter);
        filters.add(new GPUImageGammaFilter(1.0f));

        mMovieWriter = new GPUImageMovieWriter();
        filters.add(mMovieWriter);
        mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(exposureFilter);
        mFilter = new GPUImageFilterGroup(filters);
        mGPUImageView.setFilter(mFilter);
        if (keepSliders) {
            onProgressChanged(seekBarColor, seekBarColor.getProgress(), false);
            onProgressChanged(seekBarExposure, seekBarExposure.getProgress(), false);
            return;
        }
        seekBarColor.setProgress(50);
        seekBarExposure.setProgress(0);
    }

    private void setGreenFilter(boolean keepSliders) {
        layColor.setVisibility(View.GONE);
        List<GPUImageFilter> filters = new LinkedList();
        filters.add(new GPUImageMonochromeFilter(1.0f, new float[]{0.0f, 1.0f, 0.0f, 1.0f}));
        exposureFilter = new GPUImageExposureFilter(0.0f);
        filters.add(exposureFilter);
        filters.add(new GPUImageGammaFilter(1.0f));
        mMovieWriter = new GPUImageMovieWriter();
        filters.add(mMovieWriter);
        mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(exposureFilter);
        mFilter = new GPUImageFilterGroup(filters);
        mGPUImageView.setFilter(mFilter);
        if (keepSliders) {
            onProgressChanged(seekBarColor, seekBarColor.getProgress(), false);
            onProgressChanged(seekBarExposure, seekBarExposure.getProgress(), false);
            return;
        }
        seekBarColor.setProgress(50);
        seekBarExposure.setProgress(0);
    }

    /**
     * Installs the single-color chain: a monochrome stage tinted with (red, green, blue, alpha) at
     * intensity 1.0, then exposure, gamma at 1.0 and the writer. Callers pass the a, r, g and b
     * fields.
     */
    public void setColorFilter(boolean keepSliders, float alpha, float red, float green, float blue) {
        layColor.setVisibility(View.GONE);
        List<GPUImageFilter> filters = new LinkedList();
        filters.add(new GPUImageMonochromeFilter(1.0f, new float[]{red, green, blue, alpha}));
        exposureFilter = new GPUImageExposureFilter(0.0f);
        filters.add(exposureFilter);
        filters.add(new GPUImageGammaFilter(1.0f));
        mMovieWriter = new GPUImageMovieWriter();
        filters.add(mMovieWriter);
        mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(exposureFilter);
        mFilter = new GPUImageFilterGroup(filters);
        mGPUImageView.setFilter(mFilter);
        if (keepSliders) {
            onProgressChanged(seekBarColor, seekBarColor.getProgress(), false);
            onProgressChanged(seekBarExposure, seekBarExposure.getProgress(), false);
            return;
        }
        seekBarColor.setProgress(50);
        seekBarExposure.setProgress(0);
    }

    /**
     * The order matters here. The torch is switched off while the camera is still open. Recording
     * is stopped, as the record button stops it, before mCamera.onPause releases the camera. Both
     * the recording clock and the countdown are cancelled so their tasks post nothing to a paused
     * screen. The preview view is removed because onResume always adds a new one, and the
     * orientation listener is disabled to match its enable in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        turnOffFlash();
        if (mIsRecording) {
            record();
        }
        stopTimer();
        stopCaptureTimer();
        mCamera.onPause();
        layRoot.removeView(mGPUImageView);
        myOrientationEventListener.disable();
    }

    /**
     * Rebuilds the preview from scratch every time: a new view, the camera opened into it, the
     * thumbnail refreshed with the flash overlay, then the chain chosen from the mode buttons.
     * initGpuImageView must come before mCamera.onResume, because the camera is handed to the
     * view.
     */
    @Override
    public void onResume() {
        super.onResume();
        initGpuImageView();
        mCamera.onResume();
        displayImage(true);
        // The mode buttons decide the chain. Off rebuilds the plain or monochrome chain with the
        // current sliders, A rebuilds the thermal chain, Color1 or Color2 the two-color chain, and
        // any other state the black-and-white chain. A and the color modes reset the sliders; the
        // others keep them.
        if (btnThermalOff.isSelected()) {
            Log.e("Thermal Off", "Thermal Off");
            if (!btnColorCamera.isSelected()) {
                Log.e("Green Selected", "Yes");
                setColorFilter(true, a, r, g, b);
            } else {
                Log.e("Green Selected", ">>>No");
                try {
                    setFilter(true);
                } catch (Exception e) {

                }
            }
        } else if (btnThermalA.isSelected()) {
            setThermalFilter(false);
        } else if (btnColor1.isSelected() || btnColor2.isSelected()) {
            setThermalColorFilter(false, ad, rd, gd, bd, ad1, rd1, gd1, bd1);
        } else {
            setThermalBWFilter(true);
        }
        // Enabled only when the device can detect orientation; onPause disables it again.
        if (myOrientationEventListener.canDetectOrientation()) {
            myOrientationEventListener.enable();
        }

    }

    /**
     * Shows the newest saved photo as the gallery thumbnail, or plain white when there is none.
     * With animate true, the viewAnim overlay fades in over 200 ms and is then cut back to
     * transparent, which gives the capture flash.
     */
    public void displayImage(boolean animate) {
        String lastFileUri = FileManager.getInstance().getNewPhotoUri(false);
        if (lastFileUri != null) {
            ImageLoader.getInstance().displayImage(lastFileUri, imgGallerythermal);
        } else {
            imgGallerythermal.setImageResource(R.color.white);
        }
        if (animate) {
            viewAnim.animate().alpha(1.0f).setDuration(200).setInterpolator(new AccelerateInterpolator()).setListener(new Animator.AnimatorListener() {
                public void onAnimationRepeat(Animator animator) {
                }

                public void onAnimationStart(Animator animator) {
                }

                public void onAnimationCancel(Animator animator) {
                }

                public void onAnimationEnd(Animator animator) {
                    viewAnim.setAlpha(0.0f);
                }
            }).start();
        }
    }

    /**
     * Wires the countdown choices in layTimer. Each child is tagged with its position counted from
     * 1 and must be a LinearLayout whose first two children show the selection. The first choice
     * starts selected, matching captureTimerValue 0.
     */
    private void SetTimerVewDynamic() {
        layTimer.getChildAt(0).setSelected(true);
        for (int i = 0; i < layTimer.getChildCount(); i++) {
            View child = layTimer.getChildAt(i);
            child.setTag(i + 1);
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the selection of every choice, then selects both parts of the tapped
                    // one.
                    for (int i = 0; i < layTimer.getChildCount(); i++) {
                        LinearLayout choice = (LinearLayout) layTimer.getChildAt(i);
                        choice.getChildAt(0).setSelected(false);
                        choice.getChildAt(1).setSelected(false);
                    }
                    LinearLayout chosen = (LinearLayout) v;
                    chosen.getChildAt(0).setSelected(true);
                    chosen.getChildAt(1).setSelected(true);
                    // The tag maps to seconds: 1 gives 0 (no countdown), 2 gives 3, 3 gives 10, 4
                    // gives 15, 5 gives 20, 6 gives 25 and 7 gives 30. For example, tapping the
                    // third choice sets a 10 s countdown. A child past the seventh keeps the
                    // previous value.
                    switch (Integer.parseInt(v.getTag().toString())) {
                        case 1:
                            captureTimerValue = 0;
                            return;
                        case 2:
                            captureTimerValue = 3;
                            return;
                        case 3:
                            captureTimerValue = 10;
                            return;
                        case 4:
                            captureTimerValue = 15;
                            return;
                        case 5:
                            captureTimerValue = 20;
                            return;
                        case 6:
                            captureTimerValue = 25;
                            return;
                        case 7:
                            captureTimerValue = 30;
                            return;
                        default:
                            return;
                    }
                }
            });
        }
    }

    /**
     * Handles every view wired with setOnClickListener(this), switching on the view id. Cases that
     * end in return skip the rest of the switch just as break does.
     */
    @Override
    public void onClick(View v) {
        AdsVariable.MainActivity_adFlag=0;
        switch (v.getId()) {
            // Toggles the exposure panel. Opening it hides every other panel inside relSub.
            case R.id.btnBriteness:
                if (layExp.getVisibility() == View.VISIBLE)
                {
                    layExp.setVisibility(View.INVISIBLE);
                    relSub.setVisibility(View.INVISIBLE);
                }
                else
                {
                    layExp.setVisibility(View.VISIBLE);
                    layTimer.setVisibility(View.INVISIBLE);
                    laySingleColor.setVisibility(View.INVISIBLE);
                    layDoubleColor.setVisibility(View.INVISIBLE);
                    layZoom.setVisibility(View.INVISIBLE);
                    relSub.setVisibility(View.VISIBLE);
                    layThermalButtons.setVisibility(View.INVISIBLE);
                    layEffectButtons.setVisibility(View.INVISIBLE);
                    layInvertEffectButtons.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.btnCapture:
                // Debounced with the shared mLastClickTime, so a capture tap that comes right
                // after another debounced tap is dropped.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                captureMedia();
                break;
            case R.id.btnChangeCameraType:
                // Ignored during a capture countdown. The button's selected state is the mode:
                // selected means video, and the toggle rebuilds the camera through changeToVideo
                // or changeToPhoto.
                if (tTaskCapture != null) {
                    return;
                }
                btnChangeCameraType.setSelected(!btnChangeCameraType.isSelected());
                if (!btnChangeCameraType.isSelected()) {
                    changeToPhoto();
                } else {
                    changeToVideo();
                }
                break;
            case R.id.btnCloseDouble:
                layDoubleColor.setVisibility(View.INVISIBLE);
                break;
            case R.id.btnCloseInvert:
                // Returns from the invert effect panel to the thermal buttons.
                relSub.setVisibility(View.VISIBLE);
                layThermalButtons.setVisibility(View.VISIBLE);
                layInvertEffectButtons.setVisibility(View.INVISIBLE);
                break;
            // Opens the single-color list and switches the non-thermal mode to monochrome. The
            // chain itself changes only when a color is picked in onItemClick.
            case R.id.btnColor:
                if (mIsRecording) {
                    Toast.makeText(this, "Video recording under processing!", Toast.LENGTH_SHORT).show();
                    return;
                }
                btnColorCamera.setVisibility(View.VISIBLE);
                laySingleColor.setVisibility(View.VISIBLE);
                isColorMode = false;
                btnColorCamera.setSelected(false);
                relSub.setVisibility(View.VISIBLE);
                laySingleColor.setVisibility(View.VISIBLE);
                layColor.setVisibility(View.INVISIBLE);
                layDoubleColor.setVisibility(View.INVISIBLE);
                layExp.setVisibility(View.INVISIBLE);
                layThermalButtons.setVisibility(View.INVISIBLE);
                layEffectButtons.setVisibility(View.INVISIBLE);
                layInvertEffectButtons.setVisibility(View.INVISIBLE);
                layTimer.setVisibility(View.INVISIBLE);
                layZoom.setVisibility(View.INVISIBLE);
                break;
            // Goes back to the plain camera chain, keeping the slider values, then marks Off. With
            // isColorMode true, disableThermalEffect leaves btnColorCamera selected.
            case R.id.btnColorCamera:
                if (mIsRecording) {
                    Toast.makeText(this, "Video recording under processing!", Toast.LENGTH_SHORT).show();
                    return;
                }
                isColorMode = true;
                btnColorCamera.setVisibility(View.VISIBLE);
                try {
                    setFilter(true);
                } catch (Exception e) {
                }
                disableThermalEffect();
                relSub.setVisibility(View.INVISIBLE);
                break;
            // Every effect case follows the same order: mark Off, install the numbered effect
            // chain keeping slider values, then highlight only this effect's label and indicator.
            case R.id.btnEffect1:
                disableThermalEffect();
                try {
                    setEffectFilter(true, 1);
                } catch (Exception e) {
                }
                ResetallEffectbutton();
                ImgEffect1.setVisibility(View.VISIBLE);
                btnEffect1.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnEffect2:
                disableThermalEffect();
                try {
                    setEffectFilter(true, 2);
                } catch (Exception e) {
                }
                ResetallEffectbutton();
                ImgEffect2.setVisibility(View.VISIBLE);
                btnEffect2.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnEffect3:
                disableThermalEffect();
                try {
                    setEffectFilter(true, 3);
                } catch (Exception e) {
                }
                ResetallEffectbutton();
                ImgEffect3.setVisibility(View.VISIBLE);
                btnEffect3.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnEffect4:
                disableThermalEffect();
                try {
                    setEffectFilter(true, 4);
                } catch (Exception e) {
                }
                ResetallEffectbutton();
                ImgEffect4.setVisibility(View.VISIBLE);
                btnEffect4.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnEffect5:
                disableThermalEffect();
                try {
                    setEffectFilter(true, 5);
                } catch (Exception e) {
                }
                ResetallEffectbutton();
                ImgEffect5.setVisibility(View.VISIBLE);
                btnEffect5.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnEffect6:
                disableThermalEffect();
                try {
                    setEffectFilter(true, 6);
                } catch (Exception e) {
                }
                ResetallEffectbutton();
                ImgEffect6.setVisibility(View.VISIBLE);
                btnEffect6.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnEffect7:
                disableThermalEffect();
                try {
                    setEffectFilter(true, 7);
                } catch (Exception e) {
                }
                ResetallEffectbutton();
                ImgEffect7.setVisibility(View.VISIBLE);
                btnEffect7.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnEffect8:
                disableThermalEffect();
                try {
                    setEffectFilter(true, 8);
                } catch (Exception e) {
                }
                ResetallEffectbutton();
                ImgEffect8.setVisibility(View.VISIBLE);
                btnEffect8.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnEffect9:
                disableThermalEffect();
                try {
                    setEffectFilter(true, 9);
                } catch (Exception e) {
                }
                ResetallEffectbutton();
                ImgEffect9.setVisibility(View.VISIBLE);
                btnEffect9.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnEffect10:
                disableThermalEffect();
                try {
                    setEffectFilter(true, 10);
                } catch (Exception e) {
                }
                ResetallEffectbutton();
                ImgEffect10.setVisibility(View.VISIBLE);
                btnEffect10.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnEffect11:
                disableThermalEffect();
                try {
                    setEffectFilter(true, 11);
                } catch (Exception e) {
                }
                ResetallEffectbutton();
                ImgEffect11.setVisibility(View.VISIBLE);
                btnEffect11.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnEffect12:
                disableThermalEffect();
                try {
                    setEffectFilter(true, 12);
                } catch (Exception e) {
                }
                ResetallEffectbutton();
                ImgEffect12.setVisibility(View.VISIBLE);
                btnEffect12.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnEffect13:
                disableThermalEffect();
                try {
                    setEffectFilter(true, 13);
                } catch (Exception e) {
                }
                ResetallEffectbutton();
                ImgEffect13.setVisibility(View.VISIBLE);
                btnEffect13.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnEffect14:
                disableThermalEffect();
                try {
                    setEffectFilter(true, 14);
                } catch (Exception e) {
                }
                ResetallEffectbutton();
                ImgEffect14.setVisibility(View.VISIBLE);
                btnEffect14.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnEffect15:
                disableThermalEffect();
                try {
                    setEffectFilter(true, 15);
                } catch (Exception e) {
                }
                ResetallEffectbutton();
                ImgEffect15.setVisibility(View.VISIBLE);
                btnEffect15.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnEffect16:
                disableThermalEffect();
                try {
                    setEffectFilter(true, 16);
                } catch (Exception e) {
                }
                ResetallEffectbutton();
                ImgEffect16.setVisibility(View.VISIBLE);
                btnEffect16.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnEffect17:
                disableThermalEffect();
                try {
                    setEffectFilter(true, 17);
                } catch (Exception e) {
                }
                ResetallEffectbutton();
                ImgEffect17.setVisibility(View.VISIBLE);
                btnEffect17.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnEffect18:
                disableThermalEffect();
                try {
                    setEffectFilter(true, 18);
                } catch (Exception e) {
                }
                ResetallEffectbutton();
                ImgEffect18.setVisibility(View.VISIBLE);
                btnEffect18.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnEffect19:
                disableThermalEffect();
                try {
                    setEffectFilter(true, 19);
                } catch (Exception e) {
                }
                ResetallEffectbutton();
                ImgEffect19.setVisibility(View.VISIBLE);
                btnEffect19.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            // Toggles the torch when the device has a flash; isFlashOn tracks which way the next
            // tap goes.
            case R.id.btnFlash:
                if (!hasFlash) {
                    Toast.makeText(this, "Sorry, your device doesn't support flash light!", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!isFlashOn) {
                    turnOnFlash();
                    return;
                } else {
                    turnOffFlash();
                    return;
                }
            // Switches to the monochrome chain with the current a, r, g and b values, keeping the
            // sliders, and marks Off.
            case R.id.btnGreen:
                if (mIsRecording) {
                    Toast.makeText(this, "Video recording under processing!", Toast.LENGTH_SHORT).show();
                    return;
                }
                btnColorCamera.setVisibility(View.VISIBLE);
                isColorMode = false;
                btnColorCamera.setSelected(false);

                setColorFilter(true, a, r, g, b);
                disableThermalEffect();
                relSub.setVisibility(View.INVISIBLE);
                break;
            // The invert effect cases mirror the effect cases, using setInvertEffectFilter and the
            // invert labels and indicators.
            case R.id.btnInvertEffect1:
                disableThermalEffect();
                try {
                    setInvertEffectFilter(true, 1);
                } catch (Exception e) {
                }
                ResetAllInvertEffectbutton();
                ImgInvertEffect1.setVisibility(View.VISIBLE);
                btnInvertEffect1.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnInvertEffect2:
                disableThermalEffect();
                try {
                    setInvertEffectFilter(true, 2);
                } catch (Exception e) {
                }
                ResetAllInvertEffectbutton();
                ImgInvertEffect2.setVisibility(View.VISIBLE);
                btnInvertEffect2.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnInvertEffect3:
                disableThermalEffect();
                try {
                    setInvertEffectFilter(true, 3);
                } catch (Exception e) {
                }
                ResetAllInvertEffectbutton();
                ImgInvertEffect3.setVisibility(View.VISIBLE);
                btnInvertEffect3.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnInvertEffect4:
                disableThermalEffect();
                try {
                    setInvertEffectFilter(true, 4);
                } catch (Exception e) {
                }
                ResetAllInvertEffectbutton();
                ImgInvertEffect4.setVisibility(View.VISIBLE);
                btnInvertEffect4.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnInvertEffect5:
                disableThermalEffect();
                try {
                    setInvertEffectFilter(true, 5);
                } catch (Exception e) {
                }
                ResetAllInvertEffectbutton();
                ImgInvertEffect5.setVisibility(View.VISIBLE);
                btnInvertEffect5.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnInvertEffect6:
                disableThermalEffect();
                try {
                    setInvertEffectFilter(true, 6);
                } catch (Exception e) {
                }
                ResetAllInvertEffectbutton();
                ImgInvertEffect6.setVisibility(View.VISIBLE);
                btnInvertEffect6.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnInvertEffect7:
                disableThermalEffect();
                try {
                    setInvertEffectFilter(true, 7);
                } catch (Exception e) {
                }
                ResetAllInvertEffectbutton();
                ImgInvertEffect7.setVisibility(View.VISIBLE);
                btnInvertEffect7.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnInvertEffect8:
                disableThermalEffect();
                try {
                    setInvertEffectFilter(true, 8);
                } catch (Exception e) {
                }
                ResetAllInvertEffectbutton();
                ImgInvertEffect8.setVisibility(View.VISIBLE);
                btnInvertEffect8.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnInvertEffect9:
                disableThermalEffect();
                try {
                    setInvertEffectFilter(true, 9);
                } catch (Exception e) {
                }
                ResetAllInvertEffectbutton();
                ImgInvertEffect9.setVisibility(View.VISIBLE);
                btnInvertEffect9.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnInvertEffect10:
                disableThermalEffect();
                try {
                    setInvertEffectFilter(true, 10);
                } catch (Exception e) {
                }
                ResetAllInvertEffectbutton();
                ImgInvertEffect10.setVisibility(View.VISIBLE);
                btnInvertEffect10.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnInvertEffect11:
                disableThermalEffect();
                try {
                    setInvertEffectFilter(true, 11);
                } catch (Exception e) {
                }
                ResetAllInvertEffectbutton();
                ImgInvertEffect11.setVisibility(View.VISIBLE);
                btnInvertEffect11.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnInvertEffect12:
                disableThermalEffect();
                try {
                    setInvertEffectFilter(true, 12);
                } catch (Exception e) {
                }
                ResetAllInvertEffectbutton();
                ImgInvertEffect12.setVisibility(View.VISIBLE);
                btnInvertEffect12.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnInvertEffect13:
                disableThermalEffect();
                try {
                    setInvertEffectFilter(true, 13);
                } catch (Exception e) {
                }
                ResetAllInvertEffectbutton();
                ImgInvertEffect13.setVisibility(View.VISIBLE);
                btnInvertEffect13.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnInvertEffect14:
                disableThermalEffect();
                try {
                    setInvertEffectFilter(true, 14);
                } catch (Exception e) {
                }
                ResetAllInvertEffectbutton();
                ImgInvertEffect14.setVisibility(View.VISIBLE);
                btnInvertEffect14.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnInvertEffect15:
                disableThermalEffect();
                try {
                    setInvertEffectFilter(true, 15);
                } catch (Exception e) {
                }
                ResetAllInvertEffectbutton();
                ImgInvertEffect15.setVisibility(View.VISIBLE);
                btnInvertEffect15.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnInvertEffect16:
                disableThermalEffect();
                try {
                    setInvertEffectFilter(true, 16);
                } catch (Exception e) {
                }
                ResetAllInvertEffectbutton();
                ImgInvertEffect16.setVisibility(View.VISIBLE);
                btnInvertEffect16.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnInvertEffect17:
                disableThermalEffect();
                try {
                    setInvertEffectFilter(true, 17);
                } catch (Exception e) {
                }
                ResetAllInvertEffectbutton();
                ImgInvertEffect17.setVisibility(View.VISIBLE);
                btnInvertEffect17.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnInvertEffect18:
                disableThermalEffect();
                try {
                    setInvertEffectFilter(true, 18);
                } catch (Exception e) {
                }
                ResetAllInvertEffectbutton();
                ImgInvertEffect18.setVisibility(View.VISIBLE);
                btnInvertEffect18.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnInvertEffect19:
                disableThermalEffect();
                try {
                    setInvertEffectFilter(true, 19);
                } catch (Exception e) {
                }
                ResetAllInvertEffectbutton();
                ImgInvertEffect19.setVisibility(View.VISIBLE);
                btnInvertEffect19.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            case R.id.btnInvertEffect20:
                disableThermalEffect();
                try {
                    setInvertEffectFilter(true, 20);
                } catch (Exception e) {
                }

                ResetAllInvertEffectbutton();
                ImgInvertEffect20.setVisibility(View.VISIBLE);
                btnInvertEffect20.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                break;
            // Record and capture share captureMedia. capture() then picks video or photo by which
            // of the two buttons is visible.
            case R.id.btnRecord:
                captureMedia();
                break;
            // Refresh is refused while recording and uses a 2000 ms window on the shared click
            // time.
            case R.id.btnRefresh:
                if (mIsRecording) {
                    Toast.makeText(this, "Video recording under processing!", Toast.LENGTH_SHORT).show();
                    return;
                } else if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                } else {
                    mLastClickTime = SystemClock.elapsedRealtime();
                }
                // refreshCamera reopens the current camera into the existing view; the chain is
                // rebuilt below.
                mCamera.refreshCamera();
                // Each slider value that differs from its current position reaches
                // onProgressChanged, and so the chain that is still installed.
                seekBarColor.setProgress(50);
                seekBarExposure.setProgress(0);
                // The single color goes back to opaque green (0, 1, 0, 1), the first thermal color
                // to (0, 0, 0.5) and the second to (1, 0, 0). These differ from the first color's
                // field defaults of (0.6, 0.45, 0.3), and ad1 keeps its value.
                r = 0.0f;
                g = 1.0f;
                b = 0.0f;
                a = 1.0f;
                rd = 0.0f;
                gd = 0.0f;
                bd = 0.5f;
                rd1 = 1.0f;
                gd1 = 0.0f;
                bd1 = 0.0f;
                ad = 1.0f;
                // Rebuilds with the sliders reset. Thermal A gets its chain, and every other
                // thermal selection, the two color modes included, gets the black-and-white chain.
                // In Off mode setFilter(false) runs in both branches; btnColorCamera is hidden
                // when it was selected and shown when it was not.
                if (!btnThermalOff.isSelected()) {

                    if (!btnThermalA.isSelected()) {
                        setThermalBWFilter(false);
                        return;
                    } else {
                        setThermalFilter(false);
                        return;
                    }
                } else if (btnColorCamera.isSelected()) {
                    btnColorCamera.setVisibility(View.INVISIBLE);
                    try {
                        setFilter(false);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                } else {
                    btnColorCamera.setVisibility(View.VISIBLE);
                    setFilter(false);
                    return;
                }
            // Switching uses a 2000 ms window on the shared click time and is refused during a
            // countdown. The torch goes off first, while the camera is still open to take the
            // setting, so isFlashOn and the button image still match after the camera is released.
            case R.id.btnSwitchCamera:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                } else {
                    mLastClickTime = SystemClock.elapsedRealtime();
                }
                if (tTaskCapture != null) {
                    return;
                }

                if (isFlashOn) {
                    turnOffFlash();
                }
                // switchCamera releases the camera, builds a new view, opens the next camera and
                // reinstalls the chain.
                mCamera.switchCamera();

                break;
            // Toggles the countdown panel, hiding the other panels when it opens; refused while
            // recording.
            case R.id.btnTimer:
                if (mIsRecording) {
                    Toast.makeText(this, "Video recording under processing!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (layTimer.getVisibility() == View.VISIBLE) {

                    layTimer.setVisibility(View.INVISIBLE);
                    relSub.setVisibility(View.INVISIBLE);
                } else {

                    relSub.setVisibility(View.VISIBLE);
                    layTimer.setVisibility(View.VISIBLE);
                    layZoom.setVisibility(View.INVISIBLE);
                    layExp.setVisibility(View.INVISIBLE);
                    laySingleColor.setVisibility(View.INVISIBLE);
                    layDoubleColor.setVisibility(View.INVISIBLE);
                    layThermalButtons.setVisibility(View.INVISIBLE);
                    layEffectButtons.setVisibility(View.INVISIBLE);
                    layInvertEffectButtons.setVisibility(View.INVISIBLE);
                }
                break;
            // Toggles the zoom panel. Opening it hides every other panel and shows relSub.
            case R.id.btnZoom:
                if (layZoom.getVisibility() == View.VISIBLE)
                {
                    layZoom.setVisibility(View.INVISIBLE);
                    relSub.setVisibility(View.INVISIBLE);
                }
                else

                {
                    layZoom.setVisibility(View.VISIBLE);
                    layTimer.setVisibility(View.INVISIBLE);
                    layExp.setVisibility(View.INVISIBLE);
                    layThermalButtons.setVisibility(View.INVISIBLE);
                    layEffectButtons.setVisibility(View.INVISIBLE);
                    layInvertEffectButtons.setVisibility(View.INVISIBLE);
                    laySingleColor.setVisibility(View.INVISIBLE);
                    layDoubleColor.setVisibility(View.INVISIBLE);
                    relSub.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.colorPicker_Iv:

                // The dialog opens on the current single color converted back to 0 to 255: a 1.0,
                // r 0.0, g 1.0 and b 0.0 give argb(255, 0, 255, 0). OK stores the chosen color,
                // installs the monochrome chain with the current sliders and marks Off; cancel
                // changes nothing.
                AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.argb((int) (a * 255.0F),
                        (int) (r * 255.0F), (int) (g * 255.0F), (int) (b * 255.0F)), false, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
                    }

                    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
                        isColorMode = false;
                        btnColorCamera.setSelected(false);
                        a = Color.alpha(color) / 255.0f;
                        r = Color.red(color) / 255.0f;
                        g = Color.green(color) / 255.0f;
                        b = Color.blue(color) / 255.0f;
                        setColorFilter(true, a, r, g, b);
                        disableThermalEffect();
                    }
                });
                dialog.show();
                break;
            case R.id.imgGallerythermal:
                // Debounced like capture and refused while recording. It opens the photo viewer
                // only when FileManager reports at least one file, and otherwise shows a toast.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (mIsRecording) {
                    Toast.makeText(this, "Video recording under processing!", Toast.LENGTH_SHORT).show();
                    return;
                } else if (FileManager.getInstance().getFilesCount(false) > 0) {
                    // The extras tell PhotoViewActivity which position to start at and which
                    // screen opened it.
                    Intent intent = new Intent(this, PhotoViewActivity.class);
                    intent.putExtra("pos", 0);
                    intent.putExtra("isNight", false);
                    intent.putExtra("activity", activity_name);
                    safedk_ThermalCameraActivity_startActivity_27a1e2d7270f06348df6667892e0210d(this, intent);
                    return;
                } else {
                    Toast.makeText(this, "Please Click Photo to View", Toast.LENGTH_SHORT).show();
                    break;
                }
        }
    }

    /**
     * Switches the open camera to torch mode. Nothing happens when the torch is already on or no
     * camera is open. isFlashOn becomes true only after setParameters returns, so a failure leaves
     * it false.
     */
    private void turnOnFlash() {
        try {
            if (!isFlashOn) {
                if (mCamera.mCameraInstance == null) {
                    return;
                }
                Camera.Parameters parameters = mCamera.mCameraInstance.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                mCamera.mCameraInstance.setParameters(parameters);
                this.isFlashOn = true;
                toggleButtonImage();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Counterpart of turnOnFlash. onPause, record and the camera switch call it before the camera
     * is released or the recording ends, while the camera can still take the setting.
     */
    private void turnOffFlash() {
        try {
            if (isFlashOn) {
                if (mCamera.mCameraInstance == null) {
                    return;
                }
                Camera.Parameters parameters = mCamera.mCameraInstance.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                mCamera.mCameraInstance.setParameters(parameters);
                this.isFlashOn = false;
                toggleButtonImage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The button's selected state shows the torch state.
     */
    private void toggleButtonImage() {
        btnFlash.setSelected(isFlashOn);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Starts the recording clock. It shows the duration and red dot, cancels any earlier clock
     * task, and schedules a new one on timer every second after a one-second delay.
     */
    public void startTimer() {
        txtDuration.setVisibility(View.VISIBLE);
        imgRed.setVisibility(View.VISIBLE);
        if (tTask != null) {
            tTask.cancel();
        }
        tTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread, where only the counter changes; DurationUpdate then
                // changes the views on the UI thread.
                duration++;
                runOnUiThread(new DurationUpdate());
            }

            class DurationUpdate implements Runnable {
                @Override
                public void run() {
                    // Splits duration into hours, minutes and seconds. For example, 125 s gives
                    // 0 h, 2 min and 5 s, shown as "02:05". Minutes and seconds below 10 get a
                    // leading zero.
                    long hours = duration / 3600;
                    long hourSeconds = 3600 * hours;
                    long minutes = (duration - hourSeconds) / 60;
                    long seconds = duration - (hourSeconds + (minutes * 60));
                    String minutesText = null;
                    String secondsText = null;
                    if (minutes < 10) {
                        minutesText = String.format(Locale.US, "0%d", minutes);
                    } else {
                        minutesText = String.valueOf(minutes);
                    }

                    if (seconds < 10) {
                        secondsText = String.format(Locale.US, "0%d", seconds);
                    } else {
                        secondsText = String.valueOf(seconds);
                    }
                    if (hours == 0) {
                        txtDuration.setText(minutesText + ":" + secondsText);
                    } else {

                        // With hours present the text gets a leading 0. For example, 3725 s gives
                        // 1 h, 2 min and 5 s and shows "01:02:05".
                        txtDuration.setText("0" + hours + ":" + minutesText + ":" + secondsText);
                    }


                    // imgAnim flips on every tick, so it blinks with a two-second cycle.
                    if (imgAnim.getVisibility() != View.VISIBLE) {
                        imgAnim.setVisibility(View.VISIBLE);
                    } else {
                        imgAnim.setVisibility(View.GONE);
                    }
                }
            }
        };
        timer.schedule(tTask, 1000, 1000);
    }

    /**
     * Resets the clock only when a clock task exists, so a second call, or a call from onPause
     * with no recording, does nothing.
     */
    public void stopTimer() {
        if (tTask != null) {
            duration = 0;
            txtDuration.setText("00:00:00");
            imgAnim.setVisibility(View.GONE);
            tTask.cancel();
            tTask = null;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        keyEvent.getAction();
        int keyCode = keyEvent.getKeyCode();
        if (keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
            return super.dispatchKeyEvent(keyEvent);
        }
        return true;
    }

    /**
     * Decides what a capture or record tap does, in this order. During a recording it stops the
     * recording; during a countdown it cancels the countdown and captures at once; with a
     * countdown value set it starts the countdown; otherwise it captures at once. Example: with 3
     * s chosen, the first tap starts the countdown and a second tap within it captures
     * immediately.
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
     * Video mode is read from btnRecord's visibility, which changeToVideo and changeToPhoto set.
     * In video mode each call toggles recording.
     */
    public void capture() {
        if (btnRecord.getVisibility() == View.VISIBLE) {
            AllButtonEnable = false;
            record();
        } else {
            takePhoto();
        }
    }

    private void takePhoto() {
        takePicture();
    }

    /**
     * Starts the capture countdown; the text uses two digits, so 3 s shows "00:03". The task runs
     * on timerCapture every second after one second. With 3 s the ticks give 2, 1 and 0 at seconds
     * one to three, and the fourth tick stops the countdown and captures, so capture comes
     * captureTimerValue + 1 seconds after the start.
     */
    public void startCaptureTimer() {
        txtTimer.setVisibility(View.VISIBLE);
        ContTimer.setVisibility(View.VISIBLE);
        currSeconds = captureTimerValue;
        startCountDownAnimation();
        txtTimer.setText(String.format(Locale.US, "00:%02d", captureTimerValue));
        txtAnimCount.setText("" + captureTimerValue);
        // Any earlier countdown task is cancelled, so only one task counts down.
        if (tTaskCapture != null) {
            tTaskCapture.cancel();
        }
        tTaskCapture = new TimerTask() {
            @Override
            public void run() {
                // Runs on timerCapture's thread and hands the work to the UI thread, where
                // currSeconds and the views change.
                runOnUiThread(new CaptureTimer());
            }

            class CaptureTimer implements Runnable {
                @Override
                public void run() {
                    // Counts down while seconds remain; once currSeconds is 0, the next tick ends
                    // the countdown and captures.
                    if (currSeconds > 0) {
                        currSeconds--;
                        txtTimer.setText(String.format(Locale.US, "00:%02d", currSeconds));
                        txtAnimCount.setText("" + currSeconds);
                        return;
                    }
                    stopCaptureTimer();
                    capture();
                }
            }
        };
        timerCapture.schedule(tTaskCapture, 1000, 1000);
    }

    /**
     * Hides and resets the countdown and clears tTaskCapture, which lets the camera switch and the
     * photo/video toggle work again. It does nothing when no countdown is running.
     */
    public void stopCaptureTimer() {
        if (tTaskCapture != null) {
            txtTimer.setText("00:00");
            txtAnimCount.setText("0");
            txtTimer.setVisibility(View.GONE);
            ContTimer.setVisibility(View.GONE);
            tTaskCapture.cancel();
            tTaskCapture = null;
        }
    }

    /**
     * Toggles recording on mMovieWriter, the last stage of the current chain.
     */
    private void record() {
        if (mIsRecording) {
            // Stopping: the flag is cleared first, then the torch is switched off, the writer
            // stopped and the file handed to FileManager. The thumbnail refresh is posted one
            // second later, the clock stops, and the controls disabled at the start are enabled
            // again.
            mIsRecording = false;
            turnOffFlash();
            mMovieWriter.stopRecording();
            FileManager.getInstance().addThermalVideo(recordFile);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    displayImage(true);
                }
            }, 1000);
            stopTimer();
            btnRefresh.setVisibility(View.VISIBLE);
            imgGallerythermal.setEnabled(true);
            btnColorCamera.setEnabled(true);
            btnChangeCameraType.setEnabled(true);
            btnSwitchCamera.setEnabled(true);
            btnThermals.setEnabled(true);
            try {
                // Registers the video in MediaStore with its path in the _data column. bucket_id
                // is the hash code of the lower-cased full path. A failure is printed and the
                // method returns.
                ContentValues contentValues = new ContentValues();
                contentValues.put("title", getString(R.string.app_name));
                contentValues.put("description", getString(R.string.app_name));
                contentValues.put("datetaken", System.currentTimeMillis());
                contentValues.put("bucket_id", recordFile.toString().toLowerCase(Locale.US).hashCode());
                contentValues.put("bucket_display_name", recordFile.getName().toLowerCase(Locale.US));
                contentValues.put("_data", recordFile.getAbsolutePath());
                getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            // Starting: closes every panel, then asks for a new .mp4 path in the thermal folder.
            relSub.setVisibility(View.INVISIBLE);
            layTimer.setVisibility(View.INVISIBLE);
            layZoom.setVisibility(View.INVISIBLE);
            layExp.setVisibility(View.INVISIBLE);
            laySingleColor.setVisibility(View.INVISIBLE);
            layDoubleColor.setVisibility(View.INVISIBLE);
            layThermalButtons.setVisibility(View.INVISIBLE);
            layInvertEffectButtons.setVisibility(View.INVISIBLE);
            recordFile = getOutputMediaFile(2);
            if (recordFile != null) {
                mIsRecording = true;
                // The video size follows the screen, with height capped at 1900 and both sides
                // made even, as 4:2:0 video expects. Example: a 1081 × 2400 screen gives 1080 ×
                // 1900, and a 721 × 1519 screen gives 720 × 1518.
                int height = Math.min(screenHeight, 1900);
                int width = screenWidth;
                if (height % 2 != 0) {
                    height--;
                }
                if (width % 2 != 0) {
                    width--;
                }
                // Starts writing to the file at the computed size.
                mMovieWriter.startRecording(recordFile.getAbsolutePath(), width, height);
                // While recording, refresh is hidden and the gallery, color camera, photo/video
                // toggle, switch and thermal buttons are disabled. The stopping branch reverses
                // each of these.
                btnRefresh.setVisibility(View.GONE);
                imgGallerythermal.setEnabled(false);
                btnColorCamera.setEnabled(false);
                btnChangeCameraType.setEnabled(false);
                btnSwitchCamera.setEnabled(false);
                btnThermals.setEnabled(false);
                startTimer();
                return;
            }
            // Reached only when getOutputMediaFile returned null because the folder could not be
            // created.
            Toast.makeText(this, "Can't crate file for record.", Toast.LENGTH_SHORT).show();
        }
    }

    private Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int width, int height) {
        double targetRatio = (double) width / height;
        Camera.Size optimalSize = null;
        if (sizes == null) {
            return null;
        }
        double minDiffAnyRatio = Double.MAX_VALUE;
        double minDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            Log.d("Camera", "Checking size " + size.width + "w " + size.height + "h");
            if (Math.abs(((double) size.width / size.height) - targetRatio) <= 0.2d && Math.abs(size.height - height) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.height - height);
            }
        }
        if (optimalSize == null) {
            for (Camera.Size size : sizes) {
                if (Math.abs(size.height - height) < minDiffAnyRatio) {
                    optimalSize = size;
                    minDiffAnyRatio = Math.abs(size.height - height);
                }
            }
        }
        return optimalSize;
    }

    /**
     * Saves the current filtered frame as a JPEG in FileManager.DIRECTORY_THERMAL, named with the
     * yyyyMMdd_HHmmss pattern, at the screen size in pixels.
     */
    private void takePicture() {
        mGPUImageView.saveToPictures(FileManager.DIRECTORY_THERMAL, new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg",screenWidth, screenHeight, new GPUImageView.OnPictureSavedListener() {
            @Override
            public void onPictureSaved(Uri uri) {
                // The returned Uri is the media scanner's content Uri; getPathFromUri reads the
                // saved file's path from it. The photo is registered with FileManager, the
                // thumbnail is refreshed, a MediaStore row is inserted and a media scan is
                // requested. A failure after the FileManager step is printed and ignored.
                File file = new File(getPathFromUri(uri));
                FileManager.getInstance().addThermalPhoto(file);
                ThermalCameraActivity.this.displayImage(true);
                try {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("title", ThermalCameraActivity.this.getString(R.string.app_name));
                    contentValues.put("description", ThermalCameraActivity.this.getString(R.string.app_name));
                    contentValues.put("datetaken", System.currentTimeMillis());
                    contentValues.put("bucket_id", file.toString().toLowerCase(Locale.US).hashCode());
                    contentValues.put("bucket_display_name", file.getName().toLowerCase(Locale.US));
                    contentValues.put("_data", file.getAbsolutePath());
                    ContentResolver contentResolver = ThermalCameraActivity.this.getContentResolver();
                    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    addToGallery(file, contentValues);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the media scanner to index the file. The callback only logs the scanned path and the
     * Uri.
     */
    public void addToGallery(File file, ContentValues contentValues) {
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
                Log.i("ExternalStorage", "Scanned " + path + ":");
                Log.i("ExternalStorage", "-> uri=" + uri);

            }
        });
    }

    /**
     * Reads the _data column of the first row the Uri resolves to, and returns null when the query
     * has no rows. The cursor is closed either way.
     */
    private String getPathFromUri(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        String path = null;
        if (cursor.moveToFirst()) {
            path = cursor.getString(cursor.getColumnIndex("_data"));
        }
        cursor.close();
        return path;
    }

    /**
     * Enters video mode by running the pause and resume steps, which release the camera, stop any
     * recording and reopen the camera in a new preview view. It then shows btnRecord in place of
     * btnCapture, applies continuous-video focus and shows the duration and red dot.
     */
    public void changeToVideo() {
        onPause();
        onResume();
        btnCapture.setVisibility(View.INVISIBLE);
        btnRecord.setVisibility(View.VISIBLE);
        mCamera.changeToVideo();
        txtDuration.setVisibility(View.VISIBLE);
        imgRed.setVisibility(View.VISIBLE);
    }

    /**
     * Photo-mode counterpart: the same rebuild, then btnCapture is shown, continuous-picture focus
     * is applied and the duration and red dot are hidden.
     */
    public void changeToPhoto() {
        onPause();
        onResume();
        btnCapture.setVisibility(View.VISIBLE);
        btnRecord.setVisibility(View.INVISIBLE);
        mCamera.changeToPhoto();
        txtDuration.setVisibility(View.GONE);
        imgRed.setVisibility(View.GONE);
    }

    /**
     * Type 1 gives a .jpg path and type 2 an .mp4 path; any other type returns null. The folder
     * is FileManager's thermal folder, where saved photos go too. Null is also returned when the
     * folder cannot be created, which record() reports with a toast.
     */
    private File getOutputMediaFile(int type) {
        File folder = new File(FileManager.getInstance().getThermalDir());
        if (folder.exists() || folder.mkdirs()) {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            if (type == 1) {
                return new File(folder.getPath() + File.separator + timeStamp + ".jpg");
            } else if (type != 2) {
                return null;
            } else {
                return new File(folder.getPath() + File.separator + timeStamp + ".mp4");
            }
        } else {
            Log.d("MyCameraApp", "failed to create directory");
            return null;
        }
    }

    /**
     * The set*Filter methods also call this directly with fromUser false to push the current
     * slider values into a new chain.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getId() == R.id.seekBarExposure1) {
            // Exposure goes to the exposure stage of the current chain through mFilterAdjuster;
            // FilterAdjuster decides how progress maps to exposure.
            if (mFilterAdjuster != null) {
                mFilterAdjuster.adjust(progress);
            }
        } else if (seekBar.getId() == R.id.seekBarZoom) {
            try {
                // Zoom progress is the camera zoom index. getZoomRatios gives each index's ratio
                // times 100, so an entry of 150 shows "x 1.5". Errors, such as no open camera or
                // an index the camera rejects, are printed.
                Camera.Parameters parameters = mCamera.mCameraInstance.getParameters();
                parameters.setZoom(progress);
                mCamera.mCameraInstance.setParameters(parameters);
                float ratio = parameters.getZoomRatios().get(progress) / 100.0f;
                txtZoom.setText(String.format(Locale.US, "x %.1f", ratio));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (seekBar.getId() == R.id.seekBarColor) {
            // Takes effect only while mFilterAdjusterColor is set, which happens in setFilter.
            if (mFilterAdjusterColor != null) {
                mFilterAdjusterColor.adjust(progress);
            }
        }

    }

    /**
     * Opens this app's page in system settings through an application details intent with a
     * package: Uri.
     */
    public void btnTurnOn_Click(View view) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        safedk_ThermalCameraActivity_startActivity_27a1e2d7270f06348df6667892e0210d(this, intent);
    }

    @Override
    public void onCountDownEnd(CountDownAnimation animation) {

    }

    /**
     * Each count shrinks toward its center and fades out at the same time; AnimationSet(false)
     * lets each animation keep its own interpolator. The count starts from captureTimerValue.
     */
    private void startCountDownAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        countDownAnimation.setAnimation(animationSet);
        countDownAnimation.setStartCount(getStartCount());
        countDownAnimation.start();
    }

    private void cancelCountDownAnimation() {
        countDownAnimation.cancel();
    }

    private int getStartCount() {
        return captureTimerValue;
    }

    /**
     * Effect chain: one effect stage chosen by effect (1 to 19), then exposure, gamma at 1.0 and
     * the movie writer. Any other number installs only that common tail.
     */
    private void setEffectFilter(boolean keepSliders, int effect) {
        layColor.setVisibility(View.GONE);
        LinkedList filters = new LinkedList();
        switch (effect) {
            case 1:
                filters.add(new GPUImageSketchFilter());
                break;
            case 2:
                filters.add(new GPUImageEmbossFilter());
                break;
            case 3:
                filters.add(new GPUImageSepiaFilter());
                break;
            case 4:
                filters.add(new GPUImageHalftoneFilter());
                break;
            case 5:
                filters.add(new GPUImageCrosshatchFilter());
                break;
            case 6:
                filters.add(new GPUImageSobelEdgeDetection());
                break;
            case 7:
                filters.add(new GPUImageThresholdEdgeDetection());
                break;
            case 8:
                filters.add(new GPUImageToonFilter());
                break;
            case 9:
                filters.add(new GPUImageCGAColorspaceFilter());
                break;
            case 10:
                filters.add(new GPUImageVignetteFilter());
                break;
            case 11:
                filters.add(new GPUImageBulgeDistortionFilter());
                break;
            case 12:
                filters.add(new GPUImageDirectionalSobelEdgeDetectionFilter());
                break;
            case 13:
                filters.add(new GPUImageHazeFilter(0.4f, 0.1f));
                break;
            case 14:
                // Effect 14 writes the same blue-yellow-red palette shader used by
                // setThermalFilter into the static shader field of GPUImageColorInvertFilter. The
                // text stays there for every later instance until the next assignment.
                GPUImageColorInvertFilter.COLOR_INVERT_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
                        "\n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        "\n" +
                        " void main()\n" +
                        "{\n" +
                        "    lowp vec3 tc = vec3(1.0, 0.0, 0.0);\n" +
                        "\n" +
                        "    lowp vec3 pixcol = texture2D(inputImageTexture, textureCoordinate).rgb;\n" +
                        "    lowp vec3 colors[3];\n" +
                        "    colors[0] = vec3(0.0, 0.0, 1.0);\n" +
                        "    colors[1] = vec3(1.0, 1.0, 0.0);\n" +
                        "    colors[2] = vec3(1.0, 0.0, 0.0);\n" +
                        "    mediump float lum = (pixcol.r + pixcol.g + pixcol.b) / 3.0;\n" +
                        "    int ix = (lum < 0.5)? 0:1;\n" +
                        "    tc = mix(colors[ix], colors[ix + 1], (lum - float(ix) * 0.5) / 0.5);\n" +
                        "\n" +
                        "    gl_FragColor = vec4(tc, 1.0);\n" +
                        "}";
                filters.add(new GPUImageColorInvertFilter());
                break;
            case 15:
                GPUImagePixelationFilter pixelationFilter = new GPUImagePixelationFilter();
                pixelationFilter.setPixel(10.0f);
                filters.add(pixelationFilter);
                break;
            case 16:
                filters.add(new GPUImagePosterizeFilter());
                break;
            case 17:
                GPUImage3x3ConvolutionFilter convolutionFilter = new GPUImage3x3ConvolutionFilter();
                // A 3×3 kernel with weight 1 in two cells, one of them the center. The weights sum
                // to 2, so flat areas come out twice as bright before clamping.
                convolutionFilter.setConvolutionKernel(new float[]{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f});
                filters.add(convolutionFilter);
                break;
            case 18:
                GPUImageKuwaharaFilter kuwaharaFilter = new GPUImageKuwaharaFilter();
                kuwaharaFilter.setRadius(6);
                filters.add(kuwaharaFilter);
                break;
            case 19:
                GPUImageGaussianBlurFilter blurFilter = new GPUImageGaussianBlurFilter();
                blurFilter.setBlurSize(2.0f);
                filters.add(blurFilter);
                break;
        }

        // Common tail for every effect. The exposure stage is new each time, and mFilterAdjuster
        // moves to it.
        exposureFilter = new GPUImageExposureFilter(0.0f);
        filters.add(exposureFilter);
        filters.add(new GPUImageGammaFilter(1.0f));
        mMovieWriter = new GPUImageMovieWriter();
        filters.add(mMovieWriter);
        mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(exposureFilter);
        mFilter = new GPUImageFilterGroup(filters);
        mGPUImageView.setFilter(mFilter);
        if (keepSliders) {
            onProgressChanged(seekBarColor, seekBarColor.getProgress(), false);
            onProgressChanged(seekBarExposure, seekBarExposure.getProgress(), false);
            return;
        }
        seekBarColor.setProgress(50);
        seekBarExposure.setProgress(0);
    }

    /**
     * Builds an invert effect chain. Every case from 1 to 20 assigns the same palette shader text
     * to GPUImageColorInvertFilter and adds one such filter, so all twenty give the same first
     * stage. Any other number gives only the exposure, gamma and writer tail.
     */
    private void setInvertEffectFilter(boolean keepSliders, int effect) {
        layColor.setVisibility(View.GONE);
        List<GPUImageFilter> filters = new LinkedList();
        switch (effect) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 14:

                GPUImageColorInvertFilter.COLOR_INVERT_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
                        "\n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        "\n" +
                        " void main()\n" +
                        "{\n" +
                        "    lowp vec3 tc = vec3(1.0, 0.0, 0.0);\n" +
                        "\n" +
                        "    lowp vec3 pixcol = texture2D(inputImageTexture, textureCoordinate).rgb;\n" +
                        "    lowp vec3 colors[3];\n" +
                        "    colors[0] = vec3(0.0, 0.0, 1.0);\n" +
                        "    colors[1] = vec3(1.0, 1.0, 0.0);\n" +
                        "    colors[2] = vec3(1.0, 0.0, 0.0);\n" +
                        "    mediump float lum = (pixcol.r + pixcol.g + pixcol.b) / 3.0;\n" +
                        "    int ix = (lum < 0.5)? 0:1;\n" +
                        "    tc = mix(colors[ix], colors[ix + 1], (lum - float(ix) * 0.5) / 0.5);\n" +
                        "\n" +
                        "    gl_FragColor = vec4(tc, 1.0);\n" +
                        "}";
                filters.add(new GPUImageColorInvertFilter());
                break;
            case 6:

                GPUImageColorInvertFilter.COLOR_INVERT_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
                        "\n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        "\n" +
                        " void main()\n" +
                        "{\n" +
                        "    lowp vec3 tc = vec3(1.0, 0.0, 0.0);\n" +
                        "\n" +
                        "    lowp vec3 pixcol = texture2D(inputImageTexture, textureCoordinate).rgb;\n" +
                        "    lowp vec3 colors[3];\n" +
                        "    colors[0] = vec3(0.0, 0.0, 1.0);\n" +
                        "    colors[1] = vec3(1.0, 1.0, 0.0);\n" +
                        "    colors[2] = vec3(1.0, 0.0, 0.0);\n" +
                        "    mediump float lum = (pixcol.r + pixcol.g + pixcol.b) / 3.0;\n" +
                        "    int ix = (lum < 0.5)? 0:1;\n" +
                        "    tc = mix(colors[ix], colors[ix + 1], (lum - float(ix) * 0.5) / 0.5);\n" +
                        "\n" +
                        "    gl_FragColor = vec4(tc, 1.0);\n" +
                        "}";
                filters.add(new GPUImageColorInvertFilter());
                break;
            case 7:

                GPUImageColorInvertFilter.COLOR_INVERT_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
                        "\n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        "\n" +
                        " void main()\n" +
                        "{\n" +
                        "    lowp vec3 tc = vec3(1.0, 0.0, 0.0);\n" +
                        "\n" +
                        "    lowp vec3 pixcol = texture2D(inputImageTexture, textureCoordinate).rgb;\n" +
                        "    lowp vec3 colors[3];\n" +
                        "    colors[0] = vec3(0.0, 0.0, 1.0);\n" +
                        "    colors[1] = vec3(1.0, 1.0, 0.0);\n" +
                        "    colors[2] = vec3(1.0, 0.0, 0.0);\n" +
                        "    mediump float lum = (pixcol.r + pixcol.g + pixcol.b) / 3.0;\n" +
                        "    int ix = (lum < 0.5)? 0:1;\n" +
                        "    tc = mix(colors[ix], colors[ix + 1], (lum - float(ix) * 0.5) / 0.5);\n" +
                        "\n" +
                        "    gl_FragColor = vec4(tc, 1.0);\n" +
                        "}";
                filters.add(new GPUImageColorInvertFilter());
                break;
            case 8:
                GPUImageColorInvertFilter.COLOR_INVERT_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
                        "\n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        "\n" +
                        " void main()\n" +
                        "{\n" +
                        "    lowp vec3 tc = vec3(1.0, 0.0, 0.0);\n" +
                        "\n" +
                        "    lowp vec3 pixcol = texture2D(inputImageTexture, textureCoordinate).rgb;\n" +
                        "    lowp vec3 colors[3];\n" +
                        "    colors[0] = vec3(0.0, 0.0, 1.0);\n" +
                        "    colors[1] = vec3(1.0, 1.0, 0.0);\n" +
                        "    colors[2] = vec3(1.0, 0.0, 0.0);\n" +
                        "    mediump float lum = (pixcol.r + pixcol.g + pixcol.b) / 3.0;\n" +
                        "    int ix = (lum < 0.5)? 0:1;\n" +
                        "    tc = mix(colors[ix], colors[ix + 1], (lum - float(ix) * 0.5) / 0.5);\n" +
                        "\n" +
                        "    gl_FragColor = vec4(tc, 1.0);\n" +
                        "}";
                filters.add(new GPUImageColorInvertFilter());
                break;
            case 9:
                GPUImageColorInvertFilter.COLOR_INVERT_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
                        "\n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        "\n" +
                        " void main()\n" +
                        "{\n" +
                        "    lowp vec3 tc = vec3(1.0, 0.0, 0.0);\n" +
                        "\n" +
                        "    lowp vec3 pixcol = texture2D(inputImageTexture, textureCoordinate).rgb;\n" +
                        "    lowp vec3 colors[3];\n" +
                        "    colors[0] = vec3(0.0, 0.0, 1.0);\n" +
                        "    colors[1] = vec3(1.0, 1.0, 0.0);\n" +
                        "    colors[2] = vec3(1.0, 0.0, 0.0);\n" +
                        "    mediump float lum = (pixcol.r + pixcol.g + pixcol.b) / 3.0;\n" +
                        "    int ix = (lum < 0.5)? 0:1;\n" +
                        "    tc = mix(colors[ix], colors[ix + 1], (lum - float(ix) * 0.5) / 0.5);\n" +
                        "\n" +
                        "    gl_FragColor = vec4(tc, 1.0);\n" +
                        "}";
                filters.add(new GPUImageColorInvertFilter());
                break;
            case 10:
                GPUImageColorInvertFilter.COLOR_INVERT_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
                        "\n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        "\n" +
                        " void main()\n" +
                        "{\n" +
                        "    lowp vec3 tc = vec3(1.0, 0.0, 0.0);\n" +
                        "\n" +
                        "    lowp vec3 pixcol = texture2D(inputImageTexture, textureCoordinate).rgb;\n" +
                        "    lowp vec3 colors[3];\n" +
                        "    colors[0] = vec3(0.0, 0.0, 1.0);\n" +
                        "    colors[1] = vec3(1.0, 1.0, 0.0);\n" +
                        "    colors[2] = vec3(1.0, 0.0, 0.0);\n" +
                        "    mediump float lum = (pixcol.r + pixcol.g + pixcol.b) / 3.0;\n" +
                        "    int ix = (lum < 0.5)? 0:1;\n" +
                        "    tc = mix(colors[ix], colors[ix + 1], (lum - float(ix) * 0.5) / 0.5);\n" +
                        "\n" +
                        "    gl_FragColor = vec4(tc, 1.0);\n" +
                        "}";
                filters.add(new GPUImageColorInvertFilter());
                break;
            case 11:
                GPUImageColorInvertFilter.COLOR_INVERT_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
                        "\n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        "\n" +
                        " void main()\n" +
                        "{\n" +
                        "    lowp vec3 tc = vec3(1.0, 0.0, 0.0);\n" +
                        "\n" +
                        "    lowp vec3 pixcol = texture2D(inputImageTexture, textureCoordinate).rgb;\n" +
                        "    lowp vec3 colors[3];\n" +
                        "    colors[0] = vec3(0.0, 0.0, 1.0);\n" +
                        "    colors[1] = vec3(1.0, 1.0, 0.0);\n" +
                        "    colors[2] = vec3(1.0, 0.0, 0.0);\n" +
                        "    mediump float lum = (pixcol.r + pixcol.g + pixcol.b) / 3.0;\n" +
                        "    int ix = (lum < 0.5)? 0:1;\n" +
                        "    tc = mix(colors[ix], colors[ix + 1], (lum - float(ix) * 0.5) / 0.5);\n" +
                        "\n" +
                        "    gl_FragColor = vec4(tc, 1.0);\n" +
                        "}";
                filters.add(new GPUImageColorInvertFilter());
                break;
            case 12:
                GPUImageColorInvertFilter.COLOR_INVERT_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
                        "\n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        "\n" +
                        " void main()\n" +
                        "{\n" +
                        "    lowp vec3 tc = vec3(1.0, 0.0, 0.0);\n" +
                        "\n" +
                        "    lowp vec3 pixcol = texture2D(inputImageTexture, textureCoordinate).rgb;\n" +
                        "    lowp vec3 colors[3];\n" +
                        "    colors[0] = vec3(0.0, 0.0, 1.0);\n" +
                        "    colors[1] = vec3(1.0, 1.0, 0.0);\n" +
                        "    colors[2] = vec3(1.0, 0.0, 0.0);\n" +
                        "    mediump float lum = (pixcol.r + pixcol.g + pixcol.b) / 3.0;\n" +
                        "    int ix = (lum < 0.5)? 0:1;\n" +
                        "    tc = mix(colors[ix], colors[ix + 1], (lum - float(ix) * 0.5) / 0.5);\n" +
                        "\n" +
                        "    gl_FragColor = vec4(tc, 1.0);\n" +
                        "}";
                filters.add(new GPUImageColorInvertFilter());
                break;
            case 13:
                GPUImageColorInvertFilter.COLOR_INVERT_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
                        "\n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        "\n" +
                        " void main()\n" +
                        "{\n" +
                        "    lowp vec3 tc = vec3(1.0, 0.0, 0.0);\n" +
                        "\n" +
                        "    lowp vec3 pixcol = texture2D(inputImageTexture, textureCoordinate).rgb;\n" +
                        "    lowp vec3 colors[3];\n" +
                        "    colors[0] = vec3(0.0, 0.0, 1.0);\n" +
                        "    colors[1] = vec3(1.0, 1.0, 0.0);\n" +
                        "    colors[2] = vec3(1.0, 0.0, 0.0);\n" +
                        "    mediump float lum = (pixcol.r + pixcol.g + pixcol.b) / 3.0;\n" +
                        "    int ix = (lum < 0.5)? 0:1;\n" +
                        "    tc = mix(colors[ix], colors[ix + 1], (lum - float(ix) * 0.5) / 0.5);\n" +
                        "\n" +
                        "    gl_FragColor = vec4(tc, 1.0);\n" +
                        "}";
                filters.add(new GPUImageColorInvertFilter());
                break;
            case 15:
                GPUImageColorInvertFilter.COLOR_INVERT_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
                        "\n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        "\n" +
                        " void main()\n" +
                        "{\n" +
                        "    lowp vec3 tc = vec3(1.0, 0.0, 0.0);\n" +
                        "\n" +
                        "    lowp vec3 pixcol = texture2D(inputImageTexture, textureCoordinate).rgb;\n" +
                        "    lowp vec3 colors[3];\n" +
                        "    colors[0] = vec3(0.0, 0.0, 1.0);\n" +
                        "    colors[1] = vec3(1.0, 1.0, 0.0);\n" +
                        "    colors[2] = vec3(1.0, 0.0, 0.0);\n" +
                        "    mediump float lum = (pixcol.r + pixcol.g + pixcol.b) / 3.0;\n" +
                        "    int ix = (lum < 0.5)? 0:1;\n" +
                        "    tc = mix(colors[ix], colors[ix + 1], (lum - float(ix) * 0.5) / 0.5);\n" +
                        "\n" +
                        "    gl_FragColor = vec4(tc, 1.0);\n" +
                        "}";
                filters.add(new GPUImageColorInvertFilter());
                break;
            case 16:
                GPUImageColorInvertFilter.COLOR_INVERT_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
                        "\n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        "\n" +
                        " void main()\n" +
                        "{\n" +
                        "    lowp vec3 tc = vec3(1.0, 0.0, 0.0);\n" +
                        "\n" +
                        "    lowp vec3 pixcol = texture2D(inputImageTexture, textureCoordinate).rgb;\n" +
                        "    lowp vec3 colors[3];\n" +
                        "    colors[0] = vec3(0.0, 0.0, 1.0);\n" +
                        "    colors[1] = vec3(1.0, 1.0, 0.0);\n" +
                        "    colors[2] = vec3(1.0, 0.0, 0.0);\n" +
                        "    mediump float lum = (pixcol.r + pixcol.g + pixcol.b) / 3.0;\n" +
                        "    int ix = (lum < 0.5)? 0:1;\n" +
                        "    tc = mix(colors[ix], colors[ix + 1], (lum - float(ix) * 0.5) / 0.5);\n" +
                        "\n" +
                        "    gl_FragColor = vec4(tc, 1.0);\n" +
                        "}";
                filters.add(new GPUImageColorInvertFilter());
                break;
            case 17:
                GPUImageColorInvertFilter.COLOR_INVERT_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
                        "\n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        "\n" +
                        " void main()\n" +
                        "{\n" +
                        "    lowp vec3 tc = vec3(1.0, 0.0, 0.0);\n" +
                        "\n" +
                        "    lowp vec3 pixcol = texture2D(inputImageTexture, textureCoordinate).rgb;\n" +
                        "    lowp vec3 colors[3];\n" +
                        "    colors[0] = vec3(0.0, 0.0, 1.0);\n" +
                        "    colors[1] = vec3(1.0, 1.0, 0.0);\n" +
                        "    colors[2] = vec3(1.0, 0.0, 0.0);\n" +
                        "    mediump float lum = (pixcol.r + pixcol.g + pixcol.b) / 3.0;\n" +
                        "    int ix = (lum < 0.5)? 0:1;\n" +
                        "    tc = mix(colors[ix], colors[ix + 1], (lum - float(ix) * 0.5) / 0.5);\n" +
                        "\n" +
                        "    gl_FragColor = vec4(tc, 1.0);\n" +
                        "}";
                filters.add(new GPUImageColorInvertFilter());
                break;
            case 18:

                GPUImageColorInvertFilter.COLOR_INVERT_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
                        "\n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        "\n" +
                        " void main()\n" +
                        "{\n" +
                        "    lowp vec3 tc = vec3(1.0, 0.0, 0.0);\n" +
                        "\n" +
                        "    lowp vec3 pixcol = texture2D(inputImageTexture, textureCoordinate).rgb;\n" +
                        "    lowp vec3 colors[3];\n" +
                        "    colors[0] = vec3(0.0, 0.0, 1.0);\n" +
                        "    colors[1] = vec3(1.0, 1.0, 0.0);\n" +
                        "    colors[2] = vec3(1.0, 0.0, 0.0);\n" +
                        "    mediump float lum = (pixcol.r + pixcol.g + pixcol.b) / 3.0;\n" +
                        "    int ix = (lum < 0.5)? 0:1;\n" +
                        "    tc = mix(colors[ix], colors[ix + 1], (lum - float(ix) * 0.5) / 0.5);\n" +
                        "\n" +
                        "    gl_FragColor = vec4(tc, 1.0);\n" +
                        "}";
                filters.add(new GPUImageColorInvertFilter());
                break;
            case 19:

                GPUImageColorInvertFilter.COLOR_INVERT_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
                        "\n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        "\n" +
                        " void main()\n" +
                        "{\n" +
                        "    lowp vec3 tc = vec3(1.0, 0.0, 0.0);\n" +
                        "\n" +
                        "    lowp vec3 pixcol = texture2D(inputImageTexture, textureCoordinate).rgb;\n" +
                        "    lowp vec3 colors[3];\n" +
                        "    colors[0] = vec3(0.0, 0.0, 1.0);\n" +
                        "    colors[1] = vec3(1.0, 1.0, 0.0);\n" +
                        "    colors[2] = vec3(1.0, 0.0, 0.0);\n" +
                        "    mediump float lum = (pixcol.r + pixcol.g + pixcol.b) / 3.0;\n" +
                        "    int ix = (lum < 0.5)? 0:1;\n" +
                        "    tc = mix(colors[ix], colors[ix + 1], (lum - float(ix) * 0.5) / 0.5);\n" +
                        "\n" +
                        "    gl_FragColor = vec4(tc, 1.0);\n" +
                        "}";
                filters.add(new GPUImageColorInvertFilter());
                break;
            case 20:

                GPUImageColorInvertFilter.COLOR_INVERT_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
                        "\n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        "\n" +
                        " void main()\n" +
                        "{\n" +
                        "    lowp vec3 tc = vec3(1.0, 0.0, 0.0);\n" +
                        "\n" +
                        "    lowp vec3 pixcol = texture2D(inputImageTexture, textureCoordinate).rgb;\n" +
                        "    lowp vec3 colors[3];\n" +
                        "    colors[0] = vec3(0.0, 0.0, 1.0);\n" +
                        "    colors[1] = vec3(1.0, 1.0, 0.0);\n" +
                        "    colors[2] = vec3(1.0, 0.0, 0.0);\n" +
                        "    mediump float lum = (pixcol.r + pixcol.g + pixcol.b) / 3.0;\n" +
                        "    int ix = (lum < 0.5)? 0:1;\n" +
                        "    tc = mix(colors[ix], colors[ix + 1], (lum - float(ix) * 0.5) / 0.5);\n" +
                        "\n" +
                        "    gl_FragColor = vec4(tc, 1.0);\n" +
                        "}";
                filters.add(new GPUImageColorInvertFilter());
                break;
        }
        // Same tail as in setEffectFilter: new exposure stage, gamma at 1.0 and a new writer, with
        // mFilterAdjuster moved to the new exposure stage.
        exposureFilter = new GPUImageExposureFilter(0.0f);
        filters.add(exposureFilter);
        filters.add(new GPUImageGammaFilter(1.0f));
        mMovieWriter = new GPUImageMovieWriter();
        filters.add(mMovieWriter);
        mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(exposureFilter);
        mFilter = new GPUImageFilterGroup(filters);
        mGPUImageView.setFilter(mFilter);
        if (keepSliders) {
            onProgressChanged(seekBarColor, seekBarColor.getProgress(), false);
            onProgressChanged(seekBarExposure, seekBarExposure.getProgress(), false);
            return;
        }
        seekBarColor.setProgress(50);
        seekBarExposure.setProgress(0);
    }

    /**
     * Back closes the screen; onPause then releases the camera and stops any recording.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Cancelling both timers ends their threads; neither can schedule tasks after this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        timerCapture.cancel();
    }

    /**
     * Holds the one open camera and the index of the camera in use. mCameraInstance is null
     * whenever no camera is open, including after a failed open.
     */
    private class CameraLoader {
        public Camera mCameraInstance;
        /**
         * Index passed to CameraHelper.openCamera; switchCamera cycles it through the available
         * cameras.
         */
        private int mCurrentCameraId = 0;

        CameraLoader() {
        }

        /**
         * Reopens the current camera. The activity calls it after creating the preview view.
         */
        public void onResume() {
            setUpCamera(mCurrentCameraId);
        }

        /**
         * Releases the camera and pauses the preview view. Inside this class, onPause() means this
         * method, not the activity's.
         */
        public void onPause() {
            releaseCamera();
            if (mGPUImageView != null) {
                mGPUImageView.onPause();
            }
        }

        /**
         * Moves to the next camera and rebuilds the preview; when no cameras are reported, the
         * switch button is hidden instead. Example: with two cameras and index 1, the next index
         * is (1 + 1) % 2 = 0. The chain is chosen from the mode buttons by the same rule as the
         * activity's onResume.
         */
        public void switchCamera() {
            if (mCameraHelper.getNumberOfCameras() == 0) {
                btnSwitchCamera.setVisibility(View.GONE);
                return;
            }
            // Releases the camera and removes the old view before the new view is created and the
            // camera reopened into it.
            onPause();
            layRoot.removeView(mGPUImageView);
            try {
                mCurrentCameraId = (mCurrentCameraId + 1) % mCameraHelper.getNumberOfCameras();
            } catch (Exception e) {
                e.printStackTrace();
            }
            initGpuImageView();
            setUpCamera(mCurrentCameraId);

            if (btnThermalOff.isSelected()) {
                if (!btnColorCamera.isSelected()) {
                    setColorFilter(true, a, r, g, b);
                } else {
                    try {
                        setFilter(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (btnThermalA.isSelected()) {
                setThermalFilter(false);
            } else if (btnColor1.isSelected() || btnColor2.isSelected()) {
                setThermalColorFilter(false, ad, rd, gd, bd, ad1, rd1, gd1, bd1);
            } else {
                setThermalBWFilter(true);
            }
        }

        /**
         * Releases and reopens the current camera into the existing preview view, leaving the
         * chain alone.
         */
        public void refreshCamera() {
            releaseCamera();
            setUpCamera(mCurrentCameraId);
        }

        /**
         * Opens the camera, prefers continuous-picture focus when the camera lists it, and then
         * hands the camera to GPUImage with the display rotation. A null camera makes
         * getParameters throw, which is caught here.
         */
        private void setUpCamera(int cameraId) {
            mCameraInstance = getCameraInstance(cameraId);
            try {
                Camera.Parameters parameters = mCameraInstance.getParameters();
                parameters.get("iso-values");
                List supportedFocusModes = parameters.getSupportedFocusModes();
                // When continuous-picture is not listed, the camera keeps its default focus mode.
                if (supportedFocusModes.contains("continuous-picture")) {
                    parameters.setFocusMode("continuous-picture");
                }
                mCameraInstance.setParameters(parameters);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // cameraId and mCurrentCameraId hold the same value in every call here.
            int orientation = mCameraHelper.getCameraDisplayOrientation(ThermalCameraActivity.this, mCurrentCameraId);
            CameraHelper.CameraInfo2 cameraInfo = new CameraHelper.CameraInfo2();
            mCameraHelper.getCameraInfo(mCurrentCameraId, cameraInfo);
            // Front cameras get horizontal flipping, so the preview reads like a mirror.
            mGPUImageView.getGPUImage().setUpCamera(mCameraInstance, orientation, cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT, false);
        }

        /**
         * Returns null when opening fails; setUpCamera then catches the failure at getParameters.
         */
        private Camera getCameraInstance(int cameraId) {
            try {
                return mCameraHelper.openCamera(cameraId);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * The zoom slider resets first, while the camera is still open to take zoom 0 through
         * onProgressChanged. The preview callback is cleared before release, so no frame callback
         * arrives for a released camera.
         */
        public void releaseCamera() {
            seekBarZoom.setProgress(0);
            if (mCameraInstance != null) {
                mCameraInstance.setPreviewCallback(null);
                mCameraInstance.release();
                mCameraInstance = null;
            }
        }

        /**
         * Uses continuous-video focus when the camera lists it. It clears any focus areas when the
         * camera supports them, so the driver picks the area itself. It also runs after every
         * tap-to-focus pass in video mode.
         */
        public void changeToVideo() {
            try {
                Camera.Parameters parameters = mCameraInstance.getParameters();
                List supportedFocusModes = parameters.getSupportedFocusModes();
                String focusMode = "continuous-video";
                if (supportedFocusModes.contains(focusMode)) {
                    parameters.setFocusMode(focusMode);
                }
                if (parameters.getMaxNumFocusAreas() > 0) {
                    parameters.setFocusAreas(null);
                }
                mCameraInstance.setParameters(parameters);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Photo counterpart with continuous-picture focus. It also runs after every tap-to-focus
         * pass in photo mode.
         */
        public void changeToPhoto() {
            try {
                Camera.Parameters parameters = mCameraInstance.getParameters();
                List supportedFocusModes = parameters.getSupportedFocusModes();
                String focusMode = "continuous-picture";
                if (supportedFocusModes.contains(focusMode)) {
                    parameters.setFocusMode(focusMode);
                }
                if (parameters.getMaxNumFocusAreas() > 0) {
                    parameters.setFocusAreas(null);
                }
                mCameraInstance.setParameters(parameters);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logs a fixed trace line, then starts the activity from the given activity; a null intent is
     * ignored.
     */
    public static void safedk_ThermalCameraActivity_startActivity_27a1e2d7270f06348df6667892e0210d(ThermalCameraActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/pelvalia/nigcammodhdpho/thermal_effect/activities/ThermalCameraActivity;->startActivity(Landroid/content/Intent;)V");
        if(intent == null)
        {
            return;
        }
        activity.startActivity(intent);
    }
}
