/*
 * Hosts the app's home screen, a bottom bar of four tabs that swaps four fragments in one
 * container by hiding and showing them. initView wires the tabs, the fragments, the back handler
 * and EventBus, and bodyMethod then fires start-up dialogs and network requests. EventBus events
 * and intents carrying a "type" extra both steer the user to a tab, a fragment filter or the
 * welfare page. currentFragment, the fragments array and the tab views share one index order, so
 * each switch must update all three together. A floating ad is shown to non-VIP users, and a
 * second back press exits the app.
 */
package com.cg.ztdh.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.cash.ChargeVipActivity;
import com.cg.ztdh.app.activity.cash.WelfareActivity;
import com.cg.ztdh.app.activity.setting.H5WebviewActivity;
import com.cg.ztdh.app.activity.setting.YoungActivity;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcHomeBinding;
import com.cg.ztdh.app.fragment.HomeLocalFragment;
import com.cg.ztdh.app.fragment.MineFragment;
import com.cg.ztdh.app.fragment.MovieLibraryFragment;
import com.cg.ztdh.app.fragment.collect.HomeTabCollectFragment;
import com.cg.ztdh.app.fragment.recommend.RecommendFragment;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.DialogManager;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.view.HomeTabItemView;
import com.library.net.bean.AppAdBack;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.MessageBack;
import com.library.net.manager.SpManager;
import com.tencent.mmkv.MMKV;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeActivity extends BaseActivity<AcHomeBinding> {

    /**
     * The fragment now visible. changeFragment hides it, so it must be set by initFragment before
     * any tab switch.
     */
    private Fragment currentFragment;
    /**
     * Index order matches the tab views: 0 local, 1 recommend, 2 library, 3 mine.
     */
    private Fragment[] fragments;

    private HomeTabItemView[] homeTabItemViews;

    /**
     * Filled by getType from the server's type list and also persisted through SpManager.
     */
    private String typeId;//短剧的typeId


    @Override
    protected void initHeadView(Bundle savedInstanceState) {
    }

    private RecommendFragment recommendFragment;
    private HomeTabCollectFragment homeTabCollectFragment;
    /**
     * Set true in onResume and false in onPause. onChooseClick reads it to decide whether to
     * relaunch this activity instead of switching tabs directly.
     */
    private boolean isForeground = false;

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent == null) return;
        // Reads the type extra that onChooseClick attaches when it relaunches this activity from
        // the background.
        String type = intent.getStringExtra("type");
        if (TextUtils.isEmpty(type)) return;
        
        if (type.equals("fuli")) {
            // onNewIntent runs before onResume. The 600 ms delay gives isForeground time to become
            // true, so onChooseClick switches tabs rather than relaunching again.
            getWindow().getDecorView().postDelayed(() -> {
                startActivity(new Intent(HomeActivity.this, WelfareActivity.class));
            }, 600);
        } else {
            getWindow().getDecorView().postDelayed(() -> onChooseClick(type), 600);
        }
    }
    
    /**
     * Handles the "watch_task" event. When the activity is not resumed, it sends the value back as
     * an intent extra so the switch happens after the activity returns.
     */
    @Subscriber(tag = "watch_task")
    private void onChooseClick(String vipType) {
        if (!isForeground) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("type", vipType);
            startActivity(intent);
            return;
        }

        //根据类型跳转到首页的层目页面
        if ("影视".equals(vipType)) {
            // The target tab is selected first because changeTabStatus only clears the other tabs.
            homeTabItemViews[2].setSelectStatus(true);
            changeTabStatus(2);
            changeFragment(2);
        } else {
            // 跳转到推荐页面
            homeTabItemViews[1].setSelectStatus(true);
            changeTabStatus(1);
            changeFragment(1);
            if (recommendFragment != null) {
                recommendFragment.setCurrentType(vipType);
            }
        }
    }

    @Subscriber(tag = "goto_collect")
    private void gotoCollect(int position) {
        homeTabItemViews[2].setSelectStatus(true);
        changeTabStatus(2);
        changeFragment(2);
    }

    @Subscriber(tag = "fuli_task")
    private void onFuliClick(String vipType) {
        startActivity(new Intent(HomeActivity.this, WelfareActivity.class));
    }


    @Override
    protected void initView() {
        // A non-empty young-mode password sends the user to YoungActivity. finish() does not stop
        // this method, so the setup below still runs.
        String youngPass = MMKV.defaultMMKV().getString("YOUNG_PASS", "");
        if (!TextUtils.isEmpty(youngPass)) {
            startActivity(new Intent(this, YoungActivity.class));
            finish();
        }

        getOnBackPressedDispatcher().addCallback(this, callback);

        EventBus.getDefault().register(this);
        // initTab must come before initFragment, which marks homeTabItemViews[1] as selected.
        initTab();
        initFragment();
        initNoticeBar();
        initFloatingAd();

    }


    @Override
    protected void bodyMethod() {

        // Posting to the decor view defers these requests until after the current main-thread
        // work, and they still run on the main thread.
        getWindow().getDecorView().post(() -> {

            DialogManager.get().showHomeDialog(HomeActivity.this);

            getType();

            NetApi.get().getWithdrawalConfig(null, true);
            
            NetApi.get().getProtocol("", null, true);
            NetApi.get().getPlatformInfo( null, true);
            
            // 预加载短视列表
            NetApi.get().getVideoListShow();

        });
    }

    /**
     * 初始化底部浮动广告
     */
    private void initFloatingAd() {
        //默认放在屏幕下元素的10%高度的位置
        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        // With a 2400 px tall screen the ad container is shifted 240 px down.
        float defaultTranslationY = screenHeight * 0.1f;
        mViewBinding.flFloatingAd.setTranslationY(defaultTranslationY);

        // 如果是vip用户不显示浮动广告
        if (BJUtils.isVipUser()) {
            mViewBinding.flFloatingAd.setVisibility(View.GONE);
            return;
        }
        NetApi.get().getAppAdList("floating", new NetApi.BaseCacheBeanListener<List<AppAdBack>>() {
            @Override
            public void needUpdate(boolean needUpdate, List<AppAdBack> data) {
                if (data == null || data.isEmpty()) {
                    mViewBinding.flFloatingAd.setVisibility(View.GONE);
                    return;
                }
                // Only the first ad in the list is used.
                AppAdBack ad = data.get(0);
                if (TextUtils.isEmpty(ad.adImage)) {
                    mViewBinding.flFloatingAd.setVisibility(View.GONE);
                    return;
                }
                // DiskCacheStrategy.DATA caches the downloaded source bytes, so later loads skip
                // the network.
                Glide.with(HomeActivity.this.mContext)
                        .load(ad.adImage)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(mViewBinding.ivFloatingAd);
                mViewBinding.flFloatingAd.setVisibility(View.VISIBLE);

                mViewBinding.ivFloatingAd.setOnClickListener(v -> {
                    // Empty links make the image inert. Otherwise the trimmed link goes to
                    // whatever app handles ACTION_VIEW, and a failed launch, such as no matching
                    // app, shows a toast instead of crashing.
                    if (TextUtils.isEmpty(ad.adLink)) {
                        return;
                    }
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.adLink.trim()));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showShort(mContext, "无法打开链接");
                    }
                });

                // Closing only hides the view. A newly created activity requests and shows the ad
                // again.
                mViewBinding.ivFloatingAdClose.setOnClickListener(v -> {
                    mViewBinding.flFloatingAd.setVisibility(View.GONE);
                });
            }

            @Override
            public void error(Exception e) {
                // 忽略网络错误
            }
        }, false);
    }

    /**
     * Subscribes on the io scheduler without observeOn, so both handlers run off the main thread.
     * They touch no views, only typeId and preferences.
     */
    private void getType() {
        getApiService().checkTypeList()
                .subscribeOn(Schedulers.io()).subscribe(baseResponse -> {
                    if (mErrorManager.serverSuccess(baseResponse)) {
                        Log.e(TAG, baseResponse.getData().toString());
                        for (CheckTypeBack model : baseResponse.getData()) {
                            // If several entries are named "短剧", each one overwrites the previous,
                            // so the last match wins.
                            if (model.name.equals("短剧")) {
                                typeId = model.id;
                                SpManager.saveTypeId(mSetting, typeId);
                            }
                        }
                    } else {
                        mErrorManager.serverResponseErrorHandler(baseResponse);
                    }
                }, (e) -> {
                    e.printStackTrace();
                }).isDisposed();
    }

    private void initTab() {
        // This order must stay in step with the fragments array, since one index drives both.
        homeTabItemViews = new HomeTabItemView[]{mViewBinding.tab1, mViewBinding.tab2, mViewBinding.tab3, mViewBinding.tab4};
        int selectTextColor = ContextCompat.getColor(mContext, R.color.gold_main);
        int normalTextColor = ContextCompat.getColor(mContext, R.color.gold_text_secondary);
        for (int i = 0; i < homeTabItemViews.length; i++) {
            HomeTabItemView view = homeTabItemViews[i];
            view.setTextColor(selectTextColor, normalTextColor);
            int finalI = i;
            view.setOnClickListener(v -> {
                // A tap on the tab already selected is ignored. Otherwise the tab selects itself,
                // the others are cleared and the fragment is switched with the same index.
                if (view.getSelectStatus()) return;//已经选中
                view.setSelectStatus(true);
                changeTabStatus(finalI);
                changeFragment(finalI);
            });
        }
    }

    private List<MessageBack> noticeList;

    private void initFragment() {

        recommendFragment = new RecommendFragment();

        fragments = new Fragment[]{
                new HomeLocalFragment(), recommendFragment, new MovieLibraryFragment(), new MineFragment()};
        // Only the recommend fragment is added at start. The others are added lazily on their
        // first changeFragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.homeTabContainer, fragments[1])//首页
                .commit();
        currentFragment = fragments[1];
        homeTabItemViews[1].setSelectStatus(true);
    }

    private void changeTabStatus(int index) {
        // Clears every tab except index and leaves index untouched, so callers set it selected
        // themselves.
        for (int i = 0; i < homeTabItemViews.length; i++) {
            if (i != index) {
                homeTabItemViews[i].setSelectStatus(false);
            }
        }
    }

    /**
     * Hiding and showing keeps each fragment instance and its view state alive instead of
     * recreating it on every switch.
     */
    private void changeFragment(int index) {
        FragmentTransaction transition = getSupportFragmentManager().beginTransaction();
        transition.hide(currentFragment);
        Fragment fragment = fragments[index];
        // The isAdded check means each fragment enters the container at most once, and later
        // switches only show it again.
        if (fragment.isAdded()) {
            transition.show(fragment);
        } else {
            transition.add(R.id.homeTabContainer, fragment);
        }
        transition.commit();
        currentFragment = fragment;
    }

    private long backPressedTime = 0;
    /**
     * HomeLocalFragment first gets to consume the press. Otherwise the app exits on a second press
     * within 2000 ms: a press at t=10000 sets the time, one at 11500 finishes because 12000 >
     * 11500, and one at 12500 only shows the toast again.
     */
    private OnBackPressedCallback callback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // 优先尝试处理返回键，如果Fragment返回true，则不执行默认逻辑
            if (currentFragment instanceof HomeLocalFragment) {
                if (((HomeLocalFragment) currentFragment).onBackPressed()) {
                    return;
                }
            }

            if (backPressedTime + 2000 > System.currentTimeMillis()) {
                finish();
            } else {
                ToastUtil.showShort(HomeActivity.this, "再按一次退出应用");
                backPressedTime = System.currentTimeMillis();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        callback.remove();
    }



    private void initNoticeBar() {
        // 公告栏隐藏
        mViewBinding.llNoticeBar.setVisibility(View.GONE);
    }

    private void loadHomeNotice() {
        // observeOn(mainThread) is required here because the handlers change views.
        getApiService().homeNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        List<MessageBack> messages = response.getData();
                        // A null or empty list hides the bar and leaves noticeList unchanged.
                        if (messages != null && messages.size() > 0) {
                            noticeList = messages;
                            updateNoticeBar();
                        } else {
                            mViewBinding.llNoticeBar.setVisibility(View.GONE);
                        }
                    } else {
                        mViewBinding.llNoticeBar.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mViewBinding.llNoticeBar.setVisibility(View.GONE);
                }).isDisposed();
    }

    private void updateNoticeBar() {
        if (noticeList == null || noticeList.isEmpty()) {
            mViewBinding.llNoticeBar.setVisibility(View.GONE);
            return;
        }
        mViewBinding.llNoticeBar.setVisibility(View.VISIBLE);
        // 清空已有视图
        mViewBinding.vfNotice.removeAllViews();
        for (MessageBack notice : noticeList) {
            TextView tv = new TextView(this);
            tv.setText(notice.title != null ? notice.title : "");
            tv.setTextSize(13);
            tv.setTextColor(getResources().getColor(R.color.gold_text_primary));
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            mViewBinding.vfNotice.addView(tv);
        }
        // Flipping starts only with more than one notice, since a single entry has nothing to
        // rotate to.
        if (noticeList.size() > 1) {
            mViewBinding.vfNotice.startFlipping();
        }

    }

    private void onNoticeClick(MessageBack notice) {
        if (notice == null) return;
        String linkUrl = notice.linkUrl;
        if (TextUtils.isEmpty(linkUrl)) {
            return;
        }
        // linkType=2：开通会员，跳转到VIP充值页面
        if (notice.linkType == 2) {
            if ("vip".equals(linkUrl)) {
                startActivity(new Intent(this, ChargeVipActivity.class));
            }
            return;
        }
        Intent intent = new Intent(this, H5WebviewActivity.class);
        intent.putExtra("title", notice.title);
        intent.putExtra("url", linkUrl);
        startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle drops the saved fragment state, so after recreation only the fresh
        // fragments built in initFragment exist and no stale copies are restored.
        outState.clear();
    }
}
