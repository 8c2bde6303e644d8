/*
 * Estimates scene brightness from raw frames at most once per intervalMillis. It posts message 1
 * to handler with true when the running average exceeds 70, and with false otherwise. Its sampling
 * state is static, so every instance shares one clock and one four-slot ring of readings.
 */
package com.library.zxing.decode;

import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;

/**
 * 环境亮度检测器
 */
public class LuminanceDetector extends DecodeStrategy {

    static       long   lastTimeMillis  = System.currentTimeMillis();
    static       int    sampleIndex     = 0;
    /**
     * The slots start at 255, so early averages lean bright: a first reading of 30 averages to
     * 198.
     */
    static       long[] brightnessSamples = new long[] {255, 255, 255, 255};
    static       int    intervalMillis  = 1000;

    public LuminanceDetector(Handler handler) {
        super(handler);
    }

    @Override
    protected void onFrame(byte[] data, int width, int height, int cameraWidth, int cameraHeight, RectF scanBoxAreaRect) {
        detectBrightness(data, width, height);
    }

    public void detectBrightness(byte[] data, int width, int height) {
        if (data.length == 0) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastTimeMillis < intervalMillis) {
            return;
        }
        // The clock advances even when the size check below fails, so a frame of the wrong size
        // still uses up the interval.
        lastTimeMillis = currentTimeMillis;

        long length = width * height;
        // Only frames of width*height*1.5 bytes are measured, a 4:2:0 layout whose first
        // width*height bytes are luma, and every tenth luma byte is averaged. Example: a 640x480
        // frame needs 460800 bytes and averages 30720 samples.
        if (Math.abs(data.length - length * 1.5f) < 0.00001f) {
            long brightness = 0;
            for (int i = 0; i < length; i += 10) {
                brightness += data[i] & 0xFF;
            }
            brightness /= (length / 10);
            sampleIndex %= brightnessSamples.length;
            brightnessSamples[sampleIndex] = brightness;
            sampleIndex += 1;
            int aveSampleBright = 0;
            for (int i = 0; i < brightnessSamples.length; i++) {
                aveSampleBright += brightnessSamples[i];
            }
            aveSampleBright /= brightnessSamples.length;
            if (aveSampleBright > 70) {
                Message.obtain(handler, 1, true).sendToTarget();
            } else {
                Message.obtain(handler, 1, false).sendToTarget();
            }
        }
    }

}
