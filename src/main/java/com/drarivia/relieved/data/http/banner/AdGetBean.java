package com.drarivia.relieved.data.http.banner;

import java.io.Serializable;
import java.util.List;

/**
 * Describe: 首页广告
 */
public class AdGetBean implements Serializable {


    /**
     * ad_code : 广告代码
     * ended_at : 广告结束时间
     * show_type : 广告展示类型
     * materials : [{"ad_id":"1","material_id":"1","picture":"图片","title":"素材标题","content":"素材内容","path":"小程序地址或者网址","is_share":"1","share_img":"分享图片","redirect_type":"1","parameters":{},"platform":"1"}]
     */

    private String ad_code;
    private String ended_at;
    /**
     * Compare against the SHOW_TYPE constants below rather than raw numbers.
     */
    private int show_type;//1:轮播图 2：单图  3：弹窗  4：悬浮球 5：视频直播入口 6：赚钱宝
    private List<BannerBean> materials;

    /**
     * These constants must stay in step with the show_type codes listed above.
     */
    public static final int SHOW_TYPE1 = 1;//轮播图
    public static final int SHOW_TYPE2 = 2;//单图
    public static final int SHOW_TYPE3 = 3;//弹窗
    public static final int SHOW_TYPE4 = 4;//悬浮球
    public static final int SHOW_TYPE5 = 5;//视频直播入口
    public static final int SHOW_TYPE6 = 6;//赚钱宝

    public String getAd_code() {
        return ad_code;
    }

    public String getEnded_at() {
        return ended_at;
    }

    public List<BannerBean> getMaterials() {
        return materials;
    }

    public int getShow_type() {
        return show_type;
    }
}
