/*
 * Gson-mapped detail response for one short drama. It carries the unlock fee terms in shortFee,
 * the episode list with lock flags, and the current, next and previous episodes as separate
 * objects. It also holds the selectable player sources and, further down, the drama's own
 * metadata. Gson fills each field from the key in its @SerializedName and leaves a field at null,
 * 0 or false when that key is absent, so object and list fields must be null-checked. Every nested
 * class implements Serializable because Java serialization of the outer object follows each object
 * it references.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoDetailBack implements Serializable{


    /**
     * Unlock fee terms; null when the response omits shortFee, so check it before reading the coin
     * amounts.
     */
    @SerializedName(value = "shortFee")
    public ShortFeeBean shortFee;
    /**
     * Gson builds this list in JSON order; it is null, not empty, when the key is missing.
     */
    @SerializedName(value = "episodeList")
    public List<EpisodeListDTO> episodeList;
    @SerializedName(value = "source")
    public int source;
    @SerializedName(value = "thirdPlayId")
    public int thirdPlayId;
    @SerializedName(value = "playerId")
    public int playerId;
    /**
     * Preview length in seconds; an absent key gives 0, which cannot be told apart from an
     * explicit zero.
     */
    @SerializedName(value = "previewSeconds")
    public int previewSeconds;
    /**
     * Current, next and previous episodes are three distinct classes with the same four keys, so
     * one cannot be assigned to another without copying the fields.
     */
    @SerializedName(value = "currentEpisode")
    public CurrentEpisodeDTO currentEpisode;
    @SerializedName(value = "nextEpisode")
    public NextEpisodeDTO nextEpisode;
    @SerializedName(value = "previousEpisode")
    public PreviousEpisodeDTO previousEpisode;
    /**
     * Each SourceDTO in this list carries its own local selection flag next to the server data.
     */
    @SerializedName(value = "moviePlayerList")
    public List<SourceDTO> moviePlayerList;

    public static class SourceDTO implements Serializable {
        @SerializedName(value = "id")
        public int id;
        @SerializedName(value = "moviePlayerName")
        public String moviePlayerName;
        @SerializedName(value = "typeId")
        public String typeId;
        @SerializedName(value = "episodeTotal")
        public int episodeTotal;
        public boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    public static class EpisodeListDTO implements Serializable {
        @SerializedName(value = "id")
        public int id;
        @SerializedName(value = "episode")
        public String episode;
        @SerializedName(value = "url")
        public String url;
        /**
         * An absent key leaves the episode unlocked, since a boolean defaults to false.
         */
        @SerializedName(value = "lock")
        public boolean lock;
    }

    /**
     * 上一集
     */
    public static class PreviousEpisodeDTO implements Serializable {
        @SerializedName(value = "id")
        public int id;
        @SerializedName(value = "episode")
        public String episode;
        @SerializedName(value = "url")
        public String url;
        @SerializedName(value = "lock")
        public boolean lock;

    }

    /**
     * 下一集
     */
    public static class NextEpisodeDTO implements Serializable {
        @SerializedName(value = "id")
        public int id;
        @SerializedName(value = "episode")
        public String episode;
        @SerializedName(value = "url")
        public String url;
        @SerializedName(value = "lock")
        public boolean lock;

    }

    /**
     * 当前集
     */
    public static class CurrentEpisodeDTO implements Serializable {
        @SerializedName(value = "id")
        public int id;
        @SerializedName(value = "episode")
        public String episode;
        @SerializedName(value = "url")
        public String url;
        @SerializedName(value = "lock")
        public boolean lock;
    }


    public static class ShortFeeBean implements Serializable {
        /**
         * Filled from the JSON key shortId even though the field is named episode, so code must
         * read it as episode.
         */
        @SerializedName(value = "shortId")
        public String episode;
        @SerializedName(value = "coinUnlockAll")
        public int coinUnlockAll;
        @SerializedName(value = "coinUnlockOne")
        public int coinUnlockOne;
        @SerializedName(value = "freeEpisode")
        public int freeEpisode;
        @SerializedName(value = "unlockAll")
        public String unlockAll;
        @SerializedName(value = "unlockOne")
        public String unlockOne;
    }



    /**
     * Gson matches by key, not by declaration order, so these metadata fields bind the same way as
     * those above.
     */
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "cover")
    public String cover;
    @SerializedName(value = "desc")
    public String desc;
    @SerializedName(value = "typeId")
    public String typeId;
    @SerializedName(value = "url")
    public String url;
    @SerializedName(value = "classify")
    public String classify;
    @SerializedName(value = "area")
    public String area;
    @SerializedName(value = "filings")
    public String filings;
    @SerializedName(value = "year")
    public String year;
    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "episodeIndex")
    public int episodeIndex;
    /**
     * Reuses the label type nested in VideoBack, bound under the key labelRVO.
     */
    @SerializedName(value = "labelRVO")
    public List<VideoBack.LabelListBean> labelRVO;
    @SerializedName(value = "totalEpisode")
    public int totalEpisode;
}
