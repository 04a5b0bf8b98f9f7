/*
 * Shows a filterable catalogue screen with a row of top-level categories, per-category filter
 * rows, four sort tabs and a paged three-column result grid. bodyMethod builds the sort tabs and
 * calls getDate, which loads the categories. setType then turns the selected category's children
 * into filter rows and calls checkList, which posts the current selections as a page request and
 * merges the reply into the grid. Selection state lives in topIndex, hotIndex and the isSelect
 * flags of the beans in topBeans and tops, and every tab or chip click updates it before querying
 * again. Refresh and clicks restart paging, load-more advances it, and a failed page request steps
 * it back.
 */
package com.cg.ztdh.app.activity.search;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.ErrorCallback;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.databinding.AcChecktypeBinding;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.ImageLoader;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.CheckTypePageBean;
import com.library.net.bean.ListBack;
import com.library.net.bean.OtherTopBean;
import com.library.net.bean.VideoBack;
import com.library.net.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * mViewBinding, mContext, pageIndex, mCompositeDisposable, mErrorManager, TAG and getApiService
 * are not declared in this class and come from BaseActivity.
 */
public class CheckTypeActivity extends BaseActivity<AcChecktypeBinding> {
    private TopAdapter topAdapter;
    /**
     * Categories from the last successful getDate. setType and checkList index it with topIndex,
     * so they can only run after getDate has succeeded.
     */
    private List<CheckTypeBack> topBeans;
    /**
     * Position of the selected category in topBeans. It starts at 0, so the first category is
     * preselected, and a reload keeps the previous choice.
     */
    private int topIndex = 0;
    private LoadService loadService;
    private VideoAdapter adapter;
    /**
     * Backing list shared by reference with VideoAdapter, so changes made through setItems are
     * what the grid shows.
     */
    private List<VideoBack> videos = new ArrayList<>();
    /**
     * The four sort tabs. hotIndex points at the selected one, and its classify value is sent as
     * sreecnTypeEnum.
     */
    private List<OtherTopBean> hotBeans = new ArrayList<>();
    private HotAdapter hotAdapter;
    int hotIndex;
    /**
     * Footer shown under the grid once a page returns fewer than pageSize items. It is removed
     * again whenever paging restarts.
     */
    private View footView;
    private TopTypeAdapter topTypeAdapter;
    /**
     * Requested page size, and also the end-of-data threshold: a page shorter than 40 means there
     * are no more pages.
     */
    int pageSize = 40;
    /**
     * Filter rows for the selected category, rebuilt by setType. In each row, index 0 is a
     * synthetic chip that stands for no filter on that row.
     */
    private List<CheckTypeBack.ChildrenDTO> tops = new ArrayList<>();
    /**
     * Stays true until the first successful page. It decides between the LoadSir layer and the
     * progress dialog, and whether a failure replaces the screen with the error view.
     */
    private boolean isFirstCreate = true;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
    }

    @Override
    protected void initView() {
        // The error view's reload runs the whole startup again, rebuilding the sort tabs and
        // refetching the categories.
        loadService = LoadSir.getDefault().register(mViewBinding.refreshLayout, (Callback.OnReloadListener) v -> {
            loadService.showCallback(LoadingCallback.class);
            bodyMethod();
        });
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
        mViewBinding.titleLayout.title.setText("分类筛选");
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_recommend_search);
        mViewBinding.titleLayout.rightIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Intent intent = new Intent(mContext, SearchActivity.class);
                startActivity(intent);
            }
        });
        topAdapter = new TopAdapter();
        mViewBinding.topRecyvlerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.topRecyvlerview.setAdapter(topAdapter);

        topTypeAdapter = new TopTypeAdapter();
        mViewBinding.typeRecyvlerview.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.typeRecyvlerview.setAdapter(topTypeAdapter);
        hotAdapter = new HotAdapter();
        mViewBinding.hotRecyvlerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mViewBinding.hotRecyvlerview.setAdapter(hotAdapter);


        adapter = new VideoAdapter(videos);
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);
        // The position indexes videos directly, which matches the adapter's data because both
        // share the same list.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            BJUtils.commonItemRouter(mContext, videos.get(position));
        });
        // BJUtils builds the result grid with 3 passed in. The empty view appears while videos is
        // empty.
        BJUtils.setCommonGridRecycler(mViewBinding.recyclerview, 3);
        mViewBinding.recyclerview.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_common_empty);
        mViewBinding.refreshLayout.setEnableAutoLoadMore(true);
        // Pull-to-refresh restarts from the first page with the current selections. Footer removal
        // and resetNoMoreData undo the end-of-data state left by a short page.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            adapter.removeFooterView(footView);
            mViewBinding.refreshLayout.resetNoMoreData();
            mViewBinding.refreshLayout.setEnableLoadMore(true);//刷新数据
            resetPageIndex();
            checkList();
        });
        // Load-more asks for the next page. If it fails, checkList steps pageIndex back so the
        // same page is retried.
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndexPlus();
            checkList();
        });
        mViewBinding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The sum is zero only when the app bar is scrolled fully off, that is, when
            // verticalOffset equals minus its height. Only then does the summary strip llTag
            // appear.
            if (verticalOffset + appBarLayout.getHeight() == 0) {
                mViewBinding.llTag.setVisibility(View.VISIBLE);
                MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
            } else {
                mViewBinding.llTag.setVisibility(View.INVISIBLE);
                MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
            }
        });
        mViewBinding.llTag.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Tapping the summary strip returns to the top of the grid and re-expands the app
                // bar, revealing the filter rows again.
                mViewBinding.recyclerview.scrollToPosition(0);
                mViewBinding.appbar.setExpanded(true, true);
            }
        });
    }

    @Override
    protected void bodyMethod() {
        // Clearing first stops a reload from appending a second set of four tabs.
        hotBeans.clear();
        // Each tab pairs the label shown to the user with the classify value sent to the server.
        // Only the first starts selected, matching hotIndex's default of 0.
        OtherTopBean otherTopBean = new OtherTopBean();
        otherTopBean.setType("最新");
        otherTopBean.setClassify("NEWEST");
        otherTopBean.setSelected(true);
        OtherTopBean typeBean = new OtherTopBean();
        typeBean.setType("人气");
        typeBean.setClassify("POPULARITY");
        typeBean.setSelected(false);
        OtherTopBean otherTopBean2 = new OtherTopBean();
        otherTopBean2.setType("口碑");
        otherTopBean2.setSelected(false);
        otherTopBean2.setClassify("COLLECT");
        OtherTopBean otherTopBean3 = new OtherTopBean();
        otherTopBean3.setType("热搜");
        otherTopBean3.setSelected(false);
        otherTopBean3.setClassify("HOT");

        hotBeans.add(otherTopBean);
        hotBeans.add(typeBean);
        hotBeans.add(otherTopBean2);
        hotBeans.add(otherTopBean3);

        hotAdapter.setList(hotBeans);
        getDate();
    }

    private void getDate() {
        // Fetches the category tree. No result query runs until this succeeds, because setType and
        // checkList read topBeans.
        mCompositeDisposable.add(getApiService().checkTypeList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        Log.e(TAG, response.getData().toString());
                        topBeans = response.getData();
                        // Clears any flags the reply carries, then selects only topIndex, so
                        // exactly one category tab is highlighted.
                        for (int i = 0; i < topBeans.size(); i++) {
                            topBeans.get(i).setSelect(false);
                        }
                        topBeans.get(topIndex).setSelect(true);
                        topAdapter.setList(topBeans);
                        setType();
                    } else {
                        // Shows the error view, whose reload listener reruns bodyMethod.
                        loadService.showCallback(ErrorCallback.class);
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, e -> {
                    e.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    loadService.showCallback(ErrorCallback.class);
                }));
    }

    private void setType() {
        List<CheckTypeBack.ChildrenDTO> children = topBeans.get(topIndex).children;
        tops.clear();
        // Each child group becomes one row. Example: group 地区 with children A and B becomes the
        // row [地区, A, B], where the first chip is a copy of the group, marked selected.
        for (int i = 0; i < children.size(); i++) {
            List<CheckTypeBack.ChildrenDTO.ChildrenBean> beans = new ArrayList<>();
            CheckTypeBack.ChildrenDTO.ChildrenBean childrenBean = new CheckTypeBack.ChildrenDTO.ChildrenBean();
            childrenBean.name = children.get(i).name;
            childrenBean.id = children.get(i).id;
            childrenBean.parentId = children.get(i).parentId;
            // Only the synthetic chip is selected here. The group's own children keep whatever
            // flags they already carry.
            childrenBean.setSelect(true);
            beans.add(childrenBean);
            beans.addAll(children.get(i).children);
            // The row keeps the group name, which checkList matches against 地区 and 年份. Its id is
            // not copied.
            CheckTypeBack.ChildrenDTO childrenDTO = new CheckTypeBack.ChildrenDTO();
            childrenDTO.children = beans;
            childrenDTO.name = children.get(i).name;
            tops.add(childrenDTO);
        }
        topTypeAdapter.setList(tops);
        // Every rebuild of the rows is followed by a fresh first-page query.
        checkList();
    }

    private void checkList() {
        // On the first load the LoadSir layer covers the wait. The dialog therefore appears only
        // for later first-page queries, such as those after tab or filter changes.
        if(pageIndex == 1&& !isFirstCreate) CustomDialog.showProgressDialog(mContext);
        CheckTypePageBean pageBean = new CheckTypePageBean();
        pageBean.pageNum = pageIndex;
        pageBean.pageSize = pageSize;
        CheckTypePageBean.ConditionBean conditionBean = new CheckTypePageBean.ConditionBean();
        // typeId and the sort value always come from the selected tabs. The row-dependent fields
        // below are set only when their rows exist; otherwise they stay unset in the request.
        conditionBean.typeId = topBeans.get(topIndex).id;
        conditionBean.sreecnTypeEnum = hotBeans.get(hotIndex).getClassify();
        // Builds the summary for tvTag from the category, each row's selected chip and the sort
        // label, joined by " · ". Example: category 电影, row [地区, A] with A chosen, row [年份, …]
        // left on its first chip and sort 最新 give "电影 · A · 年份 · 最新".
        StringBuffer sb = new StringBuffer();
        sb.append(topBeans.get(topIndex).name + " · ");
        // For these three category names, every row feeds the single classify field. A selection
        // at index 0 leaves it untouched, and if several rows have a later chip selected, the last
        // row scanned wins.
        if (topBeans.get(topIndex).name.equals("短剧") || topBeans.get(topIndex).name.equals("小说") || topBeans.get(topIndex).name.equals("漫画")) {
            for (int i = 0; i < tops.size(); i++) {
                for (int i1 = 0; i1 < tops.get(i).children.size(); i1++) {
                    if (tops.get(i).children.get(i1).isSelect) {
                        if (i1 == tops.get(i).children.size() - 1) {
                            sb.append(tops.get(i).children.get(i1).name + " · ");
                        } else {
                            sb.append(tops.get(i).children.get(i1).name + " · ");
                        }

                        if (i1 != 0) {
                            conditionBean.classify = tops.get(i).children.get(i1).name;
                        }
                    }
                }
            }
        } else {
            // For other categories, only rows named 地区 and 年份 reach the request, as region and
            // year. Their first chip sends an empty string, and any other row changes only the
            // summary text.
            for (int i = 0; i < tops.size(); i++) {
                for (int i1 = 0; i1 < tops.get(i).children.size(); i1++) {
                    if (tops.get(i).children.get(i1).isSelect) {
                        if (i1 == tops.get(i).children.size() - 1) {
                            sb.append(tops.get(i).children.get(i1).name + " · ");
                        } else {
                            sb.append(tops.get(i).children.get(i1).name + " · ");
                        }
                        if (tops.get(i).name.equals("地区")) {
                            if (i1 == 0) {
                                conditionBean.region = "";
                            } else {
                                conditionBean.region = tops.get(i).children.get(i1).name;
                            }
                        } else if (tops.get(i).name.equals("年份")) {
                            if (i1 == 0) {
                                conditionBean.year = "";
                            } else {
                                conditionBean.year = tops.get(i).children.get(i1).name;
                            }
                        }
                    }
                }
            }
        }
        sb.append(hotBeans.get(hotIndex).getType());
        mViewBinding.tvTag.setText(sb.toString());
        pageBean.condition = conditionBean;
        Log.e(TAG, pageBean.toString());
        mCompositeDisposable.add(getApiService().checkList(pageBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Both loaders are finished on every reply, so neither spinner is left running
                    // whichever gesture started the request.
                    mViewBinding.refreshLayout.finishRefresh();
                    mViewBinding.refreshLayout.finishLoadMore();
                    if (mErrorManager.serverSuccess(response)) {
                        ListBack listBack = response.getData();
                        // A first-page reply replaces the list. videos is emptied and the adapter
                        // notified before the merge, so the diff below starts from an empty list.
                        if (pageIndex == 1) {
                            videos.clear();
                            adapter.notifyDataSetChanged();
                        }
                        // Counted before the prepend, so it is the size of this page alone.
                        int pageCount = listBack.records.size();
                        // Prepends the items already shown, so setItems receives the whole list up
                        // to this page and the diff only adds the new tail.
                        listBack.records.addAll(0, videos);
                        setItems(listBack.records);
                        // Example: with pageSize 40, a page of 40 keeps load-more on, while a page
                        // of 25 adds the footer and marks no more data.
                        if (pageCount < pageSize) {
                            // A view can have only one parent, so the footer is detached from any
                            // earlier parent before it is added again.
                            if (footView.getParent() != null)
                                ((ViewGroup) footView.getParent()).removeView(footView);
                            adapter.addFooterView(footView);
                            mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        if (isFirstCreate) {
                            loadService.showSuccess();
                            // Runs once, after the first results, when the main thread's queue
                            // goes idle. It hands the grid and adapter to BJUtils.putViewHolder
                            // with 24, and returning false removes the handler after that single
                            // run.
                            Looper.myQueue().addIdleHandler(() -> {
                                if(mViewBinding.recyclerview == null)return false;
                                BJUtils.putViewHolder(mViewBinding.recyclerview, adapter, 24);
                                return false;
                            });
                        }
                        isFirstCreate = false;

                    } else {
                        if (isFirstCreate) {
                            loadService.showCallback(ErrorCallback.class);
                        }
                        // Undoes the advance made by load-more so the same page is requested next
                        // time. This line never takes pageIndex below 1.
                        if (pageIndex > 1) pageIndex--;
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                    // Closed on every reply path, including first-load replies where the dialog
                    // was never shown.
                    CustomDialog.closeProgressDialog();
                }, e -> {
                    e.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    mViewBinding.refreshLayout.finishRefresh();
                    mViewBinding.refreshLayout.finishLoadMore();
                    if (pageIndex > 1) pageIndex--;
                    if (isFirstCreate) {
                        loadService.showCallback(ErrorCallback.class);
                    }
                    CustomDialog.closeProgressDialog();
                }));
    }

    public void setItems(List<VideoBack> newItems) {
        // The diff must be computed before videos is cleared, because the callback holds this same
        // list as its old items.
        MyDiffCallback diffCallback = new MyDiffCallback(videos, newItems);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        // 使用新数据替换原数据
        videos.clear();
        videos.addAll(newItems);
        // 在主线程更新数据并分发差异更新
        diffResult.dispatchUpdatesTo(adapter);
    }

    /**
     * Grid cell for one result, showing cover, name, episode count, corner labels, description and
     * a meta line.
     */
    class VideoAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {

        public VideoAdapter(List<VideoBack> data) {
            super(R.layout.item_other_type_video, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, VideoBack typeBean) {
            ImageView iv_video = baseViewHolder.getView(R.id.iv_video);
            // A small 120 by 160 request for the same cover. It serves as the thumbnail shown
            // while the full-size load runs.
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(mContext).load(typeBean.cover).
                    apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .centerCrop().override(120, 160)
                            .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6)))
                    );
            // The full load is sized to the image view's current width and height. It caches
            // source data on disk and applies the same centre crop and rounded corners as the
            // thumbnail.
            Glide.with(mContext).load(typeBean.cover)
                    .override(iv_video.getWidth(), iv_video.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(ImageLoader.coverPlaceholder(iv_video, 6))
                    .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6)))
                    .thumbnail(thumbnailRequest)
                    .dontAnimate()
                    .into(iv_video);

            baseViewHolder.setText(R.id.tv_name, typeBean.name);
            // Episode count followed by the fixed suffix 集全.
            baseViewHolder.setText(R.id.count, typeBean.totalEpisode + "集全");
            // 标签
            TextView tvTag = baseViewHolder.getView(R.id.tag);
            TextView tv2Tag = baseViewHolder.getView(R.id.tag2);
            BJUtils.bindCornerLabels(typeBean.labelList, tvTag, tv2Tag);
            // A null or empty description shows the fixed text 暂无简介 instead.
            if (TextUtils.isEmpty(typeBean.desc)) {
                baseViewHolder.setText(R.id.tv_desc, "暂无简介");
            } else {
                baseViewHolder.setText(R.id.tv_desc, typeBean.desc);
            }
            // Joins year, type and area with " · ", skipping empty ones. Example: year 2020, no
            // type and area A give "2020 · A".
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(typeBean.year)) {
                sb.append(typeBean.year);
            }
            if (!TextUtils.isEmpty(typeBean.type)) {
                if (sb.length() > 0) {
                    sb.append(" · ");
                }
                sb.append(typeBean.type);
            }
            if (!TextUtils.isEmpty(typeBean.area)) {
                if (sb.length() > 0) {
                    sb.append(" · ");
                }
                sb.append(typeBean.area);
            }

            baseViewHolder.setText(R.id.tv_meta, sb.toString());
        }
    }


    /**
     * One chip row of a filter group. list holds the row's own beans and defines which chips a
     * click deselects.
     */
    class TypeAdapter extends BaseQuickAdapter<CheckTypeBack.ChildrenDTO.ChildrenBean, BaseViewHolder> {
        List<CheckTypeBack.ChildrenDTO.ChildrenBean> list;

        public TypeAdapter(List<CheckTypeBack.ChildrenDTO.ChildrenBean> data) {
            super(R.layout.item_video_type_tab);
            list = data;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CheckTypeBack.ChildrenDTO.ChildrenBean otherTopBean) {
            TextView textView = baseViewHolder.getView(R.id.tv_type);
            textView.setText(otherTopBean.name);
            if (otherTopBean.isSelect()) {
                textView.setTextColor(Color.WHITE);
                textView.setBackgroundResource(R.drawable.shape_r999_black21);
            } else {
                textView.setTextColor(getColor(R.color.main_text_detail_color_night));
                textView.setBackground(null);
            }
            textView.setOnClickListener(new OnClickListenerImpl() {
                @Override
                public void click(View v) {
                    // Deselects every chip in this row only, so each row keeps one selection
                    // independently of the others.
                    for (CheckTypeBack.ChildrenDTO.ChildrenBean bean : list) {
                        bean.setSelect(false);
                    }
                    otherTopBean.setSelect(true);
                    TypeAdapter.this.notifyDataSetChanged();
                    // A filter change restarts paging like a refresh: the footer is removed,
                    // end-of-data is cleared, and a first-page query runs.
                    adapter.removeFooterView(footView);
                    mViewBinding.refreshLayout.resetNoMoreData();
                    mViewBinding.refreshLayout.setEnableLoadMore(true);//刷新数据
                    resetPageIndex();
                    checkList();
                }
            });
        }
    }

    /**
     * Vertical list of filter rows, where each item hosts its own horizontal chip list.
     */
    class TopTypeAdapter extends BaseQuickAdapter<CheckTypeBack.ChildrenDTO, BaseViewHolder> {

        public TopTypeAdapter() {
            super(R.layout.layout_type);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CheckTypeBack.ChildrenDTO otherTopBean) {
            RecyclerView recyclerView = baseViewHolder.getView(R.id.typeRecyvlerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // Looks the row up in tops by position. Since tops is also this adapter's data, this
            // is the bound item's own children list.
            List<CheckTypeBack.ChildrenDTO.ChildrenBean> beans = tops.get(getItemPosition(otherTopBean)).children;
            // A new TypeAdapter and layout manager are created on every bind. The same list serves
            // as both the click's deselection scope and the displayed data.
            TypeAdapter typeAdapter = new TypeAdapter(beans);
            recyclerView.setAdapter(typeAdapter);
            typeAdapter.setList(beans);

        }
    }

    /**
     * Top-level category tabs, backed by topBeans.
     */
    class TopAdapter extends BaseQuickAdapter<CheckTypeBack, BaseViewHolder> {

        public TopAdapter() {
            super(R.layout.item_video_type_tab);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CheckTypeBack otherTopBean) {
            TextView textView = baseViewHolder.getView(R.id.tv_type);
            textView.setText(otherTopBean.name);
            if (otherTopBean.isSelect()) {
                textView.setTextColor(Color.WHITE);
                textView.setBackgroundResource(R.drawable.shape_r999_black21);
            } else {
                textView.setTextColor(getColor(R.color.main_text_detail_color_night));
                textView.setBackground(null);
            }
            textView.setOnClickListener(new OnClickListenerImpl() {
                @Override
                public void click(View v) {
                    // A click moves the single selection to this tab and stores its position in
                    // topIndex. It then rebuilds the filter rows through setType, which also runs
                    // the first-page query.
                    for (CheckTypeBack bean : topBeans) {
                        bean.setSelect(false);
                    }
                    topIndex = getItemPosition(otherTopBean);
                    otherTopBean.setSelect(true);
                    topAdapter.notifyDataSetChanged();
                    adapter.removeFooterView(footView);
                    mViewBinding.refreshLayout.resetNoMoreData();
                    mViewBinding.refreshLayout.setEnableLoadMore(true);//刷新数据
                    resetPageIndex();
                    setType();

                }
            });
        }
    }

    /**
     * Lets DiffUtil compare the previously shown results with the merged list passed to setItems.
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
            // 根据唯一标识判断是否是同一项
            return oldItems.get(oldItemPosition).id == newItems.get(newItemPosition).id;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // 判断内容是否相同
            return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
        }
    }

    /**
     * Sort tabs built in bodyMethod.
     */
    class HotAdapter extends BaseQuickAdapter<OtherTopBean, BaseViewHolder> {

        public HotAdapter() {
            super(R.layout.item_video_type_tab);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, OtherTopBean otherTopBean) {
            TextView textView = baseViewHolder.getView(R.id.tv_type);
            textView.setText(otherTopBean.getType());
            if (otherTopBean.isSelected()) {
                textView.setTextColor(Color.WHITE);
                textView.setBackgroundResource(R.drawable.shape_r999_black21);
            } else {
                textView.setTextColor(getColor(R.color.main_text_detail_color_night));
                textView.setBackground(null);
            }
            textView.setOnClickListener(new OnClickListenerImpl() {
                @Override
                public void click(View v) {
                    // Moves the single selection to the tapped sort tab and stores its position in
                    // hotIndex for checkList. It then restarts paging with a first-page query.
                    for (OtherTopBean bean : hotBeans) {
                        bean.setSelected(false);
                    }
                    hotIndex = getItemPosition(otherTopBean);
                    otherTopBean.setSelected(true);
                    hotAdapter.notifyDataSetChanged();
                    adapter.removeFooterView(footView);
                    mViewBinding.refreshLayout.resetNoMoreData();
                    mViewBinding.refreshLayout.setEnableLoadMore(true);//刷新数据
                    resetPageIndex();
                    checkList();
                }
            });
        }
    }
}
