/*
 * Shows one ranking list of videos, picked by the "index" argument, with a horizontal strip of
 * category chips above it. After lazy loading, getTypeList fills the chips and then calls
 * getVideoList. getVideoList posts a paged query, filtered by the selected chip, to one of three
 * rank endpoints and merges each page into videoList through a DiffUtil pass. Pull-to-refresh,
 * load-more, chip clicks and the category dialog all reset or advance the inherited pageIndex
 * before calling getVideoList again. isFirstCreate stays true until the first successful page;
 * until then, failures switch the LoadSir layout to its error state, and its retry starts again
 * from the chip fetch.
 */
package com.cg.ztdh.app.fragment.recommend;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.ErrorCallback;
import com.cg.ztdh.app.base.LazyViewPager2BaseFragment;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.FmHomeotherBinding;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.DialogManager;
import com.cg.ztdh.app.util.ImageLoader;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.CheckTypePageBean;
import com.library.net.bean.ListBack;
import com.library.net.bean.VideoBack;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JCPHBCommonFragment extends LazyViewPager2BaseFragment<FmHomeotherBinding> {
    private static final Logger log = LoggerFactory.getLogger(JCPHBCommonFragment.class);
    private List<CheckTypeBack.ChildrenDTO.ChildrenBean> typeList = new ArrayList<>();
    private List<VideoBack> videoList = new ArrayList<>();
    private TypeAdapter typeAdapter;
    private VideoAdapter videoAdapter;
    /**
     * Rank kind from the "index" argument: 0 selects realHotRank and play counts, 1 selects
     * likeRank and thumbs-up counts, 2 selects collectRank and collect counts. Any other value
     * sends no request.
     */
    private int index; // 0 ,1, 2
    /**
     * Rows asked for per page; a reply with fewer records than this is taken as the last page.
     */
    private int pageSize = 40;
    /**
     * True until the first page of videos loads successfully. It decides whether failures show the
     * full-screen error layout and what the retry action reloads.
     */
    private boolean isFirstCreate = true;

    /**
     * Holds the latest video request so changeType and onDestroyView can cancel it.
     */
    private Disposable videoListDisposable;
    /**
     * Inflated once in initView. It is shown at the end of the list when the last page is reached,
     * and removed again on refresh or whenever page 1 is requested.
     */
    private View footView;
    private LoadService loadService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Wraps the inflated view in a LoadSir layout and returns that wrapper as the fragment's
        // root. On retry, the chips are fetched again if nothing has loaded yet; otherwise only
        // the first page of videos is fetched again.
        loadService = LoadSir.getDefault().register(view, (Callback.OnReloadListener) v -> {
            loadService.showCallback(LoadingCallback.class);
            if(isFirstCreate) {
                getTypeList();
            } else {
                resetPageIndex();
                getVideoList();
            }
        });
        return loadService.getLoadLayout();
    }

    @Override
    protected void initView() {
        // getArguments must be non-null here; JCPHBFragment sets it for each page it creates.
        index = getArguments().getInt("index",0);
        mViewBinding.topRecyvlerview.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
        typeAdapter = new TypeAdapter(typeList);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            changeType((CheckTypeBack.ChildrenDTO.ChildrenBean) adapter.getData().get(position));
        });
        mViewBinding.topRecyvlerview.setAdapter(typeAdapter);

        mViewBinding.moreType.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Does nothing until the chip list has loaded. The dialog reports a position in
                // typeList, which is passed to changeType.
                if (typeList.size() == 0) return;
                DialogManager.get().showTypeListDialog(getContext(), typeList, (adapter, view, position) -> {
                    changeType(typeList.get(position));
                });
            }
        });

        videoAdapter = new VideoAdapter(videoList);

        BJUtils.setCommonLinerRecycler(mViewBinding.recyvlerview);
        mViewBinding.recyvlerview.setAdapter(videoAdapter);
        videoAdapter.setEmptyView(R.layout.view_common_empty);
         videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 点击事件
            BJUtils.commonItemRouter(getActivity(), videoList.get(position));
        });
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);
        mViewBinding.refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        // Refresh first clears the end-of-list state left by a short last page (footer,
        // no-more-data flag, disabled load-more), then reloads the first page.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            videoAdapter.removeFooterView(footView);
            mViewBinding.refreshLayout.resetNoMoreData();
            mViewBinding.refreshLayout.setEnableLoadMore(true);
            resetPageIndex();
            getVideoList();
        });
        // Load-more advances the page counter before the request. If the request fails, the error
        // handler in getVideoList steps it back, so the same page is asked for again.
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageIndexPlus();
            getVideoList();
        });

    }

    @Override
    protected void loadLazyDate() {
        // Chips load first because getVideoList reads the selected chip from typeList.
        getTypeList();
    }

    @Override
    public void onDestroyView() {
        // Cancels an in-flight request so its callbacks do not touch the binding after the view is
        // gone.
        if (videoListDisposable != null) {
            videoListDisposable.dispose();
        }
        super.onDestroyView();
    }

    private void getTypeList() {
        // Every needUpdate call, cached or not, replaces typeList wholesale and then starts a
        // video fetch for the current pageIndex.
        NetApi.get().getTypeList(new NetApi.CacheBeanListener<List<CheckTypeBack.ChildrenDTO.ChildrenBean>>() {
            @Override
            public void needUpdate(boolean isCache, List<CheckTypeBack.ChildrenDTO.ChildrenBean> data) {
                typeList.clear();
                typeList.addAll(data);
                typeAdapter.notifyDataSetChanged();
                // 获取影片列表
                getVideoList();
            }

            @Override
            public void error(Exception e) {
                // A failed chip fetch shows the error layout even after content has loaded, and no
                // video request is made.
                loadService.showCallback(ErrorCallback.class);
                ToastUtil.showShort(mContext,"网络异常，请稍后再试");
            }
        }, 0);
    }


    /**
     * Builds the page request from pageIndex, pageSize and the selected chip. It sends the request
     * to the endpoint chosen by index on an IO thread and handles the reply on the main thread.
     * Replies are merged after the rows already shown, so page 2 appends after page 1.
     */
    private void getVideoList(){
        CheckTypePageBean checkTypePageBean = new CheckTypePageBean();
        checkTypePageBean.pageNum  = pageIndex;
        checkTypePageBean.pageSize  = pageSize;
        CheckTypePageBean.ConditionBean conditionBean = new CheckTypePageBean.ConditionBean();
        // Only the first selected chip counts, and position 0 is skipped. Selecting the first
        // chip, or none, therefore leaves classify unset.
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).isSelect && i != 0) {
                conditionBean.classify  = typeList.get(i).name;
                break;
            }
        }
        checkTypePageBean.condition  = conditionBean;
        // A first-page request drops the end-of-list footer before the reply arrives.
        if ( pageIndex == 1) videoAdapter.removeFooterView(footView);
        Observable<BaseResponse<ListBack<VideoBack>>> request = null;
        if(index == 0){
            request = getApiService().realHotRank(checkTypePageBean);
        }else if(index == 1){
            request = getApiService().likeRank(checkTypePageBean);
        }else if(index == 2){
            request = getApiService().collectRank(checkTypePageBean);
        }
        if(request != null){
            videoListDisposable = request.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<BaseResponse<ListBack<VideoBack>>>) response -> {
                                if (mErrorManager.serverSuccess(response)) {
                                    ListBack listback = response.getData();
                                    //更新列表
                                    if (pageIndex == 1) {
                                        // A first-page reply starts the list over, so the merge
                                        // below contains only the new rows.
                                        videoList.clear();
                                        videoAdapter.notifyDataSetChanged();
                                    }
                                    // Counts the new rows before the earlier rows are prepended.
                                    // Example: with 40 rows shown and 25 returned, records becomes
                                    // 65 rows and setItems diffs 40 against 65. Since 25 < 40, the
                                    // footer is shown and load-more stops.
                                    int pageCount = listback.records.size();
                                    listback.records.addAll(0,videoList);
                                    setItems(listback.records);
                                    if (pageCount < pageSize) {
                                        videoAdapter.setFooterView(footView);
                                        mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                    if (isFirstCreate) {
                                        loadService.showSuccess();
                                        // Once the main queue is idle after the first successful
                                        // load, hands the list and adapter to
                                        // BJUtils.putViewHolder. Returning false removes the idle
                                        // handler, so it runs once; the null check covers a view
                                        // already torn down.
                                        Looper.myQueue().addIdleHandler(() -> {
                                            if (mViewBinding.recyvlerview == null) return false;
                                            BJUtils.putViewHolder(mViewBinding.recyvlerview, videoAdapter, 24);
                                            return false;
                                        });
                                    }
                                    isFirstCreate = false;
                                } else {
                                    if (isFirstCreate) {
                                        loadService.showCallback(ErrorCallback.class);
                                    }
                                    mErrorManager.serverResponseErrorHandler(response);
                                }
                                // Both finish calls run on success and on server error, so
                                // whichever gesture started the request stops its spinner.
                                mViewBinding.refreshLayout.finishRefresh();
                                mViewBinding.refreshLayout.finishLoadMore();
                            },
                            e -> {
                                e.printStackTrace();
                                ToastUtil.showShort(mContext,"网络异常，请稍后再试");
                                // Undoes the load-more increment so a retry asks for the same
                                // page; page 1 is left as it is.
                                if (pageIndex > 1) pageIndex--;
                                if (isFirstCreate) {
                                    loadService.showCallback(ErrorCallback.class);
                                }
                                mViewBinding.refreshLayout.finishRefresh();
                                mViewBinding.refreshLayout.finishLoadMore();
                            });
        }
    }

    /**
     * Chip row: each chip shows its name, coloured by its select flag. changeType leaves exactly
     * one flag set.
     */
    class TypeAdapter extends BaseQuickAdapter<CheckTypeBack.ChildrenDTO.ChildrenBean, BaseViewHolder> {

        public TypeAdapter(@Nullable List<CheckTypeBack.ChildrenDTO.ChildrenBean> data) {
            super(R.layout.item_video_type_tab, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CheckTypeBack.ChildrenDTO.ChildrenBean otherTopBean) {
            TextView textView = baseViewHolder.getView(R.id.tv_type);
            textView.setText(otherTopBean.name);
            if (otherTopBean.isSelect()) {
                textView.setTextColor(getContext().getColor(R.color.main_important_color));
            } else {
                textView.setTextColor(getContext().getColor(R.color.main_text_detail_color_night));
            }
        }
    }

    /**
     * Marks only the given chip as selected and restarts paging. It cancels the pending request so
     * an older reply for the previous chip cannot be merged, then loads the first page for the new
     * chip.
     */
    private void changeType(CheckTypeBack.ChildrenDTO.ChildrenBean otherTopBean){
        for (CheckTypeBack.ChildrenDTO.ChildrenBean bean : typeList) {
            bean.setSelect(false);
        }
        otherTopBean.setSelect(true);
        typeAdapter.notifyDataSetChanged();

        resetPageIndex();
        if(videoListDisposable != null){
            videoListDisposable.dispose();
        }
        getVideoList();
    }

    /**
     * Computes the diff against the current videoList before replacing its contents, then
     * dispatches the changes to the adapter. The diff must come first because oldItems refers to
     * videoList itself.
     */
    public void setItems(List<VideoBack> newItems) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MyDiffCallback(videoList, newItems));
        videoList.clear();
        videoList.addAll(newItems);
        diffResult.dispatchUpdatesTo(videoAdapter);
    }

    /**
     * Rows match by id and count as unchanged when VideoBack.equals holds. oldItems is the live
     * videoList, so it is only read inside calculateDiff.
     */
    public class MyDiffCallback extends DiffUtil.Callback {

        private List<VideoBack> oldItems;
        private List<VideoBack> newItems;

        public MyDiffCallback(List<VideoBack> oldItems, List<VideoBack> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oldItems.get(oldItemPosition).id == newItems.get(newItemPosition).id;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
        }
    }

    class VideoAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {

        public VideoAdapter(@Nullable List<VideoBack> data) {
            super(R.layout.item_phb_video, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, VideoBack videoBack) {
            // Position of this row in the adapter's data, which is its rank minus one. This local
            // hides the fragment's index field, so the rank kind is read through
            // JCPHBCommonFragment.this.index further down.
            int index = getItemPosition(videoBack);
            ImageView numIv = (ImageView) baseViewHolder.getView(R.id.numIv);
            TextView numTv = (TextView) baseViewHolder.getView(R.id.num);

            // The first three positions get the rank 1 to 3 badge images and their own text
            // colours; the rest use the normal badge with white text.
            if (index == 0) { // 金牌
                numIv.setImageResource(R.drawable.gold_ic_rank_1);
                numTv.setTextColor(Color.parseColor("#8B4513"));

            } else if (index == 1) // 银牌
            {
                numIv.setImageResource(R.drawable.gold_ic_rank_2);
                numTv.setTextColor(Color.parseColor("#505050"));

            } else if (index == 2) // 铜牌
            {
                numIv.setImageResource(R.drawable.gold_ic_rank_3);
                numTv.setTextColor(Color.parseColor("#8B4513"));

            } else {
                numIv.setImageResource(R.drawable.gold_ic_rank_normal);
                numTv.setTextColor(Color.WHITE);
            }
            numTv.setText(String.valueOf(index+1));


            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_video);
            // Low-resolution 120x160 request with the same crop and rounded corners, shown as the
            // thumbnail while the full request loads.
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(mContext)
                    .load(videoBack.cover)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop()
                            .override(120, 160).transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6f))));

            // Full request sized to the ImageView's current width and height, with a placeholder
            // from ImageLoader.coverPlaceholder and 6dp corners.
            Glide.with(mContext)
                    .asDrawable()
                    .load(videoBack.cover)
                    .override(imageView.getWidth(), imageView.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(ImageLoader.coverPlaceholder(imageView, 6))
                    .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6f)))
                    .thumbnail(thumbnailRequest)
                    .dontAnimate()
                    .into(imageView);

            //名字
            baseViewHolder.setText(R.id.tv_name, videoBack.name);
            BJUtils.bindCornerLabels(videoBack.labelList,
                    baseViewHolder.getView(R.id.tag),
                    baseViewHolder.getView(R.id.tag2));
            // 描述
            if (TextUtils.isEmpty(videoBack.desc)) {
                // Without a description, the line falls back to the total episode count.
                baseViewHolder.setText(R.id.tv_discribe, "更新至" + videoBack.totalEpisode + "集");
            }else{
                baseViewHolder.setText(R.id.tv_discribe, videoBack.desc);
            }

            //标签分类
            TextView tag1 = (TextView) baseViewHolder.getView(R.id.videoTag);
            TextView tag2 = (TextView) baseViewHolder.getView(R.id.videoTag2);
            TextView tag3 = (TextView) baseViewHolder.getView(R.id.videoTag3);
            // The extra tags are hidden first so a recycled row does not keep tags from an earlier
            // item.
            tag2.setVisibility(View.GONE);
            tag3.setVisibility(View.GONE);
            String rawClassify = BJUtils.normalizeClassifyForDisplay(videoBack.classify);
            // An empty classification shows a fixed default label.
            if(TextUtils.isEmpty(rawClassify)) {
                tag1.setText("都市");
            }else {
                // Full-width commas are checked before ASCII commas, and only one kind is used to
                // split. Empty parts are skipped and at most three tags are shown; for example,
                // "A，，B，C，D" gives A, B and C.
                if(rawClassify.contains("，")) {
                    String[] split = rawClassify.split("，");
                    int iChild = 0;
                    for (int i = 0; i < split.length; i++) {
                        String s = split[i];
                        if(TextUtils.isEmpty(s)) continue;
                        if(iChild > 2) break;
                        if(iChild == 0) tag1.setText(s);
                        if(iChild == 1){
                            tag2.setText(s);
                            tag2.setVisibility(View.VISIBLE);
                        }
                        if(iChild == 2){
                            tag3.setText(s);
                            tag3.setVisibility(View.VISIBLE);
                        }
                        iChild++;
                    }
                }else if(rawClassify.contains(",")) {
                    // Same splitting as above, for ASCII commas.
                    String[] split = rawClassify.split(",");
                    int iChild = 0;
                    for (int i = 0; i < split.length; i++) {
                        String s = split[i];
                        if(TextUtils.isEmpty(s)) continue;
                        if(iChild > 2) break;
                        if(iChild == 0) tag1.setText(s);
                        if(iChild == 1){
                            tag2.setText(s);
                            tag2.setVisibility(View.VISIBLE);
                        }
                        if(iChild == 2){
                            tag3.setText(s);
                            tag3.setVisibility(View.VISIBLE);
                        }
                        iChild++;
                    }
                }else {
                    // A classification without separators fills only the first tag.
                    tag1.setText(rawClassify);
                }
            }


            //右侧数量 金色
            TextView numTv2 = (TextView) baseViewHolder.getView(R.id.tv_date);
            numTv2.setTextColor(Color.parseColor("#FFD700")); // 金色
            // The count shown depends on the rank kind; for any other value the text is left
            // unchanged.
            switch (JCPHBCommonFragment.this.index) {
                case 0:
                    numTv2.setText(BJUtils.formatNumber(videoBack.playNum) + " 人看过");
                    break;
                case 1:
                    numTv2.setText(BJUtils.formatNumber(videoBack.thumbsUpNum) + " 人点赞");
                    break;
                case 2:
                    numTv2.setText(BJUtils.formatNumber(videoBack.collectNum) + " 人收藏");
                    break;
            }
        }
    }
}
