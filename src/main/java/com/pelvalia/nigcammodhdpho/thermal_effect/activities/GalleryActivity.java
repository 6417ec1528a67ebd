/*
 * Shows the saved photos and videos listed by FileManager as a grid, with a full-width empty
 * header row after every nine files, and opens PhotoViewActivity for the tapped file. onCreate
 * reads the isNight extra, picks 3 or 5 columns from the display rotation, and builds the adapter.
 * The adapter turns FileManager's files into a list of URI strings, with "-1" markers where
 * headers go. Each view holder loads its thumbnail through ImageLoader and, for files ending in
 * neither jpg nor png, reads the duration with a shared MediaMetadataRetriever. The scroll
 * position survives recreation through the saved state, and on return from the viewer the grid
 * scrolls to the reported position and maps it as the "photo" shared element.
 */
package com.pelvalia.nigcammodhdpho.thermal_effect.activities;

import android.app.ProgressDialog;
import android.app.SharedElementCallback;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalia.nigcammodhdpho.HelperResizer;
import com.pelvalia.nigcammodhdpho.R;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.FileManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GalleryActivity extends AppCompatActivity {

    private static final String LASTPOS = "lastPos";
    ImageView btnClose;
    RecyclerView recyclerView;
    GalleryAdapter adapter;
    GridLayoutManager manager;
    /**
     * Adapter position restored from saved state. It stays -1 when there is none, and it is also
     * the fallback when the viewer returns no "newPosition".
     */
    int lastFirstVisiblePosition = -1;
    /**
     * One retriever is reused for every video bind on the main thread, so each bind replaces its
     * data source.
     */
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    /**
     * Columns per row. It also divides screenWidth to size each cell, so it must be final before
     * any view holder is created.
     */
    int spanCount = 3;
    int screenWidth;
    boolean isNight;
    /**
     * Adapter position reported by the returning viewer. It is set in onActivityReenter, then
     * consumed and reset to -1 by the exit shared-element callback.
     */
    int newSharedPos = -1;
    ProgressDialog progressDialog;
    /**
     * Shared by the close button and every grid cell, so a tap anywhere within
     * HelperResizer.NEXT_CLICK_TIME of the previous accepted tap is ignored.
     */
    public long mLastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gallery);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Data Loading....");

        GetScreenSize();
        Initialization();
        ClickListener();
        // The adapter constructor reads isNight to choose which file list to load, so this must
        // run before the adapter is built below.
        isNight = getIntent().getBooleanExtra("isNight", false);
        if (savedInstanceState != null)
            lastFirstVisiblePosition = savedInstanceState.getInt(LASTPOS, -1);
        spanCount = 3;
        int rotation = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay()
                .getRotation();
        // Landscape rotations get five columns instead of three.
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            spanCount = 5;
        }
        recyclerView.setHasFixedSize(true);
        this.manager
                = new GridLayoutManager(this, spanCount);
        this.manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header rows (801) fill the whole row, so each group of nine files starts on a
                // new line, and cells (802) take one column. getItemViewType returns only these
                // two types, so the default is not reached. The lookup reads adapter, which is
                // assigned below, but it is only called once layout begins.
                switch (adapter.getItemViewType(position)) {
                    case 801:    //header
                        return spanCount;
                    case 802:
                        return 1;
                    default:
                        return -1;
                }
            }
        });
        recyclerView.setLayoutManager(this.manager);
        this.adapter = new GalleryAdapter(getApplicationContext());
        recyclerView.setAdapter(this.adapter);
        // Restores the position saved by onSaveInstanceState; without saved state the value is -1.
        this.manager.scrollToPosition(lastFirstVisiblePosition);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setExitSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    // Only a pending return from the viewer remaps "photo". Resetting it means a
                    // later exit transition uses the default mapping.
                    if (newSharedPos > -1) {
                        sharedElements.put("photo", manager.findViewByPosition(newSharedPos));
                        newSharedPos = -1;
                    }
                }
            });
        }

    }

    private void Initialization() {
        recyclerView = findViewById(R.id.recView);
        btnClose = findViewById(R.id.btnClose);
    }

    private void ClickListener() {
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Ignores a tap that follows the previous accepted one too closely.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is held by the FileManager singleton rather than this activity. Clearing it
        // before the rebuild means later resumes skip the refresh until it is set again.
        if (FileManager.getInstance().fileDeleted) {
            FileManager.getInstance().fileDeleted = false;
            this.adapter.refreshData();
        }
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // The returned position may be off screen, so the grid scrolls there so the view can be
        // laid out for findViewByPosition in the exit callback.
        newSharedPos = data.getIntExtra("newPosition", lastFirstVisiblePosition);
        this.manager.scrollToPosition(newSharedPos);
    }

    public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.BaseViewHolder> {

        private final Context context;

        /**
         * Holds one URI string per file plus "-1" for each header. A list position p that is not a
         * header holds file p - p/10.
         */
        private ArrayList<String> items = new ArrayList<String>();

        private GalleryAdapter(Context context) {
            this.context = context;
            ArrayList<String> allFiles = FileManager.getInstance().getFiles(isNight);
            for (int i = 0; i < allFiles.size(); i++) {

                // A marker goes before file indexes 9, 18, 27 and so on, never before the first.
                // For 20 files the list has 22 entries, with headers at positions 9 and 19.
                if (i != 0) {
                    if (i % 9 == 0) {
                        this.items.add("-1");
                    }
                }
                this.items.add(FileManager.getInstance().getUriForPosition(i, isNight));
            }
        }

        /**
         * Rebuilds the list with the same header rule as the constructor and redraws everything,
         * since entries can shift after a deletion.
         */
        public void refreshData() {

            this.items = new ArrayList<>();

            ArrayList<String> allFiles = FileManager.getInstance().getFiles(isNight);
            for (int i = 0; i < allFiles.size(); i++) {
                if (i != 0) {
                    if (i % 9 == 0) {
                        this.items.add("-1");
                    }
                }
                this.items.add(FileManager.getInstance().getUriForPosition(i, isNight));
            }

            notifyDataSetChanged();
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            // Headers get a bare View in a BaseViewHolder whose onBind does nothing, so they show
            // as empty full-width rows.
            return type == 802 ? new GalleryActivity.GalleryAdapter.RegularViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false)) : new BaseViewHolder(new View(context));
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            holder.onBind(this.items.get(position));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The "-1" marker string is what separates headers from files.
            if (this.items != null && this.items.get(position).equals("-1")) {
                return 801;
            } else {
                return 802;
            }
        }

        public class RegularViewHolder extends GalleryActivity.GalleryAdapter.BaseViewHolder {
            ImageView img;
            ImageView iconVideo;
            TextView txtLength;

            RegularViewHolder(View convertView) {
                super(convertView);
                img = convertView.findViewById(R.id.img);
                iconVideo = convertView.findViewById(R.id.iconVideo);
                txtLength = convertView.findViewById(R.id.txtLength);

                // Cells are one column wide and 100 px taller than wide: on a 1080 px screen with
                // 3 columns, that is 360 by 460.
                img.getLayoutParams().width = screenWidth / spanCount;
                img.getLayoutParams().height = img.getLayoutParams().width + 100;
            }

            public void onBind(Object item) {
                String imgPath = (String) item;
                ImageLoader.getInstance().displayImage(imgPath, this.img);

                if (!imgPath.equals("-1")) {  // -1 means it is header
                    // Any path ending in neither jpg nor png is treated as a video and shows the
                    // icon and length.
                    if (!imgPath.endsWith("jpg")) {
                        if (!imgPath.endsWith("png")) {
                            iconVideo.setVisibility(View.VISIBLE);
                            txtLength.setVisibility(View.VISIBLE);

                            // This placeholder is set before reading, so if the file cannot be
                            // opened or the duration key is missing or unparsable, the exception
                            // below leaves "00:00" showing.
                            txtLength.setText("00:00");
                            try {
                                retriever.setDataSource(GalleryActivity.this, Uri.parse(imgPath));
                                String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                String minutesString;
                                // The duration metadata is in milliseconds; a null or non-numeric
                                // value throws here and goes to the catch below.
                                long durationMs = Long.parseLong(time);
                                // Whole seconds are split into hours, minutes and seconds: 3725000
                                // ms gives 3725 s, which is 1 hour, 2 minutes and 5 seconds.
                                long duration = durationMs / 1000;
                                long hours = duration / 3600;
                                long minutes;
                                if (hours > 0) {
                                    minutes = (duration - hours * 3600) / 60;
                                } else {
                                    minutes = duration / 60;
                                }
                                long seconds = duration - hours * 3600 - minutes * 60;

                                // Minutes and seconds below ten are padded to two digits, so 75000
                                // ms shows as "01:15".
                                if (minutes < 10) {
                                    minutesString = String.format(Locale.US, "0%d", minutes);
                                } else {
                                    minutesString = String.valueOf(minutes);
                                }
                                String secondsString;
                                if (seconds < 10) {
                                    secondsString = String.format(Locale.US, "0%d", seconds);
                                } else {
                                    secondsString = String.valueOf(seconds);
                                }
                                if (hours == 0) {
                                    txtLength.setText(minutesString + ":" + secondsString);
                                } else {
                                    // Hours get a fixed "0" prefix, so the 3725000 ms example
                                    // shows "01:02:05".
                                    txtLength.setText("0" + hours + ":" + minutesString + ":" + secondsString);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            img.setTag(getAdapterPosition());
                            img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                                        return;
                                    }
                                    mLastClickTime = SystemClock.elapsedRealtime();
                                    Intent intent = new Intent(GalleryActivity.this, PhotoViewActivity.class);
                                    intent.putExtra("pos", (Integer) view.getTag());
                                    intent.putExtra("isNight", isNight);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        startActivityForResult(intent, 100, ActivityOptionsCompat.makeSceneTransitionAnimation(GalleryActivity.this, view, "photo").toBundle());
                                        return;
                                    }
                                    startActivity(intent);
                                }
                            });

                        } else {
                            // Photos hide the video overlay, which has to be reset here because
                            // the holder may be reused from a video cell.
                            iconVideo.setVisibility(View.GONE);
                            txtLength.setVisibility(View.GONE);
                        }
                    } else {
                        iconVideo.setVisibility(View.GONE);
                        txtLength.setVisibility(View.GONE);
                    }

                    // This runs for every non-header item, so for videos it replaces the tag and
                    // click listener set above. The tag is the file index: the list position less
                    // the header entries before it (one in every 10 positions).
                    img.setTag(getLayoutPosition() - getLayoutPosition() / 10);
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            Intent intent = new Intent(GalleryActivity.this, PhotoViewActivity.class);
                            // The tag is read from the clicked view at click time, so it matches
                            // the file index set when the holder was last bound.
                            intent.putExtra("pos", (Integer) view.getTag());
                            intent.putExtra("isNight", isNight);
                            startActivity(intent);
                        }
                    });
                }
            }
        }

        /**
         * Base for both row kinds; its empty onBind serves headers.
         */
        class BaseViewHolder extends RecyclerView.ViewHolder {
            BaseViewHolder(View convertView) {
                super(convertView);
            }

            public void onBind(Object item) {
            }
        }
    }

    /**
     * Width in pixels of the default display, read once in onCreate before any cell is sized.
     */
    public void GetScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Records the first fully visible adapter position so the scroll can be restored after
        // recreation.
        lastFirstVisiblePosition = manager.findFirstCompletelyVisibleItemPosition();
        outState.putInt(LASTPOS, lastFirstVisiblePosition);
    }
}
