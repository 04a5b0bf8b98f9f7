package com.cg.ztdh.app.base;

import com.cg.ztdh.app.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state shown when loading failed; a tap on it reloads.
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.view_common_error;
    }
}
