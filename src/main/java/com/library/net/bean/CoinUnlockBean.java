/*
 * Coin unlock request naming the target and its type, an episode index and an allUnlock flag.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class CoinUnlockBean {

    @SerializedName("allUnlock")
    public boolean allUnlock;
    @SerializedName("episodeIndex")
    public long episodeIndex;
    @SerializedName("targetId")
    public long targetId;
    @SerializedName("targetType")
    public int targetType;

}
