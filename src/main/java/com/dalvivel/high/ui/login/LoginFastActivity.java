/*
 * Phone and SMS code login. The get-code button checks the number's length, asks the presenter for
 * a code and, once that succeeds, starts a 60 second countdown on the button. The login button
 * checks number and code and sends them with the device id; on success the user is saved,
 * MainActivity starts in a cleared task and this screen closes.
 */
package com.dalvivel.high.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvivel.high.R;
import com.dalvivel.high.base.BaseActivity;
import com.dalvivel.high.bean.LoginUserBean;
import com.dalvivel.high.contract.LoginFastContract;
import com.dalvivel.high.contract.LoginFastPresenter;
import com.dalvivel.high.ui.MainActivity;
import com.dalvivel.high.util.CountDownTimerUtils;
import com.dalvivel.high.util.SendCodeUtil;
import com.dalvivel.high.util.TokenUtil;

/**
 * Log in with the phone and an SMS code.
 */
public class LoginFastActivity extends BaseActivity<LoginFastPresenter> implements LoginFastContract.View {

    private EditText edtMobile;
    private EditText edtVerifyCode;
    /**
     * Created in initEventAndData and cancelled in onDestroy.
     */
    private CountDownTimerUtils countDownTimerUtils;

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, LoginFastActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login_fast;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initBarWithView(findViewById(R.id.view));
        edtMobile = findViewById(R.id.edt_mobile);
        edtVerifyCode = findViewById(R.id.edt_verify_code);
        TextView tvGetCode = findViewById(R.id.tv_get_code);
        // 60000 ms is 60 seconds on the get-code button.
        countDownTimerUtils = new CountDownTimerUtils(60000L, tvGetCode);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        tvGetCode.setOnClickListener(v -> {
            String mobile = edtMobile.getText().toString().trim();
            // Only the length is checked, not the characters; 10 characters are refused, any 11
            // pass.
            if (mobile.length() != 11) {
                ToastUtils.showShort("请输入正确的手机号码");
                return;
            }
            mPresenter.requestVerificationCode(mobile);
        });
        findViewById(R.id.tv_login).setOnClickListener(v -> {
            String mobile = edtMobile.getText().toString().trim();
            String code = edtVerifyCode.getText().toString().trim();
            if (mobile.length() != 11) {
                ToastUtils.showShort("请输入11位正确的手机号码!");
            } else if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入验证码!");
            } else {
                // The device id goes with every login request.
                mPresenter.requestLoginFast(mobile, code, SendCodeUtil.getDeviceId());
            }
        });
    }

    @Override
    public void requestVerificationCodeSuccess() {
        ToastUtils.showShort("获取验证码成功!");
        // The countdown starts only after the server confirms, not on the tap itself.
        countDownTimerUtils.RunTimer();
    }

    @Override
    public void requestLoginFastSuccess(LoginUserBean bean) {
        TokenUtil.saveUserInfo(bean);
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back from MainActivity
        // does not return to login.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep ticking after the screen is gone.
        countDownTimerUtils.cancel();
    }
}
