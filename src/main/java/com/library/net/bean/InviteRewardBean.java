/*
 * One invite reward tier: its invite count, whether it is reached and received, and its coin and
 * VIP-day rewards.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InviteRewardBean implements Serializable {

    @SerializedName("inviteCount")
    public int inviteCount;
    @SerializedName("isReached")
    public boolean isReached;
    @SerializedName("isReceived")
    public boolean isReceived;
    @SerializedName("rewardCoin")
    public int rewardCoin;
    @SerializedName("vipDays")
    public int vipDays;
}
