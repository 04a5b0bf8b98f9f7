package com.cg.ztdh.app.base;

import android.content.Context;
import android.view.View;

import com.cg.ztdh.app.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state shown while loading. A tap on it does not reload.
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.view_common_loading;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
