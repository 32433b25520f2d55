/*
 * Connects CollectionActivity to ButterKnife's binder lookup. bind builds a
 * CollectionActivity_ViewBinding, which the caller keeps as the Unbinder to release later.
 */
package com.dalvivel.high.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectionActivity_ViewBinder implements ViewBinder<CollectionActivity> {
  @Override
  public Unbinder bind(Finder finder, CollectionActivity target, Object source) {
    return new CollectionActivity_ViewBinding<>(target, finder, source);
  }
}
