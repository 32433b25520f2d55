/*
 * Looks up the login layout's views in source and assigns the five the activity keeps as fields.
 * Clicks on nine views all go to target.onClickView. Each clicked view is also held privately so
 * unbind can clear its listener; unbind then nulls the target's fields and the target itself.
 */
package com.dalvivel.high.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalvivel.high.R;

public class LoginMainActivity_ViewBinding<T extends LoginMainActivity> implements Unbinder {
  /**
   * Set once here and nulled by unbind; a null value marks the binding as cleared.
   */
  protected T target;

  private View imgShowPwdView;

  private View tvAgreementView;

  private View imgBackView;

  private View tvLoginFastView;

  private View tvLoginRegisterView;

  private View tvLoginForgetPwdView;

  private View tvLoginView;

  private View tvUserAgreementView;

  private View tvPrivacyStatementView;

  public LoginMainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused: each clickable view is found, saved to its private field, then given
    // its listener.
    View view;
    target.edtLoginMobile = finder.findRequiredViewAsType(source, R.id.edt_login_mobile, "field 'edtLoginMobile'", EditText.class);
    target.edtPwd = finder.findRequiredViewAsType(source, R.id.edt_login_pwd, "field 'edtPwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.img_show_pwd, "field 'imgShowPwd' and method 'onClickView'");
    target.imgShowPwd = finder.castView(view, R.id.img_show_pwd, "field 'imgShowPwd'", ImageView.class);
    imgShowPwdView = view;
    // Debounced: a click that lands before the previous one is handled is ignored, so a double tap
    // on login sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The underscore field name tv_agreement is used as it stands, both in the assignment and in
    // the error text.
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tv_agreement' and method 'onClickView'");
    target.tv_agreement = finder.castView(view, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The remaining views are found only to attach a click listener; the activity keeps no field
    // for them.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_fast, "method 'onClickView'");
    tvLoginFastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_register, "method 'onClickView'");
    tvLoginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_forget_pwd, "method 'onClickView'");
    tvLoginForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The login button's click goes to the same onClickView, which validates input before calling
    // the presenter.
    view = finder.findRequiredView(source, R.id.tv_login, "method 'onClickView'");
    tvLoginView = view;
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
    // Last of the nine clickable views; each one gets its own listener instance.
    view = finder.findRequiredView(source, R.id.tv_privacy_statement, "method 'onClickView'");
    tvPrivacyStatementView = view;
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
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtLoginMobile = null;
    target.edtPwd = null;
    target.imgShowPwd = null;
    target.view = null;
    target.tv_agreement = null;

    // Each listener is cleared before the reference is dropped, so these views stop pointing at
    // the activity.
    imgShowPwdView.setOnClickListener(null);
    imgShowPwdView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvLoginFastView.setOnClickListener(null);
    tvLoginFastView = null;
    tvLoginRegisterView.setOnClickListener(null);
    tvLoginRegisterView = null;
    tvLoginForgetPwdView.setOnClickListener(null);
    tvLoginForgetPwdView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    tvPrivacyStatementView.setOnClickListener(null);
    tvPrivacyStatementView = null;

    // Cleared last, so the null check at the top of unbind catches any later call.
    this.target = null;
  }
}
