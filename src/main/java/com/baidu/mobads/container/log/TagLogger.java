/*
 * Writes debug-level Android log lines under one fixed tag. Each call to of() builds a new logger
 * holding that tag.
 */
package com.baidu.mobads.container.log;

import android.util.Log;

public class TagLogger {

    private final String tag;

    private TagLogger(String tag) {
        this.tag = tag;
    }

    public static TagLogger of(String tag) {
        return new TagLogger(tag);
    }

    public void log(String message) {
        Log.d(tag, message);
    }
}
