package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Like and collect state of a video with its counts.
 */
public class PraiseBack {
    @SerializedName("isPraise")
    public boolean isPraise;
    @SerializedName("isCollect")
    public boolean isCollect;
    @SerializedName("total")
    public int total;
    @SerializedName("collectNum")
    public int collectNum;
    @SerializedName("shareNum")
    public int shareNum;
}
