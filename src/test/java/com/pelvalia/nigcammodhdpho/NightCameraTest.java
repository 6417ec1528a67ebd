/*
 * Robolectric tests of the night camera screen, driven through a Host that starts screens, taps
 * views by id name and idles the main looper. Each check reads what the screen did from outside:
 * camera parameters through ShadowCamera, the GPUImage filter chain and renderer through
 * reflection on private fields, view visibility and selection, toasts and started intents. Saving
 * a picture is split in two: the SavingGPUImageView shadow records the screen's saveToPictures
 * call in static fields, then saveAndScan writes the file, registers it in the ScannedMedia
 * provider and calls the recorded listener. FileManager is a singleton whose path lists the tests
 * rescan with initNightPaths and initThermalPaths.
 */
package com.pelvalia.nigcammodhdpho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.pelvalia.nigcammodhdpho.night_camera.activities.NightCameraActivity;
import com.pelvalia.nigcammodhdpho.thermal_effect.activities.PhotoViewActivity;
import com.pelvalia.nigcammodhdpho.thermal_effect.activities.ThermalCameraActivity;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.FileManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageMovieWriter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.Rotation;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = NightCameraTest.SavingGPUImageView.class) // saving a picture stops before the GL read-back
public class NightCameraTest {
    /**
     * One Host per test instance; a test that opens the screen twice starts both through it, and
     * host.tap acts on the screen started last.
     */
    private final Host host = new Host();

    /**
     * Runs before each test: opens cameras 0 and 1 in turn, widens their parameters and releases
     * them, so each screen opened later finds these capabilities.
     */
    @Before
    public void cameras() {
        Host.giveDeviceFacts();
        // This test's cameras also zoom (up to 12) and focus continuously for pictures and video.
        for (int id = 0; id < 2; id++) {
            Camera camera = Camera.open(id);
            Camera.Parameters parameters = camera.getParameters();
            parameters.set("zoom-supported", "true");
            // Zoom steps by 5 per button press in the tests below, so this cap is reached on the
            // third press: 0, 5, 10, then 15 is held at 12.
            parameters.set("max-zoom", 12);
            // Photo and video modes switch between the two continuous modes listed here, and the
            // tap-to-focus test expects continuous-picture to come back after focusing.
            parameters.set("focus-mode-values", "auto,continuous-picture,continuous-video");
            camera.setParameters(parameters);
            // Releasing frees the camera for the screen to open; the tests later read zoom 12
            // back, so the set parameters outlive this handle.
            camera.release();
        }
    }

    private Activity open() {
        // Starts a fresh night screen with an explicit intent; each call gives a new activity,
        // holding its own camera.
        return host.start(NightCameraActivity.class, new Intent(RuntimeEnvironment.getApplication(), NightCameraActivity.class));
    }

    /** The camera the screen holds open. */
    private static Camera camera(Activity night) {
        // Two hops through private fields, the screen's mCamera and then its mCameraInstance;
        // renaming either breaks every test, and after a pause the result is null.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(night, "mCamera"), "mCameraInstance");
    }

    private static GPUImageView preview(Activity screen) {
        // The GPUImageView must be the first child of layRoot; preview, movieWriter and exposure
        // all rely on that position.
        return (GPUImageView) ((ViewGroup) screen.findViewById(R.id.layRoot)).getChildAt(0);
    }

    /** The last stage of the preview's chain, which records. */
    private static GPUImageMovieWriter movieWriter(Activity night) {
        // Index 2 follows the order asserted in the opening test: exposure, saturation, then movie
        // writer.
        return (GPUImageMovieWriter) ((GPUImageFilterGroup) preview(night).getFilter()).getFilters().get(2);
    }

    private static float exposure(Activity night) {
        GPUImageFilter first = ((GPUImageFilterGroup) preview(night).getFilter()).getFilters().get(0);
        // Index 0 is the exposure filter; its private mExposure moves 0.03 per brightness level,
        // so level 10 reads 0.3.
        return ReflectionHelpers.getField(first, "mExposure");
    }

    private static void click(Activity screen, int id, int times) {
        // performClick runs the click listener each time, with no touch events and no looper
        // idling between presses.
        for (int i = 0; i < times; i++) screen.findViewById(id).performClick();
    }

