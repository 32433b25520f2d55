/*
 * Binds MemberOpenActivity's layout views to its fields and routes clicks to it. The constructor
 * looks up each required id in the source, casts the view to the field's type, and installs
 * debounced listeners on ll_pay_ali, ll_pay_wx and tv_pay, each calling onClickView with the
 * clicked view. unbind undoes this: it sets the fields to null, removes the three listeners, and
 * drops the target, so a second unbind throws.
 */
package com.dalvivel.high.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalvivel.high.R;
import com.dalvivel.high.widget.TitlebarView;

public class MemberOpenActivity_ViewBinding<T extends MemberOpenActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listeners it installed.
   */
  private View aliClickView;

  private View wxClickView;

  private View payClickView;

  public MemberOpenActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks the id, so each of these ids must exist in
    // fragment_menber_open.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitlebarView.class);
    target.rvMemberType = finder.findRequiredViewAsType(source, R.id.rv_member_type, "field 'rvMemberType'", RecyclerView.class);
    // The description names both the field and onClickView, so a missing id reports both uses.
    view = finder.findRequiredView(source, R.id.ll_pay_ali, "field 'll_pay_ali' and method 'onClickView'");
    target.ll_pay_ali = finder.castView(view, R.id.ll_pay_ali, "field 'll_pay_ali'", LinearLayout.class);
    aliClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on tv_pay reaches
    // onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pay_wx, "field 'll_pay_wx' and method 'onClickView'");
    target.ll_pay_wx = finder.castView(view, R.id.ll_pay_wx, "field 'll_pay_wx'", LinearLayout.class);
    wxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClickView'");
    target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Requires a live binding: target is null after the first call, so calling it twice throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.titleBar = null;
    target.rvMemberType = null;
    target.ll_pay_ali = null;
    target.ll_pay_wx = null;
    target.tvPay = null;

    aliClickView.setOnClickListener(null);
    aliClickView = null;
    wxClickView.setOnClickListener(null);
    wxClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;

    this.target = null;
  }
}
