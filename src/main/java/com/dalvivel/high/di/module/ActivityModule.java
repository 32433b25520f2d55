/*
 * Dagger module that keeps the activity it is built with and provides that same instance once per
 * activity scope.
 */
package com.dalvivel.high.di.module;

import android.app.Activity;

import com.dalvivel.high.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    /**
     * Set once in the constructor; a new module is needed for each activity.
     */
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
