/*
 * Base dialog fragment that dims the screen behind its dialog to half strength when started, and
 * shows itself through its own fragment transaction committed with state loss allowed.
 */
package com.cg.ztdh.app.base;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class BaseDialogFragmentCompat extends DialogFragment {


    protected Context mContext;

    public BaseDialogFragmentCompat() {
    }


    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, so this would throw in
        // that mode.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //设置背景透明度
        params.dimAmount = 0.5f;
        window.setAttributes(params);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void show(FragmentManager manager, String tagName) {
        try {
            //兼容commitAllowingStateLoss()错误
            super.show((FragmentManager) null, tagName);
        } catch (Exception e) {
        }
        // commitAllowingStateLoss does not throw once the host has saved its state, unlike commit.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tagName);
        ft.commitAllowingStateLoss();
    }
}
