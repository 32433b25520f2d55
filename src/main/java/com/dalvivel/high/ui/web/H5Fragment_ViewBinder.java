/*
 * ButterKnife entry point that binds an H5Fragment by creating its H5Fragment_ViewBinding.
 */
package com.dalvivel.high.ui.web;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H5Fragment_ViewBinder implements ViewBinder<H5Fragment> {
  @Override
  public Unbinder bind(Finder finder, H5Fragment target, Object source) {
    return new H5Fragment_ViewBinding<>(target, finder, source);
  }
}
