/*
 * Declares the app's server calls as RxJava streams. Each account, catalogue, bookshelf,
 * collection, order and configuration request takes String parameters and yields a Flowable of
 * BaseResponse, typed with a bean when the reply carries data and left raw when only a status
 * comes back. File download returns an Observable of the raw okhttp ResponseBody instead, and
 * avatar upload also takes a MultipartBody.Part. Paged calls receive page and limit as strings
 * rather than ints, so callers format the numbers themselves. DataManager implements this
 * interface by forwarding to another implementation given to its constructor.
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
import com.dalvivel.high.http.response.BaseResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * 描述：请求接口
 */
public interface HttpHelper {
    /**
     * 1.登录接口
     *
     * @param loginType 登录方式
     * @param mobile    用户手机号
     * @param password  密码
     */
    Flowable<BaseResponse<LoginUserBean>> requestLogin(String loginType, String mobile,
                                                       String password);

    /**
     * 1.快速登录
     *
     * @param mobile   用户手机号
     * @param code     验证码
     * @param deviceId 设备ID
     */
    Flowable<BaseResponse<LoginUserBean>> requestLoginFast(String mobile, String code,
                                                           String deviceId);

    /**
     * 2.获取验证码
     *
     * @param mobile 手机号
     */
    Flowable<BaseResponse> requestVerificationCode(String mobile);

    /**
     * 3.注册
     *
     * @param mobile   用户手机号
     * @param password 密码
     * @param code     验证码
     */
    Flowable<BaseResponse> requestRegister(String mobile, String password,
                                           String code);

    /**
     * 4.重置密码
     *
     * @param mobile   用户手机号
     * @param password 密码
     * @param code     验证码
     */
    Flowable<BaseResponse> requestResetPwd(String mobile, String password,
                                           String code);

    /**
     * 5.教材分类
     */
    Flowable<BaseResponse<List<CategoryOneBean>>> requestCategoryOne();


    /**
     * 6.课后分类
     *
     * @param categoryId 教材ID
     * @param page       页码
     * @param limit      每页数量
     */
    Flowable<BaseResponse<List<CategoryTwoBean>>> requestCategoryTwo(String categoryId,
                                                                     String page, String limit);

    /**
     * 7.课后分类
     *
     * @param categoryId 教材ID
     * @param page       页码
     * @param limit      每页数量
     */
    Flowable<BaseResponse<List<CategoryTwoBean>>> requestPrimarySchool(String categoryId,
                                                                       String page, String limit);

    /**
     * 8.课后分类
     *
     * @param categoryId 教材ID
     * @param page       页码
     * @param limit      每页数量
     */
    Flowable<BaseResponse<List<CategoryTwoBean>>> requestMiddleSchool(String categoryId,
                                                                      String page, String limit);

    /**
     * 8.课后分类
     *
     * @param categoryId 教材ID
     * @param page       页码
     * @param limit      每页数量
     */
    Flowable<BaseResponse<List<CategoryTwoBean>>> requestAfterSchool(String categoryId,
                                                                String page, String limit);

    /**
     * 9.商品列表
     *
     * @param limit 每页数量
     */
    Flowable<BaseResponse<ProductsModel>> requestProducts(String pid,
                                                          String type,
                                                          String limit,
                                                          String clientType);

    /**
     * 10.轮播广告
     */
    Flowable<BaseResponse<List<BannerItemModel>>> requestBanner(String item);

    /**
     * 11.最近播放
     */
    Flowable<BaseResponse<List<LatelyPlayItmeBean>>> requestLatelyPlay(String userkey, String page);

    /**
     * 12.书架
     */
    Flowable<BaseResponse<BookshelfBean>> requestBookShelf(String userkey, String page);

    /**
     * 13.删除
     */
    Flowable<BaseResponse> requestBookShelfDelete(String userkey, String ids);

    /**
     * 14.收藏
     */
    Flowable<BaseResponse<CollectionBean>> requestCollection(String userkey, String page);

