/*
 * Gson-mapped introduction of one video, holding its title, cover, credits, score, play count, VIP
 * flag and labels. Unlike the other beans here, it does not implement Serializable.
 */
package com.library.net.bean;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoIntroduceBack {

    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "cover")
    public String cover;
    @SerializedName(value = "typeId")
    public String typeId;
    @SerializedName(value = "url")
    public String url;
    @SerializedName(value = "classify")
    public String classify;
    @SerializedName(value = "area")
    public String area;
    @SerializedName(value = "filings")
    public String filings;
    @SerializedName(value = "year")
    public String year;
    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "labelList")
    @JsonAdapter(MovieLabelListTypeAdapter.class)
    public List<MovieLabelBean> labelList;
    @SerializedName(value = "previewSeconds")
    public int previewSeconds;

    @SerializedName(value = "director")
    public String director;
    /**
     * 播放量
     */
    @SerializedName(value = "watch")
    public String watch;
    @SerializedName(value = "star")
    public String star;
    @SerializedName(value = "introduce")
    public String introduce;
    //是否vip视频
    @SerializedName(value = "isVip")
    public int isVip;
    /**
     * Score, star and watch are kept as the strings received; nothing here parses them into
     * numbers.
     */
    @SerializedName(value = "score")
    public String score;
}
