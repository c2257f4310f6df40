/*
 * Runs tasks on the main thread's looper, either now or after a delay in ms, from any thread.
 */
package com.baidu.mobads.container.util;

import android.os.Handler;
import android.os.Looper;

public class UiThreadUtils {

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void postDelayed(Runnable task, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delay);
    }
}
