/*
 * Backs the user-info screen. Each presenter method sends one DataManager request, runs it through
 * RxUtil.rxSchedulerHelper and then a response handler, and passes the unwrapped result to the
 * view's matching success callback. Every subscription is handed to addSubscribe from RxPresenter,
 * and CommonSubscriber is given mView for its own failure handling. The presenter keeps no state
 * besides the DataManager it receives at construction.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.RxPresenter;
import com.dalvivel.high.bean.LoginUserBean;
import com.dalvivel.high.bean.UploadAvatarBean;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.http.response.BaseResponse;
import com.dalvivel.high.util.RxUtil;
import com.dalvivel.high.widget.CommonSubscriber;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class UserInfoPresenter extends RxPresenter<UserInfoContract.View>
        implements UserInfoContract.Presenter {

    /**
     * Set once by the constructor, and every request goes through it.
     */
    private DataManager dataManager;

    @Inject
    public UserInfoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestUpdateInfo(String userkey, String nickName, String image, String sex, String grade) {
        // handleBaseResponse yields the BaseResponse itself, so onNext only signals success. The
        // body is not read and no data goes to the view.
        addSubscribe(dataManager.requestUpdateInfo(userkey, nickName, image, sex, grade)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.requestUpdateInfoSuccess();
                    }
                })
        );
    }

    @Override
    public void requestUserInfo(String userkey) {
        // The explicit LoginUserBean type on handleResult makes the stream emit the unwrapped user
        // bean, which is passed to the view unchanged.
        addSubscribe(dataManager.requestUserInfo(userkey)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<LoginUserBean>handleResult())
                .subscribeWith(new CommonSubscriber<LoginUserBean>(mView) {
                    @Override
                    public void onNext(LoginUserBean loginUserBean) {
                        mView.requestUserInfoSuccess(loginUserBean);
                    }
                })
        );
    }

    @Override
    public void requestSubmitAvatar(String userkey, MultipartBody.Part file, String dir) {
        // The userkey, file part and dir go straight to DataManager in that order; the presenter
        // does not check them for null.
        addSubscribe(dataManager.requestSubmitAvatar(userkey,file,dir)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<UploadAvatarBean>handleResult())
                .subscribeWith(new CommonSubscriber<UploadAvatarBean>(mView) {
                    @Override
                    public void onNext(UploadAvatarBean uploadAvatarBean) {
                        mView.requestSubmitAvatarSuccess(uploadAvatarBean);
                    }
                })
        );
    }
}
