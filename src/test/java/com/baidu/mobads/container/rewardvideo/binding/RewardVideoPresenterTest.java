/*
 * Robolectric tests that drive RewardVideoPresenter with real Android views, each tagged with a
 * TemplateNode under a root whose process is "p1". Scheduled and posted tasks run only when a test
 * idles the main looper, so each test checks visibility just before and exactly at each due time.
 * The tests read results from view visibility, from fields of the player view and presenter, and
 * from the ShadowLog entries of the trackers. One test changes the shared GlobalConfig and resets
 * it to false when it finishes.
 */
package com.baidu.mobads.container.rewardvideo.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.baidu.mobads.container.adrequest.AdData;
import com.baidu.mobads.container.adrequest.AdRequest;
import com.baidu.mobads.container.adrequest.PlayConfig;
import com.baidu.mobads.container.adrequest.VideoAdRequest;
import com.baidu.mobads.container.config.GlobalConfig;
import com.component.player.PlayerView;
import com.component.player.kernel.PlayerKernel;
import com.component.template.layout.TemplateLayout;
import com.component.template.model.TemplateNode;
import com.component.template.view.TemplateView;
import com.component.template.widget.custom.ad.RevealView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoPresenterTest {

    /**
     * This is the application context; the dialog test builds an Activity instead.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every ad plays "ad.mp4", which the video test expects on the player.
     */
    private AdContext newAd(AdRequest request) {
        return new AdContext(context, request, new AdData("ad.mp4"));
    }

    /**
     * Attributes come as key and value pairs. For example, node(v, "reveal", "delay_time", "1000")
     * tags v with the node reveal holding delay_time=1000. An odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    private static <T extends View> T node(T view, String name, String... attributes) {
        TemplateNode node = new TemplateNode(name);
        for (int i = 0; i < attributes.length; i += 2) {
            node.put(attributes[i], attributes[i + 1]);
        }
        view.setTag(node);
        return view;
    }

    // Binds a template whose root has the process "p1" and holds the given views.
    private RewardVideoPresenter bind(AdContext ad, View... children) {
        // Because the root carries a node, every path starts at "root". Its process p1 is what the
        // reveal progress report logs.
        TemplateLayout root = node(new TemplateLayout(context), "root", "process", "p1");
        for (View child : children) {
            root.addView(child);
        }
        // The name "matched" is the one that the download hint test gives its matched view.
        RewardVideoPresenter presenter = new RewardVideoPresenter(ad, "matched");
        // This schedules the dialog check 500 ms ahead, but nothing runs until the test idles the
        // looper.
        presenter.bind(root);
        return presenter;
    }

    /**
     * Moves the main looper's clock on by millis and runs the tasks that fall due. idle(0) runs
     * only the tasks already due, such as plain posts.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private PlayerView bindVideo(AdContext ad) {
        TemplateLayout container = node(new TemplateLayout(context), "video");
        bind(ad, container);
        PlayerView player = ad.getRewardView().getVideoView();
        // Checks that the ad's one player view was moved into the video container.
        assertSame(container, player.getParent());
        return player;
    }

    /**
     * Four kernel cases: global flag off with simultaneous download gives CYBER; off without it
     * gives NORMAL; on with a VideoAdRequest whose config is null gives CYBER; on with a plain
     * AdRequest gives NORMAL. The last case then checks the configs by identity, the URL and an
     * immediate start.
     */
    @Test
    public void videoGetsKernelConfigsAndUrlAndStarts() {
        GlobalConfig.getInstance().setCyberKernelEnabled(false);
        assertEquals(PlayerKernel.CYBER,
                bindVideo(newAd(new VideoAdRequest(new PlayConfig(true)))).getPlayerKernel());
        assertEquals(PlayerKernel.NORMAL,
                bindVideo(newAd(new VideoAdRequest(new PlayConfig(false)))).getPlayerKernel());
        GlobalConfig.getInstance().setCyberKernelEnabled(true);
        // GlobalConfig is one instance shared by all tests, so the finally block resets the flag
        // even when an assertion fails.
        try {
            assertEquals(PlayerKernel.CYBER, bindVideo(newAd(new VideoAdRequest(null))).getPlayerKernel());
            AdContext ad = newAd(new AdRequest(null));
            PlayerView player = bindVideo(ad);
            assertEquals(PlayerKernel.NORMAL, player.getPlayerKernel());
            assertSame(ad.getPlayerConfig(), player.getPlayerConfig());
            assertSame(ad.getPlaybackConfig(), player.getPlaybackConfig());
            assertEquals("ad.mp4", player.getVideoUrl());
            assertTrue(player.isStarted());
        } finally {
            GlobalConfig.getInstance().setCyberKernelEnabled(false);
        }
    }

    /**
     * The start is held back until the first dialog check finds no dialog and the presenter
     * proceeds.
     */
    @Test
    public void deferredVideoStartsWhenThePageProceeds() {
        AdContext ad = newAd(new VideoAdRequest(null));
        ad.setDeferredStart(true);
        PlayerView player = bindVideo(ad);
        assertTrue(player.isDeferredStart());
        assertFalse(player.isStarted());
        // 500 ms is when the first dialog check runs.
        idle(500);
        assertTrue(player.isStarted());
    }

    /**
     * Bars are made INVISIBLE at bind and become VISIBLE when the page proceeds at 500 ms.
     */
    @Test
    public void barsAreHiddenUntilThePageProceeds() {
        TemplateLayout top = node(new TemplateLayout(context), "top_bar");
        TemplateLayout bottom = node(new TemplateLayout(context), "bottom_bar");
        bind(newAd(null), top, bottom);
        assertEquals(View.INVISIBLE, top.getVisibility());
        assertEquals(View.INVISIBLE, bottom.getVisibility());
        idle(500);
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(View.VISIBLE, bottom.getVisibility());
    }

    // Binds a top bar while a native dialog shows, and lets the dialog check run.
    private TemplateLayout bindBehindDialog(AdContext ad, Dialog dialog) {
        // The dialog is shown through the manager before bind, so the check finds it showing and
        // waits for the dismissal.
        ad.getRewardView().getNativeDialogManager().show(dialog);
        TemplateLayout top = node(new TemplateLayout(context), "top_bar");
        bind(ad, top);
        // 1000 ms covers the check at 500 ms with room to spare, and the bar must still be hidden
        // afterwards.
        idle(1000);
        assertEquals(View.INVISIBLE, top.getVisibility());
        return top;
    }

    /**
     * Three cases: a plain dismissal proceeds; a dismissal followed by a new show before the
     * posted fallback runs does not; a dismissal after the ad is closed does not.
     */
    @Test
    public void nativeDialogDelaysProceedingUntilDismissedUnlessShownAgainOrClosed() {
        // A Dialog needs an Activity's window, so Robolectric builds and sets up one.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        TemplateLayout top = bindBehindDialog(newAd(null), dialog);
        dialog.dismiss();
        // This runs the fallback that the dismiss listener posted.
        idle(0);
        assertEquals(View.VISIBLE, top.getVisibility());

        Dialog again = new Dialog(activity);
        top = bindBehindDialog(newAd(null), again);
        again.dismiss();
        // The dialog is shown again before the posted fallback runs, so the fallback finds it
        // showing.
        again.show();
        idle(0);
        assertEquals(View.INVISIBLE, top.getVisibility());

        AdContext closed = newAd(null);
        Dialog last = new Dialog(activity);
        top = bindBehindDialog(closed, last);
        // The ad is closed before the dismissal, so canProceed() is false when the fallback runs.
        closed.close();
        last.dismiss();
        idle(0);
        assertEquals(View.INVISIBLE, top.getVisibility());
    }

    /**
     * Starts a view as GONE, so the test can see the reveal make it visible.
     */
    private static <T extends View> T hidden(T view) {
        view.setVisibility(View.GONE);
        return view;
    }

    /**
     * A reveal with a 1000 ms delay and track data t1, a state-0 extra, a state-1 extra and an
     * overlay. At 1000 ms the reveal, the state-0 extra and the overlay show, the state-1 extra
     * stays gone, and the track data is logged.
     */
    @Test
    public void delayedRevealShowsItAndTheStateZeroExtrasAndTheOverlay() {
        RevealView reveal = hidden(node(new RevealView(context), "reveal", "delay_time", "1000",
                "track_data", "t1"));
        TemplateView extra = hidden(node(new TemplateView(context), "extra_1"));
        TemplateView used = hidden(node(new TemplateView(context), "extra_2"));
        used.setState(1);
        View overlay = hidden(node(new View(context), "overlay"));
        AdContext ad = newAd(null);
        bind(ad, reveal, extra, used, overlay);
        // A delayed reveal suspends progress tracking during bind itself.
        assertFalse(ad.getProgressTracker().isEnabled());
        // 999 ms then 1 ms checks the reveal is still gone just before its delay and visible
        // exactly at it.
        idle(999);
        assertEquals(View.GONE, reveal.getVisibility());
        idle(1);
        assertEquals(View.VISIBLE, reveal.getVisibility());
        assertEquals(View.VISIBLE, extra.getVisibility());
        // The stub's notifyShown writes "shown"="true" into the view's node.
        assertEquals("true", ((TemplateNode) extra.getTag()).get("shown"));
        assertEquals(View.GONE, used.getVisibility());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // The reveal tracker logs under the tag "reveal".
        assertEquals("track_data=t1", ShadowLog.getLogsForTag("reveal").get(0).msg);
    }

    /**
     * Closing the ad before the delay ends keeps the reveal and the overlay hidden, but the track
     * data is still logged.
     */
    @Test
    public void closedAdRevealsNothingButStillTracks() {
        RevealView reveal = hidden(node(new RevealView(context), "reveal", "delay_time", "1000",
                "track_data", "t1"));
        View overlay = hidden(node(new View(context), "overlay"));
        AdContext ad = newAd(null);
        bind(ad, reveal, overlay);
        ad.close();
        idle(1000);
        assertEquals(View.GONE, reveal.getVisibility());
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals("track_data=t1", ShadowLog.getLogsForTag("reveal").get(0).msg);
    }

    @Test
    public void slideComesInAtDelayAndGoesOutAfterShowTime() {
        View slide = node(new View(context), "slide", "delay_time", "1000");
        bind(newAd(null), slide);
        idle(999);
        assertEquals(View.GONE, slide.getVisibility());
        // Robolectric moves the clock on while the slide-in animation runs, so the slide-out is
        // checked with room on either side.
        idle(1);
        assertEquals(View.VISIBLE, slide.getVisibility());
        // These checks fall at 5000 ms and 6000 ms after bind, so the slide-out lands between 1000
        // and 5000 ms after the slide comes in.
        idle(4000);
        assertEquals(View.VISIBLE, slide.getVisibility());
        idle(1000);
        assertEquals(View.GONE, slide.getVisibility());
    }

    /**
     * With only delay_time 1000, the view shows from 1000 ms through 9999 ms and is gone at 10000
     * ms. The second case uses delay 0 and show_time 500.
     */
    @Test
    public void timedViewShowsAtDelayUntilShowTimeEnds() {
        View timed = node(new View(context), "timed", "delay_time", "1000");
        bind(newAd(null), timed);
        // The view is hidden at bind, before any time passes, by the first step of
        // scheduleTimedView.
        assertEquals(View.GONE, timed.getVisibility());
        idle(999);
        assertEquals(View.GONE, timed.getVisibility());
        idle(1);
        assertEquals(View.VISIBLE, timed.getVisibility());
        idle(8999);
        assertEquals(View.VISIBLE, timed.getVisibility());
        idle(1);
        assertEquals(View.GONE, timed.getVisibility());

        View atOnce = node(new View(context), "timed", "delay_time", "0", "show_time", "500");
        bind(newAd(null), atOnce);
        // With delay 0 the show is a plain post, so idle(0) runs it.
        idle(0);
        assertEquals(View.VISIBLE, atOnce.getVisibility());
        idle(500);
        assertEquals(View.GONE, atOnce.getVisibility());
    }

    /**
     * The view with rvideo_dl_hint "1" is kept as the hint and the one named "matched" as the
     * matched view. The one with value "2" is not kept as the hint.
     */
    @Test
    public void downloadHintAndMatchedViewAreKept() {
        TemplateView hint = node(new TemplateView(context), "hint", "rvideo_dl_hint", "1");
        TemplateView matched = node(new TemplateView(context), "matched");
        TemplateView other = node(new TemplateView(context), "other", "rvideo_dl_hint", "2");
        RewardVideoPresenter presenter = bind(newAd(null), hint, matched, other);
        assertSame(hint, presenter.downloadHintView);
        assertSame(matched, presenter.matchedView);
    }

    /**
     * On a page that is not the last, the text is INVISIBLE and the hidden view VISIBLE; on the
     * last page this is reversed, and the text is stored in lastPageText.
     */
    @Test
    public void lastPageViewsFollowTheRewardViewsPage() {
        TextView text = node(new TextView(context), "last_page_text");
        View hidden = node(new View(context), "last_page_hidden");
        bind(newAd(null), text, hidden);
        assertEquals(View.INVISIBLE, text.getVisibility());
        assertEquals(View.VISIBLE, hidden.getVisibility());

        AdContext last = newAd(null);
        last.getRewardView().setLastPage(true);
        // text and hidden are reassigned inline to new views for the second ad.
        RewardVideoPresenter presenter = bind(last, text = node(new TextView(context), "last_page_text"),
                hidden = node(new View(context), "last_page_hidden"));
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(View.INVISIBLE, hidden.getVisibility());
        assertSame(text, presenter.lastPageText);
    }

    /**
     * A reveal without a delay logs the root's process p1 with a null extra on each tick. A
     * delayed reveal has suspended tracking, so its tick adds no entry.
     */
    @Test
    public void revealTicksReportTheRootsProcessUntilTrackingIsSuspended() {
        RevealView reveal = node(new RevealView(context), "reveal");
        bind(newAd(null), reveal);
        // A tick through the reveal view reaches the presenter's progress listener.
        reveal.setProgress(1, 10);
        assertEquals("process=p1 extra=null", ShadowLog.getLogsForTag("progress").get(0).msg);

        RevealView delayed = node(new RevealView(context), "reveal", "delay_time", "1000");
        bind(newAd(null), delayed);
        delayed.setProgress(2, 10);
        // The only entry is the one from the first reveal.
        assertEquals(1, ShadowLog.getLogsForTag("progress").size());
    }
}
