/*
 * Holds a platform configuration record decoded by Gson, with images, links, version text and
 * integer feature switches, and gives it value equality so two copies can be compared field by
 * field. Serializable lets an instance go through Java serialization as a whole. equals first
 * checks the string fields through the private null-safe isSame helper, then the boolean and int
 * fields, and stops at the first difference.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlatFormBack implements Serializable {

    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("customer")
    public String customer;
    @SerializedName("customerImg")
    public String customerImg;
    @SerializedName("customerType")
    public int customerType;
    @SerializedName("customerUrl")
    public String customerUrl;
    @SerializedName("deleteFlag")
    public boolean deleteFlag;
    @SerializedName("id")
    public int id;
    @SerializedName("logo")
    public String logo;
    @SerializedName("name")
    public String name;
    @SerializedName("officialUrl")
    public String officialUrl;
    @SerializedName("shareImg")
    public String shareImg;
    @SerializedName("shareUrl")
    public String shareUrl;
    @SerializedName("startUpImg")
    public String startUpImg;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("versionInfo")
    public String versionInfo;
    @SerializedName("vipEnabled")
    public int vipEnabled = 1;
    @SerializedName("vipImg")
    public String vipImg;
    @SerializedName("welfareEnabled")
    public int welfareEnabled = 1;
    @SerializedName("welfareImg")
    public String welfareImg;

    @SerializedName("accountEnabled")
    public int accountEnabled = 1;//智能客服
    @SerializedName("oneKeyEnabled")
    public int oneKeyEnabled = 1;//一键登录
    @SerializedName("smsEnabled")
    public int smsEnabled = 1;//手机登录

    /**
     * The class test uses getClass rather than instanceof, so a subclass instance never equals a
     * PlatFormBack. customerType, customerUrl and shareImg are not checked, so two records that
     * differ only in those fields count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
            PlatFormBack data = (PlatFormBack) obj;
        if (!isSame(createBy, data.createBy)) return false;
        if (!isSame(createTime, data.createTime)) return false;
        if (!isSame(customer, data.customer)) return false;
        if (!isSame(customerImg, data.customerImg)) return false;
        if (!isSame(logo, data.logo)) return false;
        if (!isSame(name, data.name)) return false;
        if (!isSame(officialUrl, data.officialUrl)) return false;
        if (!isSame(updateBy, data.updateBy)) return false;
        if (!isSame(updateTime, data.updateTime)) return false;
        if (!isSame(versionInfo, data.versionInfo)) return false;
        if (!isSame(vipImg, data.vipImg)) return false;
        if (!isSame(welfareImg, data.welfareImg)) return false;
        if (!isSame(shareUrl, data.shareUrl)) return false;
        if (!isSame(startUpImg, data.startUpImg)) return false;
        if (deleteFlag != data.deleteFlag) return false;
        if (id != data.id) return false;
        if (vipEnabled != data.vipEnabled) return false;
        if (welfareEnabled != data.welfareEnabled) return false;
        if (accountEnabled != data.accountEnabled) return false;
        if (oneKeyEnabled != data.oneKeyEnabled) return false;

        return smsEnabled == data.smsEnabled;
    }

    /**
     * Null-safe string equality: two nulls match, a null against a value does not, and otherwise
     * String.equals decides; for example (null, null) gives true and (null, "a") gives false.
     */
    private boolean isSame(String source, String desination) {
        if (source == null && desination == null) return true;
        if (source == null && desination != null) return false;
        if (source != null && desination == null) return false;
        return source.equals(desination);
    }
}
