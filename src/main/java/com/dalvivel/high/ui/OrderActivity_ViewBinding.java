/*
 * Finds OrderActivity's three required views in the source and assigns them to its fields; unbind
 * sets them back to null and drops the target.
 */
package com.dalvivel.high.ui;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalvivel.high.R;
import com.dalvivel.high.widget.TitlebarView;

public class OrderActivity_ViewBinding<T extends OrderActivity> implements Unbinder {
  protected T target;

  public OrderActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each id must exist in fragment_order, since a required lookup fails at bind time otherwise.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titleBarView = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitlebarView.class);
    target.rv_order = finder.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
  }

  /**
   * A second call throws IllegalStateException because target was cleared by the first.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.titleBarView = null;
    target.rv_order = null;

    this.target = null;
  }
}
