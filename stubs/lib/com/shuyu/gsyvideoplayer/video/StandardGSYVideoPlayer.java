// Stand-in for com.shuyu.gsyvideoplayer (StandardGSYVideoPlayer): a FrameLayout with thumb, title, back/start/fullscreen buttons over an android.widget.VideoView that plays the URL given to setUp.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final FrameLayout thumbContainer;
    private final ImageView startButton;
    private final ImageView backButton;
    private final TextView titleTextView;
    private final ImageView fullscreenButton;
    private View thumbImageView;
    private String url;
    private boolean lockLand;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        videoView.setMediaController(new MediaController(context));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                showCover();
            }
        });
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        top.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        top.addView(titleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
    }

    /** Takes the URL and title; playback starts when the start button is pressed. The library's play-time cache is not rebuilt. */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        this.url = url;
        titleTextView.setText(title);
        videoView.stopPlayback();
        showCover();
        return true;
    }

    private void play() {
        if (url == null) return;
        thumbContainer.setVisibility(GONE);
        startButton.setVisibility(GONE);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    private void showCover() {
        thumbContainer.setVisibility(VISIBLE);
        startButton.setVisibility(VISIBLE);
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public void setThumbImageView(View view) {
        thumbImageView = view;
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    /** No gesture layer (seek/volume/brightness by swiping) in this stand-in; the MediaController gives seek and pause. */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    /** Keeps the full-screen player in landscape. */
    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    /** No mobile-data warning before playing in this stand-in (the app turns it off anyway). */
    public void setNeedShowWifiTip(boolean needShowWifiTip) {
    }

    /** The full-screen window opens without the library's transition animation. */
    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    /** No screen-lock button in the full-screen player of this stand-in. */
    public void setNeedLockFull(boolean needLockFull) {
    }

    /**
     * Plays the same video in a full-screen window (covering action bar and status bar) from the current position;
     * its back or fullscreen button returns, and this player continues from where the full-screen one stopped.
     */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The actionBar and statusBar arguments are ignored here, because the full-screen dialog
        // theme always covers both bars; the library hides each bar only when its flag is true,
        // and it returns the full-screen player where this stub returns nothing.
        if (url == null) return;
        final Activity activity = (Activity) context;
        final int orientation = activity.getRequestedOrientation();
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(context);
        full.setUp(url, false, null, titleTextView.getText().toString());
        OnClickListener close = new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        full.backButton.setOnClickListener(close);
        full.fullscreenButton.setOnClickListener(close);
        dialog.setContentView(full);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (lockLand) activity.setRequestedOrientation(orientation);
                // The library's inline and full-screen players share one media player, so playback
                // goes on without a break. This stub runs a second VideoView instead, so on return
                // this player reopens the URL and seeks to the copied position. If the full-screen
                // video was paused, this player stays paused at its old position.
                int position = full.videoView.getCurrentPosition();
                boolean playing = full.videoView.isPlaying();
                full.videoView.stopPlayback();
                if (playing) {
                    play();
                    videoView.seekTo(position);
                }
            }
        });
        int position = videoView.getCurrentPosition();
        videoView.pause();
        if (lockLand) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        dialog.show();
        full.play();
        full.videoView.seekTo(position);
    }
}
