/*
 * Moves the work to the UI thread by posting a HideTimedViewTask, which hides the timed view
 * there.
 */
package com.baidu.mobads.container.rewardvideo.binding;

import com.baidu.mobads.container.util.UiThreadUtils;

class PostHideTask implements Runnable {

    final RewardVideoPresenter owner;

    PostHideTask(RewardVideoPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        UiThreadUtils.post(new HideTimedViewTask(this));
    }
}
