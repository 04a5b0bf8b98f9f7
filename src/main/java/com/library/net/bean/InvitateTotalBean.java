/*
 * Invite totals: cash as a string, plus coin and invite counts.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvitateTotalBean implements Serializable {

    @SerializedName("cashTotal")
    public String cashTotal;
    @SerializedName("coinTotal")
    public int coinTotal;
    @SerializedName("inviteCount")
    public int inviteCount;

    /**
     * Only cashTotal and coinTotal are printed; inviteCount is not.
     */
    @Override
    public String toString() {
        return "InvitateTotalBean{" +
                "cashTotal='" + cashTotal + '\'' +
                ", coinTotal='" + coinTotal + '\'' +
                '}';
    }
}
