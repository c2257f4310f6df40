/*
 * Picks views out of the template for the presenter. A view whose rvideo_dl_hint attribute is 1
 * becomes downloadHintView, and a view whose viewKey equals matchedViewKey becomes matchedView.
 */
package com.baidu.mobads.container.rewardvideo.binding;

import android.text.TextUtils;
import android.view.View;

import com.component.template.model.TemplateNode;
import com.component.template.util.TemplateViewUtils;
import com.component.template.view.TemplateView;

class DownloadHintBinder extends RewardVideoPresenter.ViewBinder {

    final RewardVideoPresenter owner;

    DownloadHintBinder(RewardVideoPresenter owner, AdContext cont, String name, String path, View target) {
        super(cont, name, path, target);
        this.owner = owner;
    }

    @Override
    protected void bind(View view, TemplateNode node) {
        if (TemplateViewUtils.getInt(view, "rvideo_dl_hint", 0) == 1) {
            owner.downloadHintView = (TemplateView) view;
        }
        // This check is independent of the one above, so one view can fill both fields.
        // TextUtils.equals treats two nulls as equal.
        if (TextUtils.equals(owner.matchedViewKey, viewKey)) {
            owner.matchedView = (TemplateView) view;
        }
    }
}
