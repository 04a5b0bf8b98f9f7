/*
 * Picks a custom picture ad for an ad type. VIP users get null. Otherwise, when the task set is
 * flagged CUSTOM_AD, the matching type entry supplies the countdown and skip seconds plus one ad
 * drawn at random from its sub-ad list. Any exception is logged and yields null.
 */
package com.library.net.util;

import android.util.Log;

import com.library.net.bean.PicParamsBean;
import com.library.net.bean.TaskIdsBack;
import com.library.net.bean.UserInfoBean;

import java.util.Random;

public class AdPicUtils {
    /**
     * The value of tasks.flag that enables custom ads.
     */
    public static String CUSTOM_AD = "CUSTOM_AD";

    public static String AD_SET_OPEN = "AD_SET_OPEN";
    public static String PHOTO_URL = "PHOTO_URL";
    public static String PHOTO_DESC = "PHOTO_DESC";
    public static String URL_PARAM = "URL_PARAM";
    public static String SKIPPED = "SKIPPED";
    public static String COUNT_DOWN = "COUNT_DOWN";
    public static String COLLECT_PAGE = "COLLECT_PAGE";
    public static String MOVIE_PALY_PAGE = "MOVIE_PALY_PAGE";
    public static String SREACH_PAGE = "SREACH_PAGE";
    public static String HISTORY_PAGE = "HISTORY_PAGE";
    public static String GOOD_PAGE = "GOOD_PAGE";
    public static String MY_PAGE = "MY_PAGE";


    public static PicParamsBean getAdId(UserInfoBean userInfo, String adTypeFlag, TaskIdsBack tasks) {
        try {
            // Only isVip == 1 suppresses ads, so a null user is treated as non-VIP.
            if (userInfo != null && userInfo.isVip == 1) {//会员状态下不显示广告
                return null;
            }
            if (tasks != null && tasks.flag.equals(CUSTOM_AD)) {//显示自定义广告
                for (int i = 0; i < tasks.adTypeConfigList.size(); i++) {
                    if (tasks.adTypeConfigList.get(i).flag.equals(adTypeFlag)) {
                        PicParamsBean picParamsBean = new PicParamsBean();
                        for (int j = 0; j < tasks.adTypeConfigList.get(i).adPageConfigList.size(); j++) {


                            // Page entries are read as settings: entries flagged COUNT_DOWN or
                            // SKIPPED copy their value into the result, and later duplicates
                            // overwrite earlier ones.
                            if (tasks.adTypeConfigList.get(i).adPageConfigList.get(j).flag.equals(COUNT_DOWN)) {//倒计时时间
                                picParamsBean.COUNT_DOWN = tasks.adTypeConfigList.get(i).adPageConfigList.get(j).value;
                            }
                            if (tasks.adTypeConfigList.get(i).adPageConfigList.get(j).flag.equals(SKIPPED)) {//跳过秒数
                                picParamsBean.SKIPPED = tasks.adTypeConfigList.get(i).adPageConfigList.get(j).value;
                            }

                        }
                        int num = 0;
                        // An empty sub-ad list gives num 0. nextInt(0) then throws
                        // IllegalArgumentException, which the catch turns into null.
                        num = tasks.adTypeConfigList.get(i).adTypeSubAdListConfig.size();//广告的数目
                        Random random = new Random();
                        random.nextInt(num);//0-num之间产生随机数
                        // Draws an index uniformly from 0 to num - 1. With 3 ads, indexes 0, 1 and
                        // 2 are equally likely.
                        picParamsBean.ad = tasks.adTypeConfigList.get(i).adTypeSubAdListConfig.get(random.nextInt(num));
                        return picParamsBean;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("adConfig", "getAdId error:" + e.getMessage());
        }
        return null;

    }
}
