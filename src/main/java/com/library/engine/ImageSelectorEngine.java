package com.library.engine;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

/**
 * What the picture selector takes from the application when it comes back after the process
 * was ended mid-selection.
 */
public class ImageSelectorEngine implements PictureSelectorEngine {

    @Override
    public ImageEngine createEngine() {
        return PictureImageEngine.getInstance();
    }

    /**
     * None: the app takes every selection through onActivityResult (forResult with a request
     * code), which the selector uses when no listener is given.
     */
    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        return null;
    }
}
