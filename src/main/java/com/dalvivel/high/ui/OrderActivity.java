/*
 * Shows the user's orders in a two-column grid. initEventAndData sets up the bar, the list and the
 * adapter, opens a loading view and asks the presenter for orders. requestOrderSuccess closes that
 * view and replaces the adapter's data with the returned list. The loading view is closed on
 * success or in onDestroy.
 */
package com.dalvivel.high.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivel.high.R;
import com.dalvivel.high.base.BaseActivity;
import com.dalvivel.high.bean.OrderBean;
import com.dalvivel.high.contract.OrderContract;
import com.dalvivel.high.contract.OrderPresenter;
import com.dalvivel.high.ui.adapter.OrderAdapter;
import com.dalvivel.high.util.LoadingUtils;
import com.dalvivel.high.widget.TitlebarView;

public class OrderActivity extends BaseActivity<OrderPresenter> implements OrderContract.ResponseView {

    View view;
    TitlebarView titleBarView;
    RecyclerView rv_order;

    public static void newInstance(Context context) {

        Intent intent = new Intent(context, OrderActivity.class);

        context.startActivity(intent);
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Created before requestOrder is sent, so requestOrderSuccess always has an adapter to fill.
     */
    private OrderAdapter orderAdapter = null;

    @Override
    protected void initEventAndData() {
        initBarWithView(view);

        titleBarView.setOnViewClick(new MyTitleBarView());

        // Items are spaced 16 dp both ways with a transparent divider.
        rv_order.addItemDecoration(getGridItemDecoration(R.dimen.dp_size_16, R.dimen.dp_size_16,
                R.color.transparent, false));
        rv_order.setLayoutManager(new GridLayoutManager(this,2));
        orderAdapter = new OrderAdapter();
        rv_order.setAdapter(orderAdapter);

        // Shown before the request so that it covers the whole load; requestOrderSuccess or
        // onDestroy closes it.
        LoadingUtils.getInstance().showLoading(this,"加载中..");
        mPresenter.requestOrder();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
    }

    /**
     * Replaces the whole list with the reply; no paging or appending is done here.
     */
    @Override
    public void requestOrderSuccess(OrderBean orderBean) {
        LoadingUtils.getInstance().closeLoading("加载完成");
        orderAdapter.setNewInstance(orderBean.getLists());
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_order;
    }


    /**
     * Back on the title bar finishes this screen; the right-hand action does nothing.
     */
    private class MyTitleBarView implements TitlebarView.OnViewClick {

        @Override
        public void leftClick() {
            //返回
            finish();
        }

        @Override
        public void rightClick() {

        }
    }
}
