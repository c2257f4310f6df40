/*
 * An immutable setting, fixed at construction, for whether the video downloads while it plays.
 */
package com.baidu.mobads.container.adrequest;

public class PlayConfig {

    private final boolean downloadPlaySimultaneously;

    public PlayConfig(boolean downloadPlaySimultaneously) {
        this.downloadPlaySimultaneously = downloadPlaySimultaneously;
    }

    public boolean isDownloadPlaySimultaneously() {
        return downloadPlaySimultaneously;
    }
}
