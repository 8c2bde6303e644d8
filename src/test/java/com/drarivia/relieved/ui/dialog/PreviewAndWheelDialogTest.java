/*
 * Robolectric tests for two dialogs, each hosted by a plain Activity that setUp builds fresh for
 * every test. The preview dialog is checked twice: with a bitmap handed in directly, where a
 * downward drag shrinks and then dismisses it, and with a file path that Glide loads in the
 * background. The wheel dialog is checked for the index it reports through its callback after a
 * fling and a tap on its button. The withText helper finds that button by its text alone, because
 * the button has no id used here.
 */
package com.drarivia.relieved.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarivia.relieved.R;
import com.library.view.DragPhotoView;
import com.library.zxing.util.QrCodeEncoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jsc.kit.wheel.base.WheelView;
import jsc.kit.wheel.base.IWheel;

@RunWith(RobolectricTestRunner.class)
public class PreviewAndWheelDialogTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
    }

    /**
     * Depth-first, parent-before-children search that returns the first TextView whose text equals
     * the given string exactly, or null. contentEquals compares the characters, so styled text
     * still matches. For a view that is not a ViewGroup the loop condition fails at once, so only
     * the view itself is checked.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void previewShowsTheImageAndDragsAway() {
        // As the task page enlarges its QR code.
        Bitmap code = QrCodeEncoder.encodeQr("https://example.org/task/1024");
        FilePreviewDialog dialog = new FilePreviewDialog(activity).setBitmap(code);
        dialog.show();
        // The photo view is taken as the first child of the content container, so this relies on
        // the dialog installing it as its whole content.
        DragPhotoView photo = (DragPhotoView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // assertSame requires the very Bitmap instance passed to setBitmap, not just an equal
        // picture.
        assertSame(code, ((BitmapDrawable) photo.getDrawable()).getBitmap());
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // A 1000 px downward move in one step, which must already shrink the view below full scale
        // while the finger is still down.
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 1100, 0));
        assertTrue(photo.getScaleX() < 1);
        // Releasing at the end of that long drag must close the dialog.
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 1100, 0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void previewLoadsAnUploadedPictureThroughGlide() throws Exception {
        // As the task page's picture list opens a picture by its path.
        File file = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 40x30 gives an aspect of 40 / 30 ≈ 1.333. This is far from the square placeholder's
            // 1.0, so the loop below can tell when the real picture arrived.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FilePreviewDialog dialog = new FilePreviewDialog(activity).loadImage(file.getPath());
        dialog.show();
        DragPhotoView photo = (DragPhotoView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // Glide decodes on its own threads and shows the picture, fitted to the view, on the main
        // thread; until then the square placeholder shows.
        for (int i = 0; i < 100 && Math.abs(shownAspect(photo) - 4 / 3f) > 0.01f; i++) {
            // The sleep gives Glide's worker threads time, and idling then runs what they posted
            // to the main looper. At most 100 rounds of 50 ms gives about five seconds before the
            // assert below fails.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4 / 3f, shownAspect(photo), 0.01f);
    }

    /**
     * Returns 0 when no bitmap drawable is shown yet, which is never within 0.01 of 4/3, so the
     * waiting loop keeps going.
     */
    private static float shownAspect(DragPhotoView photo) {
        if (!(photo.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        return (float) shown.getWidth() / shown.getHeight();
    }

    @Test
    public void wheelDialogReturnsThePickedItem() {
        // As the certification screen picks a professional title.
        IWheel[] titles = {() -> "护士", () -> "护师", () -> "主管护师"};
        List<Integer> picked = new ArrayList<>();
        WheelItemDialog dialog = new WheelItemDialog(activity, "选择职称", titles, picked::add);
        dialog.show();
        WheelView wheel = dialog.findViewById(R.id.wiv_item);
        long t = SystemClock.uptimeMillis();
        // The move goes from y 300 to y −10000, far past the three items, so the wheel scrolls to
        // its end.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, -10000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, -10000, 0));
        // One second of main-looper time lets the wheel's scroll settle before the button is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        withText(dialog.getWindow().getDecorView(), "确定").performClick();
        // Exactly one callback, carrying index 2, the last of the three titles.
        assertEquals(List.of(2), picked);
        assertFalse(dialog.isShowing());
    }
}
