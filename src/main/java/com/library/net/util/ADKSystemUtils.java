/*
 * Static helpers over the Android platform: they read package and manifest data, query the
 * activity manager for running tasks and processes, play ringtones and notification sounds, start
 * dial, call and service intents, drive the soft keyboard, and format numbers and countdowns.
 * Nothing is stored between calls. Each method that touches the system gets the Context, Activity
 * or View it needs as a parameter and asks for the system service on every call. Several methods
 * catch failures, print the stack trace and return a default such as "", -1, null or false instead
 * of throwing; others let exceptions reach the caller.
 */
package com.library.net.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.text.ClipboardManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Pattern;

public class ADKSystemUtils {

    @SuppressLint("ServiceCast")
    public static boolean isTablet(Context context) {
        // Masks the size bits of screenLayout and compares them with LARGE, so both large and
        // xlarge configurations count as a tablet, while small and normal return false.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 获取AndroidManifest.xml文件中<meta-data标签自定义属性的值
     *
     * @param context 上下文
     * @param metaKey 想要得到值的key
     * @return
     */
    public static String getMetaData(Context context, String metaKey) {
        // Starts empty, so an unknown package or a missing metaData bundle yields "" rather than
        // null.
        String appisChannel = "";
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo.metaData != null) {
                // Bundle.getString with a default returns "" when the key is absent or its value
                // is not a string, such as an integer meta-data value.
                appisChannel += applicationInfo.metaData.getString(metaKey, "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appisChannel;
    }

    //获取application运行栈中的所有的activity，目前只能获取主进程的所有的ActivityClient
    public static List<Activity> getActivitiesByApplication(Application application) {
        // The list is returned only when every reflective step succeeds. Any failure returns null
        // instead, so callers must handle both null and an empty list.
        List<Activity> list = new ArrayList<>();
        try {
            //通过Application的被“mLoadedApk”private字段 拿到mLoadedApk对象
            Field mLoadedApk = Application.class.getDeclaredField("mLoadedApk");
            mLoadedApk.setAccessible(true);
            // Walks hidden framework fields in order, Application to mLoadedApk to mActivityThread
            // to mActivities. If a name is absent on the running platform, getDeclaredField throws
            // and the method returns null.
            Object o = mLoadedApk.get(application);
            //再通过mLoadedApk这个private字段 拿到mActivityThread对象
            Field mActivityThreadField = o.getClass().getDeclaredField("mActivityThread");
            mActivityThreadField.setAccessible(true);
            Object activityThread = mActivityThreadField.get(o);
            //再通过mActivityThread对象这个private字段 拿到mActivities集合的value值
            Field mActivitiesField = activityThread.getClass().getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);
            Object mActivities = mActivitiesField.get(activityThread);
            // If the field does not hold a Map, no activities are collected and an empty list is
            // returned rather than null.
            if (mActivities instanceof Map) {
                Map<Object, Object> binder_activitymap = (Map<Object, Object>) mActivities;
                for (Map.Entry<Object, Object> entry : binder_activitymap.entrySet()) {
                    //再通过mActivities中的value 得到里面的activity字段 进而得到最终结果
                    Object value = entry.getValue();
                    Class<?> ActivityClientRecordClass = value.getClass();
                    Field activityField = ActivityClientRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    // Each map value is a per-activity record whose "activity" field holds the
                    // instance. Activities are added in the map's iteration order.
                    Activity o1 = (Activity) activityField.get(value);
                    list.add(o1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return list;
    }

    //判断界面有没有显示
    public static boolean isActivityTop(Class cls, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Activity.ACTIVITY_SERVICE);
        // Asks for only the front task and compares the fully qualified class name of its top
        // activity with cls. get(0) throws if the returned list is empty.
        String name = manager.getRunningTasks(1).get(0).topActivity.getClassName();
        return name.equals(cls.getName());
    }

    /**
     * 启动播放系统给的默认铃声，并且发出通知
     *
     * @param context
     * @param isInsistent 是否持续播放
     * @return id 通知编号，取消通知使用
     */
    public static int playSound4Notification(Context context, boolean isInsistent) {
        Log.e("AlarmRingService", "ring...");
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Builds a bare Notification with only icon, default sound and flags set, so it serves as
        // an audible alert rather than a content notification.
        Notification notification = new Notification();
        notification.icon = context.getApplicationInfo().icon;
        notification.defaults = Notification.DEFAULT_SOUND;
        if (isInsistent) {
            // FLAG_INSISTENT repeats the sound until the notification is cancelled, while
            // FLAG_ONLY_ALERT_ONCE sounds it once.
            notification.flags |= Notification.FLAG_INSISTENT;
        } else {
            notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
        }
        // A fresh random id lets repeated calls post separate notifications.
        // nextInt(Integer.MAX_VALUE) gives a non-negative id, which the caller needs to cancel the
        // alert.
        Random random = new Random(System.currentTimeMillis());
        int id = random.nextInt(Integer.MAX_VALUE);
        manager.notify(id, notification);
        return id;
    }

    /**
     * 启动播放系统给的默认铃声
     *
     * @param context
     * @param isLoop
     */
    public static void playSound4MediaPlayer(Context context, boolean isLoop) {
        // Uses the user's current ringtone setting, not the notification sound.
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
        MediaPlayer player = MediaPlayer.create(context, uri);
        player.setLooping(isLoop);
        // Releases the player when a non-looping play finishes. No reference to the player is
        // returned to the caller.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }

    /**
     * 直接播放系统的默认通知铃声
     *
     * @param context
     */
    public static void playSystemSound(Context context) {
        // Plays the default notification sound through a Ringtone without posting any
        // notification.
        RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .play();
    }


    public static boolean isPhoneNumber(String mobile) {
        // Matches eleven digits: a prefix from the listed ranges (or 166, 191, 198, 199 or 147)
        // followed by exactly eight digits. For example, "13812345678" matches and "12812345678"
        // does not. A null input throws in matcher.
        if (Pattern.compile("^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,3,5-8])|(18[0-9])|166|191|198|199|(147))\\d{8}$")
                .matcher(mobile)
                .matches()) {
            return true;
        } else {
            return false;
        }
    }

    public static void callNumberDIAL(Context mContext, String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in. It needs no permission, and
        // the user must press call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        mContext.startActivity(intent);
    }

    public static void callNumberCALL(Context mContext, String phoneNumber) {
        // ACTION_CALL places the call directly and needs the CALL_PHONE permission. Without it,
        // startActivity throws a SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        mContext.startActivity(intent);
    }


    /**
     * 将数值乘以1000，并截断为整数
     *
     * @param data 原始数据
     * @return 转换之后的数值
     */
    public static String multiply1000(String data) {
        // new BigDecimal throws NumberFormatException on empty or non-numeric text, and the
        // exception reaches the caller.
        BigDecimal number1 = new BigDecimal(data);
        BigDecimal number2 = new BigDecimal("1000");
        // ROUND_DOWN truncates toward zero, so "1.2345" becomes 1234.5000 and then "1234", and
        // "-0.0019" becomes "-1".
        return number1.multiply(number2).setScale(0, BigDecimal.ROUND_DOWN).toString();
    }
    /**
     * 将数值除以1000，截断保留一位小数
     *
     * @param data 原始数据
     * @return 转换之后的数值
     */
    public static String divide1000(String data) {
        BigDecimal number1 = new BigDecimal(data);
        BigDecimal number2 = new BigDecimal("1000");
        // Divides to one decimal place, truncating toward zero: "12345" gives "12.3", "999" gives
        // "0.9" and "-1999" gives "-1.9".
        return number1.divide(number2,1,BigDecimal.ROUND_DOWN).toString();
    }


    // 实现文本复制功能
    public static void copyString(Context context, String copyString) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Trims leading and trailing whitespace before copying, so a null string throws here.
        cmb.setText(copyString.trim());

    }

    /**
     * 判断程序是否在后台运行
     *
     * @return
     */
    public static boolean isApplicationRunToBackground(final Context context) {
        // Returns true only when the front task's top activity belongs to another package. An
        // empty task list counts as foreground and returns false.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ActivityManager.RunningTaskInfo topActivity = tasks.get(0);
            if (!topActivity.topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断指定包名的应用是否有正在运行的任务
     *
     * @param packageName
     * @return
     */
    public static boolean isApplicationRunToBackground(final Context context, String packageName) {
        // Returns true when any of up to 100 running tasks was started by an activity of
        // packageName. A null manager or an empty list gives false.
        boolean isAppProcess = false;
        // 获取Activity管理进程
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfoList = null;
        if (activityManager != null) {
            //最多获取100条数据
            taskInfoList = activityManager.getRunningTasks(100);
        }
        if (taskInfoList != null && taskInfoList.size() > 0) {
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                //baseActivity 是指task启动的第一个Activity
                if (taskInfo.baseActivity.getPackageName().equals(packageName)) {
                    isAppProcess = true;
                    break;
                }
            }
        }
        return isAppProcess;
    }

    /**
     * 杀死指定应用的后台进程
     *
     * @param packageName
     */
    public static void forceStopApp(final Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        try {
            // Needs the KILL_BACKGROUND_PROCESSES permission. Exceptions such as SecurityException
            // are printed and swallowed.
            am.killBackgroundProcesses(packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 杀死其他无关的进程
     *
     * @param context
     * @param myPackageName
     */
    public static void killOthers(Context context, String myPackageName) {
        PackageManager pm = context.getPackageManager();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> lst = am.getRunningAppProcesses();
        // Each process name is used as a package name. Names of extra processes such as
        // "pkg:remote" fail getPackageInfo, throw, and are skipped by the catch.
        for (ActivityManager.RunningAppProcessInfo ai : lst) {
            try {
                String packageName = ai.processName;
                ApplicationInfo appInfo = pm.getPackageInfo(packageName, 0).applicationInfo;
                if (!myPackageName.equals(packageName)) {
                    // Every process other than myPackageName goes to forceStopPackage. A failure
                    // is caught per entry, so the loop moves on to the next process.
                    forceStopPackage(packageName, context);
                    System.out.println(packageName + "-----JJJJJJ");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 停止指定的包
     *
     * @param pkgName
     * @throws Exception
     */
    private static void forceStopPackage(String pkgName, Context context) throws Exception {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // forceStopPackage is not part of the public ActivityManager API, so it is found by
        // reflection. A rejection arrives wrapped in InvocationTargetException and propagates to
        // the caller's catch.
        Method method = Class.forName("android.app.ActivityManager").getMethod("forceStopPackage", new Class[]{String.class});
        method.invoke(am, new Object[]{pkgName});
    }


    /**
     * 判断手机的sd卡是否存在
     *
     * @return true:存在
     */
    public static boolean hasSdcard() {
        // Only MEDIA_MOUNTED counts as present, so a read-only mount returns false.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 检查apk是否安装
     *
     * @param packageName 包名
     * @return true：已安装， false: 未安装
     */
    public static boolean checkApkExist(Context context, String packageName) {
        // A null or empty name returns false without querying the package manager.
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            // GET_UNINSTALLED_PACKAGES also finds packages that were uninstalled with their data
            // kept. Only NameNotFoundException is treated as absent.
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * 获取App版本号
     *
     * @return
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            // -1 marks a failed lookup, distinct from any real version code.
            return -1;
        }
    }

    /**
     * 获取应用版本名字
     *
     * @return 当前应用的版本名称
     */
    public static String getVersionName(Context mContext) {
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            return info.versionName;

        } catch (Exception e) {
            e.printStackTrace();
            // null marks a failed lookup.
            return null;
        }
    }

    /**
     * Selects which field getPackageNameOrMainActivityName returns. Being private, its constants
     * can be named only inside this class.
     */
    private enum AppNameType {packageName, activityName}

    /**
     * 通过程序的应用程序名称获取包名或者类名
     *
     * @param strAppName
     */
    public static String getPackageNameOrMainActivityName(String strAppName, AppNameType type, Context mContext) {
        String strReturn = null;
        PackageManager packageManager = mContext.getPackageManager();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // 通过getPackageManager()的queryIntentActivities方法遍历
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(mainIntent, 0);
        for (int i = 0; i < resolveInfoList.size(); i++) {
            ResolveInfo resolveInfo = resolveInfoList.get(i);
            String activityLabel = resolveInfo.loadLabel(packageManager).toString();
            // Labels are compared exactly and case-sensitively. The loop does not stop at a match,
            // so when several entries share a label the last one wins, and no match leaves null.
            if (activityLabel.equals(strAppName)) {
                switch (type) {
                    case packageName:
                        strReturn = resolveInfo.activityInfo.packageName; // 这里返回包名
                        break;
                    case activityName:
                        strReturn = resolveInfo.activityInfo.name; // 这里返回类名
                        break;
                }
            }
        }
        return strReturn;
    }

    /**
     * 根据包名判断app是否在运行
     *
     * @param ctx
     * @param packageName
     * @return
     */
    public static boolean appIsRun(Context ctx, String packageName) {
        // 获取Activity管理进程
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        //最多获取100条数据
        List<ActivityManager.RunningTaskInfo> taskInfoList = activityManager.getRunningTasks(100);
        // Counts only a task whose base activity and top activity both come from packageName. A
        // task started by another app that shows packageName on top returns false.
        for (ActivityManager.RunningTaskInfo info : taskInfoList) {
            //baseActivity 是指task启动的第一个Activity
            //topActivity 是指task最前端的Activity，其中包名即为当前正在前端显示的Activity的包名
            if (info.topActivity.getPackageName().equals(packageName) && info.baseActivity.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 打开服务
     */
    public static void openService(Context context, String packageName, String className) {
        // 根据包名和服务的类名来创建ComponentName
        ComponentName componentName = new ComponentName(packageName, className);
        // 根据ComponentName创建Intent
        Intent intent = new Intent();
        // The explicit component picks the target service, and ACTION_VIEW is set alongside it.
        intent.setComponent(componentName);
        intent.setAction(Intent.ACTION_VIEW);
        context.startService(intent); // 开启服务
    }

    public static String getAppPackageName(Context context) {
        // Reads the package name through the application context.
        return context.getApplicationContext().getPackageName();
    }

    /**
     * 获取屏幕尺寸
     *
     * @param mActivity
     */
    public static DisplayMetrics getScreenSize(Activity mActivity) {
        DisplayMetrics display = new DisplayMetrics();
        // Fills the new DisplayMetrics with the default display's size and density, which the
        // caller reads from widthPixels, heightPixels and density.
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(display);
        return display;
    }


    /**
     * 隐藏系统键盘
     */
    public static void hideKeyboard(Activity context) {
        // 获取到当前获取了焦点的控件
        View v = context.getCurrentFocus();
        // 获取输入法管理器
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus.
        if (v != null) {
            //如果之前有焦点，强制显示键盘，确保键盘Dialog状态值为true，如果不是REQUEST_IMPLICIT状态下则不会关闭
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
            //Hide the soft keyboard
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 显示系统键盘
     * @param context
     */
    public static void showKeyboard(Context context) {
        // 获取输入法管理器
        InputMethodManager m = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the keyboard, so calling this while the keyboard is already shown hides it.
        // HIDE_NOT_ALWAYS is passed as the hide flags.
        m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * activity获取键盘高度方法
     */
    public static int getKeyboardHeight(View rootView) {
        Rect r = new Rect();
        // Only the space below the visible frame is counted, so the status bar above it is not
        // taken for a keyboard.
        rootView.getWindowVisibleDisplayFrame(r);

        // The root view's height spans the whole window.
        int screenHeight = rootView.getRootView().getHeight();

        // Subtracting the visible frame's bottom leaves the covered strip at the bottom of the
        // window: for example, 2340 - 1500 = 840 px, or about 0 when nothing covers it.
        int keyboardHeight = screenHeight - r.bottom;
        return keyboardHeight;
    }

    /**
     * activity判断键盘状态方法
     */
    public static boolean isKeyBoardShow(Activity mActivity) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(mActivity.getWindow().getDecorView());
        // Insets are null before the decor view is attached, which counts as not shown.
        if (insets != null && insets.isVisible(WindowInsetsCompat.Type.ime())) {
            return true;
        } else {
            return false;
        }
    }


    public static void setWebViewCache(Context context, WebView mWebView) {
    }


    /**
     * 格式化倒计时时间，输出 分:秒
     *
     * @param leftTime 单位s
     * @return
     */

    public static String formatCountDownTime(int leftTime) {
        // Zero or negative time prints "00:00".
        if (leftTime <= 0) {
            return "00:00";
        }
        //设置小时、分钟和秒
        String min;
        String sec;
        String hor;
        // For example, 125 s gives mmin 2 and sec "5", which print as "02:05". Once the total
        // passes 59 minutes, the whole minute count is printed unpadded, so 3725 s gives "62:05".
        int mmin = leftTime / 60;
        int mhor;
        sec = leftTime % 60 + "";
        if (mmin > 59) {
            mhor = mmin / 60;
            hor = mhor + "";
            min = mmin % 60 + "";
        } else {
            hor = "00";
            min = mmin + "";
        }
        sec = sec.length() == 1 ? "0" + sec : sec;
        min = min.length() == 1 ? "0" + min : min;
        hor = hor.length() == 1 ? "0" + hor : hor;
        return MessageFormat.format("{0}:{1}", mmin > 59 ? mmin + "" : min, sec);
    }

    /**
     * 格式化倒计时时间，输出 时:分:秒
     *
     * @param leftTime 单位s
     * @return
     */
    public static String formatCountDownTimeFull(int leftTime) {
        // Zero or negative time prints "00:00:00".
        if (leftTime <= 0) {
            return "00:00:00";
        }
        //设置小时、分钟和秒
        String min;
        String sec;
        String hor;
        // For example, 3725 s gives mmin 62, hours "01", minutes "02" and seconds "05", so the
        // result is "01:02:05". Each part is padded to two digits only, so 360000 s gives
        // "100:00:00".
        int mmin = leftTime / 60;
        int mhor;
        sec = leftTime % 60 + "";
        if (mmin > 59) {
            mhor = mmin / 60;
            hor = mhor + "";
            min = mmin % 60 + "";
        } else {
            hor = "00";
            min = mmin + "";
        }
        sec = sec.length() == 1 ? "0" + sec : sec;
        min = min.length() == 1 ? "0" + min : min;
        hor = hor.length() == 1 ? "0" + hor : hor;
        return MessageFormat.format("{0}:{1}:{2}", hor, min, sec);
    }

    /**
     * 检查权限是否授权.判断GPS是否已经开启，开启后在进行扫描操作
     *
     * @param permission
     * @return
     */
    public static boolean checkPermissionGranted(Activity context, String permission) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS是否正常启动
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            boolean isGranted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            return isGranted;
        } else {
            Log.e("ADKSystemUtils", "未开启GPS");
            return false;
        }
    }

    public static boolean checkLocationPermission(Activity context) {
        // Checks only fine location, so a grant of coarse location alone returns false.
        boolean isGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        return isGranted;
    }
}
