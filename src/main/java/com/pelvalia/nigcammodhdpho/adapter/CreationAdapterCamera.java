package com.pelvalia.nigcammodhdpho.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvalia.nigcammodhdpho.databinding.AdapterCreationBinding;

import java.util.ArrayList;

/**
 * Grid cells over the saved file paths: a thumbnail, with a play mark on videos. The list is the
 * caller's own, so notifyDataSetChanged shows its changes.
 */
public class CreationAdapterCamera extends RecyclerView.Adapter<CreationAdapterCamera.ViewHolder> {

    private final Context context;
    private final ArrayList<String> list;
    private OnItemClickListener listener;

    public CreationAdapterCamera(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterCreationBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String path = list.get(position);
        ImageLoader.getInstance().displayImage("file://" + path, holder.binding.ivThumb);
        holder.binding.ivPlay.setVisibility(path.endsWith(".mp4") ? View.VISIBLE : View.GONE);
        holder.binding.cvParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterCreationBinding binding;

        ViewHolder(AdapterCreationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
