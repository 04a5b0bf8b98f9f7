/*
 * Builds the home recommend screen: a search and gift top bar pushed below the status bar, a tab
 * strip bound to a ViewPager of JCDJFragment pages (one per catalog category from
 * VodCatalogAdapter.theaterTabs()), and a bottom bar that switches between a rotating notice
 * marquee and a VIP banner. bodyMethod starts the category and notice requests and refreshes the
 * cached user type, and onHiddenChanged reloads categories each time the fragment is shown again.
 * catalogCategoryIds, fragments and tabTitles must stay aligned page for page, and loadingTypes
 * keeps category requests from overlapping. noticeList, currentNoticeIndex and
 * noticeSwitchRunnable drive the rotation on noticeHandler, which must be cancelled when the view
 * goes away. loadService is registered in initView and used by the category callbacks, so initView
 * has to run before them.
 */
package com.cg.ztdh.app.fragment.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.cash.ChargeVipActivity;
import com.cg.ztdh.app.activity.cash.WelfareActivity;
import com.cg.ztdh.app.activity.search.SearchActivity;
import com.cg.ztdh.app.activity.setting.H5WebviewActivity;
import com.cg.ztdh.app.activity.video.LocalShortVideoActivity;
import com.cg.ztdh.app.activity.video.LocalVipShortVideoActivity;
import com.cg.ztdh.app.base.BaseFragment;
import com.cg.ztdh.app.base.EmptyCallback;
import com.cg.ztdh.app.base.ErrorCallback;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.base.VodCatalogAdapter;
import com.cg.ztdh.app.databinding.FmRecommendBinding;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.BarUtils;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.google.android.material.tabs.TabLayout;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.DetailBodyBean;
import com.library.net.bean.HotSearchBack;
import com.library.net.bean.MessageBack;
import com.library.net.bean.RecommendListBack;
import com.library.net.bean.UserInfoBean;
import com.library.net.bean.VideoBack;
import com.library.net.bean.VideoDetailBack;
import com.library.net.manager.SpManager;
import com.library.net.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页推荐页
 */
public class RecommendFragment extends BaseFragment<FmRecommendBinding> {
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Page list, shared by reference with MyFragmentAdapter; entry i belongs to catalogCategoryIds
     * entry i and tabTitles entry i.
     */
    private List<Fragment> fragments;
    private String[] tabTitles;
    private UserInfoBean userInfoBean;
    /**
     * True while a theaterTabs request is in flight; reset on success, on error and in
     * onDestroyView.
     */
    private boolean loadingTypes;
    private LoadService loadService;
    private List<HotSearchBack> hotSearchList;
    private int showSearchIndex;
    /**
     * Ids of the categories now shown as pages, in page order; compared with each fresh list to
     * decide between retitling and rebuilding.
     */
    private List<Integer> catalogCategoryIds = new ArrayList<>();

    // 双模底栏：公告滚动控制
    private List<MessageBack> noticeList = new ArrayList<>();
    /**
     * Index into noticeList of the notice now on screen; the bottom bar click handler reads it.
     */
    private int currentNoticeIndex = 0;
    /**
     * Created with no Looper argument, so posted rotation steps run on the looper of the thread
     * that built the fragment.
     */
    private Handler noticeHandler = new Handler();
    /**
     * Non-null only while a multi-notice rotation is scheduled; every stop path removes its
     * callbacks and nulls it.
     */
    private Runnable noticeSwitchRunnable;

