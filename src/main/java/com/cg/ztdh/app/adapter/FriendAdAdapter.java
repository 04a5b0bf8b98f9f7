/*
 * Binds each FriendAdBack to item_friend_ad. convert loads adImage into the image view with Glide,
 * and the item click listener registered in the constructor opens adLink through an ACTION_VIEW
 * intent.
 */
package com.cg.ztdh.app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cg.ztdh.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.FriendAdBack;

import java.util.List;

/**
 * One image per ad; a tap opens the ad's link in the browser.
 */
public class FriendAdAdapter extends BaseQuickAdapter<FriendAdBack, BaseViewHolder> {

    public FriendAdAdapter(List<FriendAdBack> data) {
        super(R.layout.item_friend_ad, data);
        setOnItemClickListener((adapter, view, position) -> {
            String adLink = getItem(position).adLink;
            // Ads whose link is null or empty ignore taps.
            if (TextUtils.isEmpty(adLink)) {
                return;
            }
            // The link is trimmed so surrounding whitespace does not end up in the parsed Uri.
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adLink.trim())));
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendAdBack item) {
        ImageView ivAdImage = helper.getView(R.id.iv_ad_image);
        Glide.with(getContext()).load(item.adImage).into(ivAdImage);
    }
}
