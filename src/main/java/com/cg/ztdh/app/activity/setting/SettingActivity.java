/*
 * Settings screen that shows the signed-in user's profile summary, the cache size, the app version
 * and a push-notification switch, and that handles logout. initView wires every row's click
 * handler and then calls refreshUserInfo, which onResume calls again. refreshUserInfo's callback
 * fills the profile views or falls back to showNotLoginState. Both paths set the shared fields
 * userType and currentUserInfo, which the click handlers read to decide whether to proceed. Logout
 * runs two chained requests: doLogout clears the stored tokens, then getInfo fetches a visitor
 * token, installs it and closes the screen.
 */
package com.cg.ztdh.app.activity.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.login.BindPhoneActivity;
import com.cg.ztdh.app.activity.login.LoginCenterActivity;
import com.cg.ztdh.app.app.App;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcSettingBinding;
import com.cg.ztdh.app.util.DataCleanManager;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.library.net.bean.UserInfoBean;
import com.library.net.bean.VisitorBack;
import com.library.net.http.ApiFactory;
import com.library.net.manager.SpManager;
import com.library.net.util.ADKSystemUtils;
import com.library.net.view.CustomDialog;
import com.tencent.mmkv.MMKV;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushSettingCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingActivity extends BaseActivity<AcSettingBinding> {

    /**
     * Login flag read by the click handlers, where 0 means not logged in. It starts from the
     * "type" intent extra (default 0), and refreshUserInfo overwrites it with 1 when profile data
     * arrives or 0 when it does not.
     */
    int userType;
    /**
     * Last profile loaded by refreshUserInfo, or null when none was loaded; the user-ID copy
     * handlers read it.
     */
    private UserInfoBean currentUserInfo;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {

        // Passes false for the status bar text color, and the back arrow in the title bar simply
        // finishes the activity.
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);

        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });

        mViewBinding.titleLayout.title.setText("设置");
    }

    @Override
    protected void initView() {

        userType = getIntent().getIntExtra("type", 0);

        // 更新缓存大小
        try {
            // Cache size lookup may throw, in which case "0K" is shown instead of leaving the text
            // empty.
            mViewBinding.tvCache.setText(DataCleanManager.getTotalCacheSize(mContext));
        } catch (Exception e) {
            mViewBinding.tvCache.setText("0K");
        }

        // 更新版本号
        String versionName = ADKSystemUtils.getVersionName(mContext);
        mViewBinding.tvVersion.setText("V." + versionName);

        // 通知开关
        boolean isEnable = MMKV.defaultMMKV().getBoolean("pushEnable", true);
        // The checked state is set before the listener is attached, so restoring the saved value
        // does not call enable or disable on the push service.
        mViewBinding.btnSwitch.setChecked(isEnable);
        mViewBinding.btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The "pushEnable" preference is written only in onSuccess, so after a failure the
                // stored value keeps its previous state.
                if (isChecked) {
                    PushAgent.getInstance(App.instance).enable(new UPushSettingCallback() {
                        @Override
                        public void onSuccess() {
                            MMKV.defaultMMKV().putBoolean("pushEnable",true);
                            // Toasts are posted with runOnUiThread so they reach the main thread
                            // whichever thread the push callback runs on.
                            runOnUiThread(() -> ToastUtil.showShort(mContext, "已打开通知提醒"));
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            runOnUiThread(() -> ToastUtil.showShort(mContext, "打开通知失败！error:" + s1));
                        }
                    });
                } else {
                    PushAgent.getInstance(App.instance).disable(new UPushSettingCallback() {
                        @Override
                        public void onSuccess() {
                            MMKV.defaultMMKV().putBoolean("pushEnable",false);
                            runOnUiThread(() -> ToastUtil.showShort(mContext, "已关闭通知提醒"));
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            runOnUiThread(() -> ToastUtil.showShort(mContext, "关闭通知失败！error:" + s1));
                        }
                    });
                }
            }
        });

        // 个人信息点击事件
        mViewBinding.llAvatar.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Every profile-related row repeats this guard: while userType is 0 it shows a
                // login prompt toast and opens nothing.
                if (userType == 0) {
                    ToastUtil.showShort(mContext, "当前未登录，请先登录");
                    return;
                }
                startActivity(new Intent(mContext, UserInfoActivity.class));
            }
        });

        // 昵称点击事件
        mViewBinding.llNickname.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (userType == 0) {
                    ToastUtil.showShort(mContext, "当前未登录，请先登录");
                    return;
                }
                startActivity(new Intent(mContext, UserInfoActivity.class));
            }
        });

        // 用户ID点击事件（复制）
        mViewBinding.llUserId.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Unlike the copy button below, this row does nothing at all when no profile is
                // loaded.
                if (currentUserInfo != null) {
                    // The numeric id is turned into text before copying, for example id 10086 is
                    // copied as "10086".
                    copyToClipboard(String.valueOf(currentUserInfo.id));
                    ToastUtil.showShort(mContext, "用户ID已复制");
                }
            }
        });

        // 复制按钮点击事件
        mViewBinding.llCopyUserId.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (currentUserInfo != null) {
                    copyToClipboard(String.valueOf(currentUserInfo.id));
                    ToastUtil.showShort(mContext, "用户ID已复制");
                } else {
                    ToastUtil.showShort(mContext, "当前未登录，请先登录");
                }
            }
        });

        // 简介点击事件
        mViewBinding.llIntro.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (userType == 0) {
                    ToastUtil.showShort(mContext, "当前未登录，请先登录");
                    return;
                }
                startActivity(new Intent(mContext, UserInfoActivity.class));
            }
        });

        // 绑定手机号点击事件
        mViewBinding.llBindPhone.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (userType == 0) {
                    ToastUtil.showShort(mContext, "当前未登录，请先登录");
                    return;
                }
                startActivity(new Intent(mContext, BindPhoneActivity.class));
            }
        });

        // 账号凭证点击事件
        mViewBinding.llAccountCredential.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (userType == 0) {
                    ToastUtil.showShort(mContext, "当前未登录，请先登录");
                    return;
                }
                startActivity(new Intent(mContext, AccountCredentialActivity.class));
            }
        });

        // 账号找回点击事件
        mViewBinding.llAccountRecover.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (userType == 0) {
                    ToastUtil.showShort(mContext, "当前未登录，请先登录");
                    return;
                }
                startActivity(new Intent(mContext, AccountRecoverActivity.class));
            }
        });

        // 缓存点击事件
        mViewBinding.llCache.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                DataCleanManager.clearAllCache(mContext);
                ToastUtil.showShort(mContext, "已清除");
                // The label is reset to "0K" directly after clearing, without measuring the cache
                // again.
                mViewBinding.tvCache.setText("0K");
            }
        });

        // 版本点击事件
        mViewBinding.llVersion.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // The true argument is passed through to NetApi's update check unchanged.
                NetApi.get().checkUpdate(SettingActivity.this, true);
            }
        });

        // 常见问题点击事件
        mViewBinding.llFaq.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                startActivity(new Intent(mContext, HelpFeedBackActivity.class));
            }
        });

        // 登录/退出登录点击事件
        mViewBinding.llLoginOrExit.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // One row serves both actions, chosen by userType: 0 opens the login screen, any
                // other value starts logout.
                if (userType == 0) {
                    startActivity(new Intent(mContext, LoginCenterActivity.class));
                } else {
                    doLogout();
                }
            }
        });

        // 刷新用户信息
        refreshUserInfo();
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        // The update flag passed to needUpdate is ignored. Whatever bean arrives, including a
        // cached one, is rendered as the current state.
        NetApi.get().getUserInfo(new NetApi.CacheBeanListener<UserInfoBean>() {
            @Override
            public void needUpdate(boolean update, UserInfoBean cacheBean) {
                currentUserInfo = cacheBean;
                // A null bean is treated like a request error, and the screen switches to the
                // logged-out state.
                if (currentUserInfo == null) {
                    // 没有获取到用户信息，可能是未登录
                    showNotLoginState();
                    return;
                }

                // 已登录
                userType = 1;

                // 设置头像
                if (!TextUtils.isEmpty(cacheBean.avatar)) {
                    // When the avatar URL is non-empty, Glide loads it with a circular crop. The
                    // default head image is both the placeholder and the error image, so a failed
                    // load still shows an avatar.
                    Glide.with((Context) mContext)
                            .load(cacheBean.avatar)
                            .transform(new CircleCrop())
                            .placeholder(R.drawable.icon_new_head)
                            .error(R.drawable.icon_new_head)
                            .into(mViewBinding.ivAvatar);
                } else {
                    mViewBinding.ivAvatar.setImageResource(R.drawable.icon_new_head);
                }

                // 设置昵称
                mViewBinding.tvNickname.setText(TextUtils.isEmpty(cacheBean.nickName) ? "未设置" : cacheBean.nickName);

                // 设置用户ID
                mViewBinding.tvUserId.setText(String.valueOf(cacheBean.id));

                // 设置简介
                String intro = TextUtils.isEmpty(cacheBean.remark) ?
                        "Hi，我是" + (TextUtils.isEmpty(cacheBean.nickName) ? "橙果用户" : cacheBean.nickName) + "！现正式入驻橙果..." :
                        cacheBean.remark;
                mViewBinding.tvIntro.setText(intro);

                // 设置手机绑定状态
                if (!TextUtils.isEmpty(cacheBean.phonenumber)) {
                    // 显示部分手机号
                    String phone = cacheBean.phonenumber;
                    // Only 11-character numbers are masked, keeping the first 3 and last 4
                    // characters. For example "13812345678" becomes "138" + "****" + "5678".
                    // Numbers of any other length are shown in full.
                    if (phone.length() == 11) {
                        phone = phone.substring(0, 3) + "****" + phone.substring(7);
                    }
                    mViewBinding.tvBindPhoneStatus.setText(phone);
                } else {
                    mViewBinding.tvBindPhoneStatus.setText("未绑定");
                }

                // 更新登录/退出按钮文字
                mViewBinding.tvLoginOrExit.setText("退出登录");
                mViewBinding.ivLoginIcon.setImageResource(R.drawable.icon_setting_login);
            }

            @Override
            public void error(Exception e) {
                // 获取用户信息失败，显示未登录状态
                showNotLoginState();
            }
        }, true);
    }

    /**
     * 显示未登录状态
     */
    private void showNotLoginState() {
        // Resets both shared fields so that the click guards and the copy handlers treat the user
        // as logged out, then clears the profile views.
        userType = 0;
        currentUserInfo = null;
        mViewBinding.ivAvatar.setImageResource(R.drawable.icon_new_head);
        mViewBinding.tvNickname.setText("未登录");
        mViewBinding.tvUserId.setText("");
        mViewBinding.tvIntro.setText("");
        mViewBinding.tvBindPhoneStatus.setText("未绑定");
        mViewBinding.tvLoginOrExit.setText("登录/注册");
        mViewBinding.ivLoginIcon.setImageResource(R.drawable.icon_setting_login);
    }

    /**
     * 复制到剪贴板
     */
    private void copyToClipboard(String text) {
        // The system clipboard service is null-checked, and when it is unavailable the copy is
        // skipped silently.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The clip is plain text with the label "user_id". The callers show the copied toast
            // even when the copy was skipped.
            ClipData clip = ClipData.newPlainText("user_id", text);
            clipboard.setPrimaryClip(clip);
        }
    }

    private void doLogout() {
       // The progress dialog opened here is closed on every failure path below. On success it
       // stays open until getInfo finishes.
       CustomDialog.showProgressDialog(mContext);
       getApiService().logOut().subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(response -> {
                   // A response must pass serverSuccess and also carry code 200. A response that
                   // passes the first check with another code has its message shown, and the
                   // tokens are kept.
                   if (mErrorManager.serverSuccess(response)) {
                       // 登出成功，显示提示
                       if (response.getCode() == 200) {
                           ToastUtil.showShort(mContext, "已退出登录");
                           // 删除所有保存的token
                           SpManager.clearLoginToken(mSetting);
                           SpManager.clearVisitorToken(mSetting);

                           getInfo();
                       } else {
                           CustomDialog.closeProgressDialog();
                           ToastUtil.showShort(mContext, response.getMsg());
                       }
                   } else {
                       // 登出失败，统一处理
                       CustomDialog.closeProgressDialog();
                       mErrorManager.serverResponseErrorHandler(response);
                   }
               }, throwable -> {
                     // Network or parsing failures close the dialog and show a generic
                     // network-error toast, leaving the user logged in.
                     throwable.printStackTrace();
                   CustomDialog.closeProgressDialog();
                   ToastUtil.showShort(mContext, "网络异常，请稍后再试");
               });
    }

    private void getInfo() {
        // Runs only after a successful logout. It fetches visitor credentials so the app keeps a
        // usable token after the user signs out.
        getApiService().getVisitorInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        CustomDialog.closeProgressDialog();

                        // The flag is reset before finish, so any handler that still runs on this
                        // screen treats the user as logged out.
                        userType = 0;
                        // 获取返回的游客信息
                        VisitorBack data = response.getData();
                        // 保存token到请求头
                        ApiFactory.apiHeaderToken = data.token;
                        SpManager.saveLoginToken(mSetting, data.token);

                        // The screen closes only after the new token is installed. When this
                        // request fails, the dialog is closed and the screen stays open.
                        finish();
                    } else {
                        CustomDialog.closeProgressDialog();
                        // 请求失败，统一处理
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, throwable -> {
                    // 网络请求失败
                    CustomDialog.closeProgressDialog();
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                });
    }

    @Override
    protected void onResume() {
        // Reloading on every resume makes edits from the profile, phone-binding and login screens
        // show up when the user comes back here.
        super.onResume();
        // 页面返回时刷新用户信息
        refreshUserInfo();
    }

    @Override
    protected void bodyMethod() {

    }
}
