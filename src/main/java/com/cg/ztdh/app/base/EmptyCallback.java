package com.cg.ztdh.app.base;

import com.cg.ztdh.app.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state shown when a list has no data.
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.view_common_empty;
    }
}
