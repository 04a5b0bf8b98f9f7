package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Alipay auth code for binding the withdrawal account.
 */
public class BindBean {
    @SerializedName("authCode")
    public String authCode;
}
