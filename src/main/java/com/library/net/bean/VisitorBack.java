package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A visitor account: its id and the token the app then sends.
 */
public class VisitorBack {
    @SerializedName("id")
    public long id;
    @SerializedName("token")
    public String token;

    @Override
    public String toString() {
        return "VisitorBack{" +
                "id=" + id +
                ", token present=" + (token != null && !token.isEmpty()) +
                '}';
    }
}
