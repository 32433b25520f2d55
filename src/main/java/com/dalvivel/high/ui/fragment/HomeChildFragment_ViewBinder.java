/*
 * Binds HomeChildFragment's views by creating a HomeChildFragment_ViewBinding, which does the
 * lookups and is returned as the Unbinder.
 */
package com.dalvivel.high.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeChildFragment_ViewBinder implements ViewBinder<HomeChildFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeChildFragment target, Object source) {
    return new HomeChildFragment_ViewBinding<>(target, finder, source);
  }
}
