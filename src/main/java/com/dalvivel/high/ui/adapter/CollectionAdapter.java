/*
 * Shows collected books in the bookshelf grid layout, with a delete mode in which each cover shows
 * a selection mark. Taps on img_selected go to the base adapter's child-click listener.
 * select(position) flips that item's flag and recomputes whether all items are selected.
 * selectAll, unSelectAll and getIds work on the base adapter's data list, and every change ends in
 * notifyDataSetChanged so visible rows redraw.
 */
package com.dalvivel.high.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.high.R;
import com.dalvivel.high.bean.CollectionBean;
import com.dalvivel.high.component.ImageLoader;
import com.dalvivel.high.widget.RoundImageView;

import java.util.ArrayList;

public class CollectionAdapter extends BaseQuickAdapter<CollectionBean.CollectionItemBean, BaseViewHolder> {

    private int mWidth, mHeight;
    private boolean isDeleteFlag = false;
    private boolean isSelectAll = false;

    public CollectionAdapter(int width, int height){
        super(R.layout.item_bookshelf_home, new ArrayList<>());
        addChildClickViewIds(R.id.img_selected);
        mWidth = width;
        mHeight = height;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionBean.CollectionItemBean item) {
        ImageView imgBook = helper.getView(R.id.img_book);
        ImageLoader.load(getContext(), item.getThumb(), imgBook);
        helper.setText(R.id.tv_title, item.getBook_name());

        // setGone with false makes the mark visible. Its selected state is refreshed only while
        // delete mode is on, because the mark is hidden otherwise.
        if (isDeleteFlag) {
            helper.setGone(R.id.img_selected, false);
            if (item.isSelect()) {
                helper.getView(R.id.img_selected).setSelected(true);
            } else {
                helper.getView(R.id.img_selected).setSelected(false);
            }
        } else {
            helper.setGone(R.id.img_selected, true);
        }

        RelativeLayout relativeLayout = helper.getView(R.id.relativeLayout);
        RoundImageView roundImageView = helper.getView(R.id.img_book);

        // The container gets only the width and the cover gets both sizes, so each cell is mWidth
        // wide and the cover is mWidth by mHeight.
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        layoutParams.width = mWidth;
        relativeLayout.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutBookParams = roundImageView.getLayoutParams();
        layoutBookParams.width = mWidth;
        layoutBookParams.height = mHeight;
        roundImageView.setLayoutParams(layoutBookParams);
    }


    /**
     * 设置是否删除
     *
     * @param mIsDelete
     */
    public void setDelete(boolean mIsDelete) {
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
     * 当点击条目时的选中状态
     *
     * @param position
     */
    public void select(int position) {
        // A position outside the data list throws from the list lookup before any flag changes.
        if (getData().get(position).isSelect()) {
            getData().get(position).setSelect(false);
        } else {
            getData().get(position).setSelect(true);
        }
        // Starts as true and is cleared by any unselected item. For example, with three items and
        // two selected, tapping the third makes all three selected and isSelectAll stays true;
        // tapping any one of them again makes it false.
        isSelectAll = true;
        for (int i = 0; i < getData().size(); i++) {
            if (!getData().get(i).isSelect()) isSelectAll = false;
        }
        notifyDataSetChanged();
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
        isSelectAll = true;
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(true);
        }
        notifyDataSetChanged();
    }

    /**
     * 取消所有全选
     */
    public void unSelectAll() {
        isSelectAll = false;
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取所有选中的ids，并拼写在一起，中间以","隔开
     *
     * @return
     */
    public String getIds() {
        // Uses the same format as the bookshelf ids: each selected id followed by a comma, e.g.
        // "5,9,", or an empty string when nothing is selected.
        StringBuffer buffer = new StringBuffer();
        if (getData().size() > 0) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).isSelect()) {
                    buffer.append(getData().get(i).getId());
                    buffer.append(",");
                }
            }
        }
        return buffer.toString();
    }
}
