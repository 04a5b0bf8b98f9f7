/*
 * Callback contract through which a short-video page view reports progress changes and taps on its
 * title, hot, like, collect, share, play and episode-list controls.
 */
package com.cg.ztdh.app.video;

public interface ShortVideoViewInterface {
    void onProgressChanged(int progress);

    /**
     * 短剧播放按钮点击事件
     */
    default boolean onPlayClick() {
        return false;
    }

    void titleClick();

    void hotClick();

    void dzClick(); // 点赞点击事件

    void collectClick(); // 收藏点击事件

    void shareClick();

    void numListClick();
}
