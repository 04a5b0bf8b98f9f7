package com.cg.ztdh.app.base;

import androidx.viewbinding.ViewBinding;

/**
 * A page of a pager: its data is loaded by loadLazyDate on the first onResume of each view, i.e.
 * when the page first becomes the current one.
 */
public abstract class LazyViewPager2BaseFragment<VB extends ViewBinding> extends BaseFragment<VB> {
    private boolean isLoaded;

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            isLoaded = true;
            loadLazyDate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
    }

    @Override
    protected void bodyMethod() {
    }

    protected abstract void loadLazyDate();
}
