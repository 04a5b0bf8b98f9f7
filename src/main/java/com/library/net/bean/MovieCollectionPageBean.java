/*
 * All four fields are primitives, so any left unset go out as 0 rather than being dropped from the
 * JSON.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Paged request for one collection's videos.
 */
public class MovieCollectionPageBean {
    @SerializedName("collectionId")
    public long collectionId;
    @SerializedName("sortType")
    public int sortType;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pageSize")
    public int pageSize;
}
