package com.cg.ztdh.app.app;

import android.app.Application;

import com.cg.ztdh.app.base.EmptyCallback;
import com.cg.ztdh.app.base.ErrorBottomCallback;
import com.cg.ztdh.app.base.ErrorCallback;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.read.LifecycleHelp;
import com.cg.ztdh.app.util.WxManager;
import com.kingja.loadsir.core.LoadSir;
import com.tencent.mmkv.MMKV;

import org.litepal.LitePal;

public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        LitePal.initialize(this);
        registerActivityLifecycleCallbacks(LifecycleHelp.INSTANCE);
        WxManager.get().init(this);
        // Every LoadSir.getDefault().register(...) shows the loading state first.
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new ErrorBottomCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
    }

    /**
     * Starts what may only run once the user agreed to the user agreement: the push service.
     */
    public void onAppAgreementAgree() {
        PushManager.get().register(this);
    }
}
