/*
 * Shows a comic's detail screen and lets the user collect it, share it, open related titles and
 * read it. Loading is a chain: the detail request fills videoDetailBack; on success a description
 * request fills introduceBack, the cover, tags and text; then a collect-state request sets
 * isCollect and the title-bar label. A separate request fills the three-column recommendation
 * grid. The fields videoId and typeId are the key that the detail, description, recommendation and
 * collect requests read, and both are replaced in place when a comic recommendation is tapped. The
 * read button downloads the episode as an .epub into app storage, imports it as a book and opens
 * the comic reader.
 */
package com.cg.ztdh.app.activity.book;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.video.LocalShortVideoActivity;
import com.cg.ztdh.app.activity.video.LocalVipShortVideoActivity;
import com.cg.ztdh.app.activity.video.VideoDetailActivity;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.ErrorCallback;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.data.entities.Book;
import com.cg.ztdh.app.databinding.AcComicdetailBinding;
import com.cg.ztdh.app.dialog.CancelCollectDialog;
import com.cg.ztdh.app.dialog.CollectDialog;
import com.cg.ztdh.app.read.LocalBook;
import com.cg.ztdh.app.read.ui.ReadComicActivity;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.DialogManager;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.cg.ztdh.app.util.WxManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.CollectRequestBean;
import com.library.net.bean.DetailBodyBean;
import com.library.net.bean.IntroduceBodyBean;
import com.library.net.bean.PlatFormBack;
import com.library.net.bean.VideoBack;
import com.library.net.bean.VideoDetailBack;
import com.library.net.bean.VideoDetailRecommendBack;
import com.library.net.bean.VideoIntroduceBack;
import com.library.net.download.callback.DownloadCallback;
import com.library.net.download.core.RxNet;
import com.library.net.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.shouheng.compress.utils.LogUtils;

import org.simple.eventbus.EventBus;

/**
 * mViewBinding, mContext, mCompositeDisposable, mErrorManager, TAG and getApiService are not
 * declared here and come from BaseActivity; every request below is added to mCompositeDisposable,
 * and loadService switches the content area between loading, error and loaded.
 */
