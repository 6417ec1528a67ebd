/*
 * Shows a list of colour ints as swatch images in a RecyclerView by colouring each swatch's
 * background drawable. Taps on the image are passed to an OnThumbItemClickListener set through the
 * setter. The HeyMoon helper sizes each image once, when its view holder is created, not on every
 * bind.
 */
package com.pelvalia.nigcammodhdpho.thermal_effect.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fom.rapid.assistant.HeyMoon;
import com.pelvalia.nigcammodhdpho.R;

import java.util.List;

public class ColorPicker_Adapter extends RecyclerView.Adapter<ColorPicker_Adapter.ViewHolderList1>
{
    Context context;
    List<Integer> list;
    List<Boolean> listclick;
    OnThumbItemClickListener listener = null;

    /**
     * Keeps the caller's list by reference; getItemCount and onBindViewHolder read it on every
     * call, so changes show after the adapter is notified.
     */
    public ColorPicker_Adapter(Context context, List<Integer> list, List<Boolean> listclick) {
        this.context = context;
        this.list = list;
        this.listclick = listclick;
    }

    public class ViewHolderList1 extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        ImageView img_view;

        public ViewHolderList1(View itemView) {
            super(itemView);
            img_view = itemView.findViewById(R.id.color_Iv);
            // Runs in the holder constructor through the outer adapter's context, so it happens
            // once per inflated row, and recycled rows keep that sizing.
            HeyMoon.resize().measureWith(ViewGroup.LayoutParams.MATCH_PARENT).view(img_view).now(context);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {

        }
    }

    @Override
    public ViewHolderList1 onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_colorrecycler, parent, false);
        return new ViewHolderList1(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolderList1 holder, final int position) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                45, Resources.getSystem().getDisplayMetrics());
        // mutate() detaches this drawable's state, so setColor tints only this swatch and not
        // every view sharing the background resource.
        GradientDrawable bgShape = (GradientDrawable)holder.img_view.getBackground().mutate();
        bgShape.setColor(list.get(position));
        // Replaced on each bind with that bind's position; it passes an empty colour string and
        // true every time, and does nothing until a listener is set.
        holder.img_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onItemClick(position,view,"",true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setonRecycleViewItemClickListnerFiles(OnThumbItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * Recolours in place: each channel is multiplied by the colour at pixel (0,0) over 255 and the
     * given colour is added. The bitmap must be mutable, and the same instance is returned.
     */
    public static Bitmap tintImage(Bitmap bitmap, int color) {
        Paint paint = new Paint();
        Canvas canvas = new Canvas(bitmap);
        paint.setColorFilter(new LightingColorFilter(bitmap.getPixel(0,0), color));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return bitmap;
    }
}
