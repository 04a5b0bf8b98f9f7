package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * An entry of POST v1/app/essay/list as the about page reads it (same endpoint as ProtocolBack).
 */
public class AboutListBack {
    @SerializedName("name")
    public String name;
    @SerializedName("flag")
    public String flag;
}
