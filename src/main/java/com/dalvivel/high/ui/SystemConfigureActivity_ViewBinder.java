/*
 * Connects the view-binding framework to SystemConfigureActivity: bind creates the binding, which
 * finds the views immediately and is returned as the Unbinder used to release them.
 */
package com.dalvivel.high.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SystemConfigureActivity_ViewBinder implements ViewBinder<SystemConfigureActivity> {
  @Override
  public Unbinder bind(Finder finder, SystemConfigureActivity target, Object source) {
    return new SystemConfigureActivity_ViewBinding<>(target, finder, source);
  }
}
