/*
 * Binds the template's bottom bar: when the bound view is a TemplateLayout, it is stored on the
 * presenter as bottomBar, hidden with INVISIBLE so it keeps its layout space, and registered with
 * the controller's layout manager with the value 10.
 */
package com.baidu.mobads.container.rewardvideo.binding;

import android.view.View;
import android.widget.RelativeLayout;

import com.baidu.mobads.container.util.ViewUtils;
import com.component.template.layout.TemplateLayout;
import com.component.template.model.TemplateNode;

class BottomBarBinder extends RewardVideoPresenter.ViewBinder {

    final RewardVideoPresenter owner;

    BottomBarBinder(RewardVideoPresenter owner, AdContext cont, String name, String path, View target) {
        super(cont, name, path, target);
        this.owner = owner;
    }

    @Override
    protected void bind(View view, TemplateNode node) {
        if (view instanceof TemplateLayout) {
            // The cast assumes any TemplateLayout bound here is also a RelativeLayout; otherwise
            // it throws ClassCastException.
            owner.bottomBar = (RelativeLayout) view;
            ViewUtils.setVisibility(owner.bottomBar, View.INVISIBLE);
            owner.controller.getLayoutManager().register((TemplateLayout) owner.bottomBar, 10);
        }
    }
}
