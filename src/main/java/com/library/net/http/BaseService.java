package com.library.net.http;

import android.app.Service;
import android.content.Context;

/**
 * Service base that keeps its own context in mContext from onCreate on.
 */
public abstract class BaseService extends Service {
    protected Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }
}
