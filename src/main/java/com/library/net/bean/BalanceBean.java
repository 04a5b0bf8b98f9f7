package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A withdrawal option; withdrawalAmount is a decimal amount as text, isNew 1 marks a new-user one.
 */
public class BalanceBean {
    @SerializedName("id")
    public int id;
    @SerializedName("withdrawalAmount")
    public String withdrawalAmount;
    @SerializedName("isNew")
    public int isNew;

    /**
     * Client-side selection flag.
     */
    public boolean isCheck;
}
