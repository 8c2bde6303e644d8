package com.library.dialog.picker.config;

import com.blankj.utilcode.util.f;
import com.blankj.utilcode.util.r;
import com.blankj.utilcode.util.t;
import com.library.R;
import com.library.dialog.picker.TimePickerDialog;
import com.library.dialog.time.data.TimeFields;
import com.library.dialog.time.data.Type;

public class PickerConfig {
    /**
     * These defaults apply unless overwritten before the controller is built; ALL shows all five
     * wheels.
     */
    public Type mode = Type.ALL;
    public int textColor = f.a(R.color.c222222);
    public int maskLineColor = f.a(R.color.cDCDCDC);
    public int textSize = r.a(14.0F);

    public String yearUnit = t.b(R.string.picker_year);
    public String monthUnit = t.b(R.string.picker_month);
    public String dayUnit = t.b(R.string.picker_day);
    public String hourUnit = t.b(R.string.picker_hour);
    public String minuteUnit = t.b(R.string.picker_minute);

    public TimeFields startDate = new TimeFields(788889601000L);
    /**
     * End and selected dates default to the moment this config is created, so later times are
     * outside the range.
     */
    public TimeFields endDate = new TimeFields(System.currentTimeMillis());
    public TimeFields selectedDate = new TimeFields(System.currentTimeMillis());

    public TimePickerDialog.OnTimeSetListener callback;
}
