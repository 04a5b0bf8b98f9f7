/*
 * Binds each AppAdBack to one gold_item_grid_ad cell: convert loads adImage with Glide and sets
 * name as the title. The adapter registers no click handling of its own.
 */
package com.cg.ztdh.app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.cg.ztdh.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.AppAdBack;

import java.util.List;

/**
 * Grid of ad icons with their names. Taps are handled by the caller's item click listener.
 */
public class GridAdAdapter extends BaseQuickAdapter<AppAdBack, BaseViewHolder> {

    public GridAdAdapter(List<AppAdBack> data) {
        super(R.layout.gold_item_grid_ad, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppAdBack item) {
        ImageView ivAdImage = helper.getView(R.id.iv_ad_image);
        // CenterCrop scales the image to cover the whole view and cuts off what overflows, so
        // icons of any aspect ratio fill the same area.
        Glide.with(getContext()).load(item.adImage).transform(new CenterCrop()).into(ivAdImage);
        helper.setText(R.id.tv_ad_title, item.name);
    }
}
