/*
 * Holds one recharge or purchase record mapped field by field from the server's JSON. Money values
 * such as amount and payAmount arrive as strings, while coin and VIP-day counts are ints.
 * labelList goes through LabelListTypeAdapter, so the labels may come as a real array or as a
 * JSON-encoded string.
 */
package com.library.net.bean;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChargeListBack {

    @SerializedName("id")
    public String id;
    @SerializedName("orderId")
    public String orderId;
    @SerializedName("orderNo")
    public String orderNo;
    @SerializedName("payType")
    public String payType;
    @SerializedName("payMethod")
    public String payMethod;
    @SerializedName("payName")
    public String payName;
    @SerializedName("coinNum")
    public int coinNum;
    @SerializedName("giveCoin")
    public int giveCoin;

    @SerializedName("amount")
    public String amount;

    @SerializedName("payAmount")
    public String payAmount;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("time")
    public String time;
    @SerializedName("payStatus")
    public int payStatus;

    @SerializedName("payTime")
    public String payTime;

    @SerializedName("targetId")
    public long targetId;
    @SerializedName("targetType")
    public int targetType;
    @SerializedName("shortSubIndex")
    public int shortSubIndex;

    @SerializedName("vipDays")
    public int vipDays;
    @SerializedName("vipName")
    public String vipName;
    @SerializedName("isAllUnlock")
    public boolean isAllUnlock;

    @SerializedName("cover")
    public String cover;
    @SerializedName("shortName")
    public String shortName;
    /**
     * When the labels are an empty string, an unexpected token or don't fit LabelListBean, the
     * adapter returns an empty list rather than failing the record. If the key is absent, the
     * adapter is not called and the field stays null.
     */
    @SerializedName("labelList")
    @JsonAdapter(LabelListTypeAdapter.class)
    public List<VideoBack.LabelListBean> labelList;

}
