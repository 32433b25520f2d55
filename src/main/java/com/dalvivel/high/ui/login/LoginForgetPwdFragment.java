/*
 * Runs the password-reset screen, which is an activity despite its name. newInstance starts it
 * with a phone number, and initEventAndData copies that number into the number field and builds
 * the countdown. Clicks wired by LoginForgetPwdFragment_ViewBinding arrive at onClickView. There
 * the injected presenter is asked either to send a code, once an 11-character check passes, or to
 * reset the password, once checkInputData passes. The presenter answers through
 * requestVerificationCodeSuccess, which locks the code button and starts the countdown, or through
 * requestResetPwdSuccess, which closes the screen. onDestroy cancels the countdown that
 * initEventAndData created.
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
import com.dalvivel.high.contract.ForgetPasswordContract;
import com.dalvivel.high.contract.ForgetPasswordPresenter;
import com.dalvivel.high.util.CountDownTimerUtils;
import com.dalvivel.high.util.SystemUtil;

public class LoginForgetPwdFragment extends BaseActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.View {


    /**
     * These view fields are package-visible so the generated binding can assign them; its unbind
     * sets them back to null.
     */
    EditText edtMobile;
    EditText edtVerifyCode;
    TextView tvGetCode;
    EditText edtPassword;
    ImageView imgShowPwd;
    View view;
    /**
     * Starts true, meaning the password is masked at first; each tap on the eye icon flips it.
     */
    private boolean isShowPwd = true;

    /**
     * Stays null until initEventAndData runs; requestVerificationCodeSuccess and onDestroy both
     * call it.
     */
    private CountDownTimerUtils countDownTimerUtils = null;

    @Override
    protected int getLayout() {
        return R.layout.fragment_new_forget_pwd;
    }


    /**
     * The mobile string is put in the "mobile" extra unchanged; LoginMainActivity passes the
     * trimmed typed number, which may be empty.
     */
    public static void newInstance(Context context, String mobile) {
        Intent intent = new Intent(context, LoginForgetPwdFragment.class);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initBarWithView(view);
        String mobile = getIntent().getStringExtra("mobile");
        edtMobile.setText(mobile);
        // Puts the cursor after the prefilled text, at index 11 for a full number.
        edtMobile.setSelection(edtMobile.getText().length());

        // 60000L ms is a 60-second countdown tied to the code button; it is started only after a
        // code request succeeds.
        countDownTimerUtils = new CountDownTimerUtils(60000L, tvGetCode);
    }

    /**
     * Branches on the id of the clicked view; an id not listed here does nothing.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_finish_login:
                if (checkInputData()) {
                    String strMobile = edtMobile.getText().toString().trim();
                    String strCode = edtVerifyCode.getText().toString().trim();
                    String strPwd = edtPassword.getText().toString().trim();
                    // The presenter takes mobile, password, code in that order, not the order of
                    // the form fields.
                    mPresenter.requestResetPwd(strMobile, strPwd, strCode);
                }
                break;
            case R.id.tv_get_code:
                String strMobile = edtMobile.getText().toString().trim();
                // Only the length is checked, so any 11 characters pass here, letters included.
                if (strMobile.length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }
                mPresenter.requestVerificationCode(strMobile);

                break;
            case R.id.img_show_pwd:
                // The flag holds the state from before the tap: true while hidden, so the first tap
                // shows the text.
                if (isShowPwd) {
                    imgShowPwd.setSelected(true);
                    //显示密码
                    edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Moves the cursor back to the end after swapping the transformation method.
                    edtPassword.setSelection(edtPassword.getText().length());
                } else {
                    imgShowPwd.setSelected(false);
                    //隐藏密码
                    edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edtPassword.setSelection(edtPassword.getText().length());
                }

                isShowPwd = !isShowPwd;
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing a single toast. Each check uses
     * the trimmed text, the same text onClickView sends.
     */
    private boolean checkInputData() {
        if (edtMobile.getText().toString().trim().length() != 11) {
            ToastUtils.showShort("请输入11位正确的手机号码!");
            return false;
        }
        if (TextUtils.isEmpty(edtVerifyCode.getText().toString().trim())) {
            ToastUtils.showShort("请输入验证码!");
            return false;
        }
        // The empty check comes before the SystemUtil.isPassword format check, so an empty
        // password gets its own message.
        if (TextUtils.isEmpty(edtPassword.getText().toString().trim())) {
            ToastUtils.showShort("请输入密码!");
            return false;
        }
        if (!SystemUtil.isPassword(edtPassword.getText().toString().trim())) {
            ToastUtils.showShort("密码必须为8-20位，包含字母和数字!");
            return false;
        }

        return true;
    }

    @Override
    public void requestVerificationCodeSuccess() {
        ToastUtils.showShort("获取验证码成功!");

        // The button is disabled before the countdown starts, so a second code request cannot be
        // sent from it; nothing in this class enables it again.
        tvGetCode.setEnabled(false);
        countDownTimerUtils.RunTimer();
    }

    @Override
    public void requestResetPwdSuccess() {
        // Closes with no message, returning to whatever screen started it.
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown after the base teardown; this relies on initEventAndData having
        // set the field.
        countDownTimerUtils.cancel();
    }
}
