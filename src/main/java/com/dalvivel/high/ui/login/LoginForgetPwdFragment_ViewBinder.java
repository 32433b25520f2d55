/*
 * ButterKnife entry point: each bind call builds a LoginForgetPwdFragment_ViewBinding, and the
 * Unbinder it returns undoes that binding.
 */
package com.dalvivel.high.ui.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginForgetPwdFragment_ViewBinder implements ViewBinder<LoginForgetPwdFragment> {
  @Override
  public Unbinder bind(Finder finder, LoginForgetPwdFragment target, Object source) {
    return new LoginForgetPwdFragment_ViewBinding<>(target, finder, source);
  }
}
