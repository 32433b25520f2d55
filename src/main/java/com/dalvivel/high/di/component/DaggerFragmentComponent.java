/*
 * Supplies screen-level dependencies for FragmentComponent. It caches one Activity from
 * FragmentModule and gets DataManager from a parent AppComponent. Each inject method builds a new
 * presenter around the parent's DataManager and stores it in the target's mPresenter through the
 * base-class member injectors. Both a FragmentModule and an AppComponent must be given to the
 * Builder before build.
 */
package com.dalvivel.high.di.component;

import android.app.Activity;

import com.dalvivel.high.base.BaseActivity_MembersInjector;
import com.dalvivel.high.base.BaseFragment_MembersInjector;
import com.dalvivel.high.contract.BookPresenter;
import com.dalvivel.high.contract.ForgetPasswordPresenter;
import com.dalvivel.high.contract.MinePresenter;
import com.dalvivel.high.contract.PlayRecordPresenter;
import com.dalvivel.high.di.module.FragmentModule;
import com.dalvivel.high.di.module.FragmentModule_ProvideActivityFactory;
import com.dalvivel.high.ui.UserCenterActivity;
import com.dalvivel.high.ui.fragment.HomeChildFragment;
import com.dalvivel.high.ui.fragment.HomeFragment;
import com.dalvivel.high.ui.fragment.LearningRecordFragment;
import com.dalvivel.high.ui.login.LoginForgetPwdFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
    private Provider<Activity> provideActivityProvider;

    /**
     * The parent component. Only getDataManager is called on it, once for each presenter built.
     */
    private final AppComponent appComponent;

    private DaggerFragmentComponent(FragmentModule fragmentModuleParam, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(fragmentModuleParam, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each of these presenter methods makes a new presenter on every call, so injecting the same
     * target twice gives it a new presenter. The null check turns a null DataManager from the
     * parent into a NullPointerException with this message, rather than building a presenter that
     * holds null.
     */
    private ForgetPasswordPresenter getForgetPasswordPresenter() {
        return new ForgetPasswordPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private PlayRecordPresenter getPlayRecordPresenter() {
        return new PlayRecordPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private MinePresenter getMinePresenter() {
        return new MinePresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private BookPresenter getBookPresenter() {
        return new BookPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * DoubleCheck builds the Activity from FragmentModule once per component, and every
     * getActivity call then returns it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fragmentModuleParam, final AppComponent appComponent) {
        this.provideActivityProvider =
                DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModuleParam));
    }

    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }

    /**
     * Targets map to presenters as follows: LoginForgetPwdFragment gets ForgetPasswordPresenter,
     * LearningRecordFragment gets PlayRecordPresenter, UserCenterActivity gets MinePresenter, and
     * HomeChildFragment gets BookPresenter.
     */
    @Override
    public void inject(LoginForgetPwdFragment fragment) {
        injectLoginForgetPwdFragment(fragment);
    }

    @Override
    public void inject(LearningRecordFragment fragment) {
        injectLearningRecordFragment(fragment);
    }

    @Override
    public void inject(UserCenterActivity activity) {
        injectUserCenterActivity(activity);
    }

    /**
     * This overload does nothing, so a HomeFragment passed here gets no presenter.
     */
    @Override
    public void inject(HomeFragment fragment) {
    }

    @Override
    public void inject(HomeChildFragment fragment) {
        injectHomeChildFragment(fragment);
    }

    /**
     * The injectX helpers return the instance they were given. The public inject methods ignore
     * that return value.
     */
    private LoginForgetPwdFragment injectLoginForgetPwdFragment(LoginForgetPwdFragment instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getForgetPasswordPresenter());
        return instance;
    }

    private LearningRecordFragment injectLearningRecordFragment(LearningRecordFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getPlayRecordPresenter());
        return instance;
    }

    private UserCenterActivity injectUserCenterActivity(UserCenterActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getMinePresenter());
        return instance;
    }

    private HomeChildFragment injectHomeChildFragment(HomeChildFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getBookPresenter());
        return instance;
    }

    /**
     * Unlike the app-level builder, this one has no defaults: both inputs are required.
     */
    public static final class Builder {
        private FragmentModule fragmentModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * For example, setting only appComponent makes build throw IllegalStateException naming
         * FragmentModule. Setting both yields a component whose presenters draw on that
         * AppComponent's DataManager.
         */
        public FragmentComponent build() {
            if (fragmentModule == null) {
                throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFragmentComponent(fragmentModule, appComponent);
        }
    }
}
