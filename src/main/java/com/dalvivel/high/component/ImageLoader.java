/*
 * Wraps Glide so callers load an image URL or resource into an ImageView in one call, with
 * overloads choosing the lifecycle owner: Fragment, Activity or Context. The circle and
 * rounded-corner variants apply a bitmap transform and leave disk caching at Glide's default. The
 * plain load variants instead cache all data on disk. Each method only starts a request and
 * returns at once, while Glide loads asynchronously and ties the request to the given owner.
 */
package com.dalvivel.high.component;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    /**
     * 获取圆形大图
     */
    public static void loadCircle(Fragment fragment, String url, ImageView resource) {
        Glide.with(fragment).load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(resource);
    }

    public static void loadCircle(Context context, String url, ImageView resource) {
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(resource);
    }

    public static void loadCircle(Activity activity, String url, ImageView resource) {
        Glide.with(activity).load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(resource);
    }

    public static void load(Activity activity, String url, ImageView resource) {
        // Glide.with throws for a destroyed Activity, so the request is skipped entirely and the
        // ImageView keeps whatever it showed before.
        if (!activity.isDestroyed()) {
            Glide.with(activity).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(resource);
        }
    }

    /**
     * The int goes to Glide's Integer load, which treats it as a resource id rather than a URL.
     */
    public static void load(Activity activity, int url, ImageView resource) {
        if (!activity.isDestroyed()) {
            Glide.with(activity).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(resource);
        }
    }

    public static void load(Context context, String url, ImageView resource) {
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(resource);
    }

    /**
     * 获取圆角大图
     */
    public static void loadRoundCorner(Fragment fragment, String url, ImageView resource, float dp) {
        Glide.with(fragment).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(dp))))
                .into(resource);
    }
    public static void loadRoundCorner(Context context, String url, ImageView resource, float dp) {
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(dp))))
                .into(resource);
    }

}
