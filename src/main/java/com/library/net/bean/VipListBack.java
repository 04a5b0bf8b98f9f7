package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A VIP package; price and originalPrice are yuan amounts as text.
 */
public class VipListBack {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("price")
    public String price;
    @SerializedName("originalPrice")
    public String originalPrice;
    @SerializedName("label")
    public String label;

    /**
     * Client-side selection flag.
     */
    public boolean isChecked;
}
