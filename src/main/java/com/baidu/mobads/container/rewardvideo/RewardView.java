package com.baidu.mobads.container.rewardvideo;

import android.content.Context;
import android.widget.RelativeLayout;

import com.component.player.PlayerView;

/**
 * The page of a reward video ad. Its one player view is shared by every template it shows.
 */
public class RewardView extends RelativeLayout {

    private final PlayerView videoView;
    private final NativeDialogManager nativeDialogManager = new NativeDialogManager();
    private boolean lastPage;

    public RewardView(Context context) {
        super(context);
        videoView = new PlayerView(context);
    }

    public PlayerView getVideoView() {
        return videoView;
    }

    public NativeDialogManager getNativeDialogManager() {
        return nativeDialogManager;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }
}
