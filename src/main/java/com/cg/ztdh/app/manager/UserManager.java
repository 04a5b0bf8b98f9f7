/*
 * Reads and writes the signed-in user's profile fields, token and related values in the app's
 * default SharedPreferences. The singleton holds no state, so each method takes a Context and
 * opens the preferences itself. Values written here are visible to any code that uses the same
 * default preferences.
 */
package com.cg.ztdh.app.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.library.net.bean.AppUser;
import com.library.net.manager.SpManager;

import java.util.Map;

public class UserManager {

    private static UserManager userManager;

    private UserManager() {
    }

    /**
     * Lazy and unsynchronized; because the object has no fields, an extra instance created by a
     * race would behave the same.
     */
    public static UserManager getInstance() {
        if (userManager == null) {
            userManager = new UserManager();
        }
        return userManager;
    }

    //保存授权登录数据
    public void saveLoginUser(Context mContext, Map<String, String> map) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("nickname", map.get("name"));
        // Gender maps to "1" only for exactly "男". Any other or missing value, null included,
        // becomes "2".
        editor.putString("sex", "男".equals(map.get("gender")) ? "1" : "2");
        editor.putString("headimgurl", map.get("profile_image_url"));
        // apply() writes to disk asynchronously, so the method returns before the write finishes.
        editor.apply();
    }

    //获取本地用户信息
    public AppUser getLoginUser(Context mContext) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        AppUser user = new AppUser();
        return user;
    }

    //保存用户token
    public void saveUserToken(Context mContext, String token) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("api_token", token);
        editor.apply();
    }

    //获取用户id
    public String getUserId(Context mContext) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Each getter falls back to "" when its key was never stored, so callers test for an empty
        // string rather than null.
        String uid = sharedPreferences.getString("uid", "");
        return uid;
    }

    //获取用户token
    public String getToken(Context mContext) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        String token = sharedPreferences.getString("api_token", "");
        return token;
    }

    //获取用户定位信息
    public String getUserLatLng(Context mContext, String key) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sharedPreferences.getString(key, "");
    }

    //获取本机邀请码
    public String getUserInviteCode(Context mContext) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sharedPreferences.getString("invite_code", "");
    }

    /**
     * 是否登录
     */
    public boolean isLogin(Context mContext) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Login state is decided by SpManager from these same default preferences.
        return SpManager.isLogin(sharedPreferences);
    }
}
