/*
 * A Dagger members injector that sets the presenter of a VideoPlayerActivity, storing it through
 * BaseActivity_MembersInjector.
 */
package com.dalvivel.high.ui;

import com.dalvivel.high.base.BaseActivity_MembersInjector;
import com.dalvivel.high.contract.VideoPlayerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<VideoPlayerPresenter> mPresenterProvider;

  public VideoPlayerActivity_MembersInjector(Provider<VideoPlayerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(
      Provider<VideoPlayerPresenter> mPresenterProvider) {
    return new VideoPlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    // get() is called on every injection, so whether a presenter instance is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
