/*
 * Keeps the chosen colour as an HSV triple plus a separate alpha, and every touch handler writes
 * into that state, moves its marker and repaints the preview. The constructor inflates the layout,
 * paints the hue strip, sets the touch listeners and builds the AlertDialog. A one-shot layout
 * listener then places the markers once the views have sizes. getColor rebuilds an ARGB int from
 * the state each time it is called.
 */
package com.pelvalia.nigcammodhdpho.thermal_effect.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.pelvalia.nigcammodhdpho.databinding.AmbilwarnaDialogBinding;

/**
 * Colour picker dialog. The vertical hue strip picks the hue (360 at the top down to 0 at the
 * bottom), the square picks saturation (left to right) and value (top to bottom), and with
 * supportsAlpha the vertical alpha strip picks opacity (opaque at the top). OK hands the colour
 * to onOk; Cancel and back call onCancel.
 */
public class AmbilWarnaDialog {
    final AlertDialog dialog;
    final AmbilwarnaDialogBinding binding;
    final boolean supportsAlpha;
    final OnAmbilWarnaListener listener;
    /**
     * Hue in degrees, below 360, then saturation and value from 0 to 1, in Color.colorToHSV order.
     * Alpha is kept apart because HSV has no alpha.
     */
    final float[] currentColorHsv = new float[3];
    int alpha;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, OnAmbilWarnaListener listener) {
        this.supportsAlpha = supportsAlpha;
        this.listener = listener;
        if (!supportsAlpha) {
            // Forcing the top byte makes the colour opaque, for example 0x40ff0000 becomes
            // 0xffff0000. alpha then starts at 255 and stays there, since the alpha strip never
            // gets a listener.
            color = color | 0xff000000;
        }
        Color.colorToHSV(color, currentColorHsv);
        alpha = Color.alpha(color);

        binding = AmbilwarnaDialogBinding.inflate(LayoutInflater.from(context));
        // The strip is painted here so that it always matches the touch mapping below.
        int[] hues = new int[7];
        // There are seven stops at 360, 300, and so on down to 0 degrees, from top to bottom. 360
        // and 0 are both red, so the strip begins and ends in red.
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{360f - 60f * i, 1f, 1f});
        }
        binding.ambilwarnaViewHue.setImageDrawable(
                new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, hues));
        binding.ambilwarnaViewSatBri.setHue(currentColorHsv[0]);
        binding.ambilwarnaOldColor.setBackgroundColor(color);
        binding.ambilwarnaNewColor.setBackgroundColor(color);
        if (supportsAlpha) {
            updateAlphaView();
        } else {
            binding.ambilwarnaOverlay.setVisibility(View.GONE);
            binding.ambilwarnaAlphaCursor.setVisibility(View.GONE);
            binding.ambilwarnaAlphaCheckered.setVisibility(View.GONE);
        }

        binding.ambilwarnaViewHue.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float hue = 360f * (1f - fraction(event.getY(), v.getHeight()));
                // A touch at the very top gives 360, which is stored as 0 to keep the value in
                // colorToHSV's range. moveCursor then draws the cursor at the bottom, where 0 also
                // lies. A touch halfway down gives 180.
                currentColorHsv[0] = hue >= 360f ? 0f : hue;
                // The square redraws with the new hue, while saturation and value keep their
                // values.
                binding.ambilwarnaViewSatBri.setHue(currentColorHsv[0]);
                moveCursor();
                colorChanged();
                return true;
            }
        });
        binding.ambilwarnaViewSatBri.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                currentColorHsv[1] = fraction(event.getX(), v.getWidth());
                // Value is inverted on y. For example, a touch at a quarter of the width and three
                // quarters of the height gives S 0.25 and V 0.25.
                currentColorHsv[2] = 1f - fraction(event.getY(), v.getHeight());
                moveTarget();
                colorChanged();
                return true;
            }
        });
        if (supportsAlpha) {
            binding.ambilwarnaOverlay.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The top gives 255 and the bottom gives 0. A third of the way down gives
                    // round(255 × 2/3) = 170.
                    alpha = Math.round(255f * (1f - fraction(event.getY(), v.getHeight())));
                    moveAlphaCursor();
                    // Only the new swatch is repainted. The strip's gradient depends on hue,
                    // saturation and value, not on alpha.
                    binding.ambilwarnaNewColor.setBackgroundColor(getColor());
                    return true;
                }
            });
        }

        // The cursors can only be placed once the views have their sizes.
        final View root = binding.getRoot();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so the markers are placed only once. Later layout
                // passes do not call this again.
                root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                moveCursor();
                moveTarget();
                if (AmbilWarnaDialog.this.supportsAlpha) {
                    moveAlphaCursor();
                }
            }
        });

        dialog = new AlertDialog.Builder(context)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The colour is computed when OK is pressed. Without alpha support its top
                        // byte is 255.
                        AmbilWarnaDialog.this.listener.onOk(AmbilWarnaDialog.this, getColor());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        AmbilWarnaDialog.this.listener.onCancel(AmbilWarnaDialog.this);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        AmbilWarnaDialog.this.listener.onCancel(AmbilWarnaDialog.this);
                    }
                })
                .create();
        // Zero spacing lets the layout fill the dialog's content area right up to its edges.
        dialog.setView(root, 0, 0, 0, 0);
    }

    public void show() {
        dialog.show();
    }

    /**
     * Position along a view of the given size as 0..1, clamped at the edges.
     */
    static float fraction(float position, int size) {
        // A view that has not been measured has size 0. Returning 0 avoids dividing by zero, which
        // would give infinity or NaN.
        if (size <= 0) {
            return 0f;
        }
        // Drags past an edge still report 0 or 1. On a view 200 high, y −20 gives 0 and y 250
        // gives 1.
        return Math.max(0f, Math.min(1f, position / size));
    }

    int getColor() {
        // Alpha replaces the top byte of the opaque HSV colour. For example, alpha 128 with pure
        // red gives 0x80ff0000. Alphas above 127 set the sign bit, which is normal for an ARGB
        // int.
        return (alpha << 24) | (Color.HSVToColor(currentColorHsv) & 0x00ffffff);
    }

    void colorChanged() {
        binding.ambilwarnaNewColor.setBackgroundColor(getColor());
        if (supportsAlpha) {
            updateAlphaView();
        }
    }

    /**
     * The alpha strip shows the current colour fading from opaque to transparent.
     */
    void updateAlphaView() {
        int opaque = Color.HSVToColor(currentColorHsv);
        // Masking off the top byte keeps the RGB, so the lower end changes only in opacity, not in
        // hue.
        binding.ambilwarnaOverlay.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{opaque, opaque & 0x00ffffff}));
    }

    // The cursors share a parent with the view they mark, so their x and y are in the same frame.
    void moveCursor() {
        View hue = binding.ambilwarnaViewHue;
        View cursor = binding.ambilwarnaCursor;
        // This is the inverse of the hue touch mapping. Hue 90 on a strip 360 high sits at y 270.
        float y = hue.getHeight() * (1f - currentColorHsv[0] / 360f);
        // The cursor's own width and height centre it across the strip and on the point.
        cursor.setX(hue.getX() + (hue.getWidth() - cursor.getWidth()) / 2f);
        cursor.setY(hue.getY() + y - cursor.getHeight() / 2f);
    }

    void moveTarget() {
        View square = binding.ambilwarnaViewSatBri;
        View target = binding.ambilwarnaTarget;
        // Saturation sets x and 1 − value sets y, the inverse of the square's touch handler. The
        // target's size centres it on that point.
        target.setX(square.getX() + currentColorHsv[1] * square.getWidth() - target.getWidth() / 2f);
        target.setY(square.getY() + (1f - currentColorHsv[2]) * square.getHeight() - target.getHeight() / 2f);
    }

    void moveAlphaCursor() {
        View overlay = binding.ambilwarnaOverlay;
        View cursor = binding.ambilwarnaAlphaCursor;
        // Alpha 255 sits at the top and 0 at the bottom. Alpha 170 on a strip 300 high sits at y
        // 100.
        float y = overlay.getHeight() * (1f - alpha / 255f);
        cursor.setX(overlay.getX() + (overlay.getWidth() - cursor.getWidth()) / 2f);
        cursor.setY(overlay.getY() + y - cursor.getHeight() / 2f);
    }

    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }
}
