/*
 * Gathers the network calls and the preference store behind one object, so callers can depend on a
 * single class that satisfies both HttpHelper and PreferencesHelper. The constructor takes the two
 * collaborators and keeps them in fields. A request method such as requestLogin then hands its
 * arguments, in the same order, to mHttpHelper and returns the stream that helper builds. It does
 * not subscribe, retry or change the result on the way.
 */
package com.dalvivel.high.http;

import com.dalvivel.high.bean.AttarBean;
import com.dalvivel.high.bean.BannerItemModel;
import com.dalvivel.high.bean.BookBean;
import com.dalvivel.high.bean.BookshelfBean;
import com.dalvivel.high.bean.CategoryOneBean;
import com.dalvivel.high.bean.CategoryTwoBean;
import com.dalvivel.high.bean.CollectionBean;
import com.dalvivel.high.bean.ConfigureShowBean;
import com.dalvivel.high.bean.CourseBean;
import com.dalvivel.high.bean.DefaultBookBean;
import com.dalvivel.high.bean.LatelyPlayItmeBean;
import com.dalvivel.high.bean.LoginUserBean;
import com.dalvivel.high.bean.MaterialBean;
import com.dalvivel.high.bean.MaterialFileModel;
import com.dalvivel.high.bean.OrderBean;
import com.dalvivel.high.bean.OrderInfoBean;
import com.dalvivel.high.bean.OrderPayBean;
import com.dalvivel.high.bean.OrderStateBean;
import com.dalvivel.high.bean.ProductsModel;
import com.dalvivel.high.bean.RankBean;
import com.dalvivel.high.bean.UploadAvatarBean;
import com.dalvivel.high.bean.VersionBean;
import com.dalvivel.high.bean.VideoUrlBean;
import com.dalvivel.high.http.prefs.PreferencesHelper;
import com.dalvivel.high.http.response.BaseResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * Acting as both HttpHelper and PreferencesHelper lets one instance be passed wherever either
 * interface is needed; it keeps no state of its own beyond the two references.
 */
public class DataManager implements HttpHelper, PreferencesHelper {

    /**
     * Receives the forwarded network calls; it is set once in the constructor with no null check,
     * so passing null there makes the first forwarded request throw a NullPointerException.
     */
    HttpHelper mHttpHelper;
    /**
     * Both fields are package-private and not final, so code in com.dalvivel.high.http can replace
     * them after construction.
     */
    PreferencesHelper mPreferencesHelper;

