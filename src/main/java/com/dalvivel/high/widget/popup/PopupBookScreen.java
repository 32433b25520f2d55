/*
 * Shows a part-shadow filter popup with two grids of attribute items, one for grade and one for
 * press, and turns the user's picks into a JSON event. setData copies the caller's lists and
 * attribute ids into the popup's own lists. onCreate builds the adapters over those same list
 * objects, so a later setData refreshes the grids through notifyDataSetChanged. On confirm,
 * attrJsonStr pairs each attribute id with the value id its adapter reports, serialises the pairs
 * with Gson and posts the string in an AttrEvent on the default EventBus before dismissing; cancel
 * only dismisses.
 */
package com.dalvivel.high.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.dalvivel.high.R;
import com.dalvivel.high.bean.AttarBean;
import com.dalvivel.high.bean.AttrParameterModel;
import com.dalvivel.high.ui.adapter.AttrAdapter;
import com.dalvivel.high.ui.event.AttrEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 图书筛选弹窗
 */

public class PopupBookScreen extends PartShadowPopupView implements View.OnClickListener {

    private GridView gv_grade,gv_press;

    private List<AttarBean.AttrItemBean> mGradeList = new ArrayList<>(), mPressList = new ArrayList<>();
    private String gradeId, pressId;
    private AttrAdapter gradeAdapter = null, pressAdapter = null;
    private TextView tv_confirm,tv_cancel;
    private Activity mActivity;
    private List<AttrParameterModel> attrList;

    public PopupBookScreen(Context context) {
        super(context);
        // The cast means the context passed in must be an Activity, otherwise construction throws
        // ClassCastException.
        this.mActivity = (Activity) context;
        attrList = new ArrayList<>();
    }

    /**
     * The lists are copied into the popup's own, which the adapters made in onCreate show; before
     * the popup has been created there are no adapters to notify yet.
     */
    public void setData(String gradeId, List<AttarBean.AttrItemBean> mGradeList, String pressId, List<AttarBean.AttrItemBean> mPressList) {
        this.gradeId = gradeId;
        this.mGradeList.clear();
        this.mGradeList.addAll(mGradeList);
        this.pressId = pressId;
        this.mPressList.clear();
        this.mPressList.addAll(mPressList);

        // Only gradeAdapter is checked because onCreate creates both adapters together, so
        // pressAdapter is non-null whenever gradeAdapter is.
        if (gradeAdapter != null) {
            gradeAdapter.notifyDataSetChanged();
            pressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        gv_grade = findViewById(R.id.gv_grade);
        gv_press = findViewById(R.id.gv_press);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel = findViewById(R.id.tv_cancel);

        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        // Each adapter keeps the popup's own list, which setData refills.
        gradeAdapter = new AttrAdapter(mGradeList, mActivity);
        gv_grade.setAdapter(gradeAdapter);
        pressAdapter = new AttrAdapter(mPressList, mActivity);
        gv_press.setAdapter(pressAdapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_book_scree;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The JSON is built from the adapters' current selections at the moment of the
                // tap, before the popup is dismissed.
                EventBus.getDefault().post(new AttrEvent(attrJsonStr()));
                dismiss();
                break;
        }
    }

    private String attrJsonStr() {
        // The same list object is reused, so it is cleared first to keep pairs from an earlier
        // confirm out of this one.
        attrList.clear();
        // A pair is added only when both the attribute id and the selected value id are non-empty;
        // for example, a picked grade with no picked press gives a one-element JSON array.
        if (!TextUtils.isEmpty(gradeId) && !TextUtils.isEmpty(gradeAdapter.getValueId())) {
            attrList.add(new AttrParameterModel(gradeId, gradeAdapter.getValueId()));
        }
        if (!TextUtils.isEmpty(pressId) && !TextUtils.isEmpty(pressAdapter.getValueId())) {
            attrList.add(new AttrParameterModel(pressId, pressAdapter.getValueId()));
        }
        if (attrList.size() > 0) {
            return new Gson().toJson(attrList);
        }
        // With no pairs the event carries an empty string rather than an empty JSON array, so
        // subscribers must treat "" as "no filter".
        return "";
    }
}
