/*
 * Connects the view-binding framework to PlayRecordActivity: bind builds the binding object, which
 * looks up the views at once and is returned as the Unbinder that later releases them.
 */
package com.dalvivel.high.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlayRecordActivity_ViewBinder implements ViewBinder<PlayRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, PlayRecordActivity target, Object source) {
    return new PlayRecordActivity_ViewBinding<>(target, finder, source);
  }
}
