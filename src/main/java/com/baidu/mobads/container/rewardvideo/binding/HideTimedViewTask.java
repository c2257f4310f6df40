/*
 * Runs on the UI thread after PostHideTask posts it, setting the presenter's timed view to GONE
 * and skipping a null view.
 */
package com.baidu.mobads.container.rewardvideo.binding;

import android.view.View;

class HideTimedViewTask implements Runnable {

    final PostHideTask owner;

    HideTimedViewTask(PostHideTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.owner.timedView != null) {
            owner.owner.timedView.setVisibility(View.GONE);
        }
    }
}
