/*
 * Runs the launch screen: it records agreement acceptance, tries to recover an invite code first
 * from a downloaded apk's file name and then from the clipboard, fires several configuration
 * requests, and then decides whether to show a splash image ad. Without a saved login token it
 * shows a progress dialog and goes straight to the ad lookup; with one it fetches user info first
 * and skips the ad if that lookup fails. The ad path arms a 3.5 s timeout that Glide's ready
 * callback cancels, and a countdown then enables skipping. Every exit funnels through jump(),
 * where the mHasJumped flag lets only the first caller navigate.
 */
package com.cg.ztdh.app.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cg.ztdh.app.app.App;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcMediationSplashBinding;
import com.cg.ztdh.app.util.ImageLoader;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.library.net.bean.AppAdBack;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ProtocolBack;
import com.library.net.bean.RecommendBannerBack;
import com.library.net.bean.RecommendListBack;
import com.library.net.bean.TaskConfigBean;
import com.library.net.bean.TaskIdsBack;
import com.library.net.bean.UserInfoBean;
import com.library.net.bean.VisitorBack;
import com.library.net.http.ApiFactory;
import com.library.net.manager.SpManager;
import com.library.net.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity<AcMediationSplashBinding> {

    private String TAG = getClass().getSimpleName();

    /**
     * Only protocolBack is never assigned in this class; the other result fields below are filled
     * by getConfig and checkSplashAd.
     */
    private ProtocolBack protocolBack;
    private TaskIdsBack taskIdsBean;
    private TaskIdsBack taskPicIdsBean;
    private CountDownTimer countDownTimer;
    /**
     * Becomes true once the countdown reaches 2 s or finishes; until then taps on the skip label
     * are ignored.
     */
    private boolean canJump;
    private TaskConfigBean configBean;

    /**
     * Created lazily on the main looper by startSplashTimeout, so the timeout runnable always runs
     * on the UI thread.
     */
    private Handler mSplashHandler;
    private Runnable mSplashTimeoutRunnable;
    /**
     * Upper bound on how long the ad lookup and image load may take before jump() is forced.
     */
    private static final long SPLASH_TIMEOUT_MS = 3500L;
    /**
     * Set on the first jump() call so the timeout, a failed image load, the skip label and the
     * enter button cannot start the home screen twice.
     */
    private boolean mHasJumped = false;


    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate, because views inflated there read
        // their attributes from the active theme.
        setTheme(com.cg.ztdh.app.R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        // mSetting is the shared preferences instance that every later token lookup in this class
        // reads, so it must be set before getSystemInfo runs.
        mSetting = PreferenceManager.getDefaultSharedPreferences(App.instance);

        // Agreement state is stored as accepted unconditionally, and the app is notified right
        // away, before any network work starts.
        boolean state = true;
        NetApi.get().getProtocol(null, null, true);
        SpManager.saveAppAgreementState(mSetting, state);
        App.instance.onAppAgreementAgree();

        getSystemInfo();

        // Order matters: both loaders return early once "recommend" is stored, so a code found in
        // an apk file name wins over one on the clipboard.
        loadInviteCodeFromDownloadApk();
        loadInviteCodeFromClipboard();


    }

    private void loadInviteCodeFromClipboard() {
        try {
            // An already stored code is never overwritten by clipboard content.
            String existingRecommend = com.tencent.mmkv.MMKV.defaultMMKV().getString("recommend", "");
            if (!TextUtils.isEmpty(existingRecommend)) {
                android.util.Log.d("InviteCode", "Already has recommend, skip clipboard");
                return;
            }

            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            // getPrimaryClip() is called again for each check; any exception, including a denied
            // clipboard read, is caught below and only logged.
            if (clipboard != null && clipboard.getPrimaryClip() != null && clipboard.getPrimaryClip().getItemCount() > 0) {
                CharSequence clipText = clipboard.getPrimaryClip().getItemAt(0).getText();
                if (clipText != null) {
                    String clipTextStr = clipText.toString().trim();
                    android.util.Log.d("InviteCode", "Clipboard text: " + clipTextStr);

                    // Text that is exactly 6 uppercase letters or digits is taken whole.
                    if (clipTextStr.length() == 6 && clipTextStr.matches("[A-Z0-9]+")) {
                        android.util.Log.d("InviteCode", "Got recommend from clipboard: " + clipTextStr);
                        com.tencent.mmkv.MMKV.defaultMMKV().putString("recommend", clipTextStr);
                        return;
                    }

                    // Otherwise look for a 6-character code embedded in the copied text
                    java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("(?<![A-Za-z0-9])[A-Z0-9]{6}(?![A-Za-z0-9])");
                    java.util.regex.Matcher matcher = pattern.matcher(clipTextStr);
                    if (matcher.find()) {
                        String code = matcher.group();
                        android.util.Log.d("InviteCode", "Got recommend from clipboard (extracted): " + code);
                        com.tencent.mmkv.MMKV.defaultMMKV().putString("recommend", code);
                    }
                }
            }
        } catch (Exception e) {
            android.util.Log.e("InviteCode", "Clipboard error: " + e.getMessage());
        }
    }

    private void loadInviteCodeFromDownloadApk() {
        try {
            String existingRecommend = com.tencent.mmkv.MMKV.defaultMMKV().getString("recommend", "");
            if (!TextUtils.isEmpty(existingRecommend)) {
                android.util.Log.d("InviteCode", "Already has recommend: " + existingRecommend);
                return;
            }

            String[] projection = {
                    android.provider.MediaStore.Files.FileColumns._ID,
                    android.provider.MediaStore.Files.FileColumns.DISPLAY_NAME,
                    android.provider.MediaStore.Files.FileColumns.DATE_MODIFIED
            };

            // In SQL LIKE the underscore matches any single character, so this filter can return
            // extra rows; the regex below decides which names count.
            String selection = android.provider.MediaStore.Files.FileColumns.DISPLAY_NAME + " LIKE ?";
            String[] selectionArgs = new String[]{"chengGuo_%"};

            android.util.Log.d("InviteCode", "MediaStore query start");

            android.database.Cursor cursor = getContentResolver().query(
                    android.provider.MediaStore.Files.getContentUri("external"),
                    projection,
                    selection,
                    selectionArgs,
                    android.provider.MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
            );

            if (cursor != null) {
                try {
                    android.util.Log.d("InviteCode", "Cursor count: " + cursor.getCount());

                    // Invite code is carried in the downloaded apk's file name, e.g. "chengGuo_<CODE> (1).apk"
                    java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("chengGuo_([A-Z0-9]{6})(?:\\s*\\(\\d+\\))?\\.apk", java.util.regex.Pattern.CASE_INSENSITIVE);

                    // Looked up once outside the loop; the column is in the projection, so the
                    // index is valid for every row.
                    int nameIndex = cursor.getColumnIndex(android.provider.MediaStore.Files.FileColumns.DISPLAY_NAME);

                    while (cursor.moveToNext()) {
                        String fileName = cursor.getString(nameIndex);
                        android.util.Log.d("InviteCode", "Found: " + fileName);
                        if (fileName != null) {
                            java.util.regex.Matcher matcher = pattern.matcher(fileName);
                            if (matcher.find()) {
                                String recommend = matcher.group(1).toUpperCase();
                                android.util.Log.d("InviteCode", "Got recommend code: " + recommend);
                                com.tencent.mmkv.MMKV.defaultMMKV().putString("recommend", recommend);
                                break;
                            }
                        }
                    }
                } finally {
                    // Closed in finally so the cursor is released even if a regex or getString
                    // call throws.
                    cursor.close();
                }
            } else {
                android.util.Log.d("InviteCode", "Cursor is null");
            }
        } catch (Exception e) {
            android.util.Log.e("InviteCode", "Error: " + e.getMessage(), e);
        }
    }


    @Override
    protected void bodyMethod() {
    }

    private void getSystemInfo() {
        String token = SpManager.getLoginHeaderToken(mSetting);
        // The dialog is shown only for users without a token; loadSplashAd or gotoMain closes it
        // later.
        if (TextUtils.isEmpty(token)) {
            CustomDialog.showProgressDialog(SplashActivity.this);
        }
        getConfig();
    }

    private void getConfig() {
        // getAdConfig and getPicAdIds run before checkSplashAd, whose ad decision follows; the
        // switch config and image preloading are started afterwards.
        configBean = NetApi.get().getAdConfig(null, true);
        taskPicIdsBean = NetApi.get().getPicAdIds(null, true);
        checkSplashAd();
        NetApi.get().getSwitchConfig(null, true);

        preloadHomePageImages();
    }

    private void preloadHomePageImages() {
        try {
            // No observeOn is set, so the success and error lambdas run on the io thread; the
            // subscription is not stored and is not disposed with the activity.
            getApiService().recommendBanner()
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        if (response != null && response.getCode() == 200 && response.getData() != null && !response.getData().isEmpty()) {
                            List<RecommendBannerBack> banners = response.getData();
                            List<String> urls = new ArrayList<>();
                            // At most the first five banners are used, and empty image fields are
                            // skipped: with seven banners of which one of the first five has no
                            // image, four URLs are preloaded.
                            int count = Math.min(banners.size(), 5);
                            for (int i = 0; i < count; i++) {
                                String img = banners.get(i).img;
                                if (!TextUtils.isEmpty(img)) {
                                    urls.add(img);
                                }
                            }
                            // The limit passed equals the list size, so every collected URL is
                            // preloaded.
                            ImageLoader.preloadBatch(App.instance, urls, urls.size());
                            Log.d(TAG, "预加载banner图片: " + urls.size() + "张");
                        }
                    }, error -> {
                        Log.d(TAG, "预加载banner图片失败: " + error.getMessage());
                    });

        } catch (Exception e) {
            Log.d(TAG, "预加载首页图片异常: " + e.getMessage());
        }
    }

    /**
     * Collects each item's cover plus covers of its first three sub-items, and then preloads at
     * most 20 of them. Four items, each with a cover and five sub-items, give 4 + 4×3 = 16 URLs.
     */
    private void onRecommendListLoaded(BaseResponse<List<RecommendListBack>> response) throws Exception {
        if (response == null || response.getCode() != 200 || response.getData() == null || response.getData().isEmpty()) {
            return;
        }

        List<RecommendListBack> list = response.getData();
        List<String> urls = new ArrayList<>();

        for (RecommendListBack item : list) {
            if (!TextUtils.isEmpty(item.cover)) {
                urls.add(item.cover);
            }
            if (item.recommendSubList != null && !item.recommendSubList.isEmpty()) {
                int subCount = Math.min(item.recommendSubList.size(), 3);
                for (int i = 0; i < subCount; i++) {
                    String subCover = item.recommendSubList.get(i).cover;
                    if (!TextUtils.isEmpty(subCover)) {
                        urls.add(subCover);
                    }
                }
            }
        }

        ImageLoader.preloadBatch(App.instance, urls, 20);
        // The logged count mirrors the cap of 20 passed to preloadBatch, not the full list size.
        Log.d(TAG, "预加载推荐封面图片: " + Math.min(urls.size(), 20) + "张");
    }

    private void onRecommendListError(Throwable error) throws Exception {
        Log.d(TAG, "预加载推荐封面图片失败: " + error.getMessage());
    }

    private void checkSplashAd() {

        // The returned ad id data is kept in taskIdsBean before the token check decides the path.
        taskIdsBean = NetApi.get().getAdIds(null, true);

        String token = SpManager.getLoginHeaderToken(mSetting);

        if (TextUtils.isEmpty(token)) {
            loadSplashAd();
        } else {
            // A logged-in user has user info fetched first; the ad is shown only after that
            // callback reports back.
            getUserInfo();
        }
    }

    private void getUserInfo() {
        NetApi.get().getUserInfo(new NetApi.BaseCacheBeanListener<UserInfoBean>() {
            @Override
            public void needUpdate(boolean needUpdate, UserInfoBean data) {
                // Any update result, with or without fresh data, leads on to the ad lookup.
                loadSplashAd();
            }

            @Override
            public void error(Exception e) {
                // A failed user info request skips the ad entirely and navigates at once.
                jump();
            }
        }, true);
    }

    private void loadSplashAd() {
        // The timeout is armed before the request, so a slow ad list and a slow image download
        // both count against the same 3.5 s.
        startSplashTimeout();

        CustomDialog.closeProgressDialog();
        String adPosition = "splash";
        NetApi.get().getAppAdList(adPosition, new NetApi.BaseCacheBeanListener<List<AppAdBack>>() {
            @Override
            public void needUpdate(boolean needUpdate, List<AppAdBack> data) {
                if (data != null && !data.isEmpty()) {
                    // Only the first ad in the list is considered; if it has no image the splash
                    // goes straight on.
                    AppAdBack ad = data.get(0);
                    if (!TextUtils.isEmpty(ad.adImage)) {
                        showPicAd(ad);
                        return;
                    }
                }

                jump();
            }

            @Override
            public void error(Exception e) {
                jump();
            }
        }, false);
    }

    private void showPicAd(AppAdBack ad) {
        // The image view is built in code and replaces whatever fmContent holds, filling it with a
        // center-cropped image.
        ImageView ivAd = new ImageView(this);
        ivAd.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ivAd.setLayoutParams(params);

        ivAd.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                if (!TextUtils.isEmpty(ad.adLink)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.adLink));
                    // The link is opened only when some installed activity can handle it; the
                    // splash stays where it is either way.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        Glide.with(this)
                .load(ad.adImage)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        jump();
                        // Returning false lets Glide carry on with its default failure handling
                        // after jump() has started navigation.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        // Once the image is ready the 3.5 s timeout is dropped and the countdown
                        // below controls how long the ad stays.
                        cancelSplashTimeout();

                        int duration;
                        // A missing or non-positive duration falls back to 3 seconds.
                        if (ad.duration == null || ad.duration <= 0) {
                            duration = 3;
                        } else {
                            duration = ad.duration;
                        }

                        mViewBinding.skip.setText("广告倒计时 " + duration + " 秒");
                        mViewBinding.skip.setVisibility(View.VISIBLE);
                        mViewBinding.skip.setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View view) {
                                if (canJump) {
                                    if (countDownTimer != null) {
                                        // Cancelling first stops onTick/onFinish from updating
                                        // views after navigation has begun.
                                        countDownTimer.cancel();
                                    }
                                    jump();
                                }
                            }
                        });

                        // The enter button is only made visible in onFinish, so this listener
                        // matters after the countdown ends.
                        mViewBinding.btnEnter.setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View view) {
                                jump();
                            }
                        });

                        // Integer division truncates the remaining time, so a tick with 2999 ms
                        // left shows 2 and enables skipping; for a 3 s ad that is almost at once.
                        countDownTimer = new CountDownTimer(duration * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                int s = (int) (millisUntilFinished / 1000);
                                if (s <= 2) {
                                    canJump = true;
                                }
                                mViewBinding.skip.setText("广告倒计时 " + s + " 秒");
                            }

                            @Override
                            public void onFinish() {
                                mViewBinding.skip.setVisibility(View.GONE);
                                mViewBinding.btnEnter.setVisibility(View.VISIBLE);
                                canJump = true;
                            }
                        };
                        countDownTimer.start();
                        // Returning false lets Glide set the drawable into ivAd with the
                        // cross-fade.
                        return false;
                    }
                })
                .into(ivAd);

        // The view is added right away, while the image may still be loading; it fills in when the
        // request completes.
        mViewBinding.fmContent.removeAllViews();
        mViewBinding.fmContent.addView(ivAd);
    }

    private void jump() {
        if (mHasJumped) return;
        mHasJumped = true;
        // Cancelling here stops the timeout from firing later if another path navigated first.
        cancelSplashTimeout();
        String token = SpManager.getLoginHeaderToken(mSetting);
        // Without a token a visitor token is requested first. On an error the app still goes on
        // to the main screen, since mHasJumped is already set and no other path will navigate.
        if (TextUtils.isEmpty(token)) {
            getVisitorInfo();
        } else {
            gotoMain();
        }
    }

    // Forces a jump if the splash ad does not show up in time
    private void startSplashTimeout() {
        // Handler and runnable are reused, so cancelSplashTimeout can remove the exact callback
        // that was posted.
        if (mSplashHandler == null) {
            mSplashHandler = new Handler(Looper.getMainLooper());
        }
        if (mSplashTimeoutRunnable == null) {
            mSplashTimeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "splash timeout, force jump");
                    jump();
                }
            };
        }
        mSplashHandler.postDelayed(mSplashTimeoutRunnable, SPLASH_TIMEOUT_MS);
    }

    private void cancelSplashTimeout() {
        // Safe to call before startSplashTimeout has ever run, as both fields are null then and
        // nothing is removed.
        if (mSplashHandler != null && mSplashTimeoutRunnable != null) {
            mSplashHandler.removeCallbacks(mSplashTimeoutRunnable);
        }
    }

    private void getVisitorInfo() {
        // Results are observed on the main thread, so gotoMain starts the activity from the UI
        // thread in every branch.
        getApiService().getVisitorInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        Log.e(TAG, response.getData().toString());
                        VisitorBack userinfocodeBack = response.getData();
                        // The visitor token is written to the static header field, to preferences
                        // and to NetApi, so both current and later requests carry it.
                        ApiFactory.apiHeaderToken = userinfocodeBack.token;
                        SpManager.saveLoginToken(mSetting, userinfocodeBack.token);
                        NetApi.get().setApiHeadreToken(userinfocodeBack.token);
                        gotoMain();
                    } else {
                        // A server-side failure is handed to the error manager, but navigation
                        // still continues.
                        mErrorManager.serverResponseErrorHandler(response);
                        gotoMain();
                    }
                }, error -> {
                    error.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    gotoMain();
                });
    }

    private void gotoMain() {
        // Closes any dialog that getSystemInfo opened for users without a token.
        CustomDialog.closeProgressDialog();
        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
        // Finishing removes the splash from the back stack, so back from the home screen does not
        // return to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending timeout and stopping the countdown keeps their callbacks from
        // calling jump() or touching views after the activity is gone.
        cancelSplashTimeout();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
