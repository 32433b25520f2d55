/*
 * ButterKnife entry point that builds one LoginMainActivity_ViewBinding per bind call and returns
 * it as the Unbinder.
 */
package com.dalvivel.high.ui.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginMainActivity_ViewBinder implements ViewBinder<LoginMainActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginMainActivity target, Object source) {
    return new LoginMainActivity_ViewBinding<>(target, finder, source);
  }
}
