/*
 * Fields are private with setters only, so callers fill the bean and Gson reads the fields
 * directly. Unset, action and the movieId value go out as 0.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Collect request: action 1 collects, 0 removes. Keys as in PraiseRequestBean.
 */
public class CollectRequestBean {
    @SerializedName("action")
    private int action;
    @SerializedName("movieId")
    private int id;
    @SerializedName("typeId")
    private String typeId;

    public void setAction(int action) {
        this.action = action;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
