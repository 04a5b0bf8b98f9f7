package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Paged request whose condition is a bare id.
 */
public class BasePageBean2 {
    @SerializedName("condition")
    public int condition;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pageSize")
    public int pageSize;
}
