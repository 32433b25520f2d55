/*
 * Creates the OrderActivity_ViewBinding that fills the activity's view fields, and returns it as
 * their Unbinder.
 */
package com.dalvivel.high.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderActivity_ViewBinder implements ViewBinder<OrderActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderActivity target, Object source) {
    return new OrderActivity_ViewBinding<>(target, finder, source);
  }
}
