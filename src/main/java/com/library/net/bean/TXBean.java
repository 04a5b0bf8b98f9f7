/*
 * Sends only the id of the chosen withdrawal configuration, 0 if unset.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Withdrawal request.
 */
public class TXBean {
    @SerializedName("withdrawalConfigId")
    public int withdrawalConfigId;
}
