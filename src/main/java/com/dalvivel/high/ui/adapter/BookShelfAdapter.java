/*
 * Renders the bookshelf as a grid of covers with a selection mark, and has a delete mode in which
 * items can be ticked and gathered as ids. Tapping a cover opens VideoPlayerActivity for that
 * book, and tapping the mark flips the item's select flag in the shared list. setDelete shows or
 * hides every mark, selectAll and unSelectAll set all flags at once, and getIds builds its string
 * from the flags as they stand at the time of the call.
 */
package com.dalvivel.high.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvivel.high.R;
import com.dalvivel.high.base.CustomBaseAdapter;
import com.dalvivel.high.bean.BookshelfBean;
import com.dalvivel.high.component.ImageLoader;
import com.dalvivel.high.ui.VideoPlayerActivity;
import com.dalvivel.high.ui.event.AddBookEvent;
import com.dalvivel.high.widget.RoundImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookShelfAdapter extends CustomBaseAdapter {

    private Activity activity;
    private List<BookshelfBean.BookshelfItemBean> list = null;
    /**
     * When true, every row shows its selection mark; only setDelete changes it.
     */
    private boolean isDeleteFlag = false;
    private int mWidth;
    private int mHeight;
    /**
     * Set only by selectAll and unSelectAll; toggling a single item in OnClick leaves it as it
     * was.
     */
    private boolean isSelectAll = false;

    /**
     * 构造函数
     *
     * @param activity
     * @param list
     */
    public BookShelfAdapter(Activity activity, List<BookshelfBean.BookshelfItemBean> list, int width, int height) {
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

        // The sizes are applied again on each bind so that recycled rows match mWidth by mHeight.
        ViewGroup.LayoutParams layoutParams =  itemView.img_book.getLayoutParams();
        layoutParams.width = mWidth;
        layoutParams.height = mHeight;
        itemView.img_book.setLayoutParams(layoutParams);

        ImageLoader.load(activity, list.get(position).getThumb(), itemView.img_book);

        ViewGroup.LayoutParams  layoutTitleParams = itemView.tv_title.getLayoutParams();
        layoutTitleParams.width = mWidth;
        itemView.tv_title.setLayoutParams(layoutTitleParams);

        itemView.tv_title.setText(list.get(position).getName());

        // The mark's visibility comes from the adapter-wide delete flag and its selected state
        // from the item; both are set on every bind because the row may be recycled.
        if (isDeleteFlag) {
            itemView.img_selected.setVisibility(View.VISIBLE);
        } else {
            itemView.img_selected.setVisibility(View.GONE);
        }

        if (list.get(position).isSelect()) {
            itemView.img_selected.setSelected(true);
        } else {
            itemView.img_selected.setSelected(false);
        }

        // Both listeners hold this position; OnClick tells the two views apart by their id.
        itemView.img_book.setOnClickListener(new OnClick(position));
        itemView.img_selected.setOnClickListener(new OnClick(position));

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
                    if (position == list.size()) {
                        EventBus.getDefault().post(new AddBookEvent());
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(activity, VideoPlayerActivity.class);
                        intent.putExtra("fromType", "come_from_book");
                        intent.putExtra("bookId", list.get(position).getBook_id());
                        activity.startActivity(intent);
                    }
                    break;
                case R.id.img_selected:
                    // Several items can be selected at once here; each tap flips only this item's
                    // flag.
                    if (list.get(position).isSelect()) {
                        list.get(position).setSelect(false);

                    } else {
                        list.get(position).setSelect(true);
                    }
                    notifyDataSetChanged();
                    break;
            }

        }
    }

    /**
     * 是否全选
     *
     * @return
     */
    public boolean isSelectAll() {
        return isSelectAll;
    }

    /**
     * 将所有条目选中
     */
    public void selectAll() {
        // Sets the all-selected marker and every item flag together, then redraws so each visible
        // mark updates.
        isSelectAll = true;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(true);
        }
        notifyDataSetChanged();
    }

    /**
     * 取消所有全选
     */
    public void unSelectAll() {
        isSelectAll = false;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置是否处于删除状态
     *
     * @param mIsDelete
     */
    public void setDelete(boolean mIsDelete) {
        // Redraws all rows because the mark's visibility in every row depends on this flag.
        isDeleteFlag = mIsDelete;
        notifyDataSetChanged();
    }

    /**
     * 获取删除的状态
     *
     * @return
     */
    public boolean getDelete() {
        return isDeleteFlag;
    }

    /**
     * 获取所有选中的ids，并拼写在一起，中间以","隔开
     *
     * @return
     */
    public String getIds() {
        // Appends each selected id followed by a comma, so selecting ids 3 and 7 gives "3,7," with
        // a trailing comma; with no selection the result is an empty string.
        StringBuffer buffer = new StringBuffer();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    buffer.append(list.get(i).getId());
                    buffer.append(",");
                }
            }
        }
        return buffer.toString();
    }

}
