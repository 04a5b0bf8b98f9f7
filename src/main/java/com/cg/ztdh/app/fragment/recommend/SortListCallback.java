/*
 * Fills the fragment's shared sort list from a result, selects the first entry's sort type, and
 * refreshes both tab adapters. It always loads the video list afterwards; a null or empty result,
 * or an error, leaves the sorts unchanged and still triggers the load.
 */
package com.cg.ztdh.app.fragment.recommend;

import com.cg.ztdh.app.base.NetApi;
import com.library.net.bean.RecommendSortBack;

import java.util.List;

class SortListCallback implements NetApi.CacheBeanListener<List<RecommendSortBack>> {
    final JCDJFragment owner;

    SortListCallback(final JCDJFragment owner) {
        this.owner = owner;
    }

    @Override
    public void needUpdate(boolean isCache, List<RecommendSortBack> baseBeanList) {
        if (baseBeanList != null && !baseBeanList.isEmpty()) {
            owner.sortList.clear();
            owner.sortList.addAll(baseBeanList);
            if (!owner.sortList.isEmpty()) {
                owner.currentSortType = owner.sortList.get(0).sortType;
            }
            if (owner.mViewBinding.topRecyvlerview.getAdapter() != null) {
                owner.mViewBinding.topRecyvlerview.getAdapter().notifyDataSetChanged();
            }
            if (owner.stickySortAdapter != null) {
                owner.stickySortAdapter.notifyDataSetChanged();
            }
        }
        owner.getVideoList();
    }

    @Override
    public void error(Exception errorMsg) {
        owner.getVideoList();
    }
}
