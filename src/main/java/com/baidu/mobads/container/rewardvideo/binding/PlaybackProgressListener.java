/*
 * Progress callback that ignores the reported progress and total time. On each tick, if the
 * progress tracker is enabled, it reads the process attribute from the template root, passing an
 * empty default, and reports it. The end callback does nothing.
 */
package com.baidu.mobads.container.rewardvideo.binding;

import com.component.template.util.TemplateViewUtils;
import com.component.template.widget.custom.progress.listener.ProgressListener;

class PlaybackProgressListener implements ProgressListener {

    final RewardVideoPresenter owner;

    PlaybackProgressListener(RewardVideoPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(int progress, int totalTime) {
        if (owner.controller.getProgressTracker().isEnabled()) {
            String process = TemplateViewUtils.getAttributes(owner.templateRoot).getProcess("");
            owner.controller.getProgressTracker().report(process, null);
        }
    }

    @Override
    public void onProgressEnd(int progress, int totalTime) {

    }
}
