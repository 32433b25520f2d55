/*
 * Home screen: shows HomeFragment, opens play history over it, opens collection and feedback, asks
 * for a newer version and for fresh user info. A version_code above the installed one is stored
 * and shows the update popup; a later VersionUpdateEvent with update true opens the stored
 * download URL. The user info received is saved through TokenUtil.
 */
package com.dalvivel.high.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.dalvivel.high.R;
import com.dalvivel.high.base.BaseActivity;
import com.dalvivel.high.bean.LoginUserBean;
import com.dalvivel.high.bean.VersionBean;
import com.dalvivel.high.contract.MainContract;
import com.dalvivel.high.contract.MainPresenter;
import com.dalvivel.high.ui.event.VersionUpdateEvent;
import com.dalvivel.high.ui.fragment.HomeFragment;
import com.dalvivel.high.ui.fragment.LearningRecordFragment;
import com.dalvivel.high.util.TokenUtil;
import com.dalvivel.high.widget.popup.PopupVersionUpdate;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home screen: holds HomeFragment, checks for a newer app version, refreshes the user info
 * and opens play history, the collection and feedback.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.ResponseView {

    /**
     * Set only when a newer version is found; null otherwise, so onVersionUpdate ignores events
     * that come before that.
     */
    private VersionBean versionBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initBarWithView(findViewById(R.id.view));
        // Paired with unregister in onDestroy; without it onVersionUpdate never receives events.
        EventBus.getDefault().register(this);
        // After recreation the FragmentManager restores the old HomeFragment, so adding one only
        // to an empty container avoids stacking two.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, HomeFragment.newInstance()).commit();
        }
        // Added over home and put on the back stack, so Back or the fragment's own back button
        // pops it; each tap adds another instance.
        findViewById(R.id.tv_play_record).setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, new LearningRecordFragment()).addToBackStack(null).commit());
        findViewById(R.id.tv_collection).setOnClickListener(v -> CollectionActivity.newInstance(this));
        findViewById(R.id.tv_feedback).setOnClickListener(v -> FeedbackActivity.newInstance(this));
        mPresenter.requestVersionUpdate();
        // Runs every time the screen is set up, so user info is fetched and saved again each time.
        mPresenter.requestUserInfo(TokenUtil.getToken());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void responseVersionUpdate(VersionBean response) {
        // The empty check keeps parseInt from seeing an empty or null value; text that is not a
        // number throws. E.g. server "12" against installed 11 shows the popup, "11" does nothing.
        if (!TextUtils.isEmpty(response.getVersion_code()) && Integer.parseInt(response.getVersion_code()) > AppUtils.getAppVersionCode()) {
            versionBean = response;
            new XPopup.Builder(this).asCustom(new PopupVersionUpdate(this)).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVersionUpdate(VersionUpdateEvent event) {
        // Runs on the main thread; needs update true, a stored newer version and a non-empty
        // download URL.
        if (event.isUpdate() && versionBean != null && !TextUtils.isEmpty(versionBean.getDownload_url())) {
            // ACTION_VIEW lets the system choose an app able to open the URL.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionBean.getDownload_url())));
        }
    }

    @Override
    public void requestUserInfoSuccess(LoginUserBean response) {
        // Replaces the stored user data with what the server just sent.
        TokenUtil.saveUserInfo(response);
    }
}
