/*
 * All three fields are strings, movieId included, so a numeric id has to be converted before it is
 * stored here.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A search hit the user opened.
 */
public class SearchRecordBean {
    @SerializedName("movieId")
    public String movieId;
    @SerializedName("movieName")
    public String movieName;
    @SerializedName("typeId")
    public String typeId;
}
