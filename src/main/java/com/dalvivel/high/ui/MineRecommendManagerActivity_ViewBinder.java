/*
 * Creates the MineRecommendManagerActivity_ViewBinding that fills the activity's view fields, and
 * returns it as the Unbinder that later clears them.
 */
package com.dalvivel.high.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineRecommendManagerActivity_ViewBinder implements ViewBinder<MineRecommendManagerActivity> {
  @Override
  public Unbinder bind(Finder finder, MineRecommendManagerActivity target, Object source) {
    return new MineRecommendManagerActivity_ViewBinding<>(target, finder, source);
  }
}
