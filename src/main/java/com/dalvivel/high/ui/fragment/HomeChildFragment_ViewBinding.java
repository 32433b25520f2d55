/*
 * Assigns HomeChildFragment's refresh layout and grid fields from views found by id in the given
 * source, using required lookups, and unbind sets both fields and its own target back to null.
 */
package com.dalvivel.high.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalvivel.high.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeChildFragment_ViewBinding<T extends HomeChildFragment> implements Unbinder {
  protected T target;

  public HomeChildFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.sr_book = finder.findRequiredViewAsType(source, R.id.sr_book, "field 'sr_book'", SmartRefreshLayout.class);
    target.view_main = finder.findRequiredViewAsType(source, R.id.view_main, "field 'view_main'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sr_book = null;
    target.view_main = null;

    this.target = null;
  }
}
