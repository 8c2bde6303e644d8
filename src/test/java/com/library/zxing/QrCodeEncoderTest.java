/*
 * Draws a URL carrying non-ASCII query text as a QR bitmap and copies its ARGB pixels into a ZXing
 * RGBLuminanceSource. It then binarizes the image and expects MultiDecoder to return the same
 * text.
 */
package com.library.zxing;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.library.zxing.util.QrCodeEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The task page's QR code (TaskOrderDetailsFragment) reads back as the text it was drawn from. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeEncoderTest {

    @Test
    public void drawnCodeDecodesToItsText() {
        String url = "https://example.org/task/verify?id=1024&code=体检";
        Bitmap bitmap = QrCodeEncoder.encodeQr(url);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The stride equals the width, so row y fills pixels from index y * width, the row layout
        // RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals(url, MultiDecoder.getInstance().decode(image).getText());
    }
}
