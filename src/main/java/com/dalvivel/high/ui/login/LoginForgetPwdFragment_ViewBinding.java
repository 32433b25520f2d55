/*
 * Finds each view of the reset-password layout in source and stores it in the target's fields,
 * failing if a required id is missing. Clicks on the code button, eye icon, back icon and finish
 * button all go to target.onClickView. The clicked views are also kept in private fields so that
 * unbind can detach their listeners and null every reference.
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

public class LoginForgetPwdFragment_ViewBinding<T extends LoginForgetPwdFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  protected T target;

  private View tvGetCodeView;

  private View imgShowPwdView;

  private View imgBackView;

  private View tvFinishLoginView;

  public LoginForgetPwdFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: it is found, stored in its private field, then given a
    // listener.
    View view;
    target.edtMobile = finder.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.edtVerifyCode = finder.findRequiredViewAsType(source, R.id.edt_verify_code, "field 'edtVerifyCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClickView'");
    // castView checks that the found view is a TextView; the description string is used only in
    // the error message.
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been handled, so a quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.edtPassword = finder.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.img_show_pwd, "field 'imgShowPwd' and method 'onClickView'");
    target.imgShowPwd = finder.castView(view, R.id.img_show_pwd, "field 'imgShowPwd'", ImageView.class);
    imgShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The back and finish views are looked up only for their clicks, so the target has no field
    // for them.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_finish_login, "method 'onClickView'");
    tvFinishLoginView = view;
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
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtMobile = null;
    target.edtVerifyCode = null;
    target.tvGetCode = null;
    target.edtPassword = null;
    target.imgShowPwd = null;
    target.view = null;

    // Removing the listeners stops these views from keeping a reference to the target after
    // unbind.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    imgShowPwdView.setOnClickListener(null);
    imgShowPwdView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvFinishLoginView.setOnClickListener(null);
    tvFinishLoginView = null;

    this.target = null;
  }
}
