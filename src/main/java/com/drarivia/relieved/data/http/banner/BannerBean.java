/*
 * Advertising material made of display strings, a link path, an integer redirect type and a nested
 * parameters object that carries a task id. The only constructor takes the redirect type, the path
 * and the parameters. A bean built with it keeps the other strings null, except picture once
 * setPicture is called. Both classes are Serializable, so the parameters travel with the bean.
 */
package com.drarivia.relieved.data.http.banner;

import java.io.Serializable;

/**
 * Describe: 首页模块广告
 */
public class BannerBean implements Serializable{
    /**
     * ad_id : 广告ID
     * material_id : 素材ID
     * title : 素材标题
     * picture : 素材主图
     * content : 素材内容
     * path : 小程序地址或者网址
     * platform : 跳转平台：0:无需跳转 1:小程序 2:H5
     * is_share : 是否可以分享:1:是 0:否
     * share_img : 广告分享出去的封面图
     * redirect_type : 跳转类型 0:无需跳转 1:商品详情页 2:团队报告详情页 3:团队列表页 4：添加家庭成员 5:绑定医生 6:成员报告详情 7:健康数据界面 8：购买服务
     * parameters : {"task_id":78}
     */

    private String ad_id,title, picture, content, platform, share_img, is_share,material_id;
    private String path;
    /**
     * The -1 initializer runs first, but the only constructor then overwrites it with its
     * argument.
     */
    private int redirect_type = -1;
    private ParametersBean parameters;

    public BannerBean(int redirect_type, String path, ParametersBean parameters) {
        this.redirect_type = redirect_type;
        this.path = path;
        this.parameters = parameters;
    }

    public String getAd_id() {
        return ad_id;
    }

    public String getContent() {
        return content;
    }

    public String getIs_share() {
        return is_share;
    }

    public String getMaterial_id() {
        return material_id;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public String getPath() {
        return path;
    }

    public String getPicture() {
        return picture;
    }

    public String getPlatform() {
        return platform;
    }

    public int getRedirect_type() {
        return redirect_type;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getTitle() {
        return title;
    }

    public void setParameters(ParametersBean parameters) {
        this.parameters = parameters;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * Nested parameter holder; task_id is a string here and can be changed through setTask_id.
     */
    public static class ParametersBean implements Serializable{

        private String task_id;

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }
    }
}
