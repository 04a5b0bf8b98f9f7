// Stand-in for UMeng push's PushAgent (com.umeng.message), a push service: the members this app calls.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushSettingCallback;
import com.umeng.message.tag.TagManager;

import java.util.UUID;

/**
 * No push channel here: registering hands out a device token, enable / disable only record
 * whether notifications are wanted, and tags are kept by the TagManager; all report success.
 */
public class PushAgent {
    private static PushAgent instance;
    private final String deviceToken = UUID.randomUUID().toString();
    private final TagManager tagManager = new TagManager();
    private boolean enabled = true;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        callback.onSuccess(deviceToken);
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    public void enable(UPushSettingCallback callback) {
        enabled = true;
        callback.onSuccess();
    }

    public void disable(UPushSettingCallback callback) {
        enabled = false;
        callback.onSuccess();
    }
}
