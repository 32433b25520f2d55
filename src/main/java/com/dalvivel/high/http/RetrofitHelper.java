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

    private Apis apiService;

    @Inject
    public RetrofitHelper(Apis apiService) {
        this.apiService = apiService;
    }

    @Override
    public Flowable<BaseResponse<LoginUserBean>> requestLogin(String mobile, String password, String devId) {
        return apiService.requestLogin(mobile, password, devId);
    }

    @Override
    public Flowable<BaseResponse<LoginUserBean>> requestLoginFast(String mobile, String verifyNum, String devId) {
        return apiService.requestLoginFast(mobile, verifyNum, devId);
    }

    @Override
    public Flowable<BaseResponse> requestVerificationCode(String phone) {
        return apiService.requestVerificationCode(phone);
    }

    @Override
    public Flowable<BaseResponse> requestRegister(String mobile, String password, String verifyNum) {
        return apiService.requestRegister(mobile, password, verifyNum);
    }

    @Override
    public Flowable<BaseResponse> requestResetPwd(String mobile, String verifyNum, String password) {
        return apiService.requestResetPwd(mobile, verifyNum, password);
    }

    @Override
    public Flowable<BaseResponse<List<CategoryOneBean>>> requestCategoryOne() {
        return apiService.requestCategoryOne();
    }

    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestCategoryTwo(String parentId, String pageNum, String pageSize) {
        return apiService.requestCategoryTwo(parentId, pageNum, pageSize);
    }

    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestPrimarySchool(String parentId, String pageNum, String pageSize) {
        return apiService.requestPrimarySchool(parentId, pageNum, pageSize);
    }

    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestMiddleSchool(String parentId, String pageNum, String pageSize) {
        return apiService.requestMiddleSchool(parentId, pageNum, pageSize);
    }

    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestAfterSchool(String parentId, String pageNum, String pageSize) {
        return apiService.requestAfterSchool(parentId, pageNum, pageSize);
    }

    @Override
    public Flowable<BaseResponse<ProductsModel>> requestProducts(String parentId, String type, String pageNum, String pageSize) {
        return apiService.requestProducts(parentId, type, pageNum, pageSize);
    }

    @Override
    public Flowable<BaseResponse<List<BannerItemModel>>> requestBanner(String favoritesId) {
        return apiService.requestBanner(favoritesId);
    }

    @Override
    public Flowable<BaseResponse<List<LatelyPlayItmeBean>>> requestLatelyPlay(String courseId, String favoritesId) {
        return apiService.requestLatelyPlay(courseId, favoritesId);
    }

    @Override
    public Flowable<BaseResponse<BookshelfBean>> requestBookShelf(String pageNum, String pageSize) {
        return apiService.requestBookShelf(pageNum, pageSize);
    }

    @Override
    public Flowable<BaseResponse> requestBookShelfDelete(String bookId, String favoritesType) {
        return apiService.requestBookShelfDelete(bookId, favoritesType);
    }

    @Override
    public Flowable<BaseResponse<CollectionBean>> requestCollection(String pageNum, String pageSize) {
        return apiService.requestCollection(pageNum, pageSize);
    }

    @Override
    public Flowable<BaseResponse> requestCollectionDelete(String id, String favoritesType) {
        return apiService.requestCollectionDelete(id, favoritesType);
    }

    @Override
    public Flowable<BaseResponse> requestUpdateInfo(String nickName, String sex, String grade, String birth, String email) {
        return apiService.requestUpdateInfo(nickName, sex, grade, birth, email);
    }

    @Override
    public Flowable<BaseResponse<LoginUserBean>> requestUserInfo(String isRefresh) {
        return apiService.requestUserInfo(isRefresh);
    }

    @Override
    public Flowable<BaseResponse<UploadAvatarBean>> requestSubmitAvatar(String isRefresh, MultipartBody.Part file, String requestBody) {
        return apiService.requestSubmitAvatar(isRefresh,file,requestBody);
    }

    @Override
    public Flowable<BaseResponse<RankBean>> requestRank(String gradeType, String rankType, String textbookId, String pageNum, String pageSize) {
        return apiService.requestRank(gradeType,rankType,textbookId,pageNum,pageSize);
    }

    @Override
    public Flowable<BaseResponse> requestAddBookShelf(String favoritesType, String jsonObj) {
        return apiService.requestAddBookShelf(favoritesType,jsonObj);
    }

    @Override
    public Flowable<BaseResponse<BookBean>> requestBookList(String bookId, String gradeId, String bookVersionId, String courseId, String pageNum, String pageSize) {
        return apiService.requestBookList(bookId,gradeId,bookVersionId,courseId,pageNum,pageSize);
    }

    @Override
    public Flowable<BaseResponse<List<AttarBean>>> requestAttar(String isRefresh) {
        return apiService.requestAttar(isRefresh);
    }

    @Override
    public Flowable<BaseResponse<MaterialBean>> requestMaterial(String appType, String pageNum, String pageSize, String keyword, String type) {
        return apiService.requestMaterial(appType, pageNum, pageSize, keyword, type);
    }

    @Override
    public Flowable<BaseResponse<MaterialFileModel>> requestMaterialFileList(String appType, String pageNum, String pageSize, String fileType) {
        return apiService.requestMaterialFileList(appType, pageNum, pageSize, fileType);
    }

    @Override
    public Flowable<BaseResponse<OrderInfoBean>> requestAddOrder(String payCode, String payMethod, String productsId) {
        return apiService.requestAddOrder(payCode,payMethod,productsId);
    }

    @Override
    public Flowable<BaseResponse<OrderBean>> requestOrder(String productsId, String pageNum, String pageSize, String clientType, String isRefresh) {
        return apiService.requestOrder(productsId,pageNum,pageSize,clientType,isRefresh);
    }

    @Override
    public Flowable<BaseResponse<OrderPayBean>> requestOrderPay(String payCode, String status) {
        return apiService.requestOrderPay(payCode,status);
    }

    @Override
    public Flowable<BaseResponse<OrderStateBean>> requestOrderState(String payCode, String status) {
        return apiService.requestOrderState(payCode,status);
    }

    @Override
    public Observable<ResponseBody> requestDownload(String url) {
        return apiService.requestDownload(url);
    }

    @Override
    public Flowable<BaseResponse<List<DefaultBookBean>>> requestDefaultBook(String gradeId, String courseId) {
        return apiService.requestDefaultBook(gradeId,courseId);
    }

    @Override
    public Flowable<BaseResponse<CourseBean>> requestCourse(String grade, String isRefresh) {
        return apiService.requestCourse(grade, isRefresh);
    }

    @Override
    public Flowable<BaseResponse> requestFavorites(String title, String content, String clientType) {
        return apiService.requestFavorites(title, content, clientType);
    }

    @Override
    public Flowable<BaseResponse> requestClick(String id, String keyword, String type) {
        return apiService.requestClick(id, keyword, type);
    }

    @Override
    public Flowable<BaseResponse<ConfigureShowBean>> requestShow(String isRefresh) {
        return apiService.requestShow(isRefresh);
    }

    @Override
    public Flowable<BaseResponse> requestFeedback(String type, String content, String email) {
        return apiService.requestFeedback(type, content, email);
    }

    @Override
    public Flowable<BaseResponse<VersionBean>> requestVersionUpdate(String packagerNme) {
        return apiService.requestVersionUpdate(packagerNme);
    }

    @Override
    public Flowable<BaseResponse> requestAppLists( String pageNum, String pageSize, String bookVersionId, String courseId, String type) {
        return apiService.requestAppLists( pageNum, pageSize,  bookVersionId,  courseId,  type);
    }

    @Override
    public Flowable<BaseResponse> requestTopApp(String gradeType) {
        return apiService.requestTopApp(gradeType);
    }
    @Override
    public Flowable<BaseResponse<VideoUrlBean>> requestVideoUrl(String audioDetailsId, String file) {
        return apiService.requestVideoUrl( audioDetailsId, file);
    }
}
