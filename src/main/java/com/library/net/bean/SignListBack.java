package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One day of the sign-in calendar.
 */
public class SignListBack {
    @SerializedName("rewardNum")
    public int rewardNum;
    @SerializedName("number")
    public int number;
    @SerializedName("type")
    public int type;
}
