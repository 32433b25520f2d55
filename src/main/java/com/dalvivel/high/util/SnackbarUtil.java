/*
 * Shows a Material Snackbar with the given text, long or short. The view only anchors the search
 * for the Snackbar's parent.
 */
package com.dalvivel.high.util;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtil {
    //显示长时间
    public static void show(View view, String info) {
        Snackbar.make(view, info, Snackbar.LENGTH_LONG).show();
    }

    //显示短时间
    public static void showShort(View view, String info) {
        Snackbar.make(view, info, Snackbar.LENGTH_SHORT).show();
    }
}
