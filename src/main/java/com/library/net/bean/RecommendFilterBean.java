/*
 * Paged query for a filtered recommendation list; the nested condition holds classify and
 * recommendId as long ids, plus integer codes for pay type, sort order and update status.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class RecommendFilterBean {

    @SerializedName("condition")
    public ConditionBean condition;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pageSize")
    public int pageSize;

    public static class ConditionBean {

        @SerializedName("classify")
        public long classify;
        @SerializedName("payType")
        public int payType;
        @SerializedName("recommendId")
        public long recommendId;
        @SerializedName("sortType")
        public int sortType;
        @SerializedName("updateStatus")
        public int updateStatus;
    }
}
