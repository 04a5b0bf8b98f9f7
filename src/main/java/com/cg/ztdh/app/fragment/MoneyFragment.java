/*
 * Builds the rewards screen from two server calls: the welfare list and the invite info. Each call
 * runs on an IO thread and is handled on the main thread. bodyMethod fetches both. A successful
 * welfare reply replaces welfareList, and initMoneyList indexes it by flag into welfareMap. Each
 * section initializer then looks up its flag there and either hides its block or fills it. Each
 * section's adapter is built once around a field list, so refreshes clear and refill that list in
 * place. Claim buttons call the API, refetch everything through bodyMethod and show a popup, while
 * "go complete" buttons post a string on the EventBus tag "watch_task".
 */
package com.cg.ztdh.app.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.cash.InviteFriendsActivity;
import com.cg.ztdh.app.activity.setting.WebViewActivity;
import com.cg.ztdh.app.adapter.GridAdAdapter;
import com.cg.ztdh.app.base.BaseFragment;
import com.cg.ztdh.app.base.ErrorCallback;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcMoneyBinding;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.ImageLoader;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.cg.ztdh.app.view.GridSpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.AppAdBack;
import com.library.net.bean.InviteFriendBean;
import com.library.net.bean.InviteRewardBean;
import com.library.net.bean.VideoBack;
import com.library.net.bean.WelfareBean;
import com.library.net.view.CustomDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MoneyFragment extends BaseFragment<AcMoneyBinding> {
    /**
     * Stays true until the first welfare reply with code 200. While true, results drive the
     * LoadSir success and error screens. onResume only refetches once it is false, and later
     * failures leave the shown content in place.
     */
    private boolean isFirstCreate = true;
    /**
     * Replaced wholesale by each successful welfare reply. The indexes in welfareMap point into
     * this list, so the map must be rebuilt whenever it changes.
     */
    private ArrayList<WelfareBean> welfareList = new ArrayList<>();
    /**
     * Backing list that inviteRewardAdapter was built with. It is cleared and refilled rather than
     * reassigned, so the adapter keeps seeing the same instance.
     */
    private List<InviteRewardBean> inviteRewardList = new ArrayList<>();
    /**
     * Backing list of the daily sign-in grid. Like the other section lists below, it is cleared
     * and refilled on every refresh so the adapter built around it stays valid.
     */
    private List<WelfareBean.TaskBean> everyDayList = new ArrayList<>();
    private List<WelfareBean.TaskBean> everyWeekList = new ArrayList<>();
    /**
     * Short-drama watch milestones. The watch button's listener reads this list at click time, so
     * it always sees the latest refresh.
     */
    private List<WelfareBean.WatchTaskRewardVO> watchRewardList = new ArrayList<>();
    /**
     * Movie watch milestones. It is kept apart from watchRewardList because the two sections
     * render with separate WatchRewardAdapter instances.
     */
    private List<WelfareBean.WatchTaskRewardVO> movieWatchRewardList = new ArrayList<>();
    /**
     * Rows of the "other tasks" list, assembled from several welfare entries in a fixed order by
     * initDailyTask.
     */
    private List<WelfareBean> dailyTaskList = new ArrayList<>();
    private List<WelfareBean.TaskBean> novelList = new ArrayList<>();
    private List<WelfareBean.TaskBean> comiclList = new ArrayList<>();
    private List<WelfareBean.ShortBean> coinVideoList = new ArrayList<>();
    /**
     * Grid ads for the welfare screen. This list is filled by the ad callback rather than by the
     * welfare reply.
     */
    private List<AppAdBack> welfareGridAdList = new ArrayList<>();
    /**
     * Each adapter stays null until its section is first shown with data. The null check is also
     * where its layout manager and listeners are set up, so that setup happens once.
     */
    private WatchRewardAdapter watchRewardAdapter;
    private WatchRewardAdapter movieWatchRewardAdapter;
    private DailyTaskAdapter dailyTaskAdapter;
    private CoinAdapter coinAdapter;
    private InviteRewardAdapter inviteRewardAdapter;
    /**
     * Latest invite info. It is null until the first successful invite reply; initInviteFriend
     * hides the invite block while it is null.
     */
    private InviteFriendBean inviteFriendBean;
    private CoinWeekAdapter coinWeekAdapter;
    private CoinVideoAdapter coinVideoAdapter;
    private CoinLineAdapter novelAdapter;
    private CoinLineAdapter comicAdapter;
    private GridAdAdapter welfareGridAdAdapter;
    /**
     * Wraps the scroll view so LoadSir can swap in loading and error screens over the whole page.
     */
    private LoadService loadService;

    /**
     * Maps each welfare flag to its position in welfareList. If the reply holds two entries with
     * the same flag, the later index wins. A missing key means that section is hidden.
     */
    public HashMap<String, Integer> welfareMap = new HashMap<>();

    //新用户现金奖励
    public static final String NEW_USER = "NEW_USER";
    //签到奖励
    public static final String SIGN = "SIGN";
    //新用户签到
    public static final String NEW_USER_SEVEN = "NEW_USER_SEVEN";
    //每周福利
    public static final String EVERY_WEEK_WELFARE = "EVERY_WEEK_WELFARE";
    //观影时长任务
    public static final String WATCH_SHORT_COIN = "WATCH_SHORT_COIN";
    //影视观影时长任务
    public static final String WATCH_MOVIE_COIN = "WATCH_MOVIE_COIN";
    //每日任务
    public static final String DAILY_LOGIN = "DAILY_LOGIN";
    //热播短剧任务
    public static final String HOT_SHORT = "HOT_SHORT";
    //点赞任务
    public static final String PRAISE_EPISODE = "THUMBS_UP_EPISODE";
    //收藏任务
    public static final String COLLECT_EPISODE = "COLLECT_EPISODE";
    //评论任务
    public static final String COMMENT_EPISODE = "COMMENT_EPISODE";
    //评论
    public static final String DAILY_COMMENT = "DAILY_COMMENT";
    //分享任务
    public static final String SHARE_EPISODE = "SHARE_EPISODE";
    //听小说任务
    public static final String LISTEN = "LISTEN";
    //看漫画任务
    public static final String WATCH_COMIC = "WATCH_COMIC";


    /**
     * Registers the page with LoadSir and wires the rules link. Tapping the error screen shows the
     * loading screen and refetches through bodyMethod.
     */
    @Override
    protected void initView() {
        // The lambda reads loadService only when tapped, which is after register has returned and
        // the field has been assigned.
        loadService = LoadSir.getDefault().register(mViewBinding.scrollView, (Callback.OnReloadListener) v -> {
            loadService.showCallback(LoadingCallback.class);
            bodyMethod();
        });

        // Opens the shared web page screen with type "USER" and the title "活动规则" (activity rules);
        // the page content is chosen by that screen.
        mViewBinding.tvRule3.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type", "USER");
                intent.putExtra("name", "活动规则");
                startActivity(intent);
            }
        });
    }

    /**
     * Refetches whenever the fragment is shown again after being hidden by a fragment transaction.
     * This covers tab switches, where onResume does not fire.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            bodyMethod();
        }
    }

    /**
     * Skips the refetch until the first load has succeeded, so an error screen is left for the
     * reload tap rather than being refetched in the background.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstCreate) {
            bodyMethod();
        }
    }

    /**
     * Starts the welfare and invite requests independently; neither waits for the other. Only a
     * welfare reply with code 200 rebuilds the sections. A non-200 code or a thrown error changes
     * the view only before the first success.
     */
    @Override
    protected void bodyMethod() {
        NetApi.get().getApiService().getWelfareList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(r -> {
                    if (r.getCode() == 200) {
                        welfareList = r.getData();
                        initMoneyList();

                        // showSuccess runs once, on the first good reply, replacing the loading or
                        // error screen. Later refreshes redraw the sections without touching
                        // LoadSir.
                        if (isFirstCreate) {
                            loadService.showSuccess();
                        }
                        isFirstCreate = false;
                    } else {
                        if (isFirstCreate) {
                            loadService.showCallback(ErrorCallback.class);
                        }
                    }
                },
                e -> {
                    if (isFirstCreate) {
                        loadService.showCallback(ErrorCallback.class);
                    }
                }).isDisposed();
        // Invite failures and non-200 codes are ignored, so the invite block keeps whatever it
        // last showed. Before any success it keeps the layout's initial state.
        NetApi.get().getApiService().getInviteFriendInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(r -> {
            if (r.getCode() == 200) {
                inviteFriendBean = r.getData();
                initInviteFriend();
            }
        }, e -> {

        }).isDisposed();
    }

    /**
     * The map must be rebuilt before the initializers run, because each one finds its entry by
     * flag. Example: a reply [SIGN, HOT_SHORT] gives {SIGN→0, HOT_SHORT→1}, so initNewUser hides
     * its block and initEveryDay reads index 0.
     */
    private void initMoneyList() {
        welfareMap.clear();
        for (int i = 0; i < welfareList.size(); i++) {
            welfareMap.put(welfareList.get(i).flag, i);
        }
        initNewUser();
        initNewUserDay();
        initEveryDay();
        initEveryWeek();
        initWelfareBannerAd();
        initWatchTask();
        initMovieWatchTask();
        initDailyTask();
        initNovel();
        initComics();
        initHotVideos();
    }

    /**
     * Shows the invite count and a horizontal timeline of reward tiers. Tiers are sorted by
     * required invite count so the timeline grows left to right.
     */
    private void initInviteFriend() {
        if (inviteFriendBean == null) {
            mViewBinding.inviteFriendLl.setVisibility(View.GONE);
            return;
        } else {
            mViewBinding.inviteFriendLl.setVisibility(View.VISIBLE);
        }
        mViewBinding.inviteFriendCount.setText("已累计邀请 " + inviteFriendBean.inviteCount + " 人");
        mViewBinding.btnGoInvite.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (!checkLogin()) return;
                Intent intent = new Intent(mContext, InviteFriendsActivity.class);
                startActivity(intent);
            }
        });
        List<InviteRewardBean> rewardList = inviteFriendBean.rewardList;
        if (rewardList == null) {
            rewardList = new ArrayList<>();
        }
        // Sorts the bean's own list in place, ascending by inviteCount. Example: tiers needing 10,
        // 3 and 5 invites become 3, 5, 10.
        Collections.sort(rewardList, new Comparator<InviteRewardBean>() {
            @Override
            public int compare(InviteRewardBean o1, InviteRewardBean o2) {
                return o1.inviteCount - o2.inviteCount;
            }
        });

        if (inviteRewardAdapter == null) {
            mViewBinding.inviteRewardList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            inviteRewardAdapter = new InviteRewardAdapter(inviteRewardList);
            mViewBinding.inviteRewardList.setAdapter(inviteRewardAdapter);
        }
        // The count must be set before notifyDataSetChanged, because convert reads it to print
        // each unmet tier's progress such as "2/5人".
        inviteRewardAdapter.setInviteCount(inviteFriendBean.inviteCount);
        inviteRewardList.clear();
        inviteRewardList.addAll(rewardList);
        inviteRewardAdapter.notifyDataSetChanged();

    }

    /**
     * Shows the new-user cash gift when the reply has a NEW_USER entry. The click listener is
     * replaced on each refresh, so it captures the current bean's cash amount.
     */
    private void initNewUser() {
        Integer index = welfareMap.get(NEW_USER);
        if (index != null) {
            mViewBinding.newUserLl.setVisibility(View.VISIBLE);
            WelfareBean newUserBean = welfareList.get(index);
            mViewBinding.newUserTitle.setText(Html.fromHtml("新人见面礼<font color='#FA9308'>" +
                    newUserBean.rewardCash + "元现金</font>"));
            mViewBinding.newUserSignin.setOnClickListener(new OnClickListenerImpl() {
                @Override
                public void click(View v) {
                    if (!checkLogin()) return;
                    // The progress dialog is closed in both the success and error callbacks, so it
                    // never stays up after the request ends.
                    CustomDialog.showProgressDialog(getContext());
                    NetApi.get().getApiService().finishWelfareNewUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(r -> {
                                CustomDialog.closeProgressDialog();
                                if (r.getCode() == 200) {
                                    // A successful claim refetches the whole page so the finished
                                    // gift is redrawn from server state. It then shows a popup
                                    // whose message is HTML with the amount in orange.
                                    bodyMethod();
                                    showSuccessDialog("恭喜！获得<font color='#FA9308'>" + newUserBean.rewardCash + "</font>元现金");
                                } else {
                                    ToastUtil.showShort(mContext, r.getMsg() + "，请稍后再试");
                                }
                            }
                            , e -> {
                                CustomDialog.closeProgressDialog();
                                ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                            }).isDisposed();
                }
            });
        } else {
            mViewBinding.newUserLl.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the new-user daily cash claim for NEW_USER_SEVEN. It adds a fast-click guard before
     * the login check so a double tap does not send two claims.
     */
    private void initNewUserDay() {
        Integer index = welfareMap.get(NEW_USER_SEVEN);
        if (index != null) {
            mViewBinding.newUserDayLl.setVisibility(View.VISIBLE);
            WelfareBean newUserBean = welfareList.get(index);
            mViewBinding.newUserDayTitle.setText(Html.fromHtml("新用户每天可领取<font color='#FA9308'>" +
                    newUserBean.rewardCash + "元现金</font>"));
            mViewBinding.newUserDaySignin.setOnClickListener(new OnClickListenerImpl() {
                @Override
                public void click(View v) {
                    if (BJUtils.isFastClick()) return;
                    if (!checkLogin()) return;
                    CustomDialog.showProgressDialog(getContext());
                    NetApi.get().getApiService().finishWelfareNewUserSeven().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(r -> {
                                CustomDialog.closeProgressDialog();
                                if (r.getCode() == 200) {
                                    bodyMethod();
                                    showSuccessDialog("恭喜！获得<font color='#FA9308'>" + newUserBean.rewardCash + "</font>元现金");
                                } else {
                                    ToastUtil.showShort(mContext, r.getMsg() + "，请稍后再试");
                                }
                            }
                            , e -> {
                                CustomDialog.closeProgressDialog();
                                ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                            }).isDisposed();
                }
            });
            // Once the server marks today's claim as done, the button is disabled and greyed out.
            if (newUserBean.isDone) {
                mViewBinding.newUserDaySignin.setEnabled(false);
                mViewBinding.newUserDaySignin.setTextColor(Color.parseColor("#666666"));
            }
        } else {
            mViewBinding.newUserDayLl.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the sign-in calendar for SIGN. It counts signed days and decides whether today's entry
     * is signed, where today is the task whose number equals extraProgress. Example: with 7
     * entries, days 1–3 done and extraProgress 3, the text reads "3/7" and the button shows as
     * already signed.
     */
    private void initEveryDay() {
        Integer index = welfareMap.get(SIGN);
        if (index != null) {
            mViewBinding.dayLl.setVisibility(View.VISIBLE);
            WelfareBean welfareBean = welfareList.get(index);
            int finalTotalDays = welfareBean.taskList.size();
            int finalSignedDays = 0;
            int allDone = 0;
            for (WelfareBean.TaskBean bean : welfareBean.taskList) {
                if (bean.isDone) {
                    finalSignedDays++;
                }
                if (welfareBean.extraProgress == bean.number) {
                    if (bean.isDone) {
                        allDone = 1;
                    }
                }
            }
            mViewBinding.dayProgress.setText("已签到 " + finalSignedDays + "/" + finalTotalDays + " 天");
            mViewBinding.dayTip.setText(Html.fromHtml("累计签到" + finalTotalDays + "天可得丰厚奖励"));
            // Copied into an effectively final local so the click lambda can read the signed count
            // as it was before this claim.
            int finalSignedDays1 = finalSignedDays;
            mViewBinding.daySignin.setOnClickListener(new OnClickListenerImpl() {
                @Override
                public void click(View v) {
                    if (BJUtils.isFastClick()) return;
                    if (!checkLogin()) return;
                    CustomDialog.showProgressDialog(getContext());
                    NetApi.get().getApiService().sign().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(r -> {
                                CustomDialog.closeProgressDialog();
                                if (r.getCode() == 200) {
                                    bodyMethod();
                                    // 已签满时取最后一天的奖励
                                    int index = finalSignedDays1 >= finalTotalDays ? finalTotalDays - 1 : finalSignedDays1;
                                    int rewardNum = welfareBean.taskList.get(index).rewardNum;
                                    showSuccessDialog("恭喜！获得<font color='#FA9308'>" + rewardNum + "</font>金币");
                                } else {
                                    ToastUtil.showShort(mContext, r.getMsg() + "，请稍后再试");
                                }

                            }
                            , e -> {
                                CustomDialog.closeProgressDialog();
                                ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                            }).isDisposed();

                }
            });

            // A seven-column grid, so each calendar row holds one week of entries.
            if (coinAdapter == null) {
                mViewBinding.dayList.setLayoutManager(new GridLayoutManager(getContext(), 7));
                coinAdapter = new CoinAdapter(everyDayList);
                mViewBinding.dayList.setAdapter(coinAdapter);
            }
            everyDayList.clear();
            everyDayList.addAll(welfareBean.taskList);
            coinAdapter.notifyDataSetChanged();

            // allDone is set only when today's entry is done, so the button switches between "已签到"
            // (signed) and "签到" (sign in). Both branches set every attribute because the same
            // button is reused across refreshes.
            if (allDone != 0) {
                mViewBinding.daySignin.setEnabled(false);
                mViewBinding.daySignin.setTextColor(Color.parseColor("#666666"));
                mViewBinding.daySignin.setBackgroundResource(R.drawable.shape_r50_gold_dark);
                mViewBinding.daySignin.setText("已签到");
            } else {
                mViewBinding.daySignin.setEnabled(true);
                mViewBinding.daySignin.setTextColor(Color.parseColor("#1A1A1A"));
                mViewBinding.daySignin.setBackgroundResource(R.drawable.select_shape_fl_bg_gold);
                mViewBinding.daySignin.setText("签到");
            }
        } else {
            mViewBinding.dayLl.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the weekly watch reward for EVERY_WEEK_WELFARE. The entry whose number equals
     * extraProgress supplies today's reward and done state. Example: extraProgress 3 with entries
     * numbered 1–7 selects index 2. If no entry matches, index 0 is used and the button stays
     * active. An empty taskList makes get(0) throw.
     */
    private void initEveryWeek() {
        Integer index = welfareMap.get(EVERY_WEEK_WELFARE);
        if (index != null) {
            mViewBinding.weekLl.setVisibility(View.VISIBLE);
            WelfareBean bean = welfareList.get(index);
            int rewardNum = 0;
            int i = 0;
            boolean finalDone = false;
            for (WelfareBean.TaskBean dayBean : bean.taskList) {
                if (bean.extraProgress == dayBean.number) {
                    finalDone = dayBean.isDone;
                    i = bean.taskList.indexOf(dayBean);
                }
            }
            rewardNum = bean.taskList.get(i).rewardNum;
            mViewBinding.weekTip.setText(Html.fromHtml("看剧" + bean.taskNum + "分钟，今日赚<font color='#FA9308'>" + rewardNum + "金币</font>"));

            mViewBinding.weekSignin.setOnClickListener(new OnClickListenerImpl() {
                @Override
                public void click(View v) {
                    if (!checkLogin()) return;
                    // Posts "短剧" (short drama) on the "watch_task" tag. Whatever subscribes to
                    // that tag decides where to navigate.
                    EventBus.getDefault().post("短剧", "watch_task");
                }
            });

            if (coinWeekAdapter == null) {
                mViewBinding.weekList.setLayoutManager(new GridLayoutManager(getContext(), 7));
                coinWeekAdapter = new CoinWeekAdapter(everyWeekList);
                mViewBinding.weekList.setAdapter(coinWeekAdapter);
            }
            everyWeekList.clear();
            everyWeekList.addAll(bean.taskList);
            // Stored before notifying the adapter so the value is in place when the cells rebind.
            coinWeekAdapter.setCurrentProgress(bean.extraProgress);
            coinWeekAdapter.notifyDataSetChanged();
            if (finalDone) {
                mViewBinding.weekSignin.setEnabled(false);
                mViewBinding.weekSignin.setBackgroundResource(R.drawable.shape_r50_gold_dark);
                mViewBinding.weekSignin.setTextColor(Color.parseColor("#666666"));
                mViewBinding.weekSignin.setText("已领取");
            } else {
                mViewBinding.weekSignin.setEnabled(true);
                mViewBinding.weekSignin.setBackgroundResource(R.drawable.select_shape_fl_bg_gold);
                mViewBinding.weekSignin.setTextColor(Color.parseColor("#1A1A1A"));
                mViewBinding.weekSignin.setText("去完成");
            }
        } else {
            mViewBinding.weekLl.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the five-column ad grid unless the user is a VIP. In that case the grid is hidden and
     * neither the adapter nor the ad request is touched.
     */
    private void initWelfareBannerAd() {
        if (BJUtils.isVipUser()) {
            mViewBinding.rvWelfareGridAd.setVisibility(View.GONE);
            return;
        }
        if (welfareGridAdAdapter == null) {
            welfareGridAdAdapter = new GridAdAdapter(welfareGridAdList);
            GridLayoutManager gridManager = new GridLayoutManager(mContext, 5); // 5列网格
            mViewBinding.rvWelfareGridAd.setLayoutManager(gridManager);
            mViewBinding.rvWelfareGridAd.setAdapter(welfareGridAdAdapter);
            // The spacing decoration is added only in this one-time setup block; adding it on
            // every refresh would stack the spacing.
            mViewBinding.rvWelfareGridAd.addItemDecoration(new GridSpacingItemDecoration(5,
                    UIUtils.dp2px(mContext, 10),
                    UIUtils.dp2px(mContext, 12)));
            welfareGridAdAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Reads the field list at click time so the position matches the ads currently
                // bound.
                AppAdBack back = welfareGridAdList.get(position);
                if (back == null) {
                    return;
                }
                if (TextUtils.isEmpty(back.adLink)) {
                    ToastUtil.showShort(mContext, "无效链接地址");
                    return;
                }
                // The link is trimmed and must match Android's WEB_URL pattern before an intent is
                // built. Links that fail this check only get a toast.
                if (!Patterns.WEB_URL.matcher(back.adLink.trim()).matches()) {
                    ToastUtil.showShort(mContext, "链接地址无效");
                    return;
                }
                // startActivity is wrapped because it throws when no app can handle the link. The
                // user sees a toast instead of a crash.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(back.adLink.trim()));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showShort(mContext, "无法打开链接");
                }
            });
        }
        NetApi.get().getAppAdList("home_grid"
                , new NetApi.BaseCacheBeanListener<List<AppAdBack>>() {
                    @Override
                    public void needUpdate(boolean isCache, List<AppAdBack> list) {
                        if (list != null && list.size() > 0) {
                            welfareGridAdList.clear();
                            welfareGridAdList.addAll(list);
                            welfareGridAdAdapter.notifyDataSetChanged();
                            mViewBinding.rvWelfareGridAd.setVisibility(View.VISIBLE);
                        } else {
                            mViewBinding.rvWelfareGridAd.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void error(Exception e) {
                        mViewBinding.rvWelfareGridAd.setVisibility(View.GONE);
                    }
                }, true);
    }

    /**
     * Shows the short-drama watch milestones for WATCH_SHORT_COIN with today's minutes. A null
     * reward list is treated as empty.
     */
    private void initWatchTask() {
        Integer index = welfareMap.get(WATCH_SHORT_COIN);
        if (index != null) {
            mViewBinding.watchShortVideoTasksLl.setVisibility(View.VISIBLE);
            WelfareBean bean = welfareList.get(index);
            mViewBinding.watchDurationTip.setText("今日已看 " + bean.watchDuration + " 分钟");
            List<WelfareBean.WatchTaskRewardVO> rewardList = bean.watchRewardList;
            if (rewardList == null) {
                rewardList = new ArrayList<>();
            }
            if (watchRewardAdapter == null) {
                mViewBinding.watchShortVideoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                watchRewardAdapter = new WatchRewardAdapter(watchRewardList);
                mViewBinding.watchShortVideoList.setAdapter(watchRewardAdapter);
                // Set only when the adapter is first created. It iterates the field list, so later
                // refreshes need no new listener. It posts only while some milestone is still
                // unclaimed.
                mViewBinding.btnWatchShortAction.setOnClickListener(v -> {
                    if (BJUtils.isFastClick()) return;
                    if (!checkLogin()) return;
                    for (WelfareBean.WatchTaskRewardVO rewardVO : watchRewardList) {
                        if (!rewardVO.isReceived) {
                            EventBus.getDefault().post("短剧", "watch_task");
                            break;
                        }
                    }
                });
            }
            watchRewardList.clear();
            watchRewardList.addAll(rewardList);
            // The duration must be set before the rebind because unmet milestones print it, e.g.
            // "12/30分钟".
            watchRewardAdapter.setWatchDuration(bean.watchDuration);
            watchRewardAdapter.notifyDataSetChanged();

            // An empty reward list leaves this true, so the button shows "已完成" (completed) and is
            // disabled.
            boolean isAllReceived = true;
            for (WelfareBean.WatchTaskRewardVO rewardVO : rewardList) {
                if (!rewardVO.isReceived) {
                    isAllReceived = false;
                    break;
                }
            }
            mViewBinding.btnWatchShortAction.setText(isAllReceived ? "已完成" : "去完成");
            if (isAllReceived) {
                mViewBinding.btnWatchShortAction.setEnabled(false);
            } else {
                mViewBinding.btnWatchShortAction.setEnabled(true);
            }
        } else {
            mViewBinding.watchShortVideoTasksLl.setVisibility(View.GONE);
        }

    }

    /**
     * Same flow as initWatchTask, but for WATCH_MOVIE_COIN. It uses its own list and adapter and
     * posts "影视" (film and TV) instead of "短剧".
     */
    private void initMovieWatchTask() {
        Integer index = welfareMap.get(WATCH_MOVIE_COIN);
        if (index != null) {
            mViewBinding.watchMovieVideoTasksLl.setVisibility(View.VISIBLE);
            WelfareBean bean = welfareList.get(index);
            mViewBinding.watchMovieDurationTip.setText("今日已看 " + bean.watchDuration + " 分钟");
            List<WelfareBean.WatchTaskRewardVO> rewardList = bean.watchRewardList;
            if (rewardList == null) {
                rewardList = new ArrayList<>();
            }
            if (movieWatchRewardAdapter == null) {
                mViewBinding.watchMovieList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                movieWatchRewardAdapter = new WatchRewardAdapter(movieWatchRewardList);
                mViewBinding.watchMovieList.setAdapter(movieWatchRewardAdapter);
                mViewBinding.btnWatchMovieAction.setOnClickListener(v -> {
                    if (BJUtils.isFastClick()) return;
                    if (!checkLogin()) return;
                    for (WelfareBean.WatchTaskRewardVO rewardVO : movieWatchRewardList) {
                        if (!rewardVO.isReceived) {
                            EventBus.getDefault().post("影视", "watch_task");
                            break;
                        }
                    }
                });
            }
            movieWatchRewardList.clear();
            movieWatchRewardList.addAll(rewardList);
            movieWatchRewardAdapter.setWatchDuration(bean.watchDuration);
            movieWatchRewardAdapter.notifyDataSetChanged();

            boolean isAllReceived = true;
            for (WelfareBean.WatchTaskRewardVO rewardVO : rewardList) {
                if (!rewardVO.isReceived) {
                    isAllReceived = false;
                    break;
                }
            }
            mViewBinding.btnWatchMovieAction.setText(isAllReceived ? "已完成" : "去完成");
            if (isAllReceived) {
                mViewBinding.btnWatchMovieAction.setEnabled(false);
            } else {
                mViewBinding.btnWatchMovieAction.setEnabled(true);
            }
        } else {
            mViewBinding.watchMovieVideoTasksLl.setVisibility(View.GONE);
        }
    }

    /**
     * Collects up to four welfare entries into one task list in a fixed order: login, like,
     * collect, comment. Entries missing from the reply are skipped, and the block is hidden if
     * none remain.
     */
    private void initDailyTask() {
        List<WelfareBean> taskList = new ArrayList<>();
        Integer index = welfareMap.get(DAILY_LOGIN);
        if (index != null) {
            taskList.add(welfareList.get(index));
        }
        index = welfareMap.get(PRAISE_EPISODE);
        if (index != null) {
            taskList.add(welfareList.get(index));
        }
        index = welfareMap.get(COLLECT_EPISODE);
        if (index != null) {
            taskList.add(welfareList.get(index));
        }
        // The comment task may come under COMMENT_EPISODE or, failing that, DAILY_COMMENT. Either
        // way the bean's flag is rewritten to COMMENT_EPISODE so goToTaskPage routes it.
        // welfareMap still keys it by its original flag.
        index = welfareMap.get(COMMENT_EPISODE);
        if (index == null) {
            index = welfareMap.get(DAILY_COMMENT);
        }
        if (index != null) {
            WelfareBean bean = welfareList.get(index);
            bean.flag = COMMENT_EPISODE;
            taskList.add(bean);
        }
        if (taskList.size() > 0) {
            mViewBinding.otherTasksLl.setVisibility(View.VISIBLE);
            if (dailyTaskAdapter == null) {
                mViewBinding.dailyTaskList.setLayoutManager(new LinearLayoutManager(getContext()));
                dailyTaskAdapter = new DailyTaskAdapter(dailyTaskList);
                // Fires for btn_task_action because DailyTaskAdapter registers that view id as a
                // child click target. Tasks already marked done are ignored.
                dailyTaskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (BJUtils.isFastClick()) return;
                    if (!checkLogin()) return;
                    WelfareBean bean = dailyTaskList.get(position);
                    if (bean.isDone) {
                        return;
                    }
                    goToTaskPage(bean.flag);
                });
                mViewBinding.dailyTaskList.setAdapter(dailyTaskAdapter);
            }
            dailyTaskList.clear();
            dailyTaskList.addAll(taskList);
            dailyTaskAdapter.notifyDataSetChanged();
        } else {
            mViewBinding.otherTasksLl.setVisibility(View.GONE);
        }
    }

    /**
     * Routes a task flag. The login task only shows a toast. Like, collect, comment and share post
     * "短剧" on "watch_task". Any other flag does nothing.
     */
    private void goToTaskPage(String flag) {
        if (DAILY_LOGIN.equals(flag)) {
            ToastUtil.showShort(mContext, "请稍后重试");
        } else if (PRAISE_EPISODE.equals(flag)
                || COLLECT_EPISODE.equals(flag)
                || COMMENT_EPISODE.equals(flag)
                || SHARE_EPISODE.equals(flag)
        ) {
            EventBus.getDefault().post("短剧", "watch_task");
        }
    }

    /**
     * Shows the listening task for LISTEN as a row of reward steps. The headline sums every step's
     * reward plus extraNum. Example: steps 10, 20 and 30 with extraNum 50 show "+110" and a tip of
     * 60 coins plus 50 extra.
     */
    private void initNovel() {
        Integer index = welfareMap.get(LISTEN);
        if (index != null) {
            mViewBinding.novelTasksLl.setVisibility(View.VISIBLE);
            WelfareBean bean = welfareList.get(index);
            int totleNum = 0;
            int i = 0;
            boolean finalDone = false;
            for (WelfareBean.TaskBean taskBean : bean.taskList) {
                totleNum += taskBean.rewardNum;
                if (!finalDone && !taskBean.isDone) {
                    i = bean.taskList.indexOf(taskBean);
                    finalDone = true;
                }
            }

            int finalTotleNum = totleNum;
            mViewBinding.novelTotleNum.setText("+" + (bean.extraNum + finalTotleNum));
            mViewBinding.novelTip.setText("本次最高" + totleNum + "金币+" + bean.extraNum + "额外金币奖励");
            // The layout manager is chosen only when the adapter is first created. More than four
            // steps scroll horizontally; otherwise a grid spans one column per step. An empty list
            // would give a span count of 0, which GridLayoutManager rejects.
            if (novelAdapter == null) {
                if (bean.taskList.size() > 4) {
                    mViewBinding.novelList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                } else {
                    mViewBinding.novelList.setLayoutManager(new GridLayoutManager(getContext(), bean.taskList.size()));
                }
                // Type 3 makes each step's label read as taskNum followed by "分钟" (minutes).
                novelAdapter = new CoinLineAdapter(novelList, 3);
                mViewBinding.novelList.setAdapter(novelAdapter);
            }
            novelList.clear();
            novelList.addAll(bean.taskList);
            novelAdapter.notifyDataSetChanged();
            mViewBinding.gotoNovel.setOnClickListener(new OnClickListenerImpl() {
                @Override
                public void click(View v) {
                    if (!checkLogin()) return;
                    EventBus.getDefault().post("小说", "watch_task");
                }
            });

            // The section counts as finished only when the last step is done; an empty taskList
            // makes this lookup throw.
            if (bean.taskList.get(bean.taskList.size() - 1).isDone) {
                mViewBinding.gotoNovel.setEnabled(false);
                mViewBinding.gotoNovel.setText("已完成");
                mViewBinding.gotoNovel.setTextColor(Color.parseColor("#666666"));
                mViewBinding.gotoNovel.setBackgroundResource(R.drawable.shape_r50_gold_dark);
            } else {
                mViewBinding.gotoNovel.setEnabled(true);
                mViewBinding.gotoNovel.setText("去完成");
                mViewBinding.gotoNovel.setTextColor(Color.parseColor("#1A1A1A"));
                mViewBinding.gotoNovel.setBackgroundResource(R.drawable.select_shape_fl_bg_gold);
            }

        } else {
            mViewBinding.novelTasksLl.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as initNovel, for WATCH_COMIC. It uses its own list and adapter, and its button
     * posts "漫画" (comics).
     */
    private void initComics() {
        Integer index = welfareMap.get(WATCH_COMIC);
        if (index != null) {
            mViewBinding.comicsTasksLl.setVisibility(View.VISIBLE);
            WelfareBean bean = welfareList.get(index);
            int totleNum = 0;
            int i = 0;
            boolean finalDone = false;
            for (WelfareBean.TaskBean taskBean : bean.taskList) {
                totleNum += taskBean.rewardNum;
                if (!finalDone && !taskBean.isDone) {
                    i = bean.taskList.indexOf(taskBean);
                    finalDone = true;
                }
            }

            int finalTotleNum = totleNum;
            mViewBinding.comicsTotleNum.setText("+" + (bean.extraNum + finalTotleNum));
            mViewBinding.comicsTip.setText("本次最高" + totleNum + "金币+" + bean.extraNum + "额外金币奖励");
            if (comicAdapter == null) {
                if (bean.taskList.size() > 4) {
                    mViewBinding.comicsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                } else {
                    mViewBinding.comicsList.setLayoutManager(new GridLayoutManager(getContext(), bean.taskList.size()));
                }
                comicAdapter = new CoinLineAdapter(comiclList, 3);
                mViewBinding.comicsList.setAdapter(comicAdapter);
            }
            comiclList.clear();
            comiclList.addAll(bean.taskList);
            comicAdapter.notifyDataSetChanged();
            mViewBinding.gotoComics.setOnClickListener(new OnClickListenerImpl() {
                @Override
                public void click(View v) {
                    if (!checkLogin()) return;
                    EventBus.getDefault().post("漫画", "watch_task");
                }
            });

            if (bean.taskList.get(bean.taskList.size() - 1).isDone) {
                mViewBinding.gotoComics.setEnabled(false);
                mViewBinding.gotoComics.setText("已完成");
                mViewBinding.gotoComics.setTextColor(Color.parseColor("#666666"));
                mViewBinding.gotoComics.setBackgroundResource(R.drawable.shape_r50_gold_dark);
            } else {
                mViewBinding.gotoComics.setEnabled(true);
                mViewBinding.gotoComics.setText("去完成");
                mViewBinding.gotoComics.setTextColor(Color.parseColor("#1A1A1A"));
                mViewBinding.gotoComics.setBackgroundResource(R.drawable.select_shape_fl_bg_gold);
            }
        } else {
            mViewBinding.comicsTasksLl.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the hot-drama task only when HOT_SHORT exists and lists at least one drama. The tip
     * shows the minutes still needed. Example: extraReached 30 and extraProgress 12 show "再看18分钟"
     * (watch 18 more minutes).
     */
    private void initHotVideos() {
        Integer index = welfareMap.get(HOT_SHORT);
        if (index != null && welfareList.get(index).shortList.size() != 0) {
            mViewBinding.videoTasksLl.setVisibility(View.VISIBLE);
            WelfareBean bean = welfareList.get(index);
            int extraNum = bean.extraNum;
            mViewBinding.videoTitle.setText("看以下" + bean.shortList.size() + "部剧累计" + bean.extraReached + "分钟可获得");
            mViewBinding.videoTotleNum.setText("+" + extraNum);
            if (bean.isDone) {
                mViewBinding.videoTip.setText(Html.fromHtml("已完成，已领取<font color='#FA9308'>" + extraNum + "金币</font>"));
            } else {
                mViewBinding.videoTip.setText(Html.fromHtml("再看" + (bean.extraReached - bean.extraProgress) + "分钟可领<font color='#FA9308'>" + extraNum + "金币</font>"));
            }
            if (coinVideoAdapter == null) {
                mViewBinding.videoList.setLayoutManager(new GridLayoutManager(getContext(), 3));
                coinVideoAdapter = new CoinVideoAdapter(coinVideoList);
                // Builds a VideoBack carrying only the drama id and hands it to the shared router,
                // which decides which screen to open.
                coinVideoAdapter.setOnItemClickListener((adapter, v, position) -> {
                    if (!checkLogin()) return;
                    VideoBack back = new VideoBack();
                    back.id = coinVideoList.get(position).id;
                    BJUtils.commonItemRouter(getContext(), back);
                });
                mViewBinding.videoList.setAdapter(coinVideoAdapter);
            }
            coinVideoList.clear();
            coinVideoList.addAll(bean.shortList);
            coinVideoAdapter.notifyDataSetChanged();
        } else {
            mViewBinding.videoTasksLl.setVisibility(View.GONE);
        }
    }

    /**
     * Claims one watch-milestone reward by sending its id as the string parameter "welfareSubId".
     * Success refetches the page and shows a generic coin popup. rewardTo is not sent.
     */
    private void receiveWatchReward(int recordId, int rewardTo) {
        CustomDialog.showProgressDialog(getContext());
        HashMap<String, String> params = new HashMap<>();
        params.put("welfareSubId", "" + recordId);
        NetApi.get().getApiService().watchRewardReceive(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(r -> {
                    CustomDialog.closeProgressDialog();
                    if (r.getCode() == 200) {
                        bodyMethod();
                        showSuccessDialog("恭喜！获得金币奖励");
                    } else {
                        ToastUtil.showShort(mContext, r.getMsg() + "，请稍后再试");
                    }
                }
                , e -> {
                    CustomDialog.closeProgressDialog();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                }).isDisposed();
    }

    /**
     * Shows a centered popup whose message is parsed as HTML, so callers can color amounts with
     * font tags. It closes on back, on an outside tap or on the ok button.
     */
    public void showSuccessDialog(String message) {
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .navigationBarColor(getContext().getColor(R.color.main_color_night))
                .asCustom(new CenterPopupView(getContext()) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.dialog_money_ok;
                    }

                    @Override
                    protected void onCreate() {
                        super.onCreate();
                        ((TextView) findViewById(R.id.tip)).setText(Html.fromHtml(message));
                        findViewById(R.id.ok).setOnClickListener(v -> dismiss());

                    }
                })
                .show();
    }

    /**
     * Returns only the stored login state; callers simply stop when it is false.
     */
    private boolean checkLogin() {
        return BJUtils.isLogin();
    }

    /**
     * Renders invite tiers as a horizontal timeline. Each item has a dot, left and right
     * connectors and a status chip that reflects the isReceived, isReached and unmet states.
     */
    public class InviteRewardAdapter extends BaseQuickAdapter<InviteRewardBean, BaseViewHolder> {
        private int inviteCount = 0;

        public InviteRewardAdapter(List<InviteRewardBean> data) {
            super(R.layout.item_invite_reward, data);
        }

        public void setInviteCount(int count) {
            this.inviteCount = count;
        }

        @Override
        protected void convert(BaseViewHolder helper, InviteRewardBean item) {
            int position = helper.getAdapterPosition();
            int itemCount = getData().size();
            ImageView viewDot = helper.getView(R.id.iv_point);
            View viewLeft = helper.getView(R.id.v_line_left);
            View viewRight = helper.getView(R.id.v_line_right);
            // The first item hides its left connector and the last hides its right one, so the
            // line starts and ends at the outer dots.
            viewLeft.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            viewRight.setVisibility(position == itemCount - 1 ? View.INVISIBLE : View.VISIBLE);
            helper.setText(R.id.tv_task_num, "邀请" + item.inviteCount + "人");

            StringBuilder rewardDesc = new StringBuilder();
            rewardDesc.append(item.rewardCoin);
            rewardDesc.append("金币");
            if (item.vipDays > 0) {
                rewardDesc.append("+");
                rewardDesc.append(item.vipDays);
                rewardDesc.append("天VIP");
            }
            helper.setText(R.id.tv_reward_desc, rewardDesc.toString());

            TextView tvStatus = helper.getView(R.id.tv_status);
            View viewDotGlow = helper.getView(R.id.view_dot_glow);
            TextView tvProgress = helper.getView(R.id.tv_progress);
            TextView tvTaskNum = helper.getView(R.id.tv_task_num);
            TextView tvRewardDesc = helper.getView(R.id.tv_reward_desc);

            // The three branches each set every view's color, because recycled holders keep
            // whatever the previous item left.
            if (item.isReceived) {
                tvStatus.setText("已领取");
                tvStatus.setTextColor(Color.parseColor("#999999"));
                tvStatus.setBackgroundResource(R.drawable.shape_r50_gold_dark);
                viewDot.setImageResource(R.drawable.timeline_dot_done);
                viewDotGlow.setVisibility(View.VISIBLE);
                tvProgress.setVisibility(View.GONE);
                tvTaskNum.setTextColor(Color.parseColor("#999999"));
                tvRewardDesc.setTextColor(Color.parseColor("#666666"));
                viewLeft.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gold_main));
                viewRight.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gold_main));
            } else if (item.isReached) {
                tvStatus.setText("可领取");
                tvStatus.setTextColor(Color.parseColor("#1A1A1A"));
                tvStatus.setBackgroundResource(R.drawable.shape_r50_gold_solid);
                viewDot.setImageResource(R.drawable.timeline_dot_done);
                viewDotGlow.setVisibility(View.VISIBLE);
                tvProgress.setVisibility(View.GONE);
                tvTaskNum.setTextColor(ContextCompat.getColor(mContext, R.color.gold_main));
                tvRewardDesc.setTextColor(Color.parseColor("#CCCCCC"));
                viewLeft.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gold_main));
                viewRight.setBackgroundColor(Color.parseColor("#333333"));
            } else {
                tvStatus.setText("未达标");
                tvStatus.setTextColor(Color.parseColor("#666666"));
                tvStatus.setBackgroundResource(R.drawable.shape_r50_gold_dark);
                viewDot.setImageResource(R.drawable.timeline_dot_unreached);
                viewDotGlow.setVisibility(View.GONE);
                tvTaskNum.setTextColor(Color.parseColor("#999999"));
                tvRewardDesc.setTextColor(Color.parseColor("#999999"));
                tvProgress.setVisibility(View.VISIBLE);
                tvProgress.setText(inviteCount + "/" + item.inviteCount + "人");
                // An unmet tier lights its left connector when the tier before it is met. The gold
                // line then runs up to the first unmet dot.
                if (position > 0) {
                    InviteRewardBean previous = getData().get(position - 1);
                    if (previous.isReceived || previous.isReached) {
                        viewLeft.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gold_main));
                    } else {
                        viewLeft.setBackgroundColor(Color.parseColor("#333333"));
                    }
                }
                viewRight.setBackgroundColor(Color.parseColor("#333333"));
            }
        }
    }

    /**
     * Renders watch milestones as a timeline. The dot is lit for reached or received milestones,
     * and the label shows claimed, claimable or progress toward the milestone's minutes.
     */
    public class WatchRewardAdapter extends BaseQuickAdapter<WelfareBean.WatchTaskRewardVO, BaseViewHolder> {
        private int watchDuration;

        public WatchRewardAdapter(List<WelfareBean.WatchTaskRewardVO> data) {
            super(R.layout.item_watch_reward, data);
        }

        public void setWatchDuration(int watchDuration) {
            this.watchDuration = watchDuration;
        }

        @Override
        protected void convert(BaseViewHolder helper, WelfareBean.WatchTaskRewardVO item) {
            int position = helper.getAdapterPosition();
            int itemCount = getData().size();

            helper.setText(R.id.tv_reward, "+" + item.rewardNum + "金币");

            TextView tvVipReward = helper.getView(R.id.tv_vip_reward);
            if (item.vipRewardNum > 0) {
                tvVipReward.setVisibility(View.VISIBLE);
                tvVipReward.setText("会员+" + item.vipRewardNum);
            } else {
                tvVipReward.setVisibility(View.GONE);
            }

            ImageView viewDot = helper.getView(R.id.iv_dot);
            View viewLeft = helper.getView(R.id.v_line_left);
            View viewRight = helper.getView(R.id.v_line_right);

            viewLeft.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            viewRight.setVisibility(position == itemCount - 1 ? View.INVISIBLE : View.VISIBLE);

            if (item.isReceived || item.isReached) {
                viewDot.setImageResource(R.drawable.timeline_dot_done);
            } else {
                viewDot.setImageResource(R.drawable.timeline_dot_unreached);
            }

            TextView tvDuration = helper.getView(R.id.tv_duration);
            if (item.isReceived) {
                tvDuration.setText("已领取");
                tvDuration.setTextColor(Color.parseColor("#999999"));
            } else if (item.isReached) {
                tvDuration.setText("可领取");
                tvDuration.setTextColor(ContextCompat.getColor(mContext, R.color.gold_main));
            } else {
                tvDuration.setText(watchDuration + "/" + item.duration + "分钟");
                tvDuration.setTextColor(Color.parseColor("#999999"));
            }

        }
    }

    /**
     * One row per daily task, showing name, coin reward and count progress such as "1/3次".
     * Registering the button id lets the fragment handle taps on it.
     */
    public class DailyTaskAdapter extends BaseQuickAdapter<WelfareBean, BaseViewHolder> {
        public DailyTaskAdapter(List<WelfareBean> data) {
            super(R.layout.item_daily_task, data);
            addChildClickViewIds(R.id.btn_task_action);
        }

        @Override
        protected void convert(BaseViewHolder helper, WelfareBean item) {
            helper.setText(R.id.tv_task_name, item.name);
            helper.setText(R.id.tv_task_reward, "+" + item.rewardCoin + "金币");
            helper.setText(R.id.tv_task_progress, item.extraProgress + "/" + item.extraReached + "次");

            TextView btnAction = helper.getView(R.id.btn_task_action);
            if (item.isDone) {
                btnAction.setText("已完成");
                btnAction.setEnabled(false);
                btnAction.setTextColor(Color.parseColor("#666666"));
                btnAction.setBackgroundResource(R.drawable.shape_r50_gold_dark);
            } else {
                btnAction.setText("去完成");
                btnAction.setEnabled(true);
                btnAction.setTextColor(Color.parseColor("#1A1A1A"));
                btnAction.setBackgroundResource(R.drawable.select_shape_fl_bg_gold);
            }
        }
    }

    /**
     * A cell in the seven-day sign-in grid. Done days are dimmed, and the VIP bonus line appears
     * only when vipRewardNum is positive.
     */
    public class CoinAdapter extends BaseQuickAdapter<WelfareBean.TaskBean, BaseViewHolder> {

        public CoinAdapter(List<WelfareBean.TaskBean> data) {
            super(R.layout.item_money_coin_day_week, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WelfareBean.TaskBean item) {
            TextView tvReward = helper.getView(R.id.coinNum);
            TextView tvVipReward = helper.getView(R.id.vipCoinNum);
            if (item.isDone) {
                tvReward.setBackgroundResource(R.drawable.shape_r50_gold_dark);
                tvReward.setTextColor(Color.parseColor("#666666"));
            } else {
                tvReward.setBackgroundResource(R.drawable.shape_r50_gold_light);
                tvReward.setTextColor(ContextCompat.getColor(mContext, R.color.gold_main));
            }
            tvReward.setText(item.rewardNum + "");
            if (item.vipRewardNum > 0) {
                tvVipReward.setVisibility(View.VISIBLE);
                tvVipReward.setText("会员+" + item.vipRewardNum);
            } else {
                tvVipReward.setVisibility(View.GONE);
            }
            helper.setText(R.id.coinDay, "第" + item.number + "天");
        }
    }

    /**
     * A cell in the weekly grid, sharing the sign-in cell layout but without the VIP bonus line;
     * done days are dimmed the same way.
     */
    public class CoinWeekAdapter extends BaseQuickAdapter<WelfareBean.TaskBean, BaseViewHolder> {
        private int currentProgress;

        public CoinWeekAdapter(List<WelfareBean.TaskBean> data) {
            super(R.layout.item_money_coin_day_week, data);
        }

        public void setCurrentProgress(int currentProgress) {
            this.currentProgress = currentProgress;
        }

        @Override
        protected void convert(BaseViewHolder helper, WelfareBean.TaskBean item) {
            TextView coinNum = helper.getView(R.id.coinNum);
            if (item.isDone) {
                coinNum.setBackgroundResource(R.drawable.shape_r50_gold_dark);
                coinNum.setTextColor(Color.parseColor("#666666"));
            } else {
                coinNum.setBackgroundResource(R.drawable.shape_r50_gold_light);
                coinNum.setTextColor(ContextCompat.getColor(mContext, R.color.gold_main));
            }
            coinNum.setText(item.rewardNum + "");
            helper.setText(R.id.coinDay, "第" + item.number + "天");
        }
    }

    /**
     * Loads each drama cover with a small 150×200 thumbnail request first, then the full request
     * replaces it. Both requests use the same crop and 6dp rounding so the swap does not change
     * shape. dontAnimate skips the fade between them.
     */
    public class CoinVideoAdapter extends BaseQuickAdapter<WelfareBean.ShortBean, BaseViewHolder> {

        public CoinVideoAdapter(List<WelfareBean.ShortBean> data) {
            super(R.layout.item_money_video, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WelfareBean.ShortBean item) {
            ImageView viewImage = helper.getView(R.id.iv_video);
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(mContext)
                    .load(item.cover)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .centerCrop()
                            .override(150, 200) // 低分辨率缩略图
                            .transform(new CenterCrop(),
                                    new RoundedCorners(UIUtils.dp2px(mContext, 6))));
            Glide.with(mContext)
                    .load(item.cover)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(ImageLoader.coverPlaceholder(viewImage, 6))
                    .transform(new CenterCrop(),
                            new RoundedCorners(UIUtils.dp2px(mContext, 6)))
                    .thumbnail(thumbnailRequest)
                    .dontAnimate()
                    .into(viewImage);
            helper.setText(R.id.tv_name, item.name);
        }
    }

    /**
     * Renders reward steps as a connected line of coin cells. type picks the label: 0 view count,
     * 1 "看…分钟" (watch … minutes), 2 meal slot and hours, 3 bare minutes.
     */
    public class CoinLineAdapter extends BaseQuickAdapter<WelfareBean.TaskBean, BaseViewHolder> {
        private int type;

        public CoinLineAdapter(List<WelfareBean.TaskBean> data, int type) {
            super(R.layout.item_money_coin_video, data);
            this.type = type;
        }

        /**
         * With more than four steps, each cell gets one fifth of the screen width minus a 10dp
         * gap, so five cells fill the horizontal row. Example: a 1080px screen at 3× density gives
         * (1080 − 30) / 5 = 210px.
         */
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
            if (getData().size() > 4) {
                int mScreenWidth = UIUtils.getScreenWidthInPx(parent.getContext());
                int gap = UIUtils.dp2px(parent.getContext(), 10);
                int itemWidth = (mScreenWidth - gap) / 5;
                holder.getView(R.id.content).getLayoutParams().width = itemWidth;
            }
            return holder;
        }

        @Override
        protected void convert(BaseViewHolder helper, WelfareBean.TaskBean item) {
            // Position comes from indexOf, which returns the first element equal to this item.
            int position = getData().indexOf(item);
            helper.setText(R.id.coinNum, item.rewardNum + "");
            if (type == 0) {
                helper.setText(R.id.coinDay, "看" + item.taskNum + "次");
            } else if (type == 1) {
                helper.setText(R.id.coinDay, "看" + item.taskNum + "分钟");
            } else if (type == 2) {
                helper.setText(R.id.coinDay, getName(item));
            } else if (type == 3) {
                helper.setText(R.id.coinDay, item.taskNum + "分钟");
            }
            // A done step darkens its own connectors. Its right connector stays dark only if the
            // next step is also done; otherwise it turns to the faint gold that leads into the
            // pending steps.
            if (item.isDone) {
                if (position == getData().size() - 1) {
                    helper.getView(R.id.line_start).setBackgroundColor(Color.parseColor("#333333"));
                    helper.getView(R.id.line_dot).setBackgroundResource(R.drawable.shape_r50_gold_dark);
                    helper.getView(R.id.line_end).setBackgroundColor(Color.parseColor("#333333"));
                } else {
                    helper.getView(R.id.line_start).setBackgroundColor(Color.parseColor("#333333"));
                    helper.getView(R.id.line_dot).setBackgroundResource(R.drawable.shape_r50_gold_dark);
                    if (getData().get(position + 1).isDone) {
                        helper.getView(R.id.line_end).setBackgroundColor(Color.parseColor("#333333"));
                    } else {
                        helper.getView(R.id.line_end).setBackgroundColor(ContextCompat.getColor(mContext, R.color.gold_main_alpha20));
                    }
                }
                helper.getView(R.id.coinLayout).setBackgroundResource(R.drawable.ic_money_coin_done_bg);
                helper.setTextColor(R.id.coinNum, Color.parseColor("#666666"));
            } else {
                helper.setTextColor(R.id.coinNum, ContextCompat.getColor(mContext, R.color.gold_main));
                helper.getView(R.id.line_start).setBackgroundColor(ContextCompat.getColor(mContext, R.color.gold_main_alpha20));
                helper.getView(R.id.line_dot).setBackgroundResource(R.drawable.shape_r50_gold_light);
                helper.getView(R.id.line_end).setBackgroundColor(ContextCompat.getColor(mContext, R.color.gold_main_alpha20));
                helper.getView(R.id.coinLayout).setBackgroundResource(R.drawable.ic_money_coin_bg);
            }
        }

        /**
         * Builds a two-line label: meal slot and claim status, then an hour range. number 1–4
         * picks breakfast, lunch, dinner or late-night snack; other numbers get no meal name.
         * start is the first hour and taskNum is printed as the second. Example: number 2, done,
         * start 11, taskNum 13 gives "午餐·已领" over "11:00-13:00".
         */
        public String getName(WelfareBean.TaskBean bean) {
            String name = "";
            switch (bean.number) {
                case 1:
                    name += "早餐";
                    break;
                case 2:
                    name += "午餐";
                    break;
                case 3:
                    name += "晚餐";
                    break;
                case 4:
                    name += "宵夜";
                    break;
                default:
                    break;
            }
            if (bean.isDone) {
                name += "·已领\n";
            } else {
                name += "·未领\n";
            }
            // Hours below 10 get a leading zero, so 8 prints as "08:00".
            if (bean.start < 10) {
                name += "0" + bean.start + ":00";
            } else {
                name += bean.start + ":00";
            }

            if (bean.taskNum < 10) {
                name += "-0" + bean.taskNum + ":00";
            } else {
                name += "-" + bean.taskNum + ":00";
            }
            return name;
        }
    }
}
