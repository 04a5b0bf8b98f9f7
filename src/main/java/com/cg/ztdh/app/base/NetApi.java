/*
 * Keeps one process-wide holder of Retrofit services and in-memory caches for switch, withdrawal,
 * ad, user, platform, category, filter, protocol and video data, and runs the in-app version check
 * and update dialog. Most fetch methods share one path: hand the cached value to a
 * CacheBeanListener when it may be reused, otherwise subscribe on the io scheduler, observe on the
 * main thread, store the response data in a field (several also persist it through SpManager) and
 * then call the listener. All services come lazily from one ApiFactory, and setApiHeadreToken or a
 * token-expiry callback drops them so the next call rebuilds them. The cached fields are plain
 * unsynchronized state, written from main-thread callbacks.
 */
package com.cg.ztdh.app.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.SplashActivity;
import com.cg.ztdh.app.app.App;
import com.cg.ztdh.app.app.PushManager;
import com.cg.ztdh.app.read.LifecycleHelp;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.OkHttpManager;
import com.king.app.updater.util.AppUtils;
import com.library.net.bean.AppAdBack;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.FilterOptionsBack;
import com.library.net.bean.HotSearchBack;
import com.library.net.bean.PlatFormBack;
import com.library.net.bean.ProtocolBack;
import com.library.net.bean.RecommendSortBack;
import com.library.net.bean.SwitchConfig;
import com.library.net.bean.TaskConfigBean;
import com.library.net.bean.TaskIdsBack;
import com.library.net.bean.UserInfoBean;
import com.library.net.bean.VersionBack;
import com.library.net.bean.WelfareBean;
import com.library.net.bean.WithdrawalConfig;
import com.library.net.http.ApiFactory;
import com.library.net.http.ApiService;
import com.library.net.http.TokenInterceptor;
import com.library.net.manager.SpManager;
import com.library.net.util.ADKSystemUtils;
import com.library.net.util.MD5Tools;
import com.library.net.view.CustomDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Retrofit;

/**
 * API封装管理器
 */
public class NetApi {
    /**
     * Protocol flags; getProtocol compares these against ProtocolBack.flag to pick one entry out
     * of the single protocol list the server returns.
     */
    public static final String PROTOCOL_WITHDRAWAL_TIPS = "WITHDRAWAL_TIPS";
    public static final String PROTOCOL_SYS_NOTICE = "SYS_NOTICE"; //平台通告
    public static final String PROTOCOL_SYS_YQJL ="YQJL";  //邀请记录
    public static final String PROTOCOL_SYS_INIVT ="INIVT";  //邀请页面规则
    public static final String PROTOCOL_SYS_VIPKONW ="VIPKONW";  //使用说明
    public static final String PROTOCOL_PRIVACY = "PRIVACY"; //隐私协议
    public static final String PROTOCOL_PRIVACY_TIPS = "PRIVACY_TIPS"; //隐私提示
    public static final String PROTOCOL_USER = "USER";
    public static final String PROTOCOL_LOGOUT = "LOGOUT";
    public static final String PROTOCOL_AGENT = "AGENT";
    public static final String PROTOCOL_PAID = "PAID";
    /**
     * The slf4j logger; the methods below log through android.util.Log instead.
     */
    private static final Logger log = LoggerFactory.getLogger(NetApi.class);
    /**
     * Service without a custom timeout, built on first use by getApiService() and set back to null
     * whenever the header token changes.
     */
    private ApiService normalAipService;
    /**
     * Service built with the timeout passed to the first getApiService(long) call, then reused.
     */
    private ApiService timeOutAipService;
    private AppApiService appApiService;
    private UserInfoBean userInfoBean;
    private PlatFormBack platFormBack;
    private SwitchConfig switchConfig;
    private WithdrawalConfig withdrawalConfig;
    private TaskConfigBean taskConfigBean;
    private TaskIdsBack taskIdsBean;
    private TaskIdsBack taskPicIdsBean;
    /**
     * Ad lists keyed by the appType string passed to getAppAdList; a key is added only after a
     * successful (code 200) response for it.
     */
    private Map<String, List<AppAdBack>> appAdListCache = new HashMap<>();
    /**
     * Whole category tree from checkTypeList, fetched once and then indexed by the type argument
     * of getTypeList.
     */
    private List<CheckTypeBack> typeListBean;
    private List<RecommendSortBack> sortListCache;
    private FilterOptionsBack filterOptionsCache;
    /**
     * Protocol list shared by getProtocol and getProtocolList; either method replaces it on a
     * successful fetch.
     */
    private ArrayList<ProtocolBack> protocolBackList;
    /**
     * Response that needShowRecommend inspects; filled by getVideoListShow or setNewVideoListBean.
     */
    private BaseResponse<WelfareBean> videoListBean;
    private ApiFactory apiFactory;
    /**
     * Passed to every Retrofit instance created here, so an expired-token signal from any request
     * ends up in restartApp.
     */
    public TokenInterceptor.OnTokenExpiredListener tokenExpiredListener = this::restartApp;

    /**
     * Holder class: the JVM creates the instance the first time get() touches this class, which
     * gives lazy, thread-safe creation without locking.
     */
    private static class NetApiHandler {
        private static NetApi instance = new NetApi();
    }

    /**
     * Only way to reach the instance, since the constructor is private.
     */
    public static NetApi get() {
        return NetApiHandler.instance;
    }

