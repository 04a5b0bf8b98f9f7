/*
 * Generic paged result holding records of type T, the page and total counts, and the income and
 * expense totals as strings.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListBack<T> {
    @SerializedName("records")

    public List<T> records;
    @SerializedName("pages")
    public int pages;
    @SerializedName("total")
    public int total;
    @SerializedName("totalIncome")
    public String totalIncome;
    @SerializedName("totalExpense")
    public String totalExpense;
}