    @Override
    protected void initView() {

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mViewBinding.topBar.getLayoutParams();
        // Puts the top bar 8dp below the status bar, e.g. a 72px status bar plus 8dp at density 3
        // (24px) gives a 96px top margin.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + UIUtils.dp2px(mContext, 8);
        mViewBinding.topBar.setLayoutParams(layoutParams);

        // 搜索
        mViewBinding.searchLayout.setOnClickListener(v -> startActivity(new Intent(mContext, SearchActivity.class)));

        mViewBinding.ivGift.setOnClickListener(v -> startActivity(new Intent(mContext, WelfareActivity.class)));

        // 双模底栏点击
        mViewBinding.llBottomBar.setOnClickListener(v -> {
            // 如果是公告模式且有公告数据，点击处理当前公告
            if (mViewBinding.tvNoticeMarquee.getVisibility() == View.VISIBLE && currentNoticeIndex < noticeList.size()) {
                // Marquee visibility serves as the mode flag: showNoticeMode sets it VISIBLE and
                // showVipMode sets it GONE. The size check keeps the get in range after a reload
                // has shrunk noticeList.
                onNoticeClick(noticeList.get(currentNoticeIndex));
            } else {
                // VIP模式点击提示开通VIP
                ToastUtil.showShort(mContext, "开通VIP");
            }
        });
        // Only hides the bar; a scheduled noticeSwitchRunnable keeps posting until showVipMode or
        // destruction removes it. The next loadHomeNotice result makes the bar visible again.
        mViewBinding.ivNoticeClose.setOnClickListener(v -> {
            mViewBinding.llBottomBar.setVisibility(View.GONE);
        });

        // 设置TabLayout的监听器来更新Tab的样式
        initTabSelectionListener();


        // The retry callback runs after registration, so the loadService field is already set when
        // the lambda reads it; it shows loading and reruns the whole load.
        loadService = LoadSir.getDefault().register(mViewBinding.viewPagerList, v -> {
            loadService.showCallback(LoadingCallback.class);
            bodyMethod();
        });
    }

