/*
 * Binds a list of colour ints to round swatch images in a RecyclerView and sizes each swatch from
 * a parallel list of boolean flags. It forwards taps on a swatch to an OnThumbItemClickListener
 * that is registered after construction. The count comes from list, and listclick is read at the
 * same index. tintImage is a standalone helper that recolours a bitmap in place.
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
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalia.nigcammodhdpho.R;

import java.util.ArrayList;
import java.util.List;

public class ColorDoublePicker_Adapter extends RecyclerView.Adapter<ColorDoublePicker_Adapter.ViewHolderList1>
{
    Context context;
    List<Integer> list = new ArrayList<>();
    List<Boolean> listclick = new ArrayList<>();
    OnThumbItemClickListener listener = null;

    /**
     * Keeps the caller's list objects, not copies, so later changes show after the adapter is
     * notified; listclick needs at least list.size() entries or binding throws
     * IndexOutOfBoundsException.
     */
    public ColorDoublePicker_Adapter(Context context, List<Integer> list, List<Boolean> listclick) {
        this.context = context;
        this.list = list;
        this.listclick = listclick;
    }

    public class ViewHolderList1 extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        ImageView img_view;

        public ViewHolderList1(View itemView) {
            super(itemView);
            img_view = itemView.findViewById(R.id.colorDouble_Iv);
            // This row-level handler does nothing; taps on the image itself reach the listener set
            // on img_view in onBindViewHolder.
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
                .inflate(R.layout.raw_colorrecyclerdouble, parent, false);
        return new ViewHolderList1(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolderList1 holder, final int position) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                45, Resources.getSystem().getDisplayMetrics());
        // mutate() gives this view its own drawable state, so setColor recolours only this swatch
        // and not others sharing the background resource.
        GradientDrawable bgShape = (GradientDrawable)holder.img_view.getBackground().mutate();
        bgShape.setColor(list.get(position));
        // Selected items (flag false) are drawn larger than unselected ones
        if (listclick.get(position)) {
            // A true flag gives a 30dp square and a false flag 35dp, converted with system
            // metrics: at density 2.75, 30dp is 82.5px, cut to 82 by the int cast. Margins stay in
            // raw pixels.
            float border_width_px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    30, Resources.getSystem().getDisplayMetrics());

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) border_width_px, (int) border_width_px);
            params.setMargins(5,0,5,5);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            holder.img_view.setLayoutParams(params);
        }else {
            float border_width_px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    35, Resources.getSystem().getDisplayMetrics());

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) border_width_px, (int) border_width_px);
            // The larger swatch gets a -5px top margin where the smaller one has 0.
            params.setMargins(5,-5,5,0);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            holder.img_view.setLayoutParams(params);
        }

        // A fresh listener is attached per bind and keeps that bind's position; it always reports
        // an empty colour string and true, whatever listclick holds.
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
     * Draws the bitmap onto itself through a LightingColorFilter: each RGB channel is multiplied
     * by pixel (0,0) over 255, then the colour is added, clamped to 255. It needs a mutable bitmap
     * and returns the same instance.
     */
    public static Bitmap tintImage(Bitmap bitmap, int color) {
        Paint paint = new Paint();
        Canvas canvas = new Canvas(bitmap);
        paint.setColorFilter(new LightingColorFilter(bitmap.getPixel(0,0), color));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return bitmap;
    }
}
