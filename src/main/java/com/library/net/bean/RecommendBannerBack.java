/*
 * Banner entry decoded by Gson for a recommendation list, with its image, display order, status
 * and jump target, plus audit fields recording who created or last updated it and when.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class RecommendBannerBack {
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("deleteFlag")
    public boolean deleteFlag;
    @SerializedName("id")
    public int id;
    @SerializedName("img")
    public String img;
    /**
     * jumpType, jumpUrl, linkContentType and targetId together describe where a banner leads; this
     * class does not interpret their codes.
     */
    @SerializedName("jumpType")
    public int jumpType;
    @SerializedName("jumpUrl")
    public String jumpUrl;
    @SerializedName("linkContentType")
    public int linkContentType;
    @SerializedName("name")
    public String name;
    @SerializedName("sort")
    public int sort;
    @SerializedName("status")
    public int status;
    @SerializedName("targetId")
    public String targetId;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("updateTime")
    public String updateTime;
}
