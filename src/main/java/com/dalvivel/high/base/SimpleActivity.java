/*
 * Fixes the order in which a screen is set up: layout, view binding, the onViewCreated hook (where
 * BaseActivity injects), the transparent status bar, and last the subclass's initEventAndData. It
 * also offers a loading dialog and a grid spacing helper, which BaseFragment hands on to
 * fragments.
 */
package com.dalvivel.high.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivel.high.util.LoadingUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity without a presenter: sets the layout, binds its views, then runs initEventAndData.
 */
public abstract class SimpleActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate.
     */
    protected Activity context;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Binding must follow setContentView, so the views exist.
        mUnBinder = ButterKnife.bind(this);
        context = this;
        onViewCreated();
        initBarWithImage();
        initEventAndData();
    }

    protected void onViewCreated() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds after super.onDestroy.
        mUnBinder.unbind();
    }

    /**
     * Lets the content draw under a transparent status bar; the screen's spacer view takes its
     * place (initBarWithView).
     */
    public void initBarWithImage() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN and LAYOUT_STABLE put the content under the status bar;
        // LIGHT_STATUS_BAR switches the status bar icons to dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Gives the spacer view the status bar's height.
     */
    public void initBarWithView(View view) {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // If the framework has no such dimension, the spacer gets height 0.
        params.height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        view.setLayoutParams(params);
    }

    public void showLoading() {
        LoadingUtils.getInstance().showLoading(this, "加载中..");
    }

    public void dismissLoadingDelay() {
        // Closes the shared loading dialog at once.
        LoadingUtils.getInstance().closeLoading();
    }

    /**
     * Even gaps between the cells of a grid, the sizes given as dimension resources.
     */
    public RecyclerView.ItemDecoration getGridItemDecoration(int horizontalDimen, int verticalDimen, int colorRes, boolean includeEdge) {
        // Dimension resources are turned into pixel sizes once, when the decoration is built.
        int horizontal = getResources().getDimensionPixelSize(horizontalDimen);
        int vertical = getResources().getDimensionPixelSize(verticalDimen);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Precondition: the RecyclerView uses a GridLayoutManager, or this cast throws.
                int span = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                int position = parent.getChildAdapterPosition(view);
                int column = position % span;
                if (includeEdge) {
                    // With edges, e.g. span 3 and horizontal 30, columns 0, 1 and 2 get left/right
                    // of 30/10, 20/20 and 10/30: every gap between cells is 30 and both outer
                    // edges are 30.
                    outRect.left = horizontal - column * horizontal / span;
                    outRect.right = (column + 1) * horizontal / span;
                    // Only the first row gets a top gap; every row gets a bottom gap.
                    outRect.top = position < span ? vertical : 0;
                    outRect.bottom = vertical;
                } else {
                    // Without edges, the same numbers give 0/20, 10/10 and 20/0: inner gaps of 30
                    // and no outer edge.
                    outRect.left = column * horizontal / span;
                    outRect.right = horizontal - (column + 1) * horizontal / span;
                    // Rows after the first get a top gap; bottom stays 0.
                    outRect.top = position >= span ? vertical : 0;
                }
            }
        };
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
