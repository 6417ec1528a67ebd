/*
 * Exercises helper code directly, without opening screens. FileManager keeps a night list and a
 * thermal list of absolute paths, filled by scanning their folders and grown by add calls. The
 * help prompt keeps its state in the "SupportUs" preferences. The resizer cases set screen density
 * with Config qualifiers and set the SIM and network country on the shadow telephony manager. The
 * widget case draws with native graphics so that real pixels can be read.
 */
package com.pelvalia.nigcammodhdpho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;

import com.pelvalia.nigcammodhdpho.databinding.AmbilwarnaPrefWidgetBinding;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.FileManager;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.HelpUsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

/** FileManager, HelpUsManager, HelperResizer and AmbilWarnaPrefWidgetView as the app reaches them. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final FileManager files = FileManager.getInstance();

    /**
     * Creates an empty file, failing if it already exists, and returns its absolute path, which is
     * the form the lists hold.
     */
    private static String make(String dir, String name) throws IOException {
        File file = new File(dir, name);
        assertTrue(file.createNewFile());
        return file.getAbsolutePath();
    }

    private SharedPreferences supportUs() {
        return app.getSharedPreferences("SupportUs", 0);
    }

    @Test
    public void appStartMakesTheFoldersScansThemAndRecordsTheFirstLaunch() throws IOException {
        // The folders and the SupportUs values already exist before this test does anything:
        // showAfterDays is 2 and a lastShowDate is stored.
        assertTrue(new File(files.getNightDir()).isDirectory());
        assertTrue(new File(files.getThermalDir()).isDirectory());
        assertEquals(2, supportUs().getInt("showAfterDays", 0));
        assertTrue(supportUs().getLong("lastShowDate", 0) > 0);

        String photo = make(files.getNightDir(), "IMG_1.jpg");
        files.initNightPaths();
        assertEquals(Collections.singletonList(photo), files.getFiles(true));
        assertEquals(photo, files.getPath(0, true));
    }

    @Test
    public void scansSortByNameDescendingAndAddsGoToTheFront() throws IOException {
        // A scan sorts by name, newest first, whatever the type, giving c.jpg, b.mp4, a.jpg.
        String a = make(files.getNightDir(), "a.jpg");
        String c = make(files.getNightDir(), "c.jpg");
        String b = make(files.getNightDir(), "b.mp4");
        String t = make(files.getThermalDir(), "t.jpg");
        files.initNightPaths();
        files.initThermalPaths();
        assertEquals(Arrays.asList(c, b, a), files.getFiles(true));
        assertEquals(Collections.singletonList(t), files.getFiles(false));

        File photo = new File(files.getNightDir(), "z.jpg");
        File video = new File(files.getThermalDir(), "0.mp4");
        files.addNightPhoto(photo);
        files.addThermalVideo(video);
        assertEquals("file:///" + photo.getAbsolutePath(), files.getNewPhotoUri(true));
        assertEquals(video.getAbsolutePath(), files.getPath(0, false));
        // Because each add goes to the front, the later video comes before the earlier photo in
        // the night list, and the order is reversed in the thermal list.
        files.addNightVideo(video);
        files.addThermalPhoto(photo);
        assertEquals(Arrays.asList(video.getAbsolutePath(), photo.getAbsolutePath(), c, b, a), files.getFiles(true));
        assertEquals(Arrays.asList(photo.getAbsolutePath(), video.getAbsolutePath(), t), files.getFiles(false));

        // Adding nothing rescans the folder: only what is on disk stays.
        files.addNightPhoto(null);
        files.addThermalVideo(null);
        assertEquals(Arrays.asList(c, b, a), files.getFiles(true));
        // The thermal list is back to t.jpg alone.
        assertEquals(1, files.getFilesCount(false));
    }

    @Test
    public void deleteDropsTheEntryAndPositionsHaveTheirEnds() throws IOException {
        String a = make(files.getNightDir(), "a.jpg");
        String b = make(files.getNightDir(), "b.jpg");
        files.initNightPaths();
        // Cleared first so that the next assert shows deleteFile set it.
        files.fileDeleted = false;

        // Index 0 is b.jpg because names sort in descending order, which leaves a.jpg.
        files.deleteFile(0, true);
        assertEquals(Collections.singletonList(a), files.getFiles(true));
        assertTrue(files.fileDeleted);
        assertTrue("only the list entry goes", new File(b).exists());
        try {
            files.deleteFile(1, true);
            fail("no entry at 1");
        } catch (IndexOutOfBoundsException expected) {
        }

        // getPath is null past the end; getUriForPosition is null only for an empty list.
        assertEquals("file:///" + a, files.getUriForPosition(0, true));
        // Past the end, getPath gives null, while getUriForPosition throws.
        assertNull(files.getPath(1, true));
        try {
            files.getUriForPosition(1, true);
            fail("no entry at 1");
        } catch (IndexOutOfBoundsException expected) {
        }
        // An empty thermal folder gives a count of 0 and null for both the newest URI and position
        // 0.
        files.initThermalPaths();
        assertEquals(0, files.getFilesCount(false));
        assertNull(files.getNewPhotoUri(false));
        assertNull(files.getPath(0, false));

        // The slash, dash and dot are dropped from "a/b-1.png", giving "ab1png". A null input
        // gives an empty string.
        assertEquals("ab1png", FileManager.createFileNameFromUrl("a/b-1.png"));
        assertEquals("", FileManager.createFileNameFromUrl(null));
    }

    @Test
    public void helpUsWritesOnlyOnTheFirstLaunchAndNeverOnceDismissed() {
        // When a date and interval are already stored, a launch leaves both unchanged.
        supportUs().edit().putLong("lastShowDate", 5L).putInt("showAfterDays", 7).apply();
        HelpUsManager.app_launched(app);
        assertEquals(5L, supportUs().getLong("lastShowDate", 0));
        assertEquals(7, supportUs().getInt("showAfterDays", 0));

        // When dontshowagain is set, a launch writes no date.
        supportUs().edit().clear().putBoolean("dontshowagain", true).apply();
        HelpUsManager.app_launched(app);
        assertFalse(supportUs().contains("lastShowDate"));

        // When nothing is stored, a launch records a date and the interval 2.
        supportUs().edit().clear().apply();
        HelpUsManager.app_launched(app);
        assertTrue(supportUs().getLong("lastShowDate", 0) > 0);
        assertEquals(2, supportUs().getInt("showAfterDays", 0));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void resizerConvertsDpFindsTheCountryAndSplitsText() {
        // xhdpi is density 2, so 10 dp is 20 px.
        assertEquals(20f, HelperResizer.convertDpToPixel(10f, app), 0f);

        ShadowTelephonyManager phone = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        // The SIM country is used when present and is lower-cased. With an empty SIM country, the
        // network's two-letter code is used.
        phone.setSimCountryIso("US");
        phone.setNetworkCountryIso("DE");
        assertEquals("us", HelperResizer.getUserCountry(app));
        phone.setSimCountryIso("");
        assertEquals("de", HelperResizer.getUserCountry(app));
        // A three-letter network code is not used, so the result is null.
        phone.setNetworkCountryIso("DEU");
        assertNull(HelperResizer.getUserCountry(app));
        phone.setNetworkCountryIso("DE");
        // With a CDMA phone type and no SIM country, the result is null even though the network
        // code is "DE".
        phone.setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        assertNull("a CDMA network's country is not trusted", HelperResizer.getUserCountry(app));

        // Splits into pieces of 3, with a shorter last piece. An empty string gives no pieces, and
        // a size of 0 throws ArithmeticException.
        assertEquals(Arrays.asList("abc", "def", "g"), HelperResizer.splitEqually("abcdefg", 3));
        assertEquals(Collections.emptyList(), HelperResizer.splitEqually("", 3));
        try {
            HelperResizer.splitEqually("abc", 0);
            fail("a size of 0 cannot split");
        } catch (ArithmeticException expected) {
        }
    }

    @Test
    @Config(qualifiers = "hdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void colourPreviewBoxDrawsAWhiteBorderInside24dp() {
        View box = AmbilwarnaPrefWidgetBinding.inflate(LayoutInflater.from(app)).ambilwarnaPrefWidgetBox;
        // 24dp at density 1.5: a 36 px box; the 2 px border runs along 2 .. 34.
        box.layout(0, 0, 36, 36);
        Bitmap bitmap = Bitmap.createBitmap(36, 36, Bitmap.Config.ARGB_8888);
        box.draw(new Canvas(bitmap));
        // Pixels on the border read white. The centre and the outermost corner pixels read
        // transparent.
        assertEquals(Color.WHITE, bitmap.getPixel(2, 2));
        assertEquals(Color.WHITE, bitmap.getPixel(34, 18));
        assertEquals(Color.WHITE, bitmap.getPixel(18, 34));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(18, 18));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(35, 35));
    }
}
