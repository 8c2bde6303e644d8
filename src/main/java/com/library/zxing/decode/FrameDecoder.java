/*
 * Works like the direct strategy but decodes through the frame's planar binarizer, posting the
 * first hit as message 0 with a point from mapPointsInverted.
 */
package com.library.zxing.decode;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.Result;
import com.library.zxing.PreviewFrame;
import com.library.zxing.result.ScanResult;

/**
 * decode the preview frame via toPlanarBinarizer
 */
class FrameDecoder extends DecodeStrategy {

    protected Result result;

    public FrameDecoder(Handler handler) {
        super(handler);
    }

    @Override
    protected void onPreview(PreviewFrame frame, int cameraWidth, int cameraHeight, Rect rect) {
        // The stored result latches: after one success this instance never decodes again, and
        // initStrategies must replace it to start over.
        if (result != null) {
            return;
        }

        result = decodeBinarizer(frame.toPlanarBinarizer());
        if (result != null) {
            Message.obtain(handler, 0, new ScanResult(result, mapPointsInverted(result.getResultPoints(), cameraWidth, cameraHeight, rect))).sendToTarget();
        }
    }

}
