// Stand-in for the template engine, which is not part of this project: a view revealed after its
// delay_time, which reports the video's progress to its listener.
package com.component.template.widget.custom.ad;

import android.content.Context;

import com.component.template.util.TemplateViewUtils;
import com.component.template.view.TemplateView;
import com.component.template.widget.custom.progress.listener.ProgressListener;

public class RevealView extends TemplateView {

    private ProgressListener listener;

    public RevealView(Context context) {
        super(context);
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public int getDelay() {
        return TemplateViewUtils.getInt(this, "delay_time", 0);
    }

    public boolean isDelayEnabled() {
        return getDelay() > 0;
    }

    public String getTrackData() {
        return TemplateViewUtils.getAttributes(this).get("track_data");
    }

    public void setProgress(int progress, int totalTime) {
        if (listener != null) {
            listener.onProgress(progress, totalTime);
            if (progress >= totalTime) {
                listener.onProgressEnd(progress, totalTime);
            }
        }
    }
}
