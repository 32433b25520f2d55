/*
 * Binds books into a horizontal list row and resizes the row's container and title to the width
 * and height passed in. The adapter starts with an empty list, so rows appear only after data is
 * handed to the base adapter. Taps on tv_add go to the base adapter's child-click listener.
 */
package com.dalvivel.high.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.high.R;
import com.dalvivel.high.bean.BookBean;
import com.dalvivel.high.component.ImageLoader;

import java.util.ArrayList;

public class BookHorizontalAdapter extends BaseQuickAdapter<BookBean.BookItemModel, BaseViewHolder> {

    private int w, h;

    public BookHorizontalAdapter(int width, int height){
        super(R.layout.item_book_horizontal, new ArrayList<>());
        addChildClickViewIds(R.id.tv_add);
        w = width;
        h = height;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookBean.BookItemModel item) {
        ImageView imgBook = helper.getView(R.id.img_book);
        ImageLoader.load(getContext(), item.getThumb(), imgBook);
        helper.setText(R.id.tv_book_name, item.getName());

        LinearLayout linearLayout = helper.getView(R.id.linearLayout);
        TextView tv = helper.getView(R.id.tv_book_name);

        // The container gets both dimensions and the title only the width, so the name spans
        // exactly one cell.
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        linearLayout.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutTitleParams = tv.getLayoutParams();
        layoutTitleParams.width = w;
        tv.setLayoutParams(layoutTitleParams);
    }
}
