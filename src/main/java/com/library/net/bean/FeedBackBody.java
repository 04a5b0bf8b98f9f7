package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Feedback (content, phone, img) and cooperation (also name, type) request body.
 */
public class FeedBackBody {
    @SerializedName("content")
    public String content;
    @SerializedName("phone")
    public String phone;
    @SerializedName("img")
    public String img;
    @SerializedName("name")
    public String name;
    @SerializedName("type")
    public int type;
}
