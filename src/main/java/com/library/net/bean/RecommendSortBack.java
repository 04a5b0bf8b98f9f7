/*
 * One sort option of a recommendation list, with a long id, its sort type code and a display name.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class RecommendSortBack {
    @SerializedName("id")
    public long id;
    @SerializedName("sortType")
    public int sortType;
    @SerializedName("name")
    public String name;
}
