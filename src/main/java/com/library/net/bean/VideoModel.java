/*
 * Plain mutable model of one video entry, holding its play url, title, cover, ids, counters, lock
 * and ad flags, source fields and labels. Every field is package-private and is reached through a
 * getter and setter pair that only reads or stores it, with no checks and no derived values. The
 * class has no Gson annotations, so it is filled by code that calls the setters. It implements
 * Serializable, and its label list is held by reference.
 */
package com.library.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 视频实体类
 */
public class VideoModel implements Serializable {
    /**
     * 视频播放地址
     */
    String url;
    /**
     * 视频标题
     */
    String title;
    /**
     * 视频封面
     */
    String thumb;
    /**
     * 视频id
     */
    int espId;
    /**
     * Second integer id beside espId; nothing here links these two ids or the String id field.
     */
    int videoId;
    /**
     * 短剧类型
     */
    String typeId;

    /**
     * 是否需要看看短剧的时候需要广告辅助
     */
    boolean isNeedToWatchExcitationAd;
    /**
     * 序号
     */
    int index;
    /**
     * 选择
     */
    boolean isSelect;
    /**
     * 是否收藏
     */
    boolean isCollect;
    /**
     * 类型
     */
    String classify;
    /**
     * 描述
     */
    String desc;
    /**
     * 备案
     */
    String filings;
    /**
     * 热度
     */
    int hotNum;
    /**
     * 集数
     */
    int totalEpisode;
    /**
     * 转发数量
     */
    int forward;
    /**
     * 是否点赞
     */
    boolean isZan;
    /**
     * id
     */
    String id;
    /**
     * 收藏数量
     */
    int collectNum;
    /**
     * 是否广告
     */
    boolean isAd;
    /**
     * 点赞数量
     */
    int zanNum;
    /**
     * 是否加锁
     */
    boolean isLock;
    /**
     * 列表类型
     */
    int listType;
    /**
     * 排行榜
     */
    int rank;
    /**
     * 分享数量
     */
    int shareNum;

    //广告
    String adImage;
    /**
     * The only long id in the class. Nothing here ties adImage, adId and adLink to the isAd flag;
     * each is set on its own.
     */
    long adId;
    String adLink;
    /**
     * 短剧来源
     */
    int source;
    /**
     * 第三方短剧id
     */
    int thirdPlayId;

    /**
     * 标签
     */
    List<VideoBack.LabelListBean> labelList;

    /**
     * Sole constructor; every field starts at null, 0 or false until the setters fill it.
     */
    public VideoModel() {

    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getEspId() {
        return espId;
    }

    public void setEspId(int espId) {
        this.espId = espId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * Boolean accessors drop the "is" prefix for the setter, so field isNeedToWatchExcitationAd is
     * written through setNeedToWatchExcitationAd.
     */
    public boolean isNeedToWatchExcitationAd() {
        return isNeedToWatchExcitationAd;
    }

    public void setNeedToWatchExcitationAd(boolean needToWatchExcitationAd) {
        isNeedToWatchExcitationAd = needToWatchExcitationAd;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Selection is only stored here; no code in this class clears it on other instances, so
     * keeping a single entry selected is up to callers.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFilings() {
        return filings;
    }

    public void setFilings(String filings) {
        this.filings = filings;
    }

    public int getHotNum() {
        return hotNum;
    }

    public void setHotNum(int hotNum) {
        this.hotNum = hotNum;
    }

    public int getTotalEpisode() {
        return totalEpisode;
    }

    public void setTotalEpisode(int totalEpisode) {
        this.totalEpisode = totalEpisode;
    }

    public int getForward() {
        return forward;
    }

    public void setForward(int forward) {
        this.forward = forward;
    }

    public boolean isZan() {
        return isZan;
    }

    public void setZan(boolean zan) {
        isZan = zan;
    }

    /**
     * Returns the String id, which is separate from the int espId and videoId.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getZanNum() {
        return zanNum;
    }

    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }

    /**
     * Lock state is stored as given; nothing here derives it from the index or the episode count.
     */
    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public boolean isAd() {
        return isAd;
    }

    public void setAd(boolean ad) {
        isAd = ad;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public String getAdImage() {
        return adImage;
    }

    public void setAdImage(String adImage) {
        this.adImage = adImage;
    }

    public String getAdLink() {
        return adLink;
    }

    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }

    public long getAdId() {
        return adId;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public int getSource() {
        return source;
    }

    /**
     * Same int type as source and thirdPlayId in VideoDetailBack, so values copy across without
     * conversion.
     */
    public void setSource(int source) {
        this.source = source;
    }

    public int getThirdPlayId() {
        return thirdPlayId;
    }

    public void setThirdPlayId(int thirdPlayId) {
        this.thirdPlayId = thirdPlayId;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this model.
     */
    public List<VideoBack.LabelListBean> getLabelList() {
        return labelList;
    }

    /**
     * Keeps the caller's list reference without copying it, and accepts null.
     */
    public void setLabelList(List<VideoBack.LabelListBean> labelList) {
        this.labelList = labelList;
    }
}
