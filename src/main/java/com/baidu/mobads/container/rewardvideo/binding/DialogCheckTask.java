/*
 * This one-shot check cancels itself on the scheduler. It then waits for the native dialog if one
 * exists and is showing, and otherwise lets the presenter proceed; a null dialog manager counts as
 * no dialog.
 */
package com.baidu.mobads.container.rewardvideo.binding;

import com.baidu.mobads.container.rewardvideo.NativeDialogManager;

class DialogCheckTask implements Runnable {

    final RewardVideoPresenter owner;

    DialogCheckTask(RewardVideoPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.controller.getTaskManager().getScheduler().cancel(this);
        NativeDialogManager dialogManager = owner.controller.getRewardView().getNativeDialogManager();
        if (dialogManager != null && dialogManager.isShowing()) {
            owner.waitForDialog();
        } else {
            owner.proceed();
        }
    }
}
