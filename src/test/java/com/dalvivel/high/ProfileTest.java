/*
 * Covers the user centre, the profile editor, feedback, the web pages for the user agreement and
 * privacy policy, the about page and the recommendation switch. Each test works through the
 * screens, then checks the server's stored user or feedback, the saved preferences or the next
 * started activity.
 */
package com.dalvivel.high;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.blankj.utilcode.util.SPUtils;
import com.dalvivel.high.ui.AboutUsActivity;
import com.dalvivel.high.ui.BookShelfActivity;
import com.dalvivel.high.ui.FeedbackActivity;
import com.dalvivel.high.ui.MemberOpenActivity;
import com.dalvivel.high.ui.MineRecommendManagerActivity;
import com.dalvivel.high.ui.OrderActivity;
import com.dalvivel.high.ui.SystemConfigureActivity;
import com.dalvivel.high.ui.UserCenterActivity;
import com.dalvivel.high.ui.UserInfoActivity;
import com.dalvivel.high.ui.login.LoginMainActivity;
import com.dalvivel.high.ui.web.H5Activity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;


public class ProfileTest extends AppTestCase {
    private static final String PHONE = "13800000006";

    @Test
    public void theUserCentreShowsTheUserAndOpensEachEntry() {
        logIn(PHONE);
        // The server's nickname differs from the saved one, so the screen must show the value it
        // fetched rather than the saved "nick_name".
        server.users.get(PHONE).nickName = "小明";
        SPUtils.getInstance().put("nick_name", "小红");
        UserCenterActivity activity = open(UserCenterActivity.class);
        waitFor(() -> "小明".equals(textOf(activity, R.id.tv_user_name)));
        // Each row pairs a tappable view with the activity that tap must start, and the loop
        // checks them in order.
        Object[][] entries = {{R.id.img_avatar, UserInfoActivity.class}, {R.id.ll_buy_record, OrderActivity.class},
                {R.id.ll_about_us, AboutUsActivity.class}, {R.id.ll_book_shelf, BookShelfActivity.class},
                {R.id.tv_open_member, MemberOpenActivity.class}, {R.id.tv_ge_xin_hua_tui_ji, MineRecommendManagerActivity.class}};
        for (Object[] entry : entries) {
            click(activity, (Integer) entry[0]);
            assertEquals(((Class<?>) entry[1]).getName(), next(activity));
        }
        click(activity, R.id.ll_customer);
        Dialog popup = dialogWith(R.id.tv_copy_wx);
        assertEquals("客服微信:SUPPORT-0001", ((TextView) popup.findViewById(R.id.tv_wx_value)).getText().toString());
        // Copying the contact shows the toast asking for an app to be installed first.
        click(popup, R.id.tv_copy_wx);
        assertEquals("请先安装微信", toast());
        click(activity, R.id.img_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNewAvatarIsUploadedAndShownInTheProfileAndTheUserCentre() throws Exception {
        logIn(PHONE);
        // The user centre opens first so the test can later check that it shows the new avatar
        // too.
        UserCenterActivity centre = open(UserCenterActivity.class);
        UserInfoActivity activity = open(UserInfoActivity.class);
        click(activity, R.id.re_avatar);
        File image = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // An 8x8 PNG in a temp file gives the upload real image bytes; its path is handed over
            // as the picked media's compressed path.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setCompressPath(image.getPath());
        // The pick arrives through the picker's static listener, called after the tap on
        // re_avatar.
        PictureSelectionConfig.listener.onResult(List.of(picked));
        // The saved "image" fills once the upload returns. It must be an address on the local
        // server, equal to the user's image there, that serves exactly as many bytes as the
        // uploaded file.
        waitFor(() -> !SPUtils.getInstance().getString("image").isEmpty());
        String url = SPUtils.getInstance().getString("image");
        assertTrue(url.startsWith("http://127.0.0.1:"));
        assertEquals(url, server.users.get(PHONE).image);
        assertEquals(image.length(), new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute().body().bytes().length);
        ImageView centreAvatar = centre.findViewById(R.id.img_avatar);
        // The avatar in the centre must stop using the default icon, which shows it was refreshed
        // from the new image.
        waitFor(() -> centreAvatar.getDrawable() != null && shadowOf(centreAvatar.getDrawable()).getCreatedFromResId() != R.mipmap.icon_avatar);
    }

    @Test
    public void theNicknameAndGradeChangeOnTheServerAndTheScreen() {
        logIn(PHONE);
        UserInfoActivity activity = open(UserInfoActivity.class);
        click(activity, R.id.re_name);
        Dialog popup = dialogWith(R.id.edt_name);
        ((TextView) popup.findViewById(R.id.edt_name)).setText(" 小红 ");
        click(popup, R.id.tv_confirm);
        waitFor(() -> "小红".equals(textOf(activity, R.id.tv_user_name)));
        assertEquals("小红", server.users.get(PHONE).nickName);
        assertEquals("小红", SPUtils.getInstance().getString("nick_name"));

        click(activity, R.id.re_grade);
        Dialog grades = dialogWith(R.id.gv_grade);
        GridView grid = grades.findViewById(R.id.gv_grade);
        waitFor(() -> grid.getChildCount() == 9);
        // Nine grade cells appear, and index 2 is "三年级". Saving the grade must leave the nickname
        // set above unchanged.
        grid.getChildAt(2).performClick();
        click(grades, R.id.tv_confirm);
        waitFor(() -> "三年级".equals(textOf(activity, R.id.tv_grade)));
        assertEquals("三年级", server.users.get(PHONE).grade);
        assertEquals("小红", server.users.get(PHONE).nickName);
    }

    @Test
    public void anEmptyNicknameOrGradeSendsNothing() {
        logIn(PHONE);
        UserInfoActivity activity = open(UserInfoActivity.class);
        click(activity, R.id.re_name);
        Dialog popup = dialogWith(R.id.edt_name);
        ((TextView) popup.findViewById(R.id.edt_name)).setText("   ");
        click(popup, R.id.tv_confirm);
        click(activity, R.id.re_grade);
        click(dialogWith(R.id.gv_grade), R.id.tv_confirm);
        settle();
        assertFalse(server.requests.contains("user/update"));
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() {
        logIn(PHONE);
        FeedbackActivity activity = open(FeedbackActivity.class);
        // An empty submission is refused with a prompt. Once content and contact are typed, the
        // screen finishes after sending, and the server holds one entry with the content at index
        // 1 and the contact at index 2.
        click(activity, R.id.tv_submit);
        assertEquals("请输入反馈内容!", toast());
        type(activity, R.id.edt_content, "希望增加更多课程");
        type(activity, R.id.edt_contact, "wx-123");
        click(activity, R.id.tv_submit);
        waitFor(activity::isFinishing);
        assertEquals("提交成功", toast());
        assertEquals(1, server.feedback.size());
        assertEquals("希望增加更多课程", server.feedback.get(0)[1]);
        assertEquals("wx-123", server.feedback.get(0)[2]);
    }

    @Test
    public void theAgreementAndPrivacyPagesOpenWithTheirTitles() {
        LoginMainActivity login = open(LoginMainActivity.class);
        // The privacy link in the login popup, and the one on the about page, both open H5Activity
        // titled "隐私声明". The agreement link opens it titled "用户协议", and each page's WebView must
        // have loaded its own address.
        click(dialogWith(R.id.tvSecret), R.id.tvSecret);
        H5Activity page = (H5Activity) follow(login);
        assertEquals("隐私声明", textOf(page, R.id.tv_title));
        assertEquals("https://app-portal.example/index/index/privacy_policy_high_school", shadowOf((WebView) page.findViewById(R.id.x5)).getLastLoadedUrl());
        click(page, R.id.iv_back);
        assertTrue(page.isFinishing());

        click(login, R.id.tv_user_agreement);
        page = (H5Activity) follow(login);
        assertEquals("用户协议", textOf(page, R.id.tv_title));
        assertEquals("http://www.learning-app.example/index/index/user_agreement", shadowOf((WebView) page.findViewById(R.id.x5)).getLastLoadedUrl());

        AboutUsActivity about = open(AboutUsActivity.class);
        click(about, R.id.tv_privacy_statement);
        page = (H5Activity) follow(about);
        assertEquals("隐私声明", textOf(page, R.id.tv_title));
    }

    @Test
    public void theAboutPageHidesTheConfigurationBehindTwentyTaps() {
        AboutUsActivity about = open(AboutUsActivity.class);
        assertEquals("v1.0.0", textOf(about, R.id.tv_version));
        // Taps 1 to 19 start nothing. Only the 20th opens SystemConfigureActivity, which shows the
        // release debug flag, the API base and the channel.
        for (int tap = 1; tap < 20; tap++) click(about, R.id.img_btn);
        assertEquals(null, shadowOf(about).getNextStartedActivity());
        click(about, R.id.img_btn);
        SystemConfigureActivity configuration = (SystemConfigureActivity) follow(about);
        assertEquals("IS_DEBUG:false(release)", textOf(configuration, R.id.tv_is_debug));
        assertEquals("接口环境:http://service.example/api/v1", textOf(configuration, R.id.tv_url));
        assertEquals("渠道环境:official", textOf(configuration, R.id.tv_chanel));
    }

    @Test
    public void theRecommendationSwitchIsKept() {
        MineRecommendManagerActivity activity = open(MineRecommendManagerActivity.class);
        assertEquals("个性推荐", textOf(activity, R.id.tv_title));
        SwitchCompat toggle = activity.findViewById(R.id.switch01);
        // The switch starts off. After one toggle, a newly opened instance must show it on, so the
        // choice outlives the activity.
        assertFalse(toggle.isChecked());
        toggle.performClick();
        activity = open(MineRecommendManagerActivity.class);
        assertTrue(((SwitchCompat) activity.findViewById(R.id.switch01)).isChecked());
    }
}
