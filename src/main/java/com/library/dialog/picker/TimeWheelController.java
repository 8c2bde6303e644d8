/*
 * Drives five cascading wheels that pick year, month, day, hour and minute within the bounds that
 * a TimeRangeHelper computes from the PickerConfig. Each wheel's labels start at a minimum value,
 * so a selected value is the wheel's index plus the minimum derived from the current selections of
 * the higher fields. Wheels are filled top-down, year first, both in the constructor and in the
 * selection listeners, because each lower list depends on the getters of the higher ones. The mode
 * only hides wheels; hidden wheels are still filled and read.
 */
package com.library.dialog.picker;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.library.dialog.picker.config.PickerConfig;
import com.library.dialog.time.data.TimeRangeHelper;
import com.library.databinding.DialogTimePickerBinding;

import java.util.Calendar;

import jsc.kit.wheel.base.IWheel;
import jsc.kit.wheel.base.WheelView;

/**
 * 联级滚轮管理器
 */
@SuppressWarnings({"Convert2Lambda", "ConstantConditions"})
public class TimeWheelController {

    // Generated view binding holding the five wheels: firstWheel shows days, secondWheel hours,
    // thirdWheel minutes, fourthWheel months and fifthWheel years.
    private DialogTimePickerBinding wheels;

    PickerConfig config;
    /** 日期范围辅助类 */
    TimeRangeHelper range;

    // Order matters: setupWheels must store the binding before any getter runs, and each update
    // reads the selections made by the calls before it; passing true moves each wheel to the
    // configured selected date.
    public TimeWheelController(DialogTimePickerBinding p, PickerConfig config) {
        this.config = config;
        range = new TimeRangeHelper(config);
        setupWheels(p);
        initYears();
        updateMonths(true);
        updateDays(true);
        updateHours(true);
        updateMinutes(true);
    }

    // Builds count labels for consecutive values from startValue, formatted with format when one
    // is given and followed by append when it is non-empty; for example startValue 8, count 3 and
    // "%02d" give "08", "09" and "10", each followed by the unit.
    private IWheel[] createLabels(int startValue, int count,
                String format,
                String append) {
        IWheel[] items = new IWheel[count];
        for (int i = 0; i < count; i++) {
            int current = startValue + i;
            String v;
            if (!TextUtils.isEmpty(format)) {
                v = String.format(format, current);
            } else {
                v = Integer.toString(current);
            }
            if (!TextUtils.isEmpty(append)) {
                v = String.format("%1$s%2$s", v, append);
            }
            final String label = v;
            // v is reassigned above, so the lambda needs this effectively final copy.
            items[i] = () -> label;
        }
        return items;
    }

    // 获取当前选中的日期
    public int getSelectedDay() {
        // Year and month are recomputed from their wheels so the day minimum matches the list the
        // day wheel shows; with a start on the 15th of the selected start month, index 0 means day
        // 15.
        int year = getSelectedYear();
        int month = getSelectedMonth();
        int min = range.getMinDay(year, month);
        return wheels.firstWheel.getSelectedIndex() + min;
    }
    public int getSelectedHour() {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        int day = getSelectedDay();
        int min = range.getMinHour(year, month, day);
        return wheels.secondWheel.getSelectedIndex() + min;
    }
    public int getSelectedMinute() {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        int day = getSelectedDay();
        int hour = getSelectedHour();
        int minO = range.getMinMinute(year, month, day, hour);
        return wheels.thirdWheel.getSelectedIndex() + minO;
    }
    public int getSelectedMonth() {
        int min = range.getMinMonth(getSelectedYear());
        return wheels.fourthWheel.getSelectedIndex() + min;
    }
    public int getSelectedYear() {
        int min = range.getMinYear();
        return wheels.fifthWheel.getSelectedIndex() + min;
    }

