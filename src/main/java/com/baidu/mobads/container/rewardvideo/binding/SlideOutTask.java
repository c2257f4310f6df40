/*
 * Cancels itself and, only if the slide view is still VISIBLE, plays the reverse of SlideInTask: a
 * 320 ms move up by 10 dp with a 200 ms fade out, then sets the view GONE.
 */
package com.baidu.mobads.container.rewardvideo.binding;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.baidu.mobads.container.util.DisplayUtils;

class SlideOutTask implements Runnable {

    final SlideInBinder owner;

    SlideOutTask(SlideInBinder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.controller.getTaskManager().getScheduler().cancel(this);
        // This check skips the exit when the view was never shown or is already hidden.
        if (owner.owner.slideView.getVisibility() == View.VISIBLE) {
            AnimationSet set = new AnimationSet(true);
            TranslateAnimation ta = new TranslateAnimation(0, 0, 0,
                    DisplayUtils.dp2px(owner.owner.controller.getContext(), -10));
            ta.setDuration(320);
            ta.setInterpolator(new DecelerateInterpolator());
            AlphaAnimation aa = new AlphaAnimation(1, 0);
            aa.setDuration(200);
            set.addAnimation(ta);
            set.addAnimation(aa);
            owner.owner.slideView.startAnimation(set);
            owner.owner.slideView.setVisibility(View.GONE);
        }
    }
}
