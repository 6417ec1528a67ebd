/*
 * Runs a photo adjustment screen that shows one stored photo, or a restored or cropped one, in a
 * GPUImageView and tunes it with a chained brightness, contrast, saturation and hue filter group.
 * One SeekBar drives whichever of four tool buttons is selected, and each tool's last value lives
 * in a field and in the saved instance state, so a recreated screen reapplies all four. Cropping
 * through UCrop replaces the image. Saving writes the filtered image to the night or thermal
 * pictures folder, registers it with FileManager and MediaStore, and returns RESULT_OK.
 */
package com.pelvalia.nigcammodhdpho.thermal_effect.activities;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.example.adslibrary.interfaces.AdsInterface;
import com.example.adslibrary.utils.AdsBannerUtils;
import com.example.adslibrary.utils.AdsVariable;
import com.pelvalia.nigcammodhdpho.HelperResizer;
import com.pelvalia.nigcammodhdpho.R;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.FileManager;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.GPUImageFilterTools;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class EditPhotoActivity extends AppCompatActivity {
    ImageView btnBack;
    TextView btnSave;
    ImageView btnRefresh, btnBrightness, btnContrast, btnSaturation, btnHue, btnCrop;
    GPUImageView img;
    SeekBar seekBar;
    /**
     * Index of the stored photo to open, from the "pos" extra; together with isNight it picks the
     * file path from FileManager.
     */
    int position;
    /**
     * Chooses both the source photo set and the folder that crops and saves are written to.
     */
    boolean isNight;
    ProgressDialog progressDialog;
    /**
     * The group passed to every GPUImageView that setBitmap creates, so slider values carry over
     * when the image is swapped after a crop.
     */
    GPUImageFilterGroup mFilter;
    Bitmap originalBitmap;

    GPUImageFilterTools.FilterAdjuster brightnessFilterAdjuster;
    GPUImageFilterTools.FilterAdjuster contrastFilterAdjuster;
    GPUImageFilterTools.FilterAdjuster saturationFilterAdjuster;
    GPUImageFilterTools.FilterAdjuster hueFilterAdjuster;

    /**
     * Last SeekBar value per tool; these starting values match the resetValue each tool button
     * sets, so refresh returns a tool to where a fresh screen starts it.
     */
    int brightnessProgress = 50, contrastProgress = 25, hueProgress = 0, saturationProgress = 50;
    RelativeLayout topBar;
    View layProgress;
    LinearLayout layButtons;
    RelativeLayout layRoot;
    int screenWidth, screenHeight;
    /**
     * Value the refresh button puts back on the SeekBar for the selected tool; each tool button
     * sets it when selected.
     */
    int resetValue;

    /**
     * Shared by the back and save buttons, so a tap on either within HelperResizer.NEXT_CLICK_TIME
     * of the last accepted tap is ignored.
     */
    public long mLastClickTime = 0;
    /**
     * Selected tool as 0 brightness, 1 contrast, 2 saturation, 3 hue; it is saved so the same
     * button is reselected after recreation.
     */
    int selectedButtonTag = 0;
    /**
     * Image currently being edited; it starts as the FileProvider URI of the stored photo and
     * becomes the UCrop output after a crop.
     */
    Uri sourceUri=null;
    AdsBannerUtils adsBannerUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_edit_photo);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Shows a banner in bannerRl; both callbacks are empty, so the ad outcome does not affect
        // this screen.
        adsBannerUtils = new AdsBannerUtils(this);
        adsBannerUtils.setPriority(AdsVariable.Default_Banner_Priority);
        adsBannerUtils.callBanner(0, findViewById(R.id.bannerRl), AdsVariable.EditPhotoActivity_Banner, this, new AdsInterface() {
            @Override
            public void loadToFail(boolean placementAdsShowed) {

            }

            @Override
            public void nextActivity(boolean placementAdsShowed) {

            }
        });


        position = 0;
        progressDialog = new ProgressDialog(EditPhotoActivity.this);
        progressDialog.setMessage("Data Loading....");
        if (getIntent() != null)
            if (getIntent().getExtras() != null)
                position = getIntent().getIntExtra("pos", 0);

        // Restores slider values, tool and image before the views are built, so the steps below
        // start from them.
        if (savedInstanceState != null) {
            brightnessProgress = savedInstanceState.getInt("brightnessProgress", brightnessProgress);
            contrastProgress = savedInstanceState.getInt("contrastProgress", contrastProgress);
            saturationProgress = savedInstanceState.getInt("saturationProgress", saturationProgress);
            hueProgress = savedInstanceState.getInt("hueProgress", hueProgress);
            selectedButtonTag = savedInstanceState.getInt("selectedButtonTag", selectedButtonTag);
            sourceUri=savedInstanceState.getParcelable("sourceUri");
        }

        isNight = getIntent().getBooleanExtra("isNight", false);
        // Order matters: views must be bound before listeners use them, and mFilter must exist
        // before ClikeLisener decodes the image and setBitmap attaches the group.
        GetScreenSize();
        Iniialization();
        SetGPUImageFilter();
        ClikeLisener();
        // After recreation, clicking the saved tool selects it and moves the SeekBar to its stored
        // value; SeekBar only calls the listener when the value changes, and it adjusts only the
        // selected tool, so all four filters are also set directly below.
        if(savedInstanceState!=null){

            if(selectedButtonTag==0)
                btnBrightness.performClick();
            else if(selectedButtonTag==1)
                btnContrast.performClick();
            else if(selectedButtonTag==2)
                btnSaturation.performClick();
            else if(selectedButtonTag==3)
                btnHue.performClick();

            brightnessFilterAdjuster.adjust(brightnessProgress);
            contrastFilterAdjuster.adjust(contrastProgress);
            saturationFilterAdjuster.adjust(saturationProgress);
            hueFilterAdjuster.adjust(hueProgress);
            // If decoding produced no image, setBitmap never created a view, so the screen closes
            // instead of rendering.
            if (img == null){
                finish();
            }else img.requestRender();


        }else btnBrightness.performClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    /**
     * Wires every control and also loads the image, so onCreate must call it after
     * SetGPUImageFilter.
     */
    private void ClikeLisener() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (btnBrightness.isSelected()) {
                    brightnessFilterAdjuster.adjust(progress);
                    brightnessProgress=progress;
                } else if (btnContrast.isSelected()) {
                    contrastFilterAdjuster.adjust(progress);
                    contrastProgress=progress;
                } else if (btnSaturation.isSelected()) {
                    saturationFilterAdjuster.adjust(progress);
                    saturationProgress=progress;
                } else if (btnHue.isSelected()) {
                    hueFilterAdjuster.adjust(progress);
                    hueProgress=progress;
                }
                if (img == null){
                    finish();
                }else img.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsVariable.PhotoViewActivity_adFlag=0;
                // Resets just the selected tool: setProgress fires the listener above, which
                // applies resetValue to that tool's filter.
                seekBar.setProgress(resetValue);
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsVariable.PhotoViewActivity_adFlag=0;
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                saveImageNew();
            }
        });

        try {
            // Skipped when a URI was restored from the saved state, so a cropped image survives
            // recreation.
            if (sourceUri == null) {
                // FileProvider throws if this authority has no matching provider or the path is
                // outside its roots; the exception is only logged, sourceUri stays null, decoding
                // returns null and no image view is created.
                sourceUri = FileProvider.getUriForFile(EditPhotoActivity.this,"com.pelvalia.nigcammodhdpho.provider",
                        new File(FileManager.getInstance().getPath(position, isNight)));
            }


        } catch (Exception e) {
            e.printStackTrace();

        }
        originalBitmap = decodeUri(sourceUri);
        setBitmap(originalBitmap);
        btnBrightness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly one tool is selected at a time; onProgressChanged checks the selection
                // flags in this same order to decide which filter the SeekBar drives.
                btnBrightness.setSelected(true);
                btnContrast.setSelected(false);
                btnSaturation.setSelected(false);
                btnHue.setSelected(false);

                resetValue = 50;
                // Moving the SeekBar to this tool's stored value fires the listener, so it also
                // reapplies that value to the filter.
                seekBar.setProgress(brightnessProgress);
                selectedButtonTag=0;
            }
        });
        btnContrast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsVariable.PhotoViewActivity_adFlag=0;

                btnBrightness.setSelected(false);
                btnContrast.setSelected(true);
                btnSaturation.setSelected(false);
                btnHue.setSelected(false);


                resetValue = 25;
                seekBar.setProgress(contrastProgress);
                selectedButtonTag=1;
            }
        });
        btnSaturation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsVariable.PhotoViewActivity_adFlag=0;
                btnBrightness.setSelected(false);
                btnContrast.setSelected(false);
                btnSaturation.setSelected(true);
                btnHue.setSelected(false);


                resetValue = 50;
                seekBar.setProgress(saturationProgress);
                selectedButtonTag=2;
            }
        });
        btnHue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsVariable.PhotoViewActivity_adFlag=0;
                btnBrightness.setSelected(false);
                btnContrast.setSelected(false);
                btnSaturation.setSelected(false);
                btnHue.setSelected(true);


                resetValue = 0;
                seekBar.setProgress(hueProgress);
                selectedButtonTag=3;
            }
        });
        btnCrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsVariable.PhotoViewActivity_adFlag=0;
                String name;
                // The file name is the current epoch milliseconds. It is written in FileManager's
                // night or thermal folder.
                name = System.currentTimeMillis()+"";
                // The crop output goes to a new file in the same folder as the photo set being
                // edited; onActivityResult picks it up under UCrop.REQUEST_CROP.
                Uri destinationUri = Uri.fromFile(
                        new File((isNight?FileManager.getInstance().getNightDir():FileManager.getInstance().getThermalDir())+File.separator+name+".jpg"));
                UCrop.Options options = new UCrop.Options();
                options.setActiveControlsWidgetColor(ContextCompat.getColor(getApplicationContext(),R.color.black));
                options.setToolbarColor(ContextCompat.getColor(getApplicationContext(),R.color.app_color));
                options.setStatusBarColor(ContextCompat.getColor(getApplicationContext(),R.color.app_color));
                options.setToolbarWidgetColor(ContextCompat.getColor(getApplicationContext(),R.color.white));
                // Crops the current sourceUri, so a second crop starts from the first crop's
                // output.
                UCrop.of(sourceUri, destinationUri).withOptions(options).start(EditPhotoActivity.this);

            }
        });
    }

    /**
     * Renders the image with the current filter group into a pictures subfolder chosen by isNight,
     * named by local time to the second, e.g. yyyyMMdd_HHmmss.jpg, and finishes the screen once
     * the file is written.
     */
    public void saveImageNew() {
        img.saveToPictures(isNight?FileManager.DIRECTORY_NIGHT:FileManager.DIRECTORY_THERMAL, new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg", new GPUImageView.OnPictureSavedListener() {
            @Override
            public void onPictureSaved(Uri uri) {
                File file;
                // The saved URI is turned into a file path so FileManager can list the new photo
                // with the night or thermal set.
                file = new File(getPathFromUri(uri));
                if (isNight){
                    FileManager.getInstance().addNightPhoto(file);
                }else {
                    FileManager.getInstance().addThermalPhoto(file);
                }
                try {
                    ContentValues image = new ContentValues();
                    image.put(MediaStore.Images.Media.TITLE, getString(R.string.app_name));
                    image.put(MediaStore.Images.Media.DESCRIPTION, getString(R.string.app_name));
                    image.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                    // The bucket id is the hash of the lowercased full path, and the bucket name
                    // is the lowercased file name.
                    image.put(MediaStore.Images.ImageColumns.BUCKET_ID, file.toString().toLowerCase(Locale.US).hashCode());
                    image.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, file.getName().toLowerCase(Locale.US));
                    image.put("_data", file.getAbsolutePath());
                    ContentResolver cr = getContentResolver();
                    // A failed MediaStore insert is only logged; the photo stays saved and the
                    // screen still closes with RESULT_OK.
                    cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The result must be set before onBackPressed finishes the activity, or the caller
                // would not receive it.
                setResult(RESULT_OK);
                onBackPressed();
            }
        });
    }

    /**
     * Reads the MediaStore DATA column of the first row. When the resolver returns no cursor, the
     * URI's own path is used, and an empty cursor yields null.
     */
    private String getPathFromUri(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            String path = null;
            int columnIndex;
            if (cursor.moveToFirst()) {
                columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                path = cursor.getString(columnIndex);
            }
            cursor.close();
            return path;
        }
    }

    private void Iniialization() {
        btnBack = findViewById(R.id.ivBack);
        btnSave = findViewById(R.id.btnSave);
        btnRefresh = findViewById(R.id.btnRefresh);
        btnBrightness = findViewById(R.id.btnBrightness);
        btnContrast = findViewById(R.id.btnContrast);
        btnSaturation = findViewById(R.id.btnSaturation);
        btnHue = findViewById(R.id.btnHue);
        btnCrop = findViewById(R.id.btnCrop);

        seekBar = findViewById(R.id.seekBar);
        layRoot = findViewById(R.id.layRoot);
        topBar = findViewById(R.id.topBar);
        layProgress = findViewById(R.id.layProgress);
        layButtons = findViewById(R.id.layButtons);
    }

    /**
     * Filters run in list order: brightness, then contrast, saturation and hue. Each adjuster
     * wraps the same filter instance that sits in the group, so adjusting it changes what the
     * group renders on the next requestRender.
     */
    private void SetGPUImageFilter() {
        GPUImageBrightnessFilter brightnessFilter = new GPUImageBrightnessFilter();
        // Contrast starts at 1 and hue at 0; both are overwritten once the SeekBar or the restore
        // code calls adjust.
        GPUImageContrastFilter contrastFilter = new GPUImageContrastFilter(1f);
        GPUImageSaturationFilter saturationFilter =
                new GPUImageSaturationFilter();
        GPUImageHueFilter hueFilter = new GPUImageHueFilter(0.f);

        brightnessFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(brightnessFilter);
        contrastFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(contrastFilter);
        saturationFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(saturationFilter);
        hueFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(hueFilter);

        LinkedList<GPUImageFilter> gpuImageFilters = new LinkedList<>();
        gpuImageFilters.add(brightnessFilter);
        gpuImageFilters.add(contrastFilter);
        gpuImageFilters.add(saturationFilter);
        gpuImageFilters.add(hueFilter);
        mFilter = new GPUImageFilterGroup(gpuImageFilters);
    }

    public void GetScreenSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("brightnessProgress", brightnessProgress);
        outState.putInt("contrastProgress", contrastProgress);
        outState.putInt("saturationProgress", saturationProgress);
        outState.putInt("hueProgress", hueProgress);
        outState.putInt("selectedButtonTag", selectedButtonTag);

        // Only a non-null URI is stored; when it is absent, getParcelable in onCreate gives null
        // and the FileProvider path is used again.
        if(sourceUri!=null)
        outState.putParcelable("sourceUri",sourceUri);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Canceled or failed crops leave the current image and sourceUri as they are.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            try {
                originalBitmap = decodeUri(resultUri);
                setBitmap(originalBitmap);
                // Updated only after decoding and display succeed, so a later crop, save or
                // recreation uses the cropped image.
                sourceUri=resultUri;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any exception while opening or decoding, including a null URI, is logged and gives null; the
     * stream is closed by try-with-resources.
     */
    private Bitmap decodeUri(Uri uri) {
        Bitmap bitmap = null;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * A null bitmap leaves the current view untouched. Otherwise the old GPUImageView is replaced
     * by a new one sized to the bitmap's pixels, centered between the top bar and the button row,
     * and given the shared filter group.
     */
    private void setBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            int x = bitmap.getWidth() / 2;
            int y = bitmap.getHeight() / 2;
            if (img != null)
                layRoot.removeView(img);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.BELOW, topBar.getId());
            layoutParams.addRule(RelativeLayout.ABOVE, layButtons.getId());

            img = new GPUImageView(EditPhotoActivity.this);
            img.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
            // Index 0 puts the image first among layRoot's children, so the sibling views are
            // drawn over it.
            layRoot.addView(img, 0, layoutParams);
            img.setImage(bitmap);
            img.setFilter(mFilter);

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
