/*
 * Shows the same gallery as CreationFragment but without any banner. It loads the files for the
 * isNight flag and shows them in a two-column grid, or a placeholder image when there are none. On
 * a guarded tap it opens PhotoViewActivity with the "photoviewcamera" tag and then finishes the
 * host activity. isNight is stored in the arguments by the one-argument constructor and read back
 * in onCreateView.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalia.nigcammodhdpho.HelperResizer;
import com.pelvalia.nigcammodhdpho.R;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.Resizer;
import com.pelvalia.nigcammodhdpho.adapter.CreationAdapterCamera;
import com.pelvalia.nigcammodhdpho.thermal_effect.activities.PhotoViewActivity;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.FileManager;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

public class CreationFragmentCamera extends Fragment {

    private RecyclerView rvCreation;
    private CreationAdapterCamera adapter;
    private ImageView tvWarn;
    ArrayList<String> list = new ArrayList<>();
    /**
     * Last accepted tap time, in elapsedRealtime milliseconds. It starts at 0 so the first tap
     * passes.
     */
    public long mLastClickTime = 0;
    String activity_name = "photoviewcamera";
    ImageView nodata;

    private Context context;
    private Activity activity;
    private boolean isNight;

    /**
     * The framework recreates the fragment through this constructor; isNight comes back from the
     * arguments in onCreateView.
     */
    public CreationFragmentCamera() {
    }

    public CreationFragmentCamera(boolean isNight) {
        this.isNight = isNight;
        Bundle arguments = new Bundle();
        arguments.putBoolean("isNight", isNight);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Throws if no arguments were set, which happens when the no-argument constructor is used
        // and the framework has no saved arguments to restore.
        isNight = requireArguments().getBoolean("isNight");
        context = getContext();
        activity = getActivity();
        return inflater.inflate(R.layout.fragment_creation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvCreation = view.findViewById(R.id.rvCreation);
        // nodata and tvWarn both point at the same tvWarn view. Only tvWarn is used below.
        nodata = view.findViewById(R.id.tvWarn);
        tvWarn = view.findViewById(R.id.tvWarn);
        setRecyclerView();
    }

    private void setRecyclerView() {
        list = FileManager.getInstance().getFiles(isNight);
        // Resizer.setSize is applied to the placeholder before its visibility is decided, whether
        // or not it ends up shown.
        Resizer.setSize(tvWarn, 944, 942, false);
        tvWarn.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter = new CreationAdapterCamera(context, list);
        rvCreation.setLayoutManager(new GridLayoutManager(context, 2));
        rvCreation.setAdapter(adapter);
        adapter.setOnClickListener(new CreationAdapterCamera.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // A tap is ignored when less than NEXT_CLICK_TIME has passed since the last
                // accepted one. Ignored taps leave mLastClickTime unchanged, so only an accepted
                // tap restarts the interval.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent intent = new Intent(context, PhotoViewActivity.class);
                // PhotoViewActivity gets the grid position, the isNight flag and this fragment's
                // tag, which differs from CreationFragment's "photoview".
                intent.putExtra("pos", position);
                intent.putExtra("isNight", isNight);
                intent.putExtra("activity",activity_name);

                safedk_CreationFragmentCamera_startActivity_2cae0787f2f9323698b1c8f677070d9a(CreationFragmentCamera.this, intent);
                // The host is finished right after the launch, so it leaves the back stack.
                activity.finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is null before onViewCreated. Otherwise it redraws its current list without
        // reading the files again.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public static void safedk_CreationFragmentCamera_startActivity_2cae0787f2f9323698b1c8f677070d9a(CreationFragmentCamera fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/pelvalia/nigcammodhdpho/fragments/CreationFragmentCamera;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

}
