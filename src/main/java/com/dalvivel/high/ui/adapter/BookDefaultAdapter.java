/*
 * Shows default books in grid cells made of a rounded cover and a title, and sizes every cell to
 * the width and height given at construction. getView reuses rows through the ItemView holder,
 * forces the cover to that size, loads the thumbnail and sets the title to the same width. getView
 * attaches no click listener.
 */
package com.dalvivel.high.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvivel.high.R;
import com.dalvivel.high.base.CustomBaseAdapter;
import com.dalvivel.high.bean.DefaultBookBean;
import com.dalvivel.high.component.ImageLoader;
import com.dalvivel.high.widget.RoundImageView;

import java.util.List;

public class BookDefaultAdapter extends CustomBaseAdapter {


    private Activity activity;
    /**
     * Read directly on each getCount and getView call, so it must not be null.
     */
    private List<DefaultBookBean> list = null;
    private int mWidth;
    private int mHeight;

    /**
     * 构造函数
     *
     * @param activity
     * @param list
     */
    public BookDefaultAdapter(Activity activity, List<DefaultBookBean> list,int width,int height) {
        this.activity = activity;
        this.list = list;
        mWidth = width;
        mHeight = height;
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
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_bookshelf_home, parent, false);
            itemView.img_book = convertView.findViewById(R.id.img_book);
            itemView.tv_title = convertView.findViewById(R.id.tv_title);
            itemView.img_selected = convertView.findViewById(R.id.img_selected);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }

        // The cover size is set on every bind, before the image loads, so a recycled row always
        // takes mWidth by mHeight whatever size it had before.
        ViewGroup.LayoutParams layoutParams = itemView.img_book.getLayoutParams();
        layoutParams.width = mWidth;
        layoutParams.height = mHeight;
        itemView.img_book.setLayoutParams(layoutParams);

        ImageLoader.load(activity, list.get(position).getThumb(), itemView.img_book);

        // Only the title's width is set, equal to the cover's width, so the title is no wider than
        // the cover; its height stays as the layout defines it.
        ViewGroup.LayoutParams layoutTitleParams = itemView.tv_title.getLayoutParams();
        layoutTitleParams.width = mWidth;
        itemView.tv_title.setLayoutParams(layoutTitleParams);

        itemView.tv_title.setText(list.get(position).getBook_name());



        return convertView;
    }

    /**
     * 优化解析机制
     */
    class ItemView {
        RoundImageView img_book;
        ImageView img_selected;
        TextView tv_title;
    }

    /**
     * 条目的点击事件
     */
    public class OnClick implements View.OnClickListener {
        private int position = 0;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_book:

                    break;
            }
        }
    }

}