    // 初始化滚轮控件
    void setupWheels(DialogTimePickerBinding wheels) {
        this.wheels = wheels;

        this.wheels.fifthWheel.setTextSize(config.textSize);
        this.wheels.fifthWheel.setTextColor(config.textColor);
        this.wheels.fifthWheel.setMaskLineColor(config.maskLineColor);

        this.wheels.fourthWheel.setTextSize(config.textSize);
        this.wheels.fourthWheel.setTextColor(config.textColor);
        this.wheels.fourthWheel.setMaskLineColor(config.maskLineColor);
        this.wheels.firstWheel.setTextSize(config.textSize);
        this.wheels.firstWheel.setTextColor(config.textColor);
        this.wheels.firstWheel.setMaskLineColor(config.maskLineColor);
        this.wheels.secondWheel.setTextSize(config.textSize);
        this.wheels.secondWheel.setTextColor(config.textColor);
        this.wheels.secondWheel.setMaskLineColor(config.maskLineColor);
        this.wheels.thirdWheel.setTextSize(config.textSize);
        this.wheels.thirdWheel.setTextColor(config.textColor);
        this.wheels.thirdWheel.setMaskLineColor(config.maskLineColor);

        // ALL is not listed, so every wheel stays visible; each other mode hides the wheels for
        // fields it does not select.
        switch (config.mode) {
            case HOURS_MIN:
                this.wheels.fifthWheel.setVisibility(View.GONE);
                this.wheels.fourthWheel.setVisibility(View.GONE);
                this.wheels.firstWheel.setVisibility(View.GONE);
                break;
            case MONTH_DAY_HOUR_MIN:
                this.wheels.fifthWheel.setVisibility(View.GONE);
                break;
            case DAY_HOUR_MIN:
                this.wheels.fifthWheel.setVisibility(View.GONE);
                this.wheels.fourthWheel.setVisibility(View.GONE);
                break;
            case YEAR_MONTH_DAY_HOUR:
                this.wheels.thirdWheel.setVisibility(View.GONE);
                break;
            case YEAR_MONTH_DAY:
                this.wheels.secondWheel.setVisibility(View.GONE);
                this.wheels.thirdWheel.setVisibility(View.GONE);

                break;
            case YEAR_MONTH:
                this.wheels.firstWheel.setVisibility(View.GONE);
                this.wheels.secondWheel.setVisibility(View.GONE);
                this.wheels.thirdWheel.setVisibility(View.GONE);
                break;
            case YEAR:
                this.wheels.fourthWheel.setVisibility(View.GONE);
                this.wheels.firstWheel.setVisibility(View.GONE);
                this.wheels.secondWheel.setVisibility(View.GONE);
                this.wheels.thirdWheel.setVisibility(View.GONE);
                break;
        }

        // A year change can move the month bounds, so every lower wheel is rebuilt in top-down
        // order.
        this.wheels.fifthWheel.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context c, int position) {
                updateMonths(false);
                updateDays(false);
                updateHours(false);
                updateMinutes(false);
            }
        });
        this.wheels.fourthWheel.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context c, int position) {
                updateDays(false);
                updateHours(false);
                updateMinutes(false);
            }
        });
        this.wheels.firstWheel.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context c, int position) {
                updateHours(false);
                updateMinutes(false);
            }
        });
        // Only minutes depend on the hour; the minute wheel itself needs no listener.
        this.wheels.secondWheel.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context c, int position) {
                updateMinutes(false);
            }
        });
    }

    // 初始化年份
    void initYears() {
        // 计算起始值和长度
        int min = range.getMinYear();
        // Inclusive count: with neither start nor end set the range is 2015 to 2065, giving 51
        // labels.
        int setSize = range.getMaxYear() - min + 1;

        // 重置年数据集
        IWheel[] years = createLabels(min, setSize, "%02d", config.yearUnit);
        wheels.fifthWheel.setItems(years);

        // 设置初始选中值
        int idx = range.getSelected().year - min;
        if (idx > 0 && idx < setSize) {
            wheels.fifthWheel.setSelectedIndex(idx);
        } else {
            wheels.fifthWheel.setSelectedIndex(0);
        }
    }

    // 更新天日期
    void updateDays(boolean initialize) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + wheels.fifthWheel.getSelectedIndex());
        calendar.set(Calendar.MONTH, month);

        int min = range.getMinDay(year, month);
        // Inclusive count; for example a start of 2020-03-15 with a different end month gives days
        // 15 to 31, so setSize is 17.
        int setSize = range.getMaxDay(year, month) - min + 1;

        IWheel[] days = createLabels(min, setSize, "%02d", config.dayUnit);
        wheels.firstWheel.setItems(days);

        // In the start month the list begins at the start day, so the selection goes back to its
        // first entry.
        if (range.isStartMonth(year, month)) {
            wheels.firstWheel.setSelectedIndex(0, true);
        }
        // 防止超出范围
        if (wheels.firstWheel.getSelectedIndex() >= setSize) {
            // The old index survives the rebuild; when the new list is shorter, such as moving
            // from the 31st into a 30-day month, it is pulled to the last day.
            wheels.firstWheel.setSelectedIndex(setSize - 1, false);
        }

        // Only during construction: select the configured day, e.g. the 20th with minimum 15 gives
        // index 5, or index 0 when that day is outside the list.
        if (initialize) {
            int idx = range.getSelected().day - min;
            if (idx < 0 || idx >= setSize) {      // 防止越界
                idx = 0;
            }
            wheels.firstWheel.setSelectedIndex(idx);
        }
    }

    // 更新小时
    void updateHours(boolean initialize) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        int day = getSelectedDay();
        int min = range.getMinHour(year, month, day);
        int setSize = range.getMaxHour(year, month, day) - min + 1;

        IWheel[] hours = createLabels(min, setSize, "%02d", config.hourUnit);
        wheels.secondWheel.setItems(hours);

        // On the start day the list begins at the start hour, so the selection moves there;
        // otherwise an index past the new list is clamped to the last hour.
        if (range.isStartDay(year, month, day)) {
            wheels.secondWheel.setSelectedIndex(0, true);
        } else if (setSize <= wheels.secondWheel.getSelectedIndex()) {
            wheels.secondWheel.setSelectedIndex(setSize - 1, false);
        }

        if (initialize) {
            int idx = range.getSelected().hour - min;
            if (idx < 0 || idx >= setSize) {  // 防止越界
                idx = 0;
            }
            wheels.secondWheel.setSelectedIndex(idx);
        }
    }

    // 更新分钟
    void updateMinutes(boolean initialize) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        int day = getSelectedDay();
        int hour = getSelectedHour();
        int min = range.getMinMinute(year, month, day, hour);
        int setSize = range.getMaxMinute(year, month, day, hour) - min + 1;

        IWheel[] minutes = createLabels(min, setSize, "%02d", config.minuteUnit);
        wheels.thirdWheel.setItems(minutes);

        if (range.isStartHour(year, month, day, hour)) {
            wheels.thirdWheel.setSelectedIndex(0, true);
        } else if (setSize <= wheels.thirdWheel.getSelectedIndex()) {
            wheels.thirdWheel.setSelectedIndex(setSize - 1, false);
        }

        if (initialize) {
            int idx = range.getSelected().minute - min;
            if (idx < 0 || idx >= setSize) {  // 防止越界
                idx = 0;
            }
            wheels.thirdWheel.setSelectedIndex(idx);
        }
    }

    // 更新月份
    void updateMonths(boolean initialize) {
        int year = getSelectedYear();
        int min = range.getMinMonth(year);
        // The month wheel keeps its index when the minimum changes, so the shown month can shift:
        // index 0 reads as the start month in the start year and as month 1 in any other year.
        int setSize = range.getMaxMonth(year) - min + 1;

        IWheel[] months = createLabels(min, setSize, "%02d", config.monthUnit);
        wheels.fourthWheel.setItems(months);

        if (range.isStartYear(year)) {
            wheels.fourthWheel.setSelectedIndex(0, true);
        }

        // 防止超出范围
        if (wheels.fourthWheel.getSelectedIndex() >= setSize) {
            wheels.fourthWheel.setSelectedIndex(setSize - 1, false);
        }

        if (initialize) {
            // Selected months are 1-based like the labels, so month 6 with minimum 1 gives index
            // 5.
            int idx = range.getSelected().month - min;
            if (idx < 0 || idx >= setSize) {  // 防止越界
                idx = 0;
            }
            wheels.fourthWheel.setSelectedIndex(idx);
        }
    }
}
