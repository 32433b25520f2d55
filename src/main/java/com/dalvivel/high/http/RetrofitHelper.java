/*
 * Implements HttpHelper as a thin pass-through to an injected Apis instance. Each method forwards
 * its arguments, in the same order, to the Apis method of the same name and returns that method's
 * stream untouched. No state is kept beyond the single apiService reference. No validation,
 * caching or error mapping happens here, so callers get exactly the streams and failures that Apis
 * produces. Every method returns a Flowable of BaseResponse except requestDownload, which returns
 * an Observable of the raw body.
 */
package com.dalvivel.high.http;

import com.dalvivel.high.Apis;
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
import com.dalvivel.high.http.response.BaseResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public class RetrofitHelper implements HttpHelper {

    /**
     * The only collaborator. It is set once by the constructor and read by every method. It is
     * never null-checked, so a null Apis fails only when a request method is first called.
     */
    private Apis apiService;

    @Inject
    public RetrofitHelper(Apis apiService) {
        this.apiService = apiService;
    }

    @Override
    public Flowable<BaseResponse<LoginUserBean>> requestLogin(String loginType, String mobile, String password) {
        // loginType is passed through without interpretation, so how each login type is handled is
        // decided entirely by Apis.
        return apiService.requestLogin(loginType, mobile, password);
    }

    @Override
    public Flowable<BaseResponse<LoginUserBean>> requestLoginFast(String mobile, String code, String deviceId) {
        // deviceId travels with the code exactly as the caller supplied it, with no lookup of a
        // stored device id here.
        return apiService.requestLoginFast(mobile, code, deviceId);
    }

    @Override
    public Flowable<BaseResponse> requestVerificationCode(String mobile) {
        // The result is an untyped BaseResponse, so any payload has to be read by the caller.
        return apiService.requestVerificationCode(mobile);
    }

    @Override
    public Flowable<BaseResponse> requestRegister(String mobile, String password, String code) {
        return apiService.requestRegister(mobile, password, code);
    }

    @Override
    public Flowable<BaseResponse> requestResetPwd(String mobile, String password, String code) {
        return apiService.requestResetPwd(mobile, password, code);
    }

    @Override
    public Flowable<BaseResponse<List<CategoryOneBean>>> requestCategoryOne() {
        return apiService.requestCategoryOne();
    }

    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestCategoryTwo(String categoryId, String page, String limit) {
        // page and limit are strings passed exactly as given, so callers must format them. No
        // default or range check is applied here, and the same holds for every other paged request
        // below.
        return apiService.requestCategoryTwo(categoryId, page, limit);
    }

    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestPrimarySchool(String categoryId, String page, String limit) {
        // This and the next two methods take the same three arguments as requestCategoryTwo and
        // return the same element type, but each is routed to its own Apis method.
        return apiService.requestPrimarySchool(categoryId, page, limit);
    }

    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestMiddleSchool(String categoryId, String page, String limit) {
        return apiService.requestMiddleSchool(categoryId, page, limit);
    }

    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestAfterSchool(String categoryId, String page, String limit) {
        return apiService.requestAfterSchool(categoryId, page, limit);
    }

    @Override
    public Flowable<BaseResponse<ProductsModel>> requestProducts(String pid, String type, String limit, String clientType) {
        // clientType and type are opaque strings here; which values Apis accepts is not checked in
        // this class.
        return apiService.requestProducts(pid, type, limit, clientType);
    }

    @Override
    public Flowable<BaseResponse<List<BannerItemModel>>> requestBanner(String item) {
        return apiService.requestBanner(item);
    }

    @Override
    public Flowable<BaseResponse<List<LatelyPlayItmeBean>>> requestLatelyPlay(String userkey, String page) {
        return apiService.requestLatelyPlay(userkey, page);
    }

    @Override
    public Flowable<BaseResponse<BookshelfBean>> requestBookShelf(String userkey, String page) {
        return apiService.requestBookShelf(userkey, page);
    }

    @Override
    public Flowable<BaseResponse> requestBookShelfDelete(String userkey, String ids) {
        // ids is a single string handed through as is, so any joining of several ids must happen
        // in the caller; requestCollectionDelete below works the same way.
        return apiService.requestBookShelfDelete(userkey, ids);
    }

    @Override
    public Flowable<BaseResponse<CollectionBean>> requestCollection(String userkey, String page) {
        return apiService.requestCollection(userkey, page);
    }

    @Override
    public Flowable<BaseResponse> requestCollectionDelete(String userkey, String ids) {
        return apiService.requestCollectionDelete(userkey, ids);
    }

    @Override
    public Flowable<BaseResponse> requestUpdateInfo(String userkey, String nickName, String image, String sex, String grade) {
        // All profile fields are sent together, so a caller that changes one field must still
        // supply the current values of the others.
        return apiService.requestUpdateInfo(userkey, nickName, image, sex, grade);
    }

    @Override
    public Flowable<BaseResponse<LoginUserBean>> requestUserInfo(String userkey) {
        return apiService.requestUserInfo(userkey);
    }

    @Override
    public Flowable<BaseResponse<UploadAvatarBean>> requestSubmitAvatar(String userkey, MultipartBody.Part file, String dir) {
        // The multipart part is built by the caller, and dir is forwarded beside it unchanged.
        return apiService.requestSubmitAvatar(userkey,file,dir);
    }

    @Override
    public Flowable<BaseResponse<RankBean>> requestRank(String userkey, String appId, String page, String limit, String sort) {
        return apiService.requestRank(userkey,appId,page,limit,sort);
    }

    @Override
    public Flowable<BaseResponse> requestAddBookShelf(String userkey, String bookId) {
        return apiService.requestAddBookShelf(userkey,bookId);
    }

    @Override
    public Flowable<BaseResponse<BookBean>> requestBookList(String userkey, String categoryId, String page, String limit, String keywords, String type) {
        // Six arguments are forwarded in order. Because of @Override, a change to this signature
        // must match HttpHelper, and the Apis call must change with it.
        return apiService.requestBookList(userkey,categoryId,page,limit,keywords,type);
    }

    @Override
    public Flowable<BaseResponse<List<AttarBean>>> requestAttar(String type) {
        return apiService.requestAttar(type);
    }

    @Override
    public Flowable<BaseResponse<MaterialBean>> requestMaterial(String parentId, String page, String limit, String keywords, String path) {
        // path is forwarded alongside the paging and search values without being combined with
        // parentId here.
        return apiService.requestMaterial(parentId, page, limit, keywords, path);
    }

    @Override
    public Flowable<BaseResponse<MaterialFileModel>> requestMaterialFileList(String categoryId, String page, String limit, String keywords) {
        return apiService.requestMaterialFileList(categoryId, page, limit, keywords);
    }

    @Override
    public Flowable<BaseResponse<OrderInfoBean>> requestAddOrder(String userkey, String paymentCode, String products) {
        // products is one string passed through unparsed; the created order comes back as
        // OrderInfoBean.
        return apiService.requestAddOrder(userkey,paymentCode,products);
    }

    @Override
    public Flowable<BaseResponse<OrderBean>> requestOrder(String userkey, String type, String page, String limit, String status) {
        return apiService.requestOrder(userkey,type,page,limit,status);
    }

    @Override
    public Flowable<BaseResponse<OrderPayBean>> requestOrderPay(String orderNo, String userkey) {
        // The argument order here is orderNo then userkey, the reverse of requestOrderState below.
        // Each method forwards in its own declared order, so callers must match the method they
        // use.
        return apiService.requestOrderPay(orderNo,userkey);
    }

    @Override
    public Flowable<BaseResponse<OrderStateBean>> requestOrderState(String userkey, String orderNo) {
        return apiService.requestOrderState(userkey,orderNo);
    }

    @Override
    public Observable<ResponseBody> requestDownload(String url) {
        // This is the only method returning an Observable of the raw ResponseBody with no
        // BaseResponse wrapper, so the caller reads and closes the body itself.
        return apiService.requestDownload(url);
    }

    @Override
    public Flowable<BaseResponse<List<DefaultBookBean>>> requestDefaultBook(String userkey, String category) {
        return apiService.requestDefaultBook(userkey,category);
    }

    @Override
    public Flowable<BaseResponse<CourseBean>> requestCourse(String userkey, String bookId) {
        return apiService.requestCourse(userkey, bookId);
    }

    @Override
    public Flowable<BaseResponse> requestFavorites(String userkey, String courseId, String type) {
        // This call and requestClick below share the same three arguments but go to different Apis
        // methods; type is not interpreted here.
        return apiService.requestFavorites(userkey, courseId, type);
    }

    @Override
    public Flowable<BaseResponse> requestClick(String userkey, String courseId, String type) {
        return apiService.requestClick(userkey, courseId, type);
    }

    @Override
    public Flowable<BaseResponse<ConfigureShowBean>> requestShow(String name) {
        // name selects which configuration Apis returns; no local cache is consulted first.
        return apiService.requestShow(name);
    }

    @Override
    public Flowable<BaseResponse> requestFeedback(String userkey, String content, String contact) {
        return apiService.requestFeedback(userkey, content, contact);
    }

    @Override
    public Flowable<BaseResponse<VersionBean>> requestVersionUpdate(String pid) {
        return apiService.requestVersionUpdate(pid);
    }

    @Override
    public Flowable<BaseResponse> requestAppLists( String userkey, String category, String recommend, String page, String type) {
        // The payload type is left untyped here, so whatever list the response carries must be
        // interpreted by the caller.
        return apiService.requestAppLists( userkey, category,  recommend,  page,  type);
    }

    @Override
    public Flowable<BaseResponse> requestTopApp(String userkey) {
        return apiService.requestTopApp(userkey);
    }
    @Override
    public Flowable<BaseResponse<VideoUrlBean>> requestVideoUrl(String userkey, String videoId) {
        // videoId is forwarded with userkey on every call, with no reuse of earlier results.
        return apiService.requestVideoUrl( userkey, videoId);
    }
}
