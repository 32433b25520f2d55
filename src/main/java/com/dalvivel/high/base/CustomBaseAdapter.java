package com.dalvivel.high.base;

import android.widget.BaseAdapter;

/**
 * A list adapter whose subclasses give only the count and the views.
 */
public abstract class CustomBaseAdapter extends BaseAdapter {

    @Override
    public Object getItem(int position) {
        // Always null: subclasses read items from their own data, not through getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position.
        return position;
    }
}
