/*
 * Opens each library dialog on a bare Activity and checks what a screen relies on. The loading
 * dialog ignores back, and the message dialog calls only the tapped button's listener. The map
 * dialog shows a button for an installed map app and starts a VIEW intent. The time picker returns
 * the month reached by moving its wheels with drag.
 */
package com.library.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.library.R;
import com.library.dialog.picker.TimePickerDialog;
import com.library.dialog.time.data.Type;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.kit.wheel.base.WheelView;

/** The library's dialogs as the screens open them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryDialogsTest {

    private Activity activity;

    @Before
    public void setUp() {
        // A new activity for every test, built and resumed by Robolectric, gives each dialog a
        // live window to attach to and keeps one test's dialogs out of the next.
        activity = Robolectric.setupActivity(Activity.class);
    }

    /** Drags a wheel by dy pixels and lets it settle, as a finger would. */
    static void drag(WheelView wheel, float dy) {
        // The finger goes down at y = 200, moves by dy half a second later and lifts there at one
        // second, all at x = 10. The looper is then advanced a second so the wheel's motion can
        // finish. The tests pass 100000 and -100000 so the drag is far longer than the wheel's
        // list.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, 200 + dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, 200 + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void loadingDialogShowsItsMessageUntilDismissed() {
        // As SignActivity saves a signature.
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.setMessage("正在保存");
        dialog.show();
        TextView message = dialog.findViewById(R.id.dialog_http_tv);
        assertEquals("正在保存", message.getText().toString());
        assertEquals(View.VISIBLE, message.getVisibility());
        dialog.onBackPressed();
        assertTrue("back does not close it", dialog.isShowing());
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void messageDialogReportsTheButtonTapped() {
        List<String> taps = new ArrayList<>();
        MessageDialog dialog = new MessageDialog(activity).setTitle("提示").setMessage("确定删除？")
                .setNegativeButton("取消", (d, v) -> taps.add("negative"))
                .setPositiveButton("确定", (d, v) -> {
                    taps.add("positive");
                    d.dismiss();
                });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle(); // the binding attaches the click listeners
        assertEquals("确定删除？", ((TextView) dialog.findViewById(R.id.dialog_msg_tv)).getText().toString());
        // The positive listener both records the tap and dismisses through d, so the two checks
        // below show the click reached that listener and no other.
        dialog.findViewById(R.id.dialog_positive_bt).performClick();
        assertEquals(List.of("positive"), taps);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mapDialogStartsTheChosenMapApp() {
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // The package is installed before the dialog is built, because the button visibilities are
        // checked right after construction.
        shadowOf(activity.getPackageManager()).installPackage(amap);
        // As the task page opens it for the order's address; it shows itself.
        MapDialog dialog = new MapDialog(activity, "北京协和医院");
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.gaode_bt).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.baidu_bt).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.not_gps_tv).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.gaode_bt).performClick();
        // getNextStartedActivity gives null when the click started nothing, hence the
        // assertNotNull before reading it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // Uri.decode turns any percent-escapes back into the Chinese keyword, so the comparison
        // holds whether or not the dialog escaped the data.
        assertEquals("androidamap://poi?keywords=北京协和医院&dev=0", Uri.decode(started.getDataString()));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void timePickerReturnsThePickedMonth() {
        // As the commission record screen picks a month between 2020-01 and now.
        List<Date> picked = new ArrayList<>();
        TimePickerDialog dialog = new TimePickerDialog(activity);
        dialog.setMinTime(System.currentTimeMillis());
        dialog.setMaxTime(1577808000000L);
        dialog.setOnTimeSetListener((picker, date) -> picked.add(date));
        dialog.setType(Type.YEAR_MONTH);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        drag(dialog.findViewById(R.id.year), 100000);   // back to the first year
        drag(dialog.findViewById(R.id.month), -100000); // on to its last month
        dialog.findViewById(R.id.tv_sure).performClick();
        // Both Calendars use the default time zone, so the expected year is the year
        // 1577808000000L falls in there; Calendar.MONTH counts from 0, so DECEMBER is 11.
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(1577808000000L);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(picked.get(0));
        assertEquals(first.get(Calendar.YEAR), calendar.get(Calendar.YEAR));
        assertEquals(Calendar.DECEMBER, calendar.get(Calendar.MONTH));
        assertFalse(dialog.isShowing());
    }
}
