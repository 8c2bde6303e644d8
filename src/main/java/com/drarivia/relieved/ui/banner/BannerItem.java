/*
 * Wraps one banner material together with its ad's show type, so a multi-type adapter can pick the
 * item layout from getItemType; getBean and getBannerBean return the same material.
 */
package com.drarivia.relieved.ui.banner;

import com.drarivia.relieved.data.http.banner.BannerBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BannerItem implements MultiItemEntity {
    private BannerBean bean;
    private int showType;

    public BannerItem(BannerBean bean, int showType) {
        this.bean = bean;
        this.showType = showType;
    }

    public BannerBean getBean() {
        return bean;
    }

    public BannerBean getBannerBean() {
        return bean;
    }

    @Override
    public int getItemType() {
        return showType;
    }
}
