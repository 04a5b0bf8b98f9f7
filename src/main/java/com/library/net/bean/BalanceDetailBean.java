/*
 * Gson fills each field from the JSON key in its annotation; time and amount stay as
 * server-formatted text.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A withdrawal record; status 0, 1 or 2.
 */
public class BalanceDetailBean {
    @SerializedName("time")
    public String time;
    @SerializedName("amount")
    public String amount;
    @SerializedName("status")
    public int status;
    @SerializedName("remark")
    public String remark;
}
