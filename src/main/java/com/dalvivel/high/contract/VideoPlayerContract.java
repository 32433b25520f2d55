/*
 * Pairs the video player presenter's requests with the view callbacks that deliver their results.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;
import com.dalvivel.high.bean.CourseBean;
import com.dalvivel.high.bean.VideoUrlBean;

/**
 * 视频播放页的presenter层与view层的连接口
 */
public interface VideoPlayerContract {

    /**
     * requestClick has no matching view callback. In requestVideoUrl, img and title are not
     * request data; they are handed back with the result.
     */
    interface Presenter extends BasePresenter<View> {
        // 请求课程资讯信息
        void requestCourse(String bookId);

        //加入书架
        void requestAddBookShelf(String bookId);

        //点击量
        void requestClick(String courseId, String type);

        //视频真实地址
        void requestVideoUrl(String videoId, String img, String title);

    }


    /**
     * Only the video URL request has an error callback.
     */
    interface View extends BaseView {
        //请求课程资讯信息
        void responseCourseSuccess(CourseBean courseBean);

        //加入书架
        void responseAddBookShelfSuccess();

        //视频真实地址
        void requestVideoUrlSuccess(VideoUrlBean bean, String img, String title);

        //视频真实地址请求失败
        void requestVideoUrlError();

    }

}
