// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (no registry here serves it, and a video
// renderer is not rebuilt): a plain view that keeps the address and title it is given and holds the
// title, back and full-screen views the app reaches for. It plays nothing.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private String url;
    private boolean playing;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(0xFFFFFFFF);
        titleTextView.setPadding(96, 24, 24, 24);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(96, 96, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(96, 96, Gravity.BOTTOM | Gravity.END));
        GSYVideoManager.register(this);
    }

    /**
     * Always answers true and ignores cacheWithPlay, which the library uses to cache the video
     * while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
        return true;
    }

    /**
     * Only sets the flag when an address was given, whereas the library starts loading and playing
     * the video here.
     */
    public void startPlayLogic() {
        playing = url != null;
    }

    public void release() {
        playing = false;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Empty, where the library's player resumes playback here and pauses it in onVideoPause.
     */
    public void onVideoResume() {
    }

    public void onVideoPause() {
    }

    public void setVideoAllCallBack(Object callBack) {
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
    }

    public void setNeedLockFull(boolean needLockFull) {
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
    }

    public void setThumbImageView(View view) {
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }
}
