/*
 * Runs the password-login screen and the entry to the other login flows. Setup shows a privacy
 * popup the user cannot dismiss, unless a preference keyed to the app version code is already
 * true. If TokenUtil reports a login, setup also jumps straight to MainActivity. onClickView opens
 * registration, fast login, password reset or web pages; it also toggles the agreement mark and
 * password visibility. After checkInputData passes, it asks the presenter to log in.
 * requestLoginSuccess saves the returned user through TokenUtil, then opens MainActivity and
 * closes this screen.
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

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.dalvivel.high.R;
import com.dalvivel.high.base.BaseActivity;
import com.dalvivel.high.bean.LoginUserBean;
import com.dalvivel.high.contract.LoginContract;
import com.dalvivel.high.contract.LoginPresenter;
import com.dalvivel.high.ui.MainActivity;
import com.dalvivel.high.ui.web.H5Activity;
import com.dalvivel.high.util.LogUtil;
import com.dalvivel.high.util.TokenUtil;
import com.dalvivel.high.widget.dialog.DialogHint;
import com.dalvivel.high.widget.popup.PopupPrivacy;

public class LoginMainActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    EditText edtLoginMobile;
    EditText edtPwd;
    ImageView imgShowPwd;
    View view;
    /**
     * Its selected state serves as the agreement flag that checkInputData requires.
     */
    TextView tv_agreement;
    /**
     * True means the password is currently masked.
     */
    private boolean isShowPwd = true;

    @Override
    protected int getLayout() {
        return R.layout.fragment_new_login;
    }

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, LoginMainActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initBarWithView(view);


        // The version code is part of the key, so the flag is per version. For example, version
        // code 12 reads "USER_PROTOCOL_IS_SHOW12", and a new version code reads a different key,
        // which defaults to false.
        String isAgreementShow = "USER_PROTOCOL_IS_SHOW" + AppUtils.getAppVersionCode();
        LogUtil.d("LogUtil", "弹窗" + SPUtils.getInstance().getBoolean(isAgreementShow, false));
        if (SPUtils.getInstance().getBoolean(isAgreementShow, false)) {
            LogUtil.d("LogUtil", "已经弹窗");
        } else {
            // Neither a touch outside nor the back key closes the popup; its agree callback only
            // logs.
            new XPopup.Builder(this)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new PopupPrivacy(this, () -> LogUtil.d("LogUtil", "我已经同意并阅读")))
                    .show();
        }
        // This check runs after the popup is shown; when it is true, MainActivity starts and this
        // screen finishes.
        if (TokenUtil.isLogin()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Only a type of 1 from the dialog closes the screen; any other value leaves it
                // open.
                new DialogHint(this, 101, type -> {
                    if (type == 1) {
                        finish();
                    }

                }).show();

                break;
            case R.id.tv_login_register:

                RegisterActivity.newInstance(this);
                break;
            case R.id.tv_login_fast:
                LoginFastActivity.newInstance(this);
                break;
            case R.id.tv_login_forget_pwd:
                // Hands over the trimmed typed number, possibly empty, to prefill the reset
                // screen.
                LoginForgetPwdFragment.newInstance(this, edtLoginMobile.getText().toString().trim());

                break;
            case R.id.tv_login://登录
                if (checkInputData()) {
                    // The constant "1" is passed to the presenter as-is, ahead of the number and
                    // password.
                    mPresenter.requestLogin("1", edtLoginMobile.getText().toString().trim(), edtPwd.getText().toString().trim());
                }

                break;
            case R.id.tv_user_agreement:
                // Opens the in-app web screen with a title and an address.
                H5Activity.newInstance(this, "用户协议", "http://www.learning-app.example/index/index/user_agreement");
                break;
            case R.id.tv_privacy_statement:
                H5Activity.newInstance(this, "隐私声明", "https://learning-app.example/index/index/privacy_policy_high_school");

                break;
            case R.id.tv_agreement:
                // Each tap flips the selected state, which is the only thing checkInputData reads
                // from this view.
                if (tv_agreement.isSelected()) {
                    tv_agreement.setSelected(false);
                } else {
                    tv_agreement.setSelected(true);
                }

                break;
            case R.id.img_show_pwd:
                // The flag holds the state before this tap: true while hidden, so this tap shows it.
                if (isShowPwd) {
                    imgShowPwd.setSelected(true);
                    //显示密码
                    edtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edtPwd.setSelection(edtPwd.getText().length());
                } else {
                    imgShowPwd.setSelected(false);
                    //隐藏密码
                    edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edtPwd.setSelection(edtPwd.getText().length());
                }

                isShowPwd = !isShowPwd;
                break;
        }
    }

    /**
     * The agreement check comes last, so a bad number or an empty password is reported before a
     * missing agreement.
     */
    public boolean checkInputData() {
        // The trimmed number is what is sent, so its length is the one checked.
        if (edtLoginMobile.getText().toString().trim().length() != 11) {
            ToastUtils.showShort("请输入11位正确的手机号码!");
            return false;
        }
        // Only emptiness is checked here; unlike the reset screen, no format rule is applied.
        if (TextUtils.isEmpty(edtPwd.getText().toString().trim())) {
            ToastUtils.showShort("请输入密码!");
            return false;
        }
        if (!tv_agreement.isSelected()) {
            ToastUtils.showShort("请阅读并同意用户协议与隐私声明!");
            return false;
        }
        return true;
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
    }

    @Override
    public void requestLoginSuccess(LoginUserBean loginUserBean) {

        // The user info is stored before MainActivity starts and this screen finishes.
        TokenUtil.saveUserInfo(loginUserBean);

        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