    /**
     * 15.删除
     */
    Flowable<BaseResponse> requestCollectionDelete(String userkey, String ids);

    /**
     * 16.修改信息
     */
    Flowable<BaseResponse> requestUpdateInfo(String userkey, String nickName,
                                             String image, String sex, String grade);

    /**
     * 17.获取用户信息
     */
    Flowable<BaseResponse<LoginUserBean>> requestUserInfo(String userkey);

    /**
     * 18.修改头像
     */
    Flowable<BaseResponse<UploadAvatarBean>> requestSubmitAvatar(String userkey, MultipartBody.Part file, String dir);

    /**
     * 19.排行榜
     *
     * @param page  页码
     * @param limit 每页数量
     */
    Flowable<BaseResponse<RankBean>> requestRank(String userkey, String appId,
                                                 String page, String limit,
                                                 String sort);

    /**
     * 20.加书架
     */
    Flowable<BaseResponse> requestAddBookShelf(String userkey, String bookId);

    /**
     * Takes the user key, a category, the page and limit pair, keywords and a type, all as
     * strings. The reply wraps a single BookBean rather than a list, like the other paged calls
     * that return a model object, such as RankBean or MaterialBean.
     */
    Flowable<BaseResponse<BookBean>> requestBookList(String userkey,
                                                     String categoryId,
                                                     String page,
                                                     String limit,
                                                     String keywords, String type);


    /**
     * Returns a list of AttarBean for a single type.
     */
    Flowable<BaseResponse<List<AttarBean>>> requestAttar(String type);

    /**
     * Material list.
     */
    Flowable<BaseResponse<MaterialBean>> requestMaterial(String parentId,
                                                         String page,
                                                         String limit,
                                                         String keywords, String path);


    /**
     * File list under a category.
     */
    Flowable<BaseResponse<MaterialFileModel>> requestMaterialFileList(String categoryId, String page,
                                                                      String limit, String keywords);

    /**
     * 21.添加订单
     */
    Flowable<BaseResponse<OrderInfoBean>> requestAddOrder(String userkey, String paymentCode,
                                                          String products);

    /**
     * 22.订单填写
     */
    Flowable<BaseResponse<OrderBean>> requestOrder(String userkey, String type,
                                                   String page, String limit, String status);

    /**
     * 23.订单列表
     */
    Flowable<BaseResponse<OrderPayBean>> requestOrderPay(String orderNo, String userkey);

    /**
     * 24.订单状态查询
     */
    Flowable<BaseResponse<OrderStateBean>> requestOrderState(String userkey, String orderNo);


    /******************************************************************************************/
    //文件下载
    Observable<ResponseBody> requestDownload(String url);
    /******************************************************************************************/


    /**
     * 值班获取默认教材
     */
    Flowable<BaseResponse<List<DefaultBookBean>>> requestDefaultBook(String userkey, String category);

    /**
     * 值班获取默机学科
     */
    Flowable<BaseResponse<CourseBean>> requestCourse(String userkey, String bookId);

    /**
     * appfavorites
     */
    Flowable<BaseResponse> requestFavorites(String userkey, String courseId, String type);

    /**
     * user click
     */
    Flowable<BaseResponse> requestClick(String userkey, String courseId, String type);

    /**
     * 获取内容配置信息
     * type  类型
     */
    Flowable<BaseResponse<ConfigureShowBean>> requestShow(String name);


    /**
     * 反馈
     */
    Flowable<BaseResponse> requestFeedback(String userkey, String content, String contact);


    /**
     * 最新版本获取接口
     */
    Flowable<BaseResponse<VersionBean>> requestVersionUpdate(String pid);

    /**
     * tp_app
     */
    Flowable<BaseResponse> requestAppLists(String userkey, String category, String recommend, String page, String type);



    /**
     * getRightSwitchData
     */
    Flowable<BaseResponse> requestTopApp(String userkey);

    /**
     * 获取视频地址
     */
    Flowable<BaseResponse<VideoUrlBean>> requestVideoUrl(String userkey, String videoId);
}
