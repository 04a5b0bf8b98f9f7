package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A hot search word with its count.
 */
public class HotSearchBack {
    @SerializedName("value")
    public String value;
    @SerializedName("total")
    public int total;
}
