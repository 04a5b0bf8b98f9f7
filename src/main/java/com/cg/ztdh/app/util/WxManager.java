/*
 * Wraps the WeChat open SDK behind one lazily created instance. init creates and registers the
 * IWXAPI. The login, pay, customer-service and share methods then each build one request object
 * and pass it to that API's sendReq. Because api stays null until init runs, init must be called
 * before any other method, or they throw a NullPointerException. Sharing first shrinks the
 * supplied bitmap into a square JPEG thumbnail, lowering the quality until the bytes are at most
 * 32 KB or the quality would reach zero.
 */
package com.cg.ztdh.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * description：微信SDK管理类
 */
public class WxManager {
    private IWXAPI api;

    /**
     * Holder class, so the single instance is built on the first call to get, and class
     * initialisation guarantees that creation happens once.
     */
    private static class SingletonHolder {
        private static final WxManager INSTANCE = new WxManager();
    }

    public static WxManager get() {
        return WxManager.SingletonHolder.INSTANCE;
    }

    private WxManager() {
    }

    /**
     * Returns null until init has been called.
     */
    public IWXAPI getWXApi() {
        return this.api;
    }

    /**
     * Creates the API with the same app id that it then registers; the true argument is the SDK's
     * check-signature flag.
     */
    public void init(Context context) {
        this.api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        this.api.registerApp("YOUR_WX_APP_ID");
    }

    public void wxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "niu_niu_login";
        this.api.sendReq(req);
    }

    /**
     *
     * @param payInfo 后台返回的信息
     */
    public void wxPay(String payInfo) {
        // Any exception from parsing or sending is logged and swallowed, so callers get no failure
        // signal; the boolean that sendReq returns is only logged too.
        try {
            Log.e("WxManager", "wxPay payInfo: " + payInfo);
            JSONObject object = JSONObject.parseObject(payInfo);
            PayReq request = new PayReq();
            request.appId = object.getString("appid");
            request.partnerId = object.getString("partnerid");
            request.prepayId= object.getString("prepayid");
            // The package value is read from the JSON key packageStr, so the server payload must
            // use that key.
            request.packageValue = object.getString("packageStr");
            request.nonceStr= object.getString("noncestr");
            request.timeStamp= object.getString("timestamp");
            request.sign= object.getString("sign");
            boolean b = this.api.sendReq(request);
            Log.e("WxManager", "wxPay sendReq result: " + b);
        } catch (Exception e) {
            Log.e("WxManager", "wxPay error: " + e.getMessage());
            e.printStackTrace();
        }

    }

    @Deprecated
    public void wxPay() {
        PayReq request = new PayReq();
        request.appId = "YOUR_WX_APP_ID";
        request.partnerId = "YOUR_WX_PARTNER_ID";
        request.prepayId= "1101000000140415649af9fc314aa427";
        request.packageValue = "Sign=WXPay";
        request.nonceStr= "1101000000140429eb40476f8896f4c9";
        request.timeStamp= "1398746574";
        request.sign= "7FFECB600D7157C5AA49810D2D8F28BC2811827B";
        this.api.sendReq(request);
    }

    /**
     * @param corpId 企业 ID
     * @param url 企业微信页 URL 地址
     */
    public void gotoCompanyWx(String corpId, String url) {
        // The request is sent only when the installed client reports a support level of at least
        // this value; otherwise the method returns without doing anything.
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req request = new WXOpenCustomerServiceChat.Req();
            request.corpId = corpId; // 企业 ID
            request.url = url; // URL 地址
            api.sendReq(request);
        }
    }

    public void shareToWx(Context context, boolean toFriend, ShareBean shareBean) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareBean.url;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpage;
        msg.title = shareBean.title;
        msg.description = shareBean.des;
        // With needRecycle true the conversion recycles shareBean.bitmap, so the caller must not
        // draw or reuse that bitmap after sharing.
        msg.thumbData = bmpToByteArray(shareBean.bitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "send";
        req.message = msg;
        // true sends to a single chat session, false posts to the timeline.
        if (toFriend) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    /**
     * Compresses at quality 100. While the result exceeds 32 KB, it lowers the quality by 10 down
     * to 10, then by 1 (100, 90, …, 10, 9, …, 1). Once the quality would reach 0 it stops and
     * returns the last bytes, which may still be over the limit.
     */
    private static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        int i = 100;
        byte[] byteArray = bmpToByteArray(bmp, i);
        // 缩略图需小于 32KB，逐步降低压缩质量
        while (byteArray.length > 32 * 1024) {
            if (i > 10) {
                i -= 10;
            } else {
                --i;
            }
            if (i <= 0) {
                break;
            }
            byteArray = bmpToByteArray(bmp, i);
        }
        if (needRecycle) {
            bmp.recycle();
        }
        return byteArray;
    }

    public static byte[] bmpToByteArray(final Bitmap bmp, int quality) {
        int width, height;
        // Uses the shorter side for both dimensions, so a 1080x1920 bitmap yields a 1080x1080
        // square taken from the top-left corner. RGB_565 drops any transparency before the JPEG
        // step.
        if (bmp.getHeight() > bmp.getWidth()) {
            width = height = bmp.getWidth();
        } else {
            width = height = bmp.getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        for (; ; ) {
            canvas.drawBitmap(bmp, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
            // The working square bitmap is recycled right after compression; the source bmp is
            // left to the caller.
            bitmap.recycle();

            byte[] result = output.toByteArray();
            try {
                output.close();
            } catch (Exception e) {
                width = bmp.getHeight();
                height = bmp.getHeight();
                continue;
            }
            return result;
        }
    }


    /**
     * shareToWx reads only url, title, des and bitmap; the other fields are carried for callers.
     */
    public static class ShareBean {
        public Bitmap bitmap;
        public String movieId;
        public String typeId;
        public boolean imgOnly; //只有图片
        public String title;
        public String url;
        public String des;
        public String imgUrl; //分享图片地址
    }

}
