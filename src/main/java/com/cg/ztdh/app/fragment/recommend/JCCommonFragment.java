/*
 * Shows a paged, two-column grid of videos for one recommendation category inside a ViewPager2
 * page, with the category taken from the "index" argument. The first page loads lazily when the
 * page is first shown; pull-to-refresh, load-more and the LoadSir reload button all go through
 * getVideoList, which sends the inherited pageIndex with pageSize 40. Each response is appended
 * after the items already held and merged into videoList through setItems, and videoList is the
 * list that both the adapter and the click handler read. isFirstCreate stays true until the first
 * successful response and decides whether the loading, error and success screens are used.
 */
package com.cg.ztdh.app.fragment.recommend;

import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.ErrorCallback;
import com.cg.ztdh.app.base.LazyViewPager2BaseFragment;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.databinding.FmHomeotherBinding;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.ImageLoader;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.BasePageBean2;
import com.library.net.bean.ListBack;
import com.library.net.bean.VideoBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class JCCommonFragment extends LazyViewPager2BaseFragment<FmHomeotherBinding> {
    /**
     * Binds one VideoBack per row; its data list is the fragment's videoList, so changes made by
     * setItems appear once the diff is dispatched.
     */
    class VideoAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {

        public VideoAdapter(List<VideoBack> data) {
            super(R.layout.item_other_type_video, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoBack item) {
            ImageView iv_icon = helper.getView(R.id.iv_video);
            // Disk cache keeps only the source data; the cover is center-cropped with 6dp rounded
            // corners and cross-fades in over 300 ms.
            Glide.with(mContext)
                    .asDrawable()
                    .load(item.cover)
                    .override(iv_icon.getWidth(), iv_icon.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(ImageLoader.coverPlaceholder(iv_icon, 6))
                    .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6)))
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(iv_icon);
            helper.setText(R.id.tv_name, item.name);
            // Appends the episode suffix, e.g. totalEpisode 30 shows "30集全".
            helper.setText(R.id.count, item.totalEpisode + "集全");

            TextView tag = helper.getView(R.id.tag);
            TextView tag1 = helper.getView(R.id.tag2);
            BJUtils.bindCornerLabels(item.labelList, tag, tag1);
            // A null or empty description falls back to the placeholder text.
            if (TextUtils.isEmpty(item.desc)) {
                helper.setText(R.id.tv_desc, "暂无简介");
            } else {
                helper.setText(R.id.tv_desc, item.desc);
            }

            /*拼接元数据*/
            StringBuilder meta = new StringBuilder();
            // Joins year, type and area with " · " only between non-empty parts, e.g. year "Y",
            // empty type, area "A" gives "Y · A"; all empty gives an empty line.
            if (!TextUtils.isEmpty(item.year)) {
                meta.append(item.year);
            }
            if (!TextUtils.isEmpty(item.type)) {
                if (meta.length() > 0) meta.append(" · ");
                meta.append(item.type);
            }
            if (!TextUtils.isEmpty(item.area)) {
                if (meta.length() > 0) meta.append(" · ");
                meta.append(item.area);
            }
            helper.setText(R.id.tv_meta, meta.toString());
        }
    }

    /**
     * Category id sent as the request condition.
     */
    private int index;
    private List<VideoBack> videoList = new ArrayList<>();
    private VideoAdapter videoAdapter;
    private LoadService loadService;
    /**
     * Page size of each request, and also the threshold that marks the last page.
     */
    private int pageSize = 40;
    /**
     * End-of-list footer, attached only after a short page.
     */
    private View footView;
    /**
     * Holds only the latest request, which is disposed in onDestroyView.
     */
    private Disposable videoListDisposable;
    private boolean isFirstCreate = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // On reload, shows loading, then repeats the first load if nothing has loaded yet, or
        // restarts from the first page otherwise.
        loadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                if (isFirstCreate) {
                    getTypeList();
                } else {
                    resetPageIndex();
                    getVideoList();
                }
            }
        });
        // Returns the LoadSir wrapper instead of the raw view so that the state screens can cover
        // the content.
        return loadService.getLoadLayout();
    }

    @Override
    protected void initView() {
        // Requires arguments to be set; a missing "index" key defaults to category 0.
        index = getArguments().getInt("index", 0);
        mViewBinding.topLl.setVisibility(View.GONE);
        videoAdapter = new VideoAdapter(videoList);
        BJUtils.setCommonGridRecycler(mViewBinding.recyvlerview, 2);
        mViewBinding.recyvlerview.setAdapter(videoAdapter);
        videoAdapter.setEmptyView(R.layout.view_common_empty);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            BJUtils.commonItemRouter(getActivity(), videoList.get(position));
        });
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);
        /*修改上边距*/
        mViewBinding.recyvlerview.post(() -> {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mViewBinding.recyvlerview.getLayoutParams();
            layoutParams.topMargin = UIUtils.dp2px(getContext(), 6);
            mViewBinding.recyvlerview.setLayoutParams(layoutParams);
        });
        mViewBinding.refreshLayout.setEnableAutoLoadMore(true);
        // Refresh clears the end state (footer, no-more-data flag, disabled load-more) before
        // loading the first page again.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            videoAdapter.removeFooterView(footView);
            mViewBinding.refreshLayout.resetNoMoreData();
            mViewBinding.refreshLayout.setEnableLoadMore(true);
            resetPageIndex();
            getVideoList();
        });
        // Advances the page before fetching; a failed fetch rolls pageIndex back, so the next
        // attempt asks for the same page.
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndexPlus();
            getVideoList();
        });
    }

    @Override
    protected void loadLazyDate() {
        getTypeList();
    }

    @Override
    public void onDestroyView() {
        // Disposing stops a late response from touching the binding after the view is gone.
        if (videoListDisposable != null) {
            videoListDisposable.dispose();
        }
        super.onDestroyView();
    }

    private void getTypeList() {
        getVideoList();
    }

    private void getVideoList() {
        BasePageBean2 searchBean = new BasePageBean2();
        searchBean.condition = index;
        searchBean.pageNum = pageIndex;
        searchBean.pageSize = pageSize;
        // Drops the end footer before a first-page request so that a refresh does not keep showing
        // it.
        if (pageIndex == 1) {
            videoAdapter.removeFooterView(footView);
        }
        videoListDisposable = getApiService().recommendSubList(searchBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // Both indicators are finished whichever one started the request.
            mViewBinding.refreshLayout.finishRefresh();
            mViewBinding.refreshLayout.finishLoadMore();
            if (mErrorManager.serverSuccess(response)) {
                ListBack d = response.getData();
                // On the first page, emptying videoList first makes setItems diff against an empty
                // list, so the response replaces everything shown.
                if (pageIndex == 1) {
                    videoList.clear();
                    videoAdapter.notifyDataSetChanged();
                }
                // Counted before merging, e.g. with 40 rows shown and 25 received, pageCount is
                // 25, which is below 40, so this is the last page.
                int pageCount = d.records.size();
                // The full list (old rows followed by new rows) goes to setItems, so the diff
                // reports only the appended rows as inserts.
                d.records.addAll(0, videoList);
                setItems(d.records);
                if (pageIndex == 1)
                mViewBinding.recyvlerview.getLayoutManager().scrollToPosition(0);
                // A short page ends paging. A page of exactly 40 leaves load-more on, and the end
                // is then found by the next request.
                if (pageCount < pageSize) {
                    videoAdapter.setFooterView(footView);
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    mViewBinding.refreshLayout.setEnableLoadMore(false);
                }
                // Only on the first success: shows the content, then runs BJUtils.putViewHolder
                // once when the main thread is idle. Returning false removes the idle handler, and
                // the null check covers a view that has already been destroyed.
                if (isFirstCreate) {
                    loadService.showSuccess();
                    Looper.myQueue().addIdleHandler(() -> {
                        if (mViewBinding.recyvlerview == null)
                            return false;
                        BJUtils.putViewHolder(mViewBinding.recyvlerview, videoAdapter, 27);
                        return false;
                    });
                }
                isFirstCreate = false;
            } else {
                // The error screen is shown only when nothing has loaded yet; otherwise the
                // current list stays visible.
                if (isFirstCreate)
                    loadService.showCallback(ErrorCallback.class);
                mErrorManager.serverResponseErrorHandler(response);
                // Rolls the page back so that a retry asks for the same page.
                if (pageIndex > 1) pageIndex--;
            }
        }, throwable -> {
            // Network or parsing failure: shows a toast, rolls the page back and stops the
            // spinners.
            throwable.printStackTrace();
            ToastUtil.showShort(mContext, "网络异常，请稍后再试");
            if (pageIndex > 1) pageIndex--;
            if (isFirstCreate)
                loadService.showCallback(ErrorCallback.class);
            mViewBinding.refreshLayout.finishRefresh();
            mViewBinding.refreshLayout.finishLoadMore();
        });
    }

    /**
     * Rows count as the same item when their ids match, and their contents count as unchanged when
     * equals holds.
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
            // 判断两个对象是否相同
            return oldItems.get(oldItemPosition).id == newItems.get(newItemPosition).id;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // 判断两个对象的内容是否相同
            return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
        }
    }

    public void setItems(List<VideoBack> newItems) {
        // The diff must be computed before videoList is changed, because the callback holds a
        // reference to videoList itself; clearing it first would make the old list look empty.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new JCCommonFragment.MyDiffCallback(videoList, newItems));
        videoList.clear();
        videoList.addAll(newItems);
        diffResult.dispatchUpdatesTo(videoAdapter);
    }


}
