/*
 * Shows grades as tappable text cells, keeps one grade selected after a tap and returns the
 * selected grade's title. getView binds titles and selected states from the caller's list and
 * attaches an OnClick to each row. The listener rewrites the flags in that same list and redraws,
 * and selectGrade reads them back.
 */
package com.dalvivel.high.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvivel.high.R;
import com.dalvivel.high.base.CustomBaseAdapter;
import com.dalvivel.high.bean.GradeBean;

import java.util.ArrayList;

public class GradeAdapter extends CustomBaseAdapter {

    private Activity mActivity;
    private ArrayList<GradeBean> list = null;

    /**
     * 构造函数
     *
     * @param list
     * @param activity
     */
    public GradeAdapter(ArrayList<GradeBean> list, Activity activity) {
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
        if (convertView == null) {
            // 优化解析机制
            itemView = new ItemView();
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_grade, parent, false);
            itemView.tv_grade = convertView.findViewById(R.id.tv_grade);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }
        itemView.tv_grade.setText(list.get(position).getTitle());
        // A new listener on each bind keeps the position in step with recycled rows.
        itemView.tv_grade.setOnClickListener(new GradeAdapter.OnClick(position));
        if (list.get(position).isSelect()){  // 根据条目的选中状态设置显示
            itemView.tv_grade.setSelected(true);
        }else{
            itemView.tv_grade.setSelected(false);
        }
        return convertView;
    }

    /**
     * 优化解析机制
     */
    class ItemView {
        TextView tv_grade;
    }

    private class OnClick implements View.OnClickListener {
        private int position = 0;

        public OnClick(int position) {
            this.position = position;
        }


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_grade:

                    // Tapping the grade that is already selected keeps it selected, so after any
                    // tap exactly one grade is selected.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                    list.get(position).setSelect(true);
                    notifyDataSetChanged();

                    break;
            }
        }
    }

    public String selectGrade(){
        // Returns the first selected title in list order, or an empty string if no grade has been
        // tapped and none was passed in selected.
        for (int i = 0;i< list.size(); i++){
            if (list.get(i).isSelect()){
                return list.get(i).getTitle();
            }
        }
        return "";
    }
}
