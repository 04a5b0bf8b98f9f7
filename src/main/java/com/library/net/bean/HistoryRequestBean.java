/*
 * Watch-history request body that Gson maps by the annotated keys.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class HistoryRequestBean {
    @SerializedName("episode")
    public String episode;
    @SerializedName("id")
    public int id;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("watchDuration")
    public int watchDuration;
    @SerializedName("playerId")
    public int playerId;

    /**
     * Every value except id is wrapped in single quotes, so watchDuration 120 prints as
     * watchDuration='120'.
     */
    @Override
    public String toString() {
        return "HistoryRequestBean{" +
                "episode='" + episode + '\'' +
                ", id=" + id +
                ", typeId='" + typeId + '\'' +
                ", watchDuration='" + watchDuration + '\'' +
                ", playerId='" + playerId + '\'' +
                '}';
    }
}
