/*
 * Presenter that fetches one page of recent plays via DataManager, runs it through
 * rxSchedulerHelper and handleResult, and hands the resulting list to the view through a
 * CommonSubscriber registered with addSubscribe.
 */
package com.dalvivel.high.contract;

import com.dalvivel.high.http.response.BaseResponse;
import com.dalvivel.high.base.RxPresenter;
import com.dalvivel.high.bean.LatelyPlayItmeBean;
import com.dalvivel.high.http.DataManager;
import com.dalvivel.high.util.RxUtil;
import com.dalvivel.high.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class PlayRecordPresenter extends RxPresenter<PlayRecordContract.View>
        implements PlayRecordContract.Presenter{

    private DataManager dataManager;

    @Inject
    public PlayRecordPresenter(DataManager dataManager){
        this.dataManager=dataManager;
    }

    @Override
    public void requestLatelyPlay(String userkey, String page) {
        // The nested type witnesses matter: the stream carries
        // BaseResponse<List<LatelyPlayItmeBean>> until handleResult, then the bare list that
        // onNext forwards unchanged.
        addSubscribe(dataManager.requestLatelyPlay(userkey,page)
                .compose(RxUtil.<BaseResponse<List<LatelyPlayItmeBean>>>rxSchedulerHelper())
                .compose(RxUtil.<List<LatelyPlayItmeBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<LatelyPlayItmeBean>>(mView) {
                    @Override
                    public void onNext(List<LatelyPlayItmeBean> latelyPlayItmeBeans) {
                        mView.requestLatelyPlaySuccess(latelyPlayItmeBeans);
                    }
                }));
    }
}
