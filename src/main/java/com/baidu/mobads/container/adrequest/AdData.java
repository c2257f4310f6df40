package com.baidu.mobads.container.adrequest;

/**
 * The ad's content that the page shows.
 */
public class AdData {

    private final String videoUrl;

    public AdData(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
