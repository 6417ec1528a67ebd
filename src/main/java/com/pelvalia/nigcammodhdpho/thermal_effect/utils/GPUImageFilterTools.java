/*
 * Maps a 0..100 slider value onto a setting of one GPUImage filter. FilterAdjuster keeps the
 * filter it was built with. adjust chooses the setter by the filter's runtime type. range scales
 * the percentage linearly between that filter's two end points.
 */
package com.pelvalia.nigcammodhdpho.thermal_effect.utils;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;

public class GPUImageFilterTools {

    /**
     * Maps a slider percentage (0..100) onto the filter's own value. The neutral points the
     * screens reset to: exposure 0 -> 0.0, brightness 50 -> 0.0, contrast 25 -> 1.0,
     * saturation 50 -> 1.0, hue 0 -> 0 degrees. Other filters are left alone.
     */
    public static class FilterAdjuster {
        private final GPUImageFilter filter;

        public FilterAdjuster(GPUImageFilter filter) {
            this.filter = filter;
        }

        /**
         * Only the first matching type is set, and a filter of none of these five types is left
         * unchanged. The percentage is not clamped, so 120 on contrast gives 0 + 4 * 120 / 100 =
         * 4.8, past the 4.0 end.
         */
        public void adjust(int percentage) {
            if (filter instanceof GPUImageExposureFilter) {
                ((GPUImageExposureFilter) filter).setExposure(range(percentage, 0.0f, 3.0f));
            } else if (filter instanceof GPUImageBrightnessFilter) {
                ((GPUImageBrightnessFilter) filter).setBrightness(range(percentage, -1.0f, 1.0f));
            } else if (filter instanceof GPUImageContrastFilter) {
                ((GPUImageContrastFilter) filter).setContrast(range(percentage, 0.0f, 4.0f));
            } else if (filter instanceof GPUImageSaturationFilter) {
                ((GPUImageSaturationFilter) filter).setSaturation(range(percentage, 0.0f, 2.0f));
            } else if (filter instanceof GPUImageHueFilter) {
                ((GPUImageHueFilter) filter).setHue(range(percentage, 0.0f, 360.0f));
            }
        }

        /**
         * Straight-line interpolation. For brightness, 50 gives -1 + 2 * 50 / 100 = 0.0, and for
         * hue, 25 gives 90 degrees.
         */
        private static float range(int percentage, float start, float end) {
            return start + (end - start) * percentage / 100.0f;
        }
    }
}
