package com.drarivia.relieved.ui.work.model

/**
 * One day of the weekly schedule: its labels and time slots, and the flags SchedulePresenter keeps
 * from the slots (any slot taken, all taken, none taken).
 */
class WeekModel(val date: String, val weekLabel: String?, val dateLabel: String?, val timeSlots: List<TimeSlotModel>) {
    var hasSpot = false
    var isSelected = false
    var isAllSelected = false
    var isNoneSelected = false
    val isAcceptAll: Boolean get() = isAllSelected
    val isNoAcceptAll: Boolean get() = isNoneSelected

    class TimeSlotModel(val time: String, var selected: Boolean)
}
