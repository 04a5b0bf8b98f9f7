/*
 * Request body for a praise action on one episode of a movie, serialized by Gson with the keys
 * given in the annotations.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class PraiseRequestBean {
    @SerializedName("action")
    public int action;
    /**
     * Sent under the key "movieId" although the Java field is id, and toString prints it as id.
     */
    @SerializedName("movieId")
    public int id;
    @SerializedName("episodeIndex")
    public int episodeIndex;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("source")
    public int source;

    @Override
    public String toString() {
        return "PraiseRequestBean{" +
                "action=" + action +
                ", id=" + id +
                ", episodeIndex=" + episodeIndex +
                ", typeId='" + typeId + '\'' +
                ", source=" + source +
                '}';
    }
}
