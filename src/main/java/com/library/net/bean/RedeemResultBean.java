/*
 * Gson-decoded result of a redeem request, with three integer coin counts taken directly from the
 * coinNum, giveCoinNum and totalCoin keys.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class RedeemResultBean {
    @SerializedName("coinNum")
    public int coinNum;
    @SerializedName("giveCoinNum")
    public int giveCoinNum;
    @SerializedName("totalCoin")
    public int totalCoin;
}
