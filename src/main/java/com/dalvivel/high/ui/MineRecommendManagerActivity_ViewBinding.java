/*
 * Looks up the five required views of MineRecommendManagerActivity's layout and stores them in its
 * fields; unbind sets those fields back to null.
 */
package com.dalvivel.high.ui;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalvivel.high.R;
import com.dalvivel.high.widget.TitlebarView;

public class MineRecommendManagerActivity_ViewBinding<T extends MineRecommendManagerActivity> implements Unbinder {
  protected T target;

  /**
   * A missing id or a view of the wrong type fails at bind time, not later inside
   * initEventAndData.
   */
  public MineRecommendManagerActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitlebarView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_txt = finder.findRequiredViewAsType(source, R.id.tv_txt, "field 'tv_txt'", TextView.class);
    target.switch01 = finder.findRequiredViewAsType(source, R.id.switch01, "field 'switch01'", SwitchCompat.class);
  }

  /**
   * Clears the target reference last; a second call finds it null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.titleBar = null;
    target.tv_title = null;
    target.tv_txt = null;
    target.switch01 = null;

    this.target = null;
  }
}
