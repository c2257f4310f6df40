package com.baidu.mobads.container.util;

/**
 * Holds the one scheduler that an ad's tasks run on.
 */
public class TaskManager {

    private final Scheduler scheduler = new Scheduler();

    public Scheduler getScheduler() {
        return scheduler;
    }
}
