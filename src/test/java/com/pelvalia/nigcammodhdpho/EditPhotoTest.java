/*
 * Drives the photo editor under Robolectric through Host. Host starts a screen, answers permission
 * prompts with Allow and opens every screen the app starts until nothing happens for a while. Each
 * test opens the editor with a "pos" extra and "isNight" set to true. It then inspects the
 * GPUImageView that the editor puts first in layRoot: its layout size, the slider progress for
 * each tab, and, through reflection, private float fields of the filters in its group. The crop
 * test follows the editor into UCropActivity and passes the crop's result back by hand.
 */
package com.pelvalia.nigcammodhdpho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.pelvalia.nigcammodhdpho.thermal_effect.activities.EditPhotoActivity;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.FileManager;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

@RunWith(RobolectricTestRunner.class)
public class EditPhotoTest {
    /**
     * JUnit 4 makes a new instance for each test, so each test gets its own Host with an empty
     * screens list.
     */
    private final Host host = new Host();

    @Before
    public void device() {
        // Before any screen opens, the device is set up to report OpenGL ES 2.0 and to have a back
        // and a front camera.
        Host.giveDeviceFacts();
    }

    /**
     * Returns Host's current screen after follow goes quiet. This is the editor unless the editor
     * finished or started another screen.
     */
    private Activity open(int pos) {
        return host.start(EditPhotoActivity.class, new Intent().putExtra("pos", pos).putExtra("isNight", true));
    }

    /** The picture the editor shows: the GPUImageView it puts first in its root. */
    private static GPUImageView picture(Activity editor) {
        return (GPUImageView) ((ViewGroup) editor.findViewById(R.id.layRoot)).getChildAt(0);
    }

    /**
     * Reads a private float field by reflection from the filter at index in the view's filter
     * group. The cast throws ClassCastException if the view holds a single filter.
     * getDeclaredField looks only at that exact class, not at its superclasses.
     */
    private static float value(GPUImageView picture, int index, String field) throws Exception {
        List<GPUImageFilter> filters = ((GPUImageFilterGroup) picture.getFilter()).getFilters();
        Field value = filters.get(index).getClass().getDeclaredField(field);
        value.setAccessible(true);
        return value.getFloat(filters.get(index));
    }

    @Test
    public void tabsPickWhatTheSliderDrivesAndResetPutsItBack() throws Exception {
        CreationTest.place(true, "n1.jpg", "n2.jpg");
        // With two pictures placed, pos 1 opens the second one.
        Activity editor = open(1);
        GPUImageView picture = picture(editor);
        // The second picture is laid out at 60 by 40 px. The crop test expects 40 by 40 after
        // cropping.
        assertEquals(60, picture.getLayoutParams().width);
        assertEquals(40, picture.getLayoutParams().height);
        SeekBar slider = editor.findViewById(R.id.seekBar);
        assertTrue(editor.findViewById(R.id.btnBrightness).isSelected());
        // Brightness is the tab selected at start, and its slider sits at 50.
        assertEquals(50, slider.getProgress());

        host.tap("btnContrast");
        assertTrue(editor.findViewById(R.id.btnContrast).isSelected());
        assertFalse(editor.findViewById(R.id.btnBrightness).isSelected());
        // Switching to contrast shows that tab's own stored progress of 25, not brightness's 50.
        assertEquals(25, slider.getProgress());
        slider.setProgress(75);
        // The contrast filter is index 1 in the group and brightness is index 0. The asserted
        // points are progress 25 giving 1.0 and progress 75 giving 3.0, and moving contrast leaves
        // brightness at 0.0.
        assertEquals(3.0f, value(picture, 1, "mContrast"), 0.001f);
        assertEquals(0.0f, value(picture, 0, "mBrightness"), 0.001f);

        host.tap("btnHue");
        assertEquals(0, slider.getProgress());
        host.tap("btnSaturation");
        assertEquals(50, slider.getProgress());
        host.tap("btnContrast");
        // Returning to contrast brings back the 75 set earlier, so visiting hue and saturation did
        // not lose it.
        assertEquals(75, slider.getProgress());
        // Refresh puts the contrast slider back to 25 and the filter back to 1.0, and the editor
        // stays open.
        host.tap("btnRefresh");
        assertEquals(25, slider.getProgress());
        assertEquals(1.0f, value(picture, 1, "mContrast"), 0.001f);
        assertFalse(editor.isFinishing());
    }

    @Test
    public void cropGoesThroughUCropAndShowsItsResult() throws Exception {
        CreationTest.place(true, "n1.jpg");
        Activity editor = open(0);
        host.tap("btnCrop");
        // host.tap followed the editor into what it started, so the last screen opened is the crop
        // screen.
        Activity crop = host.screens.get(host.screens.size() - 1);
        assertTrue(crop instanceof UCropActivity);
        // The crop screen closes the stream FileProvider opened; on Java 17 Robolectric needs
        // --add-opens=java.base/java.io=ALL-UNNAMED in the test JVM for that, or the crop is cancelled.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The crop's result is not passed back on its own here, so the test takes the editor's
        // pending request and delivers the crop's result code and intent to it.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        // The output URI is read under UCrop's extra key. The cropped file must exist and lie in
        // the night folder.
        Uri output = shadowOf(crop).getResultIntent().getParcelableExtra("com.yalantis.ucrop.OutputUri");
        File cropped = new File(output.getPath());
        assertTrue(cropped.isFile());
        assertEquals(FileManager.getInstance().getNightDir(), cropped.getParent());
        GPUImageView shown = picture(editor);
        // After taking the result, the editor shows the cropped picture at 40 by 40.
        assertEquals(40, shown.getLayoutParams().width);
        assertEquals(40, shown.getLayoutParams().height);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy graphics decode any bytes into a picture
    public void aPictureThatCannotBeReadClosesTheEditor() throws Exception {
        CreationTest.place(true);
        // A text file takes the first picture's name. initNightPaths then rescans the folder so
        // the list holds it before the editor opens.
        File broken = new File(FileManager.getInstance().getNightDir(), "n1.jpg");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not a picture".getBytes());
        }
        FileManager.getInstance().initNightPaths();
        Activity editor = open(0);
        // On a picture it cannot read, the editor finishes and no GPUImageView is placed at index
        // 0 of layRoot.
        assertTrue(editor.isFinishing());
        assertFalse(((ViewGroup) editor.findViewById(R.id.layRoot)).getChildAt(0) instanceof GPUImageView);
    }
}
