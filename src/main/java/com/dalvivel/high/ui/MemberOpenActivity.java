/*
 * Lets the user pick a membership product, pay for it through Alipay, and then confirms the
 * payment by polling the order state. initEventAndData sets up the product grid and asks the
 * presenter for products; requestProductsSuccess preselects the first product. A tap on tv_pay
 * posts an order built from the shared fields id and payType. requestAddOrderSuccess stores
 * orderNo and starts the Alipay SDK off the main thread, and a "9000" result starts the timer that
 * polls the order state until it reads "2". The user info is then refetched and saved, and a
 * success dialog finishes the activity.
 */
package com.dalvivel.high.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dalvivel.high.R;
import com.dalvivel.high.base.BaseActivity;
import com.dalvivel.high.bean.LoginUserBean;
import com.dalvivel.high.bean.OrderInfoBean;
import com.dalvivel.high.bean.OrderStateBean;
import com.dalvivel.high.bean.ProductsBean;
import com.dalvivel.high.bean.ProductsModel;
import com.dalvivel.high.contract.MemberTypeContract;
import com.dalvivel.high.contract.MemberTypePresenter;
import com.dalvivel.high.ui.adapter.MemberTypeAdapter;
import com.dalvivel.high.util.LoadingUtils;
import com.dalvivel.high.util.LogUtil;
import com.dalvivel.high.util.PayResult;
import com.dalvivel.high.util.TokenUtil;
import com.dalvivel.high.widget.TitlebarView;
import com.dalvivel.high.widget.dialog.DialogOpenMemberSuccess;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @desc ：开通会员
 */
public class MemberOpenActivity extends BaseActivity<MemberTypePresenter> implements MemberTypeContract.View {

    /**
     * Set by MemberOpenActivity_ViewBinding from the layout and set back to null by its unbind, so
     * they are valid only between those two calls.
     */
    View view;
    TitlebarView titleBar;
    RecyclerView rvMemberType;
    LinearLayout ll_pay_ali;
    LinearLayout ll_pay_wx;
    TextView tvPay;
    /**
     * Sent as the payment code of each new order. "alipay_app" is the only value the shown code
     * assigns, and it is also the only code requestAddOrderSuccess acts on.
     */
    private String payType = "alipay_app";

    /**
     * Opens the screen with an explicit intent that carries no extras, so all state starts from
     * the field defaults.
     */
    public static void newInstance(Context context) {

        Intent intent = new Intent(context, MemberOpenActivity.class);

        context.startActivity(intent);
    }

    /**
     * Fills mPresenter through the activity component (see MemberOpenActivity_MembersInjector);
     * initEventAndData and every callback below call that presenter.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Uses the same bar setup as initEventAndData, with the layout's `view` as the anchor.
     */
    @Override
    public void initBarWithImage() {
        initBarWithView(view);
    }

    /**
     * Created in initEventAndData; requestProductsSuccess and the click listener dereference it,
     * so the products request must not be sent before the adapter exists.
     */
    private MemberTypeAdapter memberTypeAdapter = null;

    @Override
    protected void initEventAndData() {
        initBarWithView(view);

        titleBar.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                //返回
                onBackPressed();
            }

