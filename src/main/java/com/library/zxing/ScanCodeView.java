package com.library.zxing;

import android.content.Context;
import android.util.AttributeSet;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.frame.Frame;

/**
 * The camera preview of the scanner. Each preview frame goes to the {@link PreviewCallback} as
 * NV21 bytes (a luminance plane first), on the camera's frame thread.
 */
public class ScanCodeView extends CameraView {

    public interface PreviewCallback {
        void onPreviewFrame(byte[] data, int width, int height);
    }

    public ScanCodeView(Context context) {
        super(context);
        init();
    }

    public ScanCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Camera1 hands frames over as NV21 byte arrays; scanning records no sound.
        setEngine(Engine.CAMERA1);
        setAudio(Audio.OFF);
    }

    public void setPreviewCallback(final PreviewCallback callback) {
        clearFrameProcessors();
        if (callback != null) {
            addFrameProcessor((Frame frame) -> {
                if (frame.getDataClass() == byte[].class) {
                    // The camera reuses the buffer once this returns; decoding runs later.
                    byte[] data = frame.<byte[]>getData().clone();
                    callback.onPreviewFrame(data, frame.getSize().getWidth(), frame.getSize().getHeight());
                }
            });
        }
    }
}
