/*
 * Shows a customer-service contact: a copyable text handle and a QR code built from platform info
 * loaded through NetApi. getPlatformInfo can hand back a bean at once, which is shown right away,
 * and its needUpdate callback can later replace it. updateQrcode fills the handle text, the code
 * field and the QR image from formBack. Copying works only after code is set. Long-pressing the
 * code area asks for permission with request code 11, then saves that area's drawing cache to the
 * album.
 */
package com.cg.ztdh.app.activity.setting;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.cg.ztdh.app.app.PermissionManager;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcCustomerserviceBinding;
import com.cg.ztdh.app.util.ImageSaveUtil;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.QrCodeUtil;
import com.cg.ztdh.app.util.ToastUtil;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.library.net.bean.PlatFormBack;
import com.library.net.util.ADKSystemUtils;

/**
 * 客服界面
 */
public class CustomerServiceActivity extends BaseActivity<AcCustomerserviceBinding> {
	/**
	 * Platform bean that updateQrcode reads; it is set from the value getPlatformInfo returns or
	 * from a later needUpdate bean.
	 */
	private PlatFormBack formBack;
	private String code;
	/**
	 * Last generated QR bitmap; it is kept so ivCode keeps a reference to it.
	 */
	private Bitmap bitmap;

	/**
	 * Stays true until a bean has been displayed, so network errors raise a toast only while the
	 * screen has no data.
	 */
	private boolean needShowError = true;

	@Override
	protected void initHeadView(Bundle savedInstanceState) {
		MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
		mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
			@Override
			public void click(View v) {
				finish();
			}
		});
		mViewBinding.titleLayout.title.setText("联系客服");
		mViewBinding.tvCopy.setOnClickListener(new OnClickListenerImpl() {
			@Override
			public void click(View v) {
				//点击复制
				if (code == null) {
					return;
				}
				ADKSystemUtils.copyString(mContext, code);
				ToastUtil.showShort(mContext, "复制成功");
			}
		});
		mViewBinding.codeLl.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				//长按保存
				PermissionManager.getInstance().requestPermission(CustomerServiceActivity.this, 11, new PermissionManager.PermissionResultListener() {
					@Override
					public void onGranted() {
						// getDrawingCache only returns a rendered bitmap of codeLl once caching is
						// enabled, so this must come first.
						mViewBinding.codeLl.setDrawingCacheEnabled(true);
						ImageSaveUtil.saveAlbum(CustomerServiceActivity.this,
								mViewBinding.codeLl.getDrawingCache(), Bitmap.CompressFormat.PNG, 50, true);
						ToastUtil.showShort(CustomerServiceActivity.this, "已保存");
					}

					@Override
					public void onReject() {
						ToastUtil.showLong(CustomerServiceActivity.this, "无存储权限，该功能无法使用");
					}
				});

				return false;
			}
		});
		new GenericDraweeHierarchyBuilder(mContext.getResources())
				.setRoundingParams(RoundingParams.asCircle());
	}

	private void save() {
		PermissionManager.getInstance().requestPermission(mActivity, 11, new PermissionManager.PermissionResultListener() {
			@Override
			public void onGranted() {
				Context context = mContext;
				ImageSaveUtil.saveAlbum(context, screenShot(CustomerServiceActivity.this), Bitmap.CompressFormat.PNG, 50, true);
			}

			@Override
			public void onReject() {
				ToastUtil.showLong(mContext, "无存储权限，该功能无法使用");
			}
		});
	}

	/**
	 * 截屏
	 */
	public Bitmap screenShot(Activity attachActivity) {
		// Caches the whole decor view, so the bitmap covers the full window rather than one child
		// view.
		View vw = attachActivity.getWindow().getDecorView();
		vw.setDrawingCacheEnabled(true);
		return vw.getDrawingCache();
	}

	@Override
	protected void bodyMethod() {
		// Runs the platform fetch when the screen body is set up.
		getPlatform();
	}

	/**
	 * 获取平台信息
	 */
	private void getPlatform() {
		// Whatever getPlatformInfo returns right away is stored here, and the listener below may
		// replace it later.
		formBack = NetApi.get().getPlatformInfo(new NetApi.BaseCacheBeanListener<PlatFormBack>() {
			@Override
			public void needUpdate(boolean needUpdate, PlatFormBack bean) {
				super.needUpdate(needUpdate, bean);
				// Only a bean flagged as changed replaces formBack and redraws, so an identical
				// refresh leaves the view alone.
				if (needUpdate) {
					formBack = bean;
					updateQrcode();
				}
			}

			@Override
			public void error(Exception e) {
				if (needShowError) {
					ToastUtil.showShort(mContext, e.getMessage());
				}
			}
		}, false);
		// A bean is already available, so show it now and mute later error toasts because the
		// screen already has content.
		if (formBack != null) {
			needShowError = false;
			updateQrcode();
		}
	}

	/**
	 * Reads the formBack field and assumes it is non-null. Sets code, which the copy button
	 * copies, so copying before this runs does nothing.
	 */
	private void updateQrcode(){
		mViewBinding.tvWechat.setText("客服微信    " + formBack.customer);
		code = formBack.customer;
		// Without an image string the QR view is left as it was.
		if (formBack.customerImg != null) {
			// Encodes the customerImg string into a QR bitmap, passing 250 as the size.
			bitmap = QrCodeUtil.createQRCode(formBack.customerImg, 250);
			mViewBinding.ivCode.setImageBitmap(bitmap);
		}
	}

	@Override
	protected void initView() {

	}
}
