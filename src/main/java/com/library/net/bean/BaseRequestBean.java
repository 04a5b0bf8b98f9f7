package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Login and register body: account login sends userName/password, phone login phone/code.
 */
public class BaseRequestBean {
    @SerializedName("userName")
    public String userName;
    @SerializedName("password")
    public String password;
    @SerializedName("recommend")
    public String recommend;
    @SerializedName("phone")
    public String phone;
    @SerializedName("code")
    public String code;
}
