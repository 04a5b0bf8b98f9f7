package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A "guess you like" item; movieId may also hold a catalogue key.
 */
public class VideoDetailRecommendBack {
    @SerializedName("movieId")
    public String movieId;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("name")
    public String name;
    @SerializedName("cover")
    public String cover;
}
