/*
 * Decodes the cropped preview frame with its default binarizer and posts the first hit to handler
 * as message 0, with a point from mapPointsInverted.
 */
package com.library.zxing.decode;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.Result;
import com.library.zxing.PreviewFrame;
import com.library.zxing.result.ScanResult;

/**
 * 直接对预览帧解码
 */
public class DirectDecoder extends DecodeStrategy {

    protected Result result;

    DirectDecoder(Handler handler) {
        super(handler);
    }

    @Override
    protected void onPreview(PreviewFrame frame, int cameraWidth, int cameraHeight, Rect rect) {
        // Once a result is stored, this instance skips every later frame.
        if (result != null) {
            return;
        }
        result = decodeBinarizer(frame.toBinarizer());
        if (result != null) {
            Message.obtain(handler, 0, new ScanResult(result, mapPointsInverted(result.getResultPoints(), cameraWidth, cameraHeight, rect))).sendToTarget();
        }
    }
}
