// Stand-in for GSYVideoPlayer's OrientationUtils (see video/StandardGSYVideoPlayer.java): the
// full-screen button turns the activity to landscape and back.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private int screenType;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
    }

    public void resolveByClick() {
        screenType = screenType == 0 ? 1 : 0;
        activity.setRequestedOrientation(screenType == 0
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public int getScreenType() {
        return screenType;
    }

    /**
     * Empty here: unlike the library, this stub listens to no device rotation, so there is nothing
     * to release.
     */
    public void releaseListener() {
    }
}