public class ComicDetailActivity extends BaseActivity<AcComicdetailBinding> {
    /**
     * Both confirm dialogs are created on first use and then reused, so their callbacks are set
     * only once.
     */
    CancelCollectDialog cancelCollectDialog;
    CollectDialog collectDialog;
    /**
     * Wraps mViewBinding.content and is assigned in initView, so every request callback that
     * touches it relies on initView having run first.
     */
    private LoadService loadService;
    RecommendAdapter recommendAdapter;
    /**
     * Local mirror of the server's collect state; it picks which confirm dialog opens, and only
     * updateCollocte and doCollect change it.
     */
    boolean isCollect=false;
    /**
     * Starts as an empty object rather than null and is replaced by each detail response in
     * getDataInfo, so the null checks below only fire if a response carries no data.
     */
    VideoDetailBack videoDetailBack=new VideoDetailBack();
    List<VideoDetailRecommendBack> recommednList=new ArrayList<>();
    /**
     * Same pattern as videoDetailBack: replaced by each description response and able to become
     * null there, which is why the share and reader paths check it.
     */
    VideoIntroduceBack introduceBack=new VideoIntroduceBack();
    /**
     * Read from the "id" extra, 0 when absent, and overwritten when a comic recommendation is
     * tapped.
     */
    private int videoId;
    private String typeId;
    /**
     * Wires the title-bar back arrow to close the screen.
     */
    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(),false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl(){
            @Override
            public void click(View v) {
                finish();
            }
        });
    }

    /**
     * Reads the target comic from the intent, registers the status view and wires every click
     * handler; no request is started here.
     */
    @Override
    protected void initView() {
        videoId=getIntent().getIntExtra("id",0);
        typeId=getIntent().getStringExtra("typeId");
        // Tapping the error view shows the loading view and reruns bodyMethod, which repeats both
        // the detail chain and the recommendation request.
        loadService = LoadSir.getDefault().register(mViewBinding.content, view -> {
            loadService.showCallback(LoadingCallback.class);
            bodyMethod();
        });
        // The right icon becomes the share button, and rightTitle, the collect label, is made
        // visible; its text is set only once collect state arrives.
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_detail_share);
        mViewBinding.titleLayout.rightTitle.setVisibility(View.VISIBLE);
        recommendAdapter=new RecommendAdapter();
        mViewBinding.recyclerview.setAdapter(recommendAdapter);
        // Routes by the first letter of the item's typeId. Integer.parseInt or Integer.valueOf
        // throws NumberFormatException if movieId is not numeric.
        recommendAdapter.setOnItemClickListener((adapter, view, i) -> {
            VideoDetailRecommendBack bean= (VideoDetailRecommendBack) adapter.getData().get(i);
            if(bean.typeId.startsWith("S")){//短剧
                getDetail(bean.typeId,Integer.parseInt(bean.movieId));
            }else if(bean.typeId.startsWith("N")){//小说
                Intent intent = new Intent(mContext, BookDetailActivity.class);
                intent.putExtra("id",Integer.parseInt(bean.movieId));
                intent.putExtra("typeId",bean.typeId);
                startActivity(intent);
            }else if(bean.typeId.startsWith("C")){//漫画
                // Reloads this same screen in place instead of starting a new one. Because the
                // fields change, later collect, share and read actions act on the new comic. The
                // loading view is not shown, so the old content stays until the new responses
                // land.
                videoId=Integer.valueOf(bean.movieId);
                typeId=bean.typeId;
                getDataInfo();
                getRecommend();
            }else{
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("vid",Integer.parseInt(bean.movieId));
                intent.putExtra("movieType",bean.typeId);
                startActivity(intent);
            }
        });
        // Three recommendation items per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        mViewBinding.recyclerview.setLayoutManager(manager);
        setBanner();
        mViewBinding.ivClosead.setOnClickListener(new OnClickListenerImpl(){
            @Override
            public void click(View v) {
                mViewBinding.rlBanner.removeAllViews();
                mViewBinding.rlBanner.setVisibility(View.GONE);
            }
        });
        mViewBinding.tvWatch.setOnClickListener(new OnClickListenerImpl(){
            @Override
            public void click(View v) {
                // The url check is what blocks reading when no detail response has been stored yet
                // or when the server sent no address.
                if(videoDetailBack==null){
                    ToastUtil.showShort(mContext,"暂无数据");
                    return;
                }
                if(TextUtils.isEmpty(videoDetailBack.url)){
                    ToastUtil.showShort(mContext,"暂无数据");
                    return;
                }
                String url=videoDetailBack.url;
                // Splits the URL just after the first "/" that follows the host, so the base
                // keeps that separator and the rest is the path.
                int start=url.indexOf("://");
                int idx=url.indexOf('/', start<0?0:start+3)+1;
                Log.e(TAG,"base:----"+url.substring(0,idx));
                Log.e(TAG,"url:----"+url.substring(idx));
                // The file name is the comic name followed by the current episode value;
                // downloadFile appends ".epub".
                downloadFile(url.substring(0,idx),url.substring(idx),videoDetailBack.name+videoDetailBack.currentEpisode.episode);
            }
        });
        mViewBinding.ivClosead.setOnClickListener(new OnClickListenerImpl(){
            @Override
            public void click(View v) {
                mViewBinding.fmContent.removeAllViews();
                mViewBinding.rlBanner.setVisibility(View.GONE);
            }
        });
        // The dialog depends on isCollect: the cancel dialog confirms with doCollect(0) and the
        // collect dialog with doCollect(1). Cancel and dismiss do nothing, so isCollect and the
        // label stay as they were.
        mViewBinding.titleLayout.rightTitle.setOnClickListener(new OnClickListenerImpl(){
            @Override
            public void click(View v) {
                if(isCollect){
                    if(cancelCollectDialog==null){
                        cancelCollectDialog=new CancelCollectDialog();
                        cancelCollectDialog.setCallBack(new CancelCollectDialog.OnCallBack() {
                            @Override
                            public void onConfirm() {
                                doCollect(0);
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onDismiss() {

                            }
                        });
                    }
                    cancelCollectDialog.show(getSupportFragmentManager(),"cancelcollect");
                }else{
                    if(collectDialog==null){
                        collectDialog=new CollectDialog();
                        collectDialog.setCallBack(new CollectDialog.OnCallBack() {
                            @Override
                            public void onConfirm() {
                                doCollect(1);
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onDismiss() {

                            }
                        });
                    }
                    collectDialog.show(getSupportFragmentManager(),"collect");
                }
            }
        });
        mViewBinding.titleLayout.rightIv.setOnClickListener(new OnClickListenerImpl(){
            @Override
            public void click(View v) {
                showShareDialog();
            }
        });
    }

    /**
     * Platform info is fetched first because the share link comes from its shareUrl. The title and
     * ids come from the loaded detail and the image from the description cover, or an empty string
     * when introduceBack is null. A failed fetch only shows a toast.
     */
    private void showShareDialog() {
        NetApi.get().getPlatformInfo(new NetApi.CacheBeanListener<PlatFormBack>() {
            @Override
            public void needUpdate(boolean needLogin, PlatFormBack s) {
                WxManager.ShareBean bean = new WxManager.ShareBean();
                bean.url = s.shareUrl;
                bean.title = videoDetailBack.name;
                bean.des = "边看短剧还能边赚钱，赶紧来~";
                bean.imgUrl = introduceBack == null ? "" : introduceBack.cover;
                bean.imgOnly = true;
                bean.typeId = videoDetailBack.typeId;
                bean.movieId = videoDetailBack.id + "";
                DialogManager.get().showVideoShareDialog(ComicDetailActivity.this, bean);
            }

            @Override
            public void error(Exception e) {
                ToastUtil.showShort(ComicDetailActivity.this, "信息获取失败！");
            }
        }, false);
    }

    //截屏
    public Bitmap screenShot(View view) {
        // Leaves the drawing cache enabled on the view after returning its bitmap.
        view.setDrawingCacheEnabled(true);
        return view.getDrawingCache();
    }

    /**
     * Builds one tag view per classify entry. Only one separator is used: if a full-width comma
     * occurs, the split uses it alone and any ASCII commas stay inside tags. Entries are added
     * last to first, so "A，B" shows B before A. An empty result hides the container but leaves any
     * earlier tag views inside it.
     */
    private void setType() {
        String typeStr = BJUtils.normalizeClassifyForDisplay(introduceBack.classify);
        if(TextUtils.isEmpty(typeStr)){
            mViewBinding.typeContainer.setVisibility(View.GONE);
        }else{
            mViewBinding.typeContainer.setVisibility(View.VISIBLE);
            if(typeStr.contains("，")){
                String[] type=typeStr.split("，");
                mViewBinding.typeContainer.removeAllViews();
                for (int i =  type.length-1; i >=0 ; i--) {
                    View view=createTypeItemView(type[i]);
                    mViewBinding.typeContainer.addView(view);
                }
            }else if(typeStr.contains(",")){
                String[] type=typeStr.split(",");
                mViewBinding.typeContainer.removeAllViews();
                for (int i =  type.length-1; i >=0 ; i--) {
                    View view=createTypeItemView(type[i]);
                    mViewBinding.typeContainer.addView(view);
                }
            }else{
                mViewBinding.typeContainer.removeAllViews();
                View view=createTypeItemView(typeStr);
                mViewBinding.typeContainer.addView(view);
            }



        }
    }
    /**
     * 初始化分类标签
     */
    private View createTypeItemView(String type) {
        // Reuses the search-history item layout as a tag chip, with its text recolored for this
        // screen.
        View view = View.inflate(mContext, R.layout.item_search_history, null);
        TextView txtSearchKey = (TextView) view.findViewById(R.id.txtSearchKey);
        txtSearchKey.setText(type);
        txtSearchKey.setTextColor(getColor(R.color.main_text_color_night));
        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts the detail chain and the recommendation request side by side; neither waits for the
     * other, and they share only typeId.
     */
    @Override
    protected void bodyMethod() {
        getDataInfo();
        getRecommend();
    }

    /**
     * Refreshes collect state each time the activity comes back from being stopped, for example
     * after the reader closes.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        updateCollocte();
    }

    /**
     * Asks totalPraise for the current episode and reads isCollect from the reply. It sends
     * currentEpisode.id as movieId rather than videoId, so it needs a detail response with
     * currentEpisode set. Only a success with code 200 changes the label; a thrown error is
     * printed and the old label remains.
     */
    private void updateCollocte() {
        if(this.videoDetailBack==null){
            return;
        }
        Map<String,Object> bodyBean=new HashMap<>();
        bodyBean.put("episodeIndex", this.videoDetailBack.episodeIndex);
        bodyBean.put("movieId", this.videoDetailBack.currentEpisode.id);
        bodyBean.put("typeId", this.videoDetailBack.typeId);
        mCompositeDisposable.add(getApiService().totalPraise(bodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response->{
                    if(mErrorManager.serverSuccess(response)){
                        if(response.getCode()==200){
                            isCollect=response.getData().isCollect;
                            if(isCollect){
                                mViewBinding.titleLayout.rightTitle.setText("已收藏");
                            }else{
                                mViewBinding.titleLayout.rightTitle.setText("加入收藏");
                            }
                        }
                    }else{
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                },throwable -> {
                    throwable.printStackTrace();
                }));
    }

    /**
     * Keeps the banner area hidden from the start.
     */
    private void setBanner(){
        mViewBinding.rlBanner.setVisibility(View.GONE);
    }


    /**
     * userId is the cached user's id as a string, or an empty string when no user is cached.
     */
    private void getDataInfo() {
        DetailBodyBean bodyBean=new DetailBodyBean();
        bodyBean.id=videoId;
        bodyBean.typeId=typeId;
        bodyBean.userId=NetApi.get().getCacheUserInfo()!=null?NetApi.get().getCacheUserInfo().id+"":"";
        Log.e(TAG,bodyBean.toString());
        // doOnNext runs on the main thread and shows the title or the error view. filter then
        // drops any response that is not a success with code 200, so a failed detail ends the
        // chain quietly, with the error view already shown and no description request made.
        mCompositeDisposable.add(getApiService().videoDetail(bodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    if(mErrorManager.serverSuccess(response)){
                        if(response.getCode()==200){
                            videoDetailBack=response.getData();
                            mViewBinding.tvTitle.setText(videoDetailBack.name);
                        }else{
                            loadService.showCallback(ErrorCallback.class);
                            ToastUtil.showShort(this,response.getMsg());
                        }
                    }else{
                        loadService.showCallback(ErrorCallback.class);
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                })
                .filter(response -> mErrorManager.serverSuccess(response) && response.getCode()==200)
                .observeOn(Schedulers.io())
                .flatMap(response -> {
                    IntroduceBodyBean body = new IntroduceBodyBean();
                    body.id = videoId;
                    body.typeId = typeId;
                    return getApiService().movieDesc(body);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->{
                    if(mErrorManager.serverSuccess(response)){
                        // Assigned before the code check, so even a non-200 reply replaces
                        // introduceBack.
                        introduceBack = response.getData();
                        if (response.getCode() == 200) {
                            Glide.with((Context) mContext)
                                    .load(introduceBack.cover)
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .placeholder(R.drawable.shape_default_6dp)
                                    .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6)))
                                    .transition(DrawableTransitionOptions.withCrossFade(300))
                                    .into(mViewBinding.ivThemb);
                            mViewBinding.tvType.setText(introduceBack.director);
                            mViewBinding.tvScore.setText(introduceBack.score);
                            mViewBinding.tvDesc.setText(introduceBack.introduce);
                            mViewBinding.tvDesc.setTextSize(14);
                            mViewBinding.tvDesc.setTextColor(getColor(R.color.main_text_detail_color_night));
                            // The description collapses to one row and uses an arrow drawable
                            // instead of expand or collapse text.
                            mViewBinding.tvDesc.setDescZoomRows(1);
                            mViewBinding.tvDesc.setExpandText("", "");
                            mViewBinding.tvDesc.setExpandTextDrawable(R.drawable.ic_text_arrow, R.drawable.ic_text_arrow);
                            mViewBinding.tvDesc.setExpandTextSize(14);
                            mViewBinding.tvPerson.setText(introduceBack.watch+"人");
                            setType();
                            loadService.showSuccess();
                            updateCollocte();
                        }else{
                            loadService.showCallback(ErrorCallback.class);
                            ToastUtil.showShort(mContext,response.getMsg());
                        }
                    }else{
                        loadService.showCallback(ErrorCallback.class);
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }
                ,throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(this,"网络异常，请稍后再试");
                    loadService.showCallback(ErrorCallback.class);
                }));
    }

    /**
     * Uses only typeId, and the reply replaces the whole grid list. A failure shows a toast but
     * leaves the status view and the old list alone.
     */
    private void getRecommend() {
        Map<String,Object> bodyBean=new HashMap<>();
        bodyBean.put("typeId", typeId);
        mCompositeDisposable.add(getApiService().moreLike(bodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response->{
                    if(mErrorManager.serverSuccess(response)){
                       recommednList= response.getData();
                       recommendAdapter.setList(recommednList);
                    }else{
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                },throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext,"网络异常，请稍后再试");
                }));
    }
    /**
     * action is 0 to remove and 1 to add. The label and isCollect change only after the server
     * accepts; an event tagged "do_collect_comic" is then posted on the default EventBus. The
     * progress dialog is closed on every outcome.
     */
    private void doCollect(int action){
        CustomDialog.showProgressDialog(this);
        CollectRequestBean bodyBean=new CollectRequestBean();
        bodyBean.setAction(action);
        bodyBean.setId(videoId);
        bodyBean.setTypeId(typeId);
        mCompositeDisposable.add(getApiService().collectMovie(bodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response->{
                    if(mErrorManager.serverSuccess(response)){
                        if(action==0){
                            mViewBinding.titleLayout.rightTitle.setText("加入收藏");
                            isCollect=false;
                        }else {
                            mViewBinding.titleLayout.rightTitle.setText("已收藏");
                            isCollect=true;
                        }
                        EventBus.getDefault().post(true,"do_collect_comic");
                    }else{
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                    CustomDialog.closeProgressDialog();
                },throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(this,"网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                }));
    }

    /**
     * 带 VIP、CUSTOMIZE 或 COIN 标签的短剧用付费播放页，其余用普通播放页
     */
    private void getDetail(String movieType, int videoId) {
        // The videoId parameter shadows the field, so this lookup leaves the screen's own comic
        // untouched. The progress dialog closes as soon as any reply or error arrives.
        CustomDialog.showProgressDialog(mContext);
        DetailBodyBean bodyBean = new DetailBodyBean();
        bodyBean.id = videoId;
        bodyBean.typeId = movieType;
        bodyBean.userId = NetApi.get().getCacheUserInfo()!=null?NetApi.get().getCacheUserInfo().id+"":"";
        Log.e(TAG,"request bean: "+bodyBean);
        mCompositeDisposable.add(getApiService().videoDetail(bodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    CustomDialog.closeProgressDialog();
                    if(mErrorManager.serverSuccess(response)){
                        if (response.getCode() == 200) {
                            VideoDetailBack data = response.getData();
                            // The first label with a paid flag wins: the detail is copied into a
                            // VideoBack for the paid screen and the method returns, so the plain
                            // screen is not also started. No labels, or none matching, falls
                            // through to the plain player.
                            if(data.labelRVO!=null){
                                for (VideoBack.LabelListBean labelListBean:data.labelRVO){
                                    if("VIP".equals(labelListBean.flag)
                                            ||"CUSTOMIZE".equals(labelListBean.flag)
                                            ||"COIN".equals(labelListBean.flag)
                                    ){
                                        VideoBack video=new VideoBack();
                                        video.id=data.id;
                                        video.cover=data.cover;
                                        video.desc=data.desc;
                                        video.name=data.name;
                                        video.source=data.source+"";
                                        video.totalEpisode=data.totalEpisode;
                                        video.labelList= data.labelRVO;
                                        video.url=data.url;
                                        video.area=data.area;
                                        video.year=data.year;
                                        video.classify=data.classify;
                                        video.filings=data.filings;
                                        video.shortFee=data.shortFee;
                                        LocalVipShortVideoActivity.start(mContext,video);
                                        return;
                                    }
                                }
                            }
                            LocalShortVideoActivity.start(mContext, videoId,movieType);
                        }else {
                            ToastUtil.showShort(mContext,response.getMsg());
                        }
                    }else{
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext,"网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                }));
    }
    /**
     * An inner class, so it reaches the activity's mContext; the click routing for its items lives
     * in initView.
     */
    class RecommendAdapter extends BaseQuickAdapter<VideoDetailRecommendBack, BaseViewHolder> {

        public RecommendAdapter() {
            super(R.layout.item_other_recommed_video);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, VideoDetailRecommendBack typeBean) {
            ImageView ivVideo = baseViewHolder.getView(R.id.iv_video);
            // Loads the cover with a placeholder and 6dp rounded corners; unlike the main cover,
            // no disk cache strategy is set here.
            Glide.with((Context) mContext)
                    .load(typeBean.cover)
                    .placeholder(R.drawable.shape_default_6dp)
                    .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6)))
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(ivVideo);
            baseViewHolder.setText(R.id.tv_name,typeBean.name);
        }
    }

    /**
     * The collect and share buttons stay hidden and the loading view stays up until the reader
     * opens or the download fails. The file is written to filesDir/name.epub.
     */
    private void downloadFile(String baseUrl, String url, String name) {
        mViewBinding.titleLayout.rightTitle.setVisibility(View.GONE);
        mViewBinding.titleLayout.rightIv.setVisibility(View.GONE);
        loadService.showCallback(LoadingCallback.class);
        RxNet.download(baseUrl, url, mContext.getFilesDir().getAbsolutePath() + File.separator + name + ".epub", new DownloadCallback() {
            @Override
            public void onStart(Disposable d) {
                LogUtils.d("onStart " + d);
                // Added with the screen's other subscriptions so the download can be disposed
                // together with them.
                mCompositeDisposable.add(d);
                Toast.makeText(mContext, "加载中,请稍等...", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onProgress(long totalByte, long currentByte, int progress) {
                LogUtils.d("onProgress " + progress);
            }

            @Override
            public void onFinish(File file) {
                LogUtils.d("onFinish " + file.getAbsolutePath());
                Toast.makeText(mContext, "加载完成", Toast.LENGTH_SHORT).show();
                CustomDialog.closeProgressDialog();
                final Uri uri = Uri.fromFile(file);
                // Imports the .epub as a local book; its bookUrl is what the reader is opened
                // with.
                Book book = LocalBook.INSTANCE.importFile(uri);
                // Opens the reader after 200 ms, then restores this screen's buttons and content
                // 800 ms after that, so the loading view stays up while the reader starts.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(mContext, ReadComicActivity.class);
                        intent.putExtra("bookUrl", book.getBookUrl());
                        intent.putExtra("videoId", videoId);
                        intent.putExtra("typeId", typeId);
                        intent.putExtra("name",name);
                        // The reader gets the same cover used for sharing, or an empty string when
                        // no description was loaded.
                        intent.putExtra("cover",introduceBack==null?"":introduceBack.cover);
                        startActivity(intent);
                        mViewBinding.getRoot().postDelayed(() -> {
                            loadService.showSuccess();
                            mViewBinding.titleLayout.rightTitle.setVisibility(View.VISIBLE);
                            mViewBinding.titleLayout.rightIv.setVisibility(View.VISIBLE);
                        }, 800);
                    }
                }, 200);
            }

            // Restores the same UI as a finished download but shows the user no message; the error
            // text only goes to the log.
            @Override
            public void onError(String msg) {
                loadService.showSuccess();
                mViewBinding.titleLayout.rightTitle.setVisibility(View.VISIBLE);
                mViewBinding.titleLayout.rightIv.setVisibility(View.VISIBLE);
                CustomDialog.closeProgressDialog();
                LogUtils.d("onError " + msg);
            }
        });
    }
}
