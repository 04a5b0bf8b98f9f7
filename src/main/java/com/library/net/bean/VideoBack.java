/*
 * Describes one video item as decoded by Gson, with its labels, counters, pay info and optional ad
 * data, plus a few fields that carry no @SerializedName, such as a selection flag and a playback
 * position. Nested beans model the label list and each label's functions. LABEL_LIST_TYPE supplies
 * the full generic List<LabelListBean> type for code that parses such lists itself.
 */
package com.library.net.bean;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class VideoBack implements Serializable {

    /**
     * The anonymous TypeToken subclass keeps the generic argument that erasure would otherwise
     * drop, so Gson can build LabelListBean elements rather than plain maps.
     */
    public static final Type LABEL_LIST_TYPE = new TypeToken<List<LabelListBean>>(){}.getType();

    /**
     * Although it is private and not annotated, Gson's default rules still map this field under
     * the key "checked". It starts false on every instance built through the no-arg constructor.
     */
    private boolean checked = false;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @SerializedName("adId")
    public long adId;
    @SerializedName("adLink")
    public String adLink;
    @SerializedName("adImage")
    public String adImage;
    @SerializedName("isAd")
    public boolean isAd;

    public static final String FREE_EPISODE = "FREE_EPISODE";
    public static final String UNLOCK_ALL = "UNLOCK_ALL";
    public static final String UNLOCK_ONE = "UNLOCK_ONE";
    //定制
    public static final String CUSTOMIZE = "CUSTOMIZE";

    /**
     * One label with a weight and its list of LabelFunctionBean entries. Here id is a String,
     * while LabelFunctionBean.id is an int.
     */
    public static class LabelListBean  implements Serializable{
        @SerializedName("LabelFuncitonList")
        public List<LabelFunctionBean> LabelFuncitonList;
        @SerializedName("name")
        public String name;
        @SerializedName("flag")
        public String flag;
        @SerializedName("id")
        public String id;
        @SerializedName("weight")
        public int weight;
        @SerializedName("createTime")
        public String createTime;
    }

    public static class LabelFunctionBean  implements Serializable{
        @SerializedName("name")
        public String name;
        @SerializedName("flag")
        public String flag;
        @SerializedName("id")
        public int id;
        /**
         * task_num arrives as a String, not as a number.
         */
        @SerializedName("task_num")
        public String task_num;
    }

    @SerializedName("typeId")
    public String typeId;
    @SerializedName("area")
    public String area;
    //剧集分类
    @SerializedName("classify")
    public String classify;
    //播放的集数
    @SerializedName("episodeIndex")
    public int episodeIndex;
    @SerializedName("collectNum")
    public int collectNum;
    @SerializedName("source")
    public String source;
    @SerializedName("cover")
    public String cover;
    @SerializedName("desc")
    public String desc;
    /**
     * historyEpisode is a String, while episodeIndex above is an int.
     */
    @SerializedName("historyEpisode")
    public String historyEpisode;
    public long positionMs;
    @SerializedName("id")
    public int id;

    /**
     * Uses the same LabelListTypeAdapter as RankListBack.labelList, overriding Gson's default list
     * handling.
     */
    @SerializedName("labelList")
    @JsonAdapter(LabelListTypeAdapter.class)
    public List<LabelListBean> labelList;
    /**
     * movieId is a String here but an int in RankListBack.
     */
    @SerializedName("movieId")
    public String movieId;
    /**
     * name and filings are given initial values, so a response that lacks these keys leaves those
     * values in place rather than null.
     */
    @SerializedName("name")
    public String name = "";
    @SerializedName("filings")
    public String filings = "";
    @SerializedName("hotNum")
    public int hotNum;
    @SerializedName("playNum")
    public int playNum;
    @SerializedName("rankNum")
    public int rankNum;
    @SerializedName("hotSreachNum")
    public int hotSreachNum;
    @SerializedName("playTotalNum")
    public int playTotalNum;
    @SerializedName("rank")
    public int rank;
    @SerializedName("thumbsUpNum")
    public int thumbsUpNum;
    @SerializedName("sort")
    public int sort;
    @SerializedName("type")
    public String type;
    @SerializedName("url")
    public String url;
    @SerializedName("totalEpisode")
    public int totalEpisode;
    @SerializedName("year")
    public String year;
    /**
     * shortFee is typed as VideoDetailBack.ShortFeeBean, not as the nested ShortFeeBean declared
     * below, so Gson never fills that nested type through this field.
     */
    @SerializedName("shortFee")
    public VideoDetailBack.ShortFeeBean shortFee;
    public String catalogKey;
    public int ListType;
    public String recordId;// 视频添加足迹时 返回的记录id

    /**
     * The JSON key shortId fills the field episode. freeEpisode is an int, while unlockAll and
     * unlockOne are strings.
     */
    public static class ShortFeeBean {

        @SerializedName("freeEpisode")
        public int freeEpisode;
        @SerializedName("shortId")
        public String episode;
        @SerializedName("unlockAll")
        public String unlockAll;
        @SerializedName("unlockOne")
        public String unlockOne;
    }

}
