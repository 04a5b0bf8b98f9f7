// Stand-in for Fresco's SimpleDraweeView (com.facebook.drawee), which needs native code: the members this app calls.
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * An ImageView that loads the given URI with Glide.
 */
public class SimpleDraweeView extends ImageView {

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageURI(Uri uri) {
        Glide.with(this).load(uri).into(this);
    }
}
