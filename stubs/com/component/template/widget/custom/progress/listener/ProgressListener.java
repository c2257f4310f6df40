// Stand-in for the template engine, which is not part of this project: hears a view's progress.
package com.component.template.widget.custom.progress.listener;

public interface ProgressListener {

    void onProgress(int progress, int totalTime);

    void onProgressEnd(int progress, int totalTime);
}
