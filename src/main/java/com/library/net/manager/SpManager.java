/*
 * Persists app state in a caller-supplied SharedPreferences through static save, get and clear
 * helpers, each tied to one fixed key. Plain strings, ints and booleans are stored directly.
 * Config beans and banner lists are turned into JSON with Gson on save and parsed back on read.
 * Most clear helpers overwrite with an empty string or zero rather than removing the key, so
 * getters give the same result as for a key never written. The class holds no state, so saves and
 * reads only match when callers pass the same preferences instance.
 */
package com.library.net.manager;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.PlatFormBack;
import com.library.net.bean.RecommendBannerBack;
import com.library.net.bean.SwitchConfig;
import com.library.net.bean.TaskConfigBean;
import com.library.net.bean.TaskIdsBack;
import com.library.net.bean.WithdrawalConfig;

import java.util.List;

public class SpManager {

    private static final String TAG = "SpManager";

    /**
     * Preferences keys, one per stored value; the rank and home banner lists live under
     * rankListImg and homeListImg.
     */
    private static final String login_user = "login_user";
    private static final String login_header_token = "login_header_token";

    private static final String union_search_history = "union_search_history";

    private static final String agree_agreement = "agree_agreement";
    private static final String userType = "userType";
    private static final String configBean = "configBean";
    private static final String configIds = "configIds";
    private static final String shareUrl = "shareUrl";
    private static final String filing = "filing";
    private static final String homeListImg = "homeListImg";
    private static final String rankListImg = "rankListImg";
    private static final String visitor_token = "visitor_token";
    private static final String platFormBack = "platFormBack";
    private static final String playerFactory = "playerFactory";
    private static final String switchConfig = "switchConfig";
    private static final String withdrawalConfig = "withdrawalConfig";
    private static final String typeId = "typeId";
    private static final String picConfigIds = "picConfigIds";

