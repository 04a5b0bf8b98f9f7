package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of movieDetails. The String fields go out as set; an empty episodeIndex or playerId
 * leaves the choice to the server.
 */
public class DetailBodyBean {
    @SerializedName("id")
    public int id;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("userId")
    public String userId;
    @SerializedName("episodeIndex")
    public String episodeIndex;
    @SerializedName("playerId")
    public String playerId;
    @SerializedName("episodeId")
    public String episodeId;

    @Override
    public String toString() {
        return "DetailBodyBean{" +
                "id=" + id +
                ", typeId='" + typeId + '\'' +
                ", userId='" + userId + '\'' +
                ", episodeIndex='" + episodeIndex + '\'' +
                ", playerId='" + playerId + '\'' +
                ", episodeId='" + episodeId + '\'' +
                '}';
    }
}
