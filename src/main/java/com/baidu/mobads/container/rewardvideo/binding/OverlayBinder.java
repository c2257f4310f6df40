/*
 * Only stores the bound view as the presenter's overlayView; RevealTask later shows it once and
 * then clears the field.
 */
package com.baidu.mobads.container.rewardvideo.binding;

import android.view.View;

import com.component.template.model.TemplateNode;

class OverlayBinder extends RewardVideoPresenter.ViewBinder {

    final RewardVideoPresenter owner;

    OverlayBinder(RewardVideoPresenter owner, AdContext cont, String name, String path, View target) {
        super(cont, name, path, target);
        this.owner = owner;
    }

    @Override
    protected void bind(View view, TemplateNode node) {
        owner.overlayView = view;
    }
}
