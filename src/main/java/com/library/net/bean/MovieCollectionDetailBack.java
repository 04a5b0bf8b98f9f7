package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a collection's videos.
 */
public class MovieCollectionDetailBack {
    @SerializedName("list")
    public List<MovieCollectionSubBack> list;
    @SerializedName("total")
    public int total;
}
