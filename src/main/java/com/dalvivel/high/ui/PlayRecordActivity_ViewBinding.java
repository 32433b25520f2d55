/*
 * The constructor looks up the activity's three views by id and writes them into its fields.
 * unbind nulls those fields and the stored target, so it can run only once per binding.
 */
package com.dalvivel.high.ui;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalvivel.high.R;
import com.dalvivel.high.widget.TitlebarView;

public class PlayRecordActivity_ViewBinding<T extends PlayRecordActivity> implements Unbinder {
  protected T target;

  public PlayRecordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView fails with an error naming the quoted field if the layout lacks the id, so
    // layout ids and these fields must stay in step.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titleBarView = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitlebarView.class);
    target.rv_play_record = finder.findRequiredViewAsType(source, R.id.rv_play_record, "field 'rv_play_record'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call lands here and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.view = null;
    target.titleBarView = null;
    target.rv_play_record = null;
    this.target = null;
  }
}
