package com.cg.ztdh.app.base;

import com.cg.ztdh.app.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir error state drawn by view_common_bottom_error; a tap on it reloads.
 */
public class ErrorBottomCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.view_common_bottom_error;
    }
}
