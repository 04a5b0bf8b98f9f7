/*
 * Looks up an ad id by type flag and page flag in a task configuration and returns the first
 * matching page entry's value. It returns "0" when nothing matches, when tasks is null, or when a
 * lookup throws. The constants are the flag strings callers pass in.
 */
package com.library.net.util;

import android.util.Log;

import com.library.net.bean.TaskIdsBack;

public class AdUtils {
    public static String OPEN = "OPEN";
    public static String BANNER = "BANNER";
    public static String CMOIC_INSERT = "CMOIC_INSERT";
    public static String SHORT_BTN_AD_ID = "SHORT_BTN_AD_ID";
    public static String NOVEL_INSERT = "NOVEL_INSERT";
    public static String APP_INSERT = "APP_INSERT";
    public static String SHORT_INSERT = "SHORT_INSERT";
    public static String OPEN_AD_ID = "OPEN_AD_ID";
    public static String START_UP_INSERT_ID = "START_UP_INSERT_ID";
    public static String INDEX_INSERT_AD_ID = "INDEX_INSERT_AD_ID";
    public static String FLOW_AD_ID = "FLOW_AD_ID";
    public static String HISTORY_BANNER_AD_ID = "HISTORY_BANNER_AD_ID";
    public static String WELFARE_AD = "WELFARE_AD";
    public static String COLLECT_AD_ID = "COLLECT_AD_ID";
    public static String PLATER_STOP_INSERT_ID = "PLATER_STOP_INSERT_ID";
    public static String COMIC_INFO_BANNER_AD_ID = "COMIC_INFO_BANNER_AD_ID";
    public static String NOVEL_INFO_BANNER_AD_ID = "NOVEL_INFO_BANNER_AD_ID";
    public static String MOVIE_PLAYER_BANNER_AD_ID = "MOVIE_PLAYER_BANNER_AD_ID";
    public static String SERACH_BANNER_AD_ID = "SERACH_BANNER_AD_ID";
    public static String MY_BANNER_AD_ID = "MY_BANNER_AD_ID";
    public static String GOOD_BANNER_AD_ID = "GOOD_BANNER_AD_ID";
    public static String PLAYER_BEFTER_ID = "PLAYER_BEFTER_ID";
    public static String EVERY_EPISODE_PAGE_ID = "EVERY_EPISODE_PAGE_ID";
    public static String EVERY_PAGE_AD_ID = "EVERY_PAGE_AD_ID";
    public static String APP_INSERT_ID = "APP_INSERT_ID";
    public static String TASKS = "TASKS";
    public static String INDEX_FLOW_AD = "INDEX_FLOW_AD";
    public static String MOVIE_EXCITATION = "MOVIE_EXCITATION";
    public static String GOMORE_SHORT_EXCITATION = "GOMORE_SHORT_EXCITATION";
    public static String INTERVAL_SHORT = "INTERVAL_SHORT";

    public static String getAdId(String adTypeFlag, String adPageFlag, TaskIdsBack tasks) {
        try {
            // A null tasks skips the search and returns "0".
            if (tasks != null) {
                for (int i = 0; i < tasks.adTypeConfigList.size(); i++) {
                    if (tasks.adTypeConfigList.get(i).flag.equals(adTypeFlag)) {
                        for (int j = 0; j < tasks.adTypeConfigList.get(i).adPageConfigList.size(); j++) {
                            // equals is called on the entry's flag, so an entry with a null flag
                            // throws. The catch then returns "0", even if a later entry would have
                            // matched.
                            if (tasks.adTypeConfigList.get(i).adPageConfigList.get(j).flag.equals(adPageFlag)) {
                                // The first match across all type entries wins. A null value is
                                // returned as null, not as "0".
                                return tasks.adTypeConfigList.get(i).adPageConfigList.get(j).value;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("adConfig", "getAdId error:" + e.getMessage());
        }
        return "0";

    }
}
