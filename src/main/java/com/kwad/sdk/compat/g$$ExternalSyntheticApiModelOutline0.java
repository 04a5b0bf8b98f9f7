/*
 * Static one-line forwarders. Apart from the empty m_4, each method passes its arguments straight
 * to a single Android framework or library call and returns that call's result. Together they read
 * an autofill id, build a ResourcesLoader or a TextSelection.Request.Builder, fill autofill
 * structure from a TextInputLayout, look up a class in ClassValueCtorCache$cache$1 and toggle a
 * NavigationBarItemView's focus highlight. They hold no state, and callers pick an overload of m
 * by its argument types.
 */
package com.kwad.sdk.compat;

import android.content.res.loader.ResourcesLoader;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.textclassifier.TextSelection;

import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.textfield.TextInputLayout;

import kotlinx.coroutines.internal.ClassValueCtorCache$cache$1;

public final class g$$ExternalSyntheticApiModelOutline0 {

    public static AutofillId m(TextInputLayout editText) {
        return editText.getAutofillId();
    }

    public static ResourcesLoader m() {
        return new ResourcesLoader();
    }

    public static void m(
            TextInputLayout layout,
            ViewStructure structure,
            int flags) {
        layout.onProvideAutofillStructure(structure, flags);
    }

    public static Object m(
            ClassValueCtorCache$cache$1 cache,
            Class<?> clazz) {
        return cache.get(clazz);
    }

    /**
     * This has the same parameter types as the m that calls onProvideAutofillStructure, so Java
     * needs a different name for it.
     */
    public static void m$1(
            TextInputLayout layout,
            ViewStructure structure,
            int flags) {
        layout.onProvideAutofillVirtualStructure(structure, flags);
    }

    /**
     * startIndex and endIndex are passed on unchecked.
     */
    public static TextSelection.Request.Builder m(
            CharSequence charSequence,
            int startIndex,
            int endIndex) {
        return new TextSelection.Request.Builder(charSequence, startIndex, endIndex);
    }

    public static void m(NavigationBarItemView item, boolean enabled) {
        item.setDefaultFocusHighlightEnabled(enabled);
    }

    public static void m_4() { }
}
