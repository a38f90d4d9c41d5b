// Stand-in for the YouTube Android Player API, which no registry here serves: a black video area whose player
// plays nothing, but remembers the loaded video and whether it plays, and reports that as a player does.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public final Player player = new Player();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    // Answers later on the main looper, as the player service does.
    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationSuccess(YouTubePlayerView.this, player, false);
            }
        });
    }

    public static class Player implements YouTubePlayer {
        // Kept reachable, so a test can report what only the video can cause: its end, an error.
        public PlaybackEventListener playbackEventListener;
        public PlayerStateChangeListener playerStateChangeListener;
        public String videoId;
        private boolean playing;

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackEventListener = listener;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            playerStateChangeListener = listener;
        }

        @Override
        public void loadVideo(String id) {
            videoId = id;
            playing = false;
            if (playerStateChangeListener != null) {
                playerStateChangeListener.onLoading();
                playerStateChangeListener.onLoaded(id);
            }
        }

        @Override
        public void play() {
            playing = true;
            if (playbackEventListener != null) {
                playbackEventListener.onPlaying();
            }
        }

        @Override
        public void pause() {
            playing = false;
            if (playbackEventListener != null) {
                playbackEventListener.onPaused();
            }
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }
    }
}