    private NetApi() {
    }

    /**
     * Synchronized, so concurrent expiry callbacks from several requests run one at a time.
     */
    private synchronized void restartApp() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(App.instance);
        String token = SpManager.getLoginHeaderToken(preferences);
        // After the first caller clears the stored token, later callers find it empty and return
        // here, so the restart happens once.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        Log.e("aaaa", "aaaa token  expired");
        // The token is cleared in preferences first because getApiFactory reads it from there when
        // it rebuilds the factory.
        SpManager.clearLoginToken(preferences);
        // Drops the factory and every cached service so no request reuses a client built with the
        // old token.
        setApiHeadreToken("");
        Intent intent = new Intent(App.instance, SplashActivity.class);
        // Needed because the activity is started from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.instance.startActivity(intent);
        // The process is killed right after queuing the splash activity, so the app restarts cold
        // with no cached state from this class.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * Lazily builds the single ApiFactory and sets its static header token and version fields;
     * callers get the same factory until setApiHeadreToken clears it.
     */
    private ApiFactory getApiFactory() {
        if (apiFactory == null) {
            apiFactory = new ApiFactory(App.instance, "https://api.app.example/");
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(App.instance);
            // The header token is always reread from SharedPreferences when a factory is created,
            // so the stored login token is what a rebuilt factory starts with.
            ApiFactory.apiHeaderToken = SpManager.getLoginHeaderToken(preferences);
            ApiFactory.versionName = ADKSystemUtils.getVersionName(App.instance);
            // Appending "" turns the int version code into the String the static field holds.
            ApiFactory.versionCode = ADKSystemUtils.getVersionCode(App.instance) + "";
        }
        return apiFactory;
    }

    /**
     * Nulls the factory and all three services so each is rebuilt on its next request, then sets
     * the static header token.
     */
    public void setApiHeadreToken(String apiHeaderToken) {
        apiFactory = null;
        normalAipService = null;
        timeOutAipService = null;
        appApiService = null;
        ApiFactory.apiHeaderToken = apiHeaderToken;
    }

    public ApiService getApiService() {
        // Built once and reused until setApiHeadreToken nulls it.
        if (normalAipService == null) {
            ApiFactory apiFactory = getApiFactory();
            Retrofit retrofit = apiFactory.getRetrofitInstance(tokenExpiredListener);
            normalAipService = retrofit.create(ApiService.class);
        }
        return normalAipService;
    }

    /**
     * 获取服务（带有超时时间）
     */
    public ApiService getApiService(long time) {
        // The timeout only takes effect when this service is first built; later calls return the
        // same instance whatever time they pass, until setApiHeadreToken clears it.
        if (timeOutAipService == null) {
            ApiFactory apiFactory = getApiFactory();
            Retrofit retrofit = apiFactory.getRetrofitInstance(tokenExpiredListener, time);
            timeOutAipService = retrofit.create(ApiService.class);
        }
        return timeOutAipService;
    }

    /**
     * Uses the same factory and expiry listener as getApiService(), but exposes the app's own
     * AppApiService interface.
     */
    public AppApiService getAppApiService() {
        if (appApiService == null) {
            ApiFactory apiFactory = getApiFactory();
            Retrofit retrofit = apiFactory.getRetrofitInstance(tokenExpiredListener);
            appApiService = retrofit.create(AppApiService.class);
        }
        return appApiService;
    }

    /**
     * 获取缓存的用户信息
     */
    public UserInfoBean getCacheUserInfo() {
        // Returns the in-memory copy only, with no request; null until getUserInfo has had a
        // successful response.
        return userInfoBean;
    }

    /**
     * 获取缓存的平台信息
     */
    public PlatFormBack getCachPlatFormInfo() {
        // In-memory copy only; null until getPlatformInfo has succeeded, even if SpManager holds a
        // saved copy.
        return platFormBack;
    }

