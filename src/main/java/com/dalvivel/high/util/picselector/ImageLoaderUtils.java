/*
 * Tells whether a load request for the given context may go ahead. It returns false only when the
 * context, or the base context one wrapper down, is an Activity that is finishing or destroyed.
 */
package com.dalvivel.high.util.picselector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isDestroy(activity);
            }
        }
        // Any other context passes, including null and an application context.
        return true;
    }

    private static boolean isDestroy(Activity mActivity) {
        return mActivity == null || mActivity.isFinishing()
                || mActivity.isDestroyed();
    }
}
