/*
 * Presenter with two request pipelines of one shape: a DataManager call, rxSchedulerHelper, a
 * result handler and a CommonSubscriber bound to mView, registered with addSubscribe. requestRank
 * uses handleResult to narrow the stream to the RankBean, while requestAddBookShelf uses
 * handleBaseResponse and keeps the raw BaseResponse.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.base.RxPresenter;
import com.dalvivel.high.bean.RankBean;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.http.response.BaseResponse;
import com.dalvivel.high.util.RxUtil;
import com.dalvivel.high.widget.CommonSubscriber;

import javax.inject.Inject;

public class RankPresenter extends RxPresenter<RankContract.View> implements RankContract.Presenter {

    private DataManager dataManager;

    @Inject
    public RankPresenter(DataManager dataManager){
        this.dataManager=dataManager;
    }

    @Override
    public void requestRank(String userkey, String appId, String page, String limit, String sort) {
        // All five arguments are forwarded in the order they arrive.
        addSubscribe(dataManager.requestRank(userkey,appId,page,limit,sort)
                .compose(RxUtil.<BaseResponse<RankBean>>rxSchedulerHelper())
                .compose(RxUtil.<RankBean>handleResult())
                .subscribeWith(new CommonSubscriber<RankBean>(mView) {
                    @Override
                    public void onNext(RankBean rankBean) {
                        mView.requestRankSuccess(rankBean);
                    }
                }));
    }

    @Override
    public void requestAddBookShelf(String userkey, String bookId) {
        addSubscribe(dataManager.requestAddBookShelf(userkey,bookId)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .compose(RxUtil.<BaseResponse>handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The response body is ignored and the ranking is not reloaded here; the
                        // view only learns that the shelf call succeeded and must request any
                        // refresh itself.
                        mView.requestAddBookShelfSuccess();
                    }
                }));
    }


}
