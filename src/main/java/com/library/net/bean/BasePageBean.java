/*
 * Paging request body that Gson maps through the @SerializedName keys. The nested ConditionBean
 * carries the type, mode and action filters.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class BasePageBean {
    @SerializedName("condition")
    public ConditionBean condition;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pageSize")
    public int pageSize;

    @Override
    public String toString() {
        return "BasePageBean{" +
                "condition=" + condition +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                '}';
    }

    public static class ConditionBean {
        @SerializedName("type")
        public int type;
        @SerializedName("mode")
        public int mode;
        /**
         * This is boxed, unlike type and mode, so it can stay null rather than defaulting to 0.
         */
        @SerializedName("action")
        public Integer action;

        @Override
        public String toString() {
            return "ConditionBean{" +
                    "type=" + type +
                    ", mode=" + mode +
                    ", action=" + action +
                    '}';
        }
    }
}
