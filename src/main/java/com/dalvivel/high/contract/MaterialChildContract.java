/*
 * Contract for a material file list and file downloads. The list request takes a category id,
 * page, limit and keywords and returns a MaterialFileModel. A download by url ends in either
 * responseDownload with the ResponseBody or responseDownloadError.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.BasePresenter;
import com.dalvivel.high.base.BaseView;
import com.dalvivel.high.bean.MaterialFileModel;

import okhttp3.ResponseBody;

public interface MaterialChildContract {

    interface View extends BaseView {
        void responseMaterialFileListSuccess(MaterialFileModel response);
        void responseDownload(ResponseBody body);
        void responseDownloadError();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         *获取资料列表
         * categoryId:分类id
         */
        void requestMaterialFileList(String categoryId, String page, String limit, String keywords);

        /**文件下载
         *url
         * */
        void requestDownload(String url);
    }
}
