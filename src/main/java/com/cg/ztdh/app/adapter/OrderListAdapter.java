/*
 * Binds each ChargeListBack purchase record into item_order_list and switches every row between
 * display mode and edit mode. The caller passes the mode and its own set of selected orderIds
 * through setEditMode, which keeps the set reference and redraws the list. convert then reads both
 * values for each row: in edit mode the check icon mirrors membership in that set; otherwise the
 * corner tags are bound through BJUtils.bindCornerLabels.
 */
package com.cg.ztdh.app.adapter;

import android.text.TextUtils;
import android.view.View;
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
import com.library.net.bean.ChargeListBack;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Purchased (unlocked) episodes. In edit mode every row shows a check icon, checked when its
 * orderId is in the selected set, and the corner labels are hidden.
 */
public class OrderListAdapter extends BaseQuickAdapter<ChargeListBack, BaseViewHolder> {
    /**
     * Stays false until setEditMode is called, so rows start without a check icon.
     */
    private boolean isEditMode;
    /**
     * Replaced by the caller's own set in setEditMode. Because the reference is kept, the caller's
     * later changes to the set show up at the next redraw. It is only read while edit mode is on.
     */
    private Set<String> selectedIds = new HashSet<>();

    public OrderListAdapter(List<ChargeListBack> data) {
        super(R.layout.item_order_list, data);
    }

    public void setEditMode(boolean isEditMode, Set<String> selectedIds) {
        this.isEditMode = isEditMode;
        this.selectedIds = selectedIds;
        // Redraws every row, since the mode changes both the check icon and the tag visibility on
        // all of them.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeListBack item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        Glide.with(getContext())
                .load(item.cover)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .apply(ImageLoader.coverPlaceholder(ivCover, 6))
                .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(getContext(), 6)))
                .into(ivCover);
        helper.setText(R.id.tv_short_name, item.shortName);
        // shortSubIndex counts from zero; isAllUnlock takes precedence over it.
        helper.setText(R.id.tv_sub_index, item.isAllUnlock ? "解锁全集" : "解锁" + (item.shortSubIndex + 1) + "集");
        helper.setText(R.id.tv_time, item.createTime);
        // The amount gets the coin suffix, so 30 becomes 30金币.
        helper.setText(R.id.tv_amount, item.payAmount + "金币");
        helper.setText(R.id.tv_vip_name, item.vipName);
        // Rows without a VIP name remove the label from the layout instead of leaving an empty
        // gap.
        helper.setGone(R.id.tv_vip_name, TextUtils.isEmpty(item.vipName));

        ImageView ivCheck = helper.getView(R.id.iv_check);
        View llTags = helper.getView(R.id.ll_tags);
        // Both branches set the visibility of each view, because a recycled row keeps whatever
        // state the previous item left on it.
        if (isEditMode) {
            ivCheck.setVisibility(View.VISIBLE);
            ivCheck.setImageResource(selectedIds.contains(item.orderId)
                    ? R.drawable.icon_check_selected : R.drawable.icon_check_unselected);
            llTags.setVisibility(View.GONE);
        } else {
            ivCheck.setVisibility(View.GONE);
            llTags.setVisibility(View.VISIBLE);
            BJUtils.bindCornerLabels(item.labelList, helper.getView(R.id.tag), helper.getView(R.id.tag2));
        }
    }
}
