package com.pelvalia.nigcammodhdpho.thermal_effect.colorpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class AmbilWarnaPrefWidgetView extends View {
    float rectSize;
    float strokeWidth;
    Paint paint;
 
    /**
     * Constructs a new AmbilWarnaPrefWidgetView.
     * 
     * @param context The Context the view is running in, through which it can
     *        access the current theme, resources, etc. 
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public AmbilWarnaPrefWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        
        // Rounds 24dp to the nearest whole pixel; at density 1.5, 24 * 1.5 + 0.5 = 36.5, floored
        // to 36.
        rectSize = (float)Math.floor(24f * dm.density + .5f);
        // At density 1.5 this gives 1.5 + 0.5 = 2 pixels.
        strokeWidth = (float)Math.floor(1f * dm.density + .5f);
        
        paint = new Paint();
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }
 
    /** @see android.view.View#onDraw(android.graphics.Canvas) */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // Draw the border.
        float far = rectSize - strokeWidth;
        canvas.drawRect(strokeWidth, strokeWidth, far, far, paint);
    }
}
