package com.cg.ztdh.app.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list that lays out one extra screen of rows beyond both edges, so rows are built
 * before they scroll into view.
 */
public class PreLayoutManager extends LinearLayoutManager {

    public PreLayoutManager(Context context) {
        super(context);
    }

    @Override
    protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
        int extra = getHeight();
        extraLayoutSpace[0] = extra;
        extraLayoutSpace[1] = extra;
    }
}
