/*
 * Binds the reveal view by storing it on the presenter and attaching the presenter's reveal
 * listener. When the view has a delay enabled, the binder suspends the progress tracker and
 * schedules a RevealTask after getDelay(). The reveal tracking data is recorded whether or not a
 * delay applies.
 */
package com.baidu.mobads.container.rewardvideo.binding;

import android.view.View;

import com.component.template.model.TemplateNode;
import com.component.template.widget.custom.ad.RevealView;

class DelayedRevealBinder extends RewardVideoPresenter.ViewBinder {

    final RewardVideoPresenter owner;

    DelayedRevealBinder(RewardVideoPresenter owner, AdContext cont, String name, String path, View target) {
        super(cont, name, path, target);
        this.owner = owner;
    }

    @Override
    protected void bind(View view, TemplateNode node) {
        // The cast assumes the bound view is a RevealView.
        owner.revealView = (RevealView) view;
        owner.revealView.setListener(owner.revealListener);
        if (owner.revealView.isDelayEnabled()) {
            int delayTime = owner.revealView.getDelay();
            owner.controller.getProgressTracker().suspend();
            owner.controller.getTaskManager().getScheduler().schedule(new RevealTask(this), delayTime);
        }
        owner.controller.getRevealTracker().track(owner.revealView.getTrackData());
    }
}
