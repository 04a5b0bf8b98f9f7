/*
 * One entry of a ranking list as decoded by Gson, carrying a movie's cover, labels, counters and
 * rank position.
 */
package com.library.net.bean;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RankListBack {

    @SerializedName("area")
    public String area;
    @SerializedName("classify")
    public String classify;
    @SerializedName("cover")
    public String cover;
    @SerializedName("desc")
    public String desc;
    @SerializedName("id")
    public String id;
    /**
     * Decoded through LabelListTypeAdapter instead of Gson's default list handling;
     * VideoBack.labelList uses the same adapter.
     */
    @JsonAdapter(LabelListTypeAdapter.class)
    @SerializedName("labelList")
    public List<VideoBack.LabelListBean> labelList;

    @SerializedName("movieId")
    public int movieId;
    @SerializedName("name")
    public String name;
    @SerializedName("playNum")
    public int playNum;
    @SerializedName("rank")
    public int rank;
    /**
     * The JSON key is hotNum, so this field holds the hot count even though its Java name is
     * rankNum.
     */
    @SerializedName("hotNum")
    public int rankNum;
    @SerializedName("source")
    public String source;
    @SerializedName("totalEpisode")
    public int totalEpisode;
    @SerializedName("type")
    public String type;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("year")
    public String year;
}
