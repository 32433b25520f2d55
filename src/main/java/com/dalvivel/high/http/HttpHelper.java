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
     * @param phone    用户手机号
     * @param password 密码
     * @param code     验证码
     */
    Flowable<BaseResponse<LoginUserBean>> requestLogin(String phone, String password,
                                                       String code);

    /**
     * 1.快速登录
     *
     * @param phone        用户手机号
     * @param password     密码
     * @param captcha_key  验证码
     */
    Flowable<BaseResponse<LoginUserBean>> requestLoginFast(String phone, String password,
                                                           String captcha_key);

    /**
     * 2.获取验证码
     *
     * @param phoneNumber 手机号
     */
    Flowable<BaseResponse> requestVerificationCode(String phoneNumber);

    /**
     * 3.注册
     *
     * @param phone    用户手机号
     * @param code     验证码
     * @param password 密码
     */
    Flowable<BaseResponse> requestRegister(String phone, String code,
                                           String password);

    /**
     * 4.重置密码
     *
     * @param phone    用户手机号
     * @param code     验证码
     * @param password 密码
     */
    Flowable<BaseResponse> requestResetPwd(String phone, String code,
                                           String password);

    /**
     * 5.教材分类
     */
    Flowable<BaseResponse<List<CategoryOneBean>>> requestCategoryOne();


    /**
     * 6.课后分类
     *
     * @param macId 教材ID
     * @param page  页码
     * @param limit 每页数量
     */
    Flowable<BaseResponse<List<CategoryTwoBean>>> requestCategoryTwo(String macId,
                                                                     String page, String limit);

    /**
     * 7.课后分类
     *
     * @param macId 教材ID
     * @param page  页码
     * @param limit 每页数量
     */
    Flowable<BaseResponse<List<CategoryTwoBean>>> requestPrimarySchool(String macId,
                                                                       String page, String limit);

    /**
     * 8.课后分类
     *
     * @param macId 教材ID
     * @param page  页码
     * @param limit 每页数量
     */
    Flowable<BaseResponse<List<CategoryTwoBean>>> requestMiddleSchool(String macId,
                                                                      String page, String limit);

    /**
     * 8.课后分类
     *
     * @param macId 教材ID
     * @param page  页码
     * @param limit 每页数量
     */
    Flowable<BaseResponse<List<CategoryTwoBean>>> requestAfterSchool(String macId,
                                                                String page, String limit);

    /**
     * 9.商品列表
     *
     * @param page        页码
     * @param limit       每页数量
     * @param category_id 教材ID
     * @param course_id   课程ID
     */
    Flowable<BaseResponse<ProductsModel>> requestProducts(String page,
                                                          String limit,
                                                          String category_id,
                                                          String course_id);

    /**
     * 10.轮播广告
     */
    Flowable<BaseResponse<List<BannerItemModel>>> requestBanner(String name);

    /**
     * 11.最近播放
     */
    Flowable<BaseResponse<List<LatelyPlayItmeBean>>> requestLatelyPlay(String user_id, String uid);

    /**
     * 12.书架
     */
    Flowable<BaseResponse<BookshelfBean>> requestBookShelf(String user_id, String uid);

    /**
     * 13.删除
     */
    Flowable<BaseResponse> requestBookShelfDelete(String user_id, String course_id);

    /**
     * 14.收藏
     */
    Flowable<BaseResponse<CollectionBean>> requestCollection(String user_id, String uid);

    /**
     * 15.删除
     */
    Flowable<BaseResponse> requestCollectionDelete(String user_id, String course_id);

    /**
     * 16.修改信息
     */
    Flowable<BaseResponse> requestUpdateInfo(String user_id, String nickname,
                                             String sex, String birthday, String uid);

    /**
     * 17.获取用户信息
     */
    Flowable<BaseResponse<LoginUserBean>> requestUserInfo(String uid);

    /**
     * 18.修改头像
     */
    Flowable<BaseResponse<UploadAvatarBean>> requestSubmitAvatar(String filename, MultipartBody.Part body, String uid);

    /**
     * 19.排行榜
     *
     * @param limit     排行榜 第一个类型
     * @param per_page  排行榜 第二个类型
     * @param page      排行榜 第三个类型
     */
    Flowable<BaseResponse<RankBean>> requestRank(String type, String limit,
                                                 String per_page, String page,
                                                 String uid);

    /**
     * 20.加书架
     */
    Flowable<BaseResponse> requestAddBookShelf(String user_id, String course_id);

    /**
     * Book list. The caller's argument order must match this one exactly, since all six parameters
     * are strings and a swap still compiles.
     */
    Flowable<BaseResponse<BookBean>> requestBookList(String media_id,
                                                     String category_id,
                                                     String keywords,
                                                     String order_type,
                                                     String per_page, String page);


    /**
     * Returns a list of AttarBean for a single media_id.
     */
    Flowable<BaseResponse<List<AttarBean>>> requestAttar(String media_id);

    /**
     * Material list. The caller passes page before per_page here, the reverse of requestBookList
     * and requestMaterialFileList.
     */
    Flowable<BaseResponse<MaterialBean>> requestMaterial(String type,
                                                         String page,
                                                         String per_page,
                                                         String keyword, String order_type);


    /**
     * File list under a media_id. Paging order here is per_page then page.
     */
    Flowable<BaseResponse<MaterialFileModel>> requestMaterialFileList(String media_id, String per_page,
                                                                      String page, String keywords);

    /**
     * 21.添加订单
     */
    Flowable<BaseResponse<OrderInfoBean>> requestAddOrder(String user_id, String app_is_vip,
                                                          String product_id);

    /**
     * 22.订单填写
     */
    Flowable<BaseResponse<OrderBean>> requestOrder(String user_id, String page,
                                                   String per_page, String status, String tag);

    /**
     * 23.订单列表
     */
    Flowable<BaseResponse<OrderPayBean>> requestOrderPay(String order_sn, String uid);

    /**
     * 24.订单状态查询
     */
    Flowable<BaseResponse<OrderStateBean>> requestOrderState(String order_id, String user_id);


    /******************************************************************************************/
    //文件下载
    Observable<ResponseBody> requestDownload(String fileUrl);
    /******************************************************************************************/


    /**
     * 值班获取默认教材
     */
    Flowable<BaseResponse<List<DefaultBookBean>>> requestDefaultBook(String category_id, String page);

    /**
     * 值班获取默机学科
     */
    Flowable<BaseResponse<CourseBean>> requestCourse(String category_id, String name);

    /**
     * appfavorites
     */
    Flowable<BaseResponse> requestFavorites(String packageName, String type, String uid);

    /**
     * user click
     */
    Flowable<BaseResponse> requestClick(String course_id, String user_id, String uid);

    /**
     * 获取内容配置信息
     * type  类型
     */
    Flowable<BaseResponse<ConfigureShowBean>> requestShow(String type);


    /**
     * 反馈
     */
    Flowable<BaseResponse> requestFeedback(String action, String id, String tag);


    /**
     * 最新版本获取接口
     */
    Flowable<BaseResponse<VersionBean>> requestVersionUpdate(String id);

    /**
     * tp_app
     */
    Flowable<BaseResponse> requestAppLists(String type, String limit, String page, String action, String uid);



    /**
     * getRightSwitchData
     */
    Flowable<BaseResponse> requestTopApp(String action);

    /**
     * 获取视频地址
     */
    Flowable<BaseResponse<VideoUrlBean>> requestVideoUrl(String course_id, String uid);
}
