/*
 * Binds banner items into a multi-type list, choosing a layout by item type and loading each
 * picture with Glide as a bitmap. Types 1, 4 and 5 load into custom targets that size the
 * ImageView from itemWidth and the bitmap's aspect ratio. Type 2 loads straight into the view with
 * a placeholder and error image. Type 6 fixes the height by position and uses ImageTarget.
 * itemWidth is set from outside through setItemWidth, which rebinds every row; until then it is 0.
 */
package com.drarivia.relieved.ui.banner

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drarivia.relieved.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.GlideUtils

/**
 * Item types map to layouts in init; types 4 and 5 share one layout and one binding branch.
 */
class BannerAdapter : BaseMultiItemQuickAdapter<BannerItem, BaseViewHolder>(null) {
    
    init {
        addItemType(1, R.layout.item_rectangle_banner)
        addItemType(2, R.layout.item_square_banner)
        addItemType(4, R.layout.item_japan_banner)
        addItemType(5, R.layout.item_japan_banner)
        addItemType(6, R.layout.item_banner_weex)
    }
    
    /**
     * Width in pixels used to scale banner heights; it is set only through setItemWidth.
     */
    private var itemWidth: Int = 0
    
    override fun convert(holder: BaseViewHolder, item: BannerItem) {
        when (item.itemType) {
            1 -> {
                // The item is stored as a view tag, so the asynchronous callback can tell whether
                // the view has since been recycled for another item.
                holder.getView<ImageView>(R.id.img).setTag(R.id.img, item)
                GlideUtils.getRequestManager(context)
                        .asBitmap()
                        .load(item.bannerBean.picture)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                val img = holder.getView<ImageView>(R.id.img)
                                // Identity check: if the view now belongs to a different item, the
                                // late bitmap is dropped instead of overwriting that item's image.
                                if (img.getTag(R.id.img) !== item) return
                                val lp = img.layoutParams
                                lp.width = itemWidth
                                // The height keeps the bitmap's aspect ratio at itemWidth: for
                                // example, itemWidth 1080 and a 540x300 bitmap give a scale of 2.0
                                // and a height of 600.
                                val scale = itemWidth.toFloat() / resource.width
                                lp.height = (resource.height * scale).toInt()
                                img.layoutParams = lp
                                img.scaleType = ImageView.ScaleType.FIT_XY
                                img.setImageBitmap(resource)
                            }
                            
                            override fun onLoadCleared(drawable: Drawable?) {
                                
                            }
                        })
            }
            2 -> {
                GlideUtils.getRequestManager(context)
                        .asBitmap()
                        .load(item.bannerBean.picture)
                        .placeholder(R.drawable.default_lib)
                        .error(R.drawable.default_lib)
                        .into(holder.getView<ImageView>(R.id.image_iv))
            }
            
            4,
            5 -> {
                holder.getView<ImageView>(R.id.img).setTag(R.id.img, item)
                GlideUtils.getRequestManager(context)
                        .asBitmap()
                        .load(item.bannerBean.picture)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                val img = holder.getView<ImageView>(R.id.img)
                                if (img.getTag(R.id.img) !== item) return
                                // Unlike type 1, only the height is set here; the width stays as
                                // the layout defines it.
                                val lp = img.layoutParams
                                val scale = itemWidth.toFloat() / resource.width
                                lp.height = (resource.height * scale).toInt()
                                img.layoutParams = lp
                                img.scaleType = ImageView.ScaleType.FIT_XY
                                img.setImageBitmap(resource)
                            }
                            
                            override fun onLoadCleared(drawable: Drawable?) {
                                
                            }
                        })
            }
            
            6 -> {
                val img = holder.getView<ImageView>(R.id.img)
                val lp = img.layoutParams
                // The first row gets a taller fixed height than the rows after it, and ImageTarget
                // stretches the bitmap to whatever size is set here.
                if (holder.adapterPosition == 0) {
                    lp.height = context.resources.getDimension(R.dimen.dp_126).toInt()
                } else {
                    lp.height = context.resources.getDimension(R.dimen.dp_72).toInt()
                }
                GlideUtils.getRequestManager(context)
                        .asBitmap()
                        .load(item.bannerBean.picture)
                        .into(ImageTarget(img))
            }
        }
        
    }
    
    /**
     * notifyDataSetChanged rebinds all rows, so existing banners are resized with the new width.
     */
    fun setItemWidth(w: Int) {
        this.itemWidth = w
        notifyDataSetChanged()
    }
    
    /**
     * Target that only shows the bitmap stretched with FIT_XY, leaving the view's size as the
     * caller set it.
     */
    internal class ImageTarget(private val view: ImageView) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            view.scaleType = ImageView.ScaleType.FIT_XY
            view.setImageBitmap(resource)
        }
        
        override fun onLoadCleared(drawable: Drawable?) {
        
        }
    }
}
