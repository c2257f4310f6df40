// Stand-in for the template engine, which is not part of this project: a template's layout.
package com.component.template.layout;

import android.content.Context;
import android.widget.RelativeLayout;

public class TemplateLayout extends RelativeLayout {

    public TemplateLayout(Context context) {
        super(context);
    }
}
