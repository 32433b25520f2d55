/*
 * Looks up the views of a VideoPlayerActivity layout, assigns them to the activity's fields and
 * routes clicks on the member, bookshelf and book-details views to onClickView. Two of the
 * clickable views are also activity fields, so they are found once and then cast. The book-details
 * view is clickable only and has no field. The three clickable views are kept in private fields so
 * that unbind can remove their listeners, and unbind may run only once.
 */
package com.dalvivel.high.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalvivel.high.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoPlayerActivity_ViewBinding<T extends VideoPlayerActivity> implements Unbinder {
  protected T target;

  private View tvOpenMemberView;

  private View tvAddBookshelfView;

  private View tvBookDetailsView;

  public VideoPlayerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.videoPlayer = finder.findRequiredViewAsType(source, R.id.detail_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.linearLayout_no_member = finder.findRequiredViewAsType(source, R.id.linearLayout_no_member, "field 'linearLayout_no_member'", LinearLayout.class);
    // One lookup serves both the field and the click handler, and its description names both so
    // that a missing id reports each use.
    view = finder.findRequiredView(source, R.id.tv_open_member, "field 'tv_open_member' and method 'onClickView'");
    // castView fails when the view found is not a TextView, instead of assigning a wrong type.
    target.tv_open_member = finder.castView(view, R.id.tv_open_member, "field 'tv_open_member'", TextView.class);
    tvOpenMemberView = view;
    // Butter Knife's debouncing listener drops rapid repeat taps, so a double tap opens the
    // membership screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_book_title = finder.findRequiredViewAsType(source, R.id.tv_book_title, "field 'tv_book_title'", TextView.class);
    target.tv_play_count = finder.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tv_play_count'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_add_bookshelf, "field 'tv_add_bookshelf' and method 'onClickView'");
    target.tv_add_bookshelf = finder.castView(view, R.id.tv_add_bookshelf, "field 'tv_add_bookshelf'", TextView.class);
    tvAddBookshelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.lv_curriculum_list = finder.findRequiredViewAsType(source, R.id.lv_curriculum_list, "field 'lv_curriculum_list'", ListView.class);
    target.drawerLayout = finder.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.ll_main_left = finder.findRequiredViewAsType(source, R.id.ll_main_left, "field 'll_main_left'", LinearLayout.class);
    // The book-details view has no field in the activity, so it is kept only here for unbind.
    view = finder.findRequiredView(source, R.id.tv_book_details, "method 'onClickView'");
    tvBookDetailsView = view;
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

    target.view1 = null;
    target.videoPlayer = null;
    target.linearLayout_no_member = null;
    target.tv_open_member = null;
    target.tv_book_title = null;
    target.tv_play_count = null;
    target.tv_add_bookshelf = null;
    target.lv_curriculum_list = null;
    target.drawerLayout = null;
    target.ll_main_left = null;

    // Removing the listeners releases the anonymous classes that capture target.
    tvOpenMemberView.setOnClickListener(null);
    tvOpenMemberView = null;
    tvAddBookshelfView.setOnClickListener(null);
    tvAddBookshelfView = null;
    tvBookDetailsView.setOnClickListener(null);
    tvBookDetailsView = null;

    this.target = null;
  }
}
