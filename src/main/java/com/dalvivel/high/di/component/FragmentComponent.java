/*
 * Declares the FragmentScope component that takes bindings from FragmentModule and from what
 * AppComponent exposes, offering the Activity and filling five screen types.
 */
package com.dalvivel.high.di.component;

import android.app.Activity;

import com.dalvivel.high.di.module.FragmentModule;
import com.dalvivel.high.di.scope.FragmentScope;
import com.dalvivel.high.ui.UserCenterActivity;
import com.dalvivel.high.ui.fragment.HomeChildFragment;
import com.dalvivel.high.ui.fragment.HomeFragment;
import com.dalvivel.high.ui.fragment.LearningRecordFragment;
import com.dalvivel.high.ui.login.LoginForgetPwdFragment;

import dagger.Component;

@FragmentScope
@Component(
        modules = FragmentModule.class,
        dependencies = AppComponent.class
)
public interface FragmentComponent {

    Activity getActivity();

    void inject(LoginForgetPwdFragment fragment);

    void inject(LearningRecordFragment fragment);

    void inject(UserCenterActivity activity);

    /**
     * This target is declared like the others, but its implementation sets nothing on it.
     */
    void inject(HomeFragment fragment);

    void inject(HomeChildFragment fragment);
}
