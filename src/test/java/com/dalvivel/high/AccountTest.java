/*
 * Drives the login, fast-login, register, password-reset and user-center screens through
 * Robolectric against the stub server AppTestCase starts for each test, and checks toasts,
 * dialogs, started screens and the login state TokenUtil reports. A local field check shows its
 * toast at once, so toast() reads it right after a click. Anything that needs a server answer uses
 * waitFor or waitForToast, because the answer reaches the main looper only after the request
 * thread ends. SMS codes are read from server.smsSent and never guessed.
 */
package com.dalvivel.high;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.dalvivel.high.ui.MainActivity;
import com.dalvivel.high.ui.UserCenterActivity;
import com.dalvivel.high.ui.login.LoginFastActivity;
import com.dalvivel.high.ui.login.LoginForgetPwdFragment;
import com.dalvivel.high.ui.login.LoginMainActivity;
import com.dalvivel.high.ui.login.RegisterActivity;
import com.dalvivel.high.util.TokenUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

public class AccountTest extends AppTestCase {
    /**
     * Eleven digits, the length the login check accepts; the ten-digit number in
     * loginChecksItsFieldsInOrder is refused.
     */
    private static final String PHONE = "13800000001";

    /**
     * The privacy popup opens by itself on the login screen; confirming without the tick only
     * shows a toast and keeps it open, and once accepted it does not return on a later launch.
     */
    @Test
    public void privacyPopupNeedsTheTickAndThenStaysAway() {
        open(LoginMainActivity.class);
        Dialog popup = dialog();
        click(popup, R.id.tvConfirm);
        assertEquals("请阅读并同意《隐私条款》", toast());
        assertTrue(popup.isShowing());

        click(popup, R.id.tvAgreement);
        click(popup, R.id.tvConfirm);
        assertFalse(popup.isShowing());

        // Clearing the shadow's dialog record makes dialog() return null unless the new screen
        // shows a popup; without it the old popup would still be returned.
        ShadowDialog.reset();
        open(LoginMainActivity.class);
        assertNull(dialog());
    }

    /**
     * Closing the privacy popup should finish the screen and call System.exit(0).
     */
    @Test
    public void disagreeingLeavesTheApp() {
        LoginMainActivity activity = open(LoginMainActivity.class);
        SecurityManager previous = System.getSecurityManager();
        // checkExit turns the exit into an exception so the test JVM keeps running, and the empty
        // checkPermission allows everything else, including putting the previous manager back in
        // finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            dialog().findViewById(R.id.tvClose).performClick();
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // Since the exit threw, a finishing screen here shows that finish ran before the exit
        // call.
        assertTrue(activity.isFinishing());
    }

