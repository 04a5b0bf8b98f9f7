/*
 * Shows a ranking list of up to nine titles for one type, each row marked with a rank badge image.
 * Data loads in bodyMethod and again on reload from recommendTypeList, and every response replaces
 * the list. Taps route by the first letter of typeId: "S" first fetches the detail and opens a VIP
 * or normal short-video player depending on its labels, "N" and "C" open book or comic detail, and
 * anything else opens video detail. The RecyclerView can share a view pool passed in through
 * setRecycledViewPool, and that field is read only in initView.
 */
package com.cg.ztdh.app.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.book.BookDetailActivity;
import com.cg.ztdh.app.activity.book.ComicDetailActivity;
import com.cg.ztdh.app.activity.video.LocalShortVideoActivity;
import com.cg.ztdh.app.activity.video.LocalVipShortVideoActivity;
import com.cg.ztdh.app.activity.video.VideoDetailActivity;
import com.cg.ztdh.app.base.BaseFragment;
import com.cg.ztdh.app.base.EmptyCallback;
import com.cg.ztdh.app.base.ErrorCallback;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.FmSearchRankBinding;
import com.cg.ztdh.app.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.DetailBodyBean;
import com.library.net.bean.RankListBack;
import com.library.net.bean.RankPageBean;
import com.library.net.bean.VideoBack;
import com.library.net.bean.VideoDetailBack;
import com.library.net.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchRankFragment extends BaseFragment<FmSearchRankBinding> {

    private String type;
    private LoadService loadService;
    private RankListAdapter adapter;
    private RecyclerView.RecycledViewPool recycledViewPool;

    private List<RankListBack> list = new ArrayList<>();

    /**
     * Nine rows per request, matching the nine badges in numList. convert indexes numList by row
     * position, so the list is expected to hold at most nine rows.
     */
    private int pageSize=9;
    /**
     * Rank badge drawables: index 0 is used for the first row.
     */
    private int[] numList ={R.drawable.ic_num_1,R.drawable.ic_num_2,R.drawable.ic_num_3,
            R.drawable.ic_num_4,R.drawable.ic_num_5,R.drawable.ic_num_6,R.drawable.ic_num_7,
            R.drawable.ic_num_8,R.drawable.ic_num_9};

    @Override
    protected void initView() {

        // LoadSir wraps only the RecyclerView. Reload shows loading, resets the page and fetches
        // again.
        loadService = LoadSir.getDefault().register(mViewBinding.recyclerview, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                resetPageIndex();
                getData();
            }
        });

        type = getArguments().getString("type");
        adapter = new RankListAdapter();
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.recyclerview.setAdapter(adapter);

        // Rows have a fixed size, use the shared pool and have no item animations.
        mViewBinding.recyclerview.setHasFixedSize(true);
        mViewBinding.recyclerview.setDrawingCacheEnabled(true);
        mViewBinding.recyclerview.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mViewBinding.recyclerview.setRecycledViewPool(recycledViewPool);
        mViewBinding.recyclerview.setItemAnimator(null);
        mViewBinding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads paused during a fling resume once the list is idle. Dragging leaves the
                // current paused or resumed state unchanged.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // 惯性滚动时暂停加载
                    Glide.with(getContext()).pauseRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 停止滚动时恢复加载
                    Glide.with(getContext()).resumeRequests();
                }
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            RankListBack item=(RankListBack)adapter.getData().get(position);
            // Routing depends on the typeId prefix. Video detail receives its extras as "vid" and
            // "movieType", while book and comic detail receive "id" and "typeId".
            if (item.typeId.startsWith("S")){
                getDetail(item.typeId,item.movieId);
            }else if (item.typeId.startsWith("N")){
                Intent intent=new Intent(mContext, BookDetailActivity.class);
                intent.putExtra("id",item.movieId);
                intent.putExtra("typeId",item.typeId);
                startActivity(intent);
            }else if (item.typeId.startsWith("C")){
                Intent intent =new Intent (mContext, ComicDetailActivity.class);
                intent.putExtra("id",item.movieId);
                intent.putExtra("typeId",item.typeId);
                startActivity(intent);
            }else {
                Intent intent=new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("vid",item.movieId);
                intent.putExtra("movieType",item.typeId);
                startActivity(intent);
            }

        });
    }

    @Override
    protected void bodyMethod() {
        getData();
    }

    /**
     * Adds typeId to the condition only when type is non-empty. The request asks for page
     * pageIndex with nine rows.
     */
    private void getData(){
        RankPageBean request = new RankPageBean();
        RankPageBean.ConditionBean conditionBean = new RankPageBean.ConditionBean();
        if (!TextUtils.isEmpty(type)) {
            conditionBean.typeId=type;
        }
        request.condition = conditionBean;
        request.pageNum = pageIndex;
        request.pageSize = pageSize;
        Log.e(TAG, request.condition.typeId+"-");
        getApiService().recommendTypeList(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (mErrorManager.serverSuccess(baseResponse)) {
                        List<RankListBack> records = baseResponse.getData().records;
                        // Each response replaces the whole list rather than appending, and setList
                        // hands it to the adapter.
                        list.clear();
                        list.addAll(records);
                        adapter.setList(list);
                        if (list.size() == 0) {
                            loadService.showCallback(EmptyCallback.class);
                        }else {
                            loadService.showSuccess();
                        }

                    }else{
                        // A non-success response shows the error layout with reload and passes the
                        // response to the shared error handler.
                        loadService.showCallback(ErrorCallback.class);
                        mErrorManager.serverResponseErrorHandler(baseResponse);
                    }
                },throwable -> {
                    // A network failure shows the error layout and a toast.
                    throwable.printStackTrace();
                    loadService.showCallback(ErrorCallback.class);
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                });
    }

    /**
     * Must be called before initView runs. Setting it later does not reach the RecyclerView.
     */
    public void setRecycledViewPool(RecyclerView.RecycledViewPool recycledViewPool){
        this.recycledViewPool =recycledViewPool;
    }

    /**
     * Shows a progress dialog while the detail loads, and closes it on both success and error.
     * userId is the cached user's id, or an empty string when no user is cached.
     */
    private void getDetail(String typeId,int movieId){
        CustomDialog.showProgressDialog(mContext);
        DetailBodyBean bean=new DetailBodyBean();
        bean.id=movieId;
        bean.typeId=typeId;
        bean.userId=NetApi.get().getCacheUserInfo()!=null?NetApi.get().getCacheUserInfo().id+"":"";
        Log.e(TAG, "request bean: "+ bean);
        getApiService().videoDetail(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {
            CustomDialog.closeProgressDialog();
            if (mErrorManager.serverSuccess(baseResponse)){
                // The response must pass serverSuccess and also carry code 200. Any other code
                // shows the server message as a toast.
                if (baseResponse.getCode()==200) {
                    VideoDetailBack detailBack=baseResponse.getData();
                    // The first label flagged VIP, CUSTOMIZE or COIN copies the detail fields into
                    // a VideoBack and opens the VIP player, and the return skips the normal
                    // player. With no such label, LocalShortVideoActivity opens with the movie id
                    // and typeId.
                    if (detailBack.labelRVO!=null){
                        for (VideoBack.LabelListBean op:detailBack.labelRVO){
                            if (op.flag.equals("VIP")||op.flag.equals("CUSTOMIZE")||op.flag.equals("COIN")){
                                VideoBack vodBean=new VideoBack();
                                vodBean.id=detailBack.id;
                                vodBean.cover=detailBack.cover;
                                vodBean.desc=detailBack.desc;
                                vodBean.name=detailBack.name;
                                vodBean.source=""+detailBack.source;
                                vodBean.totalEpisode=detailBack.totalEpisode;
                                vodBean.labelList=detailBack.labelRVO;
                                vodBean.url=detailBack.url;
                                vodBean.area=detailBack.area;
                                vodBean.year=detailBack.year;
                                vodBean.classify=detailBack.classify;
                                vodBean.filings=detailBack.filings;
                                vodBean.shortFee=detailBack.shortFee;
                                LocalVipShortVideoActivity.start(mContext,vodBean);
                                return;
                            }

                        }
                    }
                    LocalShortVideoActivity.start(mContext,movieId,typeId);
                } else {
                    ToastUtil.showShort(mContext, baseResponse.getMsg());
                }

            }else{
                mErrorManager.serverResponseErrorHandler(baseResponse);
            }

        },e->{
            e.printStackTrace();
            ToastUtil.showShort(mContext, "网络异常，请稍后再试");
            CustomDialog.closeProgressDialog();
        });
    }

    /**
     * Binds each row's name and its rank badge.
     */
    class RankListAdapter extends BaseQuickAdapter<RankListBack, BaseViewHolder> {

        public RankListAdapter(){
            super(R.layout.item_search_rank_list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, RankListBack rankListBean) {
            baseViewHolder.setText(R.id.tv_name,rankListBean.name);
            // The position is zero-based within the adapter data, so the first row gets ic_num_1.
            int i=getItemPosition(rankListBean);
            baseViewHolder.setImageResource(R.id.num,numList[i]);
        }
    }
}
