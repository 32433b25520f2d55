/*
 * Inflates the title bar layout into itself and fills the title and the right text from XML
 * attributes. Clicks on the left and right controls go to one OnViewClick listener, which can be
 * set or replaced at any time after construction.
 */
package com.dalvivel.high.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvivel.high.R;

/**
 * A screen's title bar: a back control on the left, the title (attribute title_text) and an
 * optional text control on the right (attribute right_text).
 */
public class TitlebarView extends RelativeLayout {
    private final TextView tvRight;
    private OnViewClick onViewClick;

    public TitlebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view lets the findViewById calls below reach the inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitlebarView);
        ((TextView) findViewById(R.id.tv_bar_title)).setText(array.getString(R.styleable.TitlebarView_title_text));
        tvRight = findViewById(R.id.tv_bar_right);
        tvRight.setText(array.getString(R.styleable.TitlebarView_right_text));
        // recycle comes after every read, because the array can't be used once it is returned.
        array.recycle();
        findViewById(R.id.tv_bar_left).setOnClickListener(v -> {
            // The listener is read at click time; while it is null, a click does nothing.
            if (onViewClick != null) onViewClick.leftClick();
        });
        tvRight.setOnClickListener(v -> {
            if (onViewClick != null) onViewClick.rightClick();
        });
    }

    public void setOnViewClick(OnViewClick onViewClick) {
        this.onViewClick = onViewClick;
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    public interface OnViewClick {
        void leftClick();

        void rightClick();
    }
}
