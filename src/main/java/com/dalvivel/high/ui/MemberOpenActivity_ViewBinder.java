/*
 * Creates a MemberOpenActivity_ViewBinding for the given target and source, and returns it as the
 * Unbinder that later releases those views.
 */
package com.dalvivel.high.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MemberOpenActivity_ViewBinder implements ViewBinder<MemberOpenActivity> {
  @Override
  public Unbinder bind(Finder finder, MemberOpenActivity target, Object source) {
    return new MemberOpenActivity_ViewBinding<>(target, finder, source);
  }
}
