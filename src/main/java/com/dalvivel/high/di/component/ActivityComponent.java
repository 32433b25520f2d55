/*
 * Declares the activity-scoped injector. It takes an Activity from ActivityModule and everything
 * else from AppComponent, and each inject overload fills in one screen's members. A component is
 * built through its builder and given the application-wide AppComponent.
 */
package com.dalvivel.high.di.component;

import android.app.Activity;

import com.dalvivel.high.di.module.ActivityModule;
import com.dalvivel.high.di.scope.ActivityScope;
import com.dalvivel.high.ui.BookShelfActivity;
import com.dalvivel.high.ui.CollectionActivity;
import com.dalvivel.high.ui.FeedbackActivity;
import com.dalvivel.high.ui.MainActivity;
import com.dalvivel.high.ui.MemberOpenActivity;
import com.dalvivel.high.ui.OrderActivity;
import com.dalvivel.high.ui.PlayRecordActivity;
import com.dalvivel.high.ui.UserCenterActivity;
import com.dalvivel.high.ui.UserInfoActivity;
import com.dalvivel.high.ui.VideoPlayerActivity;
import com.dalvivel.high.ui.login.LoginFastActivity;
import com.dalvivel.high.ui.login.LoginForgetPwdFragment;
import com.dalvivel.high.ui.login.LoginMainActivity;
import com.dalvivel.high.ui.login.RegisterActivity;

import dagger.Component;

/**
 * Activity的dagger管理类，产出实例等
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    // 告诉component，ActivityModule中有Activity的提供
    Activity getActivity();

    /**
     * The overload is picked by the argument's static type at compile time, so a caller must pass
     * the concrete screen class declared here. A screen without an overload cannot be injected
     * through this component.
     */
    void inject(MainActivity activity);

    void inject(VideoPlayerActivity activity);

    void inject(MemberOpenActivity activity);

    void inject(BookShelfActivity activity);

    void inject(CollectionActivity activity);

    void inject(FeedbackActivity activity);

    void inject(UserInfoActivity activity);

    void inject(OrderActivity activity);

    void inject(PlayRecordActivity activity);

    void inject(LoginMainActivity activity);

    void inject(RegisterActivity activity);

    void inject(LoginFastActivity activity);

    /**
     * Unlike the others, this overload takes a fragment, yet its presenter is set through the same
     * BaseActivity members injector.
     */
    void inject(LoginForgetPwdFragment fragment);

    void inject(UserCenterActivity activity);


}
