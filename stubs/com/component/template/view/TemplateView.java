// Stand-in for the template engine, which is not part of this project: a template's view and its
// state.
package com.component.template.view;

import android.content.Context;
import android.view.View;

public class TemplateView extends View {

    private int state;

    public TemplateView(Context context) {
        super(context);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
