/*
 * Gson reads a three-level tree from JSON: a category holds filter rows, and each row holds
 * selectable entries. The select flags have no annotation, so Gson matches them by field name.
 * Without such a key they stay false until setSelect changes them.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A top screening category (id like "S1" or "M1") with its filter rows and their entries.
 */
public class CheckTypeBack {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("parentId")
    public String parentId;
    @SerializedName("sort")
    public int sort;
    @SerializedName("children")
    public List<ChildrenDTO> children;

    /**
     * Selection of the whole category, changed only through setSelect.
     */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * A filter row such as 类型, 地区 or 年份.
     */
    public static class ChildrenDTO {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("parentId")
        public String parentId;
        @SerializedName("children")
        public List<ChildrenBean> children;

        public static class ChildrenBean {
            @SerializedName("id")
            public String id;
            @SerializedName("name")
            public String name;
            @SerializedName("parentId")
            public String parentId;

            /**
             * The field is public and also reached through isSelect and setSelect, so both paths
             * read and write the same flag.
             */
            public boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
