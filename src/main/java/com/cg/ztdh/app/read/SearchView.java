package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Search input of a search bar.
 */
public class SearchView extends androidx.appcompat.widget.SearchView {

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
