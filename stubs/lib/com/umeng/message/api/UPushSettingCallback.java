// Stand-in for UMeng push's UPushSettingCallback (com.umeng.message.api), a push service: the members this app calls.
package com.umeng.message.api;

public interface UPushSettingCallback {
    void onSuccess();

    void onFailure(String errCode, String errDesc);
}
