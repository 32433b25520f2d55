/*
 * Connects BookShelfActivity to ButterKnife's binder lookup. bind builds a
 * BookShelfActivity_ViewBinding, which the caller keeps as the Unbinder to release later.
 */
package com.dalvivel.high.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookShelfActivity_ViewBinder implements ViewBinder<BookShelfActivity> {
  @Override
  public Unbinder bind(Finder finder, BookShelfActivity target, Object source) {
    return new BookShelfActivity_ViewBinding<>(target, finder, source);
  }
}
