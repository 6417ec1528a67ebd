package com.pelvalia.nigcammodhdpho.thermal_effect.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The saturation/value square: saturation grows left to right (white to the hue), value falls
 * top to bottom (a transparent to black wash laid over it).
 */
public class AmbilWarnaSquare extends View {
    Paint paint = new Paint();
    final float[] color = {0f, 1f, 1f};

    public AmbilWarnaSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHue(float hue) {
        color[0] = hue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The shaders depend on both the size and the hue, so they are made on each draw.
        Shader saturation = new LinearGradient(0f, 0f, width, 0f,
                Color.WHITE, Color.HSVToColor(color), Shader.TileMode.CLAMP);
        Shader value = new LinearGradient(0f, 0f, 0f, height,
                Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP);
        paint.setShader(new ComposeShader(saturation, value, PorterDuff.Mode.SRC_OVER));
        canvas.drawRect(0f, 0f, width, height, paint);
    }
}
