/*
 * Supplies pages to a ViewPager of short-drama items. Each page is either a full-page image ad or
 * a video page showing title, description, episode count, genre tags, corner labels and an
 * optional hot-rank row. Page views are recycled: destroyItem puts a removed view into mViewPool,
 * and instantiateItem reuses the first pooled view and its tagged ViewHolder before inflating a
 * new one. In loop mode the adapter reports a thousand times the list size, maps each pager
 * position back with a modulo, and starts in the middle so the user can scroll both ways.
 */
package com.cg.ztdh.app.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.ImageLoader;
import com.jiaoay.expandabletextview.widget.ExpandableTextView;
import com.library.net.bean.VideoModel;
import com.library.net.view.DYLoadingView;

import java.util.ArrayList;
import java.util.List;

public class Tiktok2Adapter extends PagerAdapter {

    /**
     * Views detached by destroyItem, waiting to be rebound; each one carries its ViewHolder as its
     * tag.
     */
    private List<View> mViewPool = new ArrayList<>();
    private List<VideoModel> mVideoBeans;

    /**
     * getCount, getRealPosition and getLoopStartPosition all read this flag, so changing it after
     * the pager has read the count needs notifyDataSetChanged to keep them consistent.
     */
    private boolean mIsLoop = false;
    private boolean showActions = true;
    private OnAdClickListener onAdClickListener;

