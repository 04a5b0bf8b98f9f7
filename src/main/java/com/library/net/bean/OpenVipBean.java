package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * VIP order request; payTypeEnum is ALI, WECHAT, BAIHEZF_ALI or BAIHEZF_WX.
 */
public class OpenVipBean {
    @SerializedName("payTypeEnum")
    public String payTypeEnum;
    @SerializedName("vipId")
    public int vipId;

    @Override
    public String toString() {
        return "OpenVipBean{" +
                "payTypeEnum='" + payTypeEnum + '\'' +
                ", vipId=" + vipId +
                '}';
    }
}