    @Override
    protected void bodyMethod() {
        // The category and notice requests are independent and asynchronous; neither waits for the
        // other.
        getType();
        loadHomeNotice();
        // A missing token resets the stored user type to 0, so a stale type from an earlier login
        // is not kept.
        if (TextUtils.isEmpty(SpManager.getLoginHeaderToken(mSetting))) {
            //token是空的，清除用户类型
            SpManager.saveUserType(mSetting, 0);
        } else {
            //token存在，则获取用户信息并保存用户类型
            userInfoBean = NetApi.get().getUserInfo(new NetApi.BaseCacheBeanListener<UserInfoBean>() {
                @Override
                public void needUpdate(boolean isSuccess, UserInfoBean originData) {
                    if (isSuccess) {
                        userInfoBean = originData;
                        SpManager.saveUserType(mSetting, userInfoBean.userType);
                    }
                }
            }, false);
            // The bean returned synchronously is used right away when non-null; needUpdate may
            // later deliver a fresh bean and save its userType again.
            if (userInfoBean != null) {
                SpManager.saveUserType(mSetting, userInfoBean.userType);
            }
        }
        // getActivity() is dereferenced without a check, so this must run while the fragment is
        // attached.
        BJUtils.checkShowTaskIcon(0, false, (ViewGroup) getActivity().getWindow().getDecorView());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible, categories are reloaded (getType rebuilds pages only if the id list
        // changed) and the task icon is shown again; hiding removes it.
        if (!hidden) {
            getType();
            BJUtils.checkShowTaskIcon(0, false, (ViewGroup) getActivity().getWindow().getDecorView());
        } else {
            BJUtils.removeTaskIcon((ViewGroup) getActivity().getWindow().getDecorView());
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing the pending category and notice requests stops their callbacks from touching
        // the binding after the view is gone.
        mCompositeDisposable.clear();
        // 停止公告定时切换
        if (noticeSwitchRunnable != null) {
            noticeHandler.removeCallbacks(noticeSwitchRunnable);
            noticeSwitchRunnable = null;
        }
        // A disposed request never reaches the callback that resets this flag, so without the
        // reset every later getType would return early.
        loadingTypes = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // A second guard; it does nothing when onDestroyView has already cleared the runnable.
        super.onDestroy();
        // 停止公告定时切换
        if (noticeSwitchRunnable != null) {
            noticeHandler.removeCallbacks(noticeSwitchRunnable);
            noticeSwitchRunnable = null;
        }
    }

    /**
     * 加载首页底栏公告数据
     *
     * 底栏显示逻辑：
     * 1. 获取后端公告数据
     * 2. 筛选 type=2（滚动提示）类型的公告，忽略其他类型
     * 3. 有滚动公告 → 显示公告模式（喇叭图标 + 跑马灯 + 关闭按钮）
     * 4. 无滚动公告/请求失败 → 显示VIP默认模式（VIP图标 + 文案 + 按钮）
     */
    private void loadHomeNotice() {
        // 请求首页底栏公告数据
        mCompositeDisposable.add(getApiService().homeNotice()
                           .subscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(baseResponse -> {
                               // Any server failure, empty data or a list with no type 2 notice
                               // falls back to VIP mode.
                               if (mErrorManager.serverSuccess(baseResponse)) {
                                   List<MessageBack> noticeData = baseResponse.getData();
                                   // Cleared before refilling so a reload does not duplicate
                                   // entries; e.g. notice types [1, 2, 3, 2] keep two entries, and
                                   // the rotation starts.
                                   if (noticeData != null && noticeData.size() > 0) {
                                       // 筛选 type=2 的滚动公告
                                       this.noticeList.clear();
                                       for (MessageBack notice : noticeData) {
                                           if (notice != null && notice.type == 2) {
                                               this.noticeList.add(notice);
                                           }
                                       }
                                       // 有滚动公告时显示公告模式；无时显示VIP模式
                                       if (!this.noticeList.isEmpty()) {
                                           showNoticeMode();
                                       } else {
                                           showVipMode();
                                       }
                                   } else {
                                       // 数据为空，显示VIP模式
                                       showVipMode();
                                   }
                               } else {
                                   // 接口返回错误，显示默认VIP模式
                                   showVipMode();
                               }
                           }, throwable -> {
                               // Network errors also fall back to the VIP banner.
                               throwable.printStackTrace();
                               showVipMode();
                           }));
    }

    /**
     * 公告模式（有type=2滚动公告时显示）
     *
     * 底栏样式：
     * - 背景：公告底栏背景
     * - 左侧：喇叭图标
     * - 左侧：类型标签与VIP图标隐藏
     * - 右侧：滚动公告内容跑马灯，按文字长度自适应轮播
     * - 右侧：隐藏VIP模式的文案/按钮
     * - 右上角：关闭按钮（点击隐藏底栏）
     */
    private void showNoticeMode() {
        // Shown again here because the close button may have hidden the bar earlier.
        mViewBinding.llBottomBar.setVisibility(View.VISIBLE);
        mViewBinding.llBottomBar.setBackgroundResource(R.drawable.bg_notice_bar);

        // 左侧：喇叭图标（显示）
        mViewBinding.ivNoticeIcon.setVisibility(View.VISIBLE);
        // 左侧：类型标签（隐藏）
        mViewBinding.tvNoticeTag.setVisibility(View.GONE);
        // 左侧：VIP图标（隐藏）
        mViewBinding.ivVipIcon.setVisibility(View.GONE);

        // 右侧：公告跑马灯（显示）
        mViewBinding.tvNoticeMarquee.setVisibility(View.VISIBLE);
        // The VIP text and button are hidden so only the marquee fills the right side.
        mViewBinding.tvVipText.setVisibility(View.GONE);
        mViewBinding.btnVipAction.setVisibility(View.GONE);

        // 右上角：关闭按钮
        mViewBinding.ivNoticeClose.setVisibility(View.VISIBLE);

        // 开始公告轮播
        startNoticeMarquee();
    }

    /**
     * 滚动公告轮播
     *
     * 逻辑：
     * 1. 重置索引到第1条
     * 2. 显示第1条并启动自适应定时器（展示时长见 getNoticeDisplayDuration）
     * 3. 定时器到期后循环切换到下一条，然后重新计算并调度下一次切换
     * 4. 只有1条公告时不轮播，停留在第1条
     *
     * 多条公告时无限循环
     */
    private void startNoticeMarquee() {
        // The else-branch of loadHomeNotice calls this only with a non-empty list; the guard
        // covers any other caller.
        if (noticeList == null || noticeList.isEmpty()) return;

        // 从第1条开始
        currentNoticeIndex = 0;
        // The first notice is shown even when it is the only one, which then stays on screen with
        // no timer.
        updateNoticeText();

        if (noticeList.size() > 1) {
            // 取消旧定时器（防止重复启动）
            if (noticeSwitchRunnable != null) {
                // Removing the old callback keeps two runnables from both advancing
                // currentNoticeIndex.
                noticeHandler.removeCallbacks(noticeSwitchRunnable);
            }

            noticeSwitchRunnable = new Runnable() {
                @Override
                public void run() {
                    // Wraps to the start; with three notices the index goes 0, 1, 2, 0.
                    currentNoticeIndex = (currentNoticeIndex + 1) % noticeList.size();
                    updateNoticeText();
                    // 根据当前显示公告的文字长度计算下一次切换的延迟
                    long delay = getNoticeDisplayDuration(noticeList.get(currentNoticeIndex));
                    noticeHandler.postDelayed(this, delay);
                }
            };
            // 首次切换：根据第1条公告的文字长度调度
            long firstDelay = getNoticeDisplayDuration(noticeList.get(0));
            // The first switch waits as long as notice 0 needs, matching what updateNoticeText
            // showed.
            noticeHandler.postDelayed(noticeSwitchRunnable, firstDelay);
        }
    }

    /**
     * 根据公告文字长度计算展示时长（自适应展示）
     *
     * 规则：基础5秒，每10个字符增加1秒
     *
     * @param notice 当前公告
     * @return 展示时长（毫秒），范围 [6000, 15000]，避免过短或过长
     */
    private long getNoticeDisplayDuration(MessageBack notice) {
        // A null notice gets the minimum duration.
        if (notice == null) {
            return 6000;
        }
        // 按 content 优先，fallback 到 title，都为空时按空字符串计算
        String text = "";
        // Same text choice as updateNoticeText, so the duration matches the text actually
        // displayed.
        if (!(notice.content != null && !notice.content.isEmpty())) {
            if (notice.title != null) {
                text = notice.title;
            }
        } else {
            text = notice.content;
        }
        // Worked values: 45 chars gives 45/10 = 4, so 9000ms; 8 chars gives 5000, raised to 6000;
        // 120 chars gives 17000, capped at 15000.
        int charCount = text.length();
        // 每10个字符计1秒
        int versions = charCount / 10;
        // 总时长 = 5秒 + 附加秒数
        long duration = 5000 + versions * 1000L;
        // 最小展示6秒，最大不超过15秒
        return Math.min(Math.max(duration, 6000), 15000);
    }

    /**
     * 更新底栏文案（跑马灯）
     *
     * 优先级：content → title → 空字符串
     */
    private void updateNoticeText() {
        // Guards against an index left past the end after noticeList shrank.
        if (currentNoticeIndex >= noticeList.size()) return;

        MessageBack notice = noticeList.get(currentNoticeIndex);
        // 优先显示 content，为空则 fallback 到 title
        String displayText = "";
        if (notice.content != null && !notice.content.isEmpty()) {
            displayText = notice.content;
        } else if (notice.title != null) {
            displayText = notice.title;
        }

        // 动态设置类型标签文字：type=1 → 系统公告，type=2 → 活动通知，其他 → 会员优惠
        if (notice.type == 1) {
            mViewBinding.tvNoticeTag.setText("系统公告");
        } else if (notice.type == 2) {
            mViewBinding.tvNoticeTag.setText("活动通知");
        } else {
            mViewBinding.tvNoticeTag.setText("会员优惠");
        }
        mViewBinding.tvNoticeMarquee.setText(displayText);
        // 每次更新文案后重置跑马灯
        mViewBinding.tvNoticeMarquee.setSelected(false);
        // A marquee TextView scrolls only while selected; clearing selection and setting it again
        // on the next frame restarts the scroll for the new text after layout.
        mViewBinding.tvNoticeMarquee.post(() -> mViewBinding.tvNoticeMarquee.setSelected(true));
    }

    /**
     * VIP默认模式（无type=2公告时显示）
     *
     * 底栏样式：
     * - 背景：金色VIP横幅背景
     * - 左侧：VIP图标
     * - 右侧：VIP文案
     * - 右侧：「立即开通」黑字按钮（金色按钮背景）
     * - 隐藏喇叭图标/类型标签/跑马灯/关闭按钮
     */
    private void showVipMode() {
        // Also shown here in case the close button hid it.
        mViewBinding.llBottomBar.setVisibility(View.VISIBLE);
        mViewBinding.llBottomBar.setBackgroundResource(R.drawable.gold_bg_vip_banner);

        // 左侧：喇叭图标（VIP模式隐藏）
        mViewBinding.ivNoticeIcon.setVisibility(android.view.View.GONE);
        // 左侧：类型标签（VIP模式隐藏）
        mViewBinding.tvNoticeTag.setVisibility(android.view.View.GONE);
        // 左侧：VIP图标（VIP模式显示）
        mViewBinding.ivVipIcon.setVisibility(android.view.View.VISIBLE);

        // 右侧：公告跑马灯（VIP模式隐藏）
        mViewBinding.tvNoticeMarquee.setVisibility(android.view.View.GONE);
        // 右上角：关闭按钮（VIP模式隐藏）
        mViewBinding.ivNoticeClose.setVisibility(android.view.View.GONE);
        // 右侧：VIP文案（VIP模式显示）
        mViewBinding.tvVipText.setVisibility(android.view.View.VISIBLE);
        // 右侧：「立即开通」按钮（VIP模式显示）
        mViewBinding.btnVipAction.setVisibility(android.view.View.VISIBLE);
        mViewBinding.btnVipAction.setText("立即开通");
        mViewBinding.btnVipAction.setTextColor(getResources().getColor(R.color.black));
        mViewBinding.btnVipAction.setBackgroundResource(R.drawable.bg_gold_button);

        // 停止公告轮播
        if (noticeSwitchRunnable != null) {
            // Stops the rotation so it no longer rewrites the hidden marquee or moves
            // currentNoticeIndex.
            noticeHandler.removeCallbacks(noticeSwitchRunnable);
            noticeSwitchRunnable = null;
        }
    }

    /**
     * 公告点击事件
     * - 无 linkUrl 的公告不可点击
     * - linkType=2 且 linkUrl="vip" 跳转VIP开通页
     * - 其他跳转H5WebView
     */
    private void onNoticeClick(MessageBack notice) {
        // Reached from the bottom bar click with the current notice.
        if (notice == null) return;

        // 无 linkUrl 的公告不可点击
        if (TextUtils.isEmpty(notice.linkUrl)) return;

        // linkType=2：应用内跳转
        if (notice.linkType == 2) {
            // With linkType 2, only the value "vip" leads anywhere; any other linkUrl does
            // nothing.
            if ("vip".equals(notice.linkUrl)) {
                startActivity(new Intent(mContext, ChargeVipActivity.class));
            }
            return;
        }

        // 其他类跳转H5页面
        Intent intent = new Intent(mContext, H5WebviewActivity.class);
        // H5WebviewActivity receives the page title and address under the keys "title" and "url".
        intent.putExtra("title", notice.title);
        intent.putExtra("url", notice.linkUrl);
        startActivity(intent);
    }
    /**
     * 宫格广告视频获取详情并跳转播放
     */
    private void getGridAdDetail(String movieType, int itemId) {
        // 详情
        DetailBodyBean bodyBean = new DetailBodyBean();
        bodyBean.id = itemId;
        bodyBean.typeId = movieType;
        // The user id goes as a string; it is empty when no cached user exists.
        bodyBean.userId = NetApi.get().getCacheUserInfo() != null ? NetApi.get().getCacheUserInfo().id + "" : "";
        // The dialog is closed in both the success and the error callback.
        CustomDialog.showProgressDialog(mContext);
        getApiService().videoDetail(bodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    CustomDialog.closeProgressDialog();
                    if (mErrorManager.serverSuccess(baseResponse)) {
                        // A response that passes serverSuccess can still carry a non-200 code;
                        // that case only shows the server message.
                        if (baseResponse.getCode() == 200) {
                            VideoDetailBack data = baseResponse.getData();
                            List<VideoBack.LabelListBean> labelList = data.labelRVO;
                            if (labelList != null) {
                                for (VideoBack.LabelListBean label : labelList) {
                                    // The first label flagged VIP, CUSTOMIZE or COIN copies the
                                    // detail into a VideoBack and opens the VIP player; the return
                                    // keeps the regular player from also starting.
                                    if (label.flag.equals("VIP") || label.flag.equals("CUSTOMIZE") || label.flag.equals("COIN")) {
                                        VideoBack videoBack = new VideoBack();
                                        videoBack.id = data.id;
                                        videoBack.cover = data.cover;
                                        videoBack.desc = data.desc;
                                        videoBack.name = data.name;
                                        // Concatenating with "" turns source into a String, the
                                        // type VideoBack expects.
                                        videoBack.source = data.source +"";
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
                            // 无付费标签，进入普通短剧播放
                            LocalShortVideoActivity.start(mContext, itemId,movieType);
                        } else {
                            if (baseResponse.getMsg() != null) {
                                // Messages about missing user info are not shown as a toast.
                                if (!baseResponse.getMsg().contains("未获取用户信息")) {
                                    ToastUtil.showShort(mContext, baseResponse.getMsg());
                                }
                            }
                        }
                    } else {
                        // Non-success responses go to the shared error handler instead of a toast.
                        mErrorManager.serverResponseErrorHandler(baseResponse);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    CustomDialog.closeProgressDialog();
                    // A network error closes the dialog first and then shows a generic toast.
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                }).isDisposed();
    }

    // 静态内部类，通过弱引用持有Fragment
    private static class MyHandler extends Handler {
        /**
         * A weak reference so queued messages do not keep the fragment reachable after it is
         * destroyed.
         */
        private final WeakReference<RecommendFragment> fragmentRef;

        public MyHandler(RecommendFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only the default handling runs; no message type gets special treatment.
            super.handleMessage(msg);
        }
    }


    private void getType() {
        // Calls from bodyMethod and onHiddenChanged while a request is pending are dropped, not
        // queued.
        if (loadingTypes) {
            return;
        }
        loadingTypes = true;
        // 点播目录分类
        mCompositeDisposable.add(VodCatalogAdapter.theaterTabs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // Reset before any early return so the next getType can run.
                    loadingTypes = false;
                    if (!mErrorManager.serverSuccess(baseResponse)) {
                        // An error state shows only when no pages exist yet.
                        showCategoryLoadError();
                        return;
                    }
                    List<RecommendListBack> data = baseResponse.getData();
                    // commitNow in removeCatalogPages would throw once state is saved, so the
                    // result is dropped; the flag is already reset, so a later getType retries.
                    if (getChildFragmentManager().isStateSaved()) {
                        return;
                    }
                    List<Integer> newCategoryIds = new ArrayList<>();
                    if (data != null) {
                        for (RecommendListBack item : data) {
                            newCategoryIds.add(item.id);
                        }
                    }
                    int selectedIndex = 0;
                    if (mViewBinding.viewPagerList.getAdapter() != null) {
                        // An existing adapter means pages are shown; with the same ids in the same
                        // order only the tab texts change, keeping fragments and the selected
                        // page.
                        if (catalogCategoryIds.equals(newCategoryIds)) {
                            updateCatalogTabTitles(data);
                            return;
                        }
                        int oldSelectedIndex = mViewBinding.viewPagerList.getCurrentItem();
                        // Keeps the same category selected across a rebuild, e.g. old ids [3, 7,
                        // 9] with page 1 (id 7), new ids [7, 9, 12] give index 0; if id 7 is gone,
                        // indexOf gives -1 and Math.max turns it into 0.
                        selectedIndex = Math.max(0, newCategoryIds.indexOf(catalogCategoryIds.get(oldSelectedIndex)));
                        // Old pages must be removed before the new adapter is installed.
                        removeCatalogPages();
                    }
                    catalogCategoryIds = newCategoryIds;
                    // Reached when data is null or empty; the tabs are cleared and the empty state
                    // replaces the pager.
                    if (catalogCategoryIds.isEmpty()) {
                        mViewBinding.tabLayout.removeAllTabs();
                        loadService.showCallback(EmptyCallback.class);
                        return;
                    }
                    fragments = new ArrayList<>();
                    List<String> titleList = new ArrayList<>();
                        if (data != null && !data.isEmpty()) {
                            for (int i = 0; i < data.size(); i++) {
                                RecommendListBack item = data.get(i);
                                // Each page receives its position, title and category id (widened
                                // to long) as arguments.
                                JCDJFragment fragment = new JCDJFragment();
                                Bundle bundle = new Bundle();
                                bundle.putInt("index", i);
                                bundle.putString("name", item.title);
                                bundle.putLong("recommendId", item.id);
                                fragment.setArguments(bundle);
                                fragments.add(fragment);
                                titleList.add(item.title);
                            }
                        } else {
                            JCDJFragment fragment = new JCDJFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("name", "短剧");
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                            titleList.add("短剧");
                        }
                    tabTitles = titleList.toArray(new String[0]);
                    // The success state shows the pager before the adapter is attached and the
                    // page selected.
                    loadService.showSuccess();
                    initViewPagerList();
                    // false jumps without a smooth scroll; this selection fires the tab listener,
                    // which now finds the custom views.
                    mViewBinding.viewPagerList.setCurrentItem(selectedIndex, false);
                }, throwable -> {
                    loadingTypes = false;
                    showCategoryLoadError();
                }));
    }

    private void showCategoryLoadError() {
        // If pages already exist, a failed refresh keeps them instead of covering them with the
        // error state.
        if (mViewBinding.viewPagerList.getAdapter() == null) {
            loadService.showCallback(ErrorCallback.class);
        }
    }

    private void updateCatalogTabTitles(List<RecommendListBack> data) {
        // Called only when the id list is unchanged, so tab i still belongs to data entry i.
        for (int i = 0; i < data.size(); i++) {
            String title = data.get(i).title;
            TabLayout.Tab tab = mViewBinding.tabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                ((TextView) tab.getCustomView().findViewById(R.id.tvTab)).setText(title);
            }
        }
    }

    /**
     * 目录刷新时先解绑ViewPager的Adapter，再移除旧的子Fragment。
     */
    private void removeCatalogPages() {
        mViewBinding.viewPagerList.setAdapter(null);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The pager may never have added some fragments, so only added ones go into the
        // transaction.
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                transaction.remove(fragment);
            }
        }
        // commitNow runs the removal synchronously, so the old fragments are gone before
        // initViewPagerList installs the new adapter.
        transaction.commitNow();
    }