    public void setOnAdClickListener(OnAdClickListener onAdClickListener) {
        this.onAdClickListener = onAdClickListener;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so the list must not be emptied
     * while pages are bound.
     */
    public Tiktok2Adapter(List<VideoModel> videoBeans) {
        this.mVideoBeans = videoBeans;
    }

    /**
     * 设置是否可以循环滑动
     */
    public void setLoop(boolean isLoop) {
        mIsLoop = isLoop;
    }

    public void setShowActions(boolean showActions) {
        this.showActions = showActions;
    }

    /**
     * 获取真实position
     */
    public int getRealPosition(int position) {
        // With 3 items in loop mode, pager position 1501 maps to item 1. Without looping the
        // position is used as is, and an empty or null list yields 0.
        if (mVideoBeans != null && mVideoBeans.size() != 0) {
            return mIsLoop ? position % mVideoBeans.size() : position;
        } else {
            return 0;
        }
    }

    /**
     * 获取循环滑动的起始位置
     */
    public int getLoopStartPosition() {
        // Starts at size*500, the middle of the size*1000 range. With 3 items the pager opens at
        // 1500, which maps to item 0 and leaves 1500 pages on each side.
        if (mVideoBeans != null && mVideoBeans.size() != 0) {
            return mIsLoop ? mVideoBeans.size() * 500 : 0;
        } else {
            return 0;
        }
    }

    @Override
    public int getCount() {
        if (mVideoBeans != null && mVideoBeans.size() != 0) {
            // Loop mode multiplies the size by 1000, so the wrap-around is finite but far larger
            // than a user will scroll; with 3 items this gives 3000 pages.
            return mIsLoop ? mVideoBeans.size() * 1000 : mVideoBeans.size();
        } else {
            return 0;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        View cacheView = null;
        if (mViewPool.size() > 0) {
            cacheView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        ViewHolder viewHolder;
        if (cacheView == null) {
            cacheView = LayoutInflater.from(context).inflate(R.layout.video_item_tik_tok, container, false);
            viewHolder = new ViewHolder(cacheView);
        } else {
            // Pooled views always have a holder, because the ViewHolder constructor stores itself
            // in the view's tag.
            viewHolder = (ViewHolder) cacheView.getTag();
        }
        final VideoModel item = mVideoBeans.get(getRealPosition(position));
        // Stores the pager position, not the modulo-mapped list index.
        viewHolder.mPosition = position;

        if (item.isAd()) {
            // Ad pages show the ad container and scroll tip, and hide the video view, the ad frame
            // and the loading spinner. The spinner is also stopped, because the view may have come
            // from the pool.
            viewHolder.adContent.setVisibility(View.VISIBLE);
            viewHolder.scrollTip.setVisibility(View.VISIBLE);
            viewHolder.mTikTokView.setVisibility(View.GONE);
            viewHolder.ivAdImage.setVisibility(View.VISIBLE);
            viewHolder.adFrame.setVisibility(View.GONE);
            viewHolder.dyLoadingView.setVisibility(View.GONE);
            viewHolder.dyLoadingView.stop();

            Glide.with(context)
                    .load(item.getAdImage())
                    .apply(ImageLoader.coverPlaceholder(viewHolder.ivAdImage, 0))
                    .into(viewHolder.ivAdImage);

            // The item is captured on each bind, so a recycled view's listener refers to the
            // current ad. The listener field is read at click time, so it may be set after
            // binding.
            viewHolder.ivAdImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAdClickListener != null) {
                        onAdClickListener.onImageAdClick(item);
                    }
                }
            });
        } else {
            // Video pages hide the ad container and stop the spinner left over from a pooled ad
            // page before showing the video view.
            viewHolder.adContent.setVisibility(View.GONE);
            viewHolder.dyLoadingView.setVisibility(View.GONE);
            viewHolder.dyLoadingView.stop();
            viewHolder.mTikTokView.setVisibility(View.VISIBLE);
            if (!showActions) {
                viewHolder.rlZan.setVisibility(View.GONE);
                viewHolder.rlCollect.setVisibility(View.GONE);
                viewHolder.rlForward.setVisibility(View.GONE);
            }
            viewHolder.mTikTokView.setThumb(item.getThumb());

            viewHolder.tv_title.setText(item.getTitle());
            // A null or empty description is passed on as an empty string.
            viewHolder.tv_desc.setText(TextUtils.isEmpty(item.getDesc()) ? "" : item.getDesc(), false, null);
            viewHolder.totleNum.setText(item.getTotalEpisode() + "集");

            String classifyText = BJUtils.normalizeClassifyForDisplay(item.getClassify());
            if (TextUtils.isEmpty(classifyText)) {
                viewHolder.type.setVisibility(View.GONE);
                viewHolder.type2.setVisibility(View.GONE);
            } else {
                // Only the first two comma-separated genres are shown: "A,B,C" sets type to A and
                // type2 to B and drops C. A single genre hides type2.
                String[] typeText = classifyText.split(",");
                viewHolder.type.setVisibility(View.VISIBLE);
                viewHolder.type.setText(typeText[0]);
                if (typeText.length > 1) {
                    viewHolder.type2.setVisibility(View.VISIBLE);
                    viewHolder.type2.setText(typeText[1]);
                } else {
                    viewHolder.type2.setVisibility(View.GONE);
                }
            }

            BJUtils.bindCornerLabels(item.getLabelList(), viewHolder.tv_corner_tag, viewHolder.tv_corner_tag2);

            viewHolder.tv_more.setText("详情");
            viewHolder.beian.setText(item.getFilings());
            // List type 0 turns on the hot-rank row; rank 3, for example, gives text beginning
            // "TOP3 | 热度值" followed by the formatted hot number. Any other list type hides the
            // row.
            if (item.getListType() == 0) {
                viewHolder.hotLl.setVisibility(View.VISIBLE);
                viewHolder.videoListTypeIv.setImageResource(R.drawable.ic_phb_hot);
                viewHolder.videoListTitle.setText("实时热榜");
                viewHolder.row.setImageResource(R.drawable.ic_hot_right_row);
                viewHolder.hotTv.setTextColor(Color.parseColor("#FF8D00"));
                viewHolder.hotTv.setText("TOP" + item.getRank() + " | 热度值" + BJUtils.formatNumber(item.getHotNum()));

            } else {
                viewHolder.hotLl.setVisibility(View.GONE);

            }
        }

