/*
 * Binds UserCenterActivity: the constructor finds five views for the activity's fields and
 * attaches a debounced listener to ten clickable views, each forwarding to onClickView. The
 * clickable views are kept in private fields so unbind can detach their listeners later. unbind
 * clears the activity's fields and these listeners and may run only once.
 */
package com.dalvivel.high.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalvivel.high.R;
import com.dalvivel.high.widget.MarqueeTextView;
import com.dalvivel.high.widget.RoundImageView;

/**
 * UserCenterActivity
 */
public class UserCenterActivity_ViewBinding<T extends UserCenterActivity> implements Unbinder {
  protected T target;

  /**
   * These fields hold the clickable views only so unbind can remove their listeners. Each is set
   * in the constructor and nulled in unbind.
   */
  private View avatarClickView;
  private View openMemberClickView;
  private View bookShelfClickView;
  private View aboutUsClickView;
  private View customerClickView;
  private View buyRecordClickView;
  private View logoutClickView;
  private View backClickView;
  private View zhuXiaoClickView;
  private View geXinHuaClickView;

  public UserCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The error message names both the field and the click method, since this one view serves
    // both.
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onClickView'");
    // castView checks that the found view has the expected type before it is stored in the
    // activity.
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'", RoundImageView.class);
    avatarClickView = view;
    // The debouncing listener ignores extra clicks that come in right after the first, so a double
    // tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_member_time, "field 'tvTime'", MarqueeTextView.class);
    view = finder.findRequiredView(source, R.id.tv_open_member, "field 'tvOpenMember' and method 'onClickView'");
    target.tvOpenMember = finder.castView(view, R.id.tv_open_member, "field 'tvOpenMember'", TextView.class);
    openMemberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // From here on, views are bound only for clicks; the activity keeps no field for them.
    view = finder.findRequiredView(source, R.id.ll_book_shelf, "method 'onClickView'");
    bookShelfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_about_us, "method 'onClickView'");
    aboutUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_customer, "method 'onClickView'");
    customerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_buy_record, "method 'onClickView'");
    buyRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.logout, "method 'onClickView'");
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhu_xiao, "method 'onClickView'");
    zhuXiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ge_xin_hua_tui_ji, "method 'onClickView'");
    geXinHuaClickView = view;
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
    // target is null only after an earlier unbind, so repeated calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.view = null;
    target.imgAvatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvOpenMember = null;

    // Each anonymous listener captures target. Clearing the listeners stops the views from keeping
    // the activity reachable after unbinding.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    openMemberClickView.setOnClickListener(null);
    openMemberClickView = null;
    bookShelfClickView.setOnClickListener(null);
    bookShelfClickView = null;
    aboutUsClickView.setOnClickListener(null);
    aboutUsClickView = null;
    customerClickView.setOnClickListener(null);
    customerClickView = null;
    buyRecordClickView.setOnClickListener(null);
    buyRecordClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    zhuXiaoClickView.setOnClickListener(null);
    zhuXiaoClickView = null;
    geXinHuaClickView.setOnClickListener(null);
    geXinHuaClickView = null;

    this.target = null;
  }
}
