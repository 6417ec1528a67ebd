/*
 * Stand-in for GPUImageMovieWriter (not in gpuimage-library 1.4.0): a pass-through filter that
 * only records the output path and whether a recording is on. Nothing is rendered by GL
 * here, so it encodes nothing and writes no file.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageMovieWriter extends GPUImageFilter {
    private String outputPath;
    private boolean recording;

    public void startRecording(String outputPath, int width, int height) {
        this.outputPath = outputPath;
        recording = true;
    }

    public void stopRecording() {
        recording = false;
    }
}
