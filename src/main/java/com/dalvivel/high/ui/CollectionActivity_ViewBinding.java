/*
 * Binds the collection screen. It finds each required view in source, fills the activity's fields
 * including the RecyclerView, and sends clicks on select-all and delete to onClickView through a
 * debouncing listener. It keeps the two clicked views so unbind can detach their listeners, clear
 * each bound field and release the activity; a second unbind throws.
 */
package com.dalvivel.high.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalvivel.high.R;
import com.dalvivel.high.widget.TitlebarView;

public class CollectionActivity_ViewBinding<T extends CollectionActivity> implements Unbinder {
  protected T target;

  private View tvAllSelectView;

  private View tvDeleteAllView;

  @UiThread
  public CollectionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titleBarView = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitlebarView.class);
    // This lookup also checks the type: an id missing from the layout, or a view that is not a
    // RecyclerView, ends binding with an error naming rv_collection.
    target.rv_collection = finder.findRequiredViewAsType(source, R.id.rv_collection, "field 'rv_collection'", RecyclerView.class);
    target.ll_bottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_all_select, "field 'tv_all_select' and method 'onClickView'");
    target.tv_all_select = finder.castView(view, R.id.tv_all_select, "field 'tv_all_select'", TextView.class);
    tvAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete_all, "method 'onClickView'");
    tvDeleteAllView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // dispatched, so a double tap on delete reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.titleBarView = null;
    target.rv_collection = null;
    target.ll_bottom = null;
    target.tv_all_select = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    tvAllSelectView.setOnClickListener(null);
    tvAllSelectView = null;
    tvDeleteAllView.setOnClickListener(null);
    tvDeleteAllView = null;

    this.target = null;
  }
}
