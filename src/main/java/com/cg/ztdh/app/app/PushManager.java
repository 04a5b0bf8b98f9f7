package com.cg.ztdh.app.app;

import android.content.Context;
import android.util.Log;

import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

/**
 * Registers the device for push and tags it with the user, so pushes can go to one user or to
 * VIP / non-VIP users.
 */
public class PushManager {
    private static final String TAG = "PushManager";
    private static final String TAG_VIP = "vip";
    private static final String TAG_NORMAL = "normal";
    private static PushManager instance;

    public static PushManager get() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void register(Context context) {
        PushAgent.getInstance(context).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "register success, deviceToken: " + deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Log.e(TAG, "register failure: " + errCode + " " + errDesc);
            }
        });
    }

    /**
     * Tags the device with userTag and with "vip" (isVip 1) or "normal", removing the other one.
     */
    public void setTag(String userTag, int isVip) {
        PushAgent pushAgent = PushAgent.getInstance(App.instance);
        String vipTag = isVip == 1 ? TAG_VIP : TAG_NORMAL;
        String oldVipTag = isVip == 1 ? TAG_NORMAL : TAG_VIP;
        pushAgent.getTagManager().deleteTags((isSuccess, result) ->
                Log.i(TAG, "deleteTags " + oldVipTag + ": " + isSuccess), oldVipTag);
        pushAgent.getTagManager().addTags((isSuccess, result) ->
                Log.i(TAG, "addTags " + userTag + ", " + vipTag + ": " + isSuccess), userTag, vipTag);
    }
}
