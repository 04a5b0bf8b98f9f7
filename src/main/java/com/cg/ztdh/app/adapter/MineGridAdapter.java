/*
 * Binds each VideoBack into item_video. convert loads the cover with Glide, fills the name and the
 * watch-progress text, hides the check icon and leaves the corner tags to
 * BJUtils.bindCornerLabels. The adapter keeps no state of its own, so every row is drawn from its
 * item alone.
 */
package com.cg.ztdh.app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.ImageLoader;
import com.cg.ztdh.app.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.VideoBack;

import java.util.List;

/**
 * The Mine tab's grid of watched, collected or liked videos: cover, name, corner labels and the
 * episode watched up to (the history's episode text, otherwise episodeIndex counted from 1).
 */
public class MineGridAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {

    public MineGridAdapter(List<VideoBack> data) {
        super(R.layout.item_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBack item) {
        ImageView ivThumb = helper.getView(R.id.iv_thumb);
        // DiskCacheStrategy.DATA caches the downloaded source data rather than the transformed
        // bitmap. The crop runs before the rounding, so the corners are cut on the final frame.
        Glide.with(getContext())
                .load(item.cover)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .apply(ImageLoader.coverPlaceholder(ivThumb, 6))
                .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(getContext(), 6)))
                .into(ivThumb);
        helper.setText(R.id.tv_name, item.name);
        if (TextUtils.isEmpty(item.historyEpisode)) {
            // episodeIndex counts from zero, so an index of 2 reads as 观看至3.
            helper.setText(R.id.tv_count, "观看至" + (item.episodeIndex + 1));
        } else {
            helper.setText(R.id.tv_count, "观看至" + item.historyEpisode);
        }
        // This grid has no selection mode, so the check icon is hidden on every row.
        helper.setGone(R.id.iv_check, true);
        BJUtils.bindCornerLabels(item.labelList, helper.getView(R.id.tag), helper.getView(R.id.tag2));
    }
}
