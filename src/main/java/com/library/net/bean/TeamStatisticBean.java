/*
 * All six values are kept as strings, so they can be shown as received. They must be parsed before
 * any arithmetic, and a missing key leaves the field null.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Team totals, all as display text.
 */
public class TeamStatisticBean {
    @SerializedName("total")
    public String total;
    @SerializedName("todayTotal")
    public String todayTotal;
    @SerializedName("performance")
    public String performance;
    @SerializedName("performanceTotal")
    public String performanceTotal;
    @SerializedName("totalCoin")
    public String totalCoin;
    @SerializedName("totalIncome")
    public String totalIncome;
}
