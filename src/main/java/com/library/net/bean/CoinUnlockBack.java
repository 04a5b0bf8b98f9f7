/*
 * Reply to a coin unlock. It reports the unlock flags, the coins spent and the remaining gold
 * balance, which arrives as a string.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class CoinUnlockBack {
    @SerializedName("allUnlock")
    public boolean allUnlock;
    @SerializedName("cost")
    public int cost;
    @SerializedName("episodeIndex")
    public long episodeIndex;
    @SerializedName("goldBalance")
    public String goldBalance;
    @SerializedName("targetId")
    public long targetId;
    @SerializedName("targetType")
    public int targetType;
    @SerializedName("unlocked")
    public boolean unlocked;


}
