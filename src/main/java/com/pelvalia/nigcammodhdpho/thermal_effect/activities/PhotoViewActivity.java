/*
 * Shows one list of saved files in a swipeable pager, with a "current/total" title and buttons to
 * edit, share, delete or leave. The isNight flag picks which list the FileManager singleton
 * serves, and every count, path and URI is read from it live by position. The adapter and the
 * title both follow that list, and deleting or returning from the editor rebuilds all pages. Edit
 * and back first go through an interstitial ad call, and the real action runs only inside its
 * callbacks. All four buttons share one debounce timestamp.
 */
package com.pelvalia.nigcammodhdpho.thermal_effect.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.adslibrary.interfaces.AdsInterface;
import com.example.adslibrary.utils.AdsBannerUtils;
import com.example.adslibrary.utils.AdsInterstitialUtils;
import com.example.adslibrary.utils.AdsVariable;
import com.github.chrisbanes.photoview.PhotoView;
import com.pelvalia.nigcammodhdpho.HelperResizer;
import com.pelvalia.nigcammodhdpho.R;
import com.pelvalia.nigcammodhdpho.activities.MyCreation;
import com.pelvalia.nigcammodhdpho.dialogs.DeleteDialog;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.FileManager;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.Resizer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.util.Locale;

public class PhotoViewActivity extends AppCompatActivity {

