package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A purchasable coin package as returned by the server, with coin counts, price, sort order and
 * status.
 */
public class CoinPackageBack {

    @SerializedName("coinNum")
    public int coinNum;
    @SerializedName("giveCoin")
    public int giveCoin;
    @SerializedName("id")
    public long id;
    @SerializedName("name")
    public String name;
    @SerializedName("price")
    public int price;
    @SerializedName("sort")
    public int sort;
    @SerializedName("status")
    public int status;

    /**
     * This has no annotation, so Gson maps it under its own field name. It starts false.
     */
    public boolean isChecked;
}
