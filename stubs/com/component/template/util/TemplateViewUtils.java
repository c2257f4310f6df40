// Stand-in for the template engine, which is not part of this project: reads the node that a view
// carries as its tag.
package com.component.template.util;

import android.view.View;

import com.component.template.model.TemplateNode;

public class TemplateViewUtils {

    public static TemplateNode getAttributes(View view) {
        Object tag = view.getTag();
        return tag instanceof TemplateNode ? (TemplateNode) tag : new TemplateNode(null);
    }

    public static int getInt(View view, String key, int fallback) {
        String value = getAttributes(view).get(key);
        return value != null ? Integer.parseInt(value) : fallback;
    }

    public static void notifyShown(View view) {
        getAttributes(view).put("shown", "true");
    }
}