    @Test
    public void openingSetsUpTheBackCameraInGpuImageWithTheFilterGroupAndPausingReleasesIt() {
        // Built with a controller rather than open() so the test can drive the pause itself.
        ActivityController<NightCameraActivity> controller = Robolectric.buildActivity(NightCameraActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NightCameraActivity.class)).setup();
        Activity night = controller.get();
        Camera camera = camera(night);
        GPUImageView preview = preview(night);

        // Compares the last opened id with CAMERA_FACING_BACK (0), which here means camera 0 was
        // opened.
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
        Object renderer = ReflectionHelpers.getField(preview.getGPUImage(), "mRenderer");
        // The renderer's private mRotation shows frames are turned by 90 degrees.
        assertEquals(Rotation.ROTATION_90, ReflectionHelpers.getField(renderer, "mRotation"));
        List<Class<?>> filters = new ArrayList<>();
        for (GPUImageFilter filter : ((GPUImageFilterGroup) preview.getFilter()).getFilters()) filters.add(filter.getClass());
        // The order matters: movieWriter and exposure read the chain by index.
        assertEquals(Arrays.asList(GPUImageExposureFilter.class, GPUImageSaturationFilter.class, GPUImageMovieWriter.class), filters);
        assertFalse(shadowOf(camera).isReleased());

