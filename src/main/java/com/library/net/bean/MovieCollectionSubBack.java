/*
 * Label parsing reuses VideoBack.LabelListBean, so changing that nested class changes labelList
 * here too. A missing totalEpisode reads as 0.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A video in a collection.
 */
public class MovieCollectionSubBack {
    @SerializedName("id")
    public long id;
    @SerializedName("name")
    public String name;
    @SerializedName("cover")
    public String cover;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("totalEpisode")
    public int totalEpisode;
    @SerializedName("labelList")
    public List<VideoBack.LabelListBean> labelList;
}
