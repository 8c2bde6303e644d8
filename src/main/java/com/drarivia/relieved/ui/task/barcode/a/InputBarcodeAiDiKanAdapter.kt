package com.drarivia.relieved.ui.task.barcode.a

import android.view.View
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.task.barcode.TaskTubesBean
import com.drarivia.relieved.databinding.TaskItemInputBarcodeAiDiKanBinding
import com.drarivia.relieved.ui.dialog.FilePreviewDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.library.GlideUtils

/**
 * Binds each tube row with its icon, title, count, barcode and number. Taps on the row's controls
 * go to the external child-click listener; this adapter itself only handles the image tap, which
 * opens a preview.
 */
class InputBarcodeAiDiKanAdapter : BaseQuickAdapter<TaskTubesBean, BaseDataBindingHolder<TaskItemInputBarcodeAiDiKanBinding>>(R.layout.task_item_input_barcode_ai_di_kan) {

    init {
        // Only these views raise child clicks. Only iv_image is handled here, and super still
        // dispatches every one.
        addChildClickViewIds(R.id.bt_scan_code, R.id.et_barcode, R.id.iv_image, R.id.bt_plus, R.id.bt_reduce)
    }

    override fun convert(holder: BaseDataBindingHolder<TaskItemInputBarcodeAiDiKanBinding>, item: TaskTubesBean) {
        holder.dataBinding!!.apply {
            // The placeholder covers the load and the error image covers a failed load, so the
            // avatar is never left showing a recycled row's icon.
            GlideUtils.getRequestManager(context).load(item.icon).placeholder(R.drawable.empty_diagram).error(R.drawable.empty_diagram).into(avatarImage)
            tvTitle.text = item.title
            tvNumberExhibition.text = String.format("数量：%d", item.count)
            etBarcode.text = item.bar_code
            tvNumber.text = item.number.toString()
        }
    }

    override fun setOnItemChildClick(v: View, position: Int) {
        // The call to super comes first, so the external listener still gets the image tap before
        // the preview opens.
        super.setOnItemChildClick(v, position)
        if (v.id == R.id.iv_image) {
            // 图片预览
            FilePreviewDialog(context).apply {
                // Previews the same icon URL the row's avatar loaded.
                loadImage(getItem(position).icon)
            }.show()
        }
    }
}
