/*
 * Receives WeChat SDK results and turns them into EventBus posts for the rest of the app. onCreate
 * and onNewIntent pass the launching intent to the shared API from WxManager, which calls back
 * into onResp. onResp branches on the error code and then on the response type. It posts the login
 * code, payment success, cancel or error events. For a share it records the share on the server
 * and, on success, posts "refresh_team". The activity finishes after every response.
 */
package com.cg.ztdh.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.util.DialogManager;
import com.cg.ztdh.app.util.WxManager;
import com.library.net.bean.BaseResponse;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/***
 * 微信回调方法
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler  {

	// 分享返回的消息类型
	private static final int RETURN_MSG_TYPE_SHARE = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
 
		// handleIntent parses the intent and calls onReq or onResp on this activity.
		WxManager.get().getWXApi().handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
 
		// Replacing the stored intent makes getIntent return the newest launch rather than the
		// first one.
		setIntent(intent);
		WxManager.get().getWXApi().handleIntent(intent, this);
	}
 
	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.e("WXEntryActivity", "onResp >>>errCode = " + resp.errCode+"  type:"+resp.getType());

		// In the WeChat SDK, 0 means success and -2 means the user cancelled; every other code is
		// treated as a failure.
		switch (resp.errCode) {
			case 0:
				switch (resp.getType()) {
					case ConstantsAPI.COMMAND_SENDAUTH:
						//拿到了微信返回的code
						String code = ((SendAuth.Resp) resp).code;
						EventBus.getDefault().post(code, "wx_login");
						break;

					case ConstantsAPI.COMMAND_PAY_BY_WX:
						Log.e("WXEntryActivity", "微信支付成功");
						// One payment success produces two events, so payment and VIP listeners
						// each hear about it.
						EventBus.getDefault().post("success", "wx_pay_success");
						EventBus.getDefault().post("success", "vip_success");
						break;
					case RETURN_MSG_TYPE_SHARE:
						WxManager.ShareBean shareBean = DialogManager.get().getCurrentShareBean();
						Log.e("WXEntryActivity","shareBean = "+shareBean);
						if (shareBean!=null){
							Log.e("WXEntryActivity","shareBean = typeId");
							Map<String,Object> params = new HashMap<>();
							params.put("typeId",shareBean.typeId);
							params.put("movieId",shareBean.movieId);
							// The request runs on the io scheduler with no observeOn, so
							// "refresh_team" is posted from that background thread, and a failure
							// posts nothing.
							NetApi.get().getApiService().addShare(params)
									.subscribeOn(Schedulers.io())
									.subscribe(new Consumer<BaseResponse<String>>() { public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
										EventBus.getDefault().post("","refresh_team");
									}},new Consumer<Throwable>() {
										@Override
										public void accept(Throwable throwable) throws Exception {

										}
									}).isDisposed();

						}
					 	break;
				}

				break;
			// Only payment cancellations are reported; cancelled logins and shares post no event.
			case -2:
				if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
					Log.e("WXEntryActivity", "微信支付取消");
					EventBus.getDefault().post("cancel", "wx_pay_cancel");
				}
				break;
			default:
				if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
					Log.e("WXEntryActivity", "微信支付失败, errCode=" + resp.errCode+", errStr="+resp.errStr);
					// A fixed message replaces a null errStr so listeners never receive null.
					EventBus.getDefault().post(resp.errStr == null? "支付失败" : resp.errStr, "wx_pay_error");
				}
				break;
		}

		finish();
	}
}
