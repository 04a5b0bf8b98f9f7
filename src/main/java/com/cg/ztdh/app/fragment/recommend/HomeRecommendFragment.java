/*
 * Builds the home "recommend" tab: a banner header, a vertical list of sections that each hold a
 * three-column grid of items, a filing-text footer, and a bottom "continue watching" bar.
 * bodyMethod, which is also the LoadSir retry path, first runs initOther to create the adapter and
 * the header view, then getData, which shows cached banners, fetches fresh banners, and then
 * fetches the section list. onResume refreshes the watch record that fills the bottom bar. Every
 * item click routes by typeId prefix: "S" goes through getDetail, which picks the VIP or the
 * normal short-video player; "N" opens a book, "C" a comic, and anything else a video detail page.
 */
package com.cg.ztdh.app.fragment.recommend;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.book.BookDetailActivity;
import com.cg.ztdh.app.activity.book.ComicDetailActivity;
import com.cg.ztdh.app.activity.setting.H5WebviewActivity;
import com.cg.ztdh.app.activity.video.LocalShortVideoActivity;
import com.cg.ztdh.app.activity.video.LocalVipShortVideoActivity;
import com.cg.ztdh.app.activity.video.VideoDetailActivity;
import com.cg.ztdh.app.activity.video.VideoTypeListActivity;
import com.cg.ztdh.app.app.App;
import com.cg.ztdh.app.base.BaseFragment;
import com.cg.ztdh.app.base.ErrorCallback;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.FmHomerecommendBinding;
import com.cg.ztdh.app.util.ImageLoader;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.DetailBodyBean;
import com.library.net.bean.RecommendBannerBack;
import com.library.net.bean.RecommendListBack;
import com.library.net.bean.VideoBack;
import com.library.net.bean.VideoDetailBack;
import com.library.net.bean.WatchRecordBack;
import com.library.net.manager.SpManager;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment whose views come from FmHomerecommendBinding; the loading, error and content states are
 * switched through the LoadSir service created in onCreateView.
 */
public class HomeRecommendFragment extends BaseFragment<FmHomerecommendBinding> {
    private Banner banner;
    /**
     * Current banner data, read by the banner adapter and by the banner click listener. getData
     * replaces it with the cached copy, which can be null, and later with server data when that
     * differs.
     */
    private List<RecommendBannerBack> homeBannerBeans = new ArrayList<>();
    private LoadService loadService;
    /**
     * Inflated in initOther; initViewPagerAd looks up the banner inside it, so initOther must run
     * before any banner data arrives.
     */
    private View headerView;
    /**
     * Inflated in initOther but attached to the adapter only after the section list loads.
     */
    private View footView;

    private List<RecommendListBack> recommendList = new ArrayList<>();

