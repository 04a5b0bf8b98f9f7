/*
 * Holds a single suggestion string read from the value key.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A search suggestion.
 */
public class SearchTipsBack {
    @SerializedName("value")
    public String value;
}