        // The view is added to the container and returned as the page key that isViewFromObject
        // and destroyItem receive.
        container.addView(cacheView);
        return cacheView;
    }

    public interface OnAdClickListener {
        void onImageAdClick(VideoModel item);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The removed view goes back to the pool with its holder tag intact, ready for the next
        // instantiateItem.
        View cacheView = (View) object;
        container.removeView(cacheView);
        mViewPool.add(cacheView);
    }

    /**
     * Caches every child lookup for one page view. Action, text and hot-row views are looked up
     * inside the TikTokView; the player container, ad, loading and scroll-tip views are looked up
     * in the page root.
     */
    public static class ViewHolder {
        public TikTokView mTikTokView;
        public ImageView mThumb;
        public FrameLayout mPlayerContainer, adContent, adFrame;
        public View hotLl, scrollTip;

        public View rlZan, rlCollect, rlForward;


        public ImageView iv_zan, iv_collect, iv_forward, ivAdImage, row,videoListTypeIv;

        public TextView tv_zan_count, tv_collect_count, tv_corner_tag2, hotTv, tv_corner_tag, videoListTitle,
                tv_forward_count, tv_title, tv_more, beian, totleNum, type, type2;

        public ExpandableTextView tv_desc;
        public DYLoadingView dyLoadingView;

        public int mPosition;

        ViewHolder(View cacheView) {
            this.mTikTokView = cacheView.findViewById(R.id.tiktok_View);
            this.mPlayerContainer = cacheView.findViewById(R.id.container);

            this.rlZan = this.mTikTokView.findViewById(R.id.rlZan);
            this.iv_zan = this.mTikTokView.findViewById(R.id.iv_zan);
            this.tv_zan_count = this.mTikTokView.findViewById(R.id.tv_zan_count);
            this.rlCollect = this.mTikTokView.findViewById(R.id.rlCollect);
            this.iv_collect = this.mTikTokView.findViewById(R.id.iv_collect);
            this.tv_collect_count = this.mTikTokView.findViewById(R.id.tv_collect_count);
            this.rlForward = this.mTikTokView.findViewById(R.id.rlForward);
            this.iv_forward = this.mTikTokView.findViewById(R.id.iv_forward);
            this.tv_forward_count = this.mTikTokView.findViewById(R.id.tv_forward_count);
            this.tv_title = this.mTikTokView.findViewById(R.id.tv_title);
            this.beian = this.mTikTokView.findViewById(R.id.beian);
            this.totleNum = this.mTikTokView.findViewById(R.id.totleNum);
            this.type = this.mTikTokView.findViewById(R.id.type);
            this.type2 = this.mTikTokView.findViewById(R.id.type2);
            this.tv_corner_tag = this.mTikTokView.findViewById(R.id.tag);
            this.tv_corner_tag2 =mTikTokView.findViewById(R.id.tag2);
            this.tv_desc = mTikTokView.findViewById(R.id.tv_desc);
            this.tv_more = mTikTokView.findViewById(R.id.tv_more);

            this.hotLl = mTikTokView.findViewById(R.id.hotLl);
            this.hotTv = mTikTokView.findViewById(R.id.hotTv);
            this.videoListTypeIv = mTikTokView.findViewById(R.id.videoListTypeIv);
            this.videoListTitle = mTikTokView.findViewById(R.id.videoListTitle);
            this.row = mTikTokView.findViewById(R.id.row);


            this.adFrame = cacheView.findViewById(R.id.adFrame);

            this.dyLoadingView = cacheView.findViewById(R.id.dyLoading);
            this.adContent = cacheView.findViewById(R.id.adContent);
            this.scrollTip = cacheView.findViewById(R.id.scrollTip);
            this.ivAdImage = cacheView.findViewById(R.id.ivAdImage);

            // Storing the holder in the tag is what lets instantiateItem recover it from a pooled
            // view.
            cacheView.setTag(this);
        }
    }
}
