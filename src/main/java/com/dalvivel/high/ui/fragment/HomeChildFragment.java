/*
 * Shows one category's books in a seven-column grid with pull-to-refresh and paged load-more, and
 * lets the user add a book to the shelf or open it in the player. The first request runs when the
 * fragment first becomes visible. onRefresh resets page to 1 and onLoadMore advances it, and
 * requestBookListSuccess replaces the list on page 1 and appends otherwise. Adding a book stores
 * the tapped position and calls the presenter; on success that item is marked as added and
 * UpdateBookShelfEvent is posted.
 */
package com.dalvivel.high.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivel.high.R;
import com.dalvivel.high.base.BaseFragment;
import com.dalvivel.high.base.SimpleActivity;
import com.dalvivel.high.bean.AttarBean;
import com.dalvivel.high.bean.BookBean;
import com.dalvivel.high.contract.BookContract;
import com.dalvivel.high.contract.BookPresenter;
import com.dalvivel.high.ui.VideoPlayerActivity;
import com.dalvivel.high.ui.adapter.BookHorizontalAdapter;
import com.dalvivel.high.ui.event.UpdateBookShelfEvent;
import com.dalvivel.high.util.AccurateCalculation;
import com.dalvivel.high.util.ScreenSizeUtil;
import com.dalvivel.high.util.ToastUtil;
import com.dalvivel.high.util.TokenUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;

public class HomeChildFragment extends BaseFragment<BookPresenter> implements BookContract.View, OnRefreshLoadMoreListener {


    @BindView(R.id.sr_book)
    SmartRefreshLayout sr_book;
    @BindView(R.id.view_main)
    RecyclerView view_main;

    /**
     * Sent with each request and read by requestBookListSuccess to choose between replacing and
     * appending, so it must change before the request goes out.
     */
    private int page = 1;
    /**
     * Page size, and also the threshold below which a page counts as the last one.
     */
    private int limit = 50;
    private BookHorizontalAdapter bookHorizontalAdapter;
    /**
     * Set by the add click just before the request and read back in requestAddBookShelfSuccess to
     * find the item to update.
     */
    private int currentAddBookshelfPosition = 0;
    /**
     * Taken from the arguments on first visibility and reused by refresh and load-more.
     */
    private String id;

    /**
     * Stores id and title in the arguments bundle, from which onFragmentFirstVisible later reads
     * the id.
     */
    public static HomeChildFragment newInstance(String id, String title) {
        Bundle args = new Bundle();
        HomeChildFragment fragment = new HomeChildFragment();
        args.putString("id", id);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        sr_book.setRefreshHeader(new ClassicsHeader(mActivity));
        sr_book.setRefreshFooter(new ClassicsFooter(mActivity));
        sr_book.setOnRefreshLoadMoreListener(this);

        int width = ScreenSizeUtil.getScreenWidth(getActivity());
        ScreenSizeUtil.getScreenHeight(getActivity());

        // Fits seven covers across the screen after reserving 140dp. At a density where 140dp is
        // 420px, a 1080px width gives (1080 - 420) / 7, about 94px wide, and dividing by 0.73
        // gives a height of about 129px.
        int imageWidth = (int) AccurateCalculation.div((width - ScreenSizeUtil.Dp2Px(getActivity(), 140)), 7d, 0);
        int imageHeight = (int) AccurateCalculation.div(imageWidth, 0.73d, 0);


        bookHorizontalAdapter = new BookHorizontalAdapter(imageWidth, imageHeight);

        //条目中的子View点击事件
        bookHorizontalAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the add button reacts: is_bookrack "0" sends the add request, and any other
            // value just shows a toast.
            int viewId = view.getId();
            if (viewId == R.id.tv_add) {
                if ("0".equals(((BookBean.BookItemModel) adapter.getItem(position)).getIs_bookrack())) {
                    currentAddBookshelfPosition = position;
                    String bookId = ((BookBean.BookItemModel) adapter.getItem(position)).getId();
                    mPresenter.requestAddBookShelf(TokenUtil.getToken(), bookId);
                } else {
                    ToastUtil.show("已添加");
                }
            }

        });

        // Opens the player for the tapped book, passing its id and a source tag as extras.
        bookHorizontalAdapter.setOnItemClickListener((adapter, view, position) -> {

            BookBean.BookItemModel bookItemModel = bookHorizontalAdapter.getItem(position);

            Intent intent = new Intent();
            intent.setClass(mActivity, VideoPlayerActivity.class);
            intent.putExtra("fromType", "come_from_book");
            intent.putExtra("bookId", bookItemModel.getId());
            startActivity(intent);
        });


        view_main.addItemDecoration(getGridItemDecoration(R.dimen.dp_size_16, R.dimen.dp_size_16, R.color.transparent, false));
        // Seven columns match the divisor used for the cover width above.
        view_main.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        view_main.setAdapter(bookHorizontalAdapter);


    }


    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        ((SimpleActivity) getActivity()).showLoading();
        getArguments().getString("title");
        // The id is read only here, so refresh and load-more reuse it; the loading indicator shown
        // just before is dismissed in requestBookListSuccess.
        id = getArguments().getString("id");
        mPresenter.requestBookList(TokenUtil.getToken(), id, String.valueOf(page), String.valueOf(limit), "", "1");
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);

    }

    /**
     * Maps a non-empty string whose first two characters match one of two school-level prefixes to
     * the matching textbook label, and returns "" for empty or null input or any other prefix.
     */
    private String attrParameter(String string) {
        if (!TextUtils.isEmpty(string)) {
            if (string.substring(0, 2).equals("小学")) {
                return "小学教材";
            } else if (string.substring(0, 2).equals("初中")) {
                return "初中教材";
            }
        }
        return "";
    }


    @Override
    public void requestBookListSuccess(BookBean bookBean) {
        ((SimpleActivity) getActivity()).dismissLoadingDelay();
        // Page 1, from the first load or a refresh, replaces the list and ends the refresh
        // animation; later pages append and end the load-more animation.
        if (page == 1) {
            bookHorizontalAdapter.setNewInstance(bookBean.getLists());
            sr_book.finishRefresh();
        } else {
            bookHorizontalAdapter.addData(bookBean.getLists());
            sr_book.finishLoadMore();
        }

        // A short page turns load-more off; a full one, after a refresh too, turns it back on.
        sr_book.setEnableLoadMore(bookBean.getLists().size() >= limit);

    }

    @Override
    public void requestAddBookShelfSuccess() {
        //加入书架成功
        BookBean.BookItemModel bookItemModel = bookHorizontalAdapter.getItem(currentAddBookshelfPosition);
        // Marks the stored item as added and rebinds it, so another tap on its add button only
        // shows the toast.
        bookItemModel.setIs_bookrack("1");
        bookHorizontalAdapter.setData(currentAddBookshelfPosition, bookItemModel);


        //发送书架更新事件
        EventBus.getDefault().post(new UpdateBookShelfEvent());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so requestBookListSuccess sees a page other than 1 and
        // appends.
        page++;
        mPresenter.requestBookList(TokenUtil.getToken(), id, String.valueOf(page), String.valueOf(limit), "", "1");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to 1 so the response replaces the list instead of appending to it.
        page = 1;
        mPresenter.requestBookList(TokenUtil.getToken(), id, String.valueOf(page), String.valueOf(limit), "", "1");
    }


    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_child;
    }


    @Override
    public void requestAttarSuccess(List<AttarBean> attarBeans) {

    }

    @Override
    public void requestAttarSuccess1(List<AttarBean> attarBeans) {

    }
}
