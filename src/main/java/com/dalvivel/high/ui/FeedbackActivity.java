/*
 * Reads the feedback and contact fields, refuses empty feedback with a toast, and passes both
 * trimmed texts to the presenter; requestFeedbackSuccess shows a toast and closes the screen.
 */
package com.dalvivel.high.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvivel.high.R;
import com.dalvivel.high.base.BaseActivity;
import com.dalvivel.high.contract.FeedbackContract;
import com.dalvivel.high.contract.FeedbackPresenter;
import com.dalvivel.high.widget.TitlebarView;

/**
 * Sends the user's feedback with a way to contact them.
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {

    private EditText edtContent;
    private EditText edtContact;

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initBarWithView(findViewById(R.id.view));
        edtContent = findViewById(R.id.edt_content);
        edtContact = findViewById(R.id.edt_contact);
        ((TitlebarView) findViewById(R.id.title_bar_view)).setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                // The title bar's left button closes the screen without sending.
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
        // Only the content is required; an empty contact is sent as an empty string.
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String content = edtContent.getText().toString().trim();
            // Trimming first means text of only spaces counts as empty and is refused.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入反馈内容!");
                return;
            }
            // Each tap sends again, so two quick taps send two requests.
            mPresenter.requestFeedback(content, edtContact.getText().toString().trim());
        });
    }

    @Override
    public void requestFeedbackSuccess() {
        ToastUtils.showShort("提交成功");
        // Closing here returns the user to the screen that opened this one.
        finish();
    }
}
