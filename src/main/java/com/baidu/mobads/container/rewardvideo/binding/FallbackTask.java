/*
 * Fallback path that does not cancel itself on the scheduler. It calls proceed only when no native
 * dialog is showing and the controller reports that it can proceed; otherwise it does nothing.
 */
package com.baidu.mobads.container.rewardvideo.binding;

import com.baidu.mobads.container.rewardvideo.NativeDialogManager;

class FallbackTask implements Runnable {

    final RewardVideoPresenter owner;

    FallbackTask(RewardVideoPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        NativeDialogManager nativeDialogManager = owner.controller.getRewardView().getNativeDialogManager();
        if (nativeDialogManager == null || !nativeDialogManager.isShowing()) {
            if (owner.controller.canProceed()) {
                owner.proceed();
            }
        }
    }
}
