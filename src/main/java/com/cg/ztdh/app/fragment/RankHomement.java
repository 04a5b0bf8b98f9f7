/*
 * Shows one ranked list of titles as a lazily loaded ViewPager2 page, wrapped in a LoadSir layout
 * that switches between loading, empty, error and content states. initView reads the "typeId" and
 * "rankType" arguments, sets up the RecyclerView, click routing and pull-to-refresh, and
 * loadLazyDate triggers the first loadData. loadData fetches rankings through VodCatalogAdapter on
 * the io scheduler and handles the result on the main thread, filling the shared list that
 * RankListAdapter renders. The retry button, pull-to-refresh and refreshData all reset the page
 * index before reloading. setRecycledViewPool must be called before initView for the shared pool
 * to be attached.
 */
package com.cg.ztdh.app.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.book.BookDetailActivity;
import com.cg.ztdh.app.activity.book.ComicDetailActivity;
import com.cg.ztdh.app.activity.video.VideoDetailActivity;
import com.cg.ztdh.app.base.EmptyCallback;
import com.cg.ztdh.app.base.ErrorCallback;
import com.cg.ztdh.app.base.LazyViewPager2BaseFragment;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.base.VodCatalogAdapter;
import com.cg.ztdh.app.databinding.FmRankBinding;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.ImageLoader;
import com.cg.ztdh.app.util.PreLayoutManager;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.RankListBack;
import com.library.net.bean.RankPageBean;
import com.library.net.bean.VideoBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RankHomement extends LazyViewPager2BaseFragment<FmRankBinding> {

    /**
     * Created in initView and shared with the click listener and loadData; its data order defines
     * the rank numbers shown on each card.
     */
    private RankListAdapter adapter;
    /**
     * Category id from the "typeId" argument; a value starting with "M" switches the ranking query
     * into its other mode in loadData.
     */
    private String type;
    private String rankType; // 排行榜类型: hot, recommend, like, collect
    // Shared recycled view pool
    private RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * Assigned in onCreateView, so it is null until the view exists; refreshData checks for that.
     */
    private LoadService loadService;

    /**
     * Accumulates the fetched records: cleared only when pageIndex is 1, otherwise new records are
     * appended before the adapter is reset with it.
     */
    private List<RankListBack> list = new ArrayList<>();

    /**
     * Sent as the page size in the request bean but not passed to the ranking call itself.
     */
    private int pageSize = 20;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base view is wrapped by LoadSir and the wrapper layout is returned, so the
        // fragment's root is the LoadSir container rather than the binding root.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // 注册loadsir，重试时重新加载第一页
        loadService = LoadSir.getDefault().register(view, (Callback.OnReloadListener) v -> {
            // Shows the loading state first so the error page is replaced immediately, then
            // restarts from the first page.
            loadService.showCallback(LoadingCallback.class);
            resetPageIndex();
            loadData();
        });
        return loadService.getLoadLayout();
    }

    @Override
    protected void initView() {

        // getArguments() is assumed non-null here; the fragment must be created with a Bundle
        // holding these keys.
        type = getArguments().getString("typeId");
        // Defaults to "hot" when the argument is missing, which selects rank mode 1 in loadData
        // and the "热播指数" label in the adapter.
        rankType = getArguments().getString("rankType", "hot"); // 获取排行榜类型
        adapter = new RankListAdapter();
        mViewBinding.recyclerview.setLayoutManager(new PreLayoutManager(mContext));
        mViewBinding.recyclerview.setHasFixedSize(true);
        mViewBinding.recyclerview.setAdapter(adapter);
        // Increase the off-screen view holders that RecyclerView keeps in memory
        mViewBinding.recyclerview.setItemViewCacheSize(14);
        // Drawing cache settings apply to the RecyclerView as a whole and have no effect on the
        // adapter's logic.
        mViewBinding.recyclerview.setDrawingCacheEnabled(true);
        mViewBinding.recyclerview.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Use the shared recycled view pool
        mViewBinding.recyclerview.setRecycledViewPool(recycledViewPool);
        // Disable item change animations
        mViewBinding.recyclerview.setItemAnimator(null);

        // Pause Glide requests while the list is settling
        mViewBinding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Tracks whether this listener paused Glide so pause and resume are each sent once per
            // transition instead of on every state callback.
            private boolean isGlidePaused = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    // IDLE and DRAGGING both resume, so images load while the finger is on the
                    // list and after it stops; only the SETTLING fling phase pauses requests.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Resume Glide requests when scrolling stops
                        if (isGlidePaused) {
                            Glide.with(mContext).resumeRequests();
                            isGlidePaused = false;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Resume Glide requests when dragging starts
                        if (isGlidePaused) {
                            Glide.with(mContext).resumeRequests();
                            isGlidePaused = false;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // Pause Glide requests during fast scrolling
                        if (!isGlidePaused) {
                            Glide.with(mContext).pauseRequests();
                            isGlidePaused = true;
                        }
                        break;
                }
            }
        });

        // Routes a tap by item kind: catalog keys go first, then the first letter of typeId picks
        // the target, with "S" and catalog items going through BJUtils.commonItemRouter and others
        // opening a detail activity directly.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            RankListBack item = (RankListBack) adapter.getData().get(position);
            // Checked before the prefix tests so a catalog entry is never treated as a plain
            // video, even if its typeId starts with S, N or C.
            if (VodCatalogAdapter.isCatalogKey(item.id)) {
                VideoBack back = new VideoBack();
                back.catalogKey = item.id;
                back.typeId = item.typeId;
                BJUtils.commonItemRouter(mContext, back);
                return;
            }
            if (item.typeId.startsWith("S")) {
                VideoBack back = new VideoBack();
                // movieId is converted to a String for VideoBack, whereas the activity routes
                // below pass it unconverted as the "id" or "vid" extra.
                back.movieId = String.valueOf(item.movieId);
                back.typeId = item.typeId;
                back.name = item.name;
                back.cover = item.cover;
                back.labelList = item.labelList;
                BJUtils.commonItemRouter(mContext, back);
            } else if (item.typeId.startsWith("N")) {
                Intent intent = new Intent(mContext, BookDetailActivity.class);
                intent.putExtra("id", item.movieId);
                intent.putExtra("typeId", item.typeId);
                startActivity(intent);
            } else if (item.typeId.startsWith("C")) {
                Intent intent = new Intent(mContext, ComicDetailActivity.class);
                intent.putExtra("id", item.movieId);
                intent.putExtra("typeId", item.typeId);
                startActivity(intent);

            } else {
                // Any typeId not starting with S, N or C falls here and uses different extra keys
                // ("vid", "movieType") from the book and comic screens.
                Intent intent = new Intent(mContext, VideoDetailActivity.class);

                intent.putExtra("vid", item.movieId);
                intent.putExtra("movieType", item.typeId);
                startActivity(intent);
            }
        });
        // Configure footer view: use setFooterView so it's not part of data list
        View footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);
        // Added as a footer rather than a data item, so positions from getItemPosition and the
        // rank numbers stay aligned with the list.
        adapter.setFooterView(footView);
        // 不需要"加载更多"
        mViewBinding.refreshLayout.setEnableLoadMore(false);
        // Refresh reloads from the first page; loadData calls finishRefresh on both success and
        // failure, so the spinner always stops.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetPageIndex();
            loadData();
        });
    }

    @Override
    protected void loadLazyDate() {
        // Called by the lazy base class when the page first becomes visible, so no request is made
        // for tabs the user never opens.
        loadData();
    }

    @Override
    public void onDestroyView() {
        // Disposes pending requests before the view goes away, so no callback later touches
        // mViewBinding or loadService for a destroyed view.
        mCompositeDisposable.clear();
        super.onDestroyView();
    }


    public void loadData() {
        // The request bean records type, rank type, page number and page size, but only the "M"
        // prefix test and rankMode are passed to VodCatalogAdapter.ranking.
        RankPageBean rankPageBean = new RankPageBean();
        RankPageBean.ConditionBean condition = new RankPageBean.ConditionBean();
        condition.typeId = type;
        condition.rankType = rankType; // 添加排行类型参数
        rankPageBean.condition = condition;
        rankPageBean.pageNum = pageIndex;
        rankPageBean.pageSize = pageSize;
        Log.e(TAG, rankPageBean.condition.typeId + "-");
        // 根据rankType决定rankMode
        int rankMode = 0;
        if ("recommend".equals(rankType)) {
            rankMode = 0; // 推荐排行
        } else if ("hot".equals(rankType)) {
            rankMode = 1; // 热播排行
        } else {
            rankMode = 2; // 点赞/收藏排行
        }
        // For example type "M01" with rankType "hot" calls ranking(true, 1); a null type passes
        // false instead of failing.
        mCompositeDisposable.add(VodCatalogAdapter.ranking(type != null && type.startsWith("M"), rankMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // serverSuccess decides whether the body is usable; otherwise the error page
                    // is shown and the response is handed to the error manager.
                    if (mErrorManager.serverSuccess(baseResponse)) {
                        // The first page replaces the previous contents, so a refresh never
                        // duplicates items already displayed.
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        List<RankListBack> records = baseResponse.getData().records;
                        list.addAll(records);
                        adapter.setList(list);
                        // An empty result after a first-page load shows the empty page; with any
                        // items the content is shown and the list made visible.
                        if (list.size() == 0) {
                            loadService.showCallback(EmptyCallback.class);
                        } else {
                            loadService.showSuccess();
                            mViewBinding.recyclerview.setVisibility(View.VISIBLE);
                        }

                    } else {
                        loadService.showCallback(ErrorCallback.class);
                        mErrorManager.serverResponseErrorHandler(baseResponse);
                    }
                    mViewBinding.refreshLayout.finishRefresh();
                }, throwable -> {
                    // Network or parsing failures show the error page with a retry and a short
                    // toast, and still stop the refresh animation.
                    throwable.printStackTrace();
                    loadService.showCallback(ErrorCallback.class);
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    mViewBinding.refreshLayout.finishRefresh();
                }));
    }


    /**
     * 刷新数据
     */
    public void refreshData() {
        // Guards against calls made before onCreateView has registered LoadSir; the reload itself
        // still runs.
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
        resetPageIndex();
        loadData();
    }

    // Method to set the shared recycled view pool
    public void setRecycledViewPool(RecyclerView.RecycledViewPool pool) {
        // Only takes effect if called before initView, which attaches the pool; if it is never
        // called, initView passes null.
        this.recycledViewPool = pool;
    }

    /**
     * Binds each RankListBack to item_rank_card: rank badge, cover, name, corner labels, up to
     * four genre tags, an episode or year/area line, and a formatted ranking score.
     */
    class RankListAdapter extends BaseQuickAdapter<RankListBack, BaseViewHolder> {

        public RankListAdapter() {
            super(R.layout.item_rank_card);
        }

        @Override
        protected void convert(BaseViewHolder holder, RankListBack rankListBean2) {
            // Set rank badge based on position
            int position = getItemPosition(rankListBean2);
            ImageView rankImage = holder.getView(R.id.iv_rank);
            TextView rankNum = holder.getView(R.id.tv_rank_num);

            // Set different badge for Top 3 or normal
            if (position == 0) {
                rankImage.setImageResource(R.drawable.gold_ic_rank_1);
                rankNum.setVisibility(View.VISIBLE);
                rankNum.setText("1");
                rankNum.setTextColor(ContextCompat.getColor(mContext, R.color.gold_rank_text_1));
            } else if (position == 1) {
                rankImage.setImageResource(R.drawable.gold_ic_rank_2);
                rankNum.setVisibility(View.VISIBLE);
                rankNum.setText("2");
                rankNum.setTextColor(ContextCompat.getColor(mContext, R.color.gold_rank_text_2));
            } else if (position == 2) {
                rankImage.setImageResource(R.drawable.gold_ic_rank_3);
                rankNum.setVisibility(View.VISIBLE);
                rankNum.setText("3");
                rankNum.setTextColor(ContextCompat.getColor(mContext, R.color.gold_rank_text_3));
            } else {
                rankImage.setImageResource(R.drawable.gold_ic_rank_normal);
                // Visibility is set in every branch because holders are recycled and the view must
                // not keep an earlier state.
                rankNum.setVisibility(View.VISIBLE);
                rankNum.setText(String.valueOf(position + 1));
                rankNum.setTextColor(ContextCompat.getColor(mContext, R.color.gold_rank_text_normal));
            }

            // Load video image
            ImageView videoImage = holder.getView(R.id.iv_video);
            // Thumbnail request: small, rounded, for fast initial display
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(mContext)
                    .load(rankListBean2.cover)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
                            .centerCrop()
                            .override(70, 90) // small thumbnail for faster load
                            .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6))));

            // Load main image with rounded corners
            RequestBuilder<Drawable> mainRequest = Glide.with(mContext)
                    .load(rankListBean2.cover)
                    .override(UIUtils.dp2px(mContext, 70), UIUtils.dp2px(mContext, 90))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(ImageLoader.coverPlaceholder(videoImage, 6))
                    .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6)))
                    .thumbnail(thumbnailRequest) // Show thumbnail first
                    .dontAnimate(); // Disable animation for smoother scrolling

            // Both requests share the same URL and DATA disk cache, so the source is downloaded
            // once and decoded at two sizes.
            mainRequest.into(videoImage);

            holder.setText(R.id.tv_name, rankListBean2.name);

            BJUtils.bindCornerLabels(
                    rankListBean2.labelList,
                    holder.getView(R.id.tag),
                    holder.getView(R.id.tag2)
            );

            TextView videoTag = holder.getView(R.id.videoTag);
            TextView videoTag2 = holder.getView(R.id.videoTag2);
            TextView videoTag3 = holder.getView(R.id.videoTag3);
            TextView videoTag4 = holder.getView(R.id.videoTag4);

            // Initially hide the extra tags
            videoTag2.setVisibility(View.GONE);
            videoTag3.setVisibility(View.GONE);
            videoTag4.setVisibility(View.GONE);

            // When the normalized type is empty, the first tag shows the area or falls back to
            // "热门".
            String normType = BJUtils.normalizeClassifyForDisplay(rankListBean2.type);
            if (TextUtils.isEmpty(normType)) {
                videoTag.setText(!TextUtils.isEmpty(rankListBean2.area) ? rankListBean2.area : "热门");
            } else {
                // Split the type into multiple tags if it contains commas
                String[] typeTags;
                // The full-width comma is tried first; e.g. "动作，喜剧" becomes two tags, while
                // "a,b,c,d,e" gives four visible tags and the fifth is ignored.
                if (normType.contains("，")) {
                    typeTags = normType.split("，");
                } else if (normType.contains(",")) {
                    typeTags = normType.split(",");
                } else {
                    // No separator: use the whole type as a single tag
                    typeTags = new String[]{normType};
                }

                // Set first tag
                if (typeTags.length > 0 && !TextUtils.isEmpty(typeTags[0])) {
                    videoTag.setText(typeTags[0]);
                } else {
                    // Covers a type whose first part is empty, such as one beginning with a comma.
                    videoTag.setText("热门");
                }

                // Set second tag
                if (typeTags.length > 1 && !TextUtils.isEmpty(typeTags[1])) {
                    videoTag2.setText(typeTags[1]);
                    videoTag2.setVisibility(View.VISIBLE);
                }

                // Set third tag
                if (typeTags.length > 2 && !TextUtils.isEmpty(typeTags[2])) {
                    videoTag3.setText(typeTags[2]);
                    videoTag3.setVisibility(View.VISIBLE);
                }

                // Set fourth tag
                if (typeTags.length > 3 && !TextUtils.isEmpty(typeTags[3])) {
                    videoTag4.setText(typeTags[3]);
                    videoTag4.setVisibility(View.VISIBLE);
                }
            }

            TextView tvEpisode = holder.getView(R.id.tv_episode);
            int episodes = rankListBean2.totalEpisode;
            // A positive episode count wins, e.g. 12 shows "更新至12集"; otherwise year and area are
            // joined, e.g. "2020·美国", and the view is hidden if both are empty.
            if (episodes > 0) {
                tvEpisode.setText("更新至" + episodes + "集");
                tvEpisode.setVisibility(View.VISIBLE);
            } else {
                StringBuilder b = new StringBuilder();
                if (!TextUtils.isEmpty(rankListBean2.year)) b.append(rankListBean2.year);
                if (!TextUtils.isEmpty(rankListBean2.area)) {
                    if (b.length() > 0) b.append("·");
                    b.append(rankListBean2.area);
                }
                tvEpisode.setText(b.toString());
                tvEpisode.setVisibility(TextUtils.isEmpty(b.toString()) ? View.GONE : View.VISIBLE);
            }

            // Set hot label text based on rankType
            TextView tvHotLabel = holder.getView(R.id.tv_hot_label);
            // The label follows the fragment's rankType, not the item, so every card in a page
            // shows the same label.
            if ("like".equals(rankType)) {
                tvHotLabel.setText("点赞指数");
            } else if ("collect".equals(rankType)) {
                tvHotLabel.setText("收藏指数");
            } else {
                tvHotLabel.setText("热播指数");
            }

            TextView tvNum = holder.getView(R.id.tv_num);
            double n = rankListBean2.rankNum;
            // Scores of 10000 or more are shown in units of ten thousand with one decimal: 12345
            // becomes "1.2w"; smaller scores are truncated, so 9999.7 shows "9999".
            if (n >= 10000) {
                tvNum.setText(String.format("%.1fw", n / 10000.0));
            } else {
                tvNum.setText(String.valueOf((int) n));
            }
        }
    }

}
