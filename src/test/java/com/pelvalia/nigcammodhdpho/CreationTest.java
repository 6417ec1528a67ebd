/*
 * Tests the two creation galleries, MyCreation and MyCreation_Camera, under Robolectric. place
 * writes real image files, or zero-filled video files, into FileManager's night or thermal folder
 * and rescans that folder. A Host then starts a gallery with an intent and taps its tab icons by
 * id name. Each test reads the ViewPager2 pages, their RecyclerView grids, warnings and banners,
 * and the intent a tapped cell starts. The static creation banner placement is put back after each
 * test.
 */
package com.pelvalia.nigcammodhdpho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.adslibrary.utils.AdsVariable;
import com.pelvalia.nigcammodhdpho.activities.MyCreation;
import com.pelvalia.nigcammodhdpho.activities.MyCreation_Camera;
import com.pelvalia.nigcammodhdpho.thermal_effect.activities.PhotoViewActivity;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.FileManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CreationTest {
    /**
     * Read when the test instance is built, so restore can put back the placement a test replaces.
     */
    private final String banner = AdsVariable.MyCreationActivity_Banner;

    @After
    public void restore() {
        AdsVariable.MyCreationActivity_Banner = banner;
    }

    /**
     * Writes files into FileManager's night or thermal folder (pictures for jpg/png) and rescans it. Each test
     * has its own folders here, while FileProvider keeps the roots it first read in a static cache: that is cleared.
     * On a device the public Pictures folder lies in the external storage (the provider's external-path); Robolectric
     * keeps the two in separate folders, so the public folders are put in the external storage as on a device.
     */
    static void place(boolean night, String... names) throws Exception {
        // Places the public Pictures folder inside external storage, as on a device, so it lies
        // under the provider's external-path root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // FileProvider's private static cache of roots is reached by reflection and cleared, so
        // the provider reads this test's folders afresh.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        FileManager files = FileManager.getInstance();
        // mkdirs keeps an existing folder, so repeated calls add files to what earlier calls
        // placed.
        File dir = new File(night ? files.getNightDir() : files.getThermalDir());
        dir.mkdirs();
        for (String name : names) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                // A video gets 64 bytes of zeros. An image is a real 60x40 bitmap, written as PNG
                // for .png and as JPEG otherwise.
                if (name.endsWith(".mp4")) {
                    out.write(new byte[64]);
                } else {
                    Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(name.endsWith(".png")
                            ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
        }
        // Rescans only the folder just written, so FileManager's path list matches the files now
        // on disk.
        if (night) files.initNightPaths(); else files.initThermalPaths();
    }

    /** The page fragment's root (ViewPager2 tags its fragments "f" + position). */
    private static View page(Activity screen, int position) {
        // Throws if no fragment is yet attached for that position.
        return ((AppCompatActivity) screen).getSupportFragmentManager().findFragmentByTag("f" + position).getView();
    }

    private static RecyclerView grid(View page) {
        return page.findViewById(R.id.rvCreation);
    }

    private static View cell(View page, int position) {
        // Throws a NullPointerException if the grid has not bound a cell at that position.
        return grid(page).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void myCreationShowsTheTabsAndOpensTheTappedFile() throws Exception {
        place(true, "n1.jpg", "n2.mp4", "n3.png", "n4.jpg");
        place(false, "t1.jpg");
        Host host = new Host();
        // isNight false opens the gallery on the thermal tab, page 1, with its one file.
        Activity screen = host.start(MyCreation.class, new Intent().putExtra("isNight", false));
        ViewPager2 pager = screen.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(screen.findViewById(R.id.ivThermalCamera).isSelected());
        assertFalse(screen.findViewById(R.id.ivNightCamera).isSelected());
        assertEquals(1, grid(page(screen, 1)).getAdapter().getItemCount());

        // Turning the device brings both grids back from the saved state, each on its own folder.
        for (Class<? extends Activity> creation : Arrays.asList(MyCreation.class, MyCreation_Camera.class)) {
            // Each gallery is built, recreated, and checked again for one file on the thermal
            // page.
            ActivityController<? extends Activity> turned = Robolectric.buildActivity(creation, new Intent().putExtra("isNight", false)).setup();
            turned.recreate();
            assertEquals(1, grid(page(turned.get(), 1)).getAdapter().getItemCount());
        }

        host.tap("ivNightCamera");
        assertEquals(0, pager.getCurrentItem());
        assertTrue(screen.findViewById(R.id.ivNightCamera).isSelected());
        assertFalse(screen.findViewById(R.id.ivThermalCamera).isSelected());
        View night = page(screen, 0);
        assertEquals(4, grid(night).getAdapter().getItemCount());
        // newest name first: n4.jpg, n3.png, n2.mp4, n1.jpg; only the video has the play mark
        assertEquals(View.GONE, cell(night, 1).findViewById(R.id.ivPlay).getVisibility());
        assertEquals(View.VISIBLE, cell(night, 2).findViewById(R.id.ivPlay).getVisibility());

        // The tapped cell at position 2 is n2.mp4. Its position, the night flag and "photoview" go
        // to PhotoViewActivity, and the gallery finishes.
        cell(night, 2).findViewById(R.id.cvParent).performClick();
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(2, viewer.getIntExtra("pos", -1));
        assertTrue(viewer.getBooleanExtra("isNight", false));
        assertEquals("photoview", viewer.getStringExtra("activity"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void myCreationWarnsWhenEmptyAndAsksForABannerFromFourFilesOn() throws Exception {
        AdsVariable.MyCreationActivity_Banner = "full%f1&fb%f2&max%f3&unity%f4";
        // With three night files, the warning is hidden and bannerRl shown, but full_banner stays
        // empty. The fourth file placed below makes the next gallery load one banner view.
        place(true, "n1.jpg", "n2.jpg", "n3.jpg");
        Host host = new Host();
        Activity screen = host.start(MyCreation.class, new Intent());
        assertEquals(0, ((ViewPager2) screen.findViewById(R.id.viewPager)).getCurrentItem());
        View night = page(screen, 0);
        assertEquals(View.GONE, night.findViewById(R.id.tvWarn).getVisibility());
        assertEquals(View.VISIBLE, night.findViewById(R.id.bannerRl).getVisibility());
        assertEquals(0, ((ViewGroup) night.findViewById(R.id.full_banner)).getChildCount());
        host.tap("ivThermalCamera");
        View thermal = page(screen, 1);
        assertEquals(View.VISIBLE, thermal.findViewById(R.id.tvWarn).getVisibility());
        assertEquals(View.GONE, thermal.findViewById(R.id.bannerRl).getVisibility());
        screen.finish();

        // Adds to the three earlier files, making four, and the gallery is started anew so it
        // rescans them.
        place(true, "n4.jpg");
        screen = host.start(MyCreation.class, new Intent());
        assertEquals(1, ((ViewGroup) page(screen, 0).findViewById(R.id.full_banner)).getChildCount());
    }

    @Test
    public void myCreationCameraWarnsWhenEmptyAndOpensTheViewerForTheCameraFlow() throws Exception {
        // Only thermal files are placed, so the night tab, shown first, is empty and shows its
        // warning.
        place(false, "t1.jpg", "t2.mp4");
        Host host = new Host();
        Activity screen = host.start(MyCreation_Camera.class, new Intent());
        assertTrue(screen.findViewById(R.id.ivNightCamera).isSelected());
        View warn = page(screen, 0).findViewById(R.id.tvWarn);
        assertEquals(View.VISIBLE, warn.getVisibility());
        // A nonzero size shows the warning was laid out, not only marked visible.
        assertTrue(warn.getWidth() > 0 && warn.getHeight() > 0);

        host.tap("ivThermalCamera");
        assertTrue(screen.findViewById(R.id.ivThermalCamera).isSelected());
        assertFalse(screen.findViewById(R.id.ivNightCamera).isSelected());
        View thermal = page(screen, 1);
        assertEquals(View.GONE, thermal.findViewById(R.id.tvWarn).getVisibility());
        assertEquals(View.VISIBLE, cell(thermal, 0).findViewById(R.id.ivPlay).getVisibility());
        // The camera gallery sends position 1, isNight false and "photoviewcamera", and also
        // finishes.
        cell(thermal, 1).findViewById(R.id.cvParent).performClick();
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(1, viewer.getIntExtra("pos", -1));
        assertFalse(viewer.getBooleanExtra("isNight", true));
        assertEquals("photoviewcamera", viewer.getStringExtra("activity"));
        assertTrue(screen.isFinishing());
    }
}