    private OtherAdapter otherAdapter;
    /**
     * Set only by getRecord; the bottom bar is made visible only when a non-null record has been
     * stored here.
     */
    private WatchRecordBack watchRecordBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Wrapping the view lets LoadSir swap loading and error pages over it; the retry callback
        // shows loading and reruns bodyMethod, which rebuilds the adapter and header from scratch.
        loadService = LoadSir.getDefault().register(view, v -> {
            loadService.showCallback(LoadingCallback.class);
            bodyMethod();
        });
        return loadService.getLoadLayout();
    }

    @Override
    protected void initView() {
        // Continue-watching tap, routed by the record's typeId prefix; for example typeId "N3"
        // opens BookDetailActivity with the movieId as "id".
        mViewBinding.tvLook.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Series records go through getDetail so that membership labels decide which
                // player opens; the other types open their detail page directly.
                if (watchRecordBack.typeId.startsWith("S")) {
                    getDetail(watchRecordBack.typeId,watchRecordBack.movieId);
                }else if (watchRecordBack.typeId.startsWith("N")){
                    Intent intent = new Intent(mContext, BookDetailActivity.class);
                    intent.putExtra("id", watchRecordBack.movieId);
                    intent.putExtra("typeId", watchRecordBack.typeId);
                    startActivity(intent);
                }else if (watchRecordBack.typeId.startsWith("C")){
                    Intent intent = new Intent(mContext, ComicDetailActivity.class);
                    intent.putExtra("id", watchRecordBack.movieId);
                    intent.putExtra("typeId", watchRecordBack.typeId);
                    startActivity(intent);
                }
                else {
                    // Any prefix other than S, N or C is treated as video and uses the "vid" and
                    // "movieType" extras instead of "id" and "typeId".
                    Intent intent = new Intent(mContext, VideoDetailActivity.class);
                    intent.putExtra("vid", watchRecordBack.movieId);
                    intent.putExtra("movieType", watchRecordBack.typeId);
                    startActivity(intent);
                }
            }
        });
        mViewBinding.ivClose.setOnClickListener(v->{
            mViewBinding.llBottom.setVisibility(View.GONE);
        });
        // Hides the bar 60,000 ms after view setup whatever its state; a later getRecord from
        // onResume can show it again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewBinding.llBottom.setVisibility(View.GONE);
            }
        },60*1000);
    }

    @Override
    protected void bodyMethod() {
        // Order matters: initOther creates headerView, and initViewPagerAd, which getData may call
        // at once from the cache, dereferences it.
        initOther();
        getData();
    }

    /**
     * 其他模块
     */
    private void initOther() {
        // Reserving 1000 px of extra layout space at both the start and the end makes the list lay
        // out rows ahead of the viewport, so nested grids are built before they scroll into view.
        mViewBinding.otherRecyclervierw.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
                super.calculateExtraLayoutSpace(state, extraLayoutSpace);
                extraLayoutSpace[0] = 1000;
                extraLayoutSpace[1] = 1000;
            }
        });
        otherAdapter = new OtherAdapter();
        // Inflated without a parent, so explicit params are set: full width and 160 dp tall.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.home_recommend_header_layout, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2px(getContext(), 160F)));
        otherAdapter.addHeaderView(headerView);
        mViewBinding.otherRecyclervierw.setAdapter(otherAdapter);
        // Keeps 20 off-screen rows bound, and removing the item animator stops change animations
        // when setList replaces the data.
        mViewBinding.otherRecyclervierw.setItemViewCacheSize(20);
        mViewBinding.otherRecyclervierw.setHasFixedSize(true);
        mViewBinding.otherRecyclervierw.setDrawingCacheEnabled(true);
        mViewBinding.otherRecyclervierw.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mViewBinding.otherRecyclervierw.setItemAnimator(null);
        // 在HomeRecommendFragment的mViewBinding.otherRecyclervierw上添加滚动监听
        mViewBinding.otherRecyclervierw.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loads pause only during a fling (settling) and resume when scrolling
                // stops; a finger drag leaves requests running.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(getContext()).pauseRequests(); // 快速滑动暂停
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getContext()).resumeRequests(); // 静止恢复
                }
            }
        });
        footView = View.inflate(mContext, R.layout.layout_footview_home, null);
        TextView textView = footView.findViewById(R.id.tv_info);
        // Footer text comes from the filing value stored in mSetting.
        textView.setText(SpManager.getFiling(mSetting));
        // Section tap opens VideoTypeListActivity with the section's title, cover, id and desc.
        otherAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommendListBack homeTypeListBean = otherAdapter.getData().get(position);
            Intent intent = new Intent(mContext, VideoTypeListActivity.class);
            intent.putExtra("title", homeTypeListBean.title);
            intent.putExtra("cover", homeTypeListBean.cover);
            intent.putExtra("id", homeTypeListBean.id);
            intent.putExtra("desc", homeTypeListBean.desc);
            startActivity(intent);
        });
    }


    private void getData() {
        // Cached banners are shown immediately so the header appears before the network answers.
        homeBannerBeans = SpManager.getHomeTopBeans(PreferenceManager.getDefaultSharedPreferences(App.instance));
        if (homeBannerBeans!=null){
            initViewPagerAd();
        }
        // Banner request on io, handled on main, then the chain switches back to io and chains the
        // list request through flatMap. The list is fetched whatever the banner outcome, and any
        // thrown error from either request lands in the single error handler.
        getApiService().recommendBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        Log.e(TAG,response.getData().toString());
                        // No cache: the server list is taken as is and the banner is built for the
                        // first time.
                        if (homeBannerBeans == null) {
                            homeBannerBeans = response.getData();
                            initViewPagerAd();
                        } else {
                            // canUse ends true only when both lists have the same size and every
                            // new item has a cached item with equal id, name and sort. Example:
                            // cached ids 1 and 2, new ids 1 and 2 but id 2 has a different sort;
                            // no match is found for id 2, canUse becomes false, and the banner is
                            // rebuilt. Two empty lists leave canUse true, so nothing is rebuilt.
                            boolean canUse = false;
                            if (homeBannerBeans.size() == response.getData().size()) {
                                canUse = true;
                                for (RecommendBannerBack homeBannerBean1 : response.getData()) {
                                    boolean canUse1 = false;
                                    for (RecommendBannerBack homeBannerBean : homeBannerBeans) {
                                        if (homeBannerBean.id == homeBannerBean1.id) {
                                            if (homeBannerBean.name.equals(homeBannerBean1.name) && homeBannerBean.sort == homeBannerBean1.sort) {
                                                canUse1 = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (!canUse1) {
                                        canUse = false;
                                        break;
                                    } else {
                                        canUse = true;
                                    }
                                }
                            }
                            if (!canUse) {
                                homeBannerBeans = response.getData();
                                initViewPagerAd();
                            }

                        }
                        // Stores the current list, whether new or unchanged, as the cache for the
                        // next launch.
                        SpManager.saveHomeTopBeans(PreferenceManager.getDefaultSharedPreferences(App.instance), homeBannerBeans);
                    } else {
                        loadService.showCallback(ErrorCallback.class);
                        mErrorManager.serverResponseErrorHandler(response);
                    }

                })
                .observeOn(Schedulers.io())
                .flatMap(response -> getApiService().recommendList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        Log.e(TAG,response.getData().toString());
                        recommendList = response.getData();
                        // Each successful load replaces the sections and then attaches the footer
                        // after the last one.
                        otherAdapter.setList(recommendList);
                        otherAdapter.addFooterView(footView);
                        loadService.showSuccess();
                        // 预加载图片
                        preloadRecommendCovers(recommendList);
                    } else {
                        loadService.showCallback(ErrorCallback.class);
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext,"网络异常，请稍后再试");
                    loadService.showCallback(ErrorCallback.class);
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The record is refreshed on resume only while the fragment is shown, so a hidden tab
        // skips the request.
        if (isVisible()){
            getRecord();
        }
    }

    private void getRecord() {
        getApiService().watchRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        watchRecordBack = response.getData();
                        // A null record means nothing to resume, so the bar is hidden; otherwise
                        // it shows the cover, the name, and "watched/total" episodes.
                        if (watchRecordBack == null) {
                            mViewBinding.llBottom.setVisibility(View.GONE);
                        }else {
                            mViewBinding.llBottom.setVisibility(View.VISIBLE);
                            Glide.with(mContext)
                                    .load(watchRecordBack.cover)
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .apply(ImageLoader.coverPlaceholder(mViewBinding.ivImage, 6))
                                    .into(mViewBinding.ivImage);
                            mViewBinding.tvName.setText(watchRecordBack.name);
                            mViewBinding.tvCount.setText(String.format("%s/%d集",watchRecordBack.watchEpisode,watchRecordBack.totalEpisode));
                        }
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext,"网络异常，请稍后再试");
                });
    }

    /**
     * Rebuilds the banner from homeBannerBeans as it stands now; called both for cached data and
     * when server data differs.
     */
    private void initViewPagerAd() {
        banner = headerView.findViewById(R.id.banner);
        banner.setAdapter(new BannerImageAdapter<RecommendBannerBack>(homeBannerBeans) {
            @Override
            public void onBindView(BannerImageHolder holder, RecommendBannerBack data, int position, int size) {
                Glide.with(mContext)
                        .load(data.img)
                        .apply(ImageLoader.coverPlaceholder(holder.imageView, 8))
                        .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 8F)))
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getContext()));
        // The listener reads homeBannerBeans at click time, so it always indexes the list most
        // recently assigned to the field.
        banner.setOnBannerListener((data, position) -> {

            RecommendBannerBack homeTopBean = homeBannerBeans.get(position);
            // jumpType 2 with a targetId is a direct content link: targetId must parse as an int,
            // or a toast is shown. The return keeps these banners out of the generic typeId
            // routing below.
            if(homeTopBean.jumpType == 2 && !TextUtils.isEmpty(homeTopBean.targetId)) {
                try {
                    int targetMovieId = Integer.parseInt(homeTopBean.targetId);
                    
                    // linkContentType 2 means video; the trimmed typeId gets an "M" prefix unless
                    // it already starts with M or m. Example: "5" becomes "M5", while "m7" stays
                    // as it is, and an empty value stays empty.
                    if(homeTopBean.linkContentType == 2) {
                        // 视频类型
                        String movieType = "";
                        if(!TextUtils.isEmpty(homeTopBean.typeId)) {
                            movieType = homeTopBean.typeId.trim();
                        }
                        
                        if(!TextUtils.isEmpty(movieType) && (!movieType.startsWith("M") && !movieType.startsWith("m"))) {
                            movieType = "M" + movieType;
                        }
                        
                        Intent intent = new Intent(mContext, VideoDetailActivity.class);
                        intent.putExtra("vid", targetMovieId);
                        intent.putExtra("movieType", movieType);
                        startActivity(intent);
                    } else {
                        // 剧集类型
                        String seriesType = "";
                        if(!TextUtils.isEmpty(homeTopBean.typeId)) {
                            seriesType = homeTopBean.typeId.trim();
                        }
                        
                        // Any other content type is opened as a series; a typeId that is empty or
                        // not starting with S or s falls back to "S1". Example: "N2" becomes "S1".
                        if(TextUtils.isEmpty(seriesType) || (!seriesType.startsWith("S") && !seriesType.startsWith("s"))) {
                            seriesType = "S1";
                        }
                        getDetail(seriesType, targetMovieId);
                    }
                } catch (NumberFormatException e) {

                    ToastUtil.showShort(mContext, "无效的剧集ID");
                }
                return;
            }

            // Without a typeId the banner can only be a web link; if jumpUrl is empty too, the tap
            // does nothing.
            if (TextUtils.isEmpty(homeTopBean.typeId)) {
                if (!TextUtils.isEmpty(homeTopBean.jumpUrl)) {
                    Intent intent = new Intent(mContext, H5WebviewActivity.class);
                    intent.putExtra("title", homeTopBean.name);
                    intent.putExtra("url", homeTopBean.jumpUrl);
                    startActivity(intent);
                }
            } else {
                // Same prefix routing as the other click handlers; Integer.parseInt throws
                // NumberFormatException for a null or non-numeric targetId, which the catch turns
                // into a toast.
                try {
                if (homeTopBean.typeId.startsWith("S")) {
                    if (!TextUtils.isEmpty(homeTopBean.typeId) &&
                            !TextUtils.isEmpty(homeTopBean.targetId)) {
                        getDetail(homeTopBean.typeId, Integer.parseInt(homeTopBean.targetId));
                    }
                }else if (homeTopBean.typeId.startsWith("N")){
                    Intent intent = new Intent(mContext, BookDetailActivity.class);
                    intent.putExtra("id", Integer.parseInt(homeTopBean.targetId));
                    intent.putExtra("typeId", homeTopBean.typeId);
                    startActivity(intent);
                }else if (homeTopBean.typeId.startsWith("C")){
                    Intent intent = new Intent(mContext, ComicDetailActivity.class);
                    intent.putExtra("id", Integer.parseInt(homeTopBean.targetId));
                    intent.putExtra("typeId", homeTopBean.typeId);
                    startActivity(intent);
                }
                else {
                    Intent intent = new Intent(mContext, VideoDetailActivity.class);
                    intent.putExtra("vid", Integer.parseInt(homeTopBean.targetId));
                    intent.putExtra("movieType", homeTopBean.typeId);
                    startActivity(intent);
                }
                } catch (NumberFormatException e) {
                    ToastUtil.showShort(mContext, "无效的剧集ID");
                }
            }

        });
        // Posted to run after the pending layout pass; it hides the loading page as soon as banner
        // data exists, even before the section list loads.
        mViewBinding.getRoot().post(() -> loadService.showSuccess());
    }

    /**
     * 预加载推荐列表中的封面图
     */
    private void preloadRecommendCovers(List<RecommendListBack> dataList) {
        // Gathers each section cover plus up to six item covers per section. Example: three
        // sections with ten covered items each give 3 + 18 = 21 URLs.
        if (dataList == null || dataList.isEmpty()) return;
        try {
            List<String> urls = new ArrayList<>();
            for (RecommendListBack item : dataList) {
                if (!TextUtils.isEmpty(item.cover)) {
                    urls.add(item.cover);
                }
                if (item.recommendSubList != null && !item.recommendSubList.isEmpty()) {
                    int max = Math.min(item.recommendSubList.size(), 6); // 每个分类预取前6个
                    for (int i = 0; i < max; i++) {
                        RecommendListBack.RecommendSubListBack sub = item.recommendSubList.get(i);
                        if (!TextUtils.isEmpty(sub.cover)) {
                            urls.add(sub.cover);
                        }
                    }
                }
            }
            // Any exception while collecting or preloading is swallowed, so preloading can never
            // disturb what the list shows.
            ImageLoader.preloadBatch(mContext, urls, 30);
        } catch (Exception e) {
            // 忽略预加载异常
        }
    }

    /**
     * Adapter for one grid cell; OtherAdapter creates a fresh one for each section it binds.
     */
    class VideoAdapter extends BaseQuickAdapter<RecommendListBack.RecommendSubListBack, BaseViewHolder> {

        public VideoAdapter() {
            super(R.layout.item_other_video);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, RecommendListBack.RecommendSubListBack typeBean) {
            ImageView imageView = baseViewHolder.getView(R.id.iv_video);
            TextView tv_name = baseViewHolder.getView(R.id.tv_name);
            tv_name.setText(typeBean.name);


            // A small 160×200 request for the same URL, with the same crop and 6 dp corners, is
            // shown as a thumbnail until the full image loads.
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(mContext)
                    .load(typeBean.cover)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .centerCrop()
                            .override(160, 200))
                    .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6F)));

          // dontAnimate avoids a fade each time a recycled cell is rebound with the same image.
          Glide  .with(mContext)
                    .load(typeBean.cover)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(ImageLoader.coverPlaceholder(imageView, 6))
                    .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6F)))
                    .thumbnail(thumbnailRequest)
                    .dontAnimate()
                    .into(imageView);

            LinearLayout linearLayout = baseViewHolder.getView(R.id.ll_content);
            linearLayout.setOnClickListener(new OnClickListenerImpl() {
                @Override
                public void click(View v) {
                    // The item id is a string and is parsed to an int for every destination; the
                    // prefix routing matches the banner and the continue-watching bar.
                    if (typeBean.typeId.startsWith("S")) {
                        getDetail(typeBean.typeId, Integer.parseInt(typeBean.id));
                    }else if (typeBean.typeId.startsWith("N")){
                        Intent intent = new Intent(mContext, BookDetailActivity.class);
                        intent.putExtra("id", Integer.parseInt(typeBean.id));
                        intent.putExtra("typeId", typeBean.typeId);
                        startActivity(intent);
                    }else if (typeBean.typeId.startsWith("C")){
                        Intent intent = new Intent(mContext, ComicDetailActivity.class);
                        intent.putExtra("id", Integer.parseInt(typeBean.id));
                        intent.putExtra("typeId", typeBean.typeId);
                        startActivity(intent);
                    }
                    else {
                        Intent intent = new Intent(mContext, VideoDetailActivity.class);
                        intent.putExtra("vid", Integer.parseInt(typeBean.id));
                        intent.putExtra("movieType", typeBean.typeId);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * One row per section: a title plus a nested three-column grid of its sub items.
     */
    class OtherAdapter extends BaseQuickAdapter<RecommendListBack, BaseViewHolder> {

        public OtherAdapter() {
            super(R.layout.item_home_type_list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, RecommendListBack homeTypeListBean) {
            baseViewHolder.setText(R.id.tv_type, homeTypeListBean.title);
            RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerview);
            // A new layout manager and a new adapter are attached on every bind; sections with a
            // null sub list keep an empty grid.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            VideoAdapter videoAdapter = new VideoAdapter();
            recyclerView.setAdapter(videoAdapter);
            if (homeTypeListBean.recommendSubList != null) {
                videoAdapter.setList(homeTypeListBean.recommendSubList);
            }
            // 预加载当前段落的封面
            Glide.with(mContext)
                    .load(homeTypeListBean.cover)
                    .preload();

        }
    }

    /**
     * 获取剧集详情
     */
    private void getDetail(String typeId, int id) {
        // The request body carries the id, the typeId and the cached user id as a string, or ""
        // when no user is cached.
        DetailBodyBean bean = new DetailBodyBean();
        bean.id = id;
        bean.typeId = typeId;
        bean.userId = NetApi.get().getCacheUserInfo() != null ? NetApi.get().getCacheUserInfo().id + "" : "";
        Log.e(TAG,"request bean: " + bean);
        
        getApiService().videoDetail(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        // The progress dialog is closed in every outcome: success, server error
                        // and thrown error.
                        com.library.net.view.CustomDialog.closeProgressDialog();
                        if (response.getCode() == 200) {
                            VideoDetailBack data = response.getData();
                            // 检查是否为会员剧（labelRVO包含VIP、CUSTOMIZE或COIN标签）
                            if (data.labelRVO != null) {
                                for (com.library.net.bean.VideoBack.LabelListBean label : data.labelRVO) {
                                    if ("VIP".equals(label.flag) || "CUSTOMIZE".equals(label.flag) || "COIN".equals(label.flag)) {
                                        VideoBack videoBack = new VideoBack();
                                        videoBack.id = data.id;
                                        videoBack.cover = data.cover;
                                        videoBack.desc = data.desc;
                                        videoBack.name = data.name;
                                        videoBack.source = data.source + "";
                                        videoBack.totalEpisode = data.totalEpisode;
                                        videoBack.labelList = data.labelRVO;
                                        videoBack.url = data.url;
                                        videoBack.area = data.area;
                                        videoBack.year = data.year;
                                        videoBack.classify = data.classify;
                                        videoBack.filings = data.filings;
                                        videoBack.shortFee = data.shortFee;
                                        LocalVipShortVideoActivity.start(mContext, videoBack);
                                        return;
                                    }
                                }
                            }

                            // Reached when no paying label is present; the normal player gets only
                            // the id and the typeId.
                            LocalShortVideoActivity.start(mContext, id, typeId);
                        } else if (response.getMsg() != null && !response.getMsg().contains("未获取用户信息")) {
                            // 如果不是用户信息未获取的错误，显示错误信息
                            ToastUtil.showShort(mContext, response.getMsg());
                        }
                    } else {
                        com.library.net.view.CustomDialog.closeProgressDialog();
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext,"网络异常，请稍后再试");
                    com.library.net.view.CustomDialog.closeProgressDialog();
                });
    }
}
