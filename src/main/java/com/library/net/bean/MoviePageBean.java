/*
 * Movie paging request body. Unlike BasePageBean, its condition is a plain long, and it adds sort
 * and sub-type codes.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MoviePageBean implements Serializable {
    /**
     * The fixed version id keeps serialized instances readable after compatible class changes.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("condition")
    public long condition;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("sortType")
    public int sortType;
    @SerializedName("subType")
    public int subType;

    /**
     * For example, condition 3, page 1 and size 20 print as MoviePageBean{condition=3, pageNum=1,
     * pageSize=20, sortType=0, subType=0} when the two type codes are 0.
     */
    @Override
    public String toString() {
        return "MoviePageBean{" +
                "condition=" + condition +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                ", sortType=" + sortType +
                ", subType=" + subType +
                '}';
    }
}
