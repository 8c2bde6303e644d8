package com.library.zxing;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

/**
 * The part of a camera preview frame (YUV, luminance plane first) that lies under the scan box.
 */
public class PreviewFrame extends LuminanceSource {

    private final PlanarYUVLuminanceSource source;

    public PreviewFrame(byte[] data, int dataWidth, int dataHeight, int left, int top, int width, int height,
                        boolean reverseHorizontal) {
        super(width, height);
        source = new PlanarYUVLuminanceSource(data, dataWidth, dataHeight, left, top, width, height, reverseHorizontal);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }

    /** Local thresholds: good for codes under uneven light. */
    public Binarizer toBinarizer() {
        return new HybridBinarizer(this);
    }

    /** One threshold for the whole plane: cheaper, good for evenly lit codes. */
    public Binarizer toPlanarBinarizer() {
        return new GlobalHistogramBinarizer(this);
    }
}