    /**
     * A saved userkey makes the login screen finish itself and start MainActivity.
     */
    @Test
    public void aLoggedInUserGoesStraightToTheMainScreen() {
        logIn(PHONE);
        LoginMainActivity activity = open(LoginMainActivity.class);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), next(activity));
    }

    /**
     * Back asks through the hint dialog: cancel only dismisses, and confirm finishes the screen.
     */
    @Test
    public void backAsksBeforeLeavingTheLoginScreen() {
        LoginMainActivity activity = open(LoginMainActivity.class);
        click(activity, R.id.img_back);
        click(dialog(), R.id.tv_cancel);
        assertFalse(activity.isFinishing());

        click(activity, R.id.img_back);
        click(dialog(), R.id.tv_confirm);
        assertTrue(activity.isFinishing());
    }

    /**
     * The login answer arrives asynchronously, hence waitFor; after it the typed phone number is
     * stored as the user's mobile.
     */
    @Test
    public void passwordLoginSavesTheUserAndOpensTheMainScreen() {
        server.account(PHONE, "abc12345");
        LoginMainActivity activity = open(LoginMainActivity.class);
        type(activity, R.id.edt_login_mobile, PHONE);
        type(activity, R.id.edt_login_pwd, "abc12345");
        click(activity, R.id.tv_agreement);
        click(activity, R.id.tv_login);
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), next(activity));
        assertTrue(TokenUtil.isLogin());
        assertEquals(PHONE, TokenUtil.getMobile());
    }

    /**
     * The fields are checked in the order mobile, password, agreement, and the first failure stops
     * with a local toast, so no wait is needed and no request is sent.
     */
    @Test
    public void loginChecksItsFieldsInOrder() {
        LoginMainActivity activity = open(LoginMainActivity.class);
        type(activity, R.id.edt_login_mobile, "1380000000");
        click(activity, R.id.tv_login);
        assertEquals("请输入11位正确的手机号码!", toast());
        type(activity, R.id.edt_login_mobile, PHONE);
        click(activity, R.id.tv_login);
        assertEquals("请输入密码!", toast());
        type(activity, R.id.edt_login_pwd, "abc12345");
        click(activity, R.id.tv_login);
        assertEquals("请阅读并同意用户协议与隐私声明!", toast());
        assertFalse(activity.isFinishing());
    }

    /**
     * The password differs by one extra digit; both refusals come from the server and show its
     * message, and neither of them logs the user in.
     */
    @Test
    public void theServersRefusalsShowAsMessages() {
        server.account(PHONE, "abc12345");
        LoginMainActivity activity = open(LoginMainActivity.class);
        click(activity, R.id.tv_agreement);
        type(activity, R.id.edt_login_mobile, PHONE);
        type(activity, R.id.edt_login_pwd, "abc123456");
        click(activity, R.id.tv_login);
        waitForToast("密码错误");
        // Only the mobile changes, so the second refusal is about the unregistered number with the
        // same password.
        type(activity, R.id.edt_login_mobile, "13800000009");
        click(activity, R.id.tv_login);
        waitForToast("该手机号未注册");
        assertFalse(TokenUtil.isLogin());
        assertFalse(activity.isFinishing());
    }

    /**
     * Once a code is sent, the get-code button stays disabled; a wrong code is refused, and the
     * sent code logs in.
     */
    @Test
    public void fastLoginWithAnSmsCode() {
        server.account(PHONE, "abc12345");
        LoginMainActivity login = open(LoginMainActivity.class);
        click(login, R.id.tv_login_fast);
        LoginFastActivity activity = (LoginFastActivity) follow(login);
        type(activity, R.id.edt_mobile, PHONE);
        click(activity, R.id.tv_get_code);
        waitForToast("获取验证码成功!");
        assertFalse(activity.findViewById(R.id.tv_get_code).isEnabled());

        // Picks a six-digit code that surely differs from the one sent: "111111" if the server
        // sent "000000", otherwise "000000".
        type(activity, R.id.edt_verify_code, "000000".equals(server.smsSent.get(PHONE)) ? "111111" : "000000");
        click(activity, R.id.tv_login);
        waitForToast("验证码错误");

        type(activity, R.id.edt_verify_code, server.smsSent.get(PHONE));
        click(activity, R.id.tv_login);
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), next(activity));
        assertTrue(TokenUtil.isLogin());
    }

    /**
     * Registers with the code the server sent, then shows that the number is taken and that the
     * new password logs in.
     */
    @Test
    public void registerThenLogIn() {
        RegisterActivity activity = open(RegisterActivity.class);
        type(activity, R.id.edt_register_mobile, PHONE);
        click(activity, R.id.tv_register_ver_code);
        waitFor(() -> !activity.findViewById(R.id.tv_register_ver_code).isEnabled());
        type(activity, R.id.edt_register_pwd, "abc12345");
        type(activity, R.id.edt_register_ver_code, server.smsSent.get(PHONE));
        click(activity, R.id.tv_register);
        waitFor(activity::isFinishing);

        // No code is sent after the clear, so the duplicate-number message is expected even with a
        // code the server never issued.
        server.smsSent.clear();
        RegisterActivity again = open(RegisterActivity.class);
        type(again, R.id.edt_register_mobile, PHONE);
        type(again, R.id.edt_register_pwd, "abc12345");
        type(again, R.id.edt_register_ver_code, "123456");
        click(again, R.id.tv_register);
        waitForToast("该手机号已注册");

        LoginMainActivity login = open(LoginMainActivity.class);
        type(login, R.id.edt_login_mobile, PHONE);
        type(login, R.id.edt_login_pwd, "abc12345");
        click(login, R.id.tv_agreement);
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        assertTrue(TokenUtil.isLogin());
    }

    /**
     * Each field is checked before the next one: the mobile on get-code, then the password, its
     * format and the code, and last the server's answer to a code it never sent.
     */
    @Test
    public void registerChecksItsFields() {
        RegisterActivity activity = open(RegisterActivity.class);
        click(activity, R.id.tv_register_ver_code);
        assertEquals("请输入正确的手机号码", toast());
        type(activity, R.id.edt_register_mobile, PHONE);
        click(activity, R.id.tv_register);
        assertEquals("请输入密码!", toast());
        // The three fail the 8-to-20 letters-and-digits rule in different ways: no digit, seven
        // characters, no letter.
        for (String weak : new String[]{"abcdefgh", "abc1234", "12345678"}) {
            type(activity, R.id.edt_register_pwd, weak);
            click(activity, R.id.tv_register);
            assertEquals("密码必须为8-20位，包含字母和数字!", toast());
        }
        type(activity, R.id.edt_register_pwd, "abc12345");
        click(activity, R.id.tv_register);
        assertEquals("请输入验证码!", toast());
        type(activity, R.id.edt_register_ver_code, "123456");
        click(activity, R.id.tv_register);
        waitForToast("验证码错误");
        assertFalse(activity.isFinishing());
    }

    /**
     * The mobile typed on the login screen is carried into the reset screen; after the reset, the
     * same login screen refuses the old password and accepts the new one.
     */
    @Test
    public void resetThePasswordWithAnSmsCode() {
        server.account(PHONE, "abc12345");
        LoginMainActivity login = open(LoginMainActivity.class);
        type(login, R.id.edt_login_mobile, PHONE);
        click(login, R.id.tv_login_forget_pwd);
        LoginForgetPwdFragment activity = (LoginForgetPwdFragment) follow(login);
        assertEquals(PHONE, textOf(activity, R.id.edt_mobile));
        click(activity, R.id.tv_get_code);
        waitForToast("获取验证码成功!");
        assertFalse(activity.findViewById(R.id.tv_get_code).isEnabled());
        type(activity, R.id.edt_verify_code, server.smsSent.get(PHONE));
        type(activity, R.id.edt_password, "new12345");
        click(activity, R.id.tv_finish_login);
        waitFor(activity::isFinishing);

        type(login, R.id.edt_login_pwd, "abc12345");
        click(login, R.id.tv_agreement);
        click(login, R.id.tv_login);
        waitForToast("密码错误");
        type(login, R.id.edt_login_pwd, "new12345");
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
    }

    /**
     * Opens the reset screen directly with the mobile extra; a code that has already reset the
     * password is refused the second time, and the screen stays open.
     */
    @Test
    public void aCodeIsSpentOnceUsed() {
        server.account(PHONE, "abc12345");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginForgetPwdFragment.class).putExtra("mobile", PHONE);
        LoginForgetPwdFragment activity = open(LoginForgetPwdFragment.class, intent);
        click(activity, R.id.tv_get_code);
        waitForToast("获取验证码成功!");
        String code = server.smsSent.get(PHONE);
        type(activity, R.id.edt_verify_code, code);
        type(activity, R.id.edt_password, "new12345");
        click(activity, R.id.tv_finish_login);
        waitFor(activity::isFinishing);

        LoginForgetPwdFragment again = open(LoginForgetPwdFragment.class, intent);
        type(again, R.id.edt_verify_code, code);
        type(again, R.id.edt_password, "other123");
        click(again, R.id.tv_finish_login);
        waitForToast("验证码错误");
        assertFalse(again.isFinishing());
    }

    /**
     * The first tap switches to visible text and selects the icon, and the second goes back to
     * masking.
     */
    @Test
    public void theFirstTapShowsThePasswordAndTheSecondHidesIt() {
        LoginMainActivity activity = open(LoginMainActivity.class);
        EditText password = activity.findViewById(R.id.edt_login_pwd);
        click(activity, R.id.img_show_pwd);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertTrue(activity.findViewById(R.id.img_show_pwd).isSelected());
        click(activity, R.id.img_show_pwd);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /**
     * Logout clears the userkey and the mobile but keeps unrelated preferences such as
     * GEI_XIN_HUA, then finishes and opens the login screen.
     */
    @Test
    public void logOutClearsTheUserAndReturnsToLogin() {
        logIn(PHONE);
        SPUtils.getInstance().put("GEI_XIN_HUA", true);
        UserCenterActivity activity = open(UserCenterActivity.class);
        click(activity, R.id.logout);
        click(dialog(), R.id.tv_confirm);
        assertFalse(TokenUtil.isLogin());
        assertEquals("", TokenUtil.getMobile());
        assertTrue(SPUtils.getInstance().getBoolean("GEI_XIN_HUA"));
        assertTrue(activity.isFinishing());
        Activity next = follow(activity);
        assertTrue(next instanceof LoginMainActivity);
    }

    /**
     * The copy button puts the support id on the clipboard and then tries to open the other app;
     * it is not installed under Robolectric, so SystemUtil.getWechatApi shows its install-first
     * toast.
     */
    @Test
    public void deleteAccountPopupCopiesTheSupportId() {
        logIn(PHONE);
        UserCenterActivity activity = open(UserCenterActivity.class);
        click(activity, R.id.tv_zhu_xiao);
        Dialog popup = dialog();
        assertEquals("客服微信:SUPPORT-0001", text(popup.getWindow().getDecorView(), R.id.tv_wx_value));
        click(popup, R.id.tv_copy_wx);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SUPPORT-0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("请先安装微信", toast());
    }

    @Test
    public void anUnknownUserkeySendsTheUserBackToLogin() {
        SPUtils.getInstance().put("userkey", "no-such-key", true);
        UserCenterActivity activity = open(UserCenterActivity.class);
        waitFor(() -> !TokenUtil.isLogin());
        assertTrue(activity.isFinishing());
        assertTrue(follow(activity) instanceof LoginMainActivity);
    }
}
