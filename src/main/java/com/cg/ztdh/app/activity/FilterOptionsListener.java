/*
 * Receives filter-option data through NetApi.CacheBeanListener and writes it straight into
 * FilterActivity's package-visible lists. It rebuilds the category chips behind a leading "全部"
 * entry with id 0. It rebuilds the pay-type chips behind a matching "全部" entry and keeps only four
 * named types. Both callbacks end by calling loadVideoList.
 */
package com.cg.ztdh.app.activity;

import android.util.Log;

import com.cg.ztdh.app.base.NetApi;
import com.library.net.bean.FilterOptionsBack;

// 处理筛选选项数据：更新分类和付费方式列表后加载视频列表
class FilterOptionsListener implements NetApi.CacheBeanListener<FilterOptionsBack> {
    final FilterActivity activity;

    FilterOptionsListener(final FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void needUpdate(boolean needRefresh, FilterOptionsBack Info) {

        // A null payload leaves both lists untouched but still loads videos below.
        if (Info != null) {
            // 更新分类列表
            activity.classifyList.clear();
                FilterOptionsBack.ClassifyItem item = new FilterOptionsBack.ClassifyItem();
            item.id = 0;
            item.name = "全部";
            // The "全部" entry with id 0 keeps the activity's rule that position 0 means
            // selectedClassify 0.
            activity.classifyList.add(item);
            if (Info.classifyList!= null && !Info.classifyList.isEmpty()) {
                activity.classifyList.addAll(Info.classifyList);
            }
            activity.classifyAdapter.notifyDataSetChanged();

            activity.payTypeList.clear();
            // 添加"全部"选项（id=0，表示不筛选付费方式）
            FilterOptionsBack.PayTypeItem allPayType = new FilterOptionsBack.PayTypeItem();
            allPayType.id = 0;
            allPayType.name = "全部";
            activity.payTypeList.add(allPayType);

            if (Info.payTypeList != null && !Info.payTypeList.isEmpty()) {
                // 只保留免费、VIP、金币、专属
                for (FilterOptionsBack.PayTypeItem item1 : Info.payTypeList) {
                    // Only items named 免费, VIP, 金币 or 专属 pass, in the server's order; all other
                    // names are dropped.
                    if (!"免费".equals(item1.name) && !"VIP".equals(item1.name)
                            && !"金币".equals(item1.name) && !"专属".equals(item1.name)) {
                        continue; // 跳过不需要展示的筛选项
                    }
                    activity.payTypeList.add(item1);
                }
            }
            activity.payTypeAdapter.notifyDataSetChanged();
        }
        // Runs whether or not Info was null, so the grid always loads once options arrive.
        activity.loadVideoList();
    }

    @Override
    public void error(Exception e) {
        Log.e("FilterActivity", "loadFilterOptions error", e);
        // 加载筛选条件失败，仍然可以加载视频列表（使用默认筛选条件）
        activity.loadVideoList();
    }
}
