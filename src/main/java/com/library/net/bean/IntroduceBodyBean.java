/*
 * Sends a numeric id with its typeId string; an unset id goes out as 0.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of movieDesc.
 */
public class IntroduceBodyBean {
    @SerializedName("id")
    public int id;
    @SerializedName("typeId")
    public String typeId;
}
