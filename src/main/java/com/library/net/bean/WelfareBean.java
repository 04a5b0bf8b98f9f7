/*
 * Gson-mapped welfare task data, with reward amounts, done and received flags, and progress
 * counters. It also holds nested lists of watch-duration rewards, short dramas and sub-tasks. The
 * outer class and every nested class are Serializable, so the whole tree can pass through Java
 * serialization. Absent keys leave ints at 0, booleans at false, and strings and lists at null.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class WelfareBean implements Serializable {
    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "rewardCash")
    public String rewardCash;
    @SerializedName(value = "rewardCoin")
    public String rewardCoin;
    /**
     * taskNum is a String here but an int in TaskBean; Gson binds each one from its own key with
     * its own type.
     */
    @SerializedName(value = "taskNum")
    public String taskNum;
    @SerializedName(value = "isDone")
    public boolean isDone;
    @SerializedName(value = "extraNum")
    public int extraNum;
    @SerializedName(value = "giveGoldBalance")
    public int giveGoldBalance;
    @SerializedName(value = "isReceived")
    public boolean isReceived;
    @SerializedName(value = "watchDuration")
    public int watchDuration;
    @SerializedName(value = "extraReached")
    public int extraReached;
    @SerializedName(value = "extraProgress")
    public int extraProgress;
    @SerializedName(value = "flag")
    public String flag;

    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList directly; it is null
     * when the key is absent.
     */
    @SerializedName(value = "watchRewardList")
    public ArrayList<WatchTaskRewardVO> watchRewardList;
    @SerializedName(value = "shortList")
    public ArrayList<ShortBean> shortList;
    @SerializedName(value = "taskList")
    public ArrayList<TaskBean> taskList;

    public static class ShortBean implements Serializable {
        @SerializedName(value = "id")
        public int id;
        @SerializedName(value = "name")
        public String name;
        @SerializedName(value = "cover")
        public String cover;

    }

    public static class TaskBean implements Serializable {
        @SerializedName(value = "configId")
        public int configId;
        @SerializedName(value = "isDone")
        public boolean isDone;
        @SerializedName(value = "isReceived")
        public boolean isReceived;
        @SerializedName(value = "vipRewardNum")
        public int vipRewardNum;
        @SerializedName(value = "rewardNum")
        public int rewardNum;
        @SerializedName(value = "number")
        public int number;
        @SerializedName(value = "start")
        public int start;
        /**
         * isReceive and isReceived are separate JSON keys and separate fields; each is filled only
         * from its own key and defaults to false.
         */
        @SerializedName(value = "isReceive")
        public boolean isReceive;
        @SerializedName(value = "taskNum")
        public int taskNum;
    }

    public static class WatchTaskRewardVO implements Serializable {
        @SerializedName(value = "id")
        public int id;
        @SerializedName(value = "duration")
        public int duration;
        @SerializedName(value = "rewardNum")
        public int rewardNum;
        @SerializedName(value = "vipRewardNum")
        public int vipRewardNum;
        @SerializedName(value = "isReceived")
        public boolean isReceived;
        /**
         * isReached and isReceived are read independently; nothing here makes one imply the other.
         */
        @SerializedName(value = "isReached")
        public boolean isReached;
    }
}
