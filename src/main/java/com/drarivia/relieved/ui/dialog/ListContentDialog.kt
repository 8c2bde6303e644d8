/*
 * Shows a list of title and content pairs in a RecyclerView, with a settable title, confirm text
 * and callbacks for the confirm and secondary buttons. The ContentItem fields hold the style of
 * each row, and ContentAdapter applies them as rows are bound. Any click runs the matching
 * callback, if one is set, and then dismisses the dialog.
 */
package com.drarivia.relieved.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.DialogItemContentListBinding
import com.drarivia.relieved.databinding.DialogContentListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.library.dialog.BaseDialog

/**
 * @Description 内容列表类弹窗
 */
class ListContentDialog(context: Context?) :
    BaseDialog<DialogContentListBinding>(context, R.layout.dialog_content_list) {
    private var confirmListener: OnConfirmClickListener? = null
    private var cancelListener: ListContentCancelListener? = null
    /**
     * Created together with the dialog, so setContentList can fill it before onCreate attaches it
     * to the RecyclerView.
     */
    private val adapter = ContentAdapter()

    /**
     * 设置确定按钮文字
     * @param s String?
     */
    fun setConfirmText(s: String?) {
        mBinding.confirmBt.text = s
    }

    /**
     * 设置要显示的内容列表
     * @param contentList MutableList<ContentItem>
     */
     fun setContentList(contentList: MutableList<ContentItem>) {
        adapter.setList(contentList)
    }

    /**
     * 设置标题文字
     * @param s String?
     */
    fun setTitleText(s: String?) {
        mBinding.titleTv.text = s
    }

    /**
     * 点击事件
     * @param view View
     */
    override fun onClick(view: View) {
        // confirmBt calls the confirm listener and secondaryButton calls the cancel listener.
        // Other views only dismiss, and either listener may be null.
        if (view.id == R.id.confirmBt){
            if (confirmListener != null){
                confirmListener!!.onConfirm()
            }
        }else if (view.id == R.id.secondaryButton){
            if (cancelListener != null){
                cancelListener!!.onCancel()
            }
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.setOnClick(::onClick)
        // Lays the rows out as a single vertical list.
        mBinding.rv.layoutManager = LinearLayoutManager(context)
        mBinding.rv.adapter = adapter
    }

    /**
     * 取消按钮监听
     * @param listener ListContentCancelListener?
     */
    fun setOnCancelClickListener(listener: ListContentCancelListener?) {
        cancelListener = listener
    }

    /**
     * 确认按钮监听
     * @param listener OnConfirmClickListener?
     */
    fun setOnConfirmClickListener(listener: OnConfirmClickListener?) {
        confirmListener = listener
    }

    /**内容Item显示数据*/
    class ContentItem(val title:String, val content:String){
        /**显示的文字颜色*/
        @ColorInt
        var textColor:Int = 0
        /**最大显示行数*/
        var maxLines:Int = 1
        /**行间距 x.0f*/
        var lineSpacingAdd:Int = kotlin.run { 2 }
        /**行间距倍数*/
        var lineSpacingMult:Int = kotlin.run { 1 }

        /**
         * Returns the same item so setters can be chained, for example ContentItem(a,
         * b).withMaxLines(3).withLineSpacingAdd(4).
         */
        fun withMaxLines(maxLines: Int):ContentItem{
            this.maxLines = maxLines
            return this
        }

        fun withLineSpacingAdd(lineSpacingAdd: Int):ContentItem{
            this.lineSpacingAdd = lineSpacingAdd
            return this
        }
    }

    /**内容列表适配器*/
    private class ContentAdapter: BaseQuickAdapter<ContentItem,BaseDataBindingHolder<DialogItemContentListBinding>>(R.layout.dialog_item_content_list){

        override fun convert(holder: BaseDataBindingHolder<DialogItemContentListBinding>, item: ContentItem) {
            holder.dataBinding!!.apply {
                titleTv.text = item.title
                // The add value is extra pixels between lines and the mult value scales the normal
                // line height. The defaults of 2 and 1 give normal spacing plus 2 px.
                contentTv.setLineSpacing(item.lineSpacingAdd.toFloat(),item.lineSpacingMult.toFloat())
                // Text longer than maxLines is cut off; the default is 1 line.
                contentTv.maxLines = item.maxLines
                contentTv.text = item.content
                // A textColor of 0 counts as unset and falls back to colorBlackText, so a fully
                // transparent color cannot be chosen this way.
                contentTv.setTextColor(if (item.textColor == 0) ColorUtils.getColor(R.color.colorBlackText) else item.textColor)
            }
        }
    }

    /**
     * 取消按钮点击监听
     */
    interface ListContentCancelListener{
        /**取消按钮点击回调*/
        fun onCancel()
    }

    /**
     * 点击完成监听
     */
    interface OnConfirmClickListener {
        /**完成按钮点击回调*/
        fun onConfirm()
    }
}
