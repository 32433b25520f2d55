/*
 * Shows the user's collected courses in a seven-column RecyclerView grid and lets the user open,
 * select and delete them. initEventAndData sizes the cells, wires item and child clicks, shows a
 * loading dialog and asks the presenter for page 1. requestCollectionSuccess closes the dialog and
 * swaps in the returned list. The title bar's right button toggles edit mode, whose bottom bar
 * offers select-all and delete through onClickView; a successful delete triggers a fresh page 1
 * request.
 */
package com.dalvivel.high.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvivel.high.R;
import com.dalvivel.high.base.BaseActivity;
import com.dalvivel.high.bean.CollectionBean;
import com.dalvivel.high.contract.CollectionContract;
import com.dalvivel.high.contract.CollectionPresenter;
import com.dalvivel.high.ui.adapter.CollectionAdapter;
import com.dalvivel.high.util.AccurateCalculation;
import com.dalvivel.high.util.LoadingUtils;
import com.dalvivel.high.util.ScreenSizeUtil;
import com.dalvivel.high.util.TokenUtil;
import com.dalvivel.high.widget.TitlebarView;

public class CollectionActivity extends BaseActivity<CollectionPresenter> implements CollectionContract.View {
    @BindView(R.id.rv_collection)
    RecyclerView rv_collection;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBarView;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_all_select)
    TextView tv_all_select;
    @BindView(R.id.view)
    View  view;

    private CollectionAdapter collectionAdapter = null;
    /**
     * True while edit mode is on; rightClick flips it after updating the title text and the bottom
     * bar.
     */
    private boolean isManager = false;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, CollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_collection;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initBarWithView(view);
        int width = ScreenSizeUtil.getScreenWidth(this);
        ScreenSizeUtil.getScreenHeight(this);
        // Seven cells share the width minus 108dp. For a 1080px screen where 108dp is 324px, (1080
        // − 324) / 7 is 108px.
        int itemWidth = (int) AccurateCalculation.div(width-ScreenSizeUtil.Dp2Px(this, 108), 7, 0);
        // Height is the width divided by 0.73, so a 108px cell is about 148px tall.
        int itemHeight = (int) AccurateCalculation.div(itemWidth, 0.73, 0);
        collectionAdapter = new CollectionAdapter( itemWidth,itemHeight);
        // Tapping a cell opens VideoPlayerActivity with that item's book and course ids, tagged as
        // coming from a course.
        collectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            CollectionBean.CollectionItemBean bean = collectionAdapter.getItem(position);
            Intent intent = new Intent();
            intent.setClass(this, VideoPlayerActivity.class);
            intent.putExtra("fromType", "come_from_course");
            intent.putExtra("bookId", bean.getBook_id());
            intent.putExtra("courseId", bean.getCourse_id());
            startActivity(intent);
        });
        // Here view is the tapped child inside the cell, not the activity's view field; only the
        // img_selected child toggles selection.
        collectionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_selected) {
                collectionAdapter.select(position);
                // The label is updated after each single toggle, so selecting the last unselected
                // item switches the button to its deselect-all text.
                tv_all_select.setText(collectionAdapter.isSelectAll() ? "全不选" : "全选");
            }
        });
        rv_collection.addItemDecoration(getGridItemDecoration(R.dimen.dp_size_16, R.dimen.dp_size_16, R.color.transparent, false));
        // The seven columns match the divisor used for itemWidth above.
        rv_collection.setLayoutManager(new GridLayoutManager(this,7));
        rv_collection.setAdapter(collectionAdapter);
        LoadingUtils.getInstance().showLoading(CollectionActivity.this, "加载中..");
        mPresenter.requestCollection(TokenUtil.getToken(), "1");
        titleBarView.setOnViewClick(new TitleBarOnClick());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingUtils.getInstance().closeLoading();
    }

    @OnClick({R.id.tv_all_select, R.id.tv_delete_all})
    public void onClickView(final View view) {
        switch (view.getId()) {
            case R.id.tv_all_select:
                // Does nothing on an empty list. Otherwise the adapter's select-all state picks
                // the direction, and the label shows the opposite action.
                if (collectionAdapter.getData().size() > 0)
                    if (collectionAdapter.isSelectAll()) {
                        collectionAdapter.unSelectAll();
                        tv_all_select.setText("全选");
                    } else {
                        collectionAdapter.selectAll();
                        tv_all_select.setText("全不选");
                    }
                break;
            case R.id.tv_delete_all:
                // A delete request goes out only when the list is non-empty and the selected ids
                // form a non-empty string; otherwise the tap does nothing and shows no message.
                if (collectionAdapter.getData().size() > 0) {
                    if (!TextUtils.isEmpty(collectionAdapter.getIds())) {
                        mPresenter.requestCollectionDelete(TokenUtil.getToken(), collectionAdapter.getIds());
                    }
                }
                break;
        }
    }

    @Override
    public void requestCollectionSuccess(CollectionBean bean) {
        LoadingUtils.getInstance().closeLoading("加载完成");
        // setNewData replaces the adapter's data with the returned items in one step.
        collectionAdapter.setNewData(bean.getLists());
    }

    @Override
    public void requestCollectionDeleteSuccess() {
        // Refreshes with the same page 1 request used at start, whose reply goes to
        // requestCollectionSuccess.
        mPresenter.requestCollection(TokenUtil.getToken(), "1");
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
            // The adapter's delete mode flips only when it holds data, while isManager above flips
            // on every tap.
            if (collectionAdapter.getData().size() > 0)
                if (collectionAdapter.getDelete()) {
                    collectionAdapter.setDelete(false);
                } else {
                    collectionAdapter.setDelete(true);
                }
        }
    }
}
