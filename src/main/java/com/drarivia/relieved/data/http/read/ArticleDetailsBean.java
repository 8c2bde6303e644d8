/*
 * Holds one article's details for display and sharing: text, cover, author, tag, release time and
 * counters. Gson maps the JSON key abstract onto abstractX because abstract is a reserved Java
 * word and cannot be a field name.
 */
package com.drarivia.relieved.data.http.read;

import com.google.gson.annotations.SerializedName;

public class ArticleDetailsBean {
    @SerializedName("abstract")
    private String abstractX;
    private String author;
    private String author_url;
    private String content;
    private String cover;
    /**
     * id is an int here, while CmsListBean.ListBean keeps id as a String, so passing an id between
     * them needs a conversion.
     */
    private int id;
    /**
     * Kept as the raw string; no date parsing happens in this class.
     */
    private String release_time;
    private String tag;
    private String title;
    private String h5_url;//原文分享链接
    private int share_count;//分享数量
    private int view_count;//阅读量

    public String getAbstractX() {
        return abstractX;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthor_url() {
        return author_url;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getH5_url() {
        return h5_url;
    }

    public int getId() {
        return id;
    }

    public String getRelease_time() {
        return release_time;
    }

    public int getShare_count() {
        return share_count;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public int getView_count() {
        return view_count;
    }
}
