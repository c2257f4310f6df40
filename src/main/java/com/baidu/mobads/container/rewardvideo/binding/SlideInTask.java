/*
 * Makes the slide view visible, cancels itself, and plays a combined entrance: a 320 ms move from
 * 10 dp above to its place, together with a 200 ms fade from transparent to opaque.
 */
package com.baidu.mobads.container.rewardvideo.binding;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.baidu.mobads.container.util.DisplayUtils;

class SlideInTask implements Runnable {

    final SlideInBinder owner;

    SlideInTask(SlideInBinder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Visibility is set before the animation starts, because a GONE view does not draw its
        // animation.
        owner.owner.slideView.setVisibility(View.VISIBLE);
        owner.owner.controller.getTaskManager().getScheduler().cancel(this);
        AnimationSet set = new AnimationSet(true);
        TranslateAnimation ta = new TranslateAnimation(0, 0,
                DisplayUtils.dp2px(owner.owner.controller.getContext(), -10), 0);
        ta.setDuration(320);
        ta.setInterpolator(new DecelerateInterpolator());
        AlphaAnimation aa = new AlphaAnimation(0, 1);
        aa.setDuration(200);
        set.addAnimation(ta);
        set.addAnimation(aa);
        owner.owner.slideView.startAnimation(set);
    }
}