    /**
     * The first argument serves requests and the second serves preferences; neither is copied or
     * wrapped, so the caller and this object share the same instances.
     */
    public DataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        mHttpHelper = httpHelper;
        mPreferencesHelper = preferencesHelper;
    }

    /**
     * The login reply arrives as BaseResponse<LoginUserBean>; loginType, mobile and password go
     * through untouched, so any transformation of them is up to mHttpHelper.
     */
    @Override
    public Flowable<BaseResponse<LoginUserBean>> requestLogin(String loginType, String mobile, String password) {
        return mHttpHelper.requestLogin(loginType, mobile, password);
    }

    @Override
    public Flowable<BaseResponse<LoginUserBean>> requestLoginFast(String mobile, String code, String deviceId) {
        return mHttpHelper.requestLoginFast(mobile, code, deviceId);

    }

    /**
     * Returns a bare BaseResponse with no type argument, as do the other calls that only report an
     * outcome, such as register, reset password and the two delete calls.
     */
    @Override
    public Flowable<BaseResponse> requestVerificationCode(String mobile) {
        return mHttpHelper.requestVerificationCode(mobile);
    }

    @Override
    public Flowable<BaseResponse> requestRegister(String mobile, String password, String code) {
        return mHttpHelper.requestRegister(mobile, password, code);
    }

    @Override
    public Flowable<BaseResponse> requestResetPwd(String mobile, String password, String code) {
        return mHttpHelper.requestResetPwd(mobile, password, code);
    }

    @Override
    public Flowable<BaseResponse<List<CategoryOneBean>>> requestCategoryOne() {
        return mHttpHelper.requestCategoryOne();
    }

    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestAfterSchool(String categoryId, String page, String limit) {
        return null;
    }

    /**
     * requestCategoryTwo, requestPrimarySchool and requestMiddleSchool share one signature and
     * return type, and each passes categoryId, page and limit to the same-named mHttpHelper
     * method, so picking one of them only picks which helper method runs.
     */
    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestCategoryTwo(String categoryId, String page, String limit) {
        return mHttpHelper.requestCategoryTwo(categoryId, page, limit);
    }

    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestPrimarySchool(String categoryId, String page, String limit) {
        return mHttpHelper.requestPrimarySchool(categoryId, page, limit);
    }

    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestMiddleSchool(String categoryId, String page, String limit) {
        return mHttpHelper.requestMiddleSchool(categoryId, page, limit);

    }

    /**
     * The four strings go through in the order pid, type, limit, clientType; because all are
     * Strings, swapping two of them would still compile yet send the wrong values.
     */
    @Override
    public Flowable<BaseResponse<ProductsModel>> requestProducts(String pid, String type, String limit, String clientType) {
        return mHttpHelper.requestProducts(pid, type, limit, clientType);
    }

    @Override
    public Flowable<BaseResponse<List<BannerItemModel>>> requestBanner(String item) {
        return mHttpHelper.requestBanner(item);
    }

    @Override
    public Flowable<BaseResponse<List<LatelyPlayItmeBean>>> requestLatelyPlay(String userkey, String page) {
        return mHttpHelper.requestLatelyPlay(userkey, page);
    }

    @Override
    public Flowable<BaseResponse<BookshelfBean>> requestBookShelf(String userkey, String page) {
        return mHttpHelper.requestBookShelf(userkey, page);
    }

    @Override
    public Flowable<BaseResponse> requestBookShelfDelete(String userkey, String ids) {
        return mHttpHelper.requestBookShelfDelete(userkey, ids);
    }

    @Override
    public Flowable<BaseResponse<CollectionBean>> requestCollection(String userkey, String page) {
        return mHttpHelper.requestCollection(userkey, page);
    }

    @Override
    public Flowable<BaseResponse> requestCollectionDelete(String userkey, String ids) {
        return mHttpHelper.requestCollectionDelete(userkey, ids);
    }

    @Override
    public Flowable<BaseResponse> requestUpdateInfo(String userkey, String nickName, String image, String sex, String grade) {
        return mHttpHelper.requestUpdateInfo(userkey, nickName, image, sex, grade);
    }

    @Override
    public Flowable<BaseResponse<LoginUserBean>> requestUserInfo(String userkey) {
        return mHttpHelper.requestUserInfo(userkey);
    }

    /**
     * The avatar travels as an already built okhttp MultipartBody.Part, with dir as a separate
     * string, so the caller prepares the file part and this class never opens or reads the file.
     */
    @Override
    public Flowable<BaseResponse<UploadAvatarBean>> requestSubmitAvatar(String userkey, MultipartBody.Part file, String dir) {
        return mHttpHelper.requestSubmitAvatar(userkey, file, dir);
    }

    /**
     * Takes five strings, including page, limit and sort, and returns one RankBean rather than a
     * list, so any list of entries sits inside that bean.
     */
    @Override
    public Flowable<BaseResponse<RankBean>> requestRank(String userkey, String appId, String page, String limit, String sort) {
        return mHttpHelper.requestRank(userkey, appId, page, limit, sort);
    }

    @Override
    public Flowable<BaseResponse> requestAddBookShelf(String userkey, String bookId) {
        return mHttpHelper.requestAddBookShelf(userkey, bookId);
    }

    /**
     * Six string parameters in a row make argument order easy to get wrong; they are forwarded
     * exactly as given, from userkey through type.
     */
    @Override
    public Flowable<BaseResponse<BookBean>> requestBookList(String userkey, String categoryId, String page, String limit, String keywords, String type) {
        return mHttpHelper.requestBookList(userkey, categoryId, page, limit, keywords, type);
    }

    @Override
    public Flowable<BaseResponse<List<AttarBean>>> requestAttar(String type) {
        return mHttpHelper.requestAttar(type);
    }

    @Override
    public Flowable<BaseResponse<MaterialBean>> requestMaterial(String parentId, String page, String limit, String keywords, String path) {
        return mHttpHelper.requestMaterial(parentId, page, limit, keywords, path);
    }

    @Override
    public Flowable<BaseResponse<MaterialFileModel>> requestMaterialFileList(String categoryId, String page, String limit, String keywords) {
        return mHttpHelper.requestMaterialFileList(categoryId, page, limit, keywords);
    }

    /**
     * Products are sent as one string, so a set of items must already be encoded by the caller;
     * the reply is an OrderInfoBean.
     */
    @Override
    public Flowable<BaseResponse<OrderInfoBean>> requestAddOrder(String userkey, String paymentCode, String products) {
        return mHttpHelper.requestAddOrder(userkey, paymentCode, products);
    }

    @Override
    public Flowable<BaseResponse<OrderBean>> requestOrder(String userkey, String type, String page, String limit, String status) {
        return mHttpHelper.requestOrder(userkey, type, page, limit, status);
    }

    /**
     * requestOrderPay takes orderNo before userkey, while requestOrderState takes userkey first;
     * each order is kept exactly when forwarding, so callers must follow the signature of the
     * method they call.
     */
    @Override
    public Flowable<BaseResponse<OrderPayBean>> requestOrderPay(String orderNo, String userkey) {
        return mHttpHelper.requestOrderPay(orderNo, userkey);
    }

    @Override
    public Flowable<BaseResponse<OrderStateBean>> requestOrderState(String userkey, String orderNo) {
        return mHttpHelper.requestOrderState(userkey, orderNo);
    }

    /**
     * Unlike the other calls, this returns an RxJava Observable of the raw okhttp ResponseBody
     * rather than a Flowable of BaseResponse, so the caller reads the bytes itself and must close
     * the body when done.
     */
    @Override
    public Observable<ResponseBody> requestDownload(String url) {
        return mHttpHelper.requestDownload(url);
    }

    @Override
    public Flowable<BaseResponse<List<DefaultBookBean>>> requestDefaultBook(String userkey, String category) {
        return mHttpHelper.requestDefaultBook(userkey, category);
    }

    @Override
    public Flowable<BaseResponse<CourseBean>> requestCourse(String userkey, String bookId) {
        return mHttpHelper.requestCourse(userkey, bookId);
    }

    @Override
    public Flowable<BaseResponse> requestFavorites(String userkey, String courseId, String type) {
        return mHttpHelper.requestFavorites(userkey, courseId, type);
    }

    @Override
    public Flowable<BaseResponse> requestClick(String userkey, String courseId, String type) {
        return mHttpHelper.requestClick(userkey, courseId, type);
    }

    @Override
    public Flowable<BaseResponse<ConfigureShowBean>> requestShow(String name) {
        return mHttpHelper.requestShow(name);
    }

    @Override
    public Flowable<BaseResponse> requestFeedback(String userkey, String content, String contact) {
        return mHttpHelper.requestFeedback(userkey, content, contact);
    }

    @Override
    public Flowable<BaseResponse<VersionBean>> requestVersionUpdate(String pid) {
        return mHttpHelper.requestVersionUpdate(pid);
    }

    /**
     * requestAppLists and requestTopApp return an untyped BaseResponse, so callers read their
     * payload without a generic type to guide them.
     */
    @Override
    public Flowable<BaseResponse> requestAppLists(String userkey, String category, String recommend, String page, String type) {
        return mHttpHelper.requestAppLists(userkey, category, recommend, page, type);
    }

    @Override
    public Flowable<BaseResponse> requestTopApp(String userkey) {
        return mHttpHelper.requestTopApp(userkey);
    }

    @Override
    public Flowable<BaseResponse<VideoUrlBean>> requestVideoUrl(String userkey, String videoId) {
        return mHttpHelper.requestVideoUrl(userkey, videoId);
    }
}
