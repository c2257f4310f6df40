/*
 * Simply calls the presenter's handleDelayedAction; unlike DelayedActionTask, it does not cancel
 * itself on the scheduler.
 */
package com.baidu.mobads.container.rewardvideo.binding;

class PostActionTask implements Runnable {

    final RewardVideoPresenter owner;

    PostActionTask(RewardVideoPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.handleDelayedAction();
    }
}
