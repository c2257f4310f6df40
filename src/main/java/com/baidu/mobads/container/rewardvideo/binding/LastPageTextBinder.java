/*
 * Shows the bound view only when the reward view is on its last page and makes it INVISIBLE
 * otherwise. A TextView is also kept as lastPageText. Visibility is decided once, at bind time.
 */
package com.baidu.mobads.container.rewardvideo.binding;

import android.view.View;
import android.widget.TextView;

import com.component.template.model.TemplateNode;

class LastPageTextBinder extends RewardVideoPresenter.ViewBinder {

    final RewardVideoPresenter owner;

    LastPageTextBinder(RewardVideoPresenter owner, AdContext cont, String name, String path, View target) {
        super(cont, name, path, target);
        this.owner = owner;
    }

    @Override
    protected void bind(View view, TemplateNode node) {
        if (view instanceof TextView) {
            owner.lastPageText = (TextView) view;
        }
        if (owner.controller.getRewardView().isLastPage()) {
            owner.setViewVisibility(view, View.VISIBLE);
        } else {
            owner.setViewVisibility(view, View.INVISIBLE);
        }
    }
}
