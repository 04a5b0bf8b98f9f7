/*
 * Gson maps the four public fields to the JSON keys named in their annotations. allUnlock and
 * shortId are primitives, so unset they go out as false and 0. toString quotes the two strings for
 * log lines.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Episode purchase: one episode (episodeIndex) or all of them (allUnlock).
 */
public class BuyBodyBean {
    @SerializedName("allUnlock")
    public boolean allUnlock;
    @SerializedName("episodeIndex")
    public String episodeIndex;
    @SerializedName("payTypeEnum")
    public String payTypeEnum;
    @SerializedName("shortId")
    public int shortId;

    @Override
    public String toString() {
        return "BuyBodyBean{" +
                "allUnlock=" + allUnlock +
                ", episodeIndex='" + episodeIndex + '\'' +
                ", payTypeEnum='" + payTypeEnum + '\'' +
                ", shortId=" + shortId +
                '}';
    }
}
