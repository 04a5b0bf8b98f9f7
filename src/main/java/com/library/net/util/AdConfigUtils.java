/*
 * Resolves an ad setting from a task configuration. The ad type flag picks a type entry, the page
 * flag picks a page entry under it, and the user's level plus VIP state picks one user entry,
 * whose value or page id is returned. Both methods walk the same three nested lists. An exception
 * is logged and turns into the default, "-1" for getAdConfig and 0 for getVideoUserPageId. The
 * constants are the flag strings callers pass in.
 */
package com.library.net.util;

import android.util.Log;

import com.library.net.bean.TaskConfigBean;
import com.library.net.bean.UserInfoBean;

import java.util.List;

public class AdConfigUtils {
    public static String OPEN = "OPEN";
    public static String COMIC_INFO = "COMIC_INFO";
    public static String BANNER = "BANNER";
    public static String MOVIE_PLAYER = "MOVIE_PLAYER";
    public static String CMOIC_INSERT = "CMOIC_INSERT";
    public static String NOVEL_INFO = "NOVEL_INFO";
    public static String SHORT_BTN = "SHORT_BTN";
    public static String NOVEL_INSERT = "NOVEL_INSERT";
    public static String APP_INSERT = "APP_INSERT";
    public static String SHORT_INSERT = "SHORT_INSERT";
    public static String OPEN_APP_ID = "OPEN_APP_ID";
    public static String INDEX = "INDEX";
    public static String SEARCH = "SEARCH";
    public static String FLOW_AD_ID = "FLOW_AD_ID";
    public static String HISTORY = "HISTORY";
    public static String WELFARE_AD = "WELFARE_AD";
    public static String STOP = "STOP";
    public static String COLLECT = "COLLECT";
    public static String INDEX_FLOW_AD = "INDEX_FLOW_AD";
    public static String START_UP = "START_UP";
    public static String EVERY_EPISODE_PAGE = "EVERY_EPISODE_PAGE";
    public static String GOOD_PAGE = "GOOD_PAGE";
    public static String MOVIE_EXCITATION = "MOVIE_EXCITATION";
    public static String GOMORE_SHORT_EXCITATION = "GOMORE_SHORT_EXCITATION";
    public static String INTERVAL_SHORT = "INTERVAL_SHORT";

    public static String MY = "MY";
    public static String EVERY_PAGE = "EVERY_PAGE";
    public static String FREE_AD_NUM = "FREE_AD_NUM";
    public static String PLAYER_B = "PLAYER_B";
    public static String FULIN_SHIPIN = "FULIN_SHIPIN";
    public static String RECOVERY = "RECOVERY";



    /**
     * @param taskConfigBean
     * @param adTypeFlag     广告类型
     * @param adPageFlag     广告位置
     * @return "-1"不可使用广告，否则返回配置的值
     */
    public static String getAdConfig(UserInfoBean userInfoBean, String adTypeFlag, String adPageFlag, TaskConfigBean taskConfigBean) {
        // "-1" means no ad may be shown, and every non-matching or failed path returns it.
        String adPageId = "-1";
        // Without a user, the level defaults to 0. userInfoBean.isVip is still read below,
        // however, so a null user throws once a page matches, and the catch returns "-1".
        int type = 0;//userType 用户等级
        if (userInfoBean != null) {
            type = userInfoBean.userType;
        }
        try {
            if (taskConfigBean != null && taskConfigBean.adTypeConfigList != null) {
                for (int i = 0; i < taskConfigBean.adTypeConfigList.size(); i++) {
                    if (taskConfigBean.adTypeConfigList.get(i).flag.equals(adTypeFlag)) {
                        for (int j = 0; j < taskConfigBean.adTypeConfigList.get(i).adPageConfigList.size(); j++) {
                            if (adPageFlag.equals(taskConfigBean.adTypeConfigList.get(i).adPageConfigList.get(j).flag)) {
                                List<TaskConfigBean.AdTypeConfigListDTO.AdPageConfigListDTO.UserListDTO> userListDTO = taskConfigBean.adTypeConfigList.get(i).adPageConfigList.get(j).userList;
                                for (int l = 0; l < userListDTO.size(); l++) {
                                    //广告类型加上isVip 对应的id则可以得到当前的合法的数值
                                    if (type + 1 + userInfoBean.isVip == userListDTO.get(l).id) { //id和value取值对应
                                        // A type 0 entry is a switch: only the value "1" passes,
                                        // and "1" itself is then returned. For a type 1 entry, the
                                        // value "-1" means off. Entries of any other type return
                                        // their value unchanged.
                                        if (userListDTO.get(l).type == 0) { //type:0 代表是否单独开启者
                                            if (!"1".equals(userListDTO.get(l).value)) {
                                                return "-1";
                                            }
                                        } else if (userListDTO.get(l).type == 1) {
                                            if ("-1".equals(userListDTO.get(l).value)) {
                                                return "-1";
                                            }
                                        }
                                        adPageId = userListDTO.get(l).value;
                                        // A null value falls back to "-1".
                                        if (adPageId == null) {
                                            adPageId = "-1";
                                        }
                                        // The first matching user entry ends the whole search.
                                        return adPageId;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("adConfig", "adConfig error:" + e.getMessage());
        }
        return "-1";
    }


    /**
     * @param userInfoBean
     * @param adTypeFlag
     * @param adPageFlag
     * @param taskConfigBean
     * @return 最后一个匹配用户配置的userPageId，没有匹配时为0
     */
    public static int getVideoUserPageId(UserInfoBean userInfoBean, String adTypeFlag, String adPageFlag, TaskConfigBean taskConfigBean) {
        // 0 is returned when nothing matches or a lookup fails. A null taskConfigBean throws here
        // and is caught, which also gives 0.
        int userPageId = 0;
        int type = 0;//userType 用户等级
        if (userInfoBean != null) {
            type = userInfoBean.userType;
        }
        try {
            for (int i = 0; i < taskConfigBean.adTypeConfigList.size(); i++) {
                if (taskConfigBean.adTypeConfigList.get(i).flag.equals(adTypeFlag)) {
                    for (int j = 0; j < taskConfigBean.adTypeConfigList.get(i).adPageConfigList.size(); j++) {
                        if (adPageFlag.equals(taskConfigBean.adTypeConfigList.get(i).adPageConfigList.get(j).flag)) {
                            List<TaskConfigBean.AdTypeConfigListDTO.AdPageConfigListDTO.UserListDTO> userListDTO = taskConfigBean.adTypeConfigList.get(i).adPageConfigList.get(j).userList;
                            for (int l = 0; l < userListDTO.size(); l++) {
                                // Uses the same id rule as getAdConfig. break leaves only the user
                                // loop, so the outer loops continue and a later matching page
                                // overwrites the value, which is why the last match wins.
                                if (type + 1 + userInfoBean.isVip == userListDTO.get(l).id) {
                                    userPageId = userListDTO.get(l).userPageId;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("adConfig", "getVideoUserPageId error:" + e.getMessage());
        }
        return userPageId;
    }


}
