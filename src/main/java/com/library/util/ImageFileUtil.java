package com.library.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files the app writes itself, in its own external storage (no storage permission needed).
 */
public class ImageFileUtil {

    /** Where downloads such as the update package go. */
    public static String getDownloadDir() {
        return dir(Environment.DIRECTORY_DOWNLOADS).getPath();
    }

    /** A new, empty JPEG file for a photo or picture. */
    public static File createImageFile() {
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ROOT).format(new Date()) + ".jpg";
        return new File(dir(Environment.DIRECTORY_PICTURES), name);
    }

    /** Writes bitmap into file as a JPEG; a transparent background turns white. */
    public static void saveBitmap(Bitmap bitmap, File file) {
        Bitmap opaque = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(opaque);
        canvas.drawColor(0xFFFFFFFF);
        canvas.drawBitmap(bitmap, 0, 0, null);
        try (OutputStream out = new FileOutputStream(file)) {
            opaque.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
    }

    /** What view shows now, as a bitmap of its size. */
    public static Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static File dir(String type) {
        File dir = AppUtils.app.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(AppUtils.app.getFilesDir(), type);
        }
        dir.mkdirs();
        return dir;
    }
}
