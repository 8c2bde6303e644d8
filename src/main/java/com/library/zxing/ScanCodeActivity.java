/*
 * Runs the scan screen. It asks for the camera permission, opens the preview, and hands each frame
 * with the scan box to a CompositeDecoder. It then returns the first text found as the activity's
 * result. A picture picked through ACTION_GET_CONTENT is instead decoded synchronously on the main
 * thread. Decoder answers arrive through a Handler on the main looper, so onDecoderMessage runs on
 * the main thread even though frames come from the camera's frame thread. onResume and onPause
 * reopen and close the camera, and onDestroy releases the decoder and the preview.
 */
package com.library.zxing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.library.R;
import com.library.base.BaseActivity;
import com.library.databinding.ActivityScannerBinding;
import com.library.permission.PermissionCallback;
import com.library.permission.PermissionRequest;
import com.library.util.ToastUtil;
import com.library.zxing.decode.CompositeDecoder;
import com.library.zxing.result.ScanResult;
import com.otaliastudios.cameraview.controls.Flash;

import java.io.IOException;
import java.io.InputStream;

/**
 * Scans a QR code or barcode with the camera, or from a picture in the album, and returns its
 * text to the caller in the extra {@link #RESULT_KEY}.
 */
public class ScanCodeActivity extends BaseActivity<ActivityScannerBinding> implements ScanCodeView.PreviewCallback {

    /**
     * The caller reads the scanned text from the result intent under this key.
     */
    public static final String RESULT_KEY = "qr_scan_result";
    /**
     * The request code of the picture picker; onActivityResult ignores every other request code.
     */
    private static final int PICK_IMAGE = 1;

    /** The decode strategies answer here: what 0 is a ScanResult, what 1 whether it is bright. */
    private final Handler handler = new Handler(Looper.getMainLooper(), this::onDecoderMessage);
    /**
     * The decoder is set in initData, and both onPreviewFrame and onDestroy dereference it.
     */
    private CompositeDecoder decoder;
    /**
     * Only the torch button flips this flag, and the flash mode and the icon follow it.
     */
    private boolean torchOn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scanner;
    }

    @Override
    protected void initData() {
        // The decoder is created before the preview callback is set and before the camera opens,
        // so the first frame already finds it.
        decoder = CompositeDecoder.create(handler);
        mBinding.setOnClick(this::onClick);
        mBinding.imageTwo.setVisibility(View.GONE);
        mBinding.scanCodeView.setPreviewCallback(this);
        PermissionRequest request = new PermissionRequest(this);
        request.addPermission(Manifest.permission.CAMERA);
        // If the permission is granted, onFinish opens the camera; if it is refused, onClose shows
        // a toast and closes the screen.
        request.request(new PermissionCallback() {
            @Override
            public void onFinish() {
                mBinding.scanCodeView.open();
            }

            @Override
            public void onClose() {
                ToastUtil.getInstance().show("没有相机权限，无法扫码");
                finish();
            }
        });
    }

    /** One camera frame (NV21), as the preview hands it over on its frame thread. */
    @Override
    public void onPreviewFrame(byte[] data, int width, int height) {
        ScanCodeView preview = mBinding.scanCodeView;
        // This runs on the frame thread. The frame's own size goes along with the preview view's
        // size and the box as fractions of the overlay.
        decoder.onFrame(data, width, height, preview.getWidth(), preview.getHeight(),
                mBinding.scanBarView.getScanBoxAreaRect());
    }

    private boolean onDecoderMessage(Message message) {
        if (message.what == 0) {
            // Any what other than 0 or 1 is ignored but still reported as handled by the return
            // below.
            returnText(((ScanResult) message.obj).getText());
        } else if (message.what == 1) {
            // The torch button shows while it is dark, or while the torch is on.
            boolean bright = (Boolean) message.obj;
            // If it is bright and the torch is off, the button is hidden. If it is dark, or the
            // torch is on, the button shows, so a torch turned on in bright light can still be
            // turned off.
            mBinding.imageRight.setVisibility(bright && !torchOn ? View.INVISIBLE : View.VISIBLE);
        }
        return true;
    }

    private void returnText(String text) {
        // Several strategies may find the same code; the first answer counts.
        if (isFinishing()) {
            return;
        }
        // The result is RESULT_OK with the text under RESULT_KEY.
        setResult(Activity.RESULT_OK, new Intent().putExtra(RESULT_KEY, text));
        finish();
    }

    @Override
    protected void onClick(View v) {
        if (v == mBinding.imageLeft) {
            finish();
        } else if (v == mBinding.imageRight) {
            torchOn = !torchOn;
            mBinding.scanCodeView.setFlash(torchOn ? Flash.TORCH : Flash.OFF);
            mBinding.imageRight.setImageResource(torchOn ? R.drawable.ic_flash_on : R.drawable.ic_flash_off);
        } else if (v == mBinding.imageOne) {
            // The picker accepts any image type, and its answer comes back to onActivityResult
            // under PICK_IMAGE.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or an answer without a URI, does nothing and leaves the camera scan
        // running.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Result result = decodePicture(data.getData());
            if (result != null) {
                returnText(result.getText());
            } else {
                // If nothing decodes, a toast is shown and the screen stays open for another try.
                ToastUtil.getInstance().show("未识别到二维码/条码");
            }
        }
    }

    private Result decodePicture(Uri uri) {
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the picture's dimensions into options and allocates no pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            // A stream that fails to open counts the same as a picture with no code.
            return null;
        }
        int maxSide = Math.max(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels);
        options.inSampleSize = 1;
        // The sample size doubles until the longer side fits the screen's longer side. For
        // example, a 4000 x 3000 photo on a 1080 x 2340 screen gives 4000 > 2340, so the size
        // becomes 2, and then 2000 <= 2340, so it stops at 2.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSide) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // The first stream was consumed by the bounds pass, so the pixels need a fresh stream.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
        // BitmapFactory returns null when it cannot decode the data.
        if (bitmap == null) {
            return null;
        }
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The pixels are read row by row with a stride of the bitmap width, as RGBLuminanceSource
        // expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The whole picture is read with local thresholds by the shared MultiDecoder, which
        // returns null when it finds no code.
        return MultiDecoder.getInstance().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first open happens in the permission callback; here the camera reopens after a pause
        // only if the permission is held and the camera is not already open.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && !mBinding.scanCodeView.isOpened()) {
            mBinding.scanCodeView.open();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is closed on every pause.
        mBinding.scanCodeView.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the decoder and the preview are released here, when the screen is destroyed.
        decoder.shutdown();
        mBinding.scanCodeView.destroy();
    }
}
