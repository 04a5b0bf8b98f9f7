package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A ledger row of invite income or an invited user; operationEnum ADD means income, status 1 effective, level 1 direct.
 */
public class InviteDetailBean {
    @SerializedName("time")
    public String time;
    @SerializedName("title")
    public String title;
    @SerializedName("amount")
    public String amount;
    @SerializedName("operationEnum")
    public String operationEnum;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("cover")
    public String cover;
    @SerializedName("status")
    public int status;
    @SerializedName("level")
    public int level;
}
