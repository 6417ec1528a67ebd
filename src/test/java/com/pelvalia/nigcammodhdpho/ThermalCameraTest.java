/*
 * Drives the thermal camera screen under Robolectric through its buttons, sliders, colour lists,
 * touch gestures and dialogs, and checks the GPUImage filter chain on the preview, the camera
 * parameters and which panels show. Before each test, open() starts the screen and adds zoom and
 * focus facts to its camera's parameters. The helpers look views up by id or by id name, advance
 * the main looper's clock, and poll in real time for work on other threads. They also read private
 * fields by reflection. A chain is read as the simple class names of the filters inside the
 * preview's GPUImageFilterGroup, in group order, and compared with the expected lists declared
 * first.
 */
package com.pelvalia.nigcammodhdpho;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.adslibrary.utils.AdsVariable;
import com.pelvalia.nigcammodhdpho.activities.MainActivity;
import com.pelvalia.nigcammodhdpho.activities.SplashActivity;
import com.pelvalia.nigcammodhdpho.thermal_effect.activities.PhotoViewActivity;
import com.pelvalia.nigcammodhdpho.thermal_effect.activities.ThermalCameraActivity;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.FileManager;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.GPUImageThermalFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMovieWriter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

@RunWith(RobolectricTestRunner.class)
public class ThermalCameraTest {
    /**
     * Expected chains as simple class names in group order. Every list ends with the movie writer
     * stage, so a chain that loses that stage fails the comparison as much as one with a wrong
     * colour stage.
     */
    static final List<String> PLAIN = Arrays.asList("GPUImageExposureFilter", "GPUImageSaturationFilter", "GPUImageMovieWriter");
    static final List<String> THERMAL = Arrays.asList("GPUImageThermalFilter", "GPUImageExposureFilter", "GPUImageGammaFilter", "GPUImageMovieWriter");
    static final List<String> THERMAL_B = Arrays.asList("GPUImageThermalFilter", "GPUImageSaturationFilter", "GPUImageExposureFilter", "GPUImageGammaFilter", "GPUImageMovieWriter");
    static final List<String> MONOCHROME = Arrays.asList("GPUImageMonochromeFilter", "GPUImageExposureFilter", "GPUImageGammaFilter", "GPUImageMovieWriter");

    /**
     * screen is set by open() before every test; the test that reaches the camera from the home
     * screen replaces it with the activity that tap returns.
     */
    Host host = new Host();
    ThermalCameraActivity screen;

