/*
 * Request body carrying a single redeem code, which the constructor sets.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class RedeemBean {

    public RedeemBean(String code) {
        this.code = code;
    }
    @SerializedName("code")
    public String code;
}
