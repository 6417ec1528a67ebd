/*
 * Stand-in for gpuimage-library 1.4.0's GPUImageColorInvertFilter, compiled over the library's
 * copy: there COLOR_INVERT_FRAGMENT_SHADER is final, while ThermalCameraActivity assigns other
 * shaders to it. Here it is assignable and each new filter takes its current value.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageColorInvertFilter extends GPUImageFilter {
    public static String COLOR_INVERT_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
            "\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "\n" +
            "void main()\n" +
            "{\n" +
            "    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    gl_FragColor = vec4((1.0 - color.rgb), color.w);\n" +
            "}";

    public GPUImageColorInvertFilter() {
        super(NO_FILTER_VERTEX_SHADER, COLOR_INVERT_FRAGMENT_SHADER);
    }
}