    public static void saveUserType(SharedPreferences sharedPreferences, int i) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(userType, i);
        editor.apply();
    }

    /**
     * Returns 0 both when nothing was saved and after clearUserType, so a stored 0 cannot be told
     * apart from an unset value.
     */
    public static int getUserType(SharedPreferences sharedPreferences) {
        return sharedPreferences.getInt(userType, 0);
    }

    /**
     * Writes 0 instead of removing the key, which getUserType reports the same as an absent value.
     */
    public static void clearUserType(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(userType, 0);
        editor.apply();
    }

    public static void saveConfig(SharedPreferences sharedPreferences, TaskConfigBean aPPConfigBack) {
        String s = new Gson().toJson(aPPConfigBack);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(configBean, s);
        editor.apply();
    }

    /**
     * An empty stored string, left by clearConfig or by never saving, makes Gson return null, so
     * callers must handle a null bean.
     */
    public static TaskConfigBean getConfig(SharedPreferences sharedPreferences) {
        String ss = sharedPreferences.getString(configBean, "");
        return new Gson().fromJson(ss, TaskConfigBean.class);
    }

    /**
     * Stores an empty string, so getConfig yields null afterwards.
     */
    public static void clearConfig(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(configBean, "");
        editor.apply();
    }

    public static void saveConfigIds(SharedPreferences sharedPreferences, TaskIdsBack taskIdsBack) {
        String s = new Gson().toJson(taskIdsBack);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(configIds, s);
        editor.apply();
    }

    /**
     * Same JSON round trip as getConfig under its own key; null when nothing is stored or after
     * clearConfigIds.
     */
    public static TaskIdsBack getConfigIds(SharedPreferences sharedPreferences) {
        String ss = sharedPreferences.getString(configIds, "");
        return new Gson().fromJson(ss, TaskIdsBack.class);
    }

    public static void clearConfigIds(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(configIds, "");
        editor.apply();
    }

    public static void saveShareUrl(SharedPreferences sharedPreferences, String s) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(shareUrl, s);
        editor.apply();
    }

    /**
     * Trimmed on read, so whitespace saved around the URL is dropped; an unset or cleared value
     * gives "".
     */
    public static String getShareUrl(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(shareUrl, "").trim();

    }

    public static void clearShareUrl(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(shareUrl, "");
        editor.apply();
    }

    public static void saveFiling(SharedPreferences sharedPreferences, String s) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(filing, s);
        editor.apply();
    }

    public static String getFiling(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(filing, "").trim();

    }

    public static void clearFiling(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(filing, "");
        editor.apply();
    }

    public static void saveTypeId(SharedPreferences sharedPreferences, String s) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(typeId, s);
        editor.apply();
    }

    /**
     * Same trimmed read as getShareUrl; returns "" when unset or cleared.
     */
    public static String getTypeId(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(typeId, "").trim();

    }

    public static void clearTypeId(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(typeId, "");
        editor.apply();
    }

    public static void saveLoginUser(SharedPreferences sharedPreferences, String s) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(login_user, s);
        editor.apply();
    }

    public static void clearLoginUser(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(login_user, "");
        editor.apply();
    }

    /**
     * Trimmed like the other string getters; "" after clearLoginUser or when never saved.
     */
    public static String getLoginUser(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(login_user, "").trim();
    }

    public static void saveVisitorToken(SharedPreferences sharedPreferences, String s) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(visitor_token, s);
        editor.apply();
    }

    public static void clearVisitorToken(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(visitor_token, "");
        editor.apply();
    }

    public static String getVisitorToken(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(visitor_token, "").trim();
    }

    public static void saveLoginToken(SharedPreferences sharedPreferences, String s) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(login_header_token, s);
        editor.apply();
    }

    /**
     * Uses commit rather than apply, so the cleared token reaches storage synchronously before
     * this method returns.
     */
    public static void clearLoginToken(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(login_header_token, "");
        editor.commit();
    }

    public static String getLoginHeaderToken(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(login_header_token, "").trim();
    }

    /**
     * Reads the raw token without trimming, so any non-empty stored value counts as logged in, and
     * only an absent or empty token returns false. The log line records only whether a token is
     * present, never the token itself.
     */
    public static boolean isLogin(SharedPreferences sharedPreferences) {
        String loginHeaderToken = sharedPreferences.getString(login_header_token, "");
        Log.e(TAG, "loginHeaderToken present = " + !TextUtils.isEmpty(loginHeaderToken));
        if (!TextUtils.isEmpty(loginHeaderToken)) {
            return true;
        }
        return false;
    }

    public static String getUnionSearchHistory(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(union_search_history, "");
    }

    // Entries are kept as a single ';'-separated string
    public static void saveUnionSearchHistory(SharedPreferences sharedPreferences, String s) {
        // History is read before the empty check; an empty s returns early and leaves it
        // unchanged. Example: stored "a" plus s "b" gives "a;b", while stored "" plus s "a" gives
        // "a" with no leading separator. Repeated entries are appended again, and the string has
        // no size limit.
        String unionSearchHistory = getUnionSearchHistory(sharedPreferences);
        if (TextUtils.isEmpty(s)) return;
        if (!TextUtils.isEmpty(unionSearchHistory)) {
            unionSearchHistory = unionSearchHistory + ";";
        }
        unionSearchHistory = unionSearchHistory + s;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(union_search_history, unionSearchHistory);
        editor.apply();
    }

    /**
     * Removes the key entirely, after which getUnionSearchHistory returns "".
     */
    public static void removeUnionSearchHistory(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(union_search_history);
        editor.apply();
    }

    public static void saveAppAgreementState(SharedPreferences sharedPreferences, boolean b) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(agree_agreement, b);
        editor.apply();
    }

    /**
     * Defaults to false when never saved or after clearAll.
     */
    public static boolean getAppAgreementState(SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean(agree_agreement, false);
    }

    /**
     * Wipes every key in this preferences file, including tokens, agreement state, search history
     * and permission flags written by savePermissionState.
     */
    public static void clearAll(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }

    // Each permission name is stored as its own boolean key
    public static void savePermissionState(SharedPreferences sharedPreferences, List<String> list) {
        // Permission names become keys in the same file as the fixed keys above, and only true is
        // ever written; an empty list writes nothing.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (int i = 0; i < list.size(); i++) {
            editor.putBoolean(list.get(i), true);
            editor.apply();
        }
    }

    /**
     * Returns false for any name never passed to savePermissionState.
     */
    public static boolean getPermissionState(SharedPreferences sharedPreferences, String permissionString) {
        return sharedPreferences.getBoolean(permissionString, false);
    }

    /**
     * Reads the list saved by saveRandTopBeans; an empty stored string gives null rather than an
     * empty list. The TypeToken keeps the element type, so Gson builds CheckTypeBack objects
     * instead of generic maps.
     */
    public static List<CheckTypeBack> getRandTopBeans(SharedPreferences sharedPreferences) {
        String s = sharedPreferences.getString(rankListImg, "");
        List<CheckTypeBack> checkTypeBacks = new Gson().fromJson(s, new TypeToken<List<CheckTypeBack>>() {
        }.getType());
        return checkTypeBacks;
    }

    /**
     * Stores the whole list as one JSON array string under rankListImg, replacing any earlier
     * list.
     */
    public static void saveRandTopBeans(SharedPreferences sharedPreferences, List<CheckTypeBack> baseListBeans_live) {
        String listBase64Str = new Gson().toJson(baseListBeans_live);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(rankListImg, listBase64Str);
        editor.apply();
    }

    /**
     * Same as getRandTopBeans but for RecommendBannerBack under homeListImg; null when nothing was
     * saved.
     */
    public static List<RecommendBannerBack> getHomeTopBeans(SharedPreferences sharedPreferences) {
        String s = sharedPreferences.getString(homeListImg, "");
        List<RecommendBannerBack> mApp = new Gson().fromJson(s, new TypeToken<List<RecommendBannerBack>>() {
        }.getType());
        return mApp;
    }

    public static void saveHomeTopBeans(SharedPreferences sharedPreferences, List<RecommendBannerBack> baseListBeans_live) {
        String listBase64Str = new Gson().toJson(baseListBeans_live);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(homeListImg, listBase64Str);
        editor.apply();
    }

    /**
     * Qualified with SpManager because the parameter shadows the key constant of the same name,
     * and the bare name would mean the bean.
     */
    public static void savePlatFormBack(SharedPreferences sharedPreferences, PlatFormBack platFormBack) {
        String s = new Gson().toJson(platFormBack);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SpManager.platFormBack, s);
        editor.apply();
    }

    /**
     * No parameter shadows the key here, so the bare name is the constant; the result is null when
     * nothing is stored.
     */
    public static PlatFormBack getPlatFormBack(SharedPreferences sharedPreferences) {
        String ss = sharedPreferences.getString(platFormBack, "");
        return new Gson().fromJson(ss, PlatFormBack.class);
    }

    /**
     * getPlayerFactory returns 0 when this was never saved.
     */
    public static void savePlayerFactory(SharedPreferences sharedPreferences, int i) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(playerFactory, i);
        editor.apply();
    }

    public static int getPlayerFactory(SharedPreferences sharedPreferences) {
        return sharedPreferences.getInt(playerFactory, 0);
    }

    /**
     * Qualified for the same shadowing reason as in savePlatFormBack.
     */
    public static void saveSwitchConfig(SharedPreferences sharedPreferences, SwitchConfig switchConfig) {
        String s = new Gson().toJson(switchConfig);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SpManager.switchConfig, s);
        editor.apply();
    }

    public static SwitchConfig getSwitchConfig(SharedPreferences sharedPreferences) {
        String ss = sharedPreferences.getString(switchConfig, "");
        return new Gson().fromJson(ss, SwitchConfig.class);
    }

    /**
     * Qualified because the parameter shadows the withdrawalConfig key constant.
     */
    public static void saveWithdrawalConfig(SharedPreferences sharedPreferences, WithdrawalConfig withdrawalConfig) {
        String s = new Gson().toJson(withdrawalConfig);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SpManager.withdrawalConfig, s);
        editor.apply();
    }

    public static WithdrawalConfig getWithdrawalConfig(SharedPreferences sharedPreferences) {
        String ss = sharedPreferences.getString(withdrawalConfig, "");
        return new Gson().fromJson(ss, WithdrawalConfig.class);
    }

    /**
     * Uses the same TaskIdsBack type as saveConfigIds but its own key, so the two id sets are kept
     * apart.
     */
    public static void savePicConfigIds(SharedPreferences sharedPreferences, TaskIdsBack taskIdsBack) {
        String s = new Gson().toJson(taskIdsBack);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(picConfigIds, s);
        editor.apply();
    }

    /**
     * Null when nothing is saved; within this class only clearAll resets this key.
     */
    public static TaskIdsBack getPicConfigIds(SharedPreferences sharedPreferences) {
        String ss = sharedPreferences.getString(picConfigIds, "");
        return new Gson().fromJson(ss, TaskIdsBack.class);
    }
}
