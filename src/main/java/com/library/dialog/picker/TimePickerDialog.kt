/*
 * Bottom dialog with date-time wheels that, on confirm, turns the wheel selection into a Date for
 * a listener. Chained setters write into one shared PickerConfig, and onCreate builds the
 * TimeWheelController from that config and the binding. Confirm stores the chosen millis in the
 * config, notifies the callback and dismisses. Cancel only dismisses.
 */
package com.library.dialog.picker

import android.content.Context
import android.os.Bundle
import android.view.View
import com.library.R
import com.library.databinding.DialogTimePickerBinding
import com.library.dialog.BottomDialog
import com.library.dialog.picker.config.PickerConfig
import com.library.dialog.time.data.Type
import java.util.Calendar
import java.util.Date

/**
 * A bottom dialog for picking a date and time.
 */
class TimePickerDialog(context: Context?) : BottomDialog<DialogTimePickerBinding>
    (context, R.layout.dialog_time_picker), View.OnClickListener
{
    private val settings: PickerConfig = PickerConfig()

    // Null until onCreate runs, so submitSelection's non-null assertions need the dialog to have
    // been created first.
    private var wheelPicker: TimeWheelController? = null

    fun setOnTimeSetListener(callback: OnTimeSetListener?): TimePickerDialog {
        this.settings.callback = callback
        return this
    }

    fun setMinTime(minTime: Long): TimePickerDialog {
        settings.endDate.setFromMillis(minTime)
        return this
    }

    fun setMaxTime(maxTime: Long): TimePickerDialog {
        settings.startDate.setFromMillis(maxTime)
        return this
    }

    fun setType(type: Type?): TimePickerDialog {
        settings.mode = type
        return this
    }

    fun submitSelection() {
        val calendar = Calendar.getInstance()
        // Clearing first leaves seconds and milliseconds at zero instead of keeping the current
        // time's values.
        calendar.clear()
        calendar.set(Calendar.YEAR, wheelPicker!!.selectedYear)
        // Calendar months start at zero, so a wheel month of 3 becomes 2.
        calendar.set(Calendar.MONTH, wheelPicker!!.selectedMonth - 1)
        calendar.set(Calendar.DAY_OF_MONTH, wheelPicker!!.selectedDay)
        calendar.set(Calendar.HOUR_OF_DAY, wheelPicker!!.selectedHour)
        calendar.set(Calendar.MINUTE, wheelPicker!!.selectedMinute)

        settings.selectedDate.setFromMillis(calendar.timeInMillis)

        settings.callback?.onTimeSet(this, calendar.time)
        dismiss()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_sure -> {
                submitSelection()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touches do not close the dialog, so only the cancel and confirm
        // buttons handled in onClick dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        mBinding.setOnClick(this)
        wheelPicker = TimeWheelController(mBinding, settings)
    }

    fun interface OnTimeSetListener {
        fun onTimeSet(timePicker: TimePickerDialog?, date: Date?)
    }
}
