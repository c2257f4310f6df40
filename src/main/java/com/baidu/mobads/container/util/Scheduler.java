package com.baidu.mobads.container.util;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs each task on the main thread every interval ms until it is cancelled, which is why the
 * tasks that must run once cancel themselves.
 */
public class Scheduler {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Runnable, Runnable> entries = new HashMap<>();

    public void schedule(Runnable task, int interval) {
        Runnable entry = new Runnable() {
            @Override
            public void run() {
                // Posted again before the task runs, so a task that cancels itself removes it.
                handler.postDelayed(this, interval);
                task.run();
            }
        };
        entries.put(task, entry);
        handler.postDelayed(entry, interval);
    }

    public void cancel(Runnable task) {
        Runnable entry = entries.remove(task);
        if (entry != null) {
            handler.removeCallbacks(entry);
        }
    }
}
