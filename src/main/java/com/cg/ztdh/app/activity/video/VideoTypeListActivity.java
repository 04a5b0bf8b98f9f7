/*
 * Shows a three-column grid of videos for one subcategory, whose id, title, description and cover
 * come from the launching Intent. initView sets up the square banner, the title bar, the grid with
 * its header and footer, the Glide pause-on-fling listener, and pull-to-refresh and load-more.
 * bodyMethod starts the page fetch and the platform config lookup. getData pages through
 * recommendSubList with pageIndex and pageSize, adds results to the list the adapter renders, and
 * switches the load-state overlay between loading, empty and content. The config fills a bottom
 * share popup that shows a share image and a QR code and can save a snapshot of its content to the
 * album.
 */
package com.cg.ztdh.app.activity.video;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.cash.InviteFriendsActivity;
import com.cg.ztdh.app.app.PermissionManager;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.EmptyCallback;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcTypelistnewBinding;
import com.cg.ztdh.app.util.ADKDisplayUtil;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.ImageLoader;
import com.cg.ztdh.app.util.ImageSaveUtil;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.QrCodeUtil;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.BasePageBean2;
import com.library.net.bean.PlatFormBack;
import com.library.net.bean.VideoBack;
import com.library.net.util.ADKSystemUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级分类视频列表
 */
public class VideoTypeListActivity extends BaseActivity<AcTypelistnewBinding> {

    /**
     * The one list handed to VideoAdapter. getData clears and appends to it, and the item click
     * listener indexes into it, so it must remain the same instance and never be reassigned.
     */
    private List<VideoBack> list = new ArrayList<>();
    private VideoAdapter adapter;
    /**
     * Page length sent to the server; a page with fewer records than this tells getData that no
     * more pages remain.
     */
    private int pageSize = 40;
    private LoadService loadService;
    /**
     * Gates showSuccess when page one arrives with records; nothing in this class sets it to
     * false.
     */
    private boolean isFirstCreate = true;
    private int STATUS_BAR_HEIGHT;
    /**
     * Filled by getSystemInfo, either from the call's return value or later from its listener; the
     * share popup reads shareUrl and shareImg from it.
     */
    private PlatFormBack platFormBack;
    /**
     * Built on the first showShareDialog call and reused on later calls.
     */
    private BasePopupView dialog;
    /**
     * Subcategory id from the "id" extra, defaulting to 0 when absent; getData sends it as the
     * request condition.
     */
    private int id_2;
    private String cover, title, desc;

    @Override
    protected void initHeadView(Bundle bundle) {
        MaterialDesignUtil.changeStatusTextColor(this.getWindow(),
                false);
    }

