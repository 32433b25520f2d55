/*
 * Finds the about screen's views inside source, stores them in the activity's fields, and routes
 * clicks on four views to onClickView through ButterKnife's debouncing listener. The views that
 * get listeners are also kept here, so unbind can detach the listeners and drop every reference to
 * the activity. Construction must come before unbind, and unbind may run only once.
 */
package com.dalvivel.high.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalvivel.high.R;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  private View imgBackView;

  private View tvUserAgreementView;

  private View tvPrivacyStatementView;

  private View imgBtnView;

  @UiThread
  public AboutUsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from the
    // layout.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.tv_version = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    // img_btn is both a bound field and a click source, so it is found once, then cast and checked
    // as an ImageView.
    view = finder.findRequiredView(source, R.id.img_btn, "field 'img_btn' and method 'onClickView'");
    target.img_btn = finder.castView(view, R.id.img_btn, "field 'img_btn'", ImageView.class);
    imgBtnView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched, so very fast taps on img_btn may count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_agreement, "method 'onClickView'");
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_privacy_statement, "method 'onClickView'");
    tvPrivacyStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBackView = view;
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
    // Reading target into a local first lets a second unbind fail here, before any reference is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.tv_version = null;
    target.img_btn = null;

    imgBtnView.setOnClickListener(null);
    imgBtnView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    tvPrivacyStatementView.setOnClickListener(null);
    tvPrivacyStatementView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;

    this.target = null;
  }
}
