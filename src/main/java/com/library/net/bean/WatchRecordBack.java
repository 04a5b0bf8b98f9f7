/*
 * movieId and totalEpisode arrive as ints, while watchEpisode is a string. Comparing the watched
 * episode with the total therefore needs a conversion first.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The last watched video.
 */
public class WatchRecordBack {
    @SerializedName("movieId")
    public int movieId;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("cover")
    public String cover;
    @SerializedName("name")
    public String name;
    @SerializedName("watchEpisode")
    public String watchEpisode;
    @SerializedName("totalEpisode")
    public int totalEpisode;
}
