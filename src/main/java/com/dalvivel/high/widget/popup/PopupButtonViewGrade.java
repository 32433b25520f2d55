/*
 * Bottom popup that shows a fixed grid of nine grade entries, all starting unselected, and reports
 * the choice through the EventBus. onCreate builds the list and its GradeAdapter anew each time it
 * runs. Confirm posts an UpdateGradeEvent carrying whatever gradeAdapter.selectGrade() returns,
 * and both buttons dismiss the popup.
 */
package com.dalvivel.high.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.widget.GridView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dalvivel.high.R;
import com.dalvivel.high.bean.GradeBean;
import com.dalvivel.high.ui.adapter.GradeAdapter;
import com.dalvivel.high.ui.event.UpdateGradeEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 年级
 */

public class PopupButtonViewGrade extends BottomPopupView {

    private Activity activity;

    private TextView  tv_cancel,tv_confirm;

    private GridView gv_grade;

    private ArrayList<GradeBean> list = null;


    private GradeAdapter gradeAdapter = null;

    public PopupButtonViewGrade(Context context) {
        super(context);
        // The cast requires the context to be an Activity, which the adapter is later given.
        this.activity = (Activity)context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The list is rebuilt inside onCreate, so every creation starts with all nine entries set
        // to false.
        list = new ArrayList<>();
        list.add(new GradeBean("一年级",false));
        list.add(new GradeBean("二年级",false));
        list.add(new GradeBean("三年级",false));
        list.add(new GradeBean("四年级",false));
        list.add(new GradeBean("五年级",false));
        list.add(new GradeBean("六年级",false));
        list.add(new GradeBean("七年级",false));
        list.add(new GradeBean("八年级",false));
        list.add(new GradeBean("九年级",false));
        gradeAdapter = new GradeAdapter(list,activity);
        gv_grade = findViewById(R.id.gv_grade);
        gv_grade.setAdapter(gradeAdapter);

        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);


        tv_cancel.setOnClickListener(view -> {
            dismiss();
        });

        tv_confirm.setOnClickListener(view -> {
            // selectGrade is read at click time, so the event carries the adapter's state as it
            // stands when confirm is tapped.
            EventBus.getDefault().post(new UpdateGradeEvent(gradeAdapter.selectGrade()));
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_grade;
    }
}
