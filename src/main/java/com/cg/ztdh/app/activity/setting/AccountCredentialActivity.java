/*
 * Builds an account credential card out of the user's avatar, nickname, id and a QR code, and lets
 * the user save the card as an image. The user profile and the platform's official address are
 * loaded separately through NetApi listeners. The server credential request is made only from
 * inside the profile callback, so no QR code appears if the profile is null or fails to load. The
 * QR bitmap is kept in a field, and the save action refuses to run until that bitmap exists.
 */
package com.cg.ztdh.app.activity.setting;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcAccountCredentialBinding;
import com.cg.ztdh.app.util.ImageSaveUtil;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.QrCodeUtil;
import com.cg.ztdh.app.util.ToastUtil;
import com.library.net.bean.PlatFormBack;
import com.library.net.bean.UserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 账号凭证页面
 * 
 * 该页面用于展示用户的账号凭证，包含：
 * - 用户信息（头像、昵称、账号ID）
 * - 二维码（构造 cg:// 协议二维码，包含凭证token）
 * - 官方地址
 * - 图片保存功能
 */
public class AccountCredentialActivity extends BaseActivity<AcAccountCredentialBinding> {

    /**
     * Stays null until a credential has been generated and encoded. The save handler checks it to
     * tell whether the card is complete.
     */
    private Bitmap qrBitmap;
    /**
     * Token returned by the server. It is kept after encoding, but the code shown here reads it
     * only to build the QR content.
     */
    private String credentialToken;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                finish();
            }
        });
        mViewBinding.titleLayout.title.setText("账号凭证");
    }

    @Override
    protected void initView() {
        // 加载用户信息（avatar/nickName/id）
        NetApi.get().getUserInfo(new NetApi.CacheBeanListener<UserInfoBean>() {
            @Override
            public void needUpdate(boolean needUpdate, UserInfoBean bodyBean) {
                // A null profile stops everything here, including credential generation.
                if (bodyBean == null) return;
                // 加载头像
                if (!TextUtils.isEmpty(bodyBean.avatar)) {
                    Glide.with(mContext)
                            .load(bodyBean.avatar)
                            .transform(new CircleCrop())
                            .placeholder(R.drawable.icon_new_head)
                            .error(R.drawable.icon_new_head)
                            .into(mViewBinding.ivHead);
                }
                // 设置昵称
                mViewBinding.tvNickName.setText(bodyBean.nickName != null && !TextUtils.isEmpty(bodyBean.nickName)
                        ? bodyBean.nickName : "橙果用户");
                // 设置账号ID
                mViewBinding.tvAccountId.setText("账号 ID " + bodyBean.id);

                // 拿到用户信息后立即生成凭证
                generateCredential();
            }

            @Override
            public void error(Exception paramException) {
                ToastUtil.showShort(mContext, "用户信息获取失败，请稍后再试");
            }
        }, false);

        // 加载官方地址
        NetApi.get().getPlatformInfo(new NetApi.CacheBeanListener<PlatFormBack>() {
            @Override
            public void needUpdate(boolean needUpdate, PlatFormBack bodyBean) {
                if (bodyBean != null && !TextUtils.isEmpty(bodyBean.officialUrl)) {
                    mViewBinding.tvOfficialUrl.setText("官方地址 " + bodyBean.officialUrl);
                }
            }

            @Override
            public void error(Exception paramException) {
            }
        }, false);

        // 保存按钮点击事件（保存整个凭证卡片）
        mViewBinding.tvSave.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                // Saving before the QR code exists would capture a card with an empty code area,
                // so the user is asked to wait instead.
                if (qrBitmap == null) {
                    ToastUtil.showShort(mContext, "二维码生成中，请稍候");
                    return;
                }
                saveCredentialCard();
            }
        });
    }

    /**
     * 生成账号凭证（返回凭证token），并据此生成二维码
     * 二维码内容: cg://credential?token=xxx
     */
    private void generateCredential() {
        mCompositeDisposable.add(getApiService().generateCredential()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        credentialToken = response.getData();
                        // An empty token on a success response leaves qrBitmap null, so saving
                        // stays blocked.
                        if (!TextUtils.isEmpty(credentialToken)) {
                            qrBitmap = QrCodeUtil.createQRCode("cg://credential?token=" + credentialToken, 400);
                            // A null result from the QR utility leaves the image view unchanged,
                            // and the field stays null.
                            if (qrBitmap != null) {
                                mViewBinding.ivQrCode.setImageBitmap(qrBitmap);
                            }
                        }
                    } else {
                        ToastUtil.showShort(mContext, "凭证生成失败");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                }));
    }

    /**
     * 保存整个凭证卡片截图到相册
     * 使用 Canvas 绘制 View 的截图
     */
    private void saveCredentialCard() {
        View cardView = mViewBinding.llCredentialCard;
        // Before layout a view can measure 0×0, and Bitmap.createBitmap rejects zero width or
        // height, so this check prevents a crash.
        if (cardView == null || cardView.getWidth() == 0 || cardView.getHeight() == 0) {
            ToastUtil.showShort(mContext, "页面未加载完成，请稍候");
            return;
        }

        // 创建 Bitmap 并用 Canvas 绘制 View
        Bitmap bitmap = Bitmap.createBitmap(cardView.getWidth(), cardView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw renders the view and all its children at their current state, including the QR
        // image and profile texts, into the bitmap.
        cardView.draw(canvas);

        // 保存到相册
        ImageSaveUtil.saveAlbum(this, bitmap, Bitmap.CompressFormat.PNG, 100, true);
    }

    /**
     * Left empty because all loading starts in initView.
     */
    @Override
    protected void bodyMethod() {
    }
}