            @Override
            public void rightClick() {
            }
        });

        // Every visit starts with Alipay selected, so the payment code and the highlighted row
        // agree before any click.
        payType = "alipay_app";
        ll_pay_ali.setSelected(true);
        ll_pay_wx.setSelected(false);

        memberTypeAdapter = new MemberTypeAdapter();

        // Six-column grid, with 16 dp item spacing and a transparent divider.
        rvMemberType.setLayoutManager(new GridLayoutManager(this, 6));
        rvMemberType.addItemDecoration(getGridItemDecoration(R.dimen.dp_size_16, R.dimen.dp_size_16, R.color.transparent, false));
        rvMemberType.setAdapter(memberTypeAdapter);
        // A tap highlights the item, makes its id the one the next order uses, and shows its price
        // on the pay button, so a price of "30" gives "立即支付 ¥30".
        memberTypeAdapter.setOnItemClickListener(((adapter, view1, i) -> {
            memberTypeAdapter.select(i);
            id = ((ProductsModel.ProductsItemModel)adapter.getItem(i)).getId();
            String price = ((ProductsModel.ProductsItemModel)adapter.getItem(i)).getPrice();
            tvPay.setText("立即支付 ¥"+price);
        }));

        // The reply arrives in requestProductsSuccess, and a failure goes through showErrorMsg.
        mPresenter.requestProducts("1", "1", "20", "2");
        ll_pay_ali.setSelected(true);
    }


    /**
     * Cancelling the timer stops the once-a-second polls from being posted after the activity is
     * gone; closing the loading view covers an order still in flight.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
        LoadingUtils.getInstance().closeLoading();
    }


    /**
     * Closes the loading view opened by the pay tap, so a failed order request does not leave it
     * on screen.
     */
    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        LoadingUtils.getInstance().closeLoading();
    }

    /**
     * Reached only through the debounced listeners installed by MemberOpenActivity_ViewBinding on
     * ll_pay_ali, ll_pay_wx and tv_pay.
     */
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_pay_ali:
                payType = "alipay_app";
                ll_pay_ali.setSelected(true);
                ll_pay_wx.setSelected(false);
                break;
            case R.id.tv_pay:
                //添加订单
                LoadingUtils.getInstance().showLoading(this, "加载中..");
                // The order body is a JSON array with one ProductsBean, made from the selected id
                // and "1". The id is the one from the last click or the first loaded product, or
                // the field's initial value if neither has happened.
                List<ProductsBean> mList = new ArrayList<>();
                mList.add(new ProductsBean(id,"1"));
                mPresenter.requestAddOrder(TokenUtil.getToken(), payType, new Gson().toJson(mList));
                break;
        }
    }

    /**
     * Replaces the grid's data. On a non-empty list, index 0 is highlighted and its id and price
     * are taken, as a click on it would do; on an empty list, id and the button text stay as they
     * were.
     */
    @Override
    public void requestProductsSuccess(ProductsModel productsModel) {
        memberTypeAdapter.setNewInstance(productsModel.getLists());
        if (productsModel.getLists().size()>0) {
            memberTypeAdapter.select(0);
            id = productsModel.getLists().get(0).getId();
            tvPay.setText("立即支付 ¥"+productsModel.getLists().get(0).getPrice());
        }

    }

    /**
     * Set from each successful order and read by every poll; a later order overwrites it, so the
     * polls follow the newest order only.
     */
    private String orderNo;

    /**
     * Closes the loading view first so that it ends on every reply. After that, only the
     * "alipay_app" payment code leads to a payment; any other code ends here.
     */
    @Override
    public void requestAddOrderSuccess(OrderInfoBean orderInfoBean) {
        LoadingUtils.getInstance().closeLoading();
        orderNo = orderInfoBean.getOrder_no();//订单号
        switch (orderInfoBean.getPayment_code()) {
            case "alipay_app"://支付宝支付
                aliPayRxJava(orderInfoBean.getPaymentInfo());
                break;
        }
    }


    /**
     * payV2 blocks until the Alipay flow ends, so it runs on the io scheduler, and the result map
     * comes back on the main thread, where the timer and the toasts are started.
     */
    private void aliPayRxJava(String payInfo) {
        Observable.create(emitter -> {
            PayTask alipay = new PayTask(MemberOpenActivity.this);
            Map<String, String> result = alipay.payV2(payInfo, true);
            emitter.onNext(result);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // Only resultStatus "9000" starts polling; any other status shows the
                        // failure toast, and no order-state request is sent.
                        PayResult payResult = new PayResult((Map<String, String>) o);
                        /**
                         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            //该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            startTime();
                        } else
                            ToastUtils.showShort("支付失败");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Non-null exactly while polling is active; requestOrderStateSuccess checks it, so only the
     * first "2" reply after startTime acts.
     */
    private Timer timer = null;

    // 每秒轮询一次订单状态
    private void startTime() {
        // Polls immediately and then every 1000 ms until status "2" or destroy; the TimerTask
        // thread hops to the UI thread before calling the presenter. An earlier poll stops first.
        cancelTimer();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> mPresenter.requestOrderState(TokenUtil.getToken(), orderNo));
            }
        }, 0, 1000);
    }

    //取消定时器
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void requestOrderStateSuccess(OrderStateBean model) {
        // Order status "2" marks the order as paid: polling stops and fresh user info is fetched
        // before the success dialog, once, though later replies of polls in flight say "2" too.
        if ("2".equals(model.getOrder_status()) && timer != null) {
            cancelTimer();
            LogUtil.d("LogUtil", "订单查询成功");
            mPresenter.requestUserInfo(TokenUtil.getToken());
        }
    }

    /**
     * Saves the refreshed user info before showing the dialog, so the saved data already holds the
     * new membership when the dialog's callback finishes this activity.
     */
    @Override
    public void requestUserInfoSuccess(LoginUserBean loginUserBean) {
        LogUtil.d("LogUtil", "用户信息查询成功");
        //保存用户信息
        TokenUtil.saveUserInfo(loginUserBean);

        DialogOpenMemberSuccess dialogOpenMemberSuccess = new DialogOpenMemberSuccess(this, this::finish);
        dialogOpenMemberSuccess.show();
    }

    /**
     * The product id for the next order. It starts empty and is replaced by a grid click or by the
     * first loaded product.
     */
    private String id = "";

    @Override
    protected int getLayout() {
        return R.layout.fragment_menber_open;
    }
}
