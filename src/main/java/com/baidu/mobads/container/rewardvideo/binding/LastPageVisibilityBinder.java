/*
 * Mirror of LastPageTextBinder: the bound view is VISIBLE on every page except the last, where it
 * becomes INVISIBLE and keeps its layout space. The choice is made once, when the view is bound.
 */
package com.baidu.mobads.container.rewardvideo.binding;

import android.view.View;

import com.component.template.model.TemplateNode;

class LastPageVisibilityBinder extends RewardVideoPresenter.ViewBinder {

    final RewardVideoPresenter owner;

    LastPageVisibilityBinder(RewardVideoPresenter owner, AdContext cont, String name, String path, View target) {
        super(cont, name, path, target);
        this.owner = owner;
    }

    @Override
    protected void bind(View view, TemplateNode node) {
        if (!owner.controller.getRewardView().isLastPage()) {
            owner.setViewVisibility(view, View.VISIBLE);
        } else {
            owner.setViewVisibility(view, View.INVISIBLE);
        }
    }
}
