/*
 * ButterKnife binding for RegisterActivity. The constructor looks up each annotated view, assigns
 * it to the activity's fields and routes clicks on four views to onClickView. unbind reverses all
 * of this.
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

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * These four view references exist only so that unbind can detach the click listeners after the
   * activity fields are nulled.
   */
  private View tvRegisterCodeView;

  private View imgShowPwdView;

  private View imgBackView;

  private View tvRegisterView;

  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field if the id is missing from the
    // layout, so a layout change surfaces at bind time.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.edtRegisterMobile = finder.findRequiredViewAsType(source, R.id.edt_register_mobile, "field 'edtRegisterMobile'", EditText.class);
    target.edtRegisterPwd = finder.findRequiredViewAsType(source, R.id.edt_register_pwd, "field 'edtRegisterPwd'", EditText.class);
    target.edtRegisterVerCode = finder.findRequiredViewAsType(source, R.id.edt_register_ver_code, "field 'edtRegisterVerCode'", EditText.class);
    // A single lookup serves both the tvRegisterCode field and the click handler, so the view is
    // cast to TextView before the listener is set.
    view = finder.findRequiredView(source, R.id.tv_register_ver_code, "field 'tvRegisterCode' and method 'onClickView'");
    target.tvRegisterCode = finder.castView(view, R.id.tv_register_ver_code, "field 'tvRegisterCode'", TextView.class);
    tvRegisterCodeView = view;
    // All four listeners call the same onClickView, which chooses the action by view id. The
    // debouncing listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_show_pwd, "field 'imgShowPwd' and method 'onClickView'");
    target.imgShowPwd = finder.castView(view, R.id.img_show_pwd, "field 'imgShowPwd'", ImageView.class);
    imgShowPwdView = view;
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
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onClickView'");
    tvRegisterView = view;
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
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.edtRegisterMobile = null;
    target.edtRegisterPwd = null;
    target.edtRegisterVerCode = null;
    target.tvRegisterCode = null;
    target.imgShowPwd = null;

    tvRegisterCodeView.setOnClickListener(null);
    tvRegisterCodeView = null;
    imgShowPwdView.setOnClickListener(null);
    imgShowPwdView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;

    // Clearing target marks the binding as spent and releases the activity.
    this.target = null;
  }
}
