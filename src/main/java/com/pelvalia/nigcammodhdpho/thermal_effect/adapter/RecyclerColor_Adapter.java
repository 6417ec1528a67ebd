/*
 * Fills a RecyclerView with tinted copies of one bundled asset image, one per colour string in the
 * list, and sizes each image from a tenth of the screen. Each bind decodes the asset again, makes
 * a mutable copy and recolours it with tintImage. Taps on the image go to a
 * RecyclerViewItemClickListener.
 */
package com.pelvalia.nigcammodhdpho.thermal_effect.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalia.nigcammodhdpho.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class RecyclerColor_Adapter extends RecyclerView.Adapter<RecyclerColor_Adapter.ViewHolderList1>
{
    Context context;
    List<String > list = new ArrayList<>();
    RecyclerViewItemClickListener listener = null;

    public RecyclerColor_Adapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public class ViewHolderList1 extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        ImageView img_view;

        public ViewHolderList1(View itemView) {
            super(itemView);
            img_view = itemView.findViewById(R.id.color_Iv);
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
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Integer division of the raw screen size: a 1080x2340 display gives a 108 by 234 pixel
        // image.
        params.width = dm.widthPixels/10;
        params.height = dm.heightPixels/10;
        holder.img_view.setLayoutParams(params);
        holder.img_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onItemClick(position,view,"",true);
                }
            }
        });
        // try-with-resources closes the asset stream; if opening or reading fails, the trace is
        // printed and a recycled view keeps the bitmap it showed before.
        try (InputStream in = context.getAssets().open("1_color-for-change.png")) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // Decoded bitmaps are immutable by default, and the Canvas in tintImage needs a
            // mutable one, so it draws on an ARGB_8888 copy instead.
            Bitmap conf = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on unknown text, which this catch does not handle.
            int val_color = Color.parseColor(list.get(position));
            Bitmap bitmap_new = tintImage(conf, val_color);
            holder.img_view.setImageBitmap(bitmap_new);
        }catch (IOException e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setonRecycleViewItemClickListnerFiles(RecyclerViewItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * Each RGB channel becomes value times corner over 255 plus colour, clamped to 255, with
     * corner read from pixel (0,0): a red of 200 under a corner red of 255 plus 40 gives 240.
     */
    public static Bitmap tintImage(Bitmap bitmap, int color) {
        Paint paint = new Paint();
        Canvas canvas = new Canvas(bitmap);
        paint.setColorFilter(new LightingColorFilter(bitmap.getPixel(0,0), color));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return bitmap;
    }
}
