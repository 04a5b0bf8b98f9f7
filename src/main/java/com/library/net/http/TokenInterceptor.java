package com.library.net.http;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.library.net.manager.SpManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the token and the client's statics from ApiFactory as headers to every request, and reports
 * a reply whose body code is 401 (unknown or expired token) to the listener.
 */
public class TokenInterceptor implements Interceptor {

    public interface OnTokenExpiredListener {
        void onTokenExpired();
    }

    private static final int CODE_TOKEN_EXPIRED = 401;

    private final Context context;
    private final OnTokenExpiredListener listener;

    public TokenInterceptor(Context context, OnTokenExpiredListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // The stored login token is read per request, so a login takes effect at once; the
        // static token (set without storing, e.g. a visitor's) is the fallback.
        String token = SpManager.getLoginHeaderToken(PreferenceManager.getDefaultSharedPreferences(context));
        if (TextUtils.isEmpty(token)) {
            token = ApiFactory.apiHeaderToken;
        }
        addHeader(builder, "token", token);
        addHeader(builder, "versionName", ApiFactory.versionName);
        addHeader(builder, "versionCode", ApiFactory.versionCode);
        addHeader(builder, "deviceIdOrMac", ApiFactory.deviceIdOrMac);
        addHeader(builder, "onlyDeviceId", ApiFactory.onlyDeviceId);
        addHeader(builder, "readSd", ApiFactory.readSd);
        Response response = chain.proceed(builder.build());
        MediaType type = response.body().contentType();
        if (type != null && "json".equals(type.subtype())) {
            JsonElement json = JsonParser.parseString(response.peekBody(Long.MAX_VALUE).string());
            if (json.isJsonObject() && json.getAsJsonObject().has("code")
                    && json.getAsJsonObject().get("code").getAsInt() == CODE_TOKEN_EXPIRED) {
                listener.onTokenExpired();
            }
        }
        return response;
    }

    private static void addHeader(Request.Builder builder, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            builder.header(name, value);
        }
    }
}
