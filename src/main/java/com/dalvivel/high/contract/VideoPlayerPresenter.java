/*
 * Serves the video player screen by turning each contract call into one DataManager request that
 * carries the current token from TokenUtil, read again on every call. Each request passes through
 * RxUtil.rxSchedulerHelper and a response handler, is registered with addSubscribe, and reports to
 * the view through a CommonSubscriber built on mView. Only the video URL request overrides error
 * handling.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.RxPresenter;
import com.dalvivel.high.bean.CourseBean;
import com.dalvivel.high.bean.VideoUrlBean;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.http.response.BaseResponse;
import com.dalvivel.high.util.RxUtil;
import com.dalvivel.high.util.TokenUtil;
import com.dalvivel.high.widget.CommonSubscriber;

import javax.inject.Inject;

public class VideoPlayerPresenter extends RxPresenter<VideoPlayerContract.View>
        implements VideoPlayerContract.Presenter {

    /**
     * Set once in the constructor and shared by all four requests.
     */
    private DataManager dataManager;

    @Inject
    public VideoPlayerPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestCourse(String bookId) {
        // The token is read when the request is built, so a token that changes later does not
        // affect a request already under way.
        addSubscribe(dataManager.requestCourse(TokenUtil.getToken(), bookId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<CourseBean>handleResult())
                .subscribeWith(new CommonSubscriber<CourseBean>(mView) {
                    @Override
                    public void onNext(CourseBean courseBean) {
                        mView.responseCourseSuccess(courseBean);
                    }
                }));
    }

    @Override
    public void requestAddBookShelf(String bookId) {
        addSubscribe(dataManager.requestAddBookShelf(TokenUtil.getToken(), bookId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.responseAddBookShelfSuccess();
                    }
                }));
    }

    @Override
    public void requestClick(String courseId, String type) {
        // A successful response is dropped without any view call, and failures go to
        // CommonSubscriber's onError.
        addSubscribe(dataManager.requestClick(TokenUtil.getToken(), courseId, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                }));
    }

    @Override
    public void requestVideoUrl(String videoId, String img, String title) {
        // img and title are not sent. The anonymous subscriber captures them and hands them back
        // unchanged with the URL bean.
        addSubscribe(dataManager.requestVideoUrl(TokenUtil.getToken(), videoId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<VideoUrlBean>handleResult())
                .subscribeWith(new CommonSubscriber<VideoUrlBean>(mView) {
                    @Override
                    public void onNext(VideoUrlBean videoUrlBean) {
                        mView.requestVideoUrlSuccess(videoUrlBean,img,title);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so CommonSubscriber's usual error handling
                        // still takes place before the view gets requestVideoUrlError.
                        super.onError(e);
                        mView.requestVideoUrlError();
                    }
                }));
    }
}
