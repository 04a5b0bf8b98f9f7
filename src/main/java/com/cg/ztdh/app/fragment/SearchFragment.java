/*
 * Shows paged search results for one content type, using the text currently held by the hosting
 * SearchInputActivity as the query. Every load goes through setData: the lazy first load,
 * pull-to-refresh, load-more and the LoadSir reload button. setData keys its state on "type|text",
 * so a changed query clears the list and restarts paging. Each request disposes the previous one
 * and takes a new sequence number, so only the newest response touches the list, the refresh
 * layout and the load state. Tapping a row routes to the item and, for rows without a catalogKey,
 * also saves a search record on the server.
 */
package com.cg.ztdh.app.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.search.SearchInputActivity;
import com.cg.ztdh.app.base.EmptyCallback;
import com.cg.ztdh.app.base.ErrorCallback;
import com.cg.ztdh.app.base.LazyViewPager2BaseFragment;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.base.VodCatalogAdapter;
import com.cg.ztdh.app.databinding.FmRankBinding;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.ImageLoader;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.BaseSearchBean;
import com.library.net.bean.ListBack;
import com.library.net.bean.SearchRecordBean;
import com.library.net.bean.VideoBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchFragment extends LazyViewPager2BaseFragment<FmRankBinding> {

    /**
     * Content type id read from the "type" argument in initView. It is sent as the search
     * condition and forms the first half of the query key.
     */
    private String type;
    private LoadService loadService;
    private RankListAdapter adapter;

    private List<VideoBack> list = new ArrayList<>();

    private SearchInputActivity activity;
    private int pageSize=40;
    /**
     * End-of-list footer. It is attached only when the last page arrives with a non-empty list,
     * and it is removed whenever paging restarts.
     */
    private View footView;

    /**
     * The in-flight search subscription. It is disposed before each new search and in
     * onDestroyView.
     */
    private Disposable searchRequest;
    /**
     * The "type|text" key of the rows the list currently holds. It is set to null after an
     * empty-text call, so the next non-empty text always counts as a new query.
     */
    private String activeQueryKey;
    /**
     * Incremented for every request and on view destruction. A callback whose captured number no
     * longer matches is stale and is dropped.
     */
    private int requestSequence;
    /**
     * True from initView until onDestroyView. Outside that window setData returns at once, because
     * the binding, adapter and loadService are not usable.
     */
    private boolean isCreated;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned load layout replaces the inflated view, so loading, empty and error states
        // overlay the list. Reload shows the loading state and runs a refresh search.
        loadService = LoadSir.getDefault().register(view, (Callback.OnReloadListener) v -> {
            loadService.showCallback(LoadingCallback.class);
            setData(type,true);
        });
        return loadService.getLoadLayout();
    }
    @Override
    protected void initView() {
        // Set first so that setData calls made from now on are accepted.
        isCreated = true;
        activity = (SearchInputActivity) getActivity();
        type = getArguments().getString("type");
        adapter = new RankListAdapter(list);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            BJUtils.commonItemRouter(mContext,list.get(position));
            addSearchFragfemnt(list.get(position));
        });
        BJUtils.setCommonLinerRecycler(mViewBinding.recyclerview);
        mViewBinding.recyclerview.setAdapter(adapter);
        // Inflated once with no parent and reused as the footer on every last page.
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview,null);
        // Refresh clears the no-more state before searching. This makes load-more work again even
        // when the query key is unchanged.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
                adapter.removeFooterView(footView);
                mViewBinding.refreshLayout.resetNoMoreData();
                mViewBinding.refreshLayout.setEnableLoadMore(true);
            setData(type,true);

        });
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageIndex is advanced before the request. If the request fails, finishSearchFailure
            // steps it back.
            pageIndexPlus();
            setData(type,false);
        });

    }

    /**
     * Saves a tapped item to the server-side search history without waiting for the result. Errors
     * are only printed, and rows that carry a catalogKey are not recorded.
     */
    private void addSearchFragfemnt( VideoBack rankListBack ){

        if (rankListBack.catalogKey!=null)
            return;

        SearchRecordBean bean =new SearchRecordBean();
        bean.movieId = rankListBack.movieId;
        bean.movieName = rankListBack.name;
        bean.typeId = rankListBack.typeId;

        getApiService().addSearchRecord(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                },throwable -> throwable.printStackTrace());
    }

    @Override
    protected void bodyMethod() {

    }
    @Override
    protected void loadLazyDate() {
        // Called with refresh false. A query key not seen before still resets paging inside
        // setData.
        setData(type,false);
    }
    /**
     * With refresh true the search restarts at page one. With false it continues from pageIndex
     * unless the query changed. Example: type "1" with text "abc" gives the key "1|abc"; if the
     * text becomes "abd", the keys differ, so the list is cleared, loading is shown and paging
     * resets.
     */
    public void setData(String type,boolean refresh){
        if (!isCreated) {
            return;
        }
        String editText = activity == null ? "" : activity.getEditText();
        // With no text there is nothing to search: spinners stop, paging resets and the empty
        // state is shown.
        if (TextUtils.isEmpty(editText)) {
            mViewBinding.refreshLayout.finishRefresh();
            mViewBinding.refreshLayout.finishLoadMore();
            resetPageIndex();
            activeQueryKey = null;
            loadService.showCallback(EmptyCallback.class);
            return;
        }
        String queryKey = type + "|" + editText;
        if(refresh || !queryKey.equals(activeQueryKey)){
            // Only a new query clears rows and shows loading. A refresh of the same query keeps
            // the old rows visible until the page-one response replaces them.
            if (!queryKey.equals(activeQueryKey)) {
                list.clear();
                adapter.notifyDataSetChanged();
                loadService.showCallback(LoadingCallback.class);
            }
            activeQueryKey = queryKey;
            resetPageIndex();
            adapter.removeFooterView(footView);
            mViewBinding.refreshLayout.resetNoMoreData();
            mViewBinding.refreshLayout.setEnableLoadMore(true);
        }

        if (searchRequest != null) {
            searchRequest.dispose();
        }
        // Responses of superseded requests are ignored by comparing this sequence number
        int sequence = ++requestSequence;
        // Captured so the callbacks use the page this request asked for, even if pageIndex changes
        // before the response arrives.
        int pageIndex = this.pageIndex;
        BaseSearchBean baseSearchBean = new BaseSearchBean();
        baseSearchBean.condition = new BaseSearchBean.ConditionBean();
        baseSearchBean.condition.typeId = type;
        baseSearchBean.condition.value = editText;
        baseSearchBean.pageNum = pageIndex;
        baseSearchBean.pageSize = pageSize;
        searchRequest = VodCatalogAdapter.page(type, pageIndex, editText)
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBackBaseResponse -> {
                    // A newer request has started since this one, so this response is ignored.
                    if (sequence != requestSequence) {
                        return;
                    }
                    ListBack<VideoBack> data = listBackBaseResponse.getData();
                    if (mErrorManager.serverSuccess(listBackBaseResponse)&&(data!=null)) {
                        // Page one replaces the list and later pages append to it.
                        if (pageIndex == 1) list.clear();
                        if (data.records!=null)
                        data.records.size();

                        // Rows are de-duplicated by catalogKey against both the existing list and
                        // earlier rows of the same page. Items with a null key are always kept.
                        if (data.records!=null) {
                            Set<String> exist = new HashSet<>();
                            for (VideoBack item : list) {
                                exist.add(item.catalogKey);
                            }
                            // Example: the list holds keys A and B and the page returns B, C,
                            // null, C. Only C and the null-key row are added.
                            for (VideoBack item : data.records) {
                                if (item.catalogKey == null || exist.add(item.catalogKey)) {
                                    list.add(item);
                                }
                            }
                        } else if (data.records!=null) {
                            list.addAll(data.records);
                        }

                        adapter.notifyDataSetChanged();
                        // Example: with data.pages 3, the response for page 3 sets noMore. With
                        // data.pages 0, page 1 also counts as the last page.
                        boolean noMore= pageIndex>=data.pages;
                        mViewBinding.refreshLayout.finishRefresh();
                        if (noMore) {
                            if (!list.isEmpty())
                            adapter.setFooterView(footView);
                          mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                          mViewBinding.refreshLayout.setEnableLoadMore(false);
                        }else  mViewBinding.refreshLayout.finishLoadMore();
                        // The empty layout appears only when there are no rows and no further
                        // pages. Otherwise the list is shown.
                        if (list.isEmpty()&&noMore)
                            loadService.showCallback(EmptyCallback.class);
                        else loadService.showSuccess();

                    }else {
                        // A non-success response or null data is handled the same way as a network
                        // error.
                        finishSearchFailure(pageIndex);
                    }

                },throwable -> {
                    // Errors from superseded requests are dropped, like their results.
                    if (sequence == requestSequence) {
                        finishSearchFailure(pageIndex);
                    }
                });
    }

    /**
     * Stops both spinners in their failed state. For a page above one, pageIndex goes back so the
     * next load-more asks for the same page again: a failed page 3 leaves pageIndex at 2, and
     * load-more raises it to 3. With no rows the error layout offers reload; otherwise a toast
     * keeps the existing rows visible.
     */
    private void finishSearchFailure(int requestPage) {
        mViewBinding.refreshLayout.finishRefresh(false);
        mViewBinding.refreshLayout.finishLoadMore(false);
        if (requestPage > 1) {
            pageIndex = requestPage - 1;
        }
        if (list.isEmpty()) {
            loadService.showCallback(ErrorCallback.class);
        } else {
            ToastUtil.showShort(mContext, "搜索失败，请重试");
        }
    }

    @Override
    public void onDestroyView() {
        isCreated = false;
        // Bumping the sequence makes any callback already queued on the main thread ignore its
        // result after the view is gone.
        requestSequence++;
        if (searchRequest != null) {
            searchRequest.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Built on the fragment's own list instance, so setData changes the rows directly and then
     * calls notifyDataSetChanged.
     */
    class RankListAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {

        public RankListAdapter(List<VideoBack> list) {
            super(R.layout.item_rank_list,list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, VideoBack rankListBean) {
            ImageView imageView = baseViewHolder.getView(R.id.iv_video);
            // A small 120x160 request used as the thumbnail while the full-size cover loads.
            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(mContext)
                    .load(rankListBean.cover).apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .centerCrop().override(120,160)
                            .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext,6)))
                    );
            // The main request is sized to the ImageView's current size, uses the placeholder from
            // ImageLoader.coverPlaceholder and has no fade animation.
            Glide.with(mContext).load(rankListBean.cover)
                    .override(imageView.getWidth(),imageView.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(ImageLoader.coverPlaceholder(imageView, 6))
                    .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext,6)))
                    .thumbnail(drawableRequestBuilder)
                    .dontAnimate()
                    .into(imageView);
            TextView tagTextView = baseViewHolder.getView(R.id.tv_tag);
            // tv_tag is always hidden in this list. Corner labels go to the tag and tag2 views
            // instead.
            tagTextView.setVisibility(View.GONE);
            BJUtils.bindCornerLabels(rankListBean.labelList,
                    baseViewHolder.getView(R.id.tag), baseViewHolder.getView(R.id.tag2));
            baseViewHolder.setText(R.id.tv_name,rankListBean.name);
            if (TextUtils.isEmpty(rankListBean.desc)) {
                baseViewHolder.setText(R.id.tv_discribe, "暂无简介");
            } else {
                baseViewHolder.setText(R.id.tv_discribe,rankListBean.desc);
            }
            // Joins year, type and area, skipping empty parts. Example: year "2020", an empty type
            // and area "X" give "2020 · X".
            StringBuilder dateText = new StringBuilder();
            if (!TextUtils.isEmpty(rankListBean.year)) {
                dateText.append(rankListBean.year);
            }
            if (!TextUtils.isEmpty(rankListBean.type)) {
                if (dateText.length() > 0) {
                    dateText.append(" · ");
                }
                dateText.append(rankListBean.type);
            }
            if (!TextUtils.isEmpty(rankListBean.area)) {
                if (dateText.length() > 0) {
                    dateText.append(" · ");
                }
                dateText.append(rankListBean.area);
            }
            baseViewHolder.setText(R.id.tv_date,dateText.toString());
        }
    }
}
