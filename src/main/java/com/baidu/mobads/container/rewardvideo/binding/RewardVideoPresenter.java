/*
 * Walks a template's view tree depth-first from bind(). For each view tagged with a TemplateNode
 * it picks a binder by the node's name and runs it at once; four names only store their view in a
 * field. After the walk it schedules a dialog check on the ad's scheduler 500 ms ahead. The fields
 * hold the views and state found during binding, and the binders and tasks built with this
 * presenter share them. proceed() shows the layouts registered with the ad's LayoutManager, then
 * starts a deferred video.
 */
package com.baidu.mobads.container.rewardvideo.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobads.container.util.UiThreadUtils;
import com.baidu.mobads.container.util.ViewUtils;
import com.component.template.model.TemplateNode;
import com.component.template.view.TemplateView;
import com.component.template.widget.custom.ad.RevealView;
import com.component.template.widget.custom.progress.listener.ProgressListener;

/**
 * Binds a reward video template's views by their node names, then proceeds once no native dialog
 * is in the way.
 */
public class RewardVideoPresenter {

    /**
     * Binds one template view; made for each node whose name has a binder.
     */
    abstract static class ViewBinder {

        /**
         * The ad context that the presenter passes in.
         */
        final AdContext cont;
        final String viewKey;
        /**
         * Node names joined by slashes, for example "root/top_bar" for a node named top_bar under
         * a root named root.
         */
        final String path;
        final View target;

        ViewBinder(AdContext cont, String name, String path, View target) {
            this.cont = cont;
            this.viewKey = name;
            this.path = path;
            this.target = target;
        }

        /**
         * Called once, right after the binder is created, with the view and the node taken from
         * its tag.
         */
        protected abstract void bind(View view, TemplateNode node);
    }

    final AdContext controller;
    final String matchedViewKey;
    /**
     * Built once per presenter and pointing back at it.
     */
    final ProgressListener revealListener = new PlaybackProgressListener(this);
    View templateRoot;
    /**
     * Read by proceed(); while it is false, a deferred start is skipped.
     */
    boolean videoAttached;
    RelativeLayout topBar;
    RelativeLayout bottomBar;
    RevealView revealView;
    View overlayView;
    View slideView;
    View timedView;
    TextView lastPageText;
    TemplateView downloadHintView;
    TemplateView matchedView;
    TemplateView firstExtraView;
    TemplateView secondExtraView;
    TemplateView thirdExtraView;
    TemplateView primaryExtraView;
    boolean extrasRevealed;

    public RewardVideoPresenter(AdContext controller, String matchedViewKey) {
        this.controller = controller;
        this.matchedViewKey = matchedViewKey;
    }

    /**
     * The root is stored before the walk, so binders and tasks see it during binding. The first
     * dialog check comes 500 ms after this call.
     */
    public void bind(View templateRoot) {
        this.templateRoot = templateRoot;
        bindTree(templateRoot, null);
        // The dialog check cancels itself, so it runs once.
        controller.getTaskManager().getScheduler().schedule(new DialogCheckTask(this), 500);
    }

    // Parents are bound before their children; path holds the node names from the root down.
    private void bindTree(View view, String parentPath) {
        // A view without a TemplateNode tag passes its parent's path to its children unchanged.
        // For example, root, then an untagged frame, then a node named video gives "root/video".
        String path = parentPath;
        if (view.getTag() instanceof TemplateNode) {
            TemplateNode node = (TemplateNode) view.getTag();
            // For the root, parentPath is null, so the path is just its own name.
            path = parentPath == null ? node.getName() : parentPath + "/" + node.getName();
            ViewBinder binder = createBinder(node.getName(), path, view);
            // A null binder means the view was only stored, or has no binder at all.
            if (binder != null) {
                binder.bind(view, node);
            }
        }
        // Children are visited even when this view carried no node, so tagged views are found at
        // any depth.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindTree(group.getChildAt(i), path);
            }
        }
    }

    // The extra views have no binder: they are only kept for RevealTask.
    private ViewBinder createBinder(String name, String path, View view) {
        // A null name becomes "", which matches no case and so falls to default.
        switch (name == null ? "" : name) {
            case "video":
                return new VideoViewBinder(this, controller, name, path, view);
            case "top_bar":
                return new TopBarBinder(this, controller, name, path, view);
            case "bottom_bar":
                return new BottomBarBinder(this, controller, name, path, view);
            case "reveal":
                return new DelayedRevealBinder(this, controller, name, path, view);
            case "overlay":
                return new OverlayBinder(this, controller, name, path, view);
            case "slide":
                return new SlideInBinder(this, controller, name, path, view);
            case "timed":
                return new TimedDisplayBinder(this, controller, name, path, view);
            case "last_page_text":
                return new LastPageTextBinder(this, controller, name, path, view);
            case "last_page_hidden":
                return new LastPageVisibilityBinder(this, controller, name, path, view);
            case "extra_1":
                // The view must be a TemplateView here, or this cast throws ClassCastException;
                // the same holds for the next three cases.
                firstExtraView = (TemplateView) view;
                return null;
            case "extra_2":
                secondExtraView = (TemplateView) view;
                return null;
            case "extra_3":
                thirdExtraView = (TemplateView) view;
                return null;
            case "primary_extra":
                primaryExtraView = (TemplateView) view;
                return null;
            default:
                // Every other TemplateView goes to DownloadHintBinder, including the one whose
                // name is matchedViewKey, since no case matches it. Other views get no binder.
                return view instanceof TemplateView
                        ? new DownloadHintBinder(this, controller, name, path, view) : null;
        }
    }

    /**
     * Delegates to ViewUtils, so a null view is skipped.
     */
    void setViewVisibility(View view, int visibility) {
        ViewUtils.setVisibility(view, visibility);
    }

    /**
     * For example, delayTime 1000 and validTime 9000 show the view 1000 ms after the call and hide
     * it at 10000 ms. A delay of 0 or less posts the show at once.
     */
    void scheduleTimedView(int delayTime, int validTime) {
        // The view is hidden first, so it stays gone during the delay even if the template had it
        // visible.
        ViewUtils.setVisibility(timedView, View.GONE);
        if (delayTime > 0) {
            controller.getTaskManager().getScheduler().schedule(new DelayedActionTask(this), delayTime);
        } else {
            UiThreadUtils.post(new PostActionTask(this));
        }
        // This is posted through UiThreadUtils rather than the repeating scheduler, so the hide
        // runs once.
        UiThreadUtils.postDelayed(new PostHideTask(this), delayTime + validTime);
    }

    /**
     * A timedView that was never bound is null and is skipped.
     */
    void handleDelayedAction() {
        ViewUtils.show(timedView);
    }

    /**
     * A dialog must already have been shown through the manager, because the manager calls its
     * listener setter on that dialog. The listener replaces any earlier one, and the fallback is
     * posted rather than run during the dismiss.
     */
    void waitForDialog() {
        controller.getRewardView().getNativeDialogManager()
                .setOnDismissListener(dialog -> UiThreadUtils.post(new FallbackTask(this)));
    }

    /**
     * Layouts are shown before the video starts.
     */
    void proceed() {
        controller.getLayoutManager().showAll();
        // This is the only place a deferred start begins.
        if (videoAttached && controller.isDeferredStart()) {
            controller.getRewardView().getVideoView().start();
        }
    }
}
