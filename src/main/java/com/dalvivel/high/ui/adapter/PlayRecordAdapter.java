/*
 * Lists recently played items with cover, book name and item name, and adds a delete mode in which
 * each row shows a selection marker. setDelete switches that mode and redraws; select, selectAll
 * and unSelectAll change the items' select flags, and getIds joins the flagged items' book ids
 * into one comma-separated string.
 */
package com.dalvivel.high.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.high.R;
import com.dalvivel.high.bean.LatelyPlayItmeBean;
import com.dalvivel.high.component.ImageLoader;

import java.util.ArrayList;

public class PlayRecordAdapter extends BaseQuickAdapter<LatelyPlayItmeBean, BaseViewHolder> {
    /**
     * Off by default, so rows start without the marker; convert reads it on every bind.
     */
    private boolean isDeleteFlag=false;
    public PlayRecordAdapter() {
        super(R.layout.item_book_collection_play, new ArrayList<LatelyPlayItmeBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, LatelyPlayItmeBean item) {
        ImageLoader.load(getContext(), item.getThumb(), helper.getView(R.id.img_book_icon));

        helper.setText(R.id.tv_book_name, item.getBook_name());
        helper.setText(R.id.tv_course, item.getName());
        // In delete mode the marker is shown and its selected state mirrors the item's flag;
        // outside it the marker is hidden.
        if(isDeleteFlag){
            helper.setGone(R.id.img_selected,false);
            if(item.isSelect()){
                helper.getView(R.id.img_selected).setSelected(true);
            }else {
                helper.getView(R.id.img_selected).setSelected(false);
            }
        }else {
            helper.setGone(R.id.img_selected,true);
        }
    }

    public void setDelete(boolean isDelete){
        isDeleteFlag=isDelete;
        notifyDataSetChanged();
    }
    public boolean getDelete(){
        return isDeleteFlag;
    }

    public void select(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        getData().get(position).setSelect(true);
        notifyDataSetChanged();
    }


    public void selectAll() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(true);
        }
        notifyDataSetChanged();
    }

    public void unSelectAll() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends each selected item's book id followed by a comma, so selected ids 5 and 9 give
     * "5,9," with a trailing comma, and no selection gives "".
     */
    public String getIds(){
        StringBuffer ids=new StringBuffer();
        if(getData().size()>0){
                for(int i=0;i<getData().size();i++){
                    if(getData().get(i).isSelect()){
                        ids.append(getData().get(i).getBook_id());
                        ids.append(",");
                    }
                }
        }
      return ids.toString();
    }
}
