/*
 * Shows the list returned by the thumbsUpList endpoint as a three-column grid, using the same
 * paging, pull-to-refresh, LoadSir and banner-ad scheme as the collect screen but without a
 * trailing history tile. initView sets up the adapter, footer and listeners, bodyMethod starts the
 * first load, and every refresh path ends in loadData, which rewrites the shared list that
 * HistoryAdapter renders. Unlike the collect screen, loadData reads pageIndex when the response
 * arrives, and all failure paths go through onLoadFailed to stop the spinner and roll the page
 * back. An empty view is installed only when no banner ad was found during initView.
 */
package com.cg.ztdh.app.fragment.collect;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseFragment;
import com.cg.ztdh.app.base.ErrorCallback;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.FmCollectBinding;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.ImageLoader;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.BasePageBean;
import com.library.net.bean.PicParamsBean;
import com.library.net.bean.VideoBack;
import com.library.net.manager.SpManager;
import com.library.net.util.AdPicUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DzHomement extends BaseFragment<FmCollectBinding> {
    /**
     * End-padding footer; initView attaches it and every first-page load removes it, re-adding it
     * only when a non-empty last page arrives.
     */
    private View footView;
    private View bannerView;
    private LoadService loadService;
    private HistoryAdapter adapter;
    /**
     * Same list object the adapter holds, so loadData mutates it in place and then notifies.
     */
    private List<VideoBack> list = new ArrayList<>();
    /**
     * A page shorter than 40 records marks the end of the list.
     */
    private int pageSize = 40;
    private View ivClose;
    /**
     * Set only by setBanner when an ad is found and never cleared; initView reads it right after
     * calling setBanner.
     */
    private boolean hasAd;
    FrameLayout fmContent;
    private boolean isFirstCreate = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The load layout becomes the fragment's root so LoadSir can cover the content with
        // loading or error pages.
        loadService = LoadSir.getDefault().register(view, (Callback.OnReloadListener) this::onViewClicked);
        return loadService.getLoadLayout();
    }

    /**
     * Reload from the error page restarts from the first page.
     */
    private void onViewClicked(View v) {
        loadService.showCallback(LoadingCallback.class);
        resetPageIndex();
        loadData();
    }

    @Override
    protected void initView() {
        adapter = new HistoryAdapter(list);
        // Must run before the hasAd check below, since that check depends on what it sets.
        setBanner();
        BJUtils.setCommonGridRecycler(mViewBinding.recyclerview, 3);
        mViewBinding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from list directly; the adapter shares this list, so the position indexes the
            // same item.
            VideoBack videoBack = list.get(position);
            BJUtils.commonItemRouter(mContext,videoBack);
        });
        // The empty layout is installed only when no banner ad was found at this point.
        if (!hasAd) {
            adapter.setEmptyView(R.layout.view_common_empty);
        }
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview_end_padding, null);
        // Attached here, but loadData removes it at once for the first page, so it shows only
        // after the end is reached.
        adapter.addFooterView(footView);
        mViewBinding.refreshLayout.setEnableAutoLoadMore(true);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndexPlus();
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the no-more-data state lets load-more fire again after a list that had
                // reached its end is refreshed.
                adapter.removeFooterView(footView);
                mViewBinding.refreshLayout.resetNoMoreData();
                mViewBinding.refreshLayout.setEnableLoadMore(true);
                resetPageIndex();
                loadData();
            }
        });
    }

    @Override
    protected void bodyMethod() {
        loadData();
    }

    /**
     * Public entry for reloading from outside; returns early when the view binding or refresh
     * layout is not available.
     */
    public void refreshData() {
        if (mViewBinding == null || mViewBinding.refreshLayout == null) {
            return;
        }
        adapter.removeFooterView(footView);
        mViewBinding.refreshLayout.resetNoMoreData();
        mViewBinding.refreshLayout.setEnableLoadMore(true);
        // Adds a banner only if none is attached and an ad config is found.
        setBanner();
        resetPageIndex();
        loadData();
    }


    private void loadData() {
        BasePageBean basePageBean = new BasePageBean();
        // pageIndex is read here and read again in the callbacks, so a refresh started mid-request
        // changes which branch the response takes.
        basePageBean.pageNum = pageIndex;
        basePageBean.pageSize = pageSize;
        if (pageIndex == 1) {
            adapter.removeFooterView(footView);
        }
        mCompositeDisposable.add(getApiService().thumbsUpList(basePageBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (mErrorManager.serverSuccess(response)) {
                List<VideoBack> data = response.getData().records;
                if (pageIndex == 1) {
                    list.clear();
                    list.addAll(data);
                    mViewBinding.refreshLayout.finishRefresh();
                    // An empty first page sets no end state and adds no footer; for example, 0
                    // records leave the empty view visible, while 15 records set no-more-data and
                    // add the footer.
                    if (list.size() != 0) {
                        if (data.size() < pageSize) {
                            mViewBinding.refreshLayout.finishRefreshWithNoMoreData();
                            adapter.addFooterView(footView);
                        }
                    }

                } else {
                    list.addAll(data);
                    mViewBinding.refreshLayout.finishLoadMore();
                    // For example, a third page with 8 records ends paging and appends the footer
                    // below the 88 items.
                    if (data.size() < pageSize) {
                        mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        adapter.addFooterView(footView);
                    }
                }
                adapter.notifyDataSetChanged();
                // On the first success the content replaces the loading page, and a one-shot idle
                // handler pre-creates 24 view holders.
                if (isFirstCreate) {
                    loadService.showSuccess();
                    Looper.myQueue().addIdleHandler(() -> {
                        if (mViewBinding.recyclerview == null) {
                            return false;
                        }
                        BJUtils.putViewHolder(mViewBinding.recyclerview, adapter, 24);
                        return false;
                    });
                }
                isFirstCreate = false;
            } else {
                mErrorManager.serverResponseErrorHandler(response);
                // Stops the refresh or load-more spinner and rolls back a failed load-more page
                // before the error page is considered.
                onLoadFailed();
                if (isFirstCreate) {
                    loadService.showCallback(ErrorCallback.class);
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
            onLoadFailed();
            if (isFirstCreate) {
                loadService.showCallback(ErrorCallback.class);
            }
        }));
    }

    /**
     * Ends whichever gesture is running with a failure result; a failed load-more also decrements
     * pageIndex, for example from 3 to 2, so the next load-more asks for page 3 again.
     */
    private void onLoadFailed() {
        if (pageIndex == 1) {
            mViewBinding.refreshLayout.finishRefresh(false);
        } else {
            mViewBinding.refreshLayout.finishLoadMore(false);
            pageIndex--;
        }
    }

    private void setBanner() {
        if (bannerView != null) {
            return;
        }
        // Uses the ad slot for this page; nothing is shown and hasAd stays false when no ad
        // matches.
        PicParamsBean picParamsBean = AdPicUtils.getAdId(NetApi.get().getCacheUserInfo(), AdPicUtils.GOOD_PAGE, SpManager.getPicConfigIds(mSetting));
        if (picParamsBean != null) {
            hasAd = true;
            showPicAd(picParamsBean);
        }
    }

    /**
     * Builds the banner footer; addAdsWatch is called with 0 when the banner is shown and with 1
     * on each tap.
     */
    private void showPicAd(PicParamsBean picBean) {
        bannerView = LayoutInflater.from(mContext).inflate(R.layout.layout_banner, null);
        ivClose = bannerView.findViewById(R.id.iv_closead);
        ivClose.setVisibility(View.VISIBLE);
        fmContent = bannerView.findViewById(R.id.fmContent);
        ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) fmContent.getLayoutParams();
        // The width:height ratio ties the container's height to its width.
        linearParams.dimensionRatio = "792:304";
        fmContent.setLayoutParams(linearParams);
        ivClose.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Nulling the field lets setBanner build a new banner on the next refreshData.
                adapter.removeFooterView(bannerView);
                bannerView = null;
            }
        });
        adapter.addFooterView(bannerView);
        adapter.notifyDataSetChanged();
        ImageView view1 = new ImageView(getContext());
        view1.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view1.setLayoutParams(layoutParams);
        view1.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(picBean.ad.params));
                // The ad's URI is opened only if some activity can handle it.
                if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                    startActivity(intent);
                }
                NetApi.get().addAdsWatch(1, picBean.ad.id);
            }
        });
        NetApi.get().addAdsWatch(0, picBean.ad.id);
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.shape_default_6dp)
                .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext,6)));
        Glide.with(getContext()).asBitmap().load(picBean.ad.url)
                .apply(options)
                .into(view1);
        // Clears any earlier image view before adding the new one.
        fmContent.removeAllViews();
        fmContent.addView(view1);
    }

    @Override
    public void onDestroyView() {
        // Drops in-flight requests before the view is destroyed so their callbacks do not reach
        // the released binding.
        mCompositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    class HistoryAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {

        public HistoryAdapter(List<VideoBack> data) {
            super(R.layout.item_video, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, VideoBack collectBean) {
            ImageView imageView = baseViewHolder.getView(R.id.iv_thumb);
            // A small 150x200 request used as a thumbnail, shown while the full cover loads.
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(mContext)
                    .load(collectBean.cover).apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .centerCrop()
                            .override(150, 200)
                            .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext,6))));
            // The full request is sized to the image view's current width and height.
            Glide.with(mContext).load(collectBean.cover)
                    .override(imageView.getWidth(),imageView.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(ImageLoader.coverPlaceholder(imageView,6))
                    .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext,6)))
                    .thumbnail(thumbnailRequest)
                    .dontAnimate()
                    .into(imageView);
            baseViewHolder.setText(R.id.tv_name, collectBean.name);
            // The stored episode index counts from zero, so one is added; an index of 0 shows
            // episode 1.
            baseViewHolder.setText(R.id.tv_count, "观看至" + (collectBean.episodeIndex + 1));
        }
    }
}
