/*
 * Decodes an inverted-luminance view of the cropped frame with a HybridBinarizer, so light codes
 * on dark backgrounds can be read, and posts the first hit as message 0 with a point from
 * mapPointsInverted.
 */
package com.library.zxing.decode;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.InvertedLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.library.zxing.PreviewFrame;
import com.library.zxing.result.ScanResult;

class InvertedDecoder extends DecodeStrategy {

    protected Result result;
    int frameCount = -1;

    public InvertedDecoder(Handler handler) {
        super(handler);
    }

    @Override
    protected void onPreview(PreviewFrame frame, int cameraWidth, int cameraHeight, Rect rect) {
        if (result != null) {
            return;
        }
        // frameCount starts at -1, so only calls 2, 12, 22 and so on (counts 1, 11, 21) decode;
        // the other nine in ten return.
        if (++frameCount % 10 != 1) {
            return;
        }
        result = decodeBinarizer(new HybridBinarizer(new InvertedLuminanceSource(frame)));
        if (result != null) {
            Message.obtain(handler, 0, new ScanResult(result, mapPointsInverted(result.getResultPoints(), cameraWidth, cameraHeight, rect))).sendToTarget();
        }
    }
}
