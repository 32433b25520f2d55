/*
 * The user account page. It shows avatar, name and membership status from locally stored user
 * data, and sends taps on to other account screens, logout and account cancellation. On start it
 * registers with EventBus, paints the cached profile, builds the customer-service popup, and asks
 * the presenter for app lists and fresh user info. requestUserInfoSuccess saves that info and
 * repaints, and an UpdateAvatarEvent also triggers a repaint. The registration in initEventAndData
 * is paired with unregistration in onDestroy.
 */
package com.dalvivel.high.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.dalvivel.high.App;
import com.dalvivel.high.R;
import com.dalvivel.high.base.BaseActivity;
import com.dalvivel.high.bean.LoginUserBean;
import com.dalvivel.high.component.ImageLoader;
import com.dalvivel.high.contract.MineContract;
import com.dalvivel.high.contract.MinePresenter;
import com.dalvivel.high.ui.event.UpdateAvatarEvent;
import com.dalvivel.high.ui.login.LoginMainActivity;
import com.dalvivel.high.util.TokenUtil;
import com.dalvivel.high.util.VipUtils;
import com.dalvivel.high.widget.MarqueeTextView;
import com.dalvivel.high.widget.RoundImageView;
import com.dalvivel.high.widget.dialog.DialogHint;
import com.dalvivel.high.widget.popup.PopupServer;
import com.dalvivel.high.widget.popup.PopupZhuXia;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * UserCenterActivity
 */
public class UserCenterActivity extends BaseActivity<MinePresenter> implements MineContract.View {
    View view;
    RoundImageView imgAvatar;
    TextView tvName;
    MarqueeTextView tvTime;
    TextView tvOpenMember;
    private PopupServer popupServer = null;


    /**
     * Static launcher that starts this page with a plain intent and no extras.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, UserCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_user;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void initEventAndData() {
        initBarWithView(view);
        // Registration must happen before updateAvatarEvent can be delivered, and onDestroy undoes
        // it so the bus stops referencing a finished activity.
        EventBus.getDefault().register(this);
        // Paints the stored profile at once, so the page is filled before the network answer
        // arrives.
        userInfo();
        // Built once here and reused by every customer-service tap.
        popupServer = (PopupServer) new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new PopupServer(this));

        mPresenter.requestAppLists("小学英语", "0", "1");
        mPresenter.requestUserInfo(TokenUtil.getToken());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so userInfo can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAvatarEvent(UpdateAvatarEvent updateAvatarEvent) {
        //更新用户数据
        userInfo();
    }


    /**
     * A single click handler for every view the binding wires up, chosen by view id. Ids not
     * listed here do nothing.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_avatar:
                UserInfoActivity.newInstance(UserCenterActivity.this);
                break;
            case R.id.ll_buy_record:
                OrderActivity.newInstance(UserCenterActivity.this);
                break;
            case R.id.ll_customer:
                popupServer.show();
                break;
            case R.id.ll_about_us:
                AboutUsActivity.newInstance(UserCenterActivity.this);
                break;
            case R.id.ll_book_shelf:
                BookShelfActivity.newInstance(UserCenterActivity.this);
                break;
            case R.id.tv_open_member:
                MemberOpenActivity.newInstance(UserCenterActivity.this);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.logout:
                //退出登陆
                DialogHint dialogHint = new DialogHint(this, 102, result -> {
                    if (result == 1) {
                        //删除用户信息
                        TokenUtil.removeUserInfo();
                        App.getInstance().cleanApp();
                        Intent toLogin = new Intent(App.getInstance(), LoginMainActivity.class);
                        // NEW_TASK is needed because the login screen is started from the
                        // application context, not from an activity.
                        toLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        App.getInstance().startActivity(toLogin);
                    }
                });
                dialogHint.show();
                break;
            case R.id.tv_zhu_xiao:
                //注销
                new XPopup.Builder(this)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new PopupZhuXia(this)).show();
                break;
            case R.id.tv_ge_xin_hua_tui_ji:
                MineRecommendManagerActivity.newInstance(context);
                break;
            default:
                break;
        }
    }

    /**
     * Empty values fall back: no avatar shows the bundled default icon, and no nickname shows the
     * mobile number.
     */
    private void userInfo() {
        //显示用户的基本信息
        if (TextUtils.isEmpty(TokenUtil.getAvatar())) {
            imgAvatar.setImageResource(R.mipmap.icon_avatar);
        } else {
            ImageLoader.loadCircle(this, TokenUtil.getAvatar(), imgAvatar);
        }
        if (TextUtils.isEmpty(TokenUtil.getNickName())) {
            tvName.setText(TokenUtil.getMobile());
        } else {
            tvName.setText(TokenUtil.getNickName());
        }
        // handle members time
        handleVipTime();

    }

    /**
     * Builds one label per active membership, then chooses the button text and the time line. When
     * neither membership is active, it shows the prompt and the open-now label. When either is
     * active, the button reads renew.
     */
    public void handleVipTime() {
        String superVipTime = "";
        String vipTime = "";
        if (VipUtils.isVip()) {
            vipTime = "普通会员: " + VipUtils.getVipEndDate() + "到期 ";
        }
        if (VipUtils.isSuperVip()) {
            superVipTime = "SVIP: " + VipUtils.getSVipEndDate() + "到期 ";
        }
        if (TextUtils.isEmpty(superVipTime) && TextUtils.isEmpty(vipTime)) {
            tvTime.setText("开通会员畅享小学英语");
            tvOpenMember.setText("立即开通");
        } else {
            tvOpenMember.setText("续费");
        }
        if (!TextUtils.isEmpty(superVipTime) || !TextUtils.isEmpty(vipTime)) {
            // This choice decides the final text only when both memberships are active. With equal
            // end dates only the SVIP label shows; with different dates the SVIP label is followed
            // by the VIP label.
            if (VipUtils.getSVipEndDate().equals(VipUtils.getVipEndDate())) {
                tvTime.setText(superVipTime);
            } else {
                tvTime.setText(superVipTime + vipTime);
            }
        }
        // When exactly one membership is active, these checks override what was written above. For
        // example, with only VIP active and both end dates equal, tvTime first gets the empty SVIP
        // label and then the VIP label here.
        if (TextUtils.isEmpty(vipTime) && !TextUtils.isEmpty(superVipTime))
            tvTime.setText(superVipTime);
        if (TextUtils.isEmpty(superVipTime) && !TextUtils.isEmpty(vipTime))
            tvTime.setText(vipTime);
    }

    @Override
    public void requestUserInfoSuccess(LoginUserBean data) {
        //保存用户信息
        TokenUtil.saveUserInfo(data);
        // Repaints from the store, which now holds the just-saved data.
        userInfo();
    }

    @Override
    public void requestAppListsSuccess() {

    }

    @Override
    public void requestTopAppSuccess() {

    }
}
