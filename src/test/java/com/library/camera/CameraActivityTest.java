/*
 * Drives CameraActivity under Robolectric: start grants the camera and audio permissions, launches
 * the activity by intent and settles the camera engine before returning it. One test gives the
 * shadow camera a back camera and recording profiles, taps take_picture and feeds JPEG bytes
 * through StandInCameraDevice.capture. It then expects RESULT_OK with an IMAGE_PATH file holding
 * the same bytes. The other test clears all cameras and expects a toast and RESULT_CANCELED.
 */
package com.library.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import com.library.R;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.StandInCameraDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The library's camera screen started by intent returns the path of the picture it took, or closes on a camera error. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    private CameraActivity start() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class);
        // setup() takes the activity through create, start, resume and visible in one call, so the
        // permissions granted above must already be in place.
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** The camera engine works on its own thread and answers on the main one. */
    private void settle() throws InterruptedException {
        // Twenty rounds of a 50 ms real sleep and then a main-looper drain, about one second in
        // all: the sleep gives the engine thread time to work, and idle runs what it posted back.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aPictureTakenComesBackAsItsFilePath() throws Exception {
        // Robolectric's camera hardware: one back camera and its recording profiles
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        for (int quality : new int[]{0, 1}) {
            // Profiles for qualities 0 and 1, CamcorderProfile's QUALITY_LOW and QUALITY_HIGH,
            // registered on camera 0, the id the back camera was added under.
            ShadowCamcorderProfile.addProfile(0, quality, ShadowCamcorderProfile.createProfile(30, quality, 2, 2, 1000000, 30, 640, 480, 3, 96000, 44100, 1));
        }
        CameraActivity activity = start();
        CameraView camera = activity.findViewById(R.id.camera);
        assertTrue(camera.isOpened());

        activity.findViewById(R.id.take_picture).performClick();
        // FF D8 and FF D9 are JPEG's start and end markers around three arbitrary bytes; the
        // byte-for-byte check at the end shows the file is written unchanged.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        StandInCameraDevice.capture(camera, jpeg, 4, 3);
        settle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File picture = new File(shadowOf(activity).getResultIntent().getStringExtra("IMAGE_PATH"));
        assertArrayEquals(jpeg, Files.readAllBytes(picture.toPath()));
    }

    @Test
    public void withoutACameraItSaysSoAndCloses() throws Exception {
        // With no camera registered the camera cannot open, and the test expects the screen to
        // report that and close without a result.
        ShadowCamera.clearCameraInfo();
        CameraActivity activity = start();
        assertEquals("相机异常", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
