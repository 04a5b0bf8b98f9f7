/*
 * Wraps android.util.Log so each message is prefixed with the calling class file, line number and
 * method, found by reading a fixed depth of the current stack trace. Every public method routes
 * through printLog, which calls wrapperContent to resolve tag, message and header, then either
 * logs one line at the chosen level or pretty-prints JSON between two separator lines at info
 * level. Because the depth is fixed, the public methods must be called directly by the code being
 * logged; another wrapper layer in between would be reported instead of the real caller.
 */
package com.cg.ztdh.app.util;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogUtil {

    private static final boolean IS_SHOW_LOG = true;
    private static final String SUFFIX = ".java";
    private static final String TAG = "LOG_TAG";
    private static final String NULL_MSG = "Log with null object";

    /**
     * Index 3 skips wrapperContent (0), printLog (1) and the public v/d/i/w/e/json method (2),
     * landing on the caller. JSON output is indented four spaces per level.
     */
    private static final int STACK_TRACE_INDEX = 3, JSON_INDENT = 4;
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * Internal level codes passed to printLog; JSON selects pretty-printing rather than a separate
     * Android log level.
     */
    private static final int V = 0x1;
    private static final int D = 0x2;
    private static final int I = 0x3;
    private static final int W = 0x4;
    private static final int E = 0x5;
    private static final int A = 0x6;
    private static final int JSON = 0x7;


    //verbose 冗余    你能够看到的所有信息，它会通过手机进行返回，把所有信息都返回回来,就会觉得眼 花缭乱，一般很少使用。
    public static void v(String logMsg) {
        printLog(V, null, logMsg);
    }
    public static void v(String Tag, String logMsg) {
        printLog(V, Tag, logMsg);
    }

    //debug 调试信息  在出问题时帮助我们进行调试的一些内容。
    public static void d(String logMsg) {
        printLog(D, null, logMsg);
    }
    public static void d(String Tag, String logMsg) {
        printLog(D, Tag, logMsg);
    }

    //info 信息提示 专门来显示我们输出的内容，也是日志最常用的一个级别
    public static void i(String logMsg) {
        printLog(I, null, logMsg);
    }
    public static void i(String Tag, String logMsg) {
        printLog(I, Tag, logMsg);
    }

    //warn 警告  一般是我们预判可能会出现一些代码问题的输出信息
    public static void w(String logMsg) {
        printLog(W, null, logMsg);
    }
    public static void w(String Tag, String logMsg) {
        printLog(W, Tag, logMsg);
    }

    //error 错误 不应该出现的一些问题。开发中发现输出结果错误，就可以用这个错误级别来显示。
    public static void e(String errorMsg) {
        printLog(E, null, errorMsg);
    }
    public static void e(String Tag, String errorMsg) {
        printLog(E, Tag, errorMsg);
    }

    public static void json(String jsonFormat) {
        printLog(JSON, null, jsonFormat);
    }
    public static void json(String Tag, String jsonFormat) {
        printLog(JSON, Tag, jsonFormat);
    }


    /**
     * 包装内容，返回 {tag, msg, 头部字符串}，头部格式是"[ (className:lineNumber) # methodName ] "
     */
    private static String[] wrapperContent(String tagStr, String msg) {
        // A new Throwable captures the current stack; element 3 is the caller, as counted at
        // STACK_TRACE_INDEX.
        StackTraceElement targetStackTrace = new Throwable().getStackTrace()[STACK_TRACE_INDEX];
        String className = targetStackTrace.getClassName();
        // Keeps the simple class name and drops any inner or anonymous suffix:
        // com.example.MainActivity$1 becomes MainActivity.java.
        String[] classNameInfo = className.split("\\.");
        if (classNameInfo.length > 0) {
            className = classNameInfo[classNameInfo.length - 1];
            if(className.contains("$")){
                className = className.substring(0, className.indexOf("$"))+SUFFIX;
            }else{
                className += SUFFIX;
            }
        }

        String methodName = targetStackTrace.getMethodName();
        int lineNumber = targetStackTrace.getLineNumber();

        // Negative line numbers, reported for unknown or native frames, are shown as 0.
        if (lineNumber < 0) {
            lineNumber = 0;
        }
        // Capitalizes the first letter, so onCreate is shown as OnCreate.
        String methodNameShort = methodName.substring(0, 1).toUpperCase() + methodName.substring(1);
        // Null message and tag become fixed defaults here, so printLog and printJsonLog never
        // receive null.
        msg = (msg == null) ? NULL_MSG : msg;
        tagStr = (tagStr == null) ? TAG : tagStr;
        // Example header: "[ (MainActivity.java:42) # OnCreate ] ".
        String headString = "[ (" + className + ":" + lineNumber + ") # " + methodNameShort + " ] ";
        String[] contents = {tagStr, msg, headString};

        return contents;
    }

    private static void printLog(int type, String tagStr, String objects) {

        String[] contents = wrapperContent(tagStr, objects);
        String tag = contents[0];
        String msg = contents[1];
        String headString = contents[2];

        switch (type) {
            case V:
            case D:
            case I:
            case W:
            case E:
            case A:
                // Regular levels get header and message joined on a single line.
                printDefaultLog(type, tag, headString + msg);
                break;
            case JSON:
                printJsonLog(tag, msg, headString);
                break;
        }
    }

    private static void printDefaultLog(int type, String tag, String msg) {

        switch (type) {

            case V:
                Log.v(tag, msg);
                break;
            case D:
                Log.d(tag, msg);
                break;
            case I:
                Log.i(tag, msg);
                break;
            case W:
                Log.w(tag, msg);
                break;
            case E:
                Log.e(tag, msg);
                break;
            case A:
                Log.wtf(tag, msg);
                break;
        }
    }

    /**
     * 打印Json格式数据
     *
     * @param tag        tag
     * @param jsonFormat jsonFormat
     * @param headString 头部字符串
     */
    private static void printJsonLog(String tag, String jsonFormat, String headString) {
        String message;

        try {
            // Only text whose first character is { or [ is parsed; leading whitespace, any other
            // text, or malformed JSON is logged unchanged.
            if (jsonFormat.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(jsonFormat);
                message = jsonObject.toString(JSON_INDENT);
            } else if (jsonFormat.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(jsonFormat);
                message = jsonArray.toString(JSON_INDENT);
            } else {
                message = jsonFormat;
            }
        } catch (JSONException e) {
            message = jsonFormat;
        }

        // The header goes on its own first line, and each line is logged as a separate info entry
        // with a fixed prefix, so every entry stays short.
        printLine(tag, true);
        message = headString + LINE_SEPARATOR + message;
        String[] lines = message.split(LINE_SEPARATOR);
        for (String line : lines) {
            Log.i(tag, "\u2551 " + line);
        }
        printLine(tag, false);
    }

    /**
     * Logs one fixed separator line: the top variant before the JSON block, the other after it.
     */
    private static void printLine(String tag, boolean isTop) {
        if (isTop) {
            Log.i(tag, "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        } else {
            Log.i(tag, "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        }
    }

}
