/*
 * Binds question-and-answer rows, filling the question and answer text views from each item; the
 * caller supplies the row layout and initial list, and that layout must contain views with those
 * ids.
 */
package com.dalvivel.high.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivel.high.R;
import com.dalvivel.high.bean.QuestionBean;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> {

    public QuestionAdapter(int layoutResId, List<QuestionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean item) {
        helper.setText(R.id.tv_question, item.getQuestion());
        helper.setText(R.id.tv_answer, item.getAnswer());
    }
}
