/*
 * Shows the user's bookshelf in a seven-column grid and lets the user select and delete books.
 * initEventAndData sizes the cells, binds BookShelfAdapter to listBookShelf and asks the presenter
 * for page 1. The presenter answers through requestBookShelfSuccess and
 * requestBookShelfDeleteSuccess. The title bar's right button switches edit mode, which shows the
 * bottom bar whose select-all and delete actions onClickView handles.
 */
package com.dalvivel.high.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvivel.high.R;
import com.dalvivel.high.base.BaseActivity;
import com.dalvivel.high.bean.BookshelfBean;
import com.dalvivel.high.contract.BookShelfContract;
import com.dalvivel.high.contract.BookShelfPresenter;
import com.dalvivel.high.ui.adapter.BookShelfAdapter;
import com.dalvivel.high.ui.event.UpdateBookShelfEvent;
import com.dalvivel.high.util.AccurateCalculation;
import com.dalvivel.high.util.LoadingUtils;
import com.dalvivel.high.util.ScreenSizeUtil;
import com.dalvivel.high.util.TokenUtil;
import com.dalvivel.high.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookShelfActivity extends BaseActivity<BookShelfPresenter> implements BookShelfContract.View {
    @BindView(R.id.my_bookshelf)
    GridView my_bookshelf;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBarView;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_all_select)
    TextView tv_all_select;
    @BindView(R.id.view)
    View view;

    /**
     * True while edit mode is on; rightClick flips it after updating the title text and the bottom
     * bar.
     */
    private boolean isManager = false;
    /**
     * Backing list shared with bookShelfAdapter; it is cleared and refilled in place, so the
     * adapter keeps the same reference.
     */
    private List<BookshelfBean.BookshelfItemBean> listBookShelf = null;
    private BookShelfAdapter bookShelfAdapter = null;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, BookShelfActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_book_shelf;
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initBarWithView(view);
        // Splits the screen width minus 140dp across seven cells. For a 1080px screen where 140dp
        // is 420px, (1080 − 420) / 7 gives about 94px.
        int itemWidth = (int) AccurateCalculation.div(ScreenSizeUtil.getScreenWidth(this) - ScreenSizeUtil.Dp2Px(this, 140), 7, 0);
        // Height is the width divided by 0.74, so a 94px cell is about 127px tall.
        int itemHeight = (int) AccurateCalculation.div(itemWidth, 0.74, 0);
        listBookShelf = new ArrayList<>();
        bookShelfAdapter = new BookShelfAdapter(this, listBookShelf, itemWidth, itemHeight);
        my_bookshelf.setAdapter(bookShelfAdapter);
        titleBarView.setOnViewClick(new TitleBarOnClick());
        // The second argument asks for page 1; the delete success handler repeats the same request
        // to refresh.
        mPresenter.requestBookShelf(TokenUtil.getToken(), "1");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still open, such as one from a delete whose reply has not yet
        // arrived.
        LoadingUtils.getInstance().closeLoading();
    }

    @OnClick({R.id.tv_all_select, R.id.tv_delete_all})
    public void onClickView(final View view) {
        switch (view.getId()) {
            case R.id.tv_all_select:
                // With an empty list the tap does nothing. Otherwise the adapter's own select-all
                // state decides the direction, and the label then shows the opposite action.
                if (listBookShelf.size() > 0)
                    if (bookShelfAdapter.isSelectAll()) {
                        bookShelfAdapter.unSelectAll();
                        tv_all_select.setText("全选");
                    } else {
                        bookShelfAdapter.selectAll();
                        tv_all_select.setText("全不选");
                    }
                break;
            case R.id.tv_delete_all:
                // Sends a request only if at least one id is selected; with none it asks to select.
                if (listBookShelf.size() > 0 && !TextUtils.isEmpty(bookShelfAdapter.getIds())) {
                    // This loading dialog is closed by requestBookShelfDeleteSuccess or by
                    // onDestroy.
                    LoadingUtils.getInstance().showLoading(this, "正在删除..");
                    mPresenter.requestBookShelfDelete(TokenUtil.getToken(), bookShelfAdapter.getIds());
                } else {
                    ToastUtils.showShort("请选择");
                }
                break;
        }
    }

    @Override
    public void requestBookShelfSuccess(BookshelfBean bean) {
        // Replaces the whole list with the returned items, then tells the grid to redraw.
        listBookShelf.clear();
        listBookShelf.addAll(bean.getLists());
        bookShelfAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestBookShelfDeleteSuccess() {
        LoadingUtils.getInstance().closeLoading("删除成功");
        mPresenter.requestBookShelf(TokenUtil.getToken(), "1");
        // Posts UpdateBookShelfEvent on the default EventBus so other subscribers can refresh
        // their view of the shelf.
        EventBus.getDefault().post(new UpdateBookShelfEvent());
    }

    private class TitleBarOnClick implements TitlebarView.OnViewClick {

        @Override
        public void leftClick() {
            finish();
        }

        @Override
        public void rightClick() {
            if (isManager) {
                titleBarView.setRightText("编辑");
                ll_bottom.setVisibility(View.GONE);
            } else {
                titleBarView.setRightText("完成");
                ll_bottom.setVisibility(View.VISIBLE);
            }
            isManager = !isManager;
            // The adapter's delete mode is toggled only when there are books, while isManager
            // above is flipped on every tap.
            if (listBookShelf.size() > 0)
                if (bookShelfAdapter.getDelete()) {
                    bookShelfAdapter.setDelete(false);
                } else {
                    bookShelfAdapter.setDelete(true);
                }

        }
    }
}
