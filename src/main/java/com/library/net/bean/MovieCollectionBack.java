/*
 * Holds a tab's long id and display name as read from JSON.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A movie collection tab.
 */
public class MovieCollectionBack {
    @SerializedName("id")
    public long id;
    @SerializedName("name")
    public String name;
}
