/*
 * Fans each camera preview frame out to the five strategies that initStrategies installs, running
 * them on a thread pool. onFrame computes the scan rectangle and one cropped PreviewFrame, then
 * submits one task per strategy. Every task receives the same byte array and the same frame
 * object, and calls the raw-frame hook before the cropped-frame hook. Strategies report through
 * the shared Handler, so results arrive as messages rather than return values.
 */
package com.library.zxing.decode;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;

import com.library.zxing.PreviewFrame;
import com.library.zxing.util.DecodeExecutor;

import java.util.ArrayList;
import java.util.List;

public class CompositeDecoder extends DecodeStrategy {

    private final List<DecodeStrategy> strategies;
    private final DecodeExecutor       decoder;

    private CompositeDecoder(Handler handler) {
        super(handler);
        strategies = new ArrayList<>();
        initStrategies();
        decoder = DecodeExecutor.create();
    }

    public static CompositeDecoder create(Handler handler) {
        return new CompositeDecoder(handler);
    }

    @Override
    public void onFrame(final byte[] data, final int width, final int height, final int cameraWidth, final int cameraHeight, final RectF scanBoxAreaRect) {
        final Rect rect    = toRect(width, height, scanBoxAreaRect);
        final PreviewFrame frame = createFrame(data, width, height, rect);
        for (final DecodeStrategy strategy : strategies) {
            decoder.execute(new Runnable() {
                @Override
                public void run() {
                    strategy.onFrame(data, width, height, cameraWidth, cameraHeight, scanBoxAreaRect);
                    strategy.onPreview(frame, cameraWidth, cameraHeight, rect);
                }
            });
        }
    }

    /**
     * Replacing every instance also discards each strategy's stored result, so decoding starts
     * afresh.
     */
    public void initStrategies() {
        strategies.clear();
        strategies.add(new DirectDecoder(handler));
        strategies.add(new FrameDecoder(handler));
        strategies.add(new RotatedDecoder(handler));
        strategies.add(new LuminanceDetector(handler));
        strategies.add(new InvertedDecoder(handler));
    }

    /**
     * After this, onFrame loops over an empty list and submits nothing.
     */
    public void shutdown() {
        strategies.clear();
        decoder.shutdown();
    }
}
