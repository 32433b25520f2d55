/*
 * Registration screen that takes a mobile number, a password and a verification code, checks them
 * locally and passes them to the injected presenter. The presenter answers through the
 * RegisterContract.View callbacks. A successful code request starts the countdown on the code
 * button, and a successful registration closes the screen. The countdown object is created in
 * initEventAndData and cancelled in onDestroy, and the password visibility toggle keeps its own
 * boolean state between taps.
 */
package com.dalvivel.high.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvivel.high.R;
import com.dalvivel.high.base.BaseActivity;
import com.dalvivel.high.contract.RegisterContract;
import com.dalvivel.high.contract.RegisterPresenter;
import com.dalvivel.high.util.CountDownTimerUtils;
import com.dalvivel.high.util.SystemUtil;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.edt_register_mobile)
    EditText edtRegisterMobile;
    @BindView(R.id.edt_register_pwd)
    EditText edtRegisterPwd;
    @BindView(R.id.edt_register_ver_code)
    EditText edtRegisterVerCode;
    @BindView(R.id.tv_register_ver_code)
    TextView tvRegisterCode;
    @BindView(R.id.img_show_pwd)
    ImageView imgShowPwd;

    /**
     * True means the next tap on the eye icon reveals the password. It starts true because the
     * field begins masked, and onClickView flips it after every toggle.
     */
    private boolean isShowPwd = true;
    /**
     * Stays null until initEventAndData runs. After that, onDestroy cancels it.
     */
    private CountDownTimerUtils countDownTimerUtils = null;

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initBarWithView(view);
        // 1000 * 60 = 60 000 ms, a one-minute countdown tied to the code button's text view.
        countDownTimerUtils = new CountDownTimerUtils(1000 * 60, tvRegisterCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_new_register;
    }

    @OnClick({R.id.img_back, R.id.tv_register, R.id.tv_register_ver_code, R.id.img_show_pwd})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_show_pwd:
                if (isShowPwd) {
                    imgShowPwd.setSelected(true);
                    edtRegisterPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the transformation method
                    // is swapped.
                    edtRegisterPwd.setSelection(edtRegisterPwd.getText().length());
                } else {
                    imgShowPwd.setSelected(false);
                    edtRegisterPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edtRegisterPwd.setSelection(edtRegisterPwd.getText().length());
                }
                // The flip happens after either branch, so taps alternate between revealing and
                // masking.
                isShowPwd = !isShowPwd;
                break;
            case R.id.tv_register:
                // checkData shows its own toast on failure, so this branch does nothing when it
                // returns false.
                if (checkData()) {
                    String mobile = edtRegisterMobile.getText().toString().trim();
                    String pwd = edtRegisterPwd.getText().toString().trim();
                    String verCode = edtRegisterVerCode.getText().toString().trim();
                    mPresenter.requestRegister(mobile, pwd, verCode);
                }
                break;
            case R.id.tv_register_ver_code:
                String mobile = edtRegisterMobile.getText().toString().trim();
                // Only the trimmed length is tested here, so any 11 characters are accepted. The
                // countdown is not started here; it starts only in requestVerificationCodeSuccess.
                if (mobile.length() == 11) {
                    mPresenter.requestVerificationCode(mobile);
                } else {
                    ToastUtils.showShort("请输入正确的手机号码");
                }
                break;
        }
    }

    /**
     * Runs the checks in a fixed order: 11-character mobile, non-empty password, password rule
     * from SystemUtil.isPassword, then non-empty code. The first failure shows a single toast and
     * returns false. For example, a valid number with an empty password stops at the second check.
     */
    public boolean checkData() {
        if (edtRegisterMobile.getText().toString().trim().length() != 11) {
            ToastUtils.showShort("请输入11位正确的手机号码!");
            return false;
        }
        if (TextUtils.isEmpty(edtRegisterPwd.getText().toString().trim())) {
            ToastUtils.showShort("请输入密码!");
            return false;
        }
        if (!SystemUtil.isPassword(edtRegisterPwd.getText().toString().trim())) {
            ToastUtils.showShort("密码必须为8-20位，包含字母和数字!");
            return false;
        }
        if (TextUtils.isEmpty(edtRegisterVerCode.getText().toString().trim())) {
            ToastUtils.showShort("请输入验证码!");
            return false;
        }

        return true;
    }

    @Override
    public void requestRegisterSuccess() {
        finish();
    }

    @Override
    public void requestVerificationCodeSuccess() {
        // The timer starts only after the presenter reports the code as sent.
        countDownTimerUtils.RunTimer();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from ticking after the screen is gone.
        countDownTimerUtils.cancel();
    }
}
