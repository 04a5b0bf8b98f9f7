package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Protocol or article text; flag names which one (USER, PRIVACY, ...), content is HTML.
 */
public class ProtocolBack {
    @SerializedName("flag")
    public String flag;
    @SerializedName("content")
    public String content;
}
