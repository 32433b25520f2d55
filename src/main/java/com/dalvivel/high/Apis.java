/*
 * Declares the backend's HTTP endpoints for Retrofit, which builds the implementation from these
 * annotations. Each call returns an RxJava stream that sends the request once subscribed;
 * responses come wrapped in BaseResponse, typed with the bean that carries the data, or left as a
 * raw BaseResponse where no data type is given. Reads are GETs with @Query values added to the
 * URL, and writes are form POSTs whose @Field values go in the body. Every query and form value is
 * a String, page numbers and limits included.
 */
package com.dalvivel.high;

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

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The backend's endpoints, relative to the API address. Each parameter is named after the value
 * its callers put in that place.
 */
public interface Apis {

    @FormUrlEncoded
    @POST("user/login")
    Flowable<BaseResponse<LoginUserBean>> requestLogin(@Field("login_type") String loginType, @Field("mobile") String mobile, @Field("password") String password);

    /**
     * Sends a code instead of a password, plus a device id.
     */
    @FormUrlEncoded
    @POST("user/login_fast")
    Flowable<BaseResponse<LoginUserBean>> requestLoginFast(@Field("mobile") String mobile, @Field("code") String code, @Field("device_id") String deviceId);

    /**
     * A raw BaseResponse leaves the data part untyped, so only the envelope of the response is
     * typed here.
     */
    @FormUrlEncoded
    @POST("sms/send")
    Flowable<BaseResponse> requestVerificationCode(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("user/register")
    Flowable<BaseResponse> requestRegister(@Field("mobile") String mobile, @Field("password") String password, @Field("code") String code);

    @FormUrlEncoded
    @POST("user/reset_password")
    Flowable<BaseResponse> requestResetPwd(@Field("mobile") String mobile, @Field("password") String password, @Field("code") String code);

    /**
     * Takes no parameters, so it always fetches the same list.
     */
    @GET("category/one")
    Flowable<BaseResponse<List<CategoryOneBean>>> requestCategoryOne();

    /**
     * Pages through one category with page and limit.
     */
    @GET("category/two")
    Flowable<BaseResponse<List<CategoryTwoBean>>> requestCategoryTwo(@Query("category_id") String categoryId, @Query("page") String page, @Query("limit") String limit);

    /**
     * Same parameters and item type as requestCategoryTwo; only the path differs.
     */
    @GET("category/primary")
    Flowable<BaseResponse<List<CategoryTwoBean>>> requestPrimarySchool(@Query("category_id") String categoryId, @Query("page") String page, @Query("limit") String limit);

    /**
     * Same shape as requestPrimarySchool, under category/middle.
     */
    @GET("category/middle")
    Flowable<BaseResponse<List<CategoryTwoBean>>> requestMiddleSchool(@Query("category_id") String categoryId, @Query("page") String page, @Query("limit") String limit);

    /**
     * Same shape again, under category/after.
     */
    @GET("category/after")
    Flowable<BaseResponse<List<CategoryTwoBean>>> requestAfterSchool(@Query("category_id") String categoryId, @Query("page") String page, @Query("limit") String limit);

    /**
     * pid, type, limit and client_type all travel as query values.
     */
    @GET("product/list")
    Flowable<BaseResponse<ProductsModel>> requestProducts(@Query("pid") String pid, @Query("type") String type, @Query("limit") String limit, @Query("client_type") String clientType);

    /**
     * item chooses which banner list comes back.
     */
    @GET("banner/list")
    Flowable<BaseResponse<List<BannerItemModel>>> requestBanner(@Query("item") String item);

    /**
     * Pages with page only; no limit is sent.
     */
    @GET("play/lately")
    Flowable<BaseResponse<List<LatelyPlayItmeBean>>> requestLatelyPlay(@Query("userkey") String userkey, @Query("page") String page);

    /**
     * Also pages with page only.
     */
    @GET("bookshelf/list")
    Flowable<BaseResponse<BookshelfBean>> requestBookShelf(@Query("userkey") String userkey, @Query("page") String page);

    /**
     * ids is one form field, so every entry to delete goes in a single request.
     */
    @FormUrlEncoded
    @POST("bookshelf/delete")
    Flowable<BaseResponse> requestBookShelfDelete(@Field("userkey") String userkey, @Field("ids") String ids);

    /**
     * Pages with page only, like requestBookShelf.
     */
    @GET("collection/list")
    Flowable<BaseResponse<CollectionBean>> requestCollection(@Query("userkey") String userkey, @Query("page") String page);

    /**
     * Like requestBookShelfDelete: every id in one ids field.
     */
    @FormUrlEncoded
    @POST("collection/delete")
    Flowable<BaseResponse> requestCollectionDelete(@Field("userkey") String userkey, @Field("ids") String ids);

    /**
     * All five fields are sent on every call.
     */
    @FormUrlEncoded
    @POST("user/update")
    Flowable<BaseResponse> requestUpdateInfo(@Field("userkey") String userkey, @Field("nick_name") String nickName, @Field("image") String image, @Field("sex") String sex, @Field("grade") String grade);

    /**
     * Returns the same LoginUserBean type as the login calls.
     */
    @GET("user/info")
    Flowable<BaseResponse<LoginUserBean>> requestUserInfo(@Query("userkey") String userkey);

    @Multipart
    @POST("user/avatar")
    Flowable<BaseResponse<UploadAvatarBean>> requestSubmitAvatar(@Query("userkey") String userkey, @Part MultipartBody.Part file, @Query("dir") String dir);

    /**
     * sort is passed through as a string.
     */
    @GET("rank/list")
    Flowable<BaseResponse<RankBean>> requestRank(@Query("userkey") String userkey, @Query("app_id") String appId, @Query("page") String page, @Query("limit") String limit, @Query("sort") String sort);

    /**
     * Sends the book id with the user key.
     */
    @FormUrlEncoded
    @POST("bookshelf/add")
    Flowable<BaseResponse> requestAddBookShelf(@Field("userkey") String userkey, @Field("book_id") String bookId);

    /**
     * keywords and type narrow the list; page and limit page it.
     */
    @GET("book/list")
    Flowable<BaseResponse<BookBean>> requestBookList(@Query("userkey") String userkey, @Query("category_id") String categoryId, @Query("page") String page, @Query("limit") String limit, @Query("keywords") String keywords, @Query("type") String type);

    /**
     * type selects which attribute set comes back.
     */
    @GET("attr/list")
    Flowable<BaseResponse<List<AttarBean>>> requestAttar(@Query("type") String type);

    /**
     * parent_id and path pick the folder; keywords filters it.
     */
    @GET("material/list")
    Flowable<BaseResponse<MaterialBean>> requestMaterial(@Query("parent_id") String parentId, @Query("page") String page, @Query("limit") String limit, @Query("keywords") String keywords, @Query("path") String path);

    /**
     * Pages the files of one category.
     */
    @GET("material/files")
    Flowable<BaseResponse<MaterialFileModel>> requestMaterialFileList(@Query("category_id") String categoryId, @Query("page") String page, @Query("limit") String limit, @Query("keywords") String keywords);

    /**
     * products is one string field holding the whole order.
     */
    @FormUrlEncoded
    @POST("order/add")
    Flowable<BaseResponse<OrderInfoBean>> requestAddOrder(@Field("userkey") String userkey, @Field("payment_code") String paymentCode, @Field("products") String products);

    /**
     * type and status filter the orders.
     */
    @GET("order/list")
    Flowable<BaseResponse<OrderBean>> requestOrder(@Query("userkey") String userkey, @Query("type") String type, @Query("page") String page, @Query("limit") String limit, @Query("status") String status);

    /**
     * order_no comes first here but second in requestOrderState; these parameters are positional,
     * so swapped arguments still compile.
     */
    @GET("order/pay")
    Flowable<BaseResponse<OrderPayBean>> requestOrderPay(@Query("order_no") String orderNo, @Query("userkey") String userkey);

    /**
     * Takes the same two values as requestOrderPay, in the opposite order.
     */
    @GET("order/state")
    Flowable<BaseResponse<OrderStateBean>> requestOrderState(@Query("userkey") String userkey, @Query("order_no") String orderNo);

    @Streaming
    @GET
    Observable<ResponseBody> requestDownload(@Url String url);

    /**
     * category is a query value.
     */
    @GET("book/default")
    Flowable<BaseResponse<List<DefaultBookBean>>> requestDefaultBook(@Query("userkey") String userkey, @Query("category") String category);

    /**
     * The CourseBean lists the lessons of book_id.
     */
    @GET("book/course")
    Flowable<BaseResponse<CourseBean>> requestCourse(@Query("userkey") String userkey, @Query("book_id") String bookId);

    /**
     * Takes the same three fields as requestClick; only the path differs.
     */
    @FormUrlEncoded
    @POST("collection/add")
    Flowable<BaseResponse> requestFavorites(@Field("userkey") String userkey, @Field("course_id") String courseId, @Field("type") String type);

    /**
     * Same fields as requestFavorites, posted to course/click.
     */
    @FormUrlEncoded
    @POST("course/click")
    Flowable<BaseResponse> requestClick(@Field("userkey") String userkey, @Field("course_id") String courseId, @Field("type") String type);

    /**
     * name picks which setting is returned.
     */
    @GET("app/show")
    Flowable<BaseResponse<ConfigureShowBean>> requestShow(@Query("name") String name);

    /**
     * content and contact are sent as form fields.
     */
    @FormUrlEncoded
    @POST("feedback/add")
    Flowable<BaseResponse> requestFeedback(@Field("userkey") String userkey, @Field("content") String content, @Field("contact") String contact);

    /**
     * pid is the only parameter.
     */
    @GET("app/version")
    Flowable<BaseResponse<VersionBean>> requestVersionUpdate(@Query("pid") String pid);

    /**
     * The response is a raw BaseResponse, so its data is left untyped.
     */
    @GET("app/lists")
    Flowable<BaseResponse> requestAppLists(@Query("userkey") String userkey, @Query("category") String category, @Query("recommend") String recommend, @Query("page") String page, @Query("type") String type);

    /**
     * Also returns a raw BaseResponse.
     */
    @GET("app/top")
    Flowable<BaseResponse> requestTopApp(@Query("userkey") String userkey);

    /**
     * The video address comes back in a VideoUrlBean.
     */
    @GET("course/video")
    Flowable<BaseResponse<VideoUrlBean>> requestVideoUrl(@Query("userkey") String userkey, @Query("video_id") String videoId);
}
