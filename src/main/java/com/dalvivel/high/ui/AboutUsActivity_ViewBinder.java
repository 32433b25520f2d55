/*
 * Connects AboutUsActivity to ButterKnife's binder lookup. bind builds an
 * AboutUsActivity_ViewBinding, which the caller keeps as the Unbinder to release later.
 */
package com.dalvivel.high.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutUsActivity_ViewBinder implements ViewBinder<AboutUsActivity> {
  @Override
  public Unbinder bind(Finder finder, AboutUsActivity target, Object source) {
    return new AboutUsActivity_ViewBinding<>(target, finder, source);
  }
}
