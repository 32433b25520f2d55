/*
 * Play history list: sets up the back button, an adapter whose item tap opens VideoPlayerActivity
 * at that lesson, and a RecyclerView with a divider, then requests the lately played lessons.
 * requestLatelyPlaySuccess puts the answer into the adapter.
 */
package com.dalvivel.high.ui.fragment;

import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivel.high.R;
import com.dalvivel.high.base.BaseFragment;
import com.dalvivel.high.bean.LatelyPlayItmeBean;
import com.dalvivel.high.contract.PlayRecordContract;
import com.dalvivel.high.contract.PlayRecordPresenter;
import com.dalvivel.high.ui.VideoPlayerActivity;
import com.dalvivel.high.ui.adapter.PlayRecordAdapter;
import com.dalvivel.high.util.SystemUtil;
import com.dalvivel.high.util.TokenUtil;
import com.dalvivel.high.widget.RecycleViewDivider;

import java.util.List;

/**
 * Play history: the lately played lessons; tapping one opens the player at that lesson.
 */
public class LearningRecordFragment extends BaseFragment<PlayRecordPresenter> implements PlayRecordContract.View {

    private PlayRecordAdapter playRecordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_learning_record;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Pops the entry MainActivity pushed with addToBackStack, showing home again.
        getView().findViewById(R.id.tv_back).setOnClickListener(v -> getParentFragmentManager().popBackStack());
        playRecordAdapter = new PlayRecordAdapter();
        playRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the tapped item from the adapter's current data, the same list set in
            // requestLatelyPlaySuccess.
            LatelyPlayItmeBean item = playRecordAdapter.getItem(position);
            Intent intent = new Intent(mActivity, VideoPlayerActivity.class);
            // The player gets these three keys; renaming one here needs the same change where they
            // are read.
            intent.putExtra("fromType", "come_from_course");
            intent.putExtra("bookId", item.getBook_id());
            intent.putExtra("courseId", item.getCourse_id());
            startActivity(intent);
        });
        RecyclerView rvPlayRecord = getView().findViewById(R.id.rv_play_record);
        rvPlayRecord.setLayoutManager(new LinearLayoutManager(mActivity));
        // A 10 dp gap in light grey between rows, converted to pixels for this device.
        rvPlayRecord.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10f), Color.parseColor("#F5F5F5")));
        rvPlayRecord.setAdapter(playRecordAdapter);
        // The second argument is passed as the string "1" on every setup.
        mPresenter.requestLatelyPlay(TokenUtil.getToken(), "1");
    }

    @Override
    public void requestLatelyPlaySuccess(List<LatelyPlayItmeBean> list) {
        // Replaces the adapter's items with the new list instead of appending.
        playRecordAdapter.setNewData(list);
    }
}
