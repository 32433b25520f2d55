/*
 * The constructor finds the activity's four views by id and stores them in its fields. unbind
 * clears them again and is allowed only once.
 */
package com.dalvivel.high.ui;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalvivel.high.R;

public class SystemConfigureActivity_ViewBinding<T extends SystemConfigureActivity> implements Unbinder {
  protected T target;

  public SystemConfigureActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id fails here with an error naming the quoted field, so layout ids and fields must
    // match.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.tv_url = finder.findRequiredViewAsType(source, R.id.tv_url, "field 'tv_url'", TextView.class);
    target.tv_chanel = finder.findRequiredViewAsType(source, R.id.tv_chanel, "field 'tv_chanel'", TextView.class);
    target.tv_is_debug = finder.findRequiredViewAsType(source, R.id.tv_is_debug, "field 'tv_is_debug'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so repeated calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.view = null;
    target.tv_url = null;
    target.tv_chanel = null;
    target.tv_is_debug = null;

    this.target = null;
  }
}
