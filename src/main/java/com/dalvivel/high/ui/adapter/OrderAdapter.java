/*
 * Binds order rows: each shows the order number, a status label chosen from the status code, and
 * the name, price and creation time of the order's first product.
 */
package com.dalvivel.high.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.high.R;
import com.dalvivel.high.bean.OrderBean;
import com.dalvivel.high.util.TimeUtils;

import java.util.ArrayList;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.OrderItemBean, BaseViewHolder> {

    public OrderAdapter() {
        super(R.layout.item_order, new ArrayList<OrderBean.OrderItemBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.OrderItemBean item) {

        helper.setText(R.id.tv_sn, "订单编号:" + item.getOrder_no());

        // A switch on a String throws on null, so order_status must be set; codes other than "1"
        // to "5" leave the status text as it was.
        switch (item.getOrder_status()){
            case "1":
                helper.setText(R.id.tv_order_state,"待支付");

                break;
            case "2":
                helper.setText(R.id.tv_order_state,"已完成");
                break;
            case "3":
                helper.setText(R.id.tv_order_state,"已取消");

                break;
            case "4":
                helper.setText(R.id.tv_order_state,"退款申请成功");

                break;
            case "5":
                helper.setText(R.id.tv_order_state,"已退款");

                break;
        }

        // Only the first product is read, so products must hold at least one entry.
        helper.setText(R.id.tv_title, "会员类型:" + item.getProducts().get(0).getName());
        helper.setText(R.id.tv_time, "创建时间:" + TimeUtils.dateLong(item.getDate_added()));
        helper.setText(R.id.tv_price, "合计：¥" + item.getProducts().get(0).getPrice());
    }
}
