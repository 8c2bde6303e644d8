package com.library.engine

import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * What PictureSelector asks the application for (BaseApplication.getPictureSelectorEngine): the
 * image loader; results go to each caller's onActivityResult, so there is no global listener.
 */
class ImageSelectorEngine : PictureSelectorEngine {
    override fun createEngine(): ImageEngine = PictureImageEngine.getInstance()

    override fun getResultCallbackListener(): OnResultCallbackListener<LocalMedia>? = null
}
