package com.baidu.mobads.container.adrequest;

/**
 * A request for an ad; its play config says how the video is played.
 */
public class AdRequest {

    private final PlayConfig playConfig;

    public AdRequest(PlayConfig playConfig) {
        this.playConfig = playConfig;
    }

    public PlayConfig getPlayConfig() {
        return playConfig;
    }
}
