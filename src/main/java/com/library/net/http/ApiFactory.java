package com.library.net.http;

import android.content.Context;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients for one base URL. The statics are written by the app and sent as
 * request headers by TokenInterceptor.
 */
public class ApiFactory {
    /**
     * Java system property naming a server (e.g. http://127.0.0.1:43210/) that takes the place of
     * the scheme, host and port of the literal URLs in the code.
     */
    public static final String SERVER_PROPERTY = "app.server";
    private static final long DEFAULT_TIMEOUT_SECONDS = 15;

    public static String apiHeaderToken;
    public static String versionName;
    public static String versionCode;
    public static String deviceIdOrMac;
    public static String onlyDeviceId;
    public static String readSd;

    private final Context context;
    private final String baseUrl;

    public ApiFactory(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = url(baseUrl);
    }

    /**
     * Returns the literal with scheme, host and port taken from the app.server property when it is
     * set (the literal's path is kept), else the literal unchanged.
     */
    public static String url(String literal) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return literal;
        }
        HttpUrl target = HttpUrl.get(server);
        return HttpUrl.get(literal).newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build()
                .toString();
    }

    public Retrofit getRetrofitInstance(TokenInterceptor.OnTokenExpiredListener listener) {
        return getRetrofitInstance(listener, DEFAULT_TIMEOUT_SECONDS);
    }

    /**
     * @param timeout connect, read and write timeout in seconds
     */
    public Retrofit getRetrofitInstance(TokenInterceptor.OnTokenExpiredListener listener, long timeout) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor(context, listener))
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
