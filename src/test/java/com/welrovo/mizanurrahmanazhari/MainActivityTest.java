/*
 * Robolectric tests of the app's main screen, each starting it afresh through StartApp.launch and
 * driving it with clicks, back presses and direct listener calls. The player, banner and
 * interstitial come from the classes under stubs, which remember what they were asked (the loaded
 * video id, each ad request, whether an ad was shown), so the assertions read those fields to
 * check what the screen did. Picasso is replaced once per sandbox by a handler whose loads block
 * on a shared latch, so thumbnail loading is held back except where a test opens it. Most taps go
 * through tap, which idles the main looper so that posted work such as toasts and ad callbacks has
 * run before the asserts.
 */
package com.welrovo.mizanurrahmanazhari;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // Stands in for the thumbnail server: each load waits for the gate, then serves THUMB. Picasso's singleton
    // outlives a test, so these are set once for each Robolectric sandbox; only the thumbnail test opens the gate.
    static Bitmap THUMB;
    /**
     * Synchronized because load runs on Picasso's worker threads while the test thread reads the
     * set.
     */
    static final Set<String> requested = Collections.synchronizedSet(new HashSet<String>());
    /**
     * One count, so one countDown opens it for every later load in the same sandbox.
     */
    static CountDownLatch gate;

    /**
     * Kept so a test can drive the lifecycle on to destroy.
     */
    ActivityController<? extends Activity> controller;
    MainActivity main;
    ListView list;
    /**
     * The player object the activity's view hands out on initialization, used to read the loaded
     * id and to fire events only a real video could cause.
     */
    YouTubePlayerView.Player player;

    @Before
    public void start() throws Exception {
        // Static fields start null in each new sandbox; setting Picasso's singleton a second time
        // would throw, hence the guard.
        if (THUMB == null) {
            // Any bitmap does; tests compare it by reference with assertSame.
            THUMB = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
            gate = new CountDownLatch(1);
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                    .addRequestHandler(new RequestHandler() {
                        @Override
                        public boolean canHandleRequest(Request data) {
                            // Takes every request, so the https thumbnail addresses are served
                            // here.
                            return true;
                        }

                        @Override
                        public Result load(Request request, int networkPolicy) throws java.io.IOException {
                            try {
                                // Blocks the worker thread; where the gate stays shut, loads stay
                                // pending and rows keep their placeholder.
                                gate.await();
                            } catch (InterruptedException e) {
                                // load may only throw IOException, so the interruption is rethrown
                                // as one.
                                throw new java.io.InterruptedIOException();
                            }
                            // Added only after the gate opens, so the set holds loads that got
                            // past it.
                            requested.add(request.uri.toString());
                            return new Result(THUMB, Picasso.LoadedFrom.NETWORK);
                        }
                    }).build());
        }
        // launch idles the looper, so the player's initialization callback has already run when a
        // test taps.
        controller = StartApp.launch();
        main = (MainActivity) controller.get();
        // Relies on the ListView being the first child of layoutContainer.
        list = (ListView) main.layoutContainer.getChildAt(0);
        player = main.youTubePlayerView.player;
    }

    private void tap(View view) {
        view.performClick();
        // Runs what the click posted to the main looper, such as toasts and ad callbacks.
        shadowOf(getMainLooper()).idle();
    }

    private void tapRow(int position) {
        tap(list.getChildAt(position));
    }

    private String video(int position) {
        return main.arrayList.get(position).get("vdo_id");
    }

    private void assertPlaying(int position) {
        // PLAYING_NOW holds the index of the row being played.
        assertEquals(position, main.PLAYING_NOW);
        assertEquals(video(position), player.videoId);
        assertTrue(player.isPlaying());
    }

    private void assertMainControls(int visibility) {
        // The views the main screen hides while the player panel is open.
        for (View v : new View[]{main.viewShade, main.mAdView, main.fabButton, main.fabPolicy, main.txtPolicy, main.txtShare}) {
            assertEquals(visibility, v.getVisibility());
        }
    }

    @Test
    public void startShowsDateAndOneRowPerVideoWithThePlayerHidden() {
        assertEquals(new SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(new Date()), main.tvDate.getText().toString());
        assertEquals(151, main.arrayList.size());
        // One child view per entry, 151 in all.
        assertEquals(151, list.getChildCount());
        assertEquals(View.GONE, main.layPlayer.getVisibility());
        assertMainControls(View.VISIBLE);
        assertNotNull(main.myYoutubePlayer);
        // One banner request at start; later tests count up from this.
        assertEquals(1, main.mAdView.requests.size());
        assertNotNull(main.mInterstitialAd);
    }

    // Native graphics only to run in a sandbox of its own, where no other test's loads are pending in Picasso.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachRowShowsThePlaceholderUntilItsThumbnailComes() throws Exception {
        ImageView first = list.getChildAt(0).findViewById(R.id.imgThumb);
        // The launcher icon is the placeholder while the load is held at the gate.
        assertEquals(R.mipmap.ic_launcher, shadowOf(first.getDrawable()).getCreatedFromResId());

        Set<String> addresses = new HashSet<>();
        for (int i = 0; i < main.arrayList.size(); i++) {
            // One address per video id; duplicate ids would collapse in the set.
            addresses.add("https://i.ytimg.com/vi/" + video(i) + "/0.jpg");
        }
        gate.countDown();
        // Polls at most 200 times, each a 10 ms sleep so worker threads run plus a 250 ms looper
        // idle so posted deliveries run, and stops early once all addresses are requested and the
        // first row shows THUMB.
        for (int i = 0; i < 200 && !(requested.containsAll(addresses) && first.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) first.getDrawable()).getBitmap() == THUMB); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        // Equality, so no address beyond the expected ones was requested.
        assertEquals(addresses, requested);
        assertSame(THUMB, ((BitmapDrawable) first.getDrawable()).getBitmap());
    }

    @Test
    public void tapHidesTheMainControlsAndPlaysThatRow() {
        // No idle here, so the panel's animation is still set when checked.
        list.getChildAt(5).performClick();
        assertNotNull(main.layPlayer.getAnimation());
        assertMainControls(View.GONE);
        assertEquals(View.VISIBLE, main.layPlayer.getVisibility());
        assertPlaying(5);
    }

    @Test
    public void tapBeforeThePlayerIsReadyAsksToWait() {
        // A failed player start, after which a tap only shows the wait toast.
        main.onInitializationFailure(main.youTubePlayerView, YouTubeInitializationResult.SERVICE_MISSING);
        tapRow(2);
        assertEquals("Please wait...", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.layPlayer.getVisibility());
        // Still null, so loadVideo was never called.
        assertEquals(null, player.videoId);
    }

    @Test
    public void nextPlaysTheFollowingRowAndWrapsAfterTheLast() {
        tapRow(3);
        tap(main.imgNext);
        assertPlaying(4);
        // Row 150 is the last of 151, so next wraps to row 0.
        tapRow(150);
        tap(main.imgNext);
        assertPlaying(0);
    }

    @Test
    public void previousPlaysThePrecedingRowAndStopsAtTheFirst() {
        tapRow(1);
        tap(main.imgPrevious);
        assertPlaying(0);
        // At row 0, previous keeps playing row 0 and shows a toast instead.
        tap(main.imgPrevious);
        assertEquals("Playing the first video", ShadowToast.getTextOfLatestToast());
        assertPlaying(0);
    }

    @Test
    public void closePausesHidesThePanelAndBringsBackTheControls() {
        tapRow(7);
        // Closing requests one more banner, so count from here.
        int banners = main.mAdView.requests.size();
        tap(main.imngClosePlayer);
        assertTrue(!player.isPlaying());
        assertEquals(View.GONE, main.layPlayer.getVisibility());
        assertMainControls(View.VISIBLE);
        assertEquals(banners + 1, main.mAdView.requests.size());
    }

    @Test
    public void playPauseFollowsTheLastReportedState() {
        tapRow(0);
        // The stub's play reports onPlaying, which sets this tag and the pause icon.
        assertEquals("PLAYING", main.imgPlayPause.getTag());
        assertEquals(R.drawable.icon_pause, shadowOf(main.imgPlayPause.getDrawable()).getCreatedFromResId());
        tap(main.imgPlayPause);
        assertTrue(!player.isPlaying());
        assertEquals(R.drawable.icon_play, shadowOf(main.imgPlayPause.getDrawable()).getCreatedFromResId());
        tap(main.imgPlayPause);
        assertTrue(player.isPlaying());

        // While buffering, the button shows the buffer icon and a tap leaves the video playing.
        player.playbackEventListener.onBuffering(true);
        assertEquals(R.drawable.buffer, shadowOf(main.imgPlayPause.getDrawable()).getCreatedFromResId());
        tap(main.imgPlayPause);
        assertTrue(player.isPlaying());

        // A stop shows the play icon, and a tap plays again.
        player.playbackEventListener.onStopped();
        assertEquals(R.drawable.icon_play, shadowOf(main.imgPlayPause.getDrawable()).getCreatedFromResId());
        tap(main.imgPlayPause);
        assertEquals("PLAYING", main.imgPlayPause.getTag());
    }

    @Test
    public void anEndedVideoPlaysTheNextAndAnErrorShowsItsReason() {
        tapRow(9);
        // The end of row 9 moves on to row 10.
        player.playerStateChangeListener.onVideoEnded();
        assertPlaying(10);
        player.playerStateChangeListener.onError(YouTubePlayer.ErrorReason.NOT_PLAYABLE);
        // The toast shows the enum constant's name.
        assertEquals("NOT_PLAYABLE", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesThePlayerThenLeavesOnASecondPressWithinTwoSeconds() throws Exception {
        tapRow(4);
        // With the panel open, back only closes it and requests a banner: 1 at start plus 1 gives
        // 2.
        main.onBackPressed();
        assertEquals(View.GONE, main.layPlayer.getVisibility());
        assertMainControls(View.VISIBLE);
        assertEquals(2, main.mAdView.requests.size());

        // First press on the main screen only warns.
        main.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        // Waits past the two-second window, so the next press starts over.
        Thread.sleep(2100);
        main.onBackPressed();
        // Two warnings, one before and one after the wait, and no activity started.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        main.onBackPressed();
        // The fourth press comes within two seconds of the third, so it goes to the home screen.
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void interstitialReloadsAfterDismissalAndResumesAPausedVideo() {
        InterstitialAd ad = main.mInterstitialAd;
        // The loop stops at the first interstitial shown, giving up after 60 taps.
        for (int i = 0; i < 60 && !ad.shown; i++) {
            list.getChildAt(i).performClick();
        }
        assertTrue(ad.shown);
        player.pause();
        // Runs the stub's posted dismissal, after which the activity loads a new ad and resumes
        // the paused video.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotSame(ad, main.mInterstitialAd);
        assertTrue(player.isPlaying());
    }

    @Test
    public void bannerIsRequestedAgainWhenClosedAndDestroyedWithTheScreen() {
        // Called directly; closing a banner requests one more, 1 plus 1.
        main.mAdView.adListener.onAdClosed();
        assertEquals(2, main.mAdView.requests.size());
        // Destroying the activity must destroy the banner too.
        controller.pause().stop().destroy();
        assertTrue(main.mAdView.destroyed);
    }

    @Test
    public void shareSendsTheAppNameAndStoreLink() {
        tap(main.fabButton);
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(main.getString(R.string.app_name)));
        // The store link carries the package name as its id.
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.welrovo.mizanurrahmanazhari"));
    }

    @Test
    public void policyButtonOpensThePolicyScreen() {
        tap(main.fabPolicy);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Policy.class.getName(), opened.getComponent().getClassName());
        // Starts the policy screen from the very intent the button sent.
        Policy policy = Robolectric.buildActivity(Policy.class, opened).setup().get();
        ViewGroup content = policy.findViewById(android.R.id.content);
        // Expects the text as the first child of the layout's root view group.
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(policy.getString(R.string.policy_text), text.getText().toString());
    }
}
