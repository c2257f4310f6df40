/*
 * Attaches the reward view's player to the bound container so it fills it, then configures and
 * starts it. For video ad requests it picks the player kernel: CYBER when download-while-playing
 * is on, and otherwise the global setting chooses between CYBER, with an extra kernel init, and
 * NORMAL. Player config, video URL and playback config are then applied. Playback either starts
 * now or is marked as deferred.
 */
package com.baidu.mobads.container.rewardvideo.binding;

import android.view.View;
import android.widget.RelativeLayout;

import com.baidu.mobads.container.adrequest.VideoAdRequest;
import com.baidu.mobads.container.config.GlobalConfig;
import com.baidu.mobads.container.log.TagLogger;
import com.component.player.PlayerView;
import com.component.player.kernel.PlayerKernel;
import com.component.template.model.TemplateNode;

class VideoViewBinder extends RewardVideoPresenter.ViewBinder {

    final RewardVideoPresenter owner;

    VideoViewBinder(RewardVideoPresenter owner, AdContext cont, String name, String path,
                    View target) {
        super(cont, name, path, target);
        this.owner = owner;
    }

    @Override
    protected void bind(View view, TemplateNode node) {
        PlayerView videoView = owner.controller.getRewardView().getVideoView();
        // videoAttached is set before the player is added, and the bound view is assumed to be a
        // RelativeLayout; any other container throws ClassCastException.
        owner.videoAttached = true;
        ((RelativeLayout) view).addView(videoView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        videoView.initialize();
        // For other request types, no kernel is chosen here.
        if (owner.controller.getAdRequest() instanceof VideoAdRequest) {
            if (owner.controller.getAdRequest().getPlayConfig() != null
                    && owner.controller.getAdRequest().getPlayConfig().isDownloadPlaySimultaneously()) {
                TagLogger.of("downloadPlay").log("开启了边下边播，使用手百播放内核");
                videoView.setPlayerKernel(PlayerKernel.CYBER);
            } else {
                // The global flag is read twice, once to pick the kernel and once to decide
                // whether initCyberKernel runs.
                videoView.setPlayerKernel(GlobalConfig.getInstance().isCyberKernelEnabled() ?
                        PlayerKernel.CYBER : PlayerKernel.NORMAL);
                if (GlobalConfig.getInstance().isCyberKernelEnabled()) {
                    TagLogger.of("downloadPlay").log("未开启边下边播，但使用手百播放内核");
                    videoView.initCyberKernel();
                } else {
                    TagLogger.of("downloadPlay").log("未开启边下边播，使用系统默认播放器");
                }
            }
        }
        videoView.setPlayerConfig(owner.controller.getPlayerConfig());
        videoView.setVideoUrl(owner.controller.getAdData().getVideoUrl());
        videoView.setPlaybackConfig(owner.controller.getPlaybackConfig());
        // With a deferred start, the player only records the flag here and is not started by this
        // method.
        if (!owner.controller.isDeferredStart()) {
            videoView.start();
        } else {
            videoView.setDeferredStart(true);
        }
    }
}
