/*
 * Shows the detail page for a text entry picked by the "id" and "typeId" intent extras, and lets
 * the user read it, collect it, share it or open a recommended item. bodyMethod and the reload
 * listener both run getDataInfo and getRecommend. getDataInfo chains a detail request into an
 * introduction request and fills the header, tags and description. Tapping the watch button splits
 * the detail url, downloads the text into the app's files directory, imports it as a local book
 * and opens the reader. The fields videoId, typeId, videoDetailBack, introduceBack and isCollect
 * are shared by the click handlers, the requests and the download callbacks, so a request's result
 * decides what later clicks act on.
 */
package com.cg.ztdh.app.activity.book;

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
import com.cg.ztdh.app.databinding.AcBookdetailBinding;
import com.cg.ztdh.app.dialog.CancelCollectDialog;
import com.cg.ztdh.app.dialog.CollectDialog;
import com.cg.ztdh.app.read.LocalBook;
import com.cg.ztdh.app.read.ui.ReadBookActivity;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.DialogManager;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.cg.ztdh.app.util.WxManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.callback.Callback;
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
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.shouheng.compress.utils.LogUtils;

import org.simple.eventbus.EventBus;

public class BookDetailActivity extends BaseActivity<AcBookdetailBinding> {

    /**
     * Wraps the content view so the page can switch between the loading, error and success states;
     * it is set in initView before any request can call it.
     */
    private LoadService loadService;
    /**
     * Starts as the "id" extra, or 0 if it is missing, and is replaced when an "N" recommendation
     * is opened in place, so collect, recommend and download then target the new item.
     */
    private int videoId;
    private String typeId;
    /**
     * Mirrors the server's collect state; updateCollocte and doCollect set it, and the title click
     * reads it to choose between the collect and cancel dialogs.
     */
    boolean isCollect = false;
    RecommendAdapter recommendAdapter;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        // Passes false to the status bar text colour helper so it suits this page's header.
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        videoId = getIntent().getIntExtra("id", 0);
        typeId = getIntent().getStringExtra("typeId");
        // Retrying from the error page shows the loading state again and reruns both the detail
        // and the recommendation requests.
        loadService = LoadSir.getDefault().register(mViewBinding.content, (Callback.OnReloadListener) v -> {
            loadService.showCallback(LoadingCallback.class);
            bodyMethod();
        });
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_detail_share);
        mViewBinding.titleLayout.rightTitle.setVisibility(View.VISIBLE);
        recommendAdapter = new RecommendAdapter();
        mViewBinding.recyclerview.setAdapter(recommendAdapter);
        // Routes a recommendation by the first letter of its typeId: "S" goes through getDetail to
        // choose a short-video player, "N" reloads this page in place, "C" opens the comic page,
        // and any other type opens the video detail page; movieId is parsed as an int in each
        // branch.
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoDetailRecommendBack data = recommendAdapter.getData().get(position);
            if (data.typeId.startsWith("S")) {
                getDetail(data.typeId, Integer.parseInt(data.movieId));
            } else if (data.typeId.startsWith("N")) {
                // Replacing the ids before the requests means the reload, collect and download all
                // use the tapped item from now on.
                videoId = Integer.valueOf(data.movieId);
                typeId = data.typeId;
                getDataInfo();
                getRecommend();
            } else if (data.typeId.startsWith("C")) {
                Intent intent = new Intent(mContext, ComicDetailActivity.class);
                intent.putExtra("id", Integer.parseInt(data.movieId));
                intent.putExtra("typeId", data.typeId);
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("vid", Integer.parseInt(data.movieId));
                intent.putExtra("movieType", data.typeId);
                startActivity(intent);
            }
        });
        // Recommendations are laid out in a grid three columns wide.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        mViewBinding.recyclerview.setLayoutManager(manager);
        setBanner();

        mViewBinding.tvWatch.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // videoDetailBack starts as an empty object, so these checks only stop a null or
                // url-less value returned by the server.
                if (videoDetailBack == null) {
                    ToastUtil.showShort(mContext, "暂无数据");
                    return;
                }
                if (TextUtils.isEmpty(videoDetailBack.url)) {
                    ToastUtil.showShort(mContext, "暂无数据");
                    return;
                }
                String url = videoDetailBack.url;
                // The base ends with the first "/" after the host; the rest is the path.
                int start = url.indexOf("://");
                int i = url.indexOf('/', start < 0 ? 0 : start + 3) + 1;
                String s = url.substring(0, i);
                Log.e(TAG, "base:----" + s);

                String s1 = url.substring(i);
                Log.e(TAG, "url:----" + s1);
                // The local file is named after the title followed by the current episode's
                // number.
                downloadFile(s,s1,videoDetailBack.name + videoDetailBack.currentEpisode.episode);
            }
        });

        mViewBinding.ivClosead.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Closing the ad clears whatever was placed in the ad frame and hides the whole
                // banner row.
                mViewBinding.fmContent.removeAllViews();
                mViewBinding.rlBanner.setVisibility(View.GONE);
            }
        });

        mViewBinding.titleLayout.rightTitle.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // The dialogs are created on first use and then reused, so their callbacks are
                // only set once; confirming calls doCollect with 0 to remove or 1 to add.
                if (isCollect) {
                    if (cancelCollectDialog == null) {
                        cancelCollectDialog = new CancelCollectDialog();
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
                    cancelCollectDialog.show(getSupportFragmentManager(), "cancelcollect");
                } else {
                    if (collectDialog == null) {
                        collectDialog = new CollectDialog();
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
                    collectDialog.show(getSupportFragmentManager(), "collect");
                }
            }
        });
        mViewBinding.titleLayout.rightIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                showShareDialog();
            }
        });
    }

    private void showShareDialog() {
        // needUpdate builds the share data from the platform's share url plus this page's detail
        // and cover; its isFromCache flag is ignored, and the boolean passed last goes to
        // getPlatformInfo unchanged.
        NetApi.get().getPlatformInfo(new NetApi.CacheBeanListener<PlatFormBack>() {
            @Override
            public void needUpdate(boolean isFromCache, PlatFormBack platFormBack) {
                WxManager.ShareBean shareBean = new WxManager.ShareBean();
                shareBean.url = platFormBack.shareUrl;
                shareBean.title = videoDetailBack.name;
                shareBean.des = "边看短剧还能边赚钱，赶紧来~";
                // introduceBack starts non-null but is replaced by server data, so a null cover
                // falls back to an empty string.
                shareBean.imgUrl = introduceBack == null ? "" : introduceBack.cover;
                shareBean.imgOnly = true;
                shareBean.typeId = videoDetailBack.typeId;
                shareBean.movieId = videoDetailBack.id + "";
                DialogManager.get().showVideoShareDialog(BookDetailActivity.this, shareBean);
            }

            @Override
            public void error(Exception e) {
                ToastUtil.showShort(BookDetailActivity.this, "信息获取失败！");
            }
        }, false);


    }

    public Bitmap screenShot(View view) {
        // The drawing cache is left enabled after this call, so the returned bitmap is the cached
        // one the view keeps.
        view.setDrawingCacheEnabled(true);
        return view.getDrawingCache();
    }

    /**
     * Splits the normalised classify text on a full-width comma first, else on an ASCII comma,
     * else shows it as one tag; the full-width check wins, so "A，B,C" gives the tags "A" and
     * "B,C".
     */
    private void setType(){
        String classify = BJUtils.normalizeClassifyForDisplay(introduceBack.classify);
        if (TextUtils.isEmpty(classify)) {
            mViewBinding.typeContainer.setVisibility(View.GONE);
        } else {
            mViewBinding.typeContainer.setVisibility(View.VISIBLE);
            if (classify.contains("，")) {
                String[] split = classify.split("，");
                // Clearing first keeps tags from piling up when the page is reloaded for another
                // item; the loop runs backwards, so "A，B，C" is added as C, B, A.
                mViewBinding.typeContainer.removeAllViews();
                for (int i = split.length - 1; i >= 0; i--) {
                    View view = createTypeItemView(split[i]);
                    mViewBinding.typeContainer.addView(view);
                }
            } else if (classify.contains(",")) {
                String[] split = classify.split(",");
                mViewBinding.typeContainer.removeAllViews();
                for (int i = split.length - 1; i >= 0; i--) {
                    View view = createTypeItemView(split[i]);
                    mViewBinding.typeContainer.addView(view);
                }
            } else {
                mViewBinding.typeContainer.removeAllViews();
                View view = createTypeItemView(classify);
                mViewBinding.typeContainer.addView(view);
            }
        }
    }

    private View createTypeItemView(String searchContent) {
        // Reuses the search-history item layout for each tag and inflates it without a parent, so
        // addView gives it the container's default layout params.
        View inflate = View.inflate(mContext, R.layout.item_search_history, null);
        TextView txtSearchKey = (TextView) inflate.findViewById(R.id.txtSearchKey);
        txtSearchKey.setText(searchContent);
        txtSearchKey.setTextColor(getColor(R.color.main_text_color_night));
        return inflate;
    }

    @Override
    protected void bodyMethod() {
        // The two requests run independently; only getDataInfo drives the loading and error
        // states.
        getDataInfo();
        getRecommend();
    }

    @Override
    protected void onRestart() {
        // Rereads the collect state whenever the page returns to the front, so the label reflects
        // changes made while another screen was shown.
        super.onRestart();
        updateCollocte();
    }

    private void updateCollocte() {
        // Returns early only when the detail is null; otherwise the request is keyed by the
        // detail's episode index, id and type.
        if (videoDetailBack == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("episodeIndex", videoDetailBack.episodeIndex);
        params.put("movieId", videoDetailBack.id);
        params.put("typeId", videoDetailBack.typeId);
        mCompositeDisposable.add(getApiService().totalPraise(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // The label and isCollect change only on code 200; any other code accepted by
                    // serverSuccess leaves them as they were.
                    if (mErrorManager.serverSuccess(baseResponse)) {
                        if (baseResponse.getCode() == 200) {
                            isCollect = baseResponse.getData().isCollect;
                            if (baseResponse.getData().isCollect) {
                                mViewBinding.titleLayout.rightTitle.setText("已收藏");
                            } else {
                                mViewBinding.titleLayout.rightTitle.setText("加入收藏");
                            }
                        }
                    } else {
                        mErrorManager.serverResponseErrorHandler(baseResponse);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }

    /**
     * These start as empty objects, not null, so handlers that read them before the first response
     * find blank fields instead of null.
     */
    VideoDetailBack videoDetailBack = new VideoDetailBack();
    List<VideoDetailRecommendBack> recommednList = new ArrayList<>();
    VideoIntroduceBack introduceBack = new VideoIntroduceBack();

    /**
     * Runs the detail request, then the introduction request, as one stream: the detail fills the
     * title and starts the collect refresh, and only the introduction's success shows the page.
     */
    private void getDataInfo() {
        DetailBodyBean bodyBean = new DetailBodyBean();
        bodyBean.id = videoId;
        bodyBean.typeId = typeId;
        // Sends an empty userId when no user is cached.
        bodyBean.userId = NetApi.get().getCacheUserInfo() != null ? NetApi.get().getCacheUserInfo().id + "" : "";
        mCompositeDisposable.add(getApiService().videoDetail(bodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(baseResponse -> {
                    // Runs on the main thread before the filter: it stores the detail and updates
                    // the title, shows only a toast for a non-200 code, and shows the error page
                    // when serverSuccess rejects the response.
                    if (mErrorManager.serverSuccess(baseResponse)) {
                        if (baseResponse.getCode() == 200) {
                            videoDetailBack = baseResponse.getData();
                            mViewBinding.tvTitle.setText(videoDetailBack.name);
                            updateCollocte();
                        } else {
                            ToastUtil.showShort(this, baseResponse.getMsg());
                        }
                    } else {
                        loadService.showCallback(ErrorCallback.class);
                        mErrorManager.serverResponseErrorHandler(baseResponse);
                    }
                })
                .filter(baseResponse -> mErrorManager.serverSuccess(baseResponse) && baseResponse.getCode() == 200)
                .observeOn(Schedulers.io())
                .flatMap(videoDetailBackBaseResponse -> {
                    // The introduction request is built from the videoId and typeId fields, not
                    // from the detail just received.
                    IntroduceBodyBean introduceBodyBean = new IntroduceBodyBean();
                    introduceBodyBean.id = videoId;
                    introduceBodyBean.typeId = typeId;
                    return getApiService().movieDesc(introduceBodyBean);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (mErrorManager.serverSuccess(baseResponse)) {
                        // The introduction is stored before the code is checked, so a non-200
                        // reply still replaces the earlier cover used by sharing and the reader.
                        introduceBack = baseResponse.getData();
                        if (baseResponse.getCode() == 200) {
                            // The cover is center-cropped with 6dp rounded corners and fades in
                            // over 300 ms; only the source data is kept in the disk cache.
                            Glide.with(mContext).load(introduceBack.cover)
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
                            // The description is collapsed to one row with arrow icons and no
                            // expand or collapse text.
                            mViewBinding.tvDesc.setDescZoomRows(1);
                            mViewBinding.tvDesc.setExpandText("", "");
                            mViewBinding.tvDesc.setExpandTextDrawable(R.drawable.ic_text_arrow, R.drawable.ic_text_arrow);
                            mViewBinding.tvDesc.setExpandTextSize(14);
                            mViewBinding.tvPerson.setText(introduceBack.watch + "人");
                            setType();
                            // The page is marked successful only here, after both requests have
                            // succeeded.
                            loadService.showSuccess();
                        } else {
                            loadService.showCallback(ErrorCallback.class);
                            ToastUtil.showShort(mContext, baseResponse.getMsg());
                        }
                    } else {
                        loadService.showCallback(ErrorCallback.class);
                        mErrorManager.serverResponseErrorHandler(baseResponse);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    loadService.showCallback(ErrorCallback.class);
                    ToastUtil.showShort(this, "网络异常，请稍后再试");
                }));

    }

    /**
     * Recommendations are requested by typeId alone; the item id is not sent.
     */
    private void getRecommend() {
        Map<String, Object> params = new HashMap<>();
        params.put("typeId", typeId);
        mCompositeDisposable.add(getApiService().moreLike(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (mErrorManager.serverSuccess(baseResponse)) {
                        // The whole list is replaced rather than appended, so reloading for
                        // another item does not duplicate entries.
                        recommednList = baseResponse.getData();
                        recommendAdapter.setList(recommednList);
                    } else {
                        mErrorManager.serverResponseErrorHandler(baseResponse);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                }));
    }

    private void doCollect(int collect) {
        // The progress dialog is closed in both the success and the error handler.
        CustomDialog.showProgressDialog(BookDetailActivity.this);
        CollectRequestBean collectRequestBean = new CollectRequestBean();
        // An action of 1 adds the item to the collection and 0 removes it, always for the current
        // videoId and typeId.
        collectRequestBean.setAction(collect);
        collectRequestBean.setId(videoId);
        collectRequestBean.setTypeId(typeId);
        mCompositeDisposable.add(getApiService().collectMovie(collectRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (mErrorManager.serverSuccess(baseResponse)) {
                        // On success the label and isCollect are set from the requested action,
                        // without reading the state back from the server.
                        if (collect == 0) {
                            mViewBinding.titleLayout.rightTitle.setText("加入收藏");
                            isCollect = false;
                        } else {
                            mViewBinding.titleLayout.rightTitle.setText("已收藏");
                            isCollect = true;
                        }
                        // Posts true under the "do_collect" tag so that EventBus subscribers to
                        // that tag can react to the change.
                        EventBus.getDefault().post(true, "do_collect");
                    } else {
                        mErrorManager.serverResponseErrorHandler(baseResponse);
                    }
                    CustomDialog.closeProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(BookDetailActivity.this, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                }));
    }

    CollectDialog collectDialog;
    CancelCollectDialog cancelCollectDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setBanner() {
        // The banner row is always hidden here; the close button only hides it again.
        mViewBinding.rlBanner.setVisibility(View.GONE);
    }

    class RecommendAdapter extends BaseQuickAdapter<VideoDetailRecommendBack, BaseViewHolder> {
        public RecommendAdapter() {
            super(R.layout.item_other_recommed_video);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, VideoDetailRecommendBack typeBean) {
            ImageView viewById = baseViewHolder.getView(R.id.iv_video);
            Glide.with(mContext).load(typeBean.cover)
                    .override(viewById.getWidth(), viewById.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.shape_default_6dp)
                    .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6)))
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(viewById);
            baseViewHolder.setText(R.id.tv_name, typeBean.name);
        }
    }

    /**
     * url_base and url_end are the two halves produced by the watch click, and name comes from
     * server data, so the target path is checked before anything is written.
     */
    private void downloadFile(String url_base, String url_end, String name) {
        // Downloaded text is stored in the app's private files directory
        String path = mContext.getFilesDir().getAbsolutePath() + File.separator + name + ".txt";
        // Example: a name of "../x" makes the path resolve to the parent of the files directory,
        // the check fails and only a toast is shown.
        if (!isInsideDir(mContext.getFilesDir(), new File(path))) {
            ToastUtil.showShort(mContext, "暂无数据");
            return;
        }
        // Collect and share are hidden during the download and shown again by onError, or about
        // one second after onFinish (200 ms plus 800 ms).
        mViewBinding.titleLayout.rightTitle.setVisibility(View.GONE);
        mViewBinding.titleLayout.rightIv.setVisibility(View.GONE);
        loadService.showCallback(LoadingCallback.class);
        RxNet.download(url_base, url_end, path, new DownloadCallback() {
            @Override
            public void onStart(Disposable disposable) {
                LogUtils.d("onStart " + disposable);
                Toast.makeText(mContext, "加载中，请稍等...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(long total, long progress, int percentage) {
                LogUtils.d("onProgress " + percentage);
            }

            @Override
            public void onFinish(File file) {
                // 处理文件 file
                LogUtils.d("onFinish " + file.getAbsolutePath());
                // The progress dialog is closed here and in onError; loading progress on the page
                // itself is shown through loadService.
                CustomDialog.closeProgressDialog();
                Uri uri = Uri.fromFile(file);
                // The downloaded file is imported as a local book, and its bookUrl is what the
                // reader is opened with.
                Book book = LocalBook.INSTANCE.importFile(uri);
                // The reader opens 200 ms after the import; the page's normal state returns 800 ms
                // after the reader is started.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(mContext, ReadBookActivity.class);
                        intent.putExtra("bookUrl", book.getBookUrl());
                        intent.putExtra("videoId",videoId);
                        intent.putExtra("typeId",typeId);
                        intent.putExtra("name",videoDetailBack.name);
                        intent.putExtra("cover", introduceBack == null ? "" : introduceBack.cover);
                        startActivity(intent);
                        mViewBinding.getRoot().postDelayed(()->{
                            loadService.showSuccess();
                            mViewBinding.titleLayout.rightTitle.setVisibility(View.VISIBLE);
                            mViewBinding.titleLayout.rightIv.setVisibility(View.VISIBLE);
                        },800);
                    }
                }, 200);
            }

            @Override
            public void onError(String msg) {
                // Restores the page and the title buttons; the failure message is only logged.
                loadService.showSuccess();
                mViewBinding.titleLayout.rightTitle.setVisibility(View.VISIBLE);
                mViewBinding.titleLayout.rightIv.setVisibility(View.VISIBLE);
                CustomDialog.closeProgressDialog();
                LogUtils.d("onError " + msg);
            }
        });
    }

    /**
     * Compares canonical paths, so ".." parts and symbolic links are resolved first; adding the
     * separator stops a sibling such as "files2" matching "files", and the directory itself also
     * fails; an IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            return file.getCanonicalPath().startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Used for "S" recommendations: it fetches the detail, opens the VIP short-video page when a
     * label is flagged VIP, CUSTOMIZE or COIN, and the plain short-video page otherwise.
     */
    private void getDetail(String movieType, int vid) {
        CustomDialog.showProgressDialog(mContext);
        DetailBodyBean bodyBean = new DetailBodyBean();
        bodyBean.id = vid;
        bodyBean.typeId = movieType;
        bodyBean.userId = NetApi.get().getCacheUserInfo() != null ? NetApi.get().getCacheUserInfo().id + "" : "";
        Log.e(TAG, "request bean: " + bodyBean);
        mCompositeDisposable.add(getApiService().videoDetail(bodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // The progress dialog is closed first, so it goes away whichever branch
                    // follows.
                    CustomDialog.closeProgressDialog();
                    if (mErrorManager.serverSuccess(baseResponse)) {
                        if (baseResponse.getCode() == 200) {
                            VideoDetailBack data = baseResponse.getData();
                            if (data.labelRVO != null) {
                                for (VideoBack.LabelListBean label : data.labelRVO) {
                                    // The first matching label decides; return skips the plain
                                    // player below.
                                    if ("VIP".equals(label.flag) || "CUSTOMIZE".equals(label.flag) || "COIN".equals(label.flag)) {
                                        VideoBack videoBack = new VideoBack();
                                        videoBack.id = data.id;
                                        videoBack.cover = data.cover;
                                        videoBack.desc = data.desc;
                                        videoBack.name = data.name;
                                        // source is turned into a string because the VIP page's
                                        // object holds it as text.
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
                            // Reached when there are no labels or none has a paid flag.
                            LocalShortVideoActivity.start(mContext, vid, movieType);
                        } else {
                            ToastUtil.showShort(mContext, baseResponse.getMsg());
                        }
                    } else {
                        mErrorManager.serverResponseErrorHandler(baseResponse);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                }));
    }
}
