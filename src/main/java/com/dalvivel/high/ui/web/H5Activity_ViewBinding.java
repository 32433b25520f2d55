/*
 * ButterKnife binding for H5Activity. It assigns the web view, title and spacer view fields and
 * sends back-icon clicks to onClickView, and unbind nulls them all.
 */
package com.dalvivel.high.ui.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalvivel.high.R;

public class H5Activity_ViewBinding<T extends H5Activity> implements Unbinder {
  protected T target;

  private View ivBackView;

  public H5Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.x5WebView = finder.findRequiredViewAsType(source, R.id.x5, "field 'x5WebView'", WebView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The back icon is not stored as a field on the activity, so this binding keeps it in
    // ivBackView to remove its listener later.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind is called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.x5WebView = null;
    target.tvTitle = null;
    target.view = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
