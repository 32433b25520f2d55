/*
 * Looks up the views of a UserInfoActivity layout, stores them in the activity's fields and routes
 * clicks on the avatar, name and grade rows to onClickView. The three clickable rows are kept in
 * private fields so that unbind can remove their listeners. unbind may be called once, and
 * afterwards the activity's view fields are null.
 */
package com.dalvivel.high.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalvivel.high.R;
import com.dalvivel.high.widget.TitlebarView;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  protected T target;

  private View reAvatarView;

  private View reNameView;

  private View reGradeView;

  public UserInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field or method in that error.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitlebarView.class);
    target.imgAvatar = finder.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tv_user_name = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_grade = finder.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    view = finder.findRequiredView(source, R.id.re_avatar, "method 'onClickView'");
    reAvatarView = view;
    // Butter Knife's debouncing listener drops rapid repeat taps, so a double tap opens the picker
    // or popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_name, "method 'onClickView'");
    reNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_grade, "method 'onClickView'");
    reGradeView = view;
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
    // target is cleared at the end of this method, so a second unbind is reported instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.titleBar = null;
    target.imgAvatar = null;
    target.tv_user_name = null;
    target.tv_grade = null;

    // Removing the listeners releases the anonymous classes that capture target.
    reAvatarView.setOnClickListener(null);
    reAvatarView = null;
    reNameView.setOnClickListener(null);
    reNameView = null;
    reGradeView.setOnClickListener(null);
    reGradeView = null;

    this.target = null;
  }
}
