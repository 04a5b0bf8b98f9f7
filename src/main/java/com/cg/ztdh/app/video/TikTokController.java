package com.cg.ztdh.app.video;

import android.content.Context;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * Controller of the vertical feed and the short-video players. It has no layout of its own: the
 * page's TikTokView, added as a control component, is the whole UI.
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * TikTokView has no mobile-data warning to confirm, so playback is never held back for one.
     */
    @Override
    public boolean showNetWarning() {
        return false;
    }
}
