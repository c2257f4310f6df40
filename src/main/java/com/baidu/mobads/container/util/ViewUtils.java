/*
 * Changes a view's visibility; show passes View.VISIBLE to setVisibility, which callers may also
 * use with GONE or INVISIBLE.
 */
package com.baidu.mobads.container.util;

import android.view.View;

/**
 * Both methods skip a null view.
 */
public class ViewUtils {

    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static void show(View view) {
        setVisibility(view, View.VISIBLE);
    }
}
