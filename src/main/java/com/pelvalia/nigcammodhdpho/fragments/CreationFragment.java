/*
 * Lists the saved files for the isNight flag in a two-column grid, shows a placeholder image when
 * there are none, and requests a banner once there are at least four. isNight travels in the
 * fragment arguments and is read back in onCreateView, before onViewCreated builds the list. A tap
 * on an item passes a double-tap guard, then opens PhotoViewActivity with the position, the flag
 * and a source tag, and finishes the host activity.
 */
package com.pelvalia.nigcammodhdpho.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.adslibrary.interfaces.AdsInterface;
import com.example.adslibrary.utils.AdsBannerUtils;
import com.example.adslibrary.utils.AdsVariable;
import com.pelvalia.nigcammodhdpho.HelperResizer;
import com.pelvalia.nigcammodhdpho.R;
import com.pelvalia.nigcammodhdpho.adapter.CreationAdapter;
import com.pelvalia.nigcammodhdpho.thermal_effect.activities.PhotoViewActivity;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.FileManager;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

public class CreationFragment extends Fragment {

    private RecyclerView rvCreation;
    private CreationAdapter adapter;
    private ImageView tvWarn;
    ArrayList<String> list = new ArrayList<>();
    /**
     * Time of the last accepted item tap, in elapsedRealtime milliseconds. The starting 0 lets the
     * first tap through.
     */
    public long mLastClickTime = 0;
    /**
     * Sent to PhotoViewActivity under the "activity" extra. The camera variant sends a different
     * tag.
     */
    String activity_name = "photoview";


    private Context context;
    private Activity activity;
    private boolean isNight;
    RelativeLayout adsLayout;
    AdsBannerUtils adsBannerUtils;

    /**
     * The framework recreates the fragment through this constructor; isNight comes back from the
     * arguments in onCreateView.
     */
    public CreationFragment() {
    }

    public CreationFragment(boolean isNight) {
        this.isNight = isNight;
        Bundle arguments = new Bundle();
        arguments.putBoolean("isNight", isNight);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireArguments throws if no arguments were set, so the no-argument constructor works
        // only when the framework restores saved arguments.
        isNight = requireArguments().getBoolean("isNight");
        // Cached here for the adapter and the click handler, which also finishes this activity.
        context = getContext();
        activity = getActivity();
        return inflater.inflate(R.layout.fragment_creation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvCreation = view.findViewById(R.id.rvCreation);
        tvWarn = view.findViewById(R.id.tvWarn);
        adsLayout = view.findViewById(R.id.bannerRl);
        setRecyclerView();
    }

    private void setRecyclerView() {
        list = FileManager.getInstance().getFiles(isNight);
        // An empty list shows the warning image and hides the ad layout, and any file reverses
        // both.
        tvWarn.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        adsLayout.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        adapter = new CreationAdapter(context, list);
        rvCreation.setLayoutManager(new GridLayoutManager(context, 2));
        rvCreation.setAdapter(adapter);
        // With one to three files the ad layout is visible but no banner is requested. From four
        // files on, one is loaded with the default priority.
        if (list.size() >= 4) {
            adsBannerUtils = new AdsBannerUtils(getActivity());
            adsBannerUtils.setPriority(AdsVariable.Default_Banner_Priority);

            adsBannerUtils.callBanner(0, adsLayout, AdsVariable.MyCreationActivity_Banner, getActivity(), new AdsInterface() {
                // Both callbacks are empty, so a failed or shown banner changes nothing here.
                @Override
                public void loadToFail(boolean placementAdsShowed) {

                }

                @Override
                public void nextActivity(boolean placementAdsShowed) {

                }
            });
        }
        adapter.setOnClickListener(new CreationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // A tap is ignored when less than NEXT_CLICK_TIME has passed since the last
                // accepted one. Ignored taps do not move the timestamp.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                AdsVariable.MainActivity_adFlag = 0;
                Intent intent = new Intent(context, PhotoViewActivity.class);
                intent.putExtra("pos", position);
                intent.putExtra("isNight", isNight);
                intent.putExtra("activity", activity_name);

                safedk_CreationFragment_startActivity_0625446127240744a8122f21b416ac7e(CreationFragment.this, intent);
                // The host is finished right after the launch, so it leaves the back stack.
                activity.finish();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is null until onViewCreated has run. This only redraws the list already held and
        // does not read the files again.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public static void safedk_CreationFragment_startActivity_0625446127240744a8122f21b416ac7e(CreationFragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/pelvalia/nigcammodhdpho/fragments/CreationFragment;->startActivity(Landroid/content/Intent;)V");
        // Null intents are skipped. Otherwise the call is logged and the fragment's own
        // startActivity is used.
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
