/*
 * Runs a full-screen camera screen that captures a picture and hands the saved file path back to
 * the caller as the activity result. initData configures the camera view with auto flash, HDR off,
 * picture mode, tap to focus and pinch to zoom, then registers captureCallback. The click handler
 * starts captures, cycles the flash or flips the lens. Capture outcomes arrive in captureCallback,
 * which either sets RESULT_OK with an IMAGE_PATH or VIDEO_PATH extra and finishes, or shows an
 * error toast and finishes. onPause and onResume close and reopen the camera as the activity
 * leaves and returns to the foreground.
 */
package com.library.camera;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.library.R;
import com.library.base.BaseActivity;
import com.library.databinding.ActivityCameraBinding;
import com.library.util.ImageFileUtil;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends BaseActivity<ActivityCameraBinding> {

    /**
     * Indexed in step with FLASH_ICONS: entry i of each array must describe the same flash mode,
     * and both arrays must stay the same length.
     */
    private static final Flash[] FLASH_MODES = {Flash.AUTO, Flash.ON, Flash.OFF};
    private static final int[] FLASH_ICONS = {R.drawable.ic_flash_auto, R.drawable.ic_flash_on, R.drawable.ic_flash_off};
    /**
     * Starts at 0, matching FLASH_MODES[0] and the Flash.AUTO set in initData.
     */
    private int flashIndex;
    /**
     * Copy of the base class binding, set in initData; the click and lifecycle methods dereference
     * it, so they assume initData has already run.
     */
    private ActivityCameraBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initData() {
        binding = mBinding;
        // Hides the system bars so the preview fills the screen.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        // Routes the layout's click bindings to onClick below.
        binding.setOnClick(this::onClick);
        binding.cameraView.setLifecycleOwner(this);
        binding.cameraView.setFlash(Flash.AUTO);
        binding.cameraView.setHdr(Hdr.OFF);
        binding.cameraView.setMode(Mode.PICTURE);
        binding.cameraView.setAutoFocusMarker(new DefaultAutoFocusMarker());
        // A tap focuses at the touched point, shown by the marker set above; a pinch changes the
        // zoom.
        binding.cameraView.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        binding.cameraView.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        binding.cameraView.addCameraListener(captureCallback);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.take_picture) {
            // The tap is ignored while a picture or a video is being taken.
            if (binding.cameraView.isTakingPicture()) return;
            if (binding.cameraView.isTakingVideo()) return;
            // The mode is reset before every capture, so takePicture always runs in picture mode.
            binding.cameraView.setMode(Mode.PICTURE);
            binding.cameraView.takePicture();
        } else if (id == R.id.clear_black_iv) {
            finish();
        } else if (id == R.id.switch_flash_iv) {
            // Cycles AUTO, ON, OFF and back; from index 2, (2 + 1) % 3 = 0 gives AUTO again.
            flashIndex = (flashIndex + 1) % FLASH_MODES.length;
            // The icon and the camera flash are read from the same index, which keeps them in
            // agreement.
            binding.rightImage.setImageResource(FLASH_ICONS[flashIndex]);
            binding.cameraView.set(FLASH_MODES[flashIndex]);
        } else if (id == R.id.switch_camera_iv) {
            // Switching lenses is blocked during a capture, just like a second shutter tap.
            if (binding.cameraView.isTakingPicture()) return;
            if (binding.cameraView.isTakingVideo()) return;
            binding.cameraView.toggleFacing();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The camera view is released after the base teardown and is not touched again afterwards.
        binding.cameraView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes only when the camera is open; onResume opens only when it is not.
        if (binding.cameraView.isOpened()) {
            binding.cameraView.close();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!binding.cameraView.isOpened()) {
            binding.cameraView.open();
        }
    }

    /**
     * 相机的回调
     */
    private final CameraListener captureCallback = new CameraListener() {
        @Override
        public void onCameraError(@NonNull CameraException exception) {
            // Any camera error ends the screen without setting a result, so the caller receives
            // RESULT_CANCELED.
            showToast("相机异常");
            finish();
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            Log.d("============", "视频捕获完成");
            Intent intent = new Intent();
            // The caller reads the recorded file's absolute path from the VIDEO_PATH extra.
            intent.putExtra("VIDEO_PATH", result.getFile().getAbsolutePath());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            // Writes the bytes of result.getData() to a new file and returns its absolute path under
            // IMAGE_PATH.
            File photoFile = ImageFileUtil.createImageFile();
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(photoFile);
                fileOutputStream.write(result.getData());
                // Closing before setResult means the file is fully written by the time the caller
                // receives its path.
                fileOutputStream.close();
                Intent intent = new Intent();
                intent.putExtra("IMAGE_PATH", photoFile.getAbsolutePath());
                setResult(Activity.RESULT_OK, intent);
                finish();
            } catch (IOException e) {
                // On IOException no result is set, so the caller receives RESULT_CANCELED.
                Log.e("CameraActivity", "保存照片失败", e);
                showToast("保存照片失败");
                finish();
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException ex) {
                    }
                }
            } finally {
                // Guards against a stream left open when an exception is thrown; any error from
                // close is ignored.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    };
}
