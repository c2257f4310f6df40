/*
 * Settings shared by the whole process, held in one eagerly built instance. The cyber kernel flag
 * starts false, and a change made through the setter is seen by every later reader.
 */
package com.baidu.mobads.container.config;

/**
 * Settings shared by every ad.
 */
public class GlobalConfig {

    private static final GlobalConfig INSTANCE = new GlobalConfig();

    private boolean cyberKernelEnabled;

    public static GlobalConfig getInstance() {
        return INSTANCE;
    }

    public boolean isCyberKernelEnabled() {
        return cyberKernelEnabled;
    }

    public void setCyberKernelEnabled(boolean cyberKernelEnabled) {
        this.cyberKernelEnabled = cyberKernelEnabled;
    }
}
