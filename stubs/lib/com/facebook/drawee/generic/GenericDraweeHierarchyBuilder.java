// Stand-in for Fresco's GenericDraweeHierarchyBuilder (com.facebook.drawee), which needs native code: the members this app calls.
package com.facebook.drawee.generic;

import android.content.res.Resources;

/**
 * The app builds one and never hands it to a view, so it only keeps what it is given.
 */
public class GenericDraweeHierarchyBuilder {
    private RoundingParams roundingParams;

    public GenericDraweeHierarchyBuilder(Resources resources) {
    }

    public GenericDraweeHierarchyBuilder setRoundingParams(RoundingParams roundingParams) {
        this.roundingParams = roundingParams;
        return this;
    }
}
