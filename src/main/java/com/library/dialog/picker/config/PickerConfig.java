/*
 * Holds mutable picker defaults: mode, text and mask-line styling, the unit strings appended to
 * wheel labels, the start and end dates, the initial selection and the result callback.
 */
package com.library.dialog.picker.config;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.library.R;
import com.library.dialog.picker.TimePickerDialog;
import com.library.dialog.time.data.TimeFields;
import com.library.dialog.time.data.Type;

public class PickerConfig {
    public Type mode = Type.ALL;
    public int textColor = ColorUtils.getColor(R.color.c222222);
    public int maskLineColor = ColorUtils.getColor(R.color.cDCDCDC);
    public int textSize = SizeUtils.dp2px(14.0F);

    public String yearUnit = StringUtils.getString(R.string.picker_year);
    public String monthUnit = StringUtils.getString(R.string.picker_month);
    public String dayUnit = StringUtils.getString(R.string.picker_day);
    public String hourUnit = StringUtils.getString(R.string.picker_hour);
    public String minuteUnit = StringUtils.getString(R.string.picker_minute);

    /**
     * Start defaults to a fixed instant; end and selection are read from the clock when this
     * object is built, so the default range ends at that moment.
     */
    public TimeFields startDate = new TimeFields(788889601000L);
    public TimeFields endDate = new TimeFields(System.currentTimeMillis());
    public TimeFields selectedDate = new TimeFields(System.currentTimeMillis());

    public TimePickerDialog.OnTimeSetListener callback;
}
