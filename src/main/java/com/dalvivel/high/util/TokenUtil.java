/*
 * Keeps the signed-in user in the default SPUtils store. The user counts as logged in while the
 * "userkey" entry is non-empty. saveUserInfo writes the profile fields under fixed keys, and the
 * getters read them back with "" as the default. The Activity overloads open LoginMainActivity
 * when no key is stored, and loginToNewToken wipes stored data and restarts at the login screen.
 */
package com.dalvivel.high.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.dalvivel.high.App;
import com.dalvivel.high.bean.LoginUserBean;
import com.dalvivel.high.ui.login.LoginMainActivity;

public class TokenUtil {

    public static boolean isLogin() {
        if (TextUtils.isEmpty(getToken())) {
            return false;
        }
        return true;
    }

    /**
     * Unlike isLogin(), this also opens the login screen before returning false.
     */
    public static boolean isLogin(Activity activity) {
        if (TextUtils.isEmpty(getToken())) {
            toLogin(activity);
            return false;
        }
        return true;
    }


    public static void toLogin(Activity activity) {
        // Checks the login state again, so calling this directly while logged in does nothing.
        if (!TokenUtil.isLogin()) {
            Intent intent = new Intent(App.getInstance(), LoginMainActivity.class);
            activity.startActivity(intent);
        }
    }


    public static void loginToNewToken(){
        // clear() empties the whole default store, not just the user keys.
        SPUtils.getInstance().clear();
        App.getInstance().cleanApp();
        Intent intent = new Intent(App.getInstance(), LoginMainActivity.class);
        // 从Application启动需要新的任务栈
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 打开新的activity
        App.getInstance().startActivity(intent);
    }



    /**
     * Writes eleven keys. removeUserInfo resets the same set, so any new key must be added to both
     * methods.
     */
    public static void saveUserInfo(LoginUserBean bean) {
        SPUtils.getInstance().put("nick_name", bean.getNick_name());
        SPUtils.getInstance().put("userkey", bean.getUserkey());
        SPUtils.getInstance().put("image", bean.getImage());
        SPUtils.getInstance().put("date_start", bean.getDate_start());
        SPUtils.getInstance().put("date_end", bean.getDate_end());
        SPUtils.getInstance().put("vip_date_start", bean.getVip_date_start());
        SPUtils.getInstance().put("vip_date_end", bean.getVip_date_end());
        SPUtils.getInstance().put("member_class", bean.getMember_class());
        SPUtils.getInstance().put("phone", bean.getPhone());
        SPUtils.getInstance().put("grade", bean.getGrade());
        SPUtils.getInstance().put("sex", bean.getSex());



    }
    public static void removeUserInfo() {
        // Writes empty strings instead of removing the entries. With "userkey" set to "", getToken
        // returns "" and isLogin reports false.
        SPUtils.getInstance().put("nick_name", "");
        SPUtils.getInstance().put("userkey", "");
        SPUtils.getInstance().put("image", "");
        SPUtils.getInstance().put("date_start", "");
        SPUtils.getInstance().put("date_end", "");
        SPUtils.getInstance().put("vip_date_start", "");
        SPUtils.getInstance().put("vip_date_end","");
        SPUtils.getInstance().put("member_class", "");
        SPUtils.getInstance().put("phone", "");
        SPUtils.getInstance().put("grade", "");
        SPUtils.getInstance().put("sex", "");


    }


    public static String getToken() {
        return SPUtils.getInstance().getString("userkey", "");
    }
    public static String getNickName() {
        // An empty nickname falls back to the stored phone; if both are empty the result is "".
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("nick_name", ""))) {
            return SPUtils.getInstance().getString("phone", "");
        } else {
            return SPUtils.getInstance().getString("nick_name", "");

        }

    }
    public static String getAvatar() {
        return SPUtils.getInstance().getString("image", "");
    }
    public static String getDateEnd() {
        return SPUtils.getInstance().getString("date_end", "");
    }
    public static String getDateStart() {
        return SPUtils.getInstance().getString("date_start", "");
    }

    public static String getMemberClass() {
        return SPUtils.getInstance().getString("member_class", "");
    }
    public static String getMobile() {
        return SPUtils.getInstance().getString("phone", "");
    }

    public static String getGrade() {
        return SPUtils.getInstance().getString("grade", "");
    }
    public static String getSex() {
        return SPUtils.getInstance().getString("sex", "");
    }


}
