/*
 * Schedules a slide-in banner: the bound view starts GONE, SlideInTask shows it after delay_time,
 * and SlideOutTask hides it after delay_time plus show_time.
 */
package com.baidu.mobads.container.rewardvideo.binding;

import android.view.View;

import com.component.template.model.TemplateNode;
import com.component.template.util.TemplateViewUtils;

class SlideInBinder extends RewardVideoPresenter.ViewBinder {

    final RewardVideoPresenter owner;

    SlideInBinder(RewardVideoPresenter owner, AdContext cont, String name, String path, View target) {
        super(cont, name, path, target);
        this.owner = owner;
    }

    @Override
    protected void bind(View view, TemplateNode node) {
        owner.slideView = view;
        owner.slideView.setVisibility(View.GONE);
        // Missing attributes default to 3000 and 5000, so with both absent the view appears at
        // 3000 and leaves at 8000.
        int delayTime = TemplateViewUtils.getInt(view, "delay_time", 3000);
        int showTime = TemplateViewUtils.getInt(view, "show_time", 5000);
        owner.controller.getTaskManager().getScheduler().schedule(new SlideInTask(this), delayTime);
        owner.controller.getTaskManager().getScheduler().schedule(new SlideOutTask(this), delayTime + showTime);
    }
}
