package com.baidu.mobads.container.adrequest;

/**
 * A request for a video ad. Only this type has its player kernel chosen.
 */
public class VideoAdRequest extends AdRequest {

    public VideoAdRequest(PlayConfig playConfig) {
        super(playConfig);
    }
}
