/*
 * Shows a list of attribute values as tappable text cells and reports the id of the selected
 * value. getView binds each row and attaches an OnClick that rewrites the select flags in the
 * shared list, then notifyDataSetChanged redraws every row from those flags. getValueId reads the
 * same flags, so it reflects all taps made so far.
 */
package com.dalvivel.high.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvivel.high.R;
import com.dalvivel.high.base.CustomBaseAdapter;
import com.dalvivel.high.bean.AttarBean;

import java.util.List;

public class AttrAdapter extends CustomBaseAdapter {

    /**
     * The adapter keeps the caller's list and writes selection flags into its items, so the caller
     * sees the same selection state.
     */
    private List<AttarBean.AttrItemBean> list;
    private Activity mActivity;

    /**
     * 构造函数
     *
     * @param list
     * @param activity
     */
    public AttrAdapter(List<AttarBean.AttrItemBean> list, Activity activity) {
        this.list = list;
        mActivity = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView = null;
        // A recycled row already carries its ItemView in the tag, so the view lookup runs only
        // once per inflated row.
        if (convertView == null) {
            // 优化解析机制
            itemView = new ItemView();
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_attr, parent, false);
            itemView.tv_attr_item = convertView.findViewById(R.id.tv_attr_item);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }
        itemView.tv_attr_item.setText(list.get(position).getValue());
        // A new listener is set on every bind because a recycled row may have shown another
        // position before.
        itemView.tv_attr_item.setOnClickListener(new AttrAdapter.OnClick(position));
        if (list.get(position).isSelect()){  // 根据条目的选中状态设置显示
            itemView.tv_attr_item.setSelected(true);
        }else{
            itemView.tv_attr_item.setSelected(false);
        }
        return convertView;
    }

    /**
     * 优化解析机制
     */
    class ItemView {
        TextView tv_attr_item;
    }

    /**
     * 列表条目的点击事件
     */
    private class OnClick implements View.OnClickListener {
        private int position = 0;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_attr_item:
                    // Tapping the selected item clears it and leaves nothing selected; tapping any
                    // other item clears all flags first and then sets its own, e.g. with item 1
                    // selected, tapping item 3 leaves only item 3 selected.
                    if (list.get(position).isSelect()) {
                        list.get(position).setSelect(false);

                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        list.get(position).setSelect(true);
                    }
                    notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * 返回选中的selectvalue值
     * @return
     */
    public String getValueId(){
        // Returns the id of the first selected item in list order, or an empty string when none is
        // selected.
        for (int i = 0; i< list.size(); i++){
            if (list.get(i).isSelect()){
                return list.get(i).getValue_id();
            }
        }
        return "";
    }
}
