package com.baidu.mobads.container.rewardvideo.binding;

import android.view.View;

import com.component.template.model.TemplateNode;
import com.component.template.util.TemplateViewUtils;

class TimedDisplayBinder extends RewardVideoPresenter.ViewBinder {

    final RewardVideoPresenter owner;

    TimedDisplayBinder(RewardVideoPresenter owner, AdContext cont, String name, String path, View target) {
        super(cont, name, path, target);
        this.owner = owner;
    }

    @Override
    protected void bind(View view, TemplateNode node) {
        owner.timedView = view;
        // The template can leave out delay_time or show_time; then the defaults 3000 and 9000
        // apply. The view is kept so HideTimedViewTask can hide it.
        int delayTime = TemplateViewUtils.getInt(view, "delay_time", 3000);
        int validTime = TemplateViewUtils.getInt(view, "show_time", 9000);
        owner.scheduleTimedView(delayTime, validTime);
    }
}
