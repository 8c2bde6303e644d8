// Stand-in for the camera device behind CameraView (com.otaliastudios:cameraview 2.7.2 is the real,
// served library). Where no camera can open and no preview surface is drawn (Robolectric), nothing
// answers a capture: this plays the device's part and hands a captured JPEG to the view as its engine
// does when the device returns one, so the listeners get their PictureResult. Nothing in the app calls it.
package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

public final class StandInCameraDevice {
    private StandInCameraDevice() {
    }

    /** The device took jpeg (width x height) for view's pending takePicture(). */
    public static void capture(CameraView view, byte[] jpeg, int width, int height) {
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = jpeg;
        stub.size = new Size(width, height);
        stub.facing = view.getFacing();
        stub.format = PictureFormat.JPEG;
        view.mCameraCallbacks.dispatchOnPictureTaken(stub);
    }
}
