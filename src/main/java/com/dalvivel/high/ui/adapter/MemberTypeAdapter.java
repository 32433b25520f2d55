/*
 * Shows membership products as selectable list rows. convert fills each row's title, price and
 * description and copies the item's selected flag onto the row, while select keeps exactly one
 * item flagged and redraws the list.
 */
package com.dalvivel.high.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.high.R;
import com.dalvivel.high.bean.ProductsModel;

import java.util.ArrayList;
import java.util.List;

public class MemberTypeAdapter extends BaseQuickAdapter<ProductsModel.ProductsItemModel, BaseViewHolder> {
    public MemberTypeAdapter() {
        super(R.layout.item_member_type, new ArrayList<ProductsModel.ProductsItemModel>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductsModel.ProductsItemModel item) {
        // Only member classes "1" and "2" prefix the name with a tier label; any other value
        // leaves the title text untouched.
        if("1".equals(item.getMember_class())){
            helper.setText(R.id.tv_member_title,"VIP".concat(item.getName()));
        }else if("2".equals(item.getMember_class())){
            helper.setText(R.id.tv_member_title,"SVIP".concat(item.getName()));
        }
        helper.setText(R.id.tv_member_price, item.getPrice());
        helper.setText(R.id.tv_member_details, item.getDesc());
        if (item.isSelected()) {
            helper.getView(R.id.ll_member_parent).setSelected(true);
            helper.getView(R.id.tv_member_title).setSelected(true);
        } else {
            helper.getView(R.id.ll_member_parent).setSelected(false);
            helper.getView(R.id.tv_member_title).setSelected(false);
        }

    }

    /**
     * Single-choice selection: clears every item's flag, sets the one at position, then redraws
     * all rows so convert applies the new state; position must lie within the data.
     */
    public void select(int position) {
        List<ProductsModel.ProductsItemModel> list = getData();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(false);
        }
        list.get(position).setSelected(true);
        notifyDataSetChanged();
    }
}
