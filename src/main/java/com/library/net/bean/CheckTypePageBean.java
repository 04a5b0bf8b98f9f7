/*
 * Gson writes pageNum and pageSize as ints, so unset ones go out as 0. The five filter strings sit
 * in the nested condition object under the keys shown. The two toString methods exist for logging
 * the request.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Paged filter request of the screen and rank lists. Unset condition strings are left out of the
 * JSON.
 */
public class CheckTypePageBean {
    @SerializedName("condition")
    public ConditionBean condition;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pageSize")
    public int pageSize;

    @Override
    public String toString() {
        // condition is concatenated through ConditionBean.toString, so one log line shows all five
        // filters. A null condition prints as null.
        return "CheckTypePageBean{" +
                "condition=" + condition +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                '}';
    }

    public static class ConditionBean {
        @SerializedName("typeId")
        public String typeId;
        @SerializedName("classify")
        public String classify;
        @SerializedName("region")
        public String region;
        @SerializedName("year")
        public String year;
        /**
         * NEWEST, POPULARITY, COLLECT or HOT.
         */
        @SerializedName("sreecnTypeEnum")
        public String sreecnTypeEnum;

        @Override
        public String toString() {
            // Each string is quoted, so an unset filter shows as 'null' and is easy to tell apart
            // from an empty value.
            return "ConditionBean{" +
                    "typeId='" + typeId + '\'' +
                    ", classify='" + classify + '\'' +
                    ", region='" + region + '\'' +
                    ", year='" + year + '\'' +
                    ", sreecnTypeEnum='" + sreecnTypeEnum + '\'' +
                    '}';
        }
    }
}
