/*
 * Paged request for a ranking list: pageNum and pageSize choose the page, and the nested condition
 * carries the rank type and type id filter.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class RankPageBean {

    @SerializedName("condition")
    public ConditionBean condition;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pageSize")
    public int pageSize;

    public static class ConditionBean {

        @SerializedName("rankType")
        public String rankType;
        @SerializedName("typeId")
        public String typeId;

    }
}
