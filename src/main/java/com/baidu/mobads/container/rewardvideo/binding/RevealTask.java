/*
 * Fires after the reveal delay. It drops itself from the scheduler and, unless the controller is
 * closed, shows the reveal view and each extra view still in state 0, notifying the template
 * before each show. The overlay is shown at most once, because its field is cleared afterwards.
 */
package com.baidu.mobads.container.rewardvideo.binding;

import android.view.View;

import com.baidu.mobads.container.util.ViewUtils;
import com.component.template.util.TemplateViewUtils;

class RevealTask implements Runnable {

    final DelayedRevealBinder owner;

    RevealTask(DelayedRevealBinder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.controller.getTaskManager().getScheduler().cancel(this);
        // If the ad was closed during the delay, nothing is shown and extrasRevealed stays
        // unchanged.
        if (!owner.owner.controller.isClosed()) {
            owner.owner.revealView.setVisibility(View.VISIBLE);
            if (owner.owner.firstExtraView != null && owner.owner.firstExtraView.getState() == 0) {
                TemplateViewUtils.notifyShown(owner.owner.firstExtraView);
                ViewUtils.show(owner.owner.firstExtraView);
            }
            if (owner.owner.secondExtraView != null && owner.owner.secondExtraView.getState() == 0) {
                TemplateViewUtils.notifyShown(owner.owner.secondExtraView);
                ViewUtils.show(owner.owner.secondExtraView);
            }
            if (owner.owner.thirdExtraView != null && owner.owner.thirdExtraView.getState() == 0) {
                TemplateViewUtils.notifyShown(owner.owner.thirdExtraView);
                ViewUtils.show(owner.owner.thirdExtraView);
            }
            // extrasRevealed is set after the three extras are checked, whether or not any of them
            // was shown.
            owner.owner.extrasRevealed = true;
            if (owner.owner.primaryExtraView != null && owner.owner.primaryExtraView.getState() == 0) {
                // The primary extra view is first forced to INVISIBLE and only then notified and
                // shown.
                ViewUtils.setVisibility(owner.owner.primaryExtraView, View.INVISIBLE);
                TemplateViewUtils.notifyShown(owner.owner.primaryExtraView);
                ViewUtils.show(owner.owner.primaryExtraView);
            }
            if (owner.owner.overlayView != null) {
                TemplateViewUtils.notifyShown(owner.owner.overlayView);
                ViewUtils.show(owner.owner.overlayView);
                owner.owner.overlayView = null;
            }
        }
    }
}
