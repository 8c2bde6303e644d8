/*
 * Renders text as a square QR code bitmap. ZXing's QRCodeWriter encodes it with UTF-8, a margin of
 * 2 and error correction level H, which can recover about 30 percent damaged codewords. Each
 * module bit then becomes an opaque black or white ARGB pixel.
 */
package com.library.zxing.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;
import java.util.Map;

public class QrCodeEncoder {

    public static Bitmap encodeQr(String stringUrl) {
        // The side length is fixed at 500 pixels.
        return encodeQrWithSize(stringUrl, 500);
    }

    public static Bitmap encodeQrWithSize(String stringUrl, int width) {

        try {
            String charset = "utf-8";
            Map<EncodeHintType, Object> map = new Hashtable<>();
            map.put(EncodeHintType.CHARACTER_SET, charset);
            // 设置边框大小
            map.put(EncodeHintType.MARGIN, "2");
            // 设置纠错等级
            map.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            QRCodeWriter writer = new QRCodeWriter();

            BitMatrix matrix = writer.encode(stringUrl, BarcodeFormat.QR_CODE, width, width, map);
            // A row-major buffer indexed y*width+x, matching the stride passed to setPixels; a
            // width of 500 needs 250000 ints.
            int[] pixels = new int[width * width];
            for (int y = 0; y < width; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xFF000000;
                    } else {
                        pixels[y * width + x] = 0xFFFFFFFF;
                    }
                }
            }
            Bitmap bmp = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            bmp.setPixels(pixels, 0, width, 0, 0, width, width);
            return bmp;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }

    }
}
