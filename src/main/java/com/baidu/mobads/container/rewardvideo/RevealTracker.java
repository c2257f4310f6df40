package com.baidu.mobads.container.rewardvideo;

import com.baidu.mobads.container.log.TagLogger;

/**
 * Tracks the reveal view. Logging stands in for the ad server's tracking calls, as the ad service
 * is not rebuilt.
 */
public class RevealTracker {

    public void track(String trackData) {
        TagLogger.of("reveal").log("track_data=" + trackData);
    }
}
