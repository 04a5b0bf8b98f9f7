package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Paged search request: value is the keyword, typeId the category.
 */
public class BaseSearchBean {
    @SerializedName("condition")
    public ConditionBean condition;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pageSize")
    public int pageSize;

    public static class ConditionBean {
        @SerializedName("typeId")
        public String typeId;
        @SerializedName("value")
        public String value;
    }
}
