/*
 * Implements ActivityComponent. The builder collects an ActivityModule and an AppComponent; the
 * constructor keeps the AppComponent and wraps the module's Activity binding in a caching
 * provider. Each inject call routes to a private helper that builds a new presenter and stores it
 * in the screen through BaseActivity_MembersInjector.injectMPresenter. Presenters are neither
 * scoped nor cached, and each gets the DataManager that AppComponent returns, checked for null.
 * The only state kept is the AppComponent and the Activity provider, both set during construction.
 */
package com.dalvivel.high.di.component;

import android.app.Activity;

import com.dalvivel.high.base.BaseActivity_MembersInjector;
import com.dalvivel.high.contract.BookShelfPresenter;
import com.dalvivel.high.contract.CollectionPresenter;
import com.dalvivel.high.contract.FeedbackPresenter;
import com.dalvivel.high.contract.ForgetPasswordPresenter;
import com.dalvivel.high.contract.LoginFastPresenter;
import com.dalvivel.high.contract.LoginPresenter;
import com.dalvivel.high.contract.MainPresenter;
import com.dalvivel.high.contract.MemberTypePresenter;
import com.dalvivel.high.contract.MinePresenter;
import com.dalvivel.high.contract.OrderPresenter;
import com.dalvivel.high.contract.PlayRecordPresenter;
import com.dalvivel.high.contract.RegisterPresenter;
import com.dalvivel.high.contract.UserInfoPresenter;
import com.dalvivel.high.contract.VideoPlayerPresenter;
import com.dalvivel.high.di.module.ActivityModule;
import com.dalvivel.high.di.module.ActivityModule_ProvideActivityFactory;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Assigned in initialize rather than in a field initializer, so it stays null until the
   * constructor has run initialize, and getActivity relies on that having happened.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * The parent component. Every presenter getter reads it to obtain the DataManager at the moment
   * a presenter is built.
   */
  private final AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * arguments are present.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam, AppComponent appComponentParam) {

    // The AppComponent must be stored before any inject call, because every presenter getter reads
    // it.
    this.appComponent = appComponentParam;
    initialize(activityModuleParam, appComponentParam);

  }

  /**
   * Entry point for creating a component; Builder lists the required inputs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new VideoPlayerPresenter, so two inject calls on the same activity leave it
   * with a different presenter each time. checkNotNull throws a NullPointerException with the
   * given message if AppComponent.getDataManager returns null.
   */
  private VideoPlayerPresenter getVideoPlayerPresenter() {
    return new VideoPlayerPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Like every getter here, it looks up the DataManager again on each call instead of holding it,
   * so whatever AppComponent returns at that time is used.
   */
  private MainPresenter getMainPresenter() {
    return new MainPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MemberTypePresenter getMemberTypePresenter() {
    return new MemberTypePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private BookShelfPresenter getBookShelfPresenter() {
    return new BookShelfPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private CollectionPresenter getCollectionPresenter() {
    return new CollectionPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private FeedbackPresenter getFeedbackPresenter() {
    return new FeedbackPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private UserInfoPresenter getUserInfoPresenter() {
    return new UserInfoPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderPresenter getOrderPresenter() {
    return new OrderPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PlayRecordPresenter getPlayRecordPresenter() {
    return new PlayRecordPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private RegisterPresenter getRegisterPresenter() {
    return new RegisterPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoginFastPresenter getLoginFastPresenter() {
    return new LoginFastPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private ForgetPasswordPresenter getForgetPasswordPresenter() {
    return new ForgetPasswordPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MinePresenter getMinePresenter() {
    return new MinePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called once from the constructor. It only sets up the Activity provider, because the
   * presenters need no providers of their own.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final AppComponent appComponentParam) {

    // DoubleCheck memoizes the module factory, so the Activity is obtained from ActivityModule at
    // most once, and the same object is returned on every later getActivity call for this
    // component.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
  }

  @Override
  public Activity getActivity() {
    // The first call triggers the module's provider method, and later calls return the cached
    // Activity.
    return provideActivityProvider.get();
  }

  @Override
  public void inject(VideoPlayerActivity activity) {
    // Delegates to the private helper. For example, inject(videoActivity) calls
    // injectVideoPlayerActivity, which builds a VideoPlayerPresenter from AppComponent's
    // DataManager and sets it as the activity's mPresenter.
    injectVideoPlayerActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(MemberOpenActivity activity) {
    // MemberOpenActivity receives a MemberTypePresenter, not a presenter named after the screen.
    injectMemberOpenActivity(activity);
  }

  @Override
  public void inject(BookShelfActivity activity) {
    injectBookShelfActivity(activity);
  }

  @Override
  public void inject(CollectionActivity activity) {
    injectCollectionActivity(activity);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  @Override
  public void inject(UserInfoActivity activity) {
    injectUserInfoActivity(activity);
  }

  @Override
  public void inject(OrderActivity activity) {
    injectOrderActivity(activity);
  }

  @Override
  public void inject(PlayRecordActivity activity) {
    injectPlayRecordActivity(activity);
  }

  @Override
  public void inject(LoginMainActivity activity) {
    // LoginMainActivity is paired with LoginPresenter.
    injectLoginMainActivity(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  @Override
  public void inject(LoginFastActivity activity) {
    injectLoginFastActivity(activity);
  }

  @Override
  public void inject(LoginForgetPwdFragment fragment) {
    // The fragment is filled in through BaseActivity_MembersInjector too, and it receives a
    // ForgetPasswordPresenter.
    injectLoginForgetPwdFragment(fragment);
  }

  @Override
  public void inject(UserCenterActivity activity) {
    // UserCenterActivity receives a MinePresenter.
    injectUserCenterActivity(activity);
  }

  /**
   * Sets mPresenter and returns the same object, and inject ignores the return value. Only the
   * presenter is injected; no other member of the activity is touched.
   */
  private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getVideoPlayerPresenter());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  private MemberOpenActivity injectMemberOpenActivity(MemberOpenActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMemberTypePresenter());
    return instance;
  }

  private BookShelfActivity injectBookShelfActivity(BookShelfActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBookShelfPresenter());
    return instance;
  }

  private CollectionActivity injectCollectionActivity(CollectionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCollectionPresenter());
    return instance;
  }

  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getFeedbackPresenter());
    return instance;
  }

  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getUserInfoPresenter());
    return instance;
  }

  private OrderActivity injectOrderActivity(OrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrderPresenter());
    return instance;
  }

  private PlayRecordActivity injectPlayRecordActivity(PlayRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPlayRecordPresenter());
    return instance;
  }

  private LoginMainActivity injectLoginMainActivity(LoginMainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  private LoginFastActivity injectLoginFastActivity(LoginFastActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginFastPresenter());
    return instance;
  }

  /**
   * This compiles only because LoginForgetPwdFragment is accepted by
   * BaseActivity_MembersInjector.injectMPresenter, so changing that injector's parameter type
   * affects this fragment as well.
   */
  private LoginForgetPwdFragment injectLoginForgetPwdFragment(LoginForgetPwdFragment instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getForgetPasswordPresenter());
    return instance;
  }

  private UserCenterActivity injectUserCenterActivity(UserCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMinePresenter());
    return instance;
  }

  /**
   * Collects the two required inputs. Both setters reject null at once and build rejects a missing
   * one, so a component never exists with either part absent.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws a NullPointerException here, at the call site, rather than later
      // during injection.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the class if either setter
     * was never called. With both present, build returns a new component on every call.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
