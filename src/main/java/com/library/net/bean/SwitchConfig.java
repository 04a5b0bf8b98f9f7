package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Feature switches decoded by Gson as booleans, along with a few image links. The class is
 * Serializable and has value equality so that two copies can be compared. equals checks the flags
 * and strings in turn and stops at the first mismatch, using the private isSame helper for
 * null-safe string checks.
 */
public class SwitchConfig implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("indexPopupEnabled")
    public boolean indexPopupEnabled;
    @SerializedName("indexSlipEnabled")
    public boolean indexSlipEnabled;
    @SerializedName("indexTipEnabled")
    public boolean indexTipEnabled;
    @SerializedName("indexTipImg")
    public String indexTipImg;
    @SerializedName("payAliEnabled")
    public boolean payAliEnabled;
    @SerializedName("payIosEnabled")
    public boolean payIosEnabled;
    @SerializedName("payWxEnabled")
    public boolean payWxEnabled;
    @SerializedName("smsEnabled")
    public boolean smsEnabled;
    @SerializedName("vipEnabled")
    public boolean vipEnabled;
    @SerializedName("vipImg")
    public String vipImg;
    @SerializedName("welfareEnabled")
    public boolean welfareEnabled;
    @SerializedName("welfareImg")
    public String welfareImg;
    @SerializedName("wxEnabled")
    public boolean wxEnabled;


    /**
     * Only the fields listed here take part in the comparison. payAliEnabled, payIosEnabled and
     * payWxEnabled are not compared, so configs that differ only in those switches are equal. The
     * class test uses getClass, so subclass instances never match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
            SwitchConfig data = (SwitchConfig) obj;
        if (indexPopupEnabled != data.indexPopupEnabled) return false;
        if (indexSlipEnabled != data.indexSlipEnabled) return false;
        if (indexTipEnabled != data.indexTipEnabled) return false;
        if (!isSame(indexTipImg, data.indexTipImg)) return false;
        if (smsEnabled != data.smsEnabled) return false;
        if (vipEnabled != data.vipEnabled) return false;
        if (!isSame(vipImg,data.vipImg)) return false;
        if (welfareEnabled != data.welfareEnabled) return false;
        if (!isSame(vipImg,data.vipImg)) return false;
        if (!isSame(welfareImg, data.welfareImg)) return false;
        if (wxEnabled != data.wxEnabled) return false;
        return id == data.id;
    }

    /**
     * Two nulls are equal, a null against a non-null is not, and otherwise String.equals decides;
     * for example ("a", "a") gives true and ("a", null) gives false.
     */
    private boolean isSame(String source,String desination){
        if(source == null && desination == null) return true;
        if(source == null && desination != null) return false;
        if(source != null && desination == null) return false;
        return source.equals(desination);
    }
}
