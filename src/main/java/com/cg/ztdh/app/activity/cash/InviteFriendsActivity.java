/*
 * Runs an invitation screen that shows the user's invite code, a poster background, a QR code for
 * a personal share link and an invite count, and lets the user copy the link or save the poster to
 * the album. The invite code comes first from cached user info in initView and then from a server
 * call in bodyMethod. Platform info supplies the base share URL and the poster image. Both async
 * results call tryBuildShareUrlAndQr, which does nothing until platform info with a share URL is
 * present, so the later of the two builds the final link. The QR bitmap is encoded on a background
 * thread, and saveQRCode needs it to be ready.
 */
package com.cg.ztdh.app.activity.cash;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcInviteFriendsBinding;
import com.cg.ztdh.app.util.ADKDisplayUtil;
import com.cg.ztdh.app.util.ImageSaveUtil;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.QrCodeUtil;
import com.cg.ztdh.app.util.ToastUtil;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.PlatFormBack;
import com.library.net.bean.UserInfoBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InviteFriendsActivity extends BaseActivity<AcInviteFriendsBinding> {

    /**
     * Full link with the invite code appended; null until platform info arrives, and the copy
     * button checks it.
     */
    private String shareUrl;
    private String inviteCode;
    /**
     * Set only on the UI thread, and only for the current shareUrl; null means saving is not yet
     * possible.
     */
    private Bitmap qrBitmap;
    /**
     * Latest non-null platform result; its shareUrl is the base that the invite code is appended
     * to.
     */
    private PlatFormBack platFormBack;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });

        mViewBinding.titleLayout.title.setText("分享邀请");

        mViewBinding.titleLayout.rightTv.setVisibility(View.VISIBLE);
        mViewBinding.titleLayout.rightTv.setText("邀请记录");
        mViewBinding.titleLayout.rightTv.setTextColor(0xFF999999);
        mViewBinding.titleLayout.rightTv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Intent intent = new Intent(mContext, InviteRecordActivity.class);
                startActivity(intent);
            }
        });

        // 保存二维码按钮
        mViewBinding.tvSaveQr.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                saveQRCode();
            }
        });

        // 复制链接按钮
        mViewBinding.tvCopyLink.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Empty until platform info with a share URL has arrived, so an early tap only
                // shows a wait toast.
                if (!TextUtils.isEmpty(shareUrl)) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(shareUrl);
                    ToastUtil.showShort(mContext, "邀请链接已复制");
                } else {
                    ToastUtil.showShort(mContext, "链接获取中，请稍候");
                }
            }
        });
    }

    @Override
    protected void initView() {
        // 尝试从本地缓存获取邀请码
        UserInfoBean userInfo = NetApi.get().getCacheUserInfo();
        // Shows the cached code at once so the screen is not blank while the server call in
        // bodyMethod runs; that call may replace it.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.recommend)) {
            inviteCode = userInfo.recommend;
            mViewBinding.tvInviteCode.setText(inviteCode);
        }
    }

    @Override
    protected void bodyMethod() {
        // 加载平台信息（分享链接、海报背景）
        NetApi.get().getPlatformInfo(new NetApi.CacheBeanListener<PlatFormBack>() {
            @Override
            public void needUpdate(boolean needUpdate, PlatFormBack result) {
                // A null result is ignored, leaving any earlier link and QR code in place.
                if (result != null) {
                    platFormBack = result;
                    // 加载海报背景图片
                    if (!TextUtils.isEmpty(result.shareImg)) {
                        Glide.with((Context) mContext).load(result.shareImg).into(mViewBinding.ivPosterBg);
                    }
                    // 生成二维码
                    tryBuildShareUrlAndQr();
                }
            }

            @Override
            public void error(Exception e) {
                // On failure only a toast appears; shareUrl stays empty, so no QR code is shown
                // and copy and save keep reporting that they are not ready.
                ToastUtil.showShort(mContext, "信息获取失败");
            }
        }, false);

        // 从服务器获取邀请码
        getApiService().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collects the subscription in mCompositeDisposable with the other
                        // requests of this screen.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<UserInfoBean> response) {
                        // Only code 200 with data counts; an empty recommend keeps the cached code
                        // and does not rebuild the link.
                        if (response.getCode() == 200 && response.getData() != null) {
                            UserInfoBean userInfo = response.getData();
                            if (!TextUtils.isEmpty(userInfo.recommend)) {
                                inviteCode = userInfo.recommend;
                                mViewBinding.tvInviteCode.setText(inviteCode);
                                // 尝试生成二维码
                                tryBuildShareUrlAndQr();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the cached code, if any, stays on screen.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        // 获取邀请总数
        getInviteCount();
    }

    /**
     * 尝试生成分享链接和二维码
     */
    private void tryBuildShareUrlAndQr() {
        // Without platform info or with an empty base URL nothing is built, and shareUrl keeps its
        // previous value.
        if (platFormBack != null && !TextUtils.isEmpty(platFormBack.shareUrl)) {
            // 拼接邀请码到分享链接
            String baseUrl = platFormBack.shareUrl;
            if (!TextUtils.isEmpty(inviteCode)) {
                // Example: base "s" and code "7K3" give "s?recommend=7K3".
                shareUrl = baseUrl + "?recommend=" + inviteCode;
            } else {
                // With no code yet the plain base URL is still encoded, and a later code triggers
                // a rebuild.
                shareUrl = baseUrl;
            }
            generateQRCode();
        }
    }

    /**
     * 生成二维码
     */
    private void generateQRCode() {
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        // QR encoding runs off the main thread. Only storing and setting the image is posted back
        // to the UI thread. The 180dp size is converted to pixels for this screen.
        final String url = shareUrl;
        new Thread(() -> {
            int qrSize = ADKDisplayUtil.dip2px(mContext, 180.0F);
            Bitmap bitmap = QrCodeUtil.createQRCode(url, qrSize);
            // A null bitmap from the encoder leaves the image and qrBitmap unchanged.
            if (bitmap != null) {
                runOnUiThread(() -> {
                    // Drops a stale result: if the platform callback encoded the bare URL and the
                    // invite code then produced a new shareUrl, the older thread finishing late
                    // cannot overwrite the newer image.
                    if (url.equals(shareUrl)) {
                        qrBitmap = bitmap;
                        mViewBinding.ivQrcode.setImageBitmap(qrBitmap);
                    }
                });
            }
        }).start();
    }

    /**
     * 保存二维码到相册
     */
    private void saveQRCode() {
        // Saving is blocked until a QR bitmap exists, so the poster snapshot always includes a
        // code.
        if (qrBitmap == null) {
            ToastUtil.showShort(mContext, "二维码生成中，请稍候");
            return;
        }
        // 获取海报区域的完整截图
        Bitmap posterBitmap = getViewBitmap(mViewBinding.flPoster);
        new Thread(() -> {
            if (posterBitmap != null) {
                ImageSaveUtil.saveAlbum(mContext, posterBitmap, Bitmap.CompressFormat.PNG, 100, false);
            } else {
                // 如果截图失败，直接保存二维码
                ImageSaveUtil.saveAlbum(mContext, qrBitmap, Bitmap.CompressFormat.PNG, 100, false);
            }
        }).start();
    }

    /**
     * 将View转换为Bitmap
     */
    private Bitmap getViewBitmap(View view) {
        if (view == null) {
            return null;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // A view that has not been laid out reports zero size, and returning null triggers the
        // QR-only fallback.
        if (width <= 0 || height <= 0) {
            return null;
        }
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1500 poster takes about 6.5 MB.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 获取邀请统计
     */
    private void getInviteCount() {
        // Fills in the invite total once; errors are only logged and leave the existing text.
        mCompositeDisposable.add(getApiService().getFundInvitateTotal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 200 && response.getData() != null) {
                        mViewBinding.tvInviteCount.setText(String.valueOf(response.getData().inviteCount));
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }
}
