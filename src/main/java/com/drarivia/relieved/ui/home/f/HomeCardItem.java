/*
 * Holds the data for one card in a list with several card types: a type code plus whichever single
 * payload the chosen constructor stored, while the other payload fields stay null. getItemType
 * returns that code, so an adapter built on the MultiItemEntity contract can pick a layout per
 * card, and compareTo orders cards by the same code. Callers must read the getter that matches the
 * card's type, since only that field is filled.
 */
package com.drarivia.relieved.ui.home.f;

import com.drarivia.relieved.data.http.banner.AdGetBean;
import com.drarivia.relieved.data.http.home.HomeScheduleInfoBean;
import com.drarivia.relieved.data.http.home.HomeStateInfoBean;
import com.drarivia.relieved.data.http.read.CmsListBean;
import com.drarivia.relieved.data.http.task.TaskOrderDetailBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeCardItem implements MultiItemEntity, Comparable<HomeCardItem> {

    /**
     * Fixed at construction: the payload constructors hard-code it (state 0, schedule 5, base info
     * 4, ad 6, single list entry 10), while the int-only and list constructors take it from the
     * caller.
     */
    private final int cardType;
    private HomeStateInfoBean stateBean;
    private HomeScheduleInfoBean scheduleBean;
    private TaskOrderDetailBean.BaseInfoBean baseInfoBean;
    private List<CmsListBean.ListBean> items;
    private CmsListBean.ListBean listBean;
    private AdGetBean adBean;

    @Override
    public int compareTo(HomeCardItem o) {
        // Sorts ascending by type code, so a type-0 card comes before a type-5 card; cards with
        // equal codes compare as 0 and keep their relative order under a stable sort such as
        // Collections.sort.
        return Integer.compare(this.getItemType(), o.getItemType());
    }

    public AdGetBean getAdBean() {
        return adBean;
    }

    public List<CmsListBean.ListBean> getItems() {
        return items;
    }

    public CmsListBean.ListBean getListBean() {
        return listBean;
    }

    public HomeScheduleInfoBean getScheduleBean() {
        return scheduleBean;
    }

    public TaskOrderDetailBean.BaseInfoBean getBaseInfoBean() {
        return baseInfoBean;
    }

    public HomeStateInfoBean getStateBean() {
        return stateBean;
    }

    @Override
    public int getItemType() {
        return cardType;
    }

    /**
     * Carries no payload, so every payload getter returns null for a card built this way.
     */
    public HomeCardItem(int type) {
        this.cardType = type;
    }

    public HomeCardItem(HomeStateInfoBean stateBean) {
        this.stateBean = stateBean;
        this.cardType = 0;
    }

    public HomeCardItem(HomeScheduleInfoBean bean) {
        this.scheduleBean = bean;
        this.cardType = 5;
    }

    public HomeCardItem(TaskOrderDetailBean.BaseInfoBean info) {
        this.baseInfoBean = info;
        this.cardType = 4;
    }

    public HomeCardItem(AdGetBean bean) {
        this.adBean = bean;
        this.cardType = 6;
    }

    /**
     * The type comes from the caller, so one list payload can back several card types.
     */
    public HomeCardItem(int type, List<CmsListBean.ListBean> list) {
        this.cardType = type;
        this.items = list;
    }

    public HomeCardItem(CmsListBean.ListBean item) {
        this.listBean = item;
        this.cardType = 10;
    }
}
