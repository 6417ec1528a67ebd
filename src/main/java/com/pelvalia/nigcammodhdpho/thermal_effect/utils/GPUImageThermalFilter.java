/*
 * Provides a GPUImage filter that recolours each pixel as a false-colour heat map. The fragment
 * shader averages red, green and blue into a brightness from 0 to 1, then blends blue to yellow
 * for the lower half and yellow to red for the upper half. Intensity and colour can be stored and
 * sent as shader uniforms.
 */
package com.pelvalia.nigcammodhdpho.thermal_effect.utils;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class GPUImageThermalFilter extends GPUImageFilter {
    /**
     * Example: brightness 0.75 gives ix 1 and a mix factor of (0.75 - 0.5) / 0.5 = 0.5, halfway
     * from yellow (1,1,0) to red (1,0,0), so (1, 0.5, 0).
     */
    public static String MONOCHROME_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n\nuniform sampler2D inputImageTexture;\n\nvoid main()\n{\n    lowp vec3 tc = vec3(1.0, 0.0, 0.0);\n\n    lowp vec3 pixcol = texture2D(inputImageTexture, textureCoordinate).rgb;\n    lowp vec3 colors[3];\n    colors[0] = vec3(0.0, 0.0, 1.0);\n    colors[1] = vec3(1.0, 1.0, 0.0);\n    colors[2] = vec3(1.0, 0.0, 0.0);\n    mediump float lum = (pixcol.r + pixcol.g + pixcol.b) / 3.0;\n    int ix = (lum < 0.5)? 0:1;\n    tc = mix(colors[ix], colors[ix + 1], (lum - float(ix) * 0.5) / 0.5);\n\n    gl_FragColor = vec4(tc, 1.0);\n}";
    private int mFilterColorLocation;
    private int mIntensityLocation;

    private float mIntensity;
    private float[] mColor;

    public GPUImageThermalFilter() {
        this(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f});
    }

    public GPUImageThermalFilter(float red, float green, float blue, float alpha) {
        this(1.0f, new float[]{red, green, blue, alpha});
    }

    public GPUImageThermalFilter(float intensity, float[] color) {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                MONOCHROME_FRAGMENT_SHADER);

        this.mIntensity = intensity;
        this.mColor = color;
    }

    @Override
    public void onInit() {
        super.onInit();
        // Uniform locations depend on the linked program, so they are looked up only after
        // super.onInit has built it.
        this.mIntensityLocation = GLES20.glGetUniformLocation(getProgram(), "intensity");
        this.mFilterColorLocation = GLES20.glGetUniformLocation(getProgram(), "filterColor");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
    }

    public void setIntensity(float intensity) {
        this.mIntensity = intensity;
        setFloat(this.mIntensityLocation, intensity);
    }

    public void setColor(float[] color) {
        this.mColor = color;
        // Only the first three entries are sent; any alpha value is ignored.
        setColorRed(color[0], color[1], color[2]);
    }

    public void setColorRed(float red, float green, float blue) {
        setFloatVec3(this.mFilterColorLocation, new float[]{red, green, blue});
    }
}
