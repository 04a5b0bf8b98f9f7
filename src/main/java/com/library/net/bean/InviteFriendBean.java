/*
 * One invite entry with its count and reward tiers.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InviteFriendBean implements Serializable {


    @SerializedName("id")
    public int id;
    @SerializedName("flag")
    public String flag;
    @SerializedName("name")
    public String name;
    @SerializedName("inviteCount")
    public int inviteCount;
    /**
     * The JSON key inviteRewardList fills the field named rewardList.
     */
    @SerializedName("inviteRewardList")
    public List<InviteRewardBean> rewardList;
}