    /**
     * 检测版本更新
     */
    public void checkUpdate(Context context, boolean needShow) {
        // needShow marks a check the user started: only then do the progress dialog, the
        // up-to-date popup and the error toast appear; a silent check only shows a dialog when an
        // update is offered.
        if (needShow) {
            CustomDialog.showProgressDialog(context);
        }
        Map<String, String> map = new HashMap<>();
        // The server is asked for the Android release only.
        map.put("phoneEnum", "ANDROID");
        getApiService().getVersion(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectBaseResponse -> {
                    // Closed on every response, including non-200 codes, which then return without
                    // any message.
                    CustomDialog.closeProgressDialog();
                    if (objectBaseResponse.getCode() != 200) {
                        return;
                    }
                    VersionBack data = objectBaseResponse.getData();
                    // The version number can come in either of two fields: versionNum is used when
                    // positive, otherwise veriosnNum. For example versionNum 0 and veriosnNum 105
                    // give 105, which beats an installed 104.
                    int versionCode = 0;
                    if (data.versionNum > 0) {
                        versionCode = data.versionNum;
                    } else {
                        versionCode = data.veriosnNum;
                    }
                    // getPackageVersionCode returns -1 on failure, so any positive server version
                    // counts as newer in that case.
                    if (versionCode > getPackageVersionCode(context)) {
                        // A newer version is offered only when the server marks it forced or
                        // optional; with both flags 0 nothing is shown.
                        if (data.isForce == 1 || data.isUpdate == 1) {
                            showUpdateDialog(context, data);
                        }
                    } else {
                        // The installed build is current (or newer); the user is told only when
                        // the check was started by hand.
                        if (needShow) {
                            // Reuses the update dialog layout with fixed text, and both buttons
                            // just dismiss it.
                            new XPopup.Builder(context)
                                    .dismissOnBackPressed(true)
                                    .dismissOnTouchOutside(true)
                                    .navigationBarColor(context.getColor(R.color.main_color_night))
                                    .enableDrag(false)
                                    .hasShadowBg(true)
                                    .asCustom(new CenterPopupView(context) {
                                        @Override
                                        protected int getImplLayoutId() {
                                            return R.layout.dialog_yj_update;
                                        }

                                        @Override
                                        protected void onCreate() {
                                            ((TextView) findViewById(R.id.title)).setText("当前版本已是最新版本！");
                                            findViewById(R.id.btn_cancel).setOnClickListener(new OnClickListenerImpl() {
                                                @Override
                                                public void click(View v) {
                                                    dismiss();
                                                }
                                            });
                                            ((TextView) findViewById(R.id.btn_ok)).setText("知道了");
                                            findViewById(R.id.btn_ok).setOnClickListener(new OnClickListenerImpl() {
                                                @Override
                                                public void click(View v) {
                                                    dismiss();
                                                }
                                            });
                                        }
                                    }).show();
                        }
                    }
                }, t -> {
                    // Network or parse failures close the progress dialog and toast only for
                    // user-started checks.
                    t.printStackTrace();
                    CustomDialog.closeProgressDialog();
                    if (needShow) {
                        ToastUtil.showShort(context, "网络异常，请稍后再试");
                    }
                }).isDisposed();
    }

