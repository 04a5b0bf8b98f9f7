/*
 * Recharge request body carrying the chosen package id, a payment type name and a receipt string.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class CoinRechargeBean {

    @SerializedName("packageId")
    public long packageId;
    @SerializedName("payTypeEnum")
    public String payTypeEnum;
    @SerializedName("receipt")
    public String receipt;


}
