/*
 * Shows the user's viewing history as a three-column grid of cover cards, fetched page by page
 * from the history endpoint, with pull-to-refresh and automatic load-more. A LoadSir wrapper
 * handles the first load: it shows loading, then an error page with tap-to-reload, then the
 * content after the first good response. loadData is driven by the inherited pageIndex. Page 1
 * replaces the shared list, later pages append to it, and a page shorter than pageSize ends paging
 * and adds the end footer. An optional picture ad is added once as a footer banner, and the parent
 * tab calls refreshData to re-query from the first page.
 */
package com.cg.ztdh.app.fragment.collect;

import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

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

import org.jetbrains.annotations.NotNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HistoryHomement extends BaseFragment<FmCollectBinding> {

    /**
     * Backing data for the grid, also read by the item click handler; loadData changes it in place
     * and then calls notifyDataSetChanged.
     */
    private List<VideoBack> list=new ArrayList<>();

    private HistoryAdapter adapter;
    /**
     * Sent as the request size and used as the end-of-data test: a page returning 25 rows (25 <
     * 40) stops further load-more.
     */
    private int pageSize=40;
    /**
     * End-padding footer, added only once paging has ended and removed on every reload from page
     * 1.
     */
    private View footView;
    private LoadService loadService;

    /**
     * Non-null while the ad banner is attached as a footer; setBanner uses it as a guard against
     * adding the ad twice, and closing the ad nulls it so a later refreshData may add it again.
     */
    private View bannerView;
    private View ivClose;
    FrameLayout fmContent;
    /**
     * Set when an ad is shown; initView reads it after calling setBanner to decide whether to
     * install the empty view.
     */
    private boolean hasAd;

    /**
     * True until the first successful response; LoadSir states are only switched while it is true,
     * so later failures just stop the spinner and leave the shown list in place.
     */
    private boolean isFirstCreate=true;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fm = super.onCreateView(inflater, container, savedInstanceState);

        // The fragment view is wrapped by LoadSir and the wrapper's layout is what gets returned;
        // reload shows loading and restarts from the first page.
        loadService = LoadSir.getDefault().register(fm, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                resetPageIndex();
                loadData();
            }
        });

        return loadService.getLoadLayout();
    }



    @Override
    protected void initView() {


        // The adapter must exist before setBanner, because showPicAd adds the banner to it as a
        // footer.
        adapter=new HistoryAdapter(list);
        setBanner();
        new GridLayoutManager(mContext,3);
        BJUtils.setCommonGridRecycler(mViewBinding.recyclerview,3);
        mViewBinding.recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            BJUtils.commonItemRouter(mContext,list.get(position));
        });

        // The empty view is only set when no ad banner was added.
        if (!hasAd)
        adapter.setEmptyView(R.layout.view_common_empty);
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview_end_padding, null);

        adapter.addFooterView(footView);

        // Load-more advances the page before requesting; refresh removes the end footer, clears
        // the no-more-data state and restarts from page 1.
        mViewBinding.refreshLayout.setEnableAutoLoadMore(true);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndexPlus();
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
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
     * Skips work when the binding or refresh layout is null, since the host tab calls this on
     * resume and on show. setBanner returns at once if a banner is already attached.
     */
    public void refreshData(){
        if (mViewBinding!=null&&mViewBinding.refreshLayout!=null){
            adapter.removeFooterView(footView);
            setBanner();
            mViewBinding.refreshLayout.resetNoMoreData();
            mViewBinding.refreshLayout.setEnableLoadMore(true);
            resetPageIndex();
            loadData();
        }
    }
    private void loadData() {
        BasePageBean pageBean=new BasePageBean();
        pageBean.pageNum=pageIndex;
        pageBean.pageSize=pageSize;

        // Drops the end footer before a first-page load so it does not stay on a list that is
        // about to be replaced.
        if (pageIndex==1){
            adapter.removeFooterView(footView);
        }
        // The request runs on the IO scheduler and its result is handled on the main thread; the
        // disposable is kept so onDestroyView can cancel it.
        mCompositeDisposable.add(getApiService().historyList(pageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)){

                        List<VideoBack> list1=response.getData().records;


                        if (pageIndex==1){
                            list.clear();
                            list.addAll(list1);
                            adapter.notifyDataSetChanged();
                            mViewBinding.refreshLayout.finishRefresh();
                            //如果第一次进来已经没数据了
                            if (list.size()!=0&&list1.size()<pageSize){
                                mViewBinding.refreshLayout.finishRefreshWithNoMoreData();
                                adapter.addFooterView(footView);
                            }
                        }else {
                            list.addAll(list1);
                            adapter.notifyDataSetChanged();
                            mViewBinding.refreshLayout.finishLoadMore();
                            // Example: page 3 returning 40 rows keeps load-more enabled, while a
                            // page returning 7 rows ends it and adds the footer.
                            if (list1.size()<pageSize){
                                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                adapter.addFooterView(footView);
                            }
                        }

                        //第一次进来 展示了数据
                        if (isFirstCreate) {
                            loadService.showSuccess();
                            // Runs once when the main message queue goes idle (returning false
                            // unregisters it), passing the grid and adapter to
                            // BJUtils.putViewHolder with 24.
                            Looper.myQueue().addIdleHandler(() -> {
                                if (mViewBinding.recyclerview==null)return false;
                                BJUtils.putViewHolder(mViewBinding.recyclerview,adapter,24);
                                return false;
                            });
                        }

                        // Never set back to true, so the error page can only appear before the
                        // first success.
                        isFirstCreate=false;
                    }else {
                        mErrorManager.serverResponseErrorHandler(response);
                        finishFailedLoad();
                        //第一次进来网络接口失败
                        if (isFirstCreate)
                        loadService.showCallback(ErrorCallback.class);

                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    finishFailedLoad();
                    if (isFirstCreate)
                        loadService.showCallback(ErrorCallback.class);
                }));

    }

    /**
     * A failed first page just ends the refresh. A failed later page also undoes pageIndexPlus, so
     * the next load-more retries the same page: a load-more from 2 to 3 that fails returns
     * pageIndex to 2.
     */
    private void finishFailedLoad() {
        if (pageIndex==1){
            mViewBinding.refreshLayout.finishRefresh(false);
        }else {
            pageIndex--;
            mViewBinding.refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Binds each VideoBack to item_video, showing its cover, name and last watched episode.
     */
    class HistoryAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {

        public HistoryAdapter(List<VideoBack> data) {
            super(R.layout.item_video,data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder baseViewHolder, VideoBack bean) {
            View view = baseViewHolder.getView(R.id.iv_thumb);
            // A smaller 150x200 request, rounded by 6dp, used as the thumbnail while the
            // view-sized request loads.
            RequestBuilder<Drawable> centerCrop = Glide.with((Context) mContext).load(bean.cover)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .centerCrop()
                            .override(150,200)
                            .transform(new CenterCrop(),new RoundedCorners(UIUtils.dp2px(mContext, 6))))
                    ;
            Glide.with((Context) mContext)
                    .load(bean.cover)
                    .override(view.getWidth(),view.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(ImageLoader.coverPlaceholder((ImageView) view,6))
                    .transform(new CenterCrop(),new RoundedCorners(UIUtils.dp2px(mContext, 6)))
                    .thumbnail(centerCrop)
                    .dontAnimate()
                    .into((ImageView) view);
            baseViewHolder.setText(R.id.tv_name,bean.name);

            // An empty historyEpisode shows episode 1 as the default.
            if (TextUtils.isEmpty(bean.historyEpisode)){
                baseViewHolder.setText(R.id.tv_count,"观看至1");
            }else
            baseViewHolder.setText(R.id.tv_count,"观看至"+bean.historyEpisode);

        }
    }

    /**
     * Returns early if a banner is already attached. It asks AdPicUtils for the HISTORY_PAGE ad
     * using the cached user info and the configured picture ids, and a null result means no ad is
     * shown.
     */
    private void setBanner() {
        if (bannerView!=null)return;
        PicParamsBean picParamsBean = AdPicUtils.getAdId(NetApi.get().getCacheUserInfo(), AdPicUtils.HISTORY_PAGE, SpManager.getPicConfigIds(mSetting));

        if (picParamsBean!=null){
            hasAd=true;
            showPicAd(picParamsBean);
        }
    }
    private void showPicAd(PicParamsBean picBean) {

        // Inflated without a parent because it goes into the adapter as a footer; the close button
        // removes it and clears the field.
        bannerView = LayoutInflater.from(mContext).inflate(R.layout.layout_banner, null);
        ivClose = bannerView.findViewById(R.id.iv_closead);
        ivClose.setVisibility(View.VISIBLE);

        fmContent = bannerView.findViewById(R.id.fmContent);
        ConstraintLayout.LayoutParams layoutParams= (ConstraintLayout.LayoutParams) fmContent.getLayoutParams();
        // Fixes the ad frame's width-to-height ratio at 792:304.
        layoutParams.dimensionRatio="792:304";
        fmContent.setLayoutParams(layoutParams);
        ivClose.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                adapter.removeFooterView(bannerView);
                bannerView=null;
            }
        });
        adapter.addFooterView(bannerView);
        adapter.notifyDataSetChanged();
        ImageView imageView=new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FrameLayout.LayoutParams layoutParams1=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams1);
        // A tap opens the ad's params as a URI only when some activity can handle it, and reports
        // code 1 for the ad id whether or not an activity was found.
        imageView.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Intent intent1=new Intent(Intent.ACTION_VIEW
                        , Uri.parse(picBean.ad.params));
                if (intent1.resolveActivity(getContext().getPackageManager())!= null){
                    startActivity(intent1);
                }
                NetApi.get().addAdsWatch(1,picBean.ad.id);
            }
        });
        //上报
        NetApi.get().addAdsWatch(0,picBean.ad.id);

        Glide.with(getContext())
                .asBitmap()
                .load(picBean.ad.url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.shape_default_6dp)
                .transform(new CenterCrop(),new RoundedCorners(UIUtils.dp2px(mContext, 6)))
                .into(imageView);

        // Clears any earlier children so the frame holds only this ad image.
        fmContent.removeAllViews();
        fmContent.addView(imageView);

    }
    @Override
    public void onDestroyView() {
        // Cancels pending requests so a late response does not touch the binding after the view is
        // gone.
        mCompositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
