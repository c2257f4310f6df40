/*
 * Holds the state of one ad. The constructor builds a page from the given context, and the field
 * initializers create one task manager, layout manager, progress tracker, reveal tracker, player
 * config and playback config for that ad. The getters return these same instances by reference, so
 * a change made through one holder is seen by all the others. Two flags are changed from outside:
 * deferredStart through its setter, and closed, which close() sets.
 */
package com.baidu.mobads.container.rewardvideo.binding;

import android.content.Context;

import com.baidu.mobads.container.adrequest.AdData;
import com.baidu.mobads.container.adrequest.AdRequest;
import com.baidu.mobads.container.rewardvideo.LayoutManager;
import com.baidu.mobads.container.rewardvideo.ProgressTracker;
import com.baidu.mobads.container.rewardvideo.RevealTracker;
import com.baidu.mobads.container.rewardvideo.RewardView;
import com.baidu.mobads.container.util.TaskManager;
import com.component.player.PlaybackConfig;
import com.component.player.PlayerConfig;

/**
 * The ad being shown, with the page, tasks, layouts, trackers and player settings that belong to
 * it.
 */
public class AdContext {

    private final Context context;
    private final AdRequest adRequest;
    private final AdData adData;
    /**
     * Built in the constructor, so each ad has its own page and its own player view.
     */
    private final RewardView rewardView;
    /**
     * One scheduler per ad; a task scheduled on it repeats until it is cancelled.
     */
    private final TaskManager taskManager = new TaskManager();
    /**
     * Layouts registered here stay as they are until the presenter proceeds and shows them.
     */
    private final LayoutManager layoutManager = new LayoutManager();
    private final ProgressTracker progressTracker = new ProgressTracker();
    private final RevealTracker revealTracker = new RevealTracker();
    /**
     * This instance and the playback config below are the objects that the video test expects the
     * player view to hold.
     */
    private final PlayerConfig playerConfig = new PlayerConfig();
    private final PlaybackConfig playbackConfig = new PlaybackConfig();
    /**
     * Read by the presenter's proceed(): when this is true and a video was attached, the video
     * starts there and not earlier.
     */
    private boolean deferredStart;
    /**
     * No method clears this flag once close() has set it.
     */
    private boolean closed;

    public AdContext(Context context, AdRequest adRequest, AdData adData) {
        this.context = context;
        this.adRequest = adRequest;
        this.adData = adData;
        this.rewardView = new RewardView(context);
    }

    public Context getContext() {
        return context;
    }

    public RewardView getRewardView() {
        return rewardView;
    }

    public AdRequest getAdRequest() {
        return adRequest;
    }

    public AdData getAdData() {
        return adData;
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public PlaybackConfig getPlaybackConfig() {
        return playbackConfig;
    }

    public TaskManager getTaskManager() {
        return taskManager;
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public ProgressTracker getProgressTracker() {
        return progressTracker;
    }

    public RevealTracker getRevealTracker() {
        return revealTracker;
    }

    public boolean isDeferredStart() {
        return deferredStart;
    }

    public void setDeferredStart(boolean deferredStart) {
        this.deferredStart = deferredStart;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * This cannot be undone: canProceed() returns false for the rest of this object's life.
     */
    public void close() {
        closed = true;
    }

    /** A closed ad does not proceed. */
    public boolean canProceed() {
        return !closed;
    }
}