    TextView txtTitle;
    ViewPager pager;
    View layBar;
    SamplePagerAdapter adapter;
    ImageView btnEdit, btnShare, btnDelete, btnBack;
    /**
     * Passed to every FileManager call to pick the file list, and forwarded to the edit screen.
     */
    boolean isNight;
    /**
     * When it equals "photoview", leaving this screen opens MyCreation before finishing; any other
     * value, including null, just finishes.
     */
    String activity_name;
    AdsInterstitialUtils adsInterstitialUtils;
    AdsBannerUtils adsBannerUtils;
    /**
     * Shared by all four buttons, so a tap on any one blocks taps on the others until
     * NEXT_CLICK_TIME has passed.
     */
    public long mLastClickTime = 0;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_photo_view);
        adsInterstitialUtils = new AdsInterstitialUtils(this);

        adsBannerUtils = new AdsBannerUtils(this);
        adsBannerUtils.setPriority(AdsVariable.Default_Banner_Priority);
        // Both banner callbacks are empty, so the screen works the same whether or not the banner
        // loads.
        adsBannerUtils.callBanner(0, findViewById(R.id.bannerRl), AdsVariable.PhotoViewActivity_Banner, this, new AdsInterface() {
            @Override
            public void nextActivity(boolean placementAdsShowed) {

            }

            @Override
            public void loadToFail(boolean placementAdsShowed) {

            }
        });

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Intent intent = getIntent();
        isNight = intent.getBooleanExtra("isNight", false);
        activity_name = getIntent().getStringExtra("activity");
        // Views must be looked up before ClickListener attaches handlers to them, or the handlers
        // would be set on null fields.
        Initialization();
        ClickListener();
        // Screen size is measured first so the three buttons can be sized from it; the back button
        // keeps its layout size.
        Resizer.getheightandwidth(this);
        Resizer.setSize(btnEdit, 65, 65, true);
        Resizer.setSize(btnDelete, 65, 65, true);
        Resizer.setSize(btnShare, 65, 65, true);

        adapter = new SamplePagerAdapter();
        pager.setAdapter(adapter);

        // Defaults to the first file when the intent has no extras or no "pos" value.
        int position = 0;
        if (getIntent() != null && getIntent().getExtras() != null) {
            position = getIntent().getIntExtra("pos", 0);
        }

        // The title is set directly because a start position of 0 fires no page-selected callback.
        updateTitleText(position);
        pager.setCurrentItem(position);
    }

    /**
     * Each handler drops a tap that comes within NEXT_CLICK_TIME of the last accepted one, then
     * records the new time before acting. If the interval were 1000 and the last tap was at 5000,
     * a tap at 5600 is ignored and one at 6200 goes through.
     */
    private void ClickListener() {

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                share();
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                delete();
            }
        });


        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                adsInterstitialUtils.setPriority(AdsVariable.Default_Interstitial_Priority);
                // Whether or not an ad loads, the same step follows. The shared ad counter goes up
                // only when an ad was shown, and the editor opens on the current page with request
                // code 100, whose result arrives in onActivityResult.
                adsInterstitialUtils.callInterstitial(0, AdsVariable.PhotoViewActivity_Interstitial, PhotoViewActivity.this, AdsVariable.PhotoViewActivity_adFlagOnline, AdsVariable.PhotoViewActivity_adFlag, new AdsInterface() {
                    @Override
                    public void nextActivity(boolean placementAdsShowed) {
                        if (placementAdsShowed) {
                            AdsVariable.PhotoViewActivity_adFlag = AdsVariable.PhotoViewActivity_adFlag + 1;
                        }
                        Intent intent = new Intent(PhotoViewActivity.this, EditPhotoActivity.class);
                        intent.putExtra("pos", pager.getCurrentItem());
                        intent.putExtra("isNight", isNight);

                        startActivityForResult(intent, 100);
                    }

                    @Override
                    public void loadToFail(boolean placementAdsShowed) {
                        if (placementAdsShowed) {
                            AdsVariable.PhotoViewActivity_adFlag = AdsVariable.PhotoViewActivity_adFlag + 1;
                        }
                        Intent intent = new Intent(PhotoViewActivity.this, EditPhotoActivity.class);
                        intent.putExtra("pos", pager.getCurrentItem());
                        intent.putExtra("isNight", isNight);

                        startActivityForResult(intent, 100);
                    }
                });


            }
        });
    }

    private void getDropboxIMGSize(Uri uri) {

        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        String path = FileManager.getInstance().getPath(pager.getCurrentItem(), isNight);
        File file = new File(path);
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        int height = options.outHeight;
        int width = options.outWidth;
    }

    private void Initialization() {
        txtTitle = findViewById(R.id.txtTitle);
        layBar = findViewById(R.id.layBar);
        pager = findViewById(R.id.viewPager);

        btnBack = findViewById(R.id.ivBack);
        btnShare = findViewById(R.id.btnShare);
        btnDelete = findViewById(R.id.btnDelete);
        btnEdit = findViewById(R.id.btnEdit);

        // Keeps the title and edit button in step with swipes, since onCreate only sets them once.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTitleText(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume makes the bar visible again and sets the pager background to white.
        showBars();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // requestCode is not checked, so an OK result from any started activity triggers the
        // reload below.
        super.onActivityResult(requestCode, resultCode, intent);
        // Any OK result marks the list as changed and rebuilds every page (see getItemPosition),
        // then returns to the first file. The title is set directly, as no page change fires when
        // the pager is already on the first page.
        if (resultCode == RESULT_OK) {
            FileManager.getInstance().fileDeleted = true;
            adapter.notifyDataSetChanged();
            updateTitleText(0);
            pager.setCurrentItem(0);
        }
    }

    /**
     * Shares the current page's file through a content URI from FileProvider. The authority string
     * must match the provider declared for the app; if the path lies outside that provider's
     * configured folders, getUriForFile throws and the toast is shown. A null path returns
     * silently.
     */
    public void share() {
        String path = FileManager.getInstance().getPath(pager.getCurrentItem(), isNight);
        if (path == null) {
            return;
        }
        try {
            Uri contentUri = FileProvider.getUriForFile(PhotoViewActivity.this, "com.pelvalia.nigcammodhdpho.provider", new File(path));
            if (path.endsWith("jpg") || path.endsWith("png")) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                safedk_PhotoViewActivity_startActivity_e217d4b7374842517d880ab5db8dce11(this, Intent.createChooser(intent, "Share Image"));
            } else {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                safedk_PhotoViewActivity_startActivity_e217d4b7374842517d880ab5db8dce11(this, Intent.createChooser(intent, "Share Video"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(PhotoViewActivity.this, "Sorry something went wrong.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks for confirmation through DeleteDialog, and its callback does the removal. The file
     * count is read before deleting: if it is 1, the last file goes and the activity finishes,
     * since the pager would be empty. Otherwise the pages are rebuilt, and ViewPager keeps the
     * current index or clamps it to the new last page. With three files, deleting index 2 moves to
     * index 1 and titles "2/2"; deleting index 0 stays on 0, now showing the former second file,
     * titled "1/2".
     */
    public void delete() {
        String path = FileManager.getInstance().getPath(pager.getCurrentItem(), isNight);
        if (path == null) {
            return;
        }
        DeleteDialog dialog = new DeleteDialog(this, () -> {
            int index = pager.getCurrentItem();
            if (FileManager.getInstance().getFilesCount(isNight) == 1) {
                deleteFile(index);
                adapter.notifyDataSetChanged();
                finish();
            } else {
                deleteFile(index);
                adapter.notifyDataSetChanged();
                updateTitleText(pager.getCurrentItem());
            }
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();

    }

    /**
     * The path must be read before the list entry is removed, because afterwards pos would name
     * the next file. The entry is removed whether or not the disk delete returns true.
     */
    public void deleteFile(int pos) {

        String path = FileManager.getInstance().getPath(pos, isNight);
        if (path != null) {
            File file = new File(path);
            file.delete();
            FileManager.getInstance().deleteFile(pos, isNight);
        }


    }

    /**
     * super.onBackPressed is not called, so the screen closes only from inside the ad callbacks.
     * Both callbacks do the same thing: bump the ad counter if an ad showed, then leave as set by
     * activity_name.
     */
    @Override
    public void onBackPressed() {
        adsInterstitialUtils.setPriority(AdsVariable.Default_Interstitial_Priority);
        adsInterstitialUtils.callInterstitial(0, AdsVariable.PhotoViewActivity_Back_Interstitial, PhotoViewActivity.this, AdsVariable.PhotoViewActivity_adFlagOnline, AdsVariable.PhotoViewActivity_adFlag, new AdsInterface() {
            @Override
            public void nextActivity(boolean placementAdsShowed) {
                if (placementAdsShowed) {
                    AdsVariable.PhotoViewActivity_adFlag = AdsVariable.PhotoViewActivity_adFlag + 1;
                }
                if ("photoview".equals(activity_name)) {
                    Intent intent = new Intent(PhotoViewActivity.this, MyCreation.class);
                    safedk_PhotoViewActivity_startActivity_e217d4b7374842517d880ab5db8dce11(PhotoViewActivity.this, intent);
                    finish();
                } else {
                    finish();
                }

            }

            @Override
            public void loadToFail(boolean placementAdsShowed) {
                if (placementAdsShowed) {
                    AdsVariable.PhotoViewActivity_adFlag = AdsVariable.PhotoViewActivity_adFlag + 1;
                }
                if ("photoview".equals(activity_name)) {
                    Intent intent = new Intent(PhotoViewActivity.this, MyCreation.class);
                    safedk_PhotoViewActivity_startActivity_e217d4b7374842517d880ab5db8dce11(PhotoViewActivity.this, intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
    }

    private void showBars() {

        layBar.setVisibility(View.VISIBLE);
        pager.setBackgroundColor(Color.WHITE);
    }

    private void hideBars() {

        layBar.setVisibility(View.GONE);
        pager.setBackgroundColor(Color.BLACK);
    }

    public void toggleViewVisible() {

    }

    /**
     * Sets the edit button and the title for the file at inPosition; a null path leaves both
     * unchanged. jpg and png files show the edit button. Any other file hides it, and the last
     * call wins, so it ends invisible but still takes its layout space. The title is 1-based, so
     * position 0 of 4 reads "1/4". Locale.US keeps the digits ASCII whatever the device locale.
     */
    public void updateTitleText(int inPosition) {

        String path = FileManager.getInstance().getPath(inPosition, isNight);
        if (path != null) {
            if (path.endsWith("jpg")) {
                btnEdit.setVisibility(View.VISIBLE);
            } else if (path.endsWith("png")) {
                btnEdit.setVisibility(View.VISIBLE);
            } else {
                btnEdit.setVisibility(View.GONE);
                txtTitle.setText(String.format(Locale.US,
                        "%d/%d", inPosition + 1, FileManager.getInstance().getFilesCount(isNight)));
                btnEdit.setVisibility(View.INVISIBLE);
            }
            txtTitle.setText(String.format(Locale.US, "%d/%d", inPosition + 1, FileManager.getInstance().getFilesCount(isNight)));
        }

    }

    // Logs the call, then starts the activity unless the intent is null
    public static void safedk_PhotoViewActivity_startActivity_e217d4b7374842517d880ab5db8dce11(PhotoViewActivity activity, Intent intent) {
        // Logs the call before the null check, so a null intent is logged but not started.
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/pelvalia/nigcammodhdpho/thermal_effect/activities/PhotoViewActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Every page view is built from FileManager at the moment it is needed, so after a delete and
     * notifyDataSetChanged the pager sees the new count and order.
     */
    private class SamplePagerAdapter extends PagerAdapter {

        public int getCount() {
            return FileManager.getInstance().getFilesCount(isNight);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Uses getUriForPosition rather than getPath, because ImageLoader loads from a URI string.
         * Paths ending in jpg or png get a zoomable PhotoView. Any other file gets a frame with a
         * thumbnail and a centred play icon, which opens VideoViewActivity with the URI stored in
         * the icon's tag.
         */
        @Override
        public View instantiateItem(ViewGroup container, int position) {
            String path = FileManager.getInstance().getUriForPosition(position, isNight);
            if (path.endsWith("jpg") || path.endsWith("png")) {
                PhotoView photoView = new PhotoView(container.getContext());
                ImageLoader.getInstance().displayImage(path, photoView);
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleViewVisible();
                    }
                });
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            } else {
                FrameLayout layout = new FrameLayout(container.getContext());

                ImageView thumbnailView = new ImageView(container.getContext());
                layout.addView(thumbnailView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                try {
                    // A failed thumbnail load is only logged, so the page still shows with its
                    // play icon.
                    ImageLoader.getInstance().displayImage(path, thumbnailView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ImageView playView = new ImageView(container.getContext());
                playView.setImageResource(R.drawable.ic_baseline_play_circle_outline);
                // FrameLayout.LayoutParams takes pixels, so the icon is 150 px square at any
                // screen density.
                FrameLayout.LayoutParams newParams = new FrameLayout.LayoutParams(150, 150);
                newParams.gravity = Gravity.CENTER;
                playView.setLayoutParams(newParams);
                layout.addView(playView);
                // The tag carries this page's URI into the click handler, which reads it back from
                // the clicked view.
                playView.setTag(path);
                playView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            Intent intentplay = new Intent(PhotoViewActivity.this, VideoViewActivity.class);
                            intentplay.putExtra("path", Uri.parse((String) v.getTag()).toString());
                            safedk_PhotoViewActivity_startActivity_e217d4b7374842517d880ab5db8dce11(PhotoViewActivity.this, intentplay);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Taps on the page background call toggleViewVisible, while taps on the icon
                // itself go to its own listener.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleViewVisible();
                    }
                });
                container.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return layout;
            }
        }

        /**
         * Removing the view is enough because instantiateItem returns the view itself as the page
         * key, which isViewFromObject compares by identity.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page.
         * Without it, the pager would keep views for files that were deleted or shifted to another
         * position.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

}