    private void initViewPagerList() {
        // The adapter receives the same list object that fragments points to.
        MyFragmentAdapter fragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(), fragments);
        mViewBinding.viewPagerList.setAdapter(fragmentAdapter);
        // Keeps one page on each side of the current one created.
        mViewBinding.viewPagerList.setOffscreenPageLimit(1);
        // setupWithViewPager rebuilds the tabs from the adapter; the loop below then gives each
        // one the custom layout and its title.
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPagerList);
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = mViewBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.item_recommend_tab);
                TextView tvTab = tab.getCustomView().findViewById(R.id.tvTab);
                View vIndicator = tab.getCustomView().findViewById(R.id.tabIndicator);
                tvTab.setText(tabTitles[i]);
                // 设置选中状态
                if (i == 0) {
                    tvTab.setTextColor(getResources().getColor(R.color.gold_text_gold));
                    vIndicator.setVisibility(View.VISIBLE);
                } else {
                    vIndicator.setVisibility(View.GONE);
                }
            }
        }
    }

    // Tab选中监听器回调
    private void initTabSelectionListener() {
        // Added once in initView; it restyles tabs through their custom views when selection
        // changes.
        mViewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view yet are skipped; initViewPagerList styles the first
                // tab itself.
                if (tab.getCustomView() != null) {
                    TextView tvTab = tab.getCustomView().findViewById(R.id.tvTab);
                    View vIndicator = tab.getCustomView().findViewById(R.id.tabIndicator);
                    tvTab.setTextColor(getResources().getColor(R.color.gold_text_gold));
                    vIndicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tvTab = tab.getCustomView().findViewById(R.id.tvTab);
                    View vIndicator = tab.getCustomView().findViewById(R.id.tabIndicator);
                    tvTab.setTextColor(getResources().getColor(R.color.gold_text_secondary));
                    vIndicator.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void setCurrentType(String name) {

    }

    public class MyFragmentAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragments;

        public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            // With this behavior only the current page reaches RESUMED; the other created pages
            // stay at STARTED.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance from the shared list rather than creating a new
            // fragment.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Without the super call, pages leaving the offscreen range are not removed from the child
         * FragmentManager; removeCatalogPages is what removes them on a rebuild.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不销毁页面
        }
    }
}
