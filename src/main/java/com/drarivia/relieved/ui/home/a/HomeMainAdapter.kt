/*
 * Binds a mixed home-screen list in which each HomeCardItem's itemType picks a layout registered
 * in init and a bind method chosen in convert. The bind methods cover the user status card,
 * section headers, a task card, a schedule card with its own seven-column day grid, an ad banner,
 * and article cards laid out as single items or pairs. The two nested lists, the day grid and the
 * horizontal tag row, get a fresh layout manager and adapter on every bind. The banner click
 * listener is held in a field and read each time a banner is bound.
 */
package com.drarivia.relieved.ui.home.a

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ImageUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.HomeItemCalendarDayBinding
import com.drarivia.relieved.data.http.home.HomeScheduleInfoBean
import com.drarivia.relieved.data.http.read.CmsListBean
import com.drarivia.relieved.ui.banner.BannerView
import com.drarivia.relieved.ui.home.f.HomeCardItem
import com.drarivia.relieved.ui.task.a.TaskBaseAdapter
import com.drarivia.relieved.ui.task.main.adapter.TaskMainAdapter
import com.drarivia.relieved.ui.task.ota.a.OtaTaskListAdapter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.GlideUtils

class HomeMainAdapter :
    BaseMultiItemQuickAdapter<HomeCardItem, BaseViewHolder>(null), LoadMoreModule {

    /**
     * Fills one calendar cell per date entry; the two markers show only when their flag equals
     * exactly 1, so any other value hides them.
     */
    private class ScheduleDateAdapter(data: MutableList<HomeScheduleInfoBean.DateListBean>) :
        BaseQuickAdapter<HomeScheduleInfoBean.DateListBean, BaseDataBindingHolder<HomeItemCalendarDayBinding>>(
            R.layout.home_item_calendar_day,
            data
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<HomeItemCalendarDayBinding>,
            item: HomeScheduleInfoBean.DateListBean
        ) {
            // The non-null assertion throws if the inflated layout has no data binding attached.
            holder.dataBinding!!.apply {
                tvWeek.text = item.week
                tvDate.text = item.day
                tvRow.visibility = if (item.is_schedule == 1) View.VISIBLE else View.GONE
                tvSingle.visibility = if (item.is_task_order == 1) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Types 2 and 3 share a layout and differ only in what convert does with it. Types 1 and 9
     * have no branch in convert, so their layouts show as inflated.
     */
    init {
        addItemType(0, R.layout.binding_item_user_status)
        addItemType(1, R.layout.binding_item_section_on)
        addItemType(2, R.layout.binding_item_section_off)
        addItemType(3, R.layout.binding_item_section_off)
        addItemType(4, R.layout.binding_item_home_page_task)
        addItemType(5, R.layout.binding_item_schetule)
        addItemType(6, R.layout.binding_item_home_page_ad)
        addItemType(7, R.layout.binding_item_home_page_ye_bus_row_one)
        addItemType(8, R.layout.binding_item_home_page_ye_bus_row_two)
        addItemType(9, R.layout.binding_item_home_page_ye_bus_head)
        addItemType(10, R.layout.binding_item_home_page_ye_bus_single)

        // Taps on these child ids are passed to the adapter's child click listener instead of the
        // row click.
        addChildClickViewIds(
            R.id.btn_authentication,
            R.id.btn_security,
            R.id.btn_scheduling,
            R.id.work_calendar,
            R.id.btn_get_task_order,
            R.id.btn_copy_working_hotel,
            R.id.btn_copy_working_name,
            R.id.btn_todaySchedule,
            R.id.btn_order_employee_more,
            R.id.btn_more_article,
            R.id.btn_more_work,
            R.id.btn_first,
            R.id.btn_second
        )
    }

    /**
     * The certification badge shows only when auth_status is 1. The security flag picks both the
     * protection badge and one of two fixed label texts.
     */
    private fun bindUserState(holder: BaseViewHolder, item: HomeCardItem) {
        val user = item.stateBean
        holder.setText(R.id.tv_goto_anthentication_apply, user.auth_status_text)
        holder.setVisible(R.id.tv_certification, user.auth_status == 1)
        if (user.is_security == 1) {
            holder.setVisible(R.id.tv_protection, true)
            holder.setText(R.id.tv_goto_add_emergency_person, "已开启安全保护")
        } else {
            holder.setVisible(R.id.tv_protection, false)
            holder.setText(R.id.tv_goto_add_emergency_person, "开启安全保护")
        }
    }

    /**
     * The listener is read at bind time, so a listener set after a banner was bound reaches it
     * only once that row binds again.
     */
    private fun bindBanner(holder: BaseViewHolder, item: HomeCardItem) {
        val adBannerView = holder.getView<BannerView>(R.id.bv_ads)
        adBannerView.setBannerData(item.adBean)
        adBannerView.setOnBannerListener(listener)
    }

    /**
     * Needs a non-empty date_list, because entry 0 is read directly to pick the tip text.
     */
    private fun bindSchedule(holder: BaseViewHolder, item: HomeCardItem) {

        val rv = holder.getView<RecyclerView>(R.id.rcy_schedule)
        // Seven columns put one week on each row; a 14-entry list, for example, fills two rows.
        rv.layoutManager = GridLayoutManager(context, 7)
        rv.adapter = ScheduleDateAdapter(item.scheduleBean.date_list)
        val data = item.scheduleBean.date_list[0]
        // The schedule flag is checked first, so a day with neither schedule nor task order gets
        // the schedule tip. Only when both flags are non-zero is the tip cleared.
        when {
            data.is_schedule == 0 -> holder.setText(R.id.no_schedule_tip, "您今天没有排班哦~")
            data.is_task_order == 0 -> holder.setText(R.id.no_schedule_tip, "您目前没有任务单哦~")
            else -> holder.setText(R.id.no_schedule_tip, "")
        }

        // The let block ends with setText, which returns the holder, so the elvis branch runs only
        // when task_order is null. Its views are shown here and hidden there, which resets any
        // visibility left over from a recycled holder.
        item.scheduleBean.task_order?.let { task ->
            holder.setGone(R.id.tv_sever_title, false)
            holder.setGone(R.id.cl_info, false)
            holder.setGone(R.id.tv_call, false)
            holder.setGone(R.id.tv_task_info, false)
            holder.setText(R.id.tv_sever_title, task.package_name)
            holder.setText(R.id.tv_call, task.nurse_status_text)
            // Builds three lines: the name, sex and age, then the booking time, then the address.
            val stringBuffer = StringBuffer().append("体检人：")
                .append(task.name)
                .append("  ").append(task.sex).append("  ")
                .append(task.age).append("岁")
                .append("\n").append("时间：")
                .append(task.booking_time)
                .append("\n").append("地址：")
                .append(task.address)
            holder.setText(R.id.tv_task_info, stringBuffer)
        } ?: let {
            holder.setGone(R.id.tv_sever_title, true)
            holder.setGone(R.id.cl_info, true)
            holder.setGone(R.id.tv_call, true)
            holder.setGone(R.id.tv_task_info, true)
        }
    }

    /**
     * The placeholder shows while the cover loads, and the same drawable replaces it if loading
     * fails.
     */
    private fun bindSingleCms(holder: BaseViewHolder, item: HomeCardItem) {
        val cms = item.listBean
        holder.setText(R.id.tv_title_single, cms.title)
        holder.setText(R.id.tv_read_number, cms.abstractX)
        GlideUtils.getRequestManager(context).load(cms.cover)
            .placeholder(R.drawable.default_bg)
            .error(R.drawable.default_bg)
            .into(holder.getView<ImageView>(R.id.iv_single))
    }

    /**
     * Needs at least two entries in items; only the first two are shown and any further ones are
     * ignored.
     */
    private fun bindCmsRowOne(holder: BaseViewHolder, item: HomeCardItem) {

        val first = item.items[0]
        holder.setText(R.id.tv_title_1, first.title)
        GlideUtils.getRequestManager(context).load(first.cover)
            .placeholder(R.drawable.default_bg)
            .error(R.drawable.default_bg)
            .into(holder.getView<ImageView>(R.id.iv_cover_1))

        val second = item.items[1]
        holder.setText(R.id.tv_title_2, second.title)
        GlideUtils.getRequestManager(context).load(second.cover)
            .placeholder(R.drawable.default_bg)
            .error(R.drawable.default_bg)
            .into(holder.getView<ImageView>(R.id.iv_cover_2))
    }

    /**
     * Same two-entry rule as bindCmsRowOne, but filling the third and fourth slots of the layout.
     */
    private fun bindCmsRowTwo(holder: BaseViewHolder, item: HomeCardItem) {
        val first = item.items[0]
        holder.setText(R.id.tv_title_three, first.title)
        GlideUtils.getRequestManager(context).load(first.cover)
            .placeholder(R.drawable.default_bg)
            .error(R.drawable.default_bg)
            .into(holder.getView<ImageView>(R.id.iv_cover_three))

        val second = item.items[1]
        holder.setText(R.id.tv_title_four, second.title)
        GlideUtils.getRequestManager(context).load(second.cover)
            .placeholder(R.drawable.default_bg)
            .error(R.drawable.default_bg)
            .into(holder.getView<ImageView>(R.id.iv_cover_four))

    }

    /**
     * Type 2 passes true to hide both views and type 3 passes false to show them; the item
     * argument is not read.
     */
    private fun setSectionGone(holder: BaseViewHolder, item: HomeCardItem, isGone: Boolean) {
        holder.setGone(R.id.tv_off_schedule, isGone)
        holder.setGone(R.id.tv_multi_select, isGone)
    }

    /**
     * is_hotel picks both the tag style and whether the title comes from hotel_name or task_title.
     */
    private fun bindTaskItem(holder: BaseViewHolder, item: HomeCardItem) {

        val taskBean = item.baseInfoBean
        if (taskBean.is_hotel) {
            OtaTaskListAdapter.applyOtaTag(holder)
            holder.setText(R.id.tv_task_name, taskBean.hotel_name)
        } else {
            TaskMainAdapter.bindDispatchTag(holder)
            holder.setText(R.id.tv_task_name, taskBean.task_title)
        }
        holder.setGone(R.id.tv_task_status, false)
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(taskBean.package_name)
        // TextUtils.isEmpty counts null as empty, so a missing tag adds no padding and no span.
        if (!TextUtils.isEmpty(taskBean.package_type_tag)) {
            // the tag is drawn as an image span over the three spaces after the package name
            stringBuilder.append("   ")
            // The tag is rendered from a separately inflated text view turned into a bitmap, so it
            // is never added to the row's view tree.
            val textView = View.inflate(context, R.layout.item_text, null)
            val tvTag = textView.findViewById<TextView>(R.id.tv_content)!!
            tvTag.text = taskBean.package_type_tag
            // With a package_name of length 4 the span covers indices 4 to 7, exactly the three
            // appended spaces. Exclusive-inclusive means text typed at the end would join the
            // span.
            stringBuilder.setSpan(
                ImageSpan(context, ImageUtils.view2Bitmap(textView)),
                taskBean.package_name.length,
                taskBean.package_name.length + 3,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        holder.setText(R.id.tv_sever_title, stringBuilder)
        holder.setText(R.id.tv_nurse_name, taskBean.name)
        holder.setText(R.id.tv_sever_date, taskBean.booking_time)
        holder.setText(R.id.tv_sever_address, taskBean.address)
        // Both feedback buttons are always hidden on the home card, whatever the task's state.
        holder.setGone(R.id.btn_quick_feed_back, true)
        holder.setGone(R.id.btn_feed_back, true)
        // The remark label and its text are shown or hidden together, so neither appears alone.
        if (TextUtils.isEmpty(taskBean.remarks)) {
            holder.setGone(R.id.tv_book, true)
            holder.setGone(R.id.tv_sever_book, true)
        } else {
            holder.setText(R.id.tv_sever_book, taskBean.remarks)
            holder.setGone(R.id.tv_book, false)
            holder.setGone(R.id.tv_sever_book, false)
        }
        // The code icon shows only when isWrite0ffCode is true. tv_purse_book shows only when
        // iSameAddress is true, though its text is set either way.
        holder.setGone(R.id.iv_quan_code, !taskBean.isWrite0ffCode)
        holder.setGone(R.id.tv_purse_book, !taskBean.iSameAddress)
        holder.setText(R.id.tv_purse_book, taskBean.isSameAddressText)
        holder.setText(R.id.tv_ica_money, taskBean.nurseServicePrice)
        val rv_tag = holder.getView<RecyclerView>(R.id.rcy_tag)
        // Tags scroll horizontally in one row, and the adapter is rebuilt from remarkTags on every
        // bind.
        rv_tag.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rv_tag.adapter = TaskBaseAdapter.LabelAdapter(taskBean.remarkTags)
    }

    /**
     * Type 1, type 9 and any unregistered type fall to the empty branch and get no data bound.
     */
    override fun convert(holder: BaseViewHolder, item: HomeCardItem) {
        when (item.itemType) {
            0 -> bindUserState(holder, item)
            2 -> setSectionGone(holder, item, true)
            3 -> setSectionGone(holder, item, false)
            4 -> bindTaskItem(holder, item)
            5 -> bindSchedule(holder, item)
            6 -> bindBanner(holder, item)
            7 -> bindCmsRowOne(holder, item)
            8 -> bindCmsRowTwo(holder, item)
            10 -> bindSingleCms(holder, item)
            else -> {
            }
        }
    }

    /**
     * Stays null until setOnBannerViewListener is called, and bindBanner passes it on as-is.
     */
    private var listener: BannerView.OnAdClickListener? = null
    fun setOnBannerViewListener(onBannerViewListener: BannerView.OnAdClickListener) {
        listener = onBannerViewListener
    }
}