        // Pausing must release the camera and drop the screen's reference to it.
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
        assertNull(camera(night));
    }

    @Test
    public void whiteBalanceButtonsSetTheCameraModeAndMarkTheChosenButton() {
        Activity night = open();
        // buttons[i] and modes[i] are paired by index.
        int[] buttons = {R.id.btnAuto, R.id.btnDayLight, R.id.btnFluorescent, R.id.btnTwilight, R.id.btnCloudyDay};
        String[] modes = {Camera.Parameters.WHITE_BALANCE_AUTO, Camera.Parameters.WHITE_BALANCE_DAYLIGHT,
                Camera.Parameters.WHITE_BALANCE_FLUORESCENT, Camera.Parameters.WHITE_BALANCE_TWILIGHT,
                Camera.Parameters.WHITE_BALANCE_CLOUDY_DAYLIGHT};
        // Auto starts selected, so the loop ends on index 0 to check that choosing it again clears
        // cloudy-day's mark.
        assertTrue(night.findViewById(R.id.btnAuto).isSelected());
        for (int chosen : new int[] {1, 2, 3, 4, 0}) {
            click(night, buttons[chosen], 1);
            assertEquals(modes[chosen], camera(night).getParameters().getWhiteBalance());
            // Exactly one button, the chosen one, is selected after each click.
            for (int i = 0; i < buttons.length; i++) assertEquals(i == chosen, night.findViewById(buttons[i]).isSelected());
        }
    }

    @Test
    public void zoomAndBrightnessButtonsStepTheCameraZoomAndTheExposure() {
        Activity night = open();
        assertEquals(0, camera(night).getParameters().getZoom());
        assertEquals(0.3f, exposure(night), 1e-6); // the refresh on resume sets exposure 10 of 0..100

        click(night, R.id.btnZoomIncrease, 1);
        // One zoom press adds 5.
        assertEquals(5, camera(night).getParameters().getZoom());
        click(night, R.id.btnZoomDecrease, 1);
        assertEquals(0, camera(night).getParameters().getZoom());
        click(night, R.id.btnAMPLIncrease, 1);
        // One brightness press moves 5 levels: 10 to 15 gives 15 × 0.03 = 0.45; two presses down
        // reach level 5, 0.15.
        assertEquals(0.45f, exposure(night), 1e-6);
        click(night, R.id.btnAMPLDecrease, 2);
        assertEquals(0.15f, exposure(night), 1e-6);
    }

    @Test
    public void zoomStaysWithinZeroAndMaxZoomAndExposureStopsAtHundredYetComesBack() {
        Activity night = open();
        // 0, 5, 10, then 15 is held at max-zoom 12.
        click(night, R.id.btnZoomIncrease, 3);
        assertEquals(12, camera(night).getParameters().getZoom());
        // 12, 7, 2, then -3 is held at 0.
        click(night, R.id.btnZoomDecrease, 3);
        assertEquals(0, camera(night).getParameters().getZoom());

        // Level 10 + 25 × 5 = 135 is held at 100, which reads 3.0.
        click(night, R.id.btnAMPLIncrease, 25);
        assertEquals(3.0f, exposure(night), 1e-6);
        click(night, R.id.btnAMPLDecrease, 1);
        // One press down from the cap lands on 95, 2.85, so being held at 100 does not block the
        // way back.
        assertEquals(2.85f, exposure(night), 1e-6);
        click(night, R.id.btnAMPLDecrease, 25);
        // 95 − 125 would go negative; it is held at 0.
        assertEquals(0f, exposure(night), 1e-6);
    }

    @Test
    public void torchButtonSwitchesTorchAndItsMarkAndWithoutFlashOnlyToasts() {
        Activity night = open();
        // Without FEATURE_CAMERA_FLASH declared, the tap only toasts and leaves the flash mode and
        // the button mark alone.
        host.tap("btnFlash");
        assertEquals("Sorry, your device doesn't support flash light!", ShadowToast.getTextOfLatestToast());
        assertFalse(Camera.Parameters.FLASH_MODE_TORCH.equals(camera(night).getParameters().getFlashMode()));
        assertFalse(night.findViewById(R.id.btnFlash).isSelected());

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        // A new screen is opened after the feature is granted; the torch then toggles between
        // TORCH and OFF with the button's selected state following it.
        night = open();
        host.tap("btnFlash");
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera(night).getParameters().getFlashMode());
        assertTrue(night.findViewById(R.id.btnFlash).isSelected());
        host.tap("btnFlash");
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera(night).getParameters().getFlashMode());
        assertFalse(night.findViewById(R.id.btnFlash).isSelected());
    }

    @Test
    public void switchCameraGoesToTheFrontCameraAndBackAndIsHiddenWithOneCamera() {
        Activity night = open();
        Camera back = camera(night);
        assertEquals(View.VISIBLE, night.findViewById(R.id.btnSwitchCamera).getVisibility());
        // Switching releases the back camera before the front one is opened.
        host.tap("btnSwitchCamera");
        assertTrue(shadowOf(back).isReleased());
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        // The front camera is mirrored: GPUImage turns a horizontal flip of a 90° camera frame into a vertical one.
        assertTrue(ReflectionHelpers.<Boolean>getField(ReflectionHelpers.getField(preview(night).getGPUImage(), "mRenderer"), "mFlipVertical"));
        host.tap("btnSwitchCamera");
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());

        // With camera info cut down to a single back camera, a newly opened screen hides the
        // switch button as GONE, not INVISIBLE.
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo only = new Camera.CameraInfo();
        only.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, only);
        assertEquals(View.GONE, open().findViewById(R.id.btnSwitchCamera).getVisibility());
    }

    @Test
    public void photoAndVideoModesSwapCaptureAndRecordButtonsAndTheFocusMode() {
        Activity night = open();
        // Photo mode is the starting mode.
        assertEquals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE, camera(night).getParameters().getFocusMode());
        host.tap("btnVideoMode");
        assertTrue(night.findViewById(R.id.btnVideoMode).isSelected());
        assertFalse(night.findViewById(R.id.btnPhotoMode).isSelected());
        assertEquals(View.VISIBLE, night.findViewById(R.id.btnRecord).getVisibility());
        // The swapped-out button is INVISIBLE, so it keeps its layout space.
        assertEquals(View.INVISIBLE, night.findViewById(R.id.btnCapture).getVisibility());
        assertEquals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO, camera(night).getParameters().getFocusMode());

        host.tap("btnPhotoMode");
        assertTrue(night.findViewById(R.id.btnPhotoMode).isSelected());
        assertEquals(View.VISIBLE, night.findViewById(R.id.btnCapture).getVisibility());
        assertEquals(View.INVISIBLE, night.findViewById(R.id.btnRecord).getVisibility());
        assertEquals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE, camera(night).getParameters().getFocusMode());
    }

    @Test
    public void tapToFocusShowsTheFocusMarkAndHidesItASecondAfterFocusing() {
        Activity night = open();
        View focus = night.findViewById(R.id.imgFocus);
        // A touch lifted at (200, 300) on the preview asks the camera to focus there.
        preview(night).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200, 300, 0));
        Camera camera = camera(night);
        // The shadow keeps only the latest callback in a private field; it is taken here so the
        // first pass can be ended by hand.
        Camera.AutoFocusCallback firstPass = ReflectionHelpers.getField(shadowOf(camera), "autoFocusCallback");
        firstPass.onAutoFocus(true, camera); // the driver ends the first pass; the screen starts the one with the mark
        assertEquals(View.VISIBLE, focus.getVisibility());
        // The mark is centred on the touch x: its left edge sits at 200 minus half its width.
        assertEquals(200 - focus.getWidth() / 2f, focus.getX(), 0.5f);
        // Completes the second pass, the one the mark waits on.
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        // Focusing keeps the camera open and brings back the continuous focus of photo mode.
        assertSame(camera, camera(night));
        assertFalse(shadowOf(camera).isReleased());
        assertEquals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE, camera.getParameters().getFocusMode());
        // 500 ms after focusing the mark still shows and by 1100 ms it is gone, so it hides
        // between those two times.
        Host.idle(500);
        assertEquals(View.VISIBLE, focus.getVisibility());
        Host.idle(600);
        assertEquals(View.GONE, focus.getVisibility());
    }

    @Test
    public void refreshResetsZoomAndExposureAndReopensTheCamera() {
        Activity night = open();
        // Zoom goes to 10 and brightness to level 30 before the refresh.
        click(night, R.id.btnZoomIncrease, 2);
        click(night, R.id.btnAMPLIncrease, 4);
        click(night, R.id.btnDayLight, 1);
        Camera before = camera(night);

        host.tap("btnRefresh");
        assertTrue(shadowOf(before).isReleased());
        // Refresh replaces the camera, so the readings below come from a new instance.
        assertNotSame(before, camera(night));
        assertEquals(0, camera(night).getParameters().getZoom());
        assertEquals(0.3f, exposure(night), 1e-6);
        // White balance survives the refresh while zoom and exposure return to 0 and level 10.
        assertEquals(Camera.Parameters.WHITE_BALANCE_DAYLIGHT, camera(night).getParameters().getWhiteBalance());
    }

    @Test
    public void galleryThumbnailShowsTheNewestNightFileAndOpensTheViewerOrToastsWithNone() throws IOException {
        Activity night = open();
        // With no night files yet, the gallery click only toasts and starts nothing.
        night.findViewById(R.id.imgGallery).performClick();
        assertEquals("Please Click Photo or Video to View", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(night).getNextStartedActivity());

        // Two JPEGs in the night folder whose names differ in the date part; the rescan below
        // picks both up.
        File older = photo(new File(FileManager.getInstance().getNightDir(), "20240101_100000.jpg"));
        File newer = photo(new File(FileManager.getInstance().getNightDir(), "20240102_100000.jpg"));
        FileManager.getInstance().initNightPaths();
        // A new screen loads its thumbnail from the rescanned list.
        night = open();
        // The newer file's thumbnail loads and the older one never enters the memory cache, so
        // only the first entry is shown.
        assertTrue(waitForThumbnail("file:///" + newer.getAbsolutePath()));
        assertTrue(MemoryCacheUtils.findCachedBitmapsForImageUri("file:///" + older.getAbsolutePath(),
                ImageLoader.getInstance().getMemoryCache()).isEmpty());
        night.findViewById(R.id.imgGallery).performClick();
        Intent viewer = shadowOf(night).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer opens at position 0, the newest entry, with the night flag and the caller's
        // tag.
        assertEquals(0, viewer.getIntExtra("pos", -1));
        assertTrue(viewer.getBooleanExtra("isNight", false));
        assertEquals("photoviewcamera", viewer.getStringExtra("activity"));
    }

    @Test
    public void backFinishesTheScreen() {
        Activity night = open();
        host.tap("ivBack");
        assertTrue(night.isFinishing());
    }

    @Test
    public void savedPhotosAreListedByTheirFileAndStillListedAfterARestart() throws IOException {
        // paths is static and outlives earlier tests, so it is emptied before Uris are numbered
        // from its size.
        ScannedMedia.paths.clear();
        // Registers ScannedMedia under the media store authority, so the screen's query for the
        // scanned Uri reaches it.
        Robolectric.setupContentProvider(ScannedMedia.class, MediaStore.AUTHORITY);
        Activity night = open();
        // The capture only records a save request through the shadow; saveAndScan finishes it.
        host.tap("btnCapture");
        File shot = saveAndScan();
        assertEquals(FileManager.DIRECTORY_NIGHT, shot.getParentFile().getName());
        // The saved file becomes entry 0 of the night list.
        assertEquals(shot.getAbsolutePath(), FileManager.getInstance().getPath(0, true));
        assertTrue(waitForThumbnail("file:///" + shot.getAbsolutePath()));

        // The thermal screen saves through the same shadow and helper, into its own folder and
        // list.
        host.start(ThermalCameraActivity.class, new Intent(RuntimeEnvironment.getApplication(), ThermalCameraActivity.class));
        host.tap("btnCapture");
        File thermalShot = saveAndScan();
        assertEquals(FileManager.DIRECTORY_THERMAL, thermalShot.getParentFile().getName());
        assertEquals(thermalShot.getAbsolutePath(), FileManager.getInstance().getPath(0, false));

        // A restart scans the folders again.
        FileManager.getInstance().initNightPaths();
        FileManager.getInstance().initThermalPaths();
        // After rescanning, each list holds exactly its one file: the night save did not land in
        // the thermal list, nor the reverse.
        assertEquals(Arrays.asList(shot.getAbsolutePath()), FileManager.getInstance().getFiles(true));
        assertEquals(Arrays.asList(thermalShot.getAbsolutePath()), FileManager.getInstance().getFiles(false));
    }

    @Test
    public void recordWritesAVideoIntoTheNightFolderAndStopAddsItAndRestoresTheControls() throws IOException {
        Activity night = open();
        host.tap("btnVideoMode");
        // Recording starts on this tap, shown by the writer's private recording flag and
        // outputPath.
        host.tap("btnRecord");
        GPUImageMovieWriter writer = movieWriter(night);
        assertTrue(ReflectionHelpers.<Boolean>getField(writer, "recording"));
        File video = new File(ReflectionHelpers.<String>getField(writer, "outputPath"));
        assertTrue(video.getName().endsWith(".mp4"));
        // The video goes straight into the night folder, not through the Pictures save.
        assertEquals(new File(FileManager.getInstance().getNightDir()), video.getParentFile());
        assertEquals(View.VISIBLE, night.findViewById(R.id.txtDuration).getVisibility());
        assertEquals(View.VISIBLE, night.findViewById(R.id.imgRed).getVisibility());
        // Refresh is removed and the gallery, mode and switch controls are disabled for the whole
        // recording.
        assertEquals(View.GONE, night.findViewById(R.id.btnRefresh).getVisibility());
        for (int id : new int[] {R.id.imgGallery, R.id.btnVideoMode, R.id.btnPhotoMode, R.id.btnSwitchCamera}) {
            assertFalse(night.findViewById(id).isEnabled());
        }

        host.tap("btnRecord");
        assertFalse(ReflectionHelpers.<Boolean>getField(writer, "recording"));
        // Stopping puts the video at entry 0 of the night list without a rescan.
        assertEquals(video.getAbsolutePath(), FileManager.getInstance().getPath(0, true));
        assertEquals(View.VISIBLE, night.findViewById(R.id.btnRefresh).getVisibility());
        for (int id : new int[] {R.id.imgGallery, R.id.btnVideoMode, R.id.btnPhotoMode, R.id.btnSwitchCamera}) {
            assertTrue(night.findViewById(id).isEnabled());
        }
        photo(video); // what the encoder would have written
        FileManager.getInstance().initNightPaths();
        // A rescan lists the .mp4 file.
        assertEquals(Arrays.asList(video.getAbsolutePath()), FileManager.getInstance().getFiles(true));

        // Leaving the screen mid-recording stops it as the stop button does; back on it, a tap records anew.
        host.tap("btnRecord");
        // The writer is read again for each recording, so the check holds whether or not the chain
        // builds a new one.
        GPUImageMovieWriter second = movieWriter(night);
        ((NightCameraActivity) night).onPause();
        ((NightCameraActivity) night).onResume();
        // Calling onPause directly stops the recording, and the mode controls come back enabled.
        assertFalse(ReflectionHelpers.<Boolean>getField(second, "recording"));
        assertTrue(night.findViewById(R.id.btnVideoMode).isEnabled());
        // A new recording starts on the next tap.
        host.tap("btnRecord");
        GPUImageMovieWriter third = movieWriter(night);
        assertTrue(ReflectionHelpers.<Boolean>getField(third, "recording"));
    }

    /**
     * Plays GPUImageView.saveToPictures past the GL read-back that nothing renders here: writes the picture
     * where the library writes it (public Pictures/folder/name), has the media store index it as the media
     * scanner does, and answers with the scanner's content Uri, as the library's listener gets it.
     */
    private File saveAndScan() throws IOException {
        // Precondition: the screen has already called saveToPictures, so a capture tap must come
        // first.
        assertNotNull("the screen asked to save a picture", SavingGPUImageView.listener);
        // The file lands at Pictures/folder/name, with the folder and name the screen chose.
        File file = photo(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                SavingGPUImageView.folder + "/" + SavingGPUImageView.name));
        // Uris are numbered from 1 by map size, so in one test the night save gets .../1 and the
        // thermal save .../2.
        Uri uri = Uri.parse("content://media/external/images/media/" + (ScannedMedia.paths.size() + 1));
        ScannedMedia.paths.put(uri, file.getAbsolutePath());
        GPUImageView.OnPictureSavedListener listener = SavingGPUImageView.listener;
        // Cleared before the call so a later saveAndScan cannot reuse this request.
        SavingGPUImageView.listener = null;
        listener.onPictureSaved(uri);
        // Gives the screen 100 ms of main-looper time to run what the callback posted.
        Host.idle(100);
        return file;
    }

    private static File photo(File file) throws IOException {
        file.getParentFile().mkdirs();
        // An 8×8 all-black RGB JPEG, enough for the image loader and the folder scans.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** The image loader works on its own threads: waits (5 s at most) until the thumbnail has loaded that uri. */
    private static boolean waitForThumbnail(String uri) {
        // Returns true on the first check that finds a cached bitmap under that uri, false after
        // 50 misses 100 ms apart.
        for (int i = 0; i < 50; i++) {
            if (!MemoryCacheUtils.findCachedBitmapsForImageUri(uri, ImageLoader.getInstance().getMemoryCache()).isEmpty()) return true;
            Host.idle(100);
        }
        return false;
    }

    /** The media store once the media scanner has indexed the saved pictures: each content Uri's row holds its file. */
    public static class ScannedMedia extends ContentProvider {
        /**
         * Static so the test can fill it while Robolectric owns the provider instance; keyed by
         * the Uri saveAndScan hands to the screen.
         */
        static final Map<Uri, String> paths = new HashMap<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One DATA column holding the file path; an unknown Uri gives an empty cursor rather
            // than null.
            MatrixCursor rows = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
            if (paths.containsKey(uri)) rows.addRow(new Object[] {paths.get(uri)});
            return rows;
        }
        /**
         * Type lookups and writes are inert, returning null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** GPUImageView whose save stops before the GL read-back: it keeps what the screen asked for. */
    @Implements(GPUImageView.class)
    public static class SavingGPUImageView extends ShadowViewGroup {
        /**
         * Static because Robolectric makes a shadow per view; saveAndScan reads the latest request
         * from the class.
         */
        static String folder;
        static String name;
        static GPUImageView.OnPictureSavedListener listener;

        /**
         * Records the arguments and returns: nothing is drawn, width and height are ignored, and
         * onSaved is never called here.
         */
        @Implementation
        protected void saveToPictures(String folderName, String fileName, int width, int height,
                GPUImageView.OnPictureSavedListener onSaved) {
            folder = folderName;
            name = fileName;
            listener = onSaved;
        }
    }
}
