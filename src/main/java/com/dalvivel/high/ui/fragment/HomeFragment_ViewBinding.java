/*
 * Binds HomeFragment's views: the constructor finds each required view by id, stores header,
 * subject tabs and pager in the fragment's fields, and gives eleven views a click listener that
 * calls onClickView. unbind undoes both and may run only once.
 */
package com.dalvivel.high.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalvivel.high.R;

/**
 * Binds the home header, the nine subject tabs and the pager; the tabs, tvKf and tvSc go to
 * onClickView.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Index i here matches clickViews[i]; tvKf and tvSc only get a click handler and are not stored
   * in fields.
   */
  private static final int[] CLICK_IDS = {R.id.tvKf, R.id.tvSc, R.id.tvYw, R.id.tvYy, R.id.tvSx,
      R.id.tvZz, R.id.tvWl, R.id.tvSw, R.id.tvLs, R.id.tvHx, R.id.tvDl};

  protected T target;

  /**
   * Kept so unbind can detach the listeners it attached.
   */
  private final View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public HomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the text
    // names the field in that error.
    target.imgAvatar = finder.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvNike = finder.findRequiredViewAsType(source, R.id.tv_nike, "field 'tvNike'", TextView.class);
    target.tvYw = finder.findRequiredViewAsType(source, R.id.tvYw, "field 'tvYw'", TextView.class);
    target.tvYy = finder.findRequiredViewAsType(source, R.id.tvYy, "field 'tvYy'", TextView.class);
    target.tvSx = finder.findRequiredViewAsType(source, R.id.tvSx, "field 'tvSx'", TextView.class);
    target.tvZz = finder.findRequiredViewAsType(source, R.id.tvZz, "field 'tvZz'", TextView.class);
    target.tvWl = finder.findRequiredViewAsType(source, R.id.tvWl, "field 'tvWl'", TextView.class);
    target.tvSw = finder.findRequiredViewAsType(source, R.id.tvSw, "field 'tvSw'", TextView.class);
    target.tvLs = finder.findRequiredViewAsType(source, R.id.tvLs, "field 'tvLs'", TextView.class);
    target.tvHx = finder.findRequiredViewAsType(source, R.id.tvHx, "field 'tvHx'", TextView.class);
    target.tvDl = finder.findRequiredViewAsType(source, R.id.tvDl, "field 'tvDl'", TextView.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    for (int i = 0; i < CLICK_IDS.length; i++) {
      // Views such as tvYw are looked up again here and get both a field and a listener.
      View view = finder.findRequiredView(source, CLICK_IDS[i], "method 'onClickView'");
      clickViews[i] = view;
      // The debouncing listener drops rapid repeat clicks, so onClickView gets at most one call
      // per burst.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgAvatar = null;
    target.tvNike = null;
    target.tvYw = null;
    target.tvYy = null;
    target.tvSx = null;
    target.tvZz = null;
    target.tvWl = null;
    target.tvSw = null;
    target.tvLs = null;
    target.tvHx = null;
    target.tvDl = null;
    target.vp = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it alive.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }

    this.target = null;
  }
}
