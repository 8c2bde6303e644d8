/*
 * Pairs a decoded ZXing Result with one mapped point; getText reads the text straight from that
 * Result.
 */
package com.library.zxing.result;

import android.graphics.PointF;

import com.google.zxing.Result;

public class ScanResult {

    private final Result  result;
    private final PointF point;

    public ScanResult(Result result, PointF point) {
        this.result = result;
        this.point = point;
    }

    public PointF getPoint() {
        return point;
    }

    public String getText() {
        return result.getText();
    }
}