    @Override
    protected void initView() {
        // Wraps the scroll view in a load-state overlay; a reload shows the loading state and
        // reruns bodyMethod, which fetches the page held by pageIndex and the config again.
        loadService = LoadSir.getDefault().register(mViewBinding.scrollView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                bodyMethod();
            }
        });
        // title, desc and cover may be null if the extras are absent; a null or empty desc is
        // replaced by placeholder text in the header.
        id_2 = getIntent().getIntExtra("id",0);
        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        cover = getIntent().getStringExtra("cover");
        Glide.with(mContext).load(cover).into(mViewBinding.ivBanner);
        // Makes the banner square at full screen width, e.g. a 1080-pixel-wide screen gives 1080
        // by 1080; the cast requires the banner's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mViewBinding.ivBanner.getLayoutParams();
        layoutParams.width = ADKDisplayUtil.getScreenSize(this)[0];
        layoutParams.height = layoutParams.width;
        mViewBinding.ivBanner.setLayoutParams(layoutParams);

        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });

        // The right title icon opens InviteFriendsActivity, not the share popup below.
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_share_white);
        mViewBinding.titleLayout.rightIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Intent intent = new Intent(mContext, InviteFriendsActivity.class);
                startActivity(intent);
            }
        });

        mViewBinding.recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new VideoAdapter(list);
        //关联列表
        mViewBinding.recyclerview.setAdapter(adapter);
        //开启缓存优化，如果在滑动的时候，你的Item高度是固定的，你可以这样是来提高RecyclerView的效率：
        mViewBinding.recyclerview.setHasFixedSize(true);
        //RecyclerView的滑动机制
        //为了提高RecyclerView的效率，Android提供了缓存机制来减少卡顿，
        //RecyclerView的缓存机制可以简单入下(优先级从高到低)
        //一级：Scrap,这一级缓存中缓存的ViewHolder，无需绑定数据，可以直接重复使用
        //二级：Cache,这一级缓存中缓存的也是ViewHolder，但是里面的数据是原封不动的，保存了上次绑定的数据
        //三级：ViewCache,这个一般需要咱们自己实现，如果有多种布局的情况下可以缓存，尽可能避免很可能重新绑定数据
        //四级：RecyclerViewPool,这是公共缓存池，里面缓存的ViewHolder也是没有绑定数据的

        //设置Item缓存数量（与ViewCache相关）
        mViewBinding.recyclerview.setItemViewCacheSize(20);
        //设置开启Item绘制缓存机制
        mViewBinding.recyclerview.setDrawingCacheEnabled(true);
        //设置绘制缓存质量
        mViewBinding.recyclerview.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        //RecyclerView动画会影响数据刷新机制的效率

        mViewBinding.recyclerview.setItemAnimator(null);

        // Image loads pause only while a fling settles and resume on idle or drag; the flag keeps
        // repeated events of the same state from issuing duplicate pause or resume calls.
        mViewBinding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean isGlidePaused = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 停止滚动时恢复Glide
                        if (isGlidePaused) {
                            Glide.with(VideoTypeListActivity.this).resumeRequests();
                            isGlidePaused = false;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // 手指拖动时恢复Glide
                        if (isGlidePaused) {
                            Glide.with(VideoTypeListActivity.this).resumeRequests();
                            isGlidePaused = false;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // 惯性滚动时暂停Glide
                        if (!isGlidePaused) {
                            Glide.with(VideoTypeListActivity.this).pauseRequests();
                            isGlidePaused = true;
                        }
                        break;
                }
            }
        });

        // Inflated with a null parent, so the root's layout_ attributes in the XML are not
        // applied; the adapter places both views around the item rows.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.layout_top,null);
        View footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview,null);
        TextView tv_type = headView.findViewById(R.id.tv_type);
        TextView tv_discrib = headView.findViewById(R.id.tv_discrib);
        tv_type.setText(title);
        if (TextUtils.isEmpty(desc)){
            tv_discrib.setText("暂无简介");
        } else {
            tv_discrib.setText(desc);
        }
        adapter.setHeaderView(headView);
        adapter.setFooterView(footView);

        // Hands the clicked record from the shared list, together with this activity, to
        // BJUtils.commonItemRouter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
                //去播放
                BJUtils.commonItemRouter(this, list.get(position));
        });


        // resetPageIndex runs before getData because getData clears the list only when pageIndex
        // is 1, so this ordering is what makes a refresh replace rows instead of appending.
        mViewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetPageIndex();
                getData();
            }
        });

        // The counter is advanced before fetching; if the request fails, getData steps it back so
        // the next load-more asks for the same page again.
        mViewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndexPlus();
                getData();
            }
        });

    }

    /**
     * Turns on the view's drawing cache and returns its cached bitmap; the share popup passes
     * ll_content here to save the popup's visible content.
     */
    public Bitmap screenShot(View v){
        //打开图片缓存
        v.setDrawingCacheEnabled(true);
        //获取图片缓存
        Bitmap bitmap = v.getDrawingCache();

        return bitmap;
    }

    @Override
    protected void bodyMethod() {
        // Two independent requests; the page fetch and the config lookup do not wait on each
        // other.
        getData();
        getSystemInfo();
    }

    private void getData() {
        // Request body: condition is the subcategory id, pageNum the current counter, pageSize the
        // page length.
        BasePageBean2 basePageBean2 = new BasePageBean2();
        basePageBean2.condition = id_2;
        basePageBean2.pageNum = pageIndex;
        basePageBean2.pageSize = pageSize;
        Log.e(TAG, basePageBean2.condition + "-");
        // The request runs on the IO scheduler and the result is handled on the main thread; the
        // subscription is added to mCompositeDisposable.
        mCompositeDisposable.add(getApiService().recommendSubList(basePageBean2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(videoBackBaseResponse -> {
            if (mErrorManager.serverSuccess(videoBackBaseResponse)) {
                List<VideoBack> datas = videoBackBaseResponse.getData().records;
                // Only page one clears old rows; a page one with zero records shows the empty
                // overlay instead of the content.
                if (pageIndex == 1) {
                    //清空数据集合
                    list.clear();
                    if (datas.size() == 0) {
                        loadService.showCallback(EmptyCallback.class);
                    } else if (isFirstCreate) {
                        loadService.showSuccess();
                    }
                }
                // Rows are appended and the whole grid is rebound. For example, page one with 40
                // records gives 40 rows, and page two with 12 gives 52 rows and ends load-more.
                list.addAll(datas);
                adapter.notifyDataSetChanged();

                // A full final page of exactly 40 leaves load-more on; the next fetch then returns
                // 0 records and stops it.
                if (datas.size() < pageSize) {
                    // 设置没有更多数据
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // Server error: only pages above one are rolled back, so a failed refresh keeps
                // pageIndex at 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                // The empty overlay appears only when nothing is shown yet; rows already loaded
                // stay visible.
                if (list.isEmpty()) {
                    loadService.showCallback(EmptyCallback.class);
                }
                mErrorManager.serverResponseErrorHandler(videoBackBaseResponse);
            }
            // Both finish calls run on every outcome, ending whichever refresh or load-more
            // gesture started the request.
            mViewBinding.refreshLayout.finishRefresh();
            mViewBinding.refreshLayout.finishLoadMore();
        }, throwable -> {
            // Network or parsing failure follows the same rollback and empty-overlay rules as a
            // server error, plus a toast.
            throwable.printStackTrace();
            ToastUtil.showShort(mContext, "网络异常，请稍后再试");
            if (pageIndex > 1) {
                pageIndex--;
            }
            if (list.isEmpty()) {
                loadService.showCallback(EmptyCallback.class);
            }
            mViewBinding.refreshLayout.finishRefresh();
            mViewBinding.refreshLayout.finishLoadMore();
        }));
    }

    /**
     * 获取平台配置信息
     */
    private void getSystemInfo() {
        // The returned value is used at once, and the listener may deliver another later; the
        // listener replaces the stored config when it reports an update or when none is held yet.
        platFormBack = NetApi.get().getPlatformInfo(new NetApi.BaseCacheBeanListener<PlatFormBack>() {

            @Override
            public void needUpdate(boolean isUpdate, PlatFormBack cacheBean) {
                if (isUpdate || platFormBack == null) {
                    platFormBack = cacheBean;
                }
            }
        }, false);
    }

    private void showShareDialog() {
        // The popup is built lazily, so its onCreate and initData run once and later calls only
        // show it again.
        if (null == dialog) {
            dialog = new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .navigationBarColor(getColor(R.color.main_color_night))
                    .maxWidth(UIUtils.getScreenWidthInPx(this))
                    .asCustom(new BottomPopupView(this) {
                        private ImageView iv_thumb,iv_code;
                        private LinearLayout ll_content;

                        @Override
                        protected int getImplLayoutId() {
                            return R.layout.dialog_sharetask;
                        }

                        @Override
                        protected void onCreate() {
                            super.onCreate();
                            ll_content = findViewById(R.id.ll_content);
                            iv_thumb = findViewById(R.id.iv_thumb);
                            iv_code = findViewById(R.id.iv_code);
                            findViewById(R.id.iv_close).setOnClickListener(new OnClickListenerImpl() {
                                @Override
                                public void click(View v) {
                                    dismiss();
                                }
                            });
                            // Long-pressing the QR code also saves the snapshot; returning false
                            // leaves the long press unconsumed.
                            findViewById(R.id.iv_code).setOnLongClickListener(v -> {
                                shareImage();
                                return false;
                            });
                            findViewById(R.id.tv_copy).setOnClickListener(new OnClickListenerImpl() {
                                @Override
                                public void click(View v) {
                                    // Copy is refused with a toast when the config has no share
                                    // URL.
                                    if (TextUtils.isEmpty(platFormBack.shareUrl)) {
                                        com.library.net.util.ToastUtil.showShort(getContext(), "链接为空,请稍后重试");
                                        return;
                                    }
                                    //复制
                                    ADKSystemUtils.copyString(getContext(), platFormBack.shareUrl);
                                    com.library.net.util.ToastUtil.showShort(getContext(), "已复制");
                                }
                            });

                            findViewById(R.id.tv_share).setOnClickListener(new OnClickListenerImpl() {
                                @Override
                                public void click(View v) {
                                    shareImage();
                                }
                            });
                            // Loads the share image and QR code once at creation, so they reflect
                            // the config held at that moment.
                            initData();
                        }

                        public void initData() {
                            //分享图片和二维码
                            Glide.with(getContext()).load(platFormBack.shareImg).into(iv_thumb);
                            iv_thumb.requestLayout();
                            //生成二维码
                            if (!TextUtils.isEmpty(platFormBack.shareUrl)) {
                                // QR bitmap edge is 90dp converted to pixels; no code is drawn
                                // when shareUrl is empty.
                                Bitmap code = QrCodeUtil.createQRCode(platFormBack.shareUrl, ADKDisplayUtil.dip2px(getContext(), 90));
                                Glide.with(getContext()).load(code).into(iv_code);
                            }

                        }

                        private void shareImage() {
                            // Request code 11 is passed with the permission request; on grant the
                            // snapshot of ll_content is saved as PNG, a lossless format for which
                            // Bitmap compression ignores the quality value 50.
                            PermissionManager.getInstance().requestPermission(getActivity(), 11, new PermissionManager.PermissionResultListener() {
                                @Override
                                public void onGranted() {
                                    ImageSaveUtil.saveAlbum(getActivity(), VideoTypeListActivity.this.screenShot(ll_content), Bitmap.CompressFormat.PNG, 50, true);
                                    ToastUtil.showShort(getActivity(), "已保存");
                                }

                                @Override
                                public void onReject() {
                                    ToastUtil.showLong(getActivity(), "无存储权限，该功能无法使用");
                                }
                            });
                        }

                    });
        }
        dialog.show();
    }

    /**
     * Binds each VideoBack to the item_other_video layout, loading its cover into the rounded
     * image and its name into the label.
     */
    class VideoAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {

        public VideoAdapter(List<VideoBack> list) {
            super(R.layout.item_other_video, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoBack item) {
            ImageView mIvFront = helper.getView(R.id.iv_video);
            // Low-cost preview request: a 150 by 200 override, center crop and 6dp rounded
            // corners, caching the source data on disk.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop().override(150, 200);

            RequestBuilder<Drawable> thumbnailRequest = Glide.with(mContext).load(item.cover).apply(options.transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6))));

            // The full image is sized to the ImageView's current width and height. It shows the
            // preview thumbnail first and the coverPlaceholder options while loading, with the
            // same crop and corner transform so preview and final image match.
            Glide.with(mContext)
                    .load(item.cover)
                    .override(mIvFront.getWidth(), mIvFront.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(ImageLoader.coverPlaceholder(mIvFront, 6))
                    .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6)))
                    .thumbnail(thumbnailRequest)
                    .dontAnimate()
                    .into(mIvFront);
            // Sets the video name label from the record.
            helper.setText(R.id.tv_name, item.name);
        }
    }
}
