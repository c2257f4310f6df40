/*
 * When this scheduled task fires, it removes itself from the controller's scheduler and then asks
 * the presenter to run its delayed action.
 */
package com.baidu.mobads.container.rewardvideo.binding;

class DelayedActionTask implements Runnable {

    final RewardVideoPresenter owner;

    DelayedActionTask(RewardVideoPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.controller.getTaskManager().getScheduler().cancel(this);
        owner.handleDelayedAction();
    }
}
