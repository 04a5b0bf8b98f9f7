// Stand-in for UMeng push's UPushRegisterCallback (com.umeng.message.api), a push service: the members this app calls.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
