/*
 * Drives the personal-center screen: it works out who the current user is, draws the profile
 * header, coin balance and VIP card, and lists the user's own content under four filters. On every
 * resume or un-hide, refreshProfile checks the stored login token. With no token it fetches a
 * visitor identity, installs that token on ApiFactory and then requests the profile; with a token
 * it requests the profile and the unread-message count. Each accepted profile sets userInfoBean,
 * redraws the header, reloads platform info and the ad banner, and reloads page 1 of the list for
 * currentPill. Subscriptions live in mCompositeDisposable or gridDisposable and are released in
 * onDestroyView, together with the EventBus registration made in initView.
 */
package com.cg.ztdh.app.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.MessageActivity;
import com.cg.ztdh.app.activity.MyContentActivity;
import com.cg.ztdh.app.activity.cash.ChargeVipActivity;
import com.cg.ztdh.app.activity.cash.CoinDetailActivity;
import com.cg.ztdh.app.activity.cash.InviteCodeActivity;
import com.cg.ztdh.app.activity.cash.InviteFriendsActivity;
import com.cg.ztdh.app.activity.login.LoginCenterActivity;
import com.cg.ztdh.app.activity.setting.AccountCredentialActivity;
import com.cg.ztdh.app.activity.setting.CustomerServiceActivity;
import com.cg.ztdh.app.activity.setting.SettingActivity;
import com.cg.ztdh.app.activity.setting.UserInfoActivity;
import com.cg.ztdh.app.adapter.MineGridAdapter;
import com.cg.ztdh.app.adapter.OrderListAdapter;
import com.cg.ztdh.app.base.BaseFragment;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.FragmentMineBinding;
import com.cg.ztdh.app.dialog.RedeemCodeDialog;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.BarUtils;
import com.cg.ztdh.app.util.CircleTransform;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.library.net.bean.AppAdBack;
import com.library.net.bean.BasePageBean;
import com.library.net.bean.ChargeListBack;
import com.library.net.bean.ListBack;
import com.library.net.bean.PlatFormBack;
import com.library.net.bean.RedeemResultBean;
import com.library.net.bean.SwitchConfig;
import com.library.net.bean.UserInfoBean;
import com.library.net.bean.VideoBack;
import com.library.net.bean.VisitorBack;
import com.library.net.http.ApiFactory;
import com.library.net.manager.SpManager;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 我的个人中心
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {

    /**
     * Adapter for the three-column grid used for every currentPill value except 1; it renders
     * gridList, which the load callbacks change in place before notifying it.
     */
    private MineGridAdapter gridAdapter;
    /**
     * Adapter for the single-column list installed when currentPill is 1; it renders orderList.
     */
    private OrderListAdapter orderAdapter;
    /**
     * Last accepted profile. Both null and userType 0 count as guest in the click handlers and in
     * loadGridData; refreshProfile sets it back to null when the token disappears.
     */
    private UserInfoBean userInfoBean;
    /**
     * Platform info, filled either by getPlatformInfo's synchronous return or later by its
     * callback; the callback compares against it to decide whether to redraw.
     */
    private PlatFormBack platFromBackBean;
    /**
     * The adapter is built around this exact list object, so it is cleared and appended to, never
     * replaced.
     */
    private List<VideoBack> gridList = new ArrayList<>();
    private List<ChargeListBack> orderList = new ArrayList<>();
    private TextView[] pills;
    /**
     * Chooses both the request loadGridData sends and the layout updateRecyclerType installs; only
     * 0 to 3 map to a request.
     */
    private int currentPill = 0; // 0=观看 1=购买 2=收藏 3=点赞
    /**
     * One-based page number sent to the server; when it is 1 the load callbacks clear the target
     * list before appending, so a reset here replaces the content instead of extending it.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Kept outside mCompositeDisposable so loadGridData can cancel the previous list request
     * before starting a new one, and a late reply for an older user or filter cannot land in the
     * lists.
     */
    private Disposable gridDisposable;

    /**
     * Must wire the views and create the adapters before any profile result arrives, because
     * loadGridData calls notifyDataSetChanged on gridAdapter and orderAdapter without checking
     * them for null.
     */
    @Override
    protected void initView() {
        // Needed so onMessageUnreadChanged receives its tagged events; it is paired with the
        // unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        // Adjust Top Banner Padding for StatusBar
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The header's top padding is the status bar height plus 28dp, and the other three sides
        // keep their layout values. For example, a 72px status bar and a 28dp value of 84px give
        // 156px of top padding.
        int paddingTop = UIUtils.dp2px(mContext, 28);
        mViewBinding.topContentContainer.setPadding(
                mViewBinding.topContentContainer.getPaddingLeft(),
                statusBarHeight + paddingTop,
                mViewBinding.topContentContainer.getPaddingRight(),
                mViewBinding.topContentContainer.getPaddingBottom()
        );

        // 登入按钮点击监听
        mViewBinding.loginLl.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                // Guests go to the login screen instead: there is no profile yet, or userType is
                // 0. Only a loaded non-guest profile reaches the profile editor.
                if (userInfoBean == null || userInfoBean.userType == 0) {
                    Intent intent = new Intent(mContext, LoginCenterActivity.class);
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(mContext, UserInfoActivity.class);
                startActivity(intent);
            }
        });

        // 设置按钮点击监听
        mViewBinding.ivSetting.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                if (userInfoBean == null || userInfoBean.userType == 0) {
                    Intent intent = new Intent(mContext, LoginCenterActivity.class);
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(mContext, SettingActivity.class);
                // The account type goes out as the "type" extra; it is never 0 here because guests
                // have already returned above.
                intent.putExtra("type", userInfoBean.userType);
                startActivity(intent);
            }
        });

        // 消息
        mViewBinding.ivMessage.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                // Relies on BJUtils.isLogin for the gate instead of userInfoBean; when it returns
                // false, this handler does nothing more.
                if (!BJUtils.isLogin())
                    return;
                Intent intent = new Intent(mContext, MessageActivity.class);
                startActivity(intent);
            }
        });

        mViewBinding.llCopyId.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                // Copies the id as plain text labelled "ID" and shows a confirmation toast; before
                // a profile is loaded the click has no effect.
                if (userInfoBean != null && !TextUtils.isEmpty(String.valueOf(userInfoBean.id))) {
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("ID", String.valueOf(userInfoBean.id));
                    clipboard.setPrimaryClip(clip);
                    ToastUtil.showShort(mContext, "ID已复制");
                }
            }
        });

        mViewBinding.vipLl.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                // Unlike the other guest checks, this one shows a login prompt toast before
                // opening the login screen.
                if (userInfoBean == null || userInfoBean.userType == 0) {
                    ToastUtil.showShort(mContext, "当前为游客,请先登录");
                    Intent intent = new Intent(mContext, LoginCenterActivity.class);
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(mContext, ChargeVipActivity.class);
                // Passes the display name, nickName when it is non-empty and userName otherwise,
                // plus the avatar URL as "head". This is the same fallback the header uses.
                intent.putExtra("name", !TextUtils.isEmpty(userInfoBean.nickName) ? userInfoBean.nickName : userInfoBean.userName);
                intent.putExtra("head", userInfoBean.avatar);
                startActivity(intent);
            }
        });

        // Same behaviour as the VIP card click, so the card and its "open" button lead to the same
        // place.
        mViewBinding.tvOpenVip.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                if (userInfoBean == null || userInfoBean.userType == 0) {
                    ToastUtil.showShort(mContext, "当前为游客,请先登录");
                    Intent intent = new Intent(mContext, LoginCenterActivity.class);
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(mContext, ChargeVipActivity.class);
                intent.putExtra("name", !TextUtils.isEmpty(userInfoBean.nickName) ? userInfoBean.nickName : userInfoBean.userName);
                intent.putExtra("head", userInfoBean.avatar);
                startActivity(intent);
            }
        });

        mViewBinding.goToChargeLl.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                if (!BJUtils.isLogin())
                    return;
                Intent intent = new Intent(mContext, CoinDetailActivity.class);
                startActivity(intent);
            }
        });

        // One listener shared by goToCharge and tvChargeTip. It adds the "tab" extra 1, and adds
        // name and head only when a profile is loaded, because this path checks BJUtils.isLogin
        // and not userInfoBean.
        OnClickListenerImpl onClickListenerImpl = new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                if (!BJUtils.isLogin())
                    return;
                Intent intent = new Intent(mContext, ChargeVipActivity.class);
                intent.putExtra("tab", 1);
                if (userInfoBean != null) {
                    intent.putExtra("name", !TextUtils.isEmpty(userInfoBean.nickName) ? userInfoBean.nickName : userInfoBean.userName);
                    intent.putExtra("head", userInfoBean.avatar);
                }
                startActivity(intent);
            }
        };
        mViewBinding.goToCharge.setOnClickListener(onClickListenerImpl);
        mViewBinding.tvChargeTip.setOnClickListener(onClickListenerImpl);

        // 创作者计划
        mViewBinding.llCreatorPlan.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                ToastUtil.showShort(mContext, "功能开发中");
            }
        });

        // 功能网格
        mViewBinding.llHistory.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                // History is the only content shortcut with no login check. The tabIndex values
                // here (0 history, 1 collect, 2 like, 3 buy) differ from the currentPill
                // numbering, where 1 means buy.
                Intent intent = new Intent(mContext, MyContentActivity.class);
                intent.putExtra("tabIndex", 0);
                startActivity(intent);
            }
        });

        mViewBinding.llCollect.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                if (!BJUtils.isLogin())
                    return;
                Intent intent = new Intent(mContext, MyContentActivity.class);
                intent.putExtra("tabIndex", 1);
                startActivity(intent);
            }
        });

        mViewBinding.llLike.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                if (!BJUtils.isLogin())
                    return;
                Intent intent = new Intent(mContext, MyContentActivity.class);
                intent.putExtra("tabIndex", 2);
                startActivity(intent);
            }
        });

        mViewBinding.llBuy.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                if (!BJUtils.isLogin())
                    return;
                Intent intent = new Intent(mContext, MyContentActivity.class);
                intent.putExtra("tabIndex", 3);
                startActivity(intent);
            }
        });

        // 底部网格
        mViewBinding.llInvite.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                if (!BJUtils.isLogin())
                    return;
                Intent intent = new Intent(mContext, InviteFriendsActivity.class);
                startActivity(intent);
            }
        });

        mViewBinding.llKefu.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                Intent intent = new Intent(mContext, CustomerServiceActivity.class);
                startActivity(intent);
            }
        });

        mViewBinding.llInviteCode.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                if (userInfoBean == null || userInfoBean.userType == 0) {
                    Intent intent = new Intent(mContext, LoginCenterActivity.class);
                    startActivity(intent);
                    return;
                }
                // A non-empty parentRecommend means an invitation code is already bound, so the
                // user gets a toast instead of the entry screen.
                if (!TextUtils.isEmpty(userInfoBean.parentRecommend)) {
                    ToastUtil.showShort(mContext, "您已绑定邀请码");
                    return;
                }
                Intent intent = new Intent(mContext, InviteCodeActivity.class);
                startActivity(intent);
            }
        });

        mViewBinding.llAccountCredential.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                if (userInfoBean == null || userInfoBean.userType == 0) {
                    Intent intent = new Intent(mContext, LoginCenterActivity.class);
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(mContext, AccountCredentialActivity.class);
                startActivity(intent);
            }
        });

        mViewBinding.llRedeemCode.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                if (userInfoBean == null || userInfoBean.userType == 0) {
                    ToastUtil.showShort(mContext, "当前为游客,请先登录");
                    Intent intent = new Intent(mContext, LoginCenterActivity.class);
                    startActivity(intent);
                    return;
                }
                // On a successful redemption the profile is fetched again, so the balance and VIP
                // card can redraw. Cancel and dismiss leave the screen unchanged.
                RedeemCodeDialog dialog = new RedeemCodeDialog();
                dialog.init(mContext);
                dialog.setCallBack(new RedeemCodeDialog.OnRedeemCallBack() {
                    @Override
                    public void onRedeemSuccess(RedeemResultBean result) {
                        getUserInfo();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
                dialog.show(getFragmentManager(), "RedeemCodeDialog");
            }
        });

        // Order matters: initMineGrid reads currentPill through updateRecyclerType, and it creates
        // the adapters that later profile results use.
        initFilterPills();
        initMineGrid();
        initScrollToTop();
    }

    /**
     * 初始化返回顶部控件的滑动监听
     */
    private void initScrollToTop() {
        // The button shows once the scroll offset passes 300dp and hides again below that. The
        // visibility is changed only when it differs, so repeated scroll events do not trigger
        // repeated layout updates.
        mViewBinding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > UIUtils.dp2px(mContext, 300)) {
                    // 超过一定距离显示
                    if (mViewBinding.ivScrollToTop.getVisibility() != View.VISIBLE) {
                        mViewBinding.ivScrollToTop.setVisibility(View.VISIBLE);
                    }
                } else {
                    // 隐藏
                    if (mViewBinding.ivScrollToTop.getVisibility() != View.GONE) {
                        mViewBinding.ivScrollToTop.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Scrolls smoothly to the top; as the offset drops under the threshold, the scroll
        // listener hides the button again.
        mViewBinding.ivScrollToTop.setOnClickListener(view -> {
            mViewBinding.nestedScrollView.smoothScrollTo(0, 0);
        });
    }

    @Override
    protected void bodyMethod() {
        // The remote switch config decides whether the VIP card is shown. Errors are ignored, so
        // the card keeps its layout visibility when the config cannot be loaded.
        NetApi.get().getSwitchConfig(new NetApi.CacheBeanListener<SwitchConfig>() {
            @Override
            public void needUpdate(boolean b, SwitchConfig config) {
                if (config.vipEnabled) {
                    mViewBinding.vipLl.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.vipLl.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(Exception e) {

            }
        }, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only while the fragment is visible; the change from hidden to shown is handled
        // in onHiddenChanged.
        if (!isHidden()) {
            refreshProfile();
        }
    }

    /**
     * Chooses between the visitor path and the logged-in path according to whether a login token
     * is stored.
     */
    private void refreshProfile() {
        String token = SpManager.getLoginHeaderToken(mSetting);
        if (TextUtils.isEmpty(token)) {
            // Runs only when a non-guest profile was on screen and its token is now gone. A
            // freshly built bean is painted first, the ID text is set to "ID: -", and then the
            // bean is set to null so loadGridData empties both lists.
            if (userInfoBean != null && userInfoBean.userType != 0) {
                userInfoBean = new UserInfoBean();
                updateUserInfo();
                mViewBinding.tvId.setText("ID: -");
                userInfoBean = null;
                loadGridData();
            }
            // Runs on every refresh without a token, even if a guest is already shown, so the
            // visitor id and token are fetched again each time.
            getVisitorInfo();
            mViewBinding.vMsgUnreadDot.setVisibility(View.GONE);
        } else {
            getUserInfo();
            // The unread dot is only requested on the token path; the visitor path hides it
            // directly.
            loadUnreadCount();
        }
    }

    private void getVisitorInfo() {
        // Returns a visitor identity whose token is placed on ApiFactory.apiHeaderToken, after
        // which the profile is fetched under that token.
        Disposable disposable = getApiService().getVisitorInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Drops the reply if a login token was stored while the request was in flight,
                    // so a visitor identity never overwrites a real login.
                    if (!TextUtils.isEmpty(SpManager.getLoginHeaderToken(mSetting))) {
                        return;
                    }
                    if (mErrorManager.serverSuccess(response) && response.getData() != null) {
                        VisitorBack back = response.getData();
                        mViewBinding.tvName.setText("点击登录");
                        mViewBinding.tvId.setText("ID: " + back.id);
                        ApiFactory.apiHeaderToken = back.token;
                        // The stored token is still empty at this point, so getUserInfo's
                        // consistency check will accept only a guest profile (userType 0).
                        getUserInfo();
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // A network failure shows a toast and leaves the header as it was.
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * The profile can arrive twice: once as the synchronous return value and again through the
     * callback. Each path has its own check that rejects results that no longer match the current
     * login state.
     */
    private void getUserInfo() {
        String tokenAtRequest = SpManager.getLoginHeaderToken(mSetting);
        UserInfoBean userInfo = NetApi.get().getUserInfo(new NetApi.BaseCacheBeanListener<UserInfoBean>() {
            @Override
            public void needUpdate(boolean isNeedUpdate, UserInfoBean userInfo) {
                if (userInfo == null)
                    return;
                // Ignores callbacks that arrive after the fragment has been detached, because the
                // code below touches views and resources.
                if (!isAdded())
                    return; // Ignore stale callbacks after Fragment detached
                // Guard against late-arriving cache callbacks AFTER token was cleared
                String currentToken = SpManager.getLoginHeaderToken(mSetting);
                if (!TextUtils.equals(tokenAtRequest, currentToken))
                    return; // Token changed since dispatch — stale callback
                // The screen is redrawn on the first result or when the profile differs from the
                // one shown; an identical repeat only replaces the bean and leaves the grid alone.
                boolean needUpdate = userInfoBean == null || !userInfoBean.equals(userInfo);
                userInfoBean = userInfo;
                if (needUpdate) {
                    updateUserInfo();
                    getSystemInfo();
                    // Resetting to page 1 makes the load callbacks clear the list before
                    // appending, so the list shows this user's first page only.
                    pageIndex = 1;
                    loadGridData();
                }
            }

            @Override
            public void error(Exception e) {
            }
        }, true);
        // Same check for synchronous cache return
        if (userInfo != null) {
            // The token state and the profile's guest state must agree. For example, no token with
            // userType 2 is skipped as a leftover cached login; no token with userType 0 is
            // accepted; a token with userType 0 is skipped.
            boolean isLoggedOut = TextUtils.isEmpty(tokenAtRequest);
            boolean userInfoIsGuest = userInfo.userType == 0;
            // If the token state and userInfo guest state conflict, skip this stale result
            if (isLoggedOut != userInfoIsGuest) {
                return;
            }
            // Unlike the callback path, the synchronous path redraws and reloads the list without
            // comparing against the current bean.
            userInfoBean = userInfo;
            updateUserInfo();
            getSystemInfo();
            pageIndex = 1;
            loadGridData();
        }
    }

    private void getSystemInfo() {
        // Uses the same two-step pattern as the profile: a cached value may be returned at once,
        // and the callback delivers later data.
        platFromBackBean = NetApi.get().getPlatformInfo(new NetApi.BaseCacheBeanListener<PlatFormBack>() {
            @Override
            public void needUpdate(boolean isNeedUpdate, PlatFormBack platFormBack) {
                if (platFormBack == null)
                    return;
                // Redraws on the first value seen, or when the loader marks the data as needing an
                // update.
                boolean needUpdate = platFromBackBean == null || isNeedUpdate;
                platFromBackBean = platFormBack;
                if (needUpdate) {
                    updatePlatInfo();
                }
            }

            @Override
            public void error(Exception e) {

            }
        }, false);

        if (platFromBackBean != null) {
            updatePlatInfo();
        }
        // The banner is reloaded each time a profile is accepted, so a change in VIP state shows
        // up or hides the ad.
        loadMineBanner();
    }

    private void updatePlatInfo() {
    }

    /** 加载个人中心广告 Banner */
    private void loadMineBanner() {
        // Guards against a callback chain reaching this after the view or context has been
        // released.
        if (mContext == null || mViewBinding == null)
            return;
        // VIP 用户不显示广告
        if (BJUtils.isVipUser()) {
            mViewBinding.llMineBanner.setVisibility(View.GONE);
            return;
        }
        NetApi.get().getAppAdList("mine", new NetApi.BaseCacheBeanListener<List<AppAdBack>>() {
            @Override
            public void needUpdate(boolean isNeedUpdate, List<AppAdBack> list) {
                // Only the first ad with a non-empty image is used. An empty list or an empty
                // image leaves the banner's visibility as it was.
                if (list == null || list.isEmpty())
                    return;
                AppAdBack ad = list.get(0);
                if (TextUtils.isEmpty(ad.adImage))
                    return;
                mViewBinding.llMineBanner.setVisibility(View.VISIBLE);
                // The image is centre-cropped first and then given 8dp rounded corners. The source
                // data is cached on disk, and the new image fades in over the old one.
                Glide.with((Context) mContext)
                        .load(ad.adImage)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transform(new CenterCrop(),
                                new RoundedCorners(
                                        UIUtils.dp2px(mContext, 8)))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(mViewBinding.ivMineBanner);
                // The listener is set again on each delivery and captures the latest ad; an empty
                // link makes the click do nothing.
                mViewBinding.llMineBanner.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(ad.adLink)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.adLink));
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void error(Exception e) {
            }
        }, false);
    }

    /**
     * Paints the header from userInfoBean in three states: guest, logged-in regular user, and
     * logged-in VIP. Each branch sets the card background, avatar ring, name colour, VIP labels,
     * badge and expiry visibility, so a switch between states leaves nothing from the previous
     * one.
     */
    private void updateUserInfo() {
        if (userInfoBean == null)
            return;
        // The avatar is cropped to a circle; the default head image is used when the URL is empty
        // or fails to load.
        if (!TextUtils.isEmpty(userInfoBean.avatar)) {
            // 使用 CircleTransform 裁切成圆形
            Picasso.with(mContext)
                    .load(userInfoBean.avatar)
                    .transform(new CircleTransform())
                    .error(R.drawable.icon_new_head)
                    .into(mViewBinding.ivHead);
        } else {
            mViewBinding.ivHead.setImageResource(R.drawable.icon_new_head);
        }
        mViewBinding.tvId.setText("ID: " + userInfoBean.id);

        if (userInfoBean.userType == 0) {
            mViewBinding.coinCharge.setText("0");
            // A guest sees the login prompt as the name when either account login or code login is
            // enabled; otherwise the guest's own nickname is shown.
            if (NetApi.get().isAccountLoginEnable() || NetApi.get().isCodeLoginEnabled()) {
                mViewBinding.tvName.setText("点击登录");
            } else {
                mViewBinding.tvName.setText(userInfoBean.nickName);
            }
            // 恢复普通卡片
            mViewBinding.vipCardBg.setVisibility(View.GONE);
            mViewBinding.vipAvatarHalo.setVisibility(View.GONE);
            mViewBinding.avatarRingNormal.setVisibility(View.VISIBLE);
            mViewBinding.tvName.setTextColor(getResources().getColor(R.color.gold_text_main));
            mViewBinding.vipTitle.setText("会员中心");
            mViewBinding.vipExp.setText("畅享精彩权益");
            mViewBinding.tvOpenVipText.setText("立即开通");
            mViewBinding.vipBadge.setVisibility(View.GONE);
            mViewBinding.tvVipExpire.setVisibility(View.GONE);
        } else {
            // Only goldBalance is cast to long before the addition. The shown balance is the sum
            // of both balances; for example, 120 plus 30 shows "150".
            mViewBinding.coinCharge.setText(String.valueOf((long) userInfoBean.goldBalance + userInfoBean.giveGoldBalance));
            mViewBinding.vipTitle.setText("会员中心");

            if (userInfoBean.isVip == 1) {
                // VIP 会员名片
                mViewBinding.vipCardBg.setVisibility(View.VISIBLE);
                mViewBinding.vipAvatarHalo.setVisibility(View.VISIBLE);
                mViewBinding.avatarRingNormal.setVisibility(View.GONE);
                mViewBinding.tvName.setTextColor(getResources().getColor(R.color.gold_text_gold));
                // VIP 到期时间
                String vipExpireStr;
                // Expiry text precedence: permanent, then remaining days, then remaining hours,
                // and otherwise "expires today". For example, vipExpire 0 with vipExpireHours 5
                // shows the five-hour text.
                if (userInfoBean.vipPermanent) {
                    vipExpireStr = "\u6c38\u4e45\u4f1a\u5458";
                } else if (userInfoBean.vipExpire > 0) {
                    vipExpireStr = "VIP剩余 " + userInfoBean.vipExpire + " 天";
                } else if (userInfoBean.vipExpireHours > 0) {
                    vipExpireStr = "VIP剩余 " + userInfoBean.vipExpireHours + " 小时";
                } else {
                    vipExpireStr = "VIP今日到期";
                }
                mViewBinding.tvVipExpire.setText(vipExpireStr);
                mViewBinding.tvVipExpire.setVisibility(View.VISIBLE);

                String vipExpireSubtitle;
                // Follows the same precedence as the badge text above, so the subtitle and the
                // badge always describe the same state.
                if (userInfoBean.vipPermanent) {
                    vipExpireSubtitle = "永久有效";
                } else if (userInfoBean.vipExpire > 0) {
                    vipExpireSubtitle = "有效期：" + userInfoBean.vipExpire + "天";
                } else if (userInfoBean.vipExpireHours > 0) {
                    vipExpireSubtitle = "有效期：" + userInfoBean.vipExpireHours + "小时";
                } else {
                    vipExpireSubtitle = "今日到期";
                }
                mViewBinding.vipExp.setText(vipExpireSubtitle);
                // Permanent members get a "view benefits" action instead of "renew".
                mViewBinding.tvOpenVipText.setText(userInfoBean.vipPermanent ? "查看会员权益" : "续费会员");
                mViewBinding.vipBadge.setVisibility(View.VISIBLE);
            } else {
                // 普通用户
                mViewBinding.vipCardBg.setVisibility(View.GONE);
                mViewBinding.vipAvatarHalo.setVisibility(View.GONE);
                mViewBinding.avatarRingNormal.setVisibility(View.VISIBLE);
                mViewBinding.tvName.setTextColor(getResources().getColor(R.color.gold_text_main));
                mViewBinding.tvVipExpire.setVisibility(View.GONE);
                mViewBinding.vipExp.setText("畅享精彩权益");
                mViewBinding.tvOpenVipText.setText("立即开通");
                mViewBinding.vipBadge.setVisibility(View.GONE);
            }
            // Uses the same name fallback as the VIP intents: nickName when it is non-empty,
            // otherwise userName.
            if (!TextUtils.isEmpty(userInfoBean.nickName)) {
                mViewBinding.tvName.setText(userInfoBean.nickName);
            } else {
                mViewBinding.tvName.setText(userInfoBean.userName);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible triggers the same refresh as onResume. The binding check skips this if
        // the view does not exist.
        if (!hidden && mViewBinding != null) {
            refreshProfile();
        }
    }

    // ==================== Filter Pills ====================

    private void initFilterPills() {
        // Collects the four pill views in the same order as the currentPill values and sets each
        // one to white text.
        pills = new TextView[]{
                mViewBinding.pillWatched,
                mViewBinding.pillBought,
                mViewBinding.pillCollected,
                mViewBinding.pillLiked
        };

        // Initialize all pills to white text
        for (TextView pill : pills) {
            pill.setTextColor(getResources().getColor(R.color.white));
        }
    }

    // ==================== Grid ====================

    private void initMineGrid() {
        // Each adapter wraps its shared list. Two separate empty views are inflated because one
        // View can have only one parent.
        gridAdapter = new MineGridAdapter(gridList);
        orderAdapter = new OrderListAdapter(orderList);

        // 空布局
        View emptyView = View.inflate(mContext, R.layout.view_common_empty, null);
        View emptyView2 = View.inflate(mContext, R.layout.view_common_empty, null);

        gridAdapter.setEmptyView(emptyView);
        orderAdapter.setEmptyView(emptyView2);

        // Installs the layout and adapter that match the initial currentPill.
        updateRecyclerType();

        gridAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rejects positions outside gridList before reading it; BJUtils.commonItemRouter
            // chooses where the item opens.
            if (position < 0 || position >= gridList.size())
                return;
            VideoBack videoBack = gridList.get(position);
            BJUtils.commonItemRouter(mContext, videoBack);
        });
    }

    private void updateRecyclerType() {
        RecyclerView recyclerView = mViewBinding.mineRecyclerView;
        // Filter 1 uses a single-column list with the order adapter; every other value uses a
        // three-column grid with gridAdapter. Changing currentPill needs a call to this before
        // loadGridData, or replies will notify an adapter that is not shown.
        if (currentPill == 1) { // 购买 -> 列表样式
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(orderAdapter);
        } else { // 其他 -> 网格布局 3列
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            recyclerView.setAdapter(gridAdapter);
        }
        // The list sits inside the NestedScrollView, so it hands scrolling to the outer view,
        // which drives the scroll-to-top button.
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void loadGridData() {
        // Cancels any list request still in flight, so only the newest request can write to the
        // lists.
        if (gridDisposable != null)
            gridDisposable.dispose();
        // A guest or missing profile empties both lists immediately instead of sending a request.
        if (userInfoBean == null || userInfoBean.userType == 0) {
            gridList.clear();
            orderList.clear();
            gridAdapter.notifyDataSetChanged();
            orderAdapter.notifyDataSetChanged();
            return;
        }
        BasePageBean pageBean = new BasePageBean();
        pageBean.pageNum = pageIndex;
        pageBean.pageSize = pageSize;

        // Sends the request for the current filter with the current page; a value outside 0 to 3
        // sends no request.
        switch (currentPill) {
            case 0:
                loadHistoryList(pageBean);
                break;
            case 1:
                loadOrderList(pageBean);
                break;
            case 2:
                loadCollectList(pageBean);
                break;
            case 3:
                loadThumbsUpList(pageBean);
                break;
        }
    }

    /**
     * On a successful reply, page 1 clears gridList before appending the records. A null body or
     * null records leaves the list empty on page 1.
     */
    private void loadHistoryList(BasePageBean pageBean) {
        gridDisposable = getApiService().historyList(pageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        ListBack data = response.getData();
                        // A server-side failure leaves the list untouched; a thrown error only
                        // re-notifies the adapter with its current contents.
                        if (pageIndex == 1)
                            gridList.clear();
                        if (data != null && data.records != null) {
                            gridList.addAll(data.records);
                        }
                        gridAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    gridAdapter.notifyDataSetChanged();
                });
    }

    private void loadOrderList(BasePageBean pageBean) {
        // Follows the same pattern as the history load, but fills orderList and notifies the order
        // adapter, since filter 1 is shown as a list.
        gridDisposable = getApiService().lockOrderPage(pageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        ListBack data = response.getData();
                        if (pageIndex == 1)
                            orderList.clear();
                        if (data != null && data.records != null) {
                            orderList.addAll(data.records);
                        }
                        orderAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    orderAdapter.notifyDataSetChanged();
                });
    }

    private void loadCollectList(BasePageBean pageBean) {
        // Follows the same clearing and appending rules as the history load, using the favourites
        // endpoint.
        gridDisposable = getApiService().collectList(pageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        ListBack data = response.getData();
                        if (pageIndex == 1)
                            gridList.clear();
                        if (data != null && data.records != null) {
                            gridList.addAll(data.records);
                        }
                        gridAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    gridAdapter.notifyDataSetChanged();
                });
    }

    private void loadThumbsUpList(BasePageBean pageBean) {
        // Follows the same clearing and appending rules as the history load, using the likes
        // endpoint.
        gridDisposable = getApiService().thumbsUpList(pageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        ListBack data = response.getData();
                        if (pageIndex == 1)
                            gridList.clear();
                        if (data != null && data.records != null) {
                            gridList.addAll(data.records);
                        }
                        gridAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    gridAdapter.notifyDataSetChanged();
                });
    }

    // ==================== Message Unread Count ====================

    private void loadUnreadCount() {
        // Can be reached from an EventBus event when the view is gone, so it returns quietly in
        // that case.
        if (mContext == null || mViewBinding == null)
            return;
        // When BJUtils.isLoginSilent returns false, the dot is hidden and no request is sent.
        if (!BJUtils.isLoginSilent()) {
            mViewBinding.vMsgUnreadDot.setVisibility(View.GONE);
            return;
        }
        // The token at request time is compared when the reply arrives; a reply from a session
        // that has since changed is dropped.
        String tokenSnapshot = SpManager.getLoginHeaderToken(mSetting);
        Disposable disposable = getApiService().messageUnreadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!TextUtils.equals(tokenSnapshot, SpManager.getLoginHeaderToken(mSetting)))
                        return;
                    if (mErrorManager.serverSuccess(response)) {
                        Integer count = response.getData();
                        // The dot shows only for a positive count; null or zero hides it. A server
                        // failure leaves the dot as it was.
                        if (count != null && count > 0) {
                            mViewBinding.vMsgUnreadDot.setVisibility(View.VISIBLE);
                        } else {
                            mViewBinding.vMsgUnreadDot.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
        mCompositeDisposable.add(disposable);
    }

    // ==================== Destroy ====================

    @Override
    public void onDestroyView() {
        // Clearing the composite cancels the visitor, unread-count and other tracked requests. The
        // list request is tracked separately, so it is disposed on its own line.
        mCompositeDisposable.clear();
        if (gridDisposable != null)
            gridDisposable.dispose();
        // Unregistering here matches the registration in initView, so no events are delivered to a
        // fragment without a view.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    // ==================== EventBus ====================

    @Subscriber(tag = "message_unread_changed")
    public void onMessageUnreadChanged(String any) {
        // The event payload is ignored; any event with this tag simply asks the server again for
        // the unread count.
        loadUnreadCount();
    }
}
