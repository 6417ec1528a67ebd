/*
 * Places eleven night files and gives the two videos fake durations through Robolectric's media
 * retriever. It then opens the gallery with Host and checks the grid: the length labels, the
 * header row that shifts positions, the position and flag passed to the viewer, and the item count
 * after a delete from the viewer. Grid cells are reached by scrolling the RecyclerView and idling
 * the main looper, because only bound view holders can be looked up.
 */
package com.pelvalia.nigcammodhdpho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.pelvalia.nigcammodhdpho.thermal_effect.activities.GalleryActivity;
import com.pelvalia.nigcammodhdpho.thermal_effect.activities.PhotoViewActivity;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.FileManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * Registers a duration in milliseconds for the file at index in the night list. The key is
     * built from the same URI string that getUriForPosition gives, so the shadow retriever answers
     * when that file is queried.
     */
    private static void duration(int index, String millis) {
        Uri uri = Uri.parse(FileManager.getInstance().getUriForPosition(index, true));
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri),
                MediaMetadataRetriever.METADATA_KEY_DURATION, millis);
    }

    /**
     * Scrolls so the position is bound and idles 100 ms for layout. If the holder is still
     * unbound, findViewHolderForAdapterPosition returns null and this throws NullPointerException.
     */
    private static View cell(RecyclerView grid, int position) {
        grid.scrollToPosition(position);
        Host.idle(100);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the length label's text, or null when the label is not visible.
     */
    private static String length(RecyclerView grid, int position) {
        TextView label = cell(grid, position).findViewById(R.id.txtLength);
        return label.getVisibility() == View.VISIBLE ? label.getText().toString() : null;
    }

    @Test
    public void aTapPastTheHeaderOpensThatFileAndADeleteRefreshesTheGrid() throws Exception {
        // newest name first: n11.mp4, n10.mp4, n09.jpg ... n01.jpg; a header row before the 10th file
        CreationTest.place(true, "n01.jpg", "n02.jpg", "n03.jpg", "n04.jpg", "n05.jpg", "n06.jpg", "n07.jpg",
                "n08.jpg", "n09.jpg", "n10.mp4", "n11.mp4");
        // 3725000 ms is 1 h 2 min 5 s, shown as 01:02:05. 65000 ms is 1 min 5 s, shown as 01:05
        // with no hour field.
        duration(0, "3725000");
        duration(1, "65000");
        Host host = new Host();
        Activity gallery = host.start(GalleryActivity.class, new Intent().putExtra("isNight", true));
        RecyclerView grid = gallery.findViewById(R.id.recView);
        // Eleven files plus one header row make 12 items.
        assertEquals(12, grid.getAdapter().getItemCount());
        assertEquals("01:02:05", length(grid, 0));
        assertEquals("01:05", length(grid, 1));
        assertNull(length(grid, 2));

        // Grid position 10 comes after the header, so it opens file index 9, which is n02.jpg. The
        // viewer titles it 10/11.
        cell(grid, 10).findViewById(R.id.img).performClick();
        Intent open = shadowOf(gallery).getNextStartedActivity();
        assertEquals(9, open.getIntExtra("pos", -1));
        assertTrue(open.getBooleanExtra("isNight", false));
        Activity viewer = host.start(PhotoViewActivity.class, open);
        File shown = new File(FileManager.getInstance().getPath(9, true));
        assertEquals("n02.jpg", shown.getName());
        assertEquals("10/11", ((TextView) viewer.findViewById(R.id.txtTitle)).getText().toString());

        // Delete, confirmed with ivOK, removes the file from disk. The test then idles 1100 ms
        // before tapping Back.
        host.tap("btnDelete");
        ShadowDialog.getLatestDialog().findViewById(R.id.ivOK).performClick();
        assertFalse(shown.exists());
        Host.idle(1100);
        host.tap("ivBack");
        assertTrue(viewer.isFinishing());
        assertEquals(gallery, host.current());
        // The gallery's resume is called by hand here. After it, the grid holds one item fewer.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(gallery);
        assertEquals(11, grid.getAdapter().getItemCount());
    }
}
