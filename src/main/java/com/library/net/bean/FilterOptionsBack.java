/*
 * Filter choices sent as two lists of id and name pairs. ClassifyItem uses long ids and
 * PayTypeItem uses int ids.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterOptionsBack {
    @SerializedName("classifyList")
    public List<ClassifyItem> classifyList;
    @SerializedName("payTypeList")
    public List<PayTypeItem> payTypeList;

    public static class ClassifyItem {
        @SerializedName("id")
        public long id;
        @SerializedName("name")
        public String name;
    }

    public static class PayTypeItem {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
    }
}
