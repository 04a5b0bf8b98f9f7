/*
 * One coin balance change entry. The amount and the balances before and after are strings, while
 * type, action and mode are integer codes.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class CoinDetailBack {


    @SerializedName("id")
    public long id;
    @SerializedName("title")
    public String title;
    @SerializedName("amount")
    public String amount;
    @SerializedName("afterBalance")
    public String afterBalance;
    @SerializedName("beforeBalance")
    public String beforeBalance;
    @SerializedName("type")
    public int type;
    @SerializedName("action")
    public int action;
    @SerializedName("mode")
    public int mode;
    @SerializedName("createTime")
    public String createTime;
}
