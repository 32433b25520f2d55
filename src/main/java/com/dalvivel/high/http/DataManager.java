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
 * Facade that implements HttpHelper and PreferencesHelper and hands every network call straight to
 * mHttpHelper, so callers depend on one object. No PreferencesHelper method is overridden here, so
 * whatever that interface declares must have defaults or this class will not compile.
 */
public class DataManager implements HttpHelper, PreferencesHelper {

    HttpHelper mHttpHelper;
    PreferencesHelper mPreferencesHelper;

    /**
     * Neither helper is null-checked; a null HttpHelper only fails later, with a
     * NullPointerException on the first request.
     */
    public DataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        mHttpHelper = httpHelper;
        mPreferencesHelper = preferencesHelper;
    }

    @Override
    public Flowable<BaseResponse<LoginUserBean>> requestLogin(String phone, String password, String code) {
        return mHttpHelper.requestLogin(phone, password, code);
    }

    @Override
    public Flowable<BaseResponse<LoginUserBean>> requestLoginFast(String phone, String password, String code) {
        return mHttpHelper.requestLoginFast(phone, password, code);

    }

    @Override
    public Flowable<BaseResponse> requestVerificationCode(String phone) {
        return mHttpHelper.requestVerificationCode(phone);
    }

    @Override
    public Flowable<BaseResponse> requestRegister(String phone, String code, String password) {
        return mHttpHelper.requestRegister(phone, code, password);
    }

    @Override
    public Flowable<BaseResponse> requestResetPwd(String phone, String code, String password) {
        return mHttpHelper.requestResetPwd(phone, code, password);
    }

    @Override
    public Flowable<BaseResponse<List<CategoryOneBean>>> requestCategoryOne() {
        return mHttpHelper.requestCategoryOne();
    }

    /**
     * This is the one method that does not delegate: it returns null, not a Flowable. A caller
     * that subscribes or chains operators on the result gets a NullPointerException; check for
     * null or use requestCategoryTwo, requestPrimarySchool or requestMiddleSchool.
     */
    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestAfterSchool(String categoryId, String gradeId, String sourceType) {
        return null;
    }

    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestCategoryTwo(String categoryId, String gradeId, String sourceType) {
        return mHttpHelper.requestCategoryTwo(categoryId, gradeId, sourceType);
    }

    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestPrimarySchool(String categoryId, String gradeId, String sourceType) {
        return mHttpHelper.requestPrimarySchool(categoryId, gradeId, sourceType);
    }

    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestMiddleSchool(String categoryId, String gradeId, String sourceType) {
        return mHttpHelper.requestMiddleSchool(categoryId, gradeId, sourceType);

    }

    @Override
    public Flowable<BaseResponse<ProductsModel>> requestProducts(String page, String per_page, String category_id, String course_id) {
        return mHttpHelper.requestProducts(page, per_page, category_id, course_id);
    }

    @Override
    public Flowable<BaseResponse<List<BannerItemModel>>> requestBanner(String status) {
        return mHttpHelper.requestBanner(status);
    }

    @Override
    public Flowable<BaseResponse<List<LatelyPlayItmeBean>>> requestLatelyPlay(String user_id, String uid) {
        return mHttpHelper.requestLatelyPlay(user_id, uid);
    }

    @Override
    public Flowable<BaseResponse<BookshelfBean>> requestBookShelf(String user_id, String uid) {
        return mHttpHelper.requestBookShelf(user_id, uid);
    }

    @Override
    public Flowable<BaseResponse> requestBookShelfDelete(String user_id, String course_id) {
        return mHttpHelper.requestBookShelfDelete(user_id, course_id);
    }

    @Override
    public Flowable<BaseResponse<CollectionBean>> requestCollection(String user_id, String uid) {
        return mHttpHelper.requestCollection(user_id, uid);
    }

    @Override
    public Flowable<BaseResponse> requestCollectionDelete(String user_id, String course_id) {
        return mHttpHelper.requestCollectionDelete(user_id, course_id);
    }

    /**
     * Passed by position. The interface names these user_id, nickname, sex, birthday, uid, so the
     * value called encode here arrives as uid and the first uid as user_id.
     */
    @Override
    public Flowable<BaseResponse> requestUpdateInfo(String uid, String nickname, String sex, String birthdayTv, String encode) {
        return mHttpHelper.requestUpdateInfo(uid, nickname, sex, birthdayTv, encode);
    }

    @Override
    public Flowable<BaseResponse<LoginUserBean>> requestUserInfo(String uid) {
        return mHttpHelper.requestUserInfo(uid);
    }

    @Override
    public Flowable<BaseResponse<UploadAvatarBean>> requestSubmitAvatar(String filename, MultipartBody.Part body, String uid) {
        return mHttpHelper.requestSubmitAvatar(filename, body, uid);
    }

    /**
     * Five strings go through in order without renaming; the interface documents limit, per_page
     * and page as the first, second and third ranking types, not paging values.
     */
    @Override
    public Flowable<BaseResponse<RankBean>> requestRank(String type, String limit, String per_page, String page, String uid) {
        return mHttpHelper.requestRank(type, limit, per_page, page, uid);
    }

    @Override
    public Flowable<BaseResponse> requestAddBookShelf(String user_id, String course_id) {
        return mHttpHelper.requestAddBookShelf(user_id, course_id);
    }

    @Override
    public Flowable<BaseResponse<BookBean>> requestBookList(String mediaId, String categoryId, String keywords, String orderType, String per_page, String page) {
        return mHttpHelper.requestBookList(mediaId, categoryId, keywords, orderType, per_page, page);
    }

    @Override
    public Flowable<BaseResponse<List<AttarBean>>> requestAttar(String media_id) {
        return mHttpHelper.requestAttar(media_id);
    }

    @Override
    public Flowable<BaseResponse<MaterialBean>> requestMaterial(String type, String page, String per_page, String keyword, String order_type) {
        return mHttpHelper.requestMaterial(type, page, per_page, keyword, order_type);
    }

    @Override
    public Flowable<BaseResponse<MaterialFileModel>> requestMaterialFileList(String mediaId, String per_page, String page, String keywords) {
        return mHttpHelper.requestMaterialFileList(mediaId, per_page, page, keywords);
    }

    /**
     * By position, product_id fills the app_is_vip slot and uid fills product_id in the interface.
     */
    @Override
    public Flowable<BaseResponse<OrderInfoBean>> requestAddOrder(String user_id, String product_id, String uid) {
        return mHttpHelper.requestAddOrder(user_id, product_id, uid);
    }

    /**
     * The interface names these user_id, page, per_page, status, tag; the value passed first as
     * type becomes user_id.
     */
    @Override
    public Flowable<BaseResponse<OrderBean>> requestOrder(String type, String limit, String per_page, String page, String uid) {
        return mHttpHelper.requestOrder(type, limit, per_page, page, uid);
    }

    @Override
    public Flowable<BaseResponse<OrderPayBean>> requestOrderPay(String order_sn, String uid) {
        return mHttpHelper.requestOrderPay(order_sn, uid);
    }

    @Override
    public Flowable<BaseResponse<OrderStateBean>> requestOrderState(String order_sn, String uid) {
        return mHttpHelper.requestOrderState(order_sn, uid);
    }

    /**
     * The only call returning Observable rather than Flowable; the raw ResponseBody comes back
     * with no BaseResponse wrapper.
     */
    @Override
    public Observable<ResponseBody> requestDownload(String type) {
        return mHttpHelper.requestDownload(type);
    }

    /**
     * type is passed as category_id and categoryId as page in the interface.
     */
    @Override
    public Flowable<BaseResponse<List<DefaultBookBean>>> requestDefaultBook(String type, String categoryId) {
        return mHttpHelper.requestDefaultBook(type, categoryId);
    }

    @Override
    public Flowable<BaseResponse<CourseBean>> requestCourse(String categoryId, String name) {
        return mHttpHelper.requestCourse(categoryId, name);
    }

    /**
     * versionName, packageName and versionCode map to packageName, type and uid in that order, so
     * the package name does not reach the packageName slot.
     */
    @Override
    public Flowable<BaseResponse> requestFavorites(String versionName, String packageName, String versionCode) {
        return mHttpHelper.requestFavorites(versionName, packageName, versionCode);
    }

    @Override
    public Flowable<BaseResponse> requestClick(String course_id, String user_id, String uid) {
        return mHttpHelper.requestClick(course_id, user_id, uid);
    }

    @Override
    public Flowable<BaseResponse<ConfigureShowBean>> requestShow(String uid) {
        return mHttpHelper.requestShow(uid);
    }

    /**
     * content, user_id and uid map to action, id and tag.
     */
    @Override
    public Flowable<BaseResponse> requestFeedback(String content, String user_id, String uid) {
        return mHttpHelper.requestFeedback(content, user_id, uid);
    }

    @Override
    public Flowable<BaseResponse<VersionBean>> requestVersionUpdate(String name) {
        return mHttpHelper.requestVersionUpdate(name);
    }

    /**
     * Interface order is type, limit, page, action, uid, so platform becomes limit, per_page
     * becomes action and action becomes uid.
     */
    @Override
    public Flowable<BaseResponse> requestAppLists(String type, String platform, String page, String per_page, String action) {
        return mHttpHelper.requestAppLists(type, platform, page, per_page, action);
    }

    @Override
    public Flowable<BaseResponse> requestTopApp(String action) {
        return mHttpHelper.requestTopApp(action);
    }

    @Override
    public Flowable<BaseResponse<VideoUrlBean>> requestVideoUrl(String course_id, String uid) {
        return mHttpHelper.requestVideoUrl(course_id, uid);
    }
}
