package com.baidu.mobads.container.rewardvideo;

import com.baidu.mobads.container.log.TagLogger;

import org.json.JSONObject;

/**
 * Tracks the video's progress. Logging stands in for the ad server's tracking calls, as the ad
 * service is not rebuilt.
 */
public class ProgressTracker {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void suspend() {
        enabled = false;
    }

    public void report(String process, JSONObject extra) {
        TagLogger.of("progress").log("process=" + process + " extra=" + extra);
    }
}
