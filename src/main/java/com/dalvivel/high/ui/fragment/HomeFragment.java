/*
 * Home screen with nine subject tabs over a ViewPager of HomeChildFragment pages, plus the user's
 * avatar and nickname. Each page is built from the same index of titles and ids. uiTab keeps the
 * tab highlight in step with the current page, both when a tab is clicked and when the user
 * swipes. Other clicks show a PopupServer popup or open BookShelfActivity or UserCenterActivity.
 */
package com.dalvivel.high.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.dalvivel.high.R;
import com.dalvivel.high.base.SimpleFragment;
import com.dalvivel.high.component.ImageLoader;
import com.dalvivel.high.ui.BookShelfActivity;
import com.dalvivel.high.ui.UserCenterActivity;
import com.dalvivel.high.ui.adapter.MyFragmentPagerAdapter;
import com.dalvivel.high.util.TokenUtil;
import com.dalvivel.high.widget.popup.PopupServer;

import java.util.ArrayList;

import butterknife.BindView;

public class HomeFragment extends SimpleFragment {


    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_nike)
    TextView tvNike;

    @BindView(R.id.tvYw)
    TextView tvYw;
    @BindView(R.id.tvYy)
    TextView tvYy;
    @BindView(R.id.tvSx)
    TextView tvSx;
    @BindView(R.id.tvZz)
    TextView tvZz;
    @BindView(R.id.tvWl)
    TextView tvWl;
    @BindView(R.id.tvSw)
    TextView tvSw;
    @BindView(R.id.tvLs)
    TextView tvLs;
    @BindView(R.id.tvHx)
    TextView tvHx;
    @BindView(R.id.tvDl)
    TextView tvDl;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * titles and ids are parallel arrays: index i gives the tab title and the id passed to that
     * page's book requests.
     */
    private String[] titles = {"语文", "英语", "数学", "政治", "物理", "生物", "历史", "化学", "地理"};
    private String[] ids = {"34", "36", "37", "38", "39", "40", "41", "42", "43"};
    private ArrayList<Fragment> fragments = null;


    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Falls back to the bundled avatar when the stored one is empty or null and otherwise loads it
     * as a circle; the nickname is set either way.
     */
    private void userInfo() {
        if (TextUtils.isEmpty(TokenUtil.getAvatar())) {
            imgAvatar.setImageResource(R.mipmap.icon_avatar);
        } else {
            ImageLoader.loadCircle(mActivity, TokenUtil.getAvatar(), imgAvatar);

        }
        tvNike.setText(TokenUtil.getNickName());
    }

    @Override
    protected void initEventAndData() {
        userInfo();
        fragments = new ArrayList<>();

        // One child page per title; ids is indexed in step with titles, so the two arrays must
        // keep the same length.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(HomeChildFragment.newInstance(ids[i], titles[i]));
        }

        vp.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments));
        // With nine pages the limit is eight, so every page stays attached once created instead of
        // being destroyed and rebuilt when it scrolls out of range.
        vp.setOffscreenPageLimit(fragments.size() - 1);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab highlight in step when the page changes by swiping.
                uiTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        imgAvatar.setOnClickListener(view -> {
            UserCenterActivity.launch(getActivity());
        });
        // The pager already starts at item 0, so setCurrentItem(0) may not report a page change;
        // calling uiTab first makes sure the first tab is highlighted.
        uiTab(0);
        vp.setCurrentItem(0);

    }


    /**
     * Each subject tab highlights itself and moves the pager to its index in titles.
     * setCurrentItem also fires onPageSelected when the page actually changes, so uiTab may run
     * twice with the same result.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tvKf:
                // Shows PopupServer centred with a scale-and-fade animation.
                new XPopup.Builder(getActivity())
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new PopupServer(getActivity()))
                        .show();
                break;
            case R.id.tvSc:
                BookShelfActivity.newInstance(getActivity());
                break;
            case R.id.tvYw:
                uiTab(0);
                vp.setCurrentItem(0);
                break;
            case R.id.tvYy:
                uiTab(1);
                vp.setCurrentItem(1);
                break;
            case R.id.tvSx:
                uiTab(2);
                vp.setCurrentItem(2);
                break;
            case R.id.tvZz:
                uiTab(3);
                vp.setCurrentItem(3);
                break;
            case R.id.tvWl:
                uiTab(4);
                vp.setCurrentItem(4);
                break;
            case R.id.tvSw:
                uiTab(5);
                vp.setCurrentItem(5);
                break;
            case R.id.tvLs:
                uiTab(6);
                vp.setCurrentItem(6);
                break;
            case R.id.tvHx:
                uiTab(7);
                vp.setCurrentItem(7);
                break;
            case R.id.tvDl:
                uiTab(8);
                vp.setCurrentItem(8);
                break;
            default:
                break;
        }
    }


    /**
     * Clears all nine tabs, then selects the one for index i; an index outside 0 to 8 leaves every
     * tab unselected.
     */
    private void uiTab(int i) {
        tvYw.setSelected(false);
        tvYy.setSelected(false);
        tvSx.setSelected(false);
        tvZz.setSelected(false);
        tvWl.setSelected(false);
        tvSw.setSelected(false);
        tvLs.setSelected(false);
        tvHx.setSelected(false);
        tvDl.setSelected(false);

        switch (i) {
            case 0:
                tvYw.setSelected(true);
                break;
            case 1:
                tvYy.setSelected(true);
                break;
            case 2:
                tvSx.setSelected(true);
                break;
            case 3:
                tvZz.setSelected(true);
                break;
            case 4:
                tvWl.setSelected(true);
                break;
            case 5:
                tvSw.setSelected(true);
                break;
            case 6:
                tvLs.setSelected(true);
                break;
            case 7:
                tvHx.setSelected(true);
                break;
            case 8:
                tvDl.setSelected(true);
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_home_page;
    }
}