    /** The host's camera and flash; the camera also zooms (ratios 1.0 to 3.0) and focuses continuously. */
    @Before
    public void open() {
        Host.giveDeviceFacts();
        // The torch test relies on the package manager reporting a camera flash.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        // A picture save waits for GL, which never renders here: give each save its own thread.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            // Daemon threads cannot keep the test JVM alive when a save blocks for good on a frame
            // that is never drawn.
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            thread.start();
        });
        screen = (ThermalCameraActivity) host.start(ThermalCameraActivity.class, new Intent(RuntimeEnvironment.getApplication(), ThermalCameraActivity.class));
        // These keys go into the parameters of the screen's own camera. The 11 zoom ratios are
        // percentages for zoom indexes 0 to 10, which is why max-zoom is 10. The zoom test reads
        // its label from them, for example index 4 gives 180, shown as "x 1.8".
        Camera.Parameters facts = camera().getParameters();
        facts.set("zoom-supported", "true");
        facts.set("max-zoom", "10");
        facts.set("zoom-ratios", "100,120,140,160,180,200,220,240,260,280,300");
        facts.set("focus-mode-values", "auto,continuous-picture,continuous-video");
    }

    <T extends View> T v(int id) {
        // The generic return lets callers assign to any View subtype without a cast; a wrong type
        // fails with ClassCastException at the call site.
        return screen.findViewById(id);
    }

    <T extends View> T v(String idName) {
        // Resolves ids built as strings, which the numbered button families need (btnEffect1 to
        // btnEffect19, ImgInvertEffect1 to ImgInvertEffect20).
        return v(screen.getResources().getIdentifier(idName, "id", screen.getPackageName()));
    }

    /** Taps the view; 100 ms pass on the clock (the tap guards count that time). */
    void click(int id) {
        v(id).performClick();
        later(100);
    }

    static void later(long millis) {
        // Only the paused main looper's clock moves, running the tasks that fall due within the
        // span; threads the app starts itself are not advanced by this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets real time pass for the app's timer threads, up to 10 s, until the condition holds. */
    static void waitUntil(BooleanSupplier condition) {
        // The deadline is real time, 10 s in nanoseconds, because the countdown and recording
        // clocks run outside the looper.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean() && System.nanoTime() < end) Host.idle(100);
        // The condition is checked once more after the loop, so a timeout fails the test instead
        // of returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    GPUImageView preview() {
        // The preview is whatever view is first in layRoot at the moment of the call; switching
        // cameras puts a new view there, so callers must not hold on to an old one.
        return (GPUImageView) ((ViewGroup) v(R.id.layRoot)).getChildAt(0);
    }

    List<GPUImageFilter> filters() {
        // Fails with ClassCastException if the preview's filter is ever not a group.
        return ((GPUImageFilterGroup) preview().getFilter()).getFilters();
    }

    List<String> chain() {
        List<String> names = new ArrayList<>();
        for (GPUImageFilter filter : filters()) names.add(filter.getClass().getSimpleName());
        return names;
    }

    <T> T stage(Class<T> type) {
        // Returns the first stage of that type in group order. When there is none, the
        // AssertionError lists the whole chain, so the failure shows what was installed instead.
        for (GPUImageFilter filter : filters()) if (type.isInstance(filter)) return type.cast(filter);
        throw new AssertionError("no " + type.getSimpleName() + " in " + chain());
    }

    static <T> T field(Object object, String name) {
        // ReflectionHelpers reads private fields; the result is cast unchecked to whatever type
        // the caller assigns it to.
        return ReflectionHelpers.getField(object, name);
    }

    Camera camera() {
        // Follows mCamera to its mCameraInstance on every call, because refresh and switch replace
        // the camera, and a kept reference would point at a released one.
        return field(field(screen, "mCamera"), "mCameraInstance");
    }

    String text(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    boolean shown(int id) {
        return v(id).getVisibility() == View.VISIBLE;
    }

    /** Swatch i of a colour list (LogoUtils.HSVColors: i * 10 degrees of hue). */
    View swatch(int list, int i) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
        // list must be visible and measured before this is called.
        View item = ((RecyclerView) v(list)).findViewHolderForAdapterPosition(i).itemView;
        // The two kinds of list inflate different item layouts, so the image id depends on which
        // list is asked for.
        return item.findViewById(list == R.id.recyclerviewSingleColor ? R.id.color_Iv : R.id.colorDouble_Iv);
    }

    void tapSwatch(int list, int i) {
        swatch(list, i).performClick();
        later(100);
    }

    String thermalShader() {
        // The shader source text; tests match colour constants such as "colors[1] = vec3(1.0, 1.0,
        // 0.0)" inside it.
        return field(stage(GPUImageThermalFilter.class), "mFragmentShader");
    }

    float[] monochromeColour() {
        // RGBA floats, for example {1, 0, 0, 1} after swatch 0, whose hue is 0 degrees.
        return field(stage(GPUImageMonochromeFilter.class), "mColor");
    }

    boolean savingStarted() {
        // A save adds a view whose class is named LoadingView as the preview's last child. It is
        // matched by simple name because that class is not imported here.
        View last = preview().getChildAt(preview().getChildCount() - 1);
        return last.getClass().getSimpleName().equals("LoadingView");
    }

    @Test
    public void homeOpensTheCameraWithThePlainChainAndTheBanner() {
        // The counter is set to 5 so the assertion that it drops to 0 shows the home tap reset it.
        SplashActivity.chekADs = 5;
        AdsVariable.ThermalCameraActivity_Banner = "full%ca-app-pub-1&fb%fb-1&max%max-1&unity%unity-1";
        try {
            Host home = new Host();
            home.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
            screen = (ThermalCameraActivity) home.tap("ivThermalEffect");
        } finally {
            // Restored in finally so a failed start cannot leave the banner setting changed for
            // later tests.
            AdsVariable.ThermalCameraActivity_Banner = "11";
        }
        assertEquals(0, SplashActivity.chekADs);
        assertFalse(shadowOf(camera()).isReleased());
        assertEquals(PLAIN, chain());
        assertTrue(shown(R.id.layColor));
        assertTrue(v(R.id.btnThermalOff).isSelected());
        assertEquals("OFF", text(R.id.icThermalState));
        // No network fills, so the banner chain tries each one in bannerRl.
        for (int id : new int[] {R.id.full_banner, R.id.fb_banner, R.id.max_banner, R.id.unity_banner}) {
            // Exactly one child in each banner container shows that each one in the chain was
            // tried once.
            assertEquals(1, ((ViewGroup) v(id)).getChildCount());
        }
    }

    @Test
    public void thermalAAndBInstallTheThermalChains() {
        // The thermal menu opens the two-colour panel along with its buttons.
        click(R.id.btnThermals);
        assertTrue(shown(R.id.layDoubleColor));
        click(R.id.btnThermalA);
        assertEquals(THERMAL, chain());
        assertTrue(thermalShader().contains("colors[1] = vec3(1.0, 1.0, 0.0)"));
        assertEquals("A", text(R.id.icThermalState));
        click(R.id.btnThermalB);
        assertEquals(THERMAL_B, chain());
        // Mode B adds a saturation stage held at 0, which mode A's chain does not have.
        assertEquals(0f, field(stage(GPUImageSaturationFilter.class), "mSaturation"), 0f);
        assertEquals("B", text(R.id.icThermalState));
        // The colour-camera slider panel is hidden while a thermal mode is on.
        assertFalse(shown(R.id.layColor));
    }

    @Test
    public void thermalColoursOpenTheirSwatchesAndASwatchRebuildsTheThermalFilter() {
        click(R.id.btnThermals);
        // The first colour button opens only the first list; the second list stays hidden until
        // its own button is tapped.
        click(R.id.btnColor1);
        assertTrue(shown(R.id.recyclerviewDoubleColor));
        assertFalse(shown(R.id.recyclerviewDoubleColor2));
        // Before any swatch is tapped, colors[1] holds the default (0.6, 0.45, 0.0).
        assertTrue(thermalShader().contains("colors[1] = vec3(0.6, 0.45, 0.0)"));
        // Swatch 6 is 6 × 10 = 60 degrees of hue, which is yellow, and the tap below sets
        // colors[1] to (1.0, 1.0, 0.0).
        assertEquals(Color.YELLOW, ((GradientDrawable) swatch(R.id.recyclerviewDoubleColor, 6).getBackground()).getColor().getDefaultColor());
        tapSwatch(R.id.recyclerviewDoubleColor, 6);
        assertEquals(THERMAL, chain());
        assertTrue(thermalShader().contains("colors[1] = vec3(1.0, 1.0, 0.0)"));
        assertTrue(thermalShader().contains("colors[0] = vec3(0.0, 0.0, 0.0)"));
        // Swatch 0 is hue 0, so colors[1] becomes pure red.
        tapSwatch(R.id.recyclerviewDoubleColor, 0);
        assertTrue(thermalShader().contains("colors[1] = vec3(1.0, 0.0, 0.0)"));
        // Only the last swatch tapped is drawn large.
        assertTrue(swatch(R.id.recyclerviewDoubleColor, 0).getLayoutParams().width > swatch(R.id.recyclerviewDoubleColor, 6).getLayoutParams().width);

        click(R.id.btnColor2);
        // The second list gets an extra 100 ms before its visibility is checked.
        later(100);
        assertTrue(shown(R.id.recyclerviewDoubleColor2));
        assertFalse(shown(R.id.recyclerviewDoubleColor));
        GPUImageFilter before = preview().getFilter();
        tapSwatch(R.id.recyclerviewDoubleColor2, 3);
        // A swatch tap installs a new filter group instead of changing the old one in place.
        assertNotSame(before, preview().getFilter());
        assertEquals(THERMAL, chain());
    }

    @Test
    public void singleColourSwatchesAndThePickerDialogInstallTheMonochromeFilter() {
        click(R.id.btnColor);
        assertTrue(shown(R.id.laySingleColor));
        // A positive width proves the single-colour list has been laid out, which swatch lookups
        // need.
        assertTrue(swatch(R.id.recyclerviewSingleColor, 0).getWidth() > 0);
        tapSwatch(R.id.recyclerviewSingleColor, 0);
        assertEquals(MONOCHROME, chain());
        assertArrayEquals(new float[] {1, 0, 0, 1}, monochromeColour(), 0f);
        // Choosing a colour deselects the colour-camera button.
        assertFalse(v(R.id.btnColorCamera).isSelected());

        // The dialog: the hue strip's middle is 180 degrees (cyan); OK installs it.
        click(R.id.colorPicker_Iv);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        View hue = dialog.findViewById(R.id.ambilwarna_viewHue);
        // A touch at half the strip's height selects hue 180 degrees, so OK installs RGBA {0, 1,
        // 1, 1}.
        hue.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, hue.getHeight() / 2f, 0));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        later(100);
        assertArrayEquals(new float[] {0, 1, 1, 1}, monochromeColour(), 0f);

        // Cancel keeps the chain and the colour, which "last colour" applies again.
        GPUImageFilter kept = preview().getFilter();
        click(R.id.colorPicker_Iv);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        hue = dialog.findViewById(R.id.ambilwarna_viewHue);
        // A touch at the top of the strip changes the dialog's colour, which Cancel must then
        // throw away.
        hue.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 0, 0));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        later(100);
        assertSame(kept, preview().getFilter());
        click(R.id.btnGreen);
        // The green button installs a new group but carries the last accepted colour, cyan, and
        // not the hue picked before Cancel.
        assertNotSame(kept, preview().getFilter());
        assertArrayEquals(new float[] {0, 1, 1, 1}, monochromeColour(), 0f);
    }

    @Test
    public void colourCameraShowsTheSaturationSliderThatDrivesSaturation() {
        click(R.id.btnColor);
        tapSwatch(R.id.recyclerviewSingleColor, 0);
        // Choosing a single colour hides the colour-camera slider panel.
        assertFalse(shown(R.id.layColor));
        click(R.id.btnColorCamera);
        assertEquals(PLAIN, chain());
        assertTrue(shown(R.id.layColor));
        assertTrue(v(R.id.btnColorCamera).isSelected());
        ((SeekBar) v(R.id.seekBarColor)).setProgress(100);
        // Slider 100 gives saturation 2 and slider 0 gives 0; refresh later puts this bar back to
        // 50.
        assertEquals(2f, field(stage(GPUImageSaturationFilter.class), "mSaturation"), 0f);
        ((SeekBar) v(R.id.seekBarColor)).setProgress(0);
        assertEquals(0f, field(stage(GPUImageSaturationFilter.class), "mSaturation"), 0f);
    }

    @Test
    public void effectsAndInvertedEffectsInstallTheirFiltersAndMarkTheChosenOne() {
        String[] effects = {"Sketch", "Emboss", "Sepia", "Halftone", "Crosshatch", "SobelEdgeDetection", "ThresholdEdgeDetection",
                "Toon", "CGAColorspace", "Vignette", "BulgeDistortion", "DirectionalSobelEdgeDetection", "Haze", "ColorInvert",
                "Pixelation", "Posterize", "3x3Convolution", "Kuwahara", "GaussianBlur"};
        click(R.id.btnEffects);
        // Each of the 19 effect buttons is tapped in turn without an advance of the clock in
        // between.
        for (int i = 1; i <= 19; i++) {
            v("btnEffect" + i).performClick();
            // The GPUImage prefix and Filter suffix are stripped so class names compare with the
            // short names above, for example GPUImageHazeFilter becomes Haze.
            assertEquals(effects[i - 1], chain().get(0).replaceAll("^GPUImage|Filter$", ""));
            // Whichever effect is chosen, the stages after it stay the same: exposure, gamma, then
            // the movie writer.
            assertEquals(Arrays.asList("GPUImageExposureFilter", "GPUImageGammaFilter", "GPUImageMovieWriter"), chain().subList(1, 4));
            // Only the chosen effect's marker is visible; all 18 others are hidden.
            for (int j = 1; j <= 19; j++) assertEquals(i == j, v("ImgEffect" + j).getVisibility() == View.VISIBLE);
            assertEquals(Color.WHITE, ((TextView) v("btnEffect" + i)).getCurrentTextColor());
            // Effect 14 is ColorInvert, and its shader carries the thermal colour constant for
            // colors[1].
            if (i == 14) assertTrue(((String) field(filters().get(0), "mFragmentShader")).contains("colors[1] = vec3(1.0, 1.0, 0.0)"));
        }
        click(R.id.btnThermals);
        // The invert panel sits inside the thermal menu, so the thermal panel is opened first.
        click(R.id.btnInvertColor);
        assertTrue(shown(R.id.layInvertEffectButtons));
        for (int i = 1; i <= 20; i++) {
            GPUImageFilter before = preview().getFilter();
            v("btnInvertEffect" + i).performClick();
            assertNotSame(before, preview().getFilter());
            // Each of the 20 inverted effects installs a new group whose first stage is a
            // colour-invert filter carrying the thermal colour constants.
            assertTrue(filters().get(0) instanceof GPUImageColorInvertFilter);
            assertTrue(((String) field(filters().get(0), "mFragmentShader")).contains("colors[1] = vec3(1.0, 1.0, 0.0)"));
            for (int j = 1; j <= 20; j++) assertEquals(i == j, v("ImgInvertEffect" + j).getVisibility() == View.VISIBLE);
        }
        // Inverted effects leave the thermal state label at OFF.
        assertEquals("OFF", text(R.id.icThermalState));
    }

    @Test
    public void exposureSliderDrivesTheExposure() {
        click(R.id.btnBriteness);
        assertTrue(shown(R.id.layExp));
        SeekBar exposure = v(R.id.seekBarExposure1);
        exposure.setProgress(50);
        // Slider 50 gives exposure 1.5; after thermal mode A the same bar reads 0, and slider 100
        // gives 3.0.
        assertEquals(1.5f, field(stage(GPUImageExposureFilter.class), "mExposure"), 1e-6f);
        click(R.id.btnThermals);
        click(R.id.btnThermalA);
        // Choosing a thermal mode resets the exposure bar to 0.
        assertEquals(0, exposure.getProgress());
        exposure.setProgress(100);
        assertEquals(3f, field(stage(GPUImageExposureFilter.class), "mExposure"), 1e-6f);
    }

    @Test
    public void panelsOpenAndCloseAsTheirButtonsSay() {
        // Panels are in the same order as the buttons, so button i must show panel i alone. The
        // last two panels have no button in the list and must stay hidden throughout.
        int[] panels = {R.id.layDoubleColor, R.id.layEffectButtons, R.id.layExp, R.id.layTimer, R.id.layZoom, R.id.laySingleColor,
                R.id.layThermalButtons, R.id.layInvertEffectButtons};
        int[] buttons = {R.id.btnThermals, R.id.btnEffects, R.id.btnBriteness, R.id.btnTimer, R.id.btnZoom, R.id.btnColor};
        click(R.id.btnThermals);
        click(R.id.btnThermalA);
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            assertTrue(shown(R.id.relSub));
            // The message holds both indexes, so a failure names the button and the panel.
            for (int j = 0; j < panels.length; j++) assertEquals(i + " " + j, i == j, shown(panels[j]));
        }
        // The first tap opens zoom and the second closes it; closing the last open panel also
        // hides relSub.
        click(R.id.btnZoom);
        click(R.id.btnZoom);
        assertFalse(shown(R.id.layZoom));
        assertFalse(shown(R.id.relSub));
        click(R.id.btnThermals);
        click(R.id.btnCloseDouble);
        assertFalse(shown(R.id.layDoubleColor));
        click(R.id.btnThermals);
        click(R.id.btnInvertColor);
        // Closing the invert panel returns to the thermal buttons and does not close the whole
        // menu.
        click(R.id.btnCloseInvert);
        assertFalse(shown(R.id.layInvertEffectButtons));
        assertTrue(shown(R.id.layThermalButtons));
    }

    @Test
    public void zoomSliderSetsTheCameraZoomAndTheLabelShowsTheRatio() {
        click(R.id.btnZoom);
        SeekBar zoom = v(R.id.seekBarZoom);
        // Slider steps are camera zoom indexes: 4 gives ratio 180, shown as "x 1.8", and 10 gives
        // 300, shown as "x 3.0".
        zoom.setProgress(4);
        assertEquals(4, camera().getParameters().getZoom());
        assertEquals("x 1.8", text(R.id.txtZoom));
        zoom.setProgress(10);
        assertEquals(10, camera().getParameters().getZoom());
        assertEquals("x 3.0", text(R.id.txtZoom));
    }

    /**
     * Builds one event with a pointer for each x, y pair, with ids 0 upward. For POINTER_DOWN the
     * caller puts the pointer index into the action bits.
     */
    MotionEvent touch(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void pinchZoomsStepByStepAndATapFocusesThere() {
        GPUImageView preview = preview();
        // The zoom starts at index 5, so a change either way is visible.
        camera().getParameters().setZoom(5);
        preview.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 200));
        // The second finger lands 200 px from the first, which sets the starting spacing.
        preview.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, 300, 200));
        // the first move is measured against the spacing where the second finger went down
        preview.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 200, 250, 200));
        int zoom = camera().getParameters().getZoom();
        // Each move is compared with the previous spacing, and the zoom takes one step in the same
        // direction: 200 to 150 gives 4, 150 to 300 gives 5, 300 to 350 gives 6, and 350 to 200
        // gives 5.
        assertEquals(4, zoom);
        preview.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 200, 400, 200));
        assertEquals(zoom + 1, camera().getParameters().getZoom());
        preview.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 200, 400, 200));
        assertEquals(zoom + 2, camera().getParameters().getZoom());
        preview.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 200, 300, 200));
        assertEquals(zoom + 1, camera().getParameters().getZoom());

        // A single finger down and up at (120, 160) counts as a tap that asks for autofocus.
        preview.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 120, 160));
        preview.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 120, 160));
        assertTrue(shadowOf(camera()).hasRequestedAutoFocus());
        // The shadow keeps the callback in a private field; it is called by hand because nothing
        // here completes autofocus.
        Camera.AutoFocusCallback firstPass = field(shadowOf(camera()), "autoFocusCallback");
        firstPass.onAutoFocus(true, camera()); // the driver ends the first pass; the screen starts the one with the ring
        View ring = v(R.id.imgFocus);
        assertTrue(shown(R.id.imgFocus));
        // The focus ring is centred on the tapped point.
        assertEquals(120 - ring.getWidth() / 2, ring.getX(), 0f);
        assertEquals(160 - ring.getHeight() / 2, ring.getY(), 0f);
        // The focus mode stays auto for the pass started with the ring.
        assertEquals(Camera.Parameters.FOCUS_MODE_AUTO, camera().getParameters().getFocusMode());
        // The focus pass ends on the same camera and chain, back in continuous focus.
        Camera focused = camera();
        GPUImageFilter chain = preview().getFilter();
        shadowOf(focused).invokeAutoFocusCallback(true, focused);
        assertSame(focused, camera());
        assertSame(chain, preview().getFilter());
        assertEquals("continuous-picture", focused.getParameters().getFocusMode());
    }

    @Test
    public void torchLightsAndSwitchCameraOpensTheOtherCameraWithTheSameChain() {
        click(R.id.btnFlash);
        // The flash button switches between torch and off and marks its selected state to match.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera().getParameters().getFlashMode());
        assertTrue(v(R.id.btnFlash).isSelected());
        click(R.id.btnFlash);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera().getParameters().getFlashMode());
        assertFalse(v(R.id.btnFlash).isSelected());

        click(R.id.btnThermals);
        click(R.id.btnThermalB);
        // The torch is lit before the switch so the test can check that switching turns it off.
        click(R.id.btnFlash);
        Camera back = camera();
        GPUImageView before = preview();
        click(R.id.btnSwitchCamera);
        // Before the old camera is released, its flash mode is set to off and the button is
        // deselected.
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, back.getParameters().getFlashMode());
        assertFalse(v(R.id.btnFlash).isSelected());
        assertTrue(shadowOf(back).isReleased());
        // Camera id 1 is opened, and the thermal B chain is rebuilt on a new preview view.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertNotSame(before, preview());
        assertEquals(THERMAL_B, chain());
        later(2000);
        click(R.id.btnSwitchCamera);
        // A second switch returns to camera id 0.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void refreshResetsTheSlidersAndTheColours() {
        click(R.id.btnColor);
        tapSwatch(R.id.recyclerviewSingleColor, 0);
        ((SeekBar) v(R.id.seekBarExposure1)).setProgress(60);
        ((SeekBar) v(R.id.seekBarColor)).setProgress(80);
        Camera before = camera();
        click(R.id.btnRefresh);
        // Refresh releases the camera and opens a new one, then resets exposure to 0, the colour
        // bar to 50 and the chain to PLAIN.
        assertTrue(shadowOf(before).isReleased());
        assertFalse(shadowOf(camera()).isReleased());
        assertEquals(0, ((SeekBar) v(R.id.seekBarExposure1)).getProgress());
        assertEquals(50, ((SeekBar) v(R.id.seekBarColor)).getProgress());
        assertEquals(PLAIN, chain());
        click(R.id.btnGreen);
        // After refresh the green button gives pure green, so the remembered colour from swatch 0
        // has been cleared.
        assertArrayEquals(new float[] {0, 1, 0, 1}, monochromeColour(), 0f);
        click(R.id.btnThermals);
        click(R.id.btnColor1);
        // The thermal colours are reset as well: colors[0] is back to the default (0.0, 0.0, 0.5).
        assertTrue(thermalShader().contains("colors[0] = vec3(0.0, 0.0, 0.5)"));
    }

    @Test
    public void timerCountsDownBeforeItCaptures() {
        click(R.id.btnTimer);
        ((ViewGroup) v(R.id.layTimer)).getChildAt(1).performClick();
        v(R.id.btnCapture).performClick();
        assertTrue(shown(R.id.ContTimer));
        assertEquals("00:03", text(R.id.txtTimer));
        assertEquals("3", text(R.id.txtAnimCount));
        assertFalse(savingStarted());
        // The countdown runs on the app's own timer, so the test waits in real time rather than
        // advancing the looper.
        waitUntil(() -> text(R.id.txtTimer).equals("00:02"));
        assertFalse(savingStarted());
        waitUntil(() -> !shown(R.id.ContTimer));
        // Saving starts only after the countdown panel has gone.
        waitUntil(this::savingStarted);
    }

    @Test
    public void galleryThumbnailOpensTheViewerOrSaysThereIsNoPhoto() throws IOException {
        click(R.id.imgGallerythermal);
        // With no photo in the thermal folder, a tap shows a toast and starts no activity.
        assertEquals("Please Click Photo to View", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        File photo = new File(FileManager.getInstance().getThermalDir(), "20240101_120000.jpg");
        // One byte is enough to make the file exist; its name matches the name form the gallery
        // lists.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(1);
        }
        // The path list is built again so the new file is picked up, and 1 s of looper time lets
        // the thumbnail update.
        FileManager.getInstance().initThermalPaths();
        later(1000);
        click(R.id.imgGallerythermal);
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer opens at position 0, with isNight false and the camera's activity tag.
        assertEquals(0, viewer.getIntExtra("pos", -1));
        assertFalse(viewer.getBooleanExtra("isNight", true));
        assertEquals("photoviewcamera", viewer.getStringExtra("activity"));
    }

    @Test
    public void backFinishesTheScreen() {
        click(R.id.ivBack);
        assertTrue(screen.isFinishing());
    }

    /** Stops where GPUImage reads the frame back from GL, which never renders here (the saved file is out of reach). */
    @Test
    public void captureStartsSavingTheFilteredFrame() {
        assertFalse(savingStarted());
        click(R.id.btnCapture);
        // Saving runs on the executor set in open(), so the test waits in real time.
        waitUntil(this::savingStarted);
    }

    @Test
    public void videoModeRecordsWithItsClockAndListsTheVideo() {
        click(R.id.btnChangeCameraType);
        // The photo/video toggle swaps the capture button for the record button and switches to
        // continuous-video focus.
        assertTrue(shown(R.id.btnRecord));
        assertFalse(shown(R.id.btnCapture));
        assertEquals("continuous-video", camera().getParameters().getFocusMode());
        click(R.id.btnRecord);
        assertFalse(shown(R.id.btnRefresh));
        // While recording, refresh is hidden and the gallery button is disabled.
        assertFalse(v(R.id.imgGallerythermal).isEnabled());
        click(R.id.btnTimer);
        // The timer is refused with a toast while recording, and its panel stays closed.
        assertEquals("Video recording under processing!", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(R.id.layTimer));
        waitUntil(() -> text(R.id.txtDuration).equals("00:01"));
        click(R.id.btnRecord);
        assertTrue(shown(R.id.btnRefresh));
        // The entry at index 0 that getPath(0, false) returns is the new .mp4 in the thermal
        // folder.
        String video = FileManager.getInstance().getPath(0, false);
        assertTrue(video, video.startsWith(FileManager.getInstance().getThermalDir()) && video.endsWith(".mp4"));

        // Leaving the screen mid-recording stops it as the record button does; back on it, a tap records anew.
        click(R.id.btnRecord);
        // The movie writer is taken from this recording's chain, so its flag can be read after
        // pause.
        GPUImageFilter second = stage(GPUImageMovieWriter.class);
        screen.onPause();
        screen.onResume();
        // Pausing stops this writer's recording and enables the gallery button again.
        assertFalse((Boolean) field(second, "recording"));
        assertTrue(v(R.id.imgGallerythermal).isEnabled());
        click(R.id.btnRecord);
        // After resume, a tap records on the new chain's writer.
        assertTrue((Boolean) field(stage(GPUImageMovieWriter.class), "recording"));
        click(R.id.btnRecord);

        click(R.id.btnChangeCameraType);
        assertTrue(shown(R.id.btnCapture));
        assertFalse(shown(R.id.btnRecord));
        // Back in photo mode, the capture button returns and the focus mode is continuous-picture.
        assertEquals("continuous-picture", camera().getParameters().getFocusMode());
    }

    /** Reopening the camera (here by the photo/video toggle) rebuilds the chain that the button states select. */
    @Test
    public void reopenedCameraGetsTheChainItsButtonStatesSelect() {
        click(R.id.btnChangeCameraType);
        // The reopen tests need the photo/video toggle to reopen the camera each time.
        assertEquals(PLAIN, chain());
        click(R.id.btnColor);
        tapSwatch(R.id.recyclerviewSingleColor, 0);
        click(R.id.btnChangeCameraType);
        assertEquals(MONOCHROME, chain());
        assertArrayEquals(new float[] {1, 0, 0, 1}, monochromeColour(), 0f);
        click(R.id.btnThermals);
        click(R.id.btnThermalA);
        click(R.id.btnChangeCameraType);
        assertEquals(THERMAL, chain());
        click(R.id.btnThermals);
        click(R.id.btnColor1);
        tapSwatch(R.id.recyclerviewDoubleColor, 0);
        click(R.id.btnChangeCameraType);
        // A reopened thermal chain keeps the swatch colour chosen before it was reopened.
        assertEquals(THERMAL, chain());
        assertTrue(thermalShader().contains("colors[1] = vec3(1.0, 0.0, 0.0)"));
        click(R.id.btnThermalB);
        click(R.id.btnChangeCameraType);
        assertEquals(THERMAL_B, chain());
        // Thermal off returns to the single colour; an effect is not kept; the colour camera is.
        click(R.id.btnThermalOff);
        assertEquals(MONOCHROME, chain());
        click(R.id.btnEffects);
        click(R.id.btnEffect3);
        click(R.id.btnChangeCameraType);
        assertEquals(MONOCHROME, chain());
        click(R.id.btnColorCamera);
        click(R.id.btnChangeCameraType);
        assertEquals(PLAIN, chain());
        click(R.id.btnThermals);
        click(R.id.btnThermalA);
        click(R.id.btnThermalOff);
        assertEquals(PLAIN, chain());
    }

    /** Choices 2-7 give 10..30 s (3 s: timerCountsDownBeforeItCaptures); a tap during the countdown captures at once. */
    @Test
    public void timerChoicesSetTheCountdownLength() {
        int[] seconds = {0, 3, 10, 15, 20, 25, 30};
        click(R.id.btnTimer);
        ViewGroup choices = v(R.id.layTimer);
        // Choices are tried from the longest to the shortest and end with choice 0, which has no
        // countdown.
        for (int i : new int[] {6, 5, 4, 3, 2, 0}) {
            choices.getChildAt(i).performClick();
            // The selected marker is child 1 of each choice, and it is set on the tapped choice
            // alone.
            for (int j = 0; j < 7; j++) assertEquals(i == j, ((ViewGroup) choices.getChildAt(j)).getChildAt(1).isSelected());
            v(R.id.btnCapture).performClick();
            if (i == 0) {
                // With choice 0, capture starts at once and no countdown is shown.
                assertFalse(shown(R.id.ContTimer));
                continue;
            }
            assertTrue(shown(R.id.ContTimer));
            assertEquals(String.format("00:%02d", seconds[i]), text(R.id.txtTimer));
            assertEquals(String.valueOf(seconds[i]), text(R.id.txtAnimCount));
            later(1000);
            // After 1 s of looper time, a second capture tap ends the countdown and captures at
            // once.
            v(R.id.btnCapture).performClick();
            assertFalse(shown(R.id.ContTimer));
            // Another 1 s passes so the next choice starts fresh, not within the 100 ms the click
            // helper waits.
            later(1000);
        }
    }
}
