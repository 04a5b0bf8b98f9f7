package com.cg.ztdh.app.manager;

public interface OnViewPagerListener {
    /**
     * 初始化完成
     */
    void onInitComplete();

    /**
     * 释放布局
     * @param isNext  是否为下一个
     * @param position  位置
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中布局
     * @param position 位置
     * @param isBottom 是否拉到底
     */
    void onPageSelected(int position, boolean isBottom);
}
