/*
 * Shows the user's collected videos as a three-column grid with paged loading, pull-to-refresh, an
 * optional banner-ad footer and a trailing tile that switches the parent tab to browsing history.
 * initView builds the adapter and listeners, and bodyMethod starts the first load. Refresh,
 * load-more, the error-page reload and refreshData all lead into loadData, which reads the
 * inherited pageIndex and rewrites the shared list that CollectAdapter renders. The LoadSir
 * wrapper shows loading or error pages only until the first successful response; later failures
 * leave the current grid in place. Tapping the history tile calls into whatever fragment was
 * passed to setCollectFragment.
 */
package com.cg.ztdh.app.fragment.collect;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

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

public class CollectHomement extends BaseFragment<FmCollectBinding> {

    /**
     * End-padding footer, attached only when the last page has been reached and removed again
     * before any first-page load.
     */
    private View footView;
    private HomeTabCollectFragment homeTabCollectFragment;
    private LoadService loadService;
    private CollectAdapter adapter;
    /**
     * The adapter is built on this same list, so loadData mutates it in place and then calls
     * notifyDataSetChanged instead of handing the adapter new data.
     */
    private List<VideoBack> list = new ArrayList<>();
    /**
     * A response with fewer records than this marks the last page; for example, 40 records allow
     * another load-more, while 39 end paging.
     */
    private int pageSize = 40;
    /**
     * Non-null while a banner footer is attached; setBanner skips when set, and the close button
     * resets it so a later refreshData can add a banner again.
     */
    private View bannerView;
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * True until the first successful load; it decides whether a response switches the LoadSir
     * page and whether a failure shows the error page.
     */
    private boolean isFirstCreate = true;
    private View ivClose;
    FrameLayout fmContent;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned load layout replaces the fragment's root view, so LoadSir can swap the
        // whole content for loading or error pages; reload taps land in onViewClicked.
        loadService = LoadSir.getDefault().register(view, (Callback.OnReloadListener) this::onViewClicked);
        return loadService.getLoadLayout();
    }

    /**
     * Reload from the error page: show the loading page and restart from the first page.
     */
    private void onViewClicked(View v) {
        loadService.showCallback(LoadingCallback.class);
        resetPageIndex();
        loadData();
    }

    @Override
    protected void initView() {
        adapter = new CollectAdapter(list);
        // The banner is added before the end-padding footer can be, so it sits above that footer
        // in the adapter's footer order.
        setBanner();
        BJUtils.setCommonGridRecycler(mViewBinding.recyclerview, 3);
        mViewBinding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's adapter parameter is the generic base type, so the item needs a cast.
            VideoBack videoBack = (VideoBack) adapter.getData().get(position);
            // The history tile is recognised by its name, not its position, because it is appended
            // after whatever records the last page returned.
            if ("浏览历史".equals(videoBack.name)) {
                homeTabCollectFragment.selectHistory();
            }else {
                BJUtils.commonItemRouter(mContext,videoBack);
            }
        });

        // Inflated with no parent; it is only ever attached through the adapter's footer.
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview_end_padding, null);
        mViewBinding.refreshLayout.setEnableAutoLoadMore(true);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndexPlus();
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the no-more-data state here lets load-more fire again after a list that
                // had reached its end is refreshed.
                adapter.removeFooterView(footView);
                mViewBinding.refreshLayout.resetNoMoreData();
                mViewBinding.refreshLayout.setEnableLoadMore(true);
                resetPageIndex();
                loadData();
            }
        });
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
        // Re-adds a banner only if the previous one was closed (bannerView is null) and an ad
        // config is still found.
        setBanner();
        resetPageIndex();
        loadData();
    }

    @Override
    protected void bodyMethod() {
        loadData();
    }


    private void loadData() {
        // The page is captured at request time so the callbacks can tell whether pageIndex moved
        // while the request was in flight.
        final int page = pageIndex;
        BasePageBean basePageBean = new BasePageBean();
        basePageBean.pageNum = page;
        basePageBean.pageSize = pageSize;
        // Removing the footer up front keeps it from being added twice when the first page turns
        // out to be the last.
        if (pageIndex == 1) {
            adapter.removeFooterView(footView);
        }
        mCompositeDisposable.add(getApiService().collectList(basePageBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (mErrorManager.serverSuccess(response)) {
                List<VideoBack> data = response.getData().records;
                // A trailing entry that opens the browsing history
                VideoBack videoBack = new VideoBack();
                videoBack.name = "浏览历史";
                // The first page replaces the list; for example, 40 records give 41 items with
                // load-more still enabled, while 12 records give 13 items, the no-more-data state
                // and the end footer.
                if (page == 1) {
                    list.clear();
                    list.addAll(data);
                    list.add(videoBack);
                    mViewBinding.refreshLayout.finishRefresh();
                    if (data.size() < pageSize) {
                        mViewBinding.refreshLayout.finishRefreshWithNoMoreData();
                        adapter.addFooterView(footView);
                    }
                } else {
                    // Drops the previous history tile so it stays last; for example, 41 items
                    // become 40, then 40 more records and a new tile make 81.
                    list.remove(list.size() - 1);
                    list.addAll(data);
                    list.add(videoBack);
                    if (data.size() < pageSize) {
                        mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        adapter.addFooterView(footView);
                    }
                }
                adapter.notifyDataSetChanged();
                // On the first success the content replaces the loading page, and an idle handler
                // pre-creates 24 view holders once the main thread is idle; returning false
                // removes the handler after that single run.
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
                // Rolls back only a load-more page that is still current; for example, a failed
                // page 3 sets pageIndex back to 2, so the next load-more asks for page 3 again. A
                // refresh in between changes pageIndex and skips the rollback.
                if (page > 1 && pageIndex == page) {
                    pageIndex--;
                }
                if (isFirstCreate) {
                    loadService.showCallback(ErrorCallback.class);
                }
            }
            // Both finish calls run because the request may have come from either a refresh or a
            // load-more gesture.
            mViewBinding.refreshLayout.finishRefresh();
            mViewBinding.refreshLayout.finishLoadMore();
        }, throwable -> {
            throwable.printStackTrace();
            if (page > 1 && pageIndex == page) {
                pageIndex--;
            }
            if (isFirstCreate) {
                loadService.showCallback(ErrorCallback.class);
            }
            mViewBinding.refreshLayout.finishRefresh();
            mViewBinding.refreshLayout.finishLoadMore();
        }));
    }

    public void setCollectFragment(HomeTabCollectFragment fragment) {
        this.homeTabCollectFragment = fragment;
    }

    /**
     * Only one banner is shown at a time; the ad is chosen from the cached user info and the
     * stored picture config ids for the collect page, and nothing is added when no ad matches.
     */
    private void setBanner() {
        if (bannerView != null) {
            return;
        }
        PicParamsBean picParamsBean = AdPicUtils.getAdId(NetApi.get().getCacheUserInfo(), AdPicUtils.COLLECT_PAGE, SpManager.getPicConfigIds(mSetting));
        if (picParamsBean != null) {
            showPicAd(picParamsBean);
        }
    }


    /**
     * Builds the banner footer around the chosen ad, calling addAdsWatch with 0 as soon as it is
     * shown and with 1 on each tap.
     */
    private void showPicAd(PicParamsBean picBean) {
        bannerView = LayoutInflater.from(mContext).inflate(R.layout.layout_banner, null);
        ivClose = bannerView.findViewById(R.id.iv_closead);
        ivClose.setVisibility(View.VISIBLE);
        fmContent = bannerView.findViewById(R.id.fmContent);
        ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) fmContent.getLayoutParams();
        // The width:height ratio ties the container's height to its width, so the banner keeps its
        // shape across screen widths.
        linearParams.dimensionRatio = "792:304";
        fmContent.setLayoutParams(linearParams);
        ivClose.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Removing the footer and nulling the field lets setBanner build a new banner on
                // the next refreshData.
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
                // The intent is started only when some activity can handle the ad's URI; the tap
                // is still passed to addAdsWatch with 1 either way.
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
         Glide.with(getContext()).asBitmap().load(picBean.ad.url).apply(options).into(view1);
        // Clears any earlier image view before adding the new one.
        fmContent.removeAllViews();
        fmContent.addView(view1);
    }


    @Override
    public void onDestroyView() {
        // Drops in-flight requests before the view goes away, so their callbacks do not run
        // against the destroyed view binding.
        mCompositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Renders three tile kinds: a blank tile when the name is null, the history tile, and a normal
     * video cover with name and progress.
     */
    class CollectAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {

        public CollectAdapter(List<VideoBack> data) {
            super(R.layout.item_video, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, VideoBack collectBean) {
            ImageView imageView = baseViewHolder.getView(R.id.iv_thumb);
            if (collectBean.name == null) {
                // Cancels any earlier image request on this recycled view so a stale cover does
                // not appear on a blank tile.
                Glide.with(mContext).clear(imageView);
                baseViewHolder.setVisible(R.id.tv_name, true);
                baseViewHolder.setVisible(R.id.tv_count, true);
                baseViewHolder.setText(R.id.tv_name, "");
            } else if (collectBean.name.equals("浏览历史")) {
                Glide.with(getContext())
                        .load(R.drawable.icon_history)
                        .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext,6)))
                        .dontAnimate().into(imageView);
                // The history tile shows only its icon, so the name and progress labels are
                // hidden.
                baseViewHolder.setVisible(R.id.tv_name, false);
                baseViewHolder.setVisible(R.id.tv_count, false);
            } else {
                // A small 150x200 request used as a thumbnail, so a quick low-resolution cover
                // appears while the full image loads.
                RequestBuilder<Drawable> thumbnailRequest = Glide.with(mContext)
                        .load(collectBean.cover).apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .centerCrop()
                                .override(150, 200)
                                .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext,6))));
                Glide.with(mContext).load(collectBean.cover)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .apply(ImageLoader.coverPlaceholder(imageView, 6))
                        .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6)))
                        .thumbnail(thumbnailRequest)
                        .dontAnimate()
                        .into(imageView);
                baseViewHolder.setVisible(R.id.tv_name, true);
                baseViewHolder.setVisible(R.id.tv_count, true);
                baseViewHolder.setText(R.id.tv_name, collectBean.name);
            }
            // With no recorded episode the label falls back to episode 1.
            if (TextUtils.isEmpty(collectBean.historyEpisode)) {
                baseViewHolder.setText(R.id.tv_count, "观看至1");
            } else {
                baseViewHolder.setText(R.id.tv_count, "观看至" + collectBean.historyEpisode);
            }
        }
    }
}
