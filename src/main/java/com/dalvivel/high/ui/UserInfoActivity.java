/*
 * Shows the signed-in user's avatar, nickname and grade from TokenUtil and lets the user change
 * each one. Tapping the avatar row opens a one-image gallery picker, and the compressed image is
 * uploaded through the presenter. The name and grade rows open popups, and their values reach this
 * class as EventBus events. Every change goes through requestUpdateInfo, whose success triggers
 * requestUserInfo. That result is saved to TokenUtil, redrawn here and announced with
 * UpdateAvatarEvent, so the bus registration must last from initEventAndData until onDestroy.
 */
package com.dalvivel.high.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.dalvivel.high.R;
import com.dalvivel.high.base.BaseActivity;
import com.dalvivel.high.bean.LoginUserBean;
import com.dalvivel.high.bean.UploadAvatarBean;
import com.dalvivel.high.component.ImageLoader;
import com.dalvivel.high.contract.UserInfoContract;
import com.dalvivel.high.contract.UserInfoPresenter;
import com.dalvivel.high.ui.event.UpdateAvatarEvent;
import com.dalvivel.high.ui.event.UpdateGradeEvent;
import com.dalvivel.high.ui.event.UpdateNameEvent;
import com.dalvivel.high.util.TokenUtil;
import com.dalvivel.high.util.picselector.GlideEngine;
import com.dalvivel.high.widget.TitlebarView;
import com.dalvivel.high.widget.popup.PopupButtonViewGrade;
import com.dalvivel.high.widget.popup.PopupUpdateNikeName;

import java.io.File;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe 个人信息
 */
public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.View {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBar;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_grade)
    TextView tv_grade;

    /**
     * Passes no extras, because everything the screen shows is read from TokenUtil.
     */
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    @Override
    protected void initInject() {
        // Hands this activity to the activity component so that mPresenter is filled in by
        // UserInfoActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        //初始化标题栏 状态栏颜色
        initBarWithView(view);
        // Without this registration updateName and updateGrade never receive their events;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);

        titleBar.setOnViewClick(new TitleBarClick());

        // The first values come from locally stored user info, not from a server call. Unlike
        // requestUserInfoSuccess, an empty nickname is shown as it is rather than replaced by the
        // mobile number.
        ImageLoader.loadCircle(this, TokenUtil.getAvatar(), imgAvatar);
        tv_user_name.setText(TokenUtil.getNickName());
        tv_grade.setText(TokenUtil.getGrade());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initEventAndData so the bus stops holding this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.re_avatar, R.id.re_name, R.id.re_grade})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.re_avatar:
                // Minimum and maximum select counts are both 1, so a confirmed result holds one
                // image, which MyResultCallback reads at index 0. Compression is on, and the
                // callback reads the compressed path.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .isCompress(true)
                        .forResult(new MyResultCallback());
                break;
            case R.id.re_grade:
                // The grade popup stays in place instead of moving up for the soft keyboard.
                new XPopup.Builder(this)
                        .moveUpToKeyboard(false)
                        .asCustom(new PopupButtonViewGrade(this))
                        .show();
                break;
            case R.id.re_name:
                // The nickname popup opens the soft keyboard as soon as it appears.
                new XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)//动画效果
                        .autoOpenSoftInput(true)
                        .asCustom(new PopupUpdateNikeName(this)).show();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateName(UpdateNameEvent event) {
        // An empty name sends nothing. Otherwise the name goes in the first value slot and the
        // other three slots get empty strings, e.g. "Li" becomes requestUpdateInfo(token, "Li",
        // "", "", "").
        if (!TextUtils.isEmpty(event.getName())) {
            mPresenter.requestUpdateInfo(TokenUtil.getToken(), event.getName(), "", "", "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateGrade(UpdateGradeEvent event) {
        // Same pattern as updateName, but the grade goes in the last of the four value slots.
        if (!TextUtils.isEmpty(event.getGrade())) {
            mPresenter.requestUpdateInfo(TokenUtil.getToken(), "", "", "", event.getGrade());
        }
    }

    @Override
    public void requestUpdateInfoSuccess() {
        // After any successful update, the whole profile is reloaded instead of patching the views
        // from the sent value, so the screen shows what the server returns.
        mPresenter.requestUserInfo(TokenUtil.getToken());
    }

    @Override
    public void requestUserInfoSuccess(LoginUserBean bean) {
        // Must run first, because every following line reads back from TokenUtil rather than from
        // bean.
        TokenUtil.saveUserInfo(bean);
        ImageLoader.loadCircle(UserInfoActivity.this, TokenUtil.getAvatar(), imgAvatar);
        // An empty nickname falls back to the stored mobile number.
        if (TextUtils.isEmpty(TokenUtil.getNickName())) {
            tv_user_name.setText(TokenUtil.getMobile());
        } else {
            tv_user_name.setText(TokenUtil.getNickName());
        }
        tv_grade.setText(TokenUtil.getGrade());
        // Posted on every profile refresh, including name-only or grade-only changes, so other
        // subscribers can redraw the avatar.
        EventBus.getDefault().post(new UpdateAvatarEvent());
    }

    @Override
    public void requestSubmitAvatarSuccess(UploadAvatarBean bean) {
        // The uploaded image's URL goes in the second value slot. The update success that follows
        // then reloads the profile.
        mPresenter.requestUpdateInfo(TokenUtil.getToken(), "", bean.getUrl(), "", "");
    }

    /**
     * The left title-bar button closes the screen, and the right one does nothing.
     */
    private class TitleBarClick implements TitlebarView.OnViewClick {

        @Override
        public void leftClick() {
            finish();
        }

        @Override
        public void rightClick() {

        }
    }

    /**
     * 获取图片
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            // The local file is shown at once, before the upload finishes, and the server copy
            // replaces it in requestUserInfoSuccess.
            ImageLoader.loadCircle(UserInfoActivity.this, result.get(0).getCompressPath(), imgAvatar);
            File file = new File(result.get(0).getCompressPath());
            // The file is wrapped as a multipart part named "file" that keeps its own file name,
            // and it is sent with the extra argument "images".
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part fileBody = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            mPresenter.requestSubmitAvatar(TokenUtil.getToken(), fileBody, "images");
        }

        @Override
        public void onCancel() {

        }
    }

    @Override
    protected int getLayout() {
        // The activity uses the fragment_user_info layout.
        return R.layout.fragment_user_info;
    }

}
