/*
 * Shows one image full screen, either from a bitmap or from a URL loaded through Glide. Both
 * setters return the dialog so calls can be chained. A tap or the photo view's exit gesture closes
 * it.
 */
package com.drarivia.relieved.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.WindowManager
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.DialogImageBinding
import com.library.GlideUtils
import com.library.dialog.BaseDialog

class FilePreviewDialog(context: Context?) : BaseDialog<DialogImageBinding>(
    context, R.layout.dialog_image) {
    /**
     * 设置要显示的图片
     */
    fun setBitmap(bitmap: Bitmap): FilePreviewDialog {
        mBinding.photoView.setImageBitmap(bitmap)
        return this
    }

    /**
     * 设置要显示的图片
     */
    fun loadImage(url: String?): FilePreviewDialog {
        // Glide loads the image asynchronously. The default image shows while loading and stays if
        // loading fails.
        GlideUtils.getRequestManager(context)
            .load(url)
            .placeholder(R.mipmap.default_image)
            .error(R.mipmap.default_image)
            .into(mBinding.photoView)
        return this
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val window = window
        // The window fills the screen in both directions, so the photo view covers everything
        // behind it.
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        mBinding.photoView.setOnClickListener { dismiss() }
        // Offsets and scale from the exit gesture are ignored; any exit simply dismisses.
        mBinding.photoView.setOnExitListener { photoView, xOffset, yOffset, scaleX, scaleY -> dismiss() }
    }
}
