package com.library.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Looper;

import com.library.R;
import com.library.zxing.util.QrCodeEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The barcode screens start ScanCodeActivity for a result; a preview frame showing a QR code
 * inside the scan box comes back as the code's text in qr_scan_result.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanCodeActivityTest {

    @Test
    public void returnsTheTextOfTheCodeInThePreview() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanCodeActivity activity = Robolectric.buildActivity(ScanCodeActivity.class).setup().get();
        String text = "TUBE-20240315-0042";

        // A portrait NV21 frame: grey, with the code drawn in the middle of the scan box.
        int width = 480, height = 640;
        byte[] frame = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 128);
        RectF box = ((ScanBarView) activity.findViewById(R.id.scan_bar)).getScanBoxAreaRect();
        int size = 200, left = (int) (box.centerX() * width) - size / 2, top = (int) (box.centerY() * height) - size / 2;
        Bitmap code = QrCodeEncoder.encodeQrWithSize(text, size);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                frame[(top + y) * width + left + x] = (byte) (code.getPixel(x, y) & 0xFF);
            }
        }

        activity.onPreviewFrame(frame, width, height);
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(text, shadowOf(activity).getResultIntent().getStringExtra("qr_scan_result"));
    }
}