    /**
     * Builds the update popup; a forced update cannot be closed with back or an outside touch, and
     * its cancel button exits the app.
     */
    private void showUpdateDialog(Context context, VersionBack mVersionBack) {
        if (context == null) {
            return;
        }
        // isForce equal to 1 is the only value that makes the update forced.
        boolean isForceUpdate = mVersionBack.isForce == 1;
        new XPopup.Builder(context)
                .dismissOnBackPressed(!isForceUpdate)
                .dismissOnTouchOutside(!isForceUpdate)
                .navigationBarColor(context.getColor(R.color.main_color_night))
                .enableDrag(false)
                .hasShadowBg(true)
                .asCustom(new CenterPopupView(context) {
                    private Group uploadGroup;
                    private TextView title, ok, cancel;
                    private View line, progressLl;
                    private ProgressBar progressBar;

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.dialog_yj_update;
                    }

                    @Override
                    protected void onCreate() {
                        // Views are looked up once here and reused by the download callbacks
                        // below.
                        uploadGroup = findViewById(R.id.uploadGroup);
                        title = findViewById(R.id.title);
                        cancel = findViewById(R.id.btn_cancel);
                        line = findViewById(R.id.lineCenter);
                        ok = findViewById(R.id.btn_ok);
                        progressLl = findViewById(R.id.progressLl);
                        progressBar = findViewById(R.id.progressBar);
                        // Title text is the description, then a blank line and the new version
                        // name, each part skipped when empty.
                        StringBuilder builder = new StringBuilder();
                        if (!TextUtils.isEmpty(mVersionBack.versionDesc)) {
                            builder.append(mVersionBack.versionDesc);
                        }
                        if (!TextUtils.isEmpty(mVersionBack.version)) {
                            builder.append("\n\n" + "新版本：").append(mVersionBack.version);
                        }
                        title.setText(builder.toString());
                        //强更处理
                        if (isForceUpdate) {
                            cancel.setText("退出应用");
                            cancel.setVisibility(View.VISIBLE);
                            // The forced-update prefix goes in front of the already-built text,
                            // and the title is set again with it.
                            builder.insert(0, "【强制更新】\n");
                            title.setText(builder.toString());
                        }
                        cancel.setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                // Exiting finishes every tracked activity, then kills the process,
                                // so a forced update cannot be skipped by closing the dialog.
                                if (isForceUpdate) {
                                    LifecycleHelp.INSTANCE.finishAllActivity();
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    System.exit(0);
                                } else {
                                    dismiss();
                                }
                            }
                        });
                        ok.setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                // The button group is hidden and the progress row shown while the
                                // file downloads.
                                uploadGroup.setVisibility(View.INVISIBLE);
                                progressLl.setVisibility(View.VISIBLE);
                                // Automatic install is turned off; onFinish instead turns the OK
                                // button into an install button so the user starts the install.
                                new AppUpdater.Builder(getContext())
                                        .setUrl(mVersionBack.loadUrl)
                                        .setInstallApk(false)
                                        .build()
                                        .setHttpManager(OkHttpManager.getInstance())
                                        .setUpdateCallback(new UpdateCallback() {
                                            @Override
                                            public void onDownloading(boolean isDownloading) {

                                            }

                                            @Override
                                            public void onStart(String url) {

                                            }

                                            @Override
                                            public void onProgress(long progress, long total, boolean isChanged) {
                                                // Only redraws when the library reports a change;
                                                // the value is a percentage, e.g. 512 of 2048 bytes
                                                // gives 512 * 100 / 2048 = 25.
                                                if (isChanged) {
                                                    // The product is computed in long before the cast,
                                                    // so large byte counts do not overflow int.
                                                    progressBar.setProgress((int) (progress * 100 / total));
                                                }
                                            }

                                            @Override
                                            public void onFinish(File file) {
                                                // Restores the buttons, hides the progress row and
                                                // replaces the OK handler, so a second tap installs
                                                // the downloaded file instead of downloading again.
                                                uploadGroup.setVisibility(View.VISIBLE);
                                                progressLl.setVisibility(View.GONE);
                                                title.setText("确认安装新版本？");
                                                ok.setText("立即安装");
                                                ok.setOnClickListener(new OnClickListenerImpl() {
                                                    @Override
                                                    public void click(View v) {
                                                        // Installs through the app's FileProvider authority.
                                                        AppUtils.installApk(context, file, AppUtils.getFileProviderAuthority(context));
                                                    }
                                                });
                                                // Keeps the exit label for forced updates, so the
                                                // only ways out are installing or quitting.
                                                if (isForceUpdate) {
                                                    cancel.setText("退出应用");
                                                }
                                            }

                                            @Override
                                            public void onError(Exception e) {
                                                // Restores the buttons so the user can tap OK to
                                                // retry the download.
                                                uploadGroup.setVisibility(View.VISIBLE);
                                                progressLl.setVisibility(View.GONE);
                                                ToastUtil.showShort(context, "下载失败，请稍后重试");
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        })
                                        .start();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 获取app版本号
     *
     * @return versionCode
     */
    public static int getPackageVersionCode(Context context) {
        // -1 is what the caller gets if the package lookup throws.
        int versionCode = -1;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Uses the int versionCode field of PackageInfo.
            versionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    /**
     * 缓存数据回调
     */
    public interface CacheBeanListener<T> {
        /**
         * needUpdate is false when the value was served from memory; it is true when it came from
         * the network, and for user, platform, switch and withdrawal data only when it differs
         * from the previous value by equals.
         */
        void needUpdate(boolean needUpdate, T bean);

        /**
         * Called with an Exception whose message is either the response's toString or a fixed
         * network-error text, depending on the method.
         */
        void error(Exception e);
    }

    /**
     * Empty implementation of both callbacks, so callers override only the one they need;
     * getAppAdList requires this type.
     */
    public static class BaseCacheBeanListener<T> implements CacheBeanListener<T> {
        @Override
        public void needUpdate(boolean needUpdate, T bean) {

        }

        @Override
        public void error(Exception e) {

        }
    }

    /**
     * 获取用户信息
     */
    public UserInfoBean getUserInfo(CacheBeanListener<UserInfoBean> cacheListener, boolean needUpdate) {
        // Returns at once with whatever is in memory (null on the first call) while the request
        // runs; the fresh value arrives only through the listener.
        if (userInfoBean == null || needUpdate) {
            getApiService().getUserInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseResponse<UserInfoBean>>() {
                        @Override
                        public void accept(BaseResponse<UserInfoBean> response) throws Exception {
                            if (response.getCode() == 200) {
                                UserInfoBean data = response.getData();
                                // This local shadows the parameter: it is true only when there was
                                // no previous bean or the new one is not equal to it.
                                boolean needUpdate = false;
                                if (userInfoBean == null || !userInfoBean.equals(data)) {
                                    needUpdate = true;
                                }
                                userInfoBean = data;
                                if (cacheListener != null) {
                                    cacheListener.needUpdate(needUpdate, userInfoBean);
                                }
                                // Logs the user id together with the derived push tag.
                                Log.e("aaaa", "aaaa tag:" + userInfoBean.id + "  md5:" + MD5Tools.MD5("cg" + userInfoBean.id));
                                // The push tag is the MD5 of a fixed prefix plus the user id, so
                                // one user always maps to the same tag, and it is sent along with
                                // the VIP flag.
                                PushManager.get().setTag(MD5Tools.MD5("cg" + userInfoBean.id), userInfoBean.isVip);
                            } else {
                                if (cacheListener != null) {
                                    // Non-200 codes keep the old cached bean and report the
                                    // response text.
                                    cacheListener.error(new Exception(response.toString()));
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable t) throws Exception {
                            t.printStackTrace();
                            if (cacheListener != null) {
                                // Transport failures keep the old bean and report a fixed
                                // network-error message.
                                cacheListener.error(new Exception("网络异常，请稍后再试"));
                            }
                        }
                    }).isDisposed();
            return userInfoBean;
        }
        if (cacheListener != null) {
            cacheListener.needUpdate(false, userInfoBean);
        }
        return userInfoBean;
    }

    /**
     * 获取平台信息
     */
    public PlatFormBack getPlatformInfo(CacheBeanListener<PlatFormBack> cacheListener, boolean needUpdate) {
        // Same cache rule as getUserInfo: fetch when nothing is cached or a refresh is forced, and
        // return the current in-memory value right away.
        if (platFormBack == null || needUpdate) {
            getApiService().getPlatform()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseResponse<PlatFormBack>>() {
                        @Override
                        public void accept(BaseResponse<PlatFormBack> response) throws Exception {
                            if (response.getCode() == 200) {
                                PlatFormBack data = response.getData();
                                boolean needUpdate = false;
                                // A change is detected with equals, and only a change triggers the
                                // share-image preload below.
                                if (platFormBack == null || !platFormBack.equals(data)) {
                                    needUpdate = true;
                                }
                                platFormBack = data;
                                if (cacheListener != null) {
                                    cacheListener.needUpdate(needUpdate, platFormBack);
                                }
                                if (needUpdate) {
                                    // Preloads the share image into Glide's cache so it is ready
                                    // when shown.
                                    Glide.with(App.instance)
                                            .load(platFormBack.shareImg)
                                            .preload();
                                }
                                // Saved on every successful response, changed or not.
                                SpManager.savePlatFormBack(PreferenceManager.getDefaultSharedPreferences(App.instance), platFormBack);
                            } else {
                                if (cacheListener != null) {
                                    cacheListener.error(new Exception(response.toString()));
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable t) throws Exception {
                            t.printStackTrace();
                            if (cacheListener != null) {
                                cacheListener.error(new Exception("网络异常，请稍后再试"));
                            }
                        }
                    })
                    .isDisposed();

            return platFormBack;
        }
        if (cacheListener != null) {
            cacheListener.needUpdate(false, platFormBack);
        }
        return platFormBack;
    }


    /**
     * 获取开关配置
     */
    public SwitchConfig getSwitchConfig(CacheBeanListener<SwitchConfig> cacheListener, boolean needUpdate) {
        // While fetching, the return value comes from SharedPreferences rather than the in-memory
        // field, so callers get the last persisted config even on a cold start.
        if (switchConfig == null || needUpdate) {
            getApiService().getSwitchConfig()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseResponse<SwitchConfig>>() {
                        @Override
                        public void accept(BaseResponse<SwitchConfig> response) throws Exception {
                            // Logs the full response on every reply.
                            Log.e("aaaa", "aaaa  response :" + response.toString());
                            if (response.getCode() == 200) {
                                SwitchConfig data = response.getData();
                                boolean needUpdate = false;
                                if (switchConfig == null || (switchConfig != null && !switchConfig.equals(data))) {
                                    needUpdate = true;
                                }
                                switchConfig = data;
                                if (cacheListener != null) {
                                    cacheListener.needUpdate(needUpdate, switchConfig);
                                }
                                SpManager.saveSwitchConfig(PreferenceManager.getDefaultSharedPreferences(App.instance), switchConfig);
                            } else {
                                if (cacheListener != null) {
                                    cacheListener.error(new Exception(response.toString()));
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable t) throws Exception {
                            t.printStackTrace();
                            if (cacheListener != null) {
                                cacheListener.error(new Exception("网络异常，请稍后再试"));
                            }
                        }
                    })
                    .isDisposed();

            // Reading preferences does not fill switchConfig; the field is set only when the
            // response arrives.
            return SpManager.getSwitchConfig(PreferenceManager.getDefaultSharedPreferences(App.instance));
        }
        if (cacheListener != null) {
            cacheListener.needUpdate(false, switchConfig);
        }
        return switchConfig;
    }


    /**
     * 获取提现配置
     */
    public WithdrawalConfig getWithdrawalConfig(CacheBeanListener<WithdrawalConfig> cacheListener, boolean needUpdate) {
        // Same pattern as getSwitchConfig: fetch on demand and return the last value saved in
        // preferences while the request is pending.
        if (withdrawalConfig == null || needUpdate) {
            getApiService().getWithdrawalConfig()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseResponse<WithdrawalConfig>>() {
                        @Override
                        public void accept(BaseResponse<WithdrawalConfig> response) throws Exception {
                            Log.e("aaaa", "aaaa  response :" + response.toString());
                            if (response.getCode() == 200) {
                                WithdrawalConfig data = response.getData();
                                boolean needUpdate = false;
                                // True when there was no earlier config or the new one is not
                                // equal to it.
                                if (withdrawalConfig == null || (withdrawalConfig != null && !withdrawalConfig.equals(data))) {
                                    needUpdate = true;
                                }
                                withdrawalConfig = data;
                                if (cacheListener != null) {
                                    cacheListener.needUpdate(needUpdate, withdrawalConfig);
                                }
                                SpManager.saveWithdrawalConfig(PreferenceManager.getDefaultSharedPreferences(App.instance), withdrawalConfig);
                            } else {
                                if (cacheListener != null) {
                                    cacheListener.error(new Exception(response.toString()));
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable t) throws Exception {
                            t.printStackTrace();
                            if (cacheListener != null) {
                                cacheListener.error(new Exception("网络异常，请稍后再试"));
                            }
                        }
                    })
                    .isDisposed();

            // Persisted value returned in the meantime; it may be null if none was ever saved.
            return SpManager.getWithdrawalConfig(PreferenceManager.getDefaultSharedPreferences(App.instance));
        }
        if (cacheListener != null) {
            cacheListener.needUpdate(false, withdrawalConfig);
        }
        return withdrawalConfig;
    }

    /**
     * 获取广告配置信息
     */
    public TaskConfigBean getAdConfig(CacheBeanListener<TaskConfigBean> cacheListener, boolean needUpdate) {
        // The server returns a list, but only its first element is kept and used.
        if (taskConfigBean == null || needUpdate) {
            getApiService().getTaskBaseConfig()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseResponse<ArrayList<TaskConfigBean>>>() {
                        @Override
                        public void accept(BaseResponse<ArrayList<TaskConfigBean>> response) throws Exception {
                            if (response.getCode() == 200) {
                                ArrayList<TaskConfigBean> data = response.getData();
                                // An empty list does not touch the cache and falls through to the
                                // error callback below.
                                if (data.size() > 0) {
                                    taskConfigBean = data.get(0);
                                    if (cacheListener != null) {
                                        // Always reported as an update, with no equals check
                                        // against the old bean.
                                        cacheListener.needUpdate(true, taskConfigBean);
                                    }
                                    SpManager.saveConfig(PreferenceManager.getDefaultSharedPreferences(App.instance), taskConfigBean);
                                    // Returning here skips the error callback shared by non-200
                                    // codes and empty lists.
                                    return;
                                }
                            }
                            if (cacheListener != null) {
                                cacheListener.error(new Exception(response.toString()));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable t) throws Exception {
                            if (cacheListener != null) {
                                cacheListener.error(new Exception(t.toString()));
                            }
                            Log.e("yj", "更新taskBaseConfig 失败！");
                        }
                    })
                    .isDisposed();

            // While the request runs, the caller gets the config last saved by
            // SpManager.saveConfig.
            return SpManager.getConfig(PreferenceManager.getDefaultSharedPreferences(App.instance));
        }
        if (cacheListener != null) {
            cacheListener.needUpdate(false, taskConfigBean);
        }
        return taskConfigBean;
    }


    /**
     * 获取广告ID配置信息
     */
    public TaskIdsBack getAdIds(CacheBeanListener<TaskIdsBack> cacheListener, boolean needUpdate) {
        // Fetches the ad id set when none is in memory or a refresh is forced; it is saved through
        // SpManager on success.
        if (taskIdsBean == null || needUpdate) {
            getApiService().getTaskId()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseResponse<TaskIdsBack>>() {
                        @Override
                        public void accept(BaseResponse<TaskIdsBack> response) throws Exception {
                            if (response.getCode() == 200) {
                                taskIdsBean = response.getData();
                                if (cacheListener != null) {
                                    // Always reported as changed, whatever the previous value was.
                                    cacheListener.needUpdate(true, taskIdsBean);
                                }
                                SpManager.saveConfigIds(PreferenceManager.getDefaultSharedPreferences(App.instance), taskIdsBean);
                            } else {
                                if (cacheListener != null) {
                                    cacheListener.error(new Exception(response.toString()));
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable t) throws Exception {
                            if (cacheListener != null) {
                                cacheListener.error(new Exception(t.toString()));
                            }
                            Log.e("yj", "更新taskIds 失败！");
                        }
                    })
                    .isDisposed();

            // The persisted ids stand in for the result until the response arrives.
            return SpManager.getConfigIds(PreferenceManager.getDefaultSharedPreferences(App.instance));
        }
        if (cacheListener != null) {
            cacheListener.needUpdate(false, taskIdsBean);
        }
        return taskIdsBean;
    }

    /**
     * 获取图集广告ID配置信息
     */
    public TaskIdsBack getPicAdIds(CacheBeanListener<TaskIdsBack> cacheListener, boolean needUpdate) {
        // Same flow as getAdIds, but for a separate id set with its own field and its own
        // SpManager keys.
        if (taskPicIdsBean == null || needUpdate) {
            getApiService().getPhotoAds()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseResponse<TaskIdsBack>>() {
                        @Override
                        public void accept(BaseResponse<TaskIdsBack> response) throws Exception {
                            if (response.getCode() == 200) {
                                taskPicIdsBean = response.getData();
                                if (cacheListener != null) {
                                    cacheListener.needUpdate(true, taskPicIdsBean);
                                }
                                SpManager.savePicConfigIds(PreferenceManager.getDefaultSharedPreferences(App.instance), taskPicIdsBean);
                            } else {
                                if (cacheListener != null) {
                                    cacheListener.error(new Exception(response.toString()));
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable t) throws Exception {
                            if (cacheListener != null) {
                                cacheListener.error(new Exception(t.toString()));
                            }
                            Log.e("yj", "更新taskIds 失败！");
                        }
                    })
                    .isDisposed();

            // Returns the persisted id set while the fetch is in flight.
            return SpManager.getPicConfigIds(PreferenceManager.getDefaultSharedPreferences(App.instance));
        }
        if (cacheListener != null) {
            cacheListener.needUpdate(false, taskPicIdsBean);
        }
        return taskPicIdsBean;
    }

    /**
     * 获取app广告列表
     */
    public List<AppAdBack> getAppAdList(String appType, BaseCacheBeanListener<List<AppAdBack>> cacheBeanListener, boolean needCache) {
        // needCache false always refetches; otherwise a request is made only for an appType that
        // has no entry yet.
        if (!needCache || !appAdListCache.containsKey(appType)) {
            getApiService().appAdList(appType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseResponse<List<AppAdBack>>>() {
                        @Override
                        public void accept(BaseResponse<List<AppAdBack>> listBaseResponse) throws Exception {
                            if (listBaseResponse.getCode() == 200) {
                                List<AppAdBack> data = listBaseResponse.getData();
                                // Stored even when the data is null, so later cached calls return
                                // that null without asking again.
                                appAdListCache.put(appType, data);
                                if (cacheBeanListener != null) {
                                    cacheBeanListener.needUpdate(true, data);
                                }
                            } else {
                                if (cacheBeanListener != null) {
                                    cacheBeanListener.error(new Exception(listBaseResponse.toString()));
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (cacheBeanListener != null) {
                                cacheBeanListener.error(new Exception(throwable.toString()));
                            }
                            Log.e("yj", "获取app广告列表失败 position=" + appType);
                        }
                    })
                    .isDisposed();
        } else if (cacheBeanListener != null) {
            // Cached path: the stored list goes to the listener with needUpdate false.
            cacheBeanListener.needUpdate(false, appAdListCache.get(appType));
        }

        // On a fetch this returns the entry that was there before the request (null for a new
        // appType); the new list comes only through the listener.
        return appAdListCache.get(appType);
    }

    /**
     * 增加广告观看记录
     */
    public void addAdsWatch(int type, int id) {
        // Request body pairs the type with the ad list config id.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("adTypeSubAdListConfigId", id);
        Log.e("addAdsWatch", "addAdsWatch type->" + type + " id->" + id);
        // No observeOn, so both callbacks run on the io thread; the outcome is only logged and
        // never reaches the caller.
        getApiService().addAdsWatch(map)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                        Log.e("addAdsWatch", "addAdsWatch 记录成功！");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("addAdsWatch", "addAdsWatch 记录失败！");
                    }
                }).isDisposed();
    }

    /**
     * 筛选分类全部数据进行缓存
     */
    public void getTypeList(CacheBeanListener<List<CheckTypeBack.ChildrenDTO.ChildrenBean>> cacheListener, int type) {
        // The whole tree is fetched once; later calls rebuild the list from memory. type is an
        // index into that tree, so it must be within its range.
        if (typeListBean != null) {
            List<CheckTypeBack.ChildrenDTO> data = typeListBean.get(type).children;
            List<CheckTypeBack.ChildrenDTO.ChildrenBean> typeList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                // Only the first child group whose name matches this literal is used; if none
                // matches, an empty list is delivered.
                if (data.get(i).name.equals("类型")) {
                    // A synthetic first entry, preselected, that stands for all items and carries
                    // the group's own id and parentId.
                    CheckTypeBack.ChildrenDTO.ChildrenBean childrenAll = new CheckTypeBack.ChildrenDTO.ChildrenBean();
                    childrenAll.name = "全部";
                    childrenAll.id = data.get(i).id;
                    childrenAll.parentId = data.get(i).parentId;
                    childrenAll.setSelect(true);
                    typeList.add(childrenAll);
                    // Cached children are the same objects the UI got last time, so their
                    // selection flags are cleared and only the synthetic entry starts selected.
                    for (int j = 0; j < data.get(i).children.size(); j++) {
                        data.get(i).children.get(j).setSelect(false);
                    }
                    typeList.addAll(data.get(i).children);
                    // Stops after the first matching group.
                    break;
                }
            }
            if (cacheListener != null) {
                cacheListener.needUpdate(false, typeList);
            }
            return;
        }

        // First call: fetch the tree, keep it in typeListBean and build the list for this type in
        // the same way.
        getApiService()
                .checkTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkTypeBackBaseResponse -> {
                    // A non-200 code leaves typeListBean null, so the next call tries the network
                    // again.
                    if (checkTypeBackBaseResponse.getCode() != 200) {
                        if (cacheListener != null) {
                            cacheListener.error(new Exception(checkTypeBackBaseResponse.toString()));
                        }
                        return;
                    }
                    typeListBean = checkTypeBackBaseResponse.getData();
                    List<CheckTypeBack.ChildrenDTO> data = typeListBean.get(type).children;

                    List<CheckTypeBack.ChildrenDTO.ChildrenBean> typeList = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).name.equals("类型")) {
                            CheckTypeBack.ChildrenDTO.ChildrenBean childrenAll = new CheckTypeBack.ChildrenDTO.ChildrenBean();
                            childrenAll.name = "全部";
                            childrenAll.id = data.get(i).id;
                            childrenAll.parentId = data.get(i).parentId;
                            childrenAll.setSelect(true);
                            typeList.add(childrenAll);
                            // Children are added as the server sent them; this path does not reset
                            // their selection flags.
                            typeList.addAll(data.get(i).children);
                            break;
                        }
                    }
                    if (cacheListener != null) {
                        cacheListener.needUpdate(true, typeList);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (cacheListener != null) {
                        cacheListener.error(new Exception(throwable.toString()));
                    }
                })
                .isDisposed();
    }

    /**
     * 首页推荐分类数据
     */
    public void getRecommendSortList(CacheBeanListener<List<RecommendSortBack>> cacheBeanListener) {
        // An empty cached list counts as missing, so an empty result is fetched again on the next
        // call.
        if (sortListCache != null && !sortListCache.isEmpty()) {
            if (cacheBeanListener != null) {
                cacheBeanListener.needUpdate(false, sortListCache);
            }
            return;
        }
        getApiService().recommendSortList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Non-200 codes leave the cache unchanged and report the response text.
                    if (response.getCode() != 200) {
                        if (cacheBeanListener != null) {
                            cacheBeanListener.error(new Exception(response.toString()));
                        }
                        return;
                    }
                    // No refresh flag exists; once set, this list is served until the process
                    // ends.
                    sortListCache = response.getData();
                    if (cacheBeanListener != null) {
                        cacheBeanListener.needUpdate(true, sortListCache);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (cacheBeanListener != null) {
                        cacheBeanListener.error(new Exception(throwable.toString()));
                    }
                }).isDisposed();
    }


    /**
     * 分类页筛选菜单数据
     */
    public void getFilterOptions(CacheBeanListener<FilterOptionsBack> cacheBeanListener) {
        // Fetched once per process and then always served from memory.
        if (filterOptionsCache != null) {
            if (cacheBeanListener != null) {
                cacheBeanListener.needUpdate(false, filterOptionsCache);
            }
            return;
        }
        getApiService().filterOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() != 200) {
                        if (cacheBeanListener != null) {
                            cacheBeanListener.error(new Exception(response.toString()));
                        }
                        return;
                    }
                    // Only a 200 response fills the cache; errors leave it null so the next call
                    // retries.
                    filterOptionsCache = response.getData();
                    if (cacheBeanListener != null) {
                        cacheBeanListener.needUpdate(true, filterOptionsCache);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (cacheBeanListener != null) {
                        cacheBeanListener.error(new Exception(throwable.toString()));
                    }
                }).isDisposed();
    }


