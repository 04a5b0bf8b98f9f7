package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A recommend column with its videos.
 */
public class RecommendListBack {
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("cover")
    public String cover;
    @SerializedName("desc")
    public String desc;
    @SerializedName("recommendSubList")
    public List<RecommendSubListBack> recommendSubList;

    /**
     * A video of the column; id is a number sent as a string.
     */
    public static class RecommendSubListBack {
        @SerializedName("id")
        public String id;
        @SerializedName("typeId")
        public String typeId;
        @SerializedName("name")
        public String name;
        @SerializedName("cover")
        public String cover;
    }
}
