/*
 * Base class for the decoding strategies. It offers two empty hooks, one for the raw frame and one
 * for a frame cropped to the scan box. Its helpers turn the box's fractions into a pixel Rect,
 * build the cropped PreviewFrame, decode through the shared MultiDecoder and map result points
 * back to camera coordinates. Subclasses override a hook, decode, and post what they find to
 * handler.
 */
package com.library.zxing.decode;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;

import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.library.zxing.MultiDecoder;
import com.library.zxing.PreviewFrame;

public abstract class DecodeStrategy {

    MultiDecoder decoder = MultiDecoder.getInstance();

    Handler handler;

    public DecodeStrategy(Handler handler) {
        this.handler = handler;
    }

    protected void onFrame(byte[] data, int width, int height, int cameraWidth, int cameraHeight, RectF scanBoxAreaRect) {

    }

    protected void onPreview(PreviewFrame frame, int cameraWidth, int cameraHeight, Rect rect) {
    }

    protected PreviewFrame createFrame(byte[] data, int width, int height, Rect rect) {
        // The rectangle is rejected only when left and right are both 0, or top and bottom are
        // both 0; in that case the stack trace is printed and null is returned.
        if((rect.left == 0&& rect.right == 0)||(rect.top == 0&& rect.bottom == 0)){
            try{
                throw new Exception("扫码解析区域异常");
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }
        return new PreviewFrame(data, width, height, rect.left, rect.top
                , rect.width(), rect.height(), false);
    }

    /**
     * scanBoxAreaRect holds fractions of the frame. When the frame is wider than tall, the box's
     * horizontal fractions apply to the height and its vertical fractions to the width. Example: a
     * 1920x1080 frame with box (0.1, 0.2, 0.9, 0.8) gives left 384, top 108, right 1536 and bottom
     * 972; the casts truncate.
     */
    protected Rect toRect(int width, int height, RectF scanBoxAreaRect) {
        Rect rect = new Rect();

        if (width > height) {
            rect.top = (int) (scanBoxAreaRect.left * height);
            rect.left = (int) (scanBoxAreaRect.top * width);
            rect.bottom = (int) (scanBoxAreaRect.right * height);
            rect.right = (int) (scanBoxAreaRect.bottom * width);
        } else {
            rect.left = (int) (scanBoxAreaRect.left * width);
            rect.top = (int) (scanBoxAreaRect.top * height);
            rect.right = (int) (scanBoxAreaRect.right * width);
            rect.bottom = (int) (scanBoxAreaRect.bottom * height);
        }
        return rect;
    }

    /**
     * Averages the absolute point coordinates into one centroid, then maps it with the axes
     * swapped: x = cameraWidth - (cameraWidth / rect.height) * centroid.y and y = (cameraHeight /
     * rect.width) * centroid.x. Example: cameraWidth 1080, rect height 540 and centroid y 100 give
     * x 880. Null or empty points, or a null rect, give (0, 0), and the zero offsets add nothing.
     */
    protected PointF mapPointsInverted(ResultPoint[] resultPoints, int cameraWidth, int cameraHeight, Rect rect) {
        if (resultPoints == null || resultPoints.length == 0) {
            return new PointF(0, 0);
        }
        if (rect == null) {
            return new PointF(0, 0);
        }
        PointF pointF = new PointF();
        for (ResultPoint point : resultPoints) {
            pointF.x += Math.abs(point.getX());
            pointF.y += Math.abs(point.getY());
        }
        pointF.x /= resultPoints.length;
        pointF.y /= resultPoints.length;
        float offsetWidth = 0;
        float offsetHeight = 0;

        float widthRatio = 1f * cameraWidth / rect.height();
        float heightRatio = 1f * cameraHeight / rect.width();

        float x = cameraWidth - widthRatio * pointF.y - offsetWidth / 2;
        float y = heightRatio * pointF.x + offsetHeight / 2;

        return new PointF(x, y);
    }

    /**
     * Uses the same centroid but scales it on the same axes. Example: centroid x 150, with a
     * camera 1080 wide over a 540-wide rect, gives x 300.
     */
    protected PointF mapPoints(ResultPoint[] resultPoints, int cameraWidth, int cameraHeight, Rect rect) {
        if (resultPoints == null || resultPoints.length == 0) {
            return new PointF(0, 0);
        }
        if (rect == null) {
            return new PointF(0, 0);
        }
        PointF pointF = new PointF();
        for (ResultPoint point : resultPoints) {
            pointF.x += Math.abs(point.getX());
            pointF.y += Math.abs(point.getY());
        }
        pointF.x /= resultPoints.length;
        pointF.y /= resultPoints.length;
        float offsetWidth = 0;
        float offsetHeight = 0;
        float widthRatio = 1f * cameraWidth / rect.width();
        float heightRatio = 1f * cameraHeight / rect.height();
        float x = widthRatio * pointF.x + offsetWidth / 2;
        float y = heightRatio * pointF.y + offsetHeight / 2;
        return new PointF(x, y);
    }

    Result decodeBinarizer(Binarizer binarizer) {
        return decoder.decode(new BinaryBitmap(binarizer));
    }

}
