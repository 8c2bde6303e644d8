/*
 * Shows a grid of attached files, where an entry with no file_path acts as an "add" slot drawn
 * with add_icon. Videos get a play button and a thumbnail frame from Glide. Images and videos get
 * a delete button only when edit mode is on and the item is operable. Taps on firstImage are
 * handled here: a video opens in an external viewer through ACTION_VIEW, and an image opens in
 * FilePreviewDialog. Every other child click, including taps on the add slot, is passed on to the
 * base adapter's child-click listener.
 */
package com.drarivia.relieved.ui.task.a

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap
import com.bumptech.glide.request.RequestOptions
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.FilesBean
import com.drarivia.relieved.databinding.TaskItemImageBinding
import com.drarivia.relieved.ui.dialog.FilePreviewDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.library.GlideUtils
import com.library.util.AppUtils
import com.luck.picture.lib.config.PictureMimeType

class ImageAdapter : BaseQuickAdapter<FilesBean, BaseDataBindingHolder<TaskItemImageBinding>>(R.layout.task_item_image) {
    /**
     * This flag is read only in convert. Changing it affects a row only when that row is bound
     * again.
     */
    private var editMode = false

    init {
        // These ids must be registered, or taps on these views never reach setOnItemChildClick.
        addChildClickViewIds(R.id.firstImage, R.id.secondImage)
    }

    override fun convert(holder: BaseDataBindingHolder<TaskItemImageBinding>, item: FilesBean) {
        val mBinding = holder.dataBinding!!
        // Both overlays are reset first because holders are reused. Without this, a reused holder
        // could keep a play or delete button from its previous item.
        mBinding.btPlay.visibility = View.INVISIBLE
        mBinding.btDelete.visibility = View.INVISIBLE
        // The add slot returns before any Glide load, so it never shows a delete or play button.
        if (TextUtils.isEmpty(item.file_path)) {
            mBinding.thirdImage.setImageResource(R.mipmap.add_icon)
            return
        }
        // The delete button needs both edit mode and item.isOperable. For example, an operable
        // item outside edit mode stays hidden.
        mBinding.btDelete.visibility = if (editMode && item.isOperable) View.VISIBLE else View.INVISIBLE
        // Glide's frame option takes microseconds, so 1000L picks the frame at one millisecond
        // into the video for the thumbnail.
        if (PictureMimeType.isHasVideo(AppUtils.getMimeType(item.file_path))) {
            mBinding.btPlay.visibility = View.VISIBLE
            GlideUtils.getRequestManager(context)
                    .setDefaultRequestOptions(RequestOptions().frame(1000L))
                    .load(item.file_path)
                    .placeholder(R.mipmap.image_default)
                    .error(R.mipmap.image_default)
                    .into(mBinding.thirdImage)
        } else {
            GlideUtils.getRequestManager(context)
                    .load(item.file_path)
                    .placeholder(R.mipmap.image_default)
                    .error(R.mipmap.image_default)
                    .into(mBinding.thirdImage)
        }
    }

    /**
     * This setter does not notify the adapter, so the caller must refresh it before visible rows
     * show the change.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    override fun setOnItemChildClick(v: View, position: Int) {
        val imagePath = getItem(position)
        when (v.id) {
            R.id.firstImage -> {
                // An empty path is the add slot. Its tap goes to the base listener so the
                // adapter's owner can handle adding a file.
                if (TextUtils.isEmpty(imagePath.file_path)){
                    super.setOnItemChildClick(v, position)
                    return
                }
                val url: String = imagePath.file_path!!
                // The intent's MIME type comes from the URL extension, while the video check uses
                // AppUtils. For example, ".../a.mp4" gives extension "mp4" and type "video/mp4".
                val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                if (PictureMimeType.isHasVideo(AppUtils.getMimeType(imagePath.file_path))) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(url), type)
                    context.startActivity(intent)
                } else {
                    val dialog = FilePreviewDialog(context)
                    dialog.loadImage(imagePath.file_path)
                    dialog.show()
                }
                // Returning here keeps a handled firstImage tap from also reaching the base
                // listener.
                return
            }
        }
        super.setOnItemChildClick(v, position)
    }
}
