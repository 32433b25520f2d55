/*
 * Contract for the user-info screen: load the profile, upload an avatar as a multipart file part
 * with a dir string, and update profile fields; the view gets a LoginUserBean, an
 * UploadAvatarBean, or a bare success.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;
import com.dalvivel.high.bean.LoginUserBean;
import com.dalvivel.high.bean.UploadAvatarBean;

import okhttp3.MultipartBody;

public interface UserInfoContract {
    interface Presenter extends BasePresenter<View> {
        void requestUserInfo(String userkey);
        void requestSubmitAvatar(String userkey, MultipartBody.Part file,String dir);
        void requestUpdateInfo(String userkey,String nickName,String image,String sex,String grade);
    }

    interface View extends BaseView {
        void requestUserInfoSuccess(LoginUserBean bean);
        void requestSubmitAvatarSuccess(UploadAvatarBean bean);
        void requestUpdateInfoSuccess();
    }
}