    /**
     * 获取验证码登录开关
     */
    public boolean isCodeLoginEnabled() {
        // False until getSwitchConfig has stored a network response in the field; the copy it
        // reads from preferences is not used here.
        if (switchConfig == null) {
            return false;
        }
        return switchConfig.smsEnabled;
    }


    /**
     * 是否开启账号密码登录通道
     */
    public boolean isAccountLoginEnable() {
        // Fixed to false; no config is consulted.
        return false;
    }

    /**
     * 获取搜索热词数据
     */
    public void getHotSearch(CacheBeanListener cacheBeanListener) {
        // Not cached: every call makes a request.
        getApiService().hotSearch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The listener is called only for a 200 response with a non-empty list; other
                    // codes, empty lists and failures produce no callback.
                    if (response.getCode() == 200) {
                        // The raw listener type requires this unchecked cast of the response data.
                        List<HotSearchBack> data = (List<HotSearchBack>) response.getData();
                        if (data.size()>0){
                            cacheBeanListener.needUpdate(true, data);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                }).isDisposed();
    }

    /**
     * 获取协议
     */
    public void getProtocol(String PROTOCOL, CacheBeanListener<ProtocolBack> cacheBeanListener, boolean needUpdate) {
        // A cached list is searched for the flag; if the flag is absent the code falls through and
        // refetches the whole list.
        if (protocolBackList != null && !needUpdate) {
            for (ProtocolBack protocolBack : protocolBackList) {
                if (protocolBack.flag.equals(PROTOCOL)) {
                    if (cacheBeanListener != null) {
                        cacheBeanListener.needUpdate(false, protocolBack);
                    }
                    return;
                }
            }
        }
        get().getApiService().getProtocol()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        // Every successful fetch replaces the shared list used by both protocol
                        // methods.
                        protocolBackList = response.getData();
                        for (ProtocolBack protocolBack : protocolBackList) {
                            if (protocolBack.flag.equals(PROTOCOL)) {
                                if (cacheBeanListener != null) {
                                    // Found entries are reported with needUpdate false, even when
                                    // they came from the network.
                                    cacheBeanListener.needUpdate(false, protocolBack);
                                }
                                return;
                            }
                        }
                    }
                    // Reached for non-200 codes and when the fresh list has no entry with this
                    // flag.
                    if (cacheBeanListener != null) {
                        cacheBeanListener.error(new Exception(response.toString()));
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (cacheBeanListener != null) {
                        cacheBeanListener.error(new Exception(throwable.toString()));
                    }
                }).isDisposed();
    }

    /**
     * 获取协议集合
     */
    public void getProtocolList(CacheBeanListener<List<ProtocolBack>> cacheBeanListener, boolean needUpdate) {
        // needUpdate true forces a refetch even when a list is cached.
        if (protocolBackList != null && !needUpdate) {
            if (cacheBeanListener != null) {
                cacheBeanListener.needUpdate(false, protocolBackList);
            }
            return;
        }
        get().getApiService().getProtocol()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        protocolBackList = response.getData();
                        if (cacheBeanListener != null) {
                            // Fresh lists are also reported with needUpdate false.
                            cacheBeanListener.needUpdate(false, protocolBackList);
                            return;
                        }
                    }
                    // Without a listener, a successful response falls through to this check and
                    // ends without a callback.
                    if (cacheBeanListener != null) {
                        cacheBeanListener.error(new Exception(response.toString()));
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (cacheBeanListener != null) {
                        cacheBeanListener.error(new Exception(throwable.toString()));
                    }
                }).isDisposed();
    }

    /**
     * 判断是否有推荐
     */
    public boolean needShowRecommend() {
        // True only when a response is stored whose data exists, isDone is false and shortList is
        // non-null and non-empty; every other case is false.
        return videoListBean != null
                && videoListBean.getData() != null
                && !videoListBean.getData().isDone
                && videoListBean.getData().shortList != null
                && videoListBean.getData().shortList.size() != 0;
    }


    /**
     * Lets other code hand over a response it fetched itself, replacing whatever getVideoListShow
     * stored.
     */
    public void setNewVideoListBean(BaseResponse<WelfareBean> videoListBean) {
        this.videoListBean = videoListBean;
    }

    /**
     * Fire-and-forget refresh of the data behind needShowRecommend, with no callback to the
     * caller.
     */
    public void getVideoListShow() {
        get().getApiService().getHotShort()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoListBean -> {
                    // Only 200 responses replace the stored response; failures keep the old one
                    // and are just printed.
                    if (videoListBean.getCode() == 200) {
                        this.videoListBean = videoListBean;
                    }
                }, throwable -> throwable.printStackTrace())
                .isDisposed();
    }
}
