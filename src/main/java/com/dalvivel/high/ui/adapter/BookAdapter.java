/*
 * Binds book items into a list row that shows the cover, name and formatted click count, plus a
 * shelf button whose text and style depend on whether the book is already on the shelf. The button
 * tv_add is registered as a child click view, so taps on it go to the base adapter's child-click
 * listener and are not handled here.
 */
package com.dalvivel.high.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.high.R;
import com.dalvivel.high.bean.BookBean;
import com.dalvivel.high.component.ImageLoader;
import com.dalvivel.high.util.PlayCountUtils;

import java.util.List;

public class BookAdapter extends BaseQuickAdapter<BookBean.BookItemModel, BaseViewHolder> {

    private Activity mActivity;

    public BookAdapter(List<BookBean.BookItemModel> data, Activity activity) {
        super(R.layout.item_book, data);
        mActivity = activity;
        addChildClickViewIds(R.id.tv_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookBean.BookItemModel item) {
        ImageView imgBook = helper.getView(R.id.img_book);
        ImageLoader.load(mActivity, item.getThumb(), imgBook);
        helper.setText(R.id.tv_book_name, item.getName());
        // An empty or null click total is shown as "0", so PlayCountUtils always gets a value.
        if (TextUtils.isEmpty(item.getClick_total())) {
            helper.setText(R.id.tv_play_count, PlayCountUtils.playCountStr("0"));
        } else {
            helper.setText(R.id.tv_play_count, PlayCountUtils.playCountStr(PlayCountUtils.showType(item.getClick_total())));
        }

        // Only the exact string "0" means not on the shelf; any other value, null included, shows
        // the added state.
        if ("0".equals(item.getIs_bookrack())) {
            helper.setText(R.id.tv_add, "加入书架");
            helper.setBackgroundResource(R.id.tv_add, R.drawable.shape_radius2_ee741d_stroke);
            helper.setTextColor(R.id.tv_add, Color.parseColor("#0078FF"));
        } else {
            helper.setText(R.id.tv_add, "已加入");
            helper.setBackgroundResource(R.id.tv_add, R.drawable.shape_radius2_999999_stroke);
            helper.setTextColor(R.id.tv_add, getContext().getColor(R.color.color_main));
        }

    }
}
