/*
 * Works on the raw-frame hook. On every tenth call it rotates the luma bytes by 90 degrees and
 * swaps width and height. It then crops the rotated image to the scan box, decodes it with a
 * HybridBinarizer and posts the first hit as message 0.
 */
package com.library.zxing.decode;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.library.zxing.PreviewFrame;
import com.library.zxing.result.ScanResult;

/**
 * 旋转90度再解析
 */
public class RotatedDecoder extends DecodeStrategy {
    protected Result        result;
    int frameCount = -1;
    BinaryBitmap bitmap;

    RotatedDecoder(Handler handler) {
        super(handler);
    }

    /**
     * Pixel (x, y) of a w-wide image moves to row x, column h-1-y of an h-wide image, a clockwise
     * turn. Example with w 3, h 2: byte 0 goes to index 1 and byte 5 to index 4. Bytes past w*h
     * stay zero, and null is returned if w*h exceeds the array.
     */
    private byte[] rotate90(byte[] data, int w, int h) {
        byte[] rotatedData = new byte[data.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = x * h + h - y - 1;
                if (i >= data.length) {
                    return null;
                }
                int n = y * w + x;
                if (n >= data.length) {
                    return null;
                }
                rotatedData[i] = data[n];
            }
        }
        return rotatedData;
    }

    @Override
    public void onFrame(byte[] data, int width, int height, int cameraWidth, int cameraHeight, RectF scanBoxAreaRect) {
        if (result != null) {
            return;
        }
        if (++frameCount % 10 != 1) {
            return;
        }
        data = rotate90(data, width, height);
        if (data == null) {
            return;
        }
        int tmp = width;
        width = height;
        height = tmp;
        Rect rect = toRect(width, height, scanBoxAreaRect);
        PreviewFrame frame = createFrame(data, width, height, rect);
        bitmap = new BinaryBitmap(new HybridBinarizer(frame));

        result = decoder.decode(bitmap);
        if (result != null) {
            // The point is mapped with mapPoints rather than the axis-swapping mapping, because
            // the rotation has already swapped the axes.
            Message.obtain(handler, 0, new ScanResult(result, mapPoints(result.getResultPoints(), cameraWidth, cameraHeight, rect))).sendToTarget();
        }
    }

}
