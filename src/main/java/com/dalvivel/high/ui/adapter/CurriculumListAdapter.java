/*
 * Lists the lessons of a course and highlights the one chosen for playback with a play icon, a
 * colored name and a selected free/VIP tag. setNewData replaces the adapter's own copy of the
 * data. selectPosition marks exactly one lesson and returns it to the caller. Durations arrive as
 * strings of seconds and are shown as hours, minutes and seconds through stringForTime.
 */
package com.dalvivel.high.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvivel.high.R;
import com.dalvivel.high.bean.CourseBean;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;

public class CurriculumListAdapter extends BaseAdapter{

    private Context context;
    /**
     * An internal list owned by the adapter; setNewData copies items into it, so later adds or
     * removes on the caller's list do not show here.
     */
    private List<CourseBean.ListsModel> listsModels;

    public CurriculumListAdapter(Context con){
        context = con;
        listsModels = new ArrayList<>();
    }

    /**
     * Clears before adding so the list is replaced, not appended to; a null argument makes addAll
     * throw.
     */
    public void setNewData(List<CourseBean.ListsModel> data){
        listsModels.clear();
        listsModels.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listsModels.size();
    }

    @Override
    public CourseBean.ListsModel getItem(int position) {
        return listsModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView = null;
        if (convertView == null) {
            // 优化解析机制
            itemView = new ItemView();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_video_curriculum_title, null);

            itemView.img_play_state = convertView.findViewById(R.id.img_play_state);
            itemView.tv_name = convertView.findViewById(R.id.tv_name);
            itemView.tv_video_time = convertView.findViewById(R.id.tv_video_time);
            itemView.tv_video_text_state = convertView.findViewById(R.id.tv_video_text_state);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }

        if (listsModels.get(position).isSelected()){
            itemView.img_play_state.setImageResource(R.mipmap.img_play_start);
            itemView.tv_name.setTextColor(Color.parseColor("#1DB49F"));
            itemView.tv_video_text_state.setSelected(true);
        }else{
            // Unselected rows get the C00000000 color resource in place of the play icon, so a
            // recycled row does not keep the icon.
            itemView.img_play_state.setImageResource(R.color.C00000000);
            itemView.tv_name.setTextColor(Color.parseColor("#333333"));
            itemView.tv_video_text_state.setSelected(false);
        }

        itemView.tv_name.setText(listsModels.get(position).getName());
        // An empty or null duration shows 00:00:00. Otherwise the string must parse as a whole
        // number of seconds, or parseLong throws NumberFormatException.
        if (TextUtils.isEmpty(listsModels.get(position).getDuration())){
            itemView.tv_video_time.setText("00:00:00");
        }else {
            itemView.tv_video_time.setText(stringForTime(Long.parseLong(listsModels.get(position).getDuration())));
        }
        // Only "1" and "0" set the tag text; any other value leaves whatever text the row already
        // had.
        if ("1".equals(listsModels.get(position).getIs_free())){
            itemView.tv_video_text_state.setText("免费");
        }else if ("0".equals(listsModels.get(position).getIs_free())){
            itemView.tv_video_text_state.setText("VIP");
        }
        return convertView;
    }

    public CourseBean.ListsModel selectPosition(int position){
        // Clears every flag first so that exactly one lesson ends up selected; a position outside
        // the list throws.
        for (int i = 0; i < listsModels.size(); i++){
            listsModels.get(i).setSelected(false);
        }
        listsModels.get(position).setSelected(true);
        notifyDataSetChanged();
        return listsModels.get(position);
    }



    /**
     * 将秒数格式化为 时:分:秒
     */
    public String stringForTime(long totalSeconds) {
        // Hours do not wrap at 24. For example, 3725 seconds gives 1 hour, 2 minutes and 5
        // seconds, so "01:02:05", and 90000 seconds gives "25:00:00".
        long  seconds = totalSeconds % 60;
        long  minutes = (totalSeconds / 60) % 60;
        long  hours = totalSeconds / 3600;

        Formatter mFormatter = new Formatter();
        return mFormatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();

    }


    /**
     * 优化解析机制
     */
    class ItemView {
        private ImageView img_play_state;
        private TextView tv_name;
        private TextView tv_video_time;
        private TextView tv_video_text_state;
    }
}
