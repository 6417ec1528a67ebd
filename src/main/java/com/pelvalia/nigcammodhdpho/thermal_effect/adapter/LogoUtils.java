package com.pelvalia.nigcammodhdpho.thermal_effect.adapter;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class LogoUtils {

    /**
     * Swatch colours for the colour pickers: the hue circle in 10 degree steps at full
     * saturation and value, then white, grey and black. All opaque.
     */
    public static List<Integer> HSVColors() {
        List<Integer> colors = new ArrayList<>();
        for (int hue = 0; hue < 360; hue += 10) {
            colors.add(Color.HSVToColor(new float[]{hue, 1.0f, 1.0f}));
        }
        colors.add(Color.WHITE);
        colors.add(Color.GRAY);
        colors.add(Color.BLACK);
        return colors;
    }
}
