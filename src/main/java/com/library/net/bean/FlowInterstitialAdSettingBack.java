/*
 * Interstitial ad configuration with audit fields, an ad slot id, an interval count and a status.
 */
package com.library.net.bean;

import java.io.Serializable;

public class FlowInterstitialAdSettingBack implements Serializable {
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public Long id;
    public String adSlotId;
    public Integer intervalCount;
    public Integer status;
}
