/*
 * Shows the user's recent play history as a vertical list and opens the video player for any
 * tapped entry. initEventAndData sets up the title bar, adapter, list and divider, shows a loading
 * indicator and asks the presenter for records. The presenter answers through
 * requestLatelyPlaySuccess, which closes the indicator and hands the list to the adapter. The
 * bound view fields and the injected mPresenter must both be in place before initEventAndData
 * runs. onDestroy also closes the indicator so it does not outlive the screen when no answer
 * arrived.
 */
package com.dalvivel.high.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivel.high.R;
import com.dalvivel.high.base.BaseActivity;
import com.dalvivel.high.bean.LatelyPlayItmeBean;
import com.dalvivel.high.contract.PlayRecordContract;
import com.dalvivel.high.contract.PlayRecordPresenter;
import com.dalvivel.high.ui.adapter.PlayRecordAdapter;
import com.dalvivel.high.util.LoadingUtils;
import com.dalvivel.high.util.SystemUtil;
import com.dalvivel.high.util.TokenUtil;
import com.dalvivel.high.widget.RecycleViewDivider;
import com.dalvivel.high.widget.TitlebarView;

import java.util.List;

/**
 * PlayRecordActivity 播放记录
 */
public class PlayRecordActivity extends BaseActivity<PlayRecordPresenter> implements PlayRecordContract.View {
    View view;
    TitlebarView titleBarView;
    RecyclerView rv_play_record;
    private PlayRecordAdapter playRecordAdapter = null;
    /**
     * Static launcher that starts this screen with a plain intent and no extras.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, PlayRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_play_record;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initBarWithView(view);
        titleBarView.setOnViewClick(new TitleBarOnClick());
        playRecordAdapter  = new PlayRecordAdapter();
        // The lambda's view parameter shadows the bound field inside this block. Each tapped row
        // opens VideoPlayerActivity with that record's book and course ids and a fixed origin
        // extra.
        playRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            LatelyPlayItmeBean item = playRecordAdapter.getItem(position);
            Intent intent = new Intent();
            intent.setClass(this, VideoPlayerActivity.class);
            intent.putExtra("fromType","come_from_course");
            intent.putExtra("bookId",item.getBook_id());
            intent.putExtra("courseId",item.getCourse_id());
            startActivity(intent);
        });
        rv_play_record.setLayoutManager(new LinearLayoutManager(this));
        // Draws a light grey gap between rows, sized 10 dp and converted to pixels so it scales
        // with screen density.
        rv_play_record.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10f), Color.parseColor("#F5F5F5")));
        rv_play_record.setAdapter(playRecordAdapter);
        LoadingUtils.getInstance().showLoading(this,"加载中..");
        // The answer arrives later in requestLatelyPlaySuccess, and the loading indicator stays up
        // until then.
        mPresenter.requestLatelyPlay(TokenUtil.getToken(),"1");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void requestLatelyPlaySuccess(List<LatelyPlayItmeBean> list) {
        LoadingUtils.getInstance().closeLoading("加载完成");
        // setNewData replaces any rows already shown rather than appending to them.
        playRecordAdapter.setNewData(list);
    }

    private class TitleBarOnClick implements TitlebarView.OnViewClick {
        @Override
        public void leftClick() {
            // The left title button closes the screen, and the right one has no action.
            finish();
        }

        @Override
        public void rightClick() {

        }
    }
}
