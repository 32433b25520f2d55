/*
 * Binds each MemberTextBean into the layout the caller supplies, which must contain tv_vip_title,
 * tv_vip_details and img_vip_icon; the value of getIcon is used directly as an image resource id.
 */
package com.dalvivel.high.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.high.R;
import com.dalvivel.high.bean.MemberTextBean;

import java.util.List;

public class MemberAdapter extends BaseQuickAdapter<MemberTextBean, BaseViewHolder> {

    public MemberAdapter(int layoutResId, List<MemberTextBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberTextBean item) {
        helper.setText(R.id.tv_vip_title, item.getTitle());
        helper.setText(R.id.tv_vip_details, item.getDetails());
        helper.setImageResource(R.id.img_vip_icon, item.getIcon());
    }
}
