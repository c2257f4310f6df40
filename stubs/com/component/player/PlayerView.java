// Stand-in for the player, which is not part of this project: it keeps what it is given and
// whether it was started, and plays nothing.
package com.component.player;

import android.content.Context;
import android.widget.RelativeLayout;

import com.component.player.kernel.PlayerKernel;

public class PlayerView extends RelativeLayout {

    private PlayerKernel playerKernel = PlayerKernel.NORMAL;
    private PlayerConfig playerConfig;
    private PlaybackConfig playbackConfig;
    private String videoUrl;
    private boolean deferredStart;
    private boolean started;

    public PlayerView(Context context) {
        super(context);
    }

    public void initialize() {
    }

    public void initCyberKernel() {
    }

    public PlayerKernel getPlayerKernel() {
        return playerKernel;
    }

    public void setPlayerKernel(PlayerKernel playerKernel) {
        this.playerKernel = playerKernel;
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    public PlaybackConfig getPlaybackConfig() {
        return playbackConfig;
    }

    public void setPlaybackConfig(PlaybackConfig playbackConfig) {
        this.playbackConfig = playbackConfig;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isDeferredStart() {
        return deferredStart;
    }

    public void setDeferredStart(boolean deferredStart) {
        this.deferredStart = deferredStart;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
    }
}
