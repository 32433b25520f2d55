/*
 * Plays the lessons of one book. It loads the book's course list through the presenter, fills a
 * drawer list with it and plays the selected lesson in a GSY video player. The intent supplies
 * bookId and fromType, plus courseId when fromType is "come_from_course", and
 * responseCourseSuccess uses fromType to choose the starting lesson. Selecting a lesson either
 * requests its video URL, or, for a locked lesson and a non-member, shows the member prompt and
 * releases playback. Player playback follows the activity's resume, pause and destroy callbacks,
 * and orientationUtils handles full-screen rotation.
 */
package com.dalvivel.high.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvivel.high.R;
import com.dalvivel.high.base.BaseActivity;
import com.dalvivel.high.bean.CourseBean;
import com.dalvivel.high.bean.VideoUrlBean;
import com.dalvivel.high.contract.VideoPlayerContract;
import com.dalvivel.high.contract.VideoPlayerPresenter;
import com.dalvivel.high.ui.adapter.CurriculumListAdapter;
import com.dalvivel.high.ui.event.OpenMemberSuccessEvent;
import com.dalvivel.high.util.LoadingUtils;
import com.dalvivel.high.util.LogUtil;
import com.dalvivel.high.util.PlayCountUtils;
import com.dalvivel.high.util.VipUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe 课程播放
 */
public class VideoPlayerActivity extends BaseActivity<VideoPlayerPresenter> implements VideoPlayerContract.View {

    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.linearLayout_no_member)
    LinearLayout linearLayout_no_member;
    @BindView(R.id.tv_open_member)
    TextView tv_open_member;
    @BindView(R.id.tv_book_title)
    TextView tv_book_title;
    @BindView(R.id.tv_play_count)
    TextView tv_play_count;
    @BindView(R.id.tv_add_bookshelf)
    TextView tv_add_bookshelf;
    @BindView(R.id.lv_curriculum_list)
    ListView lv_curriculum_list;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_main_left)
    LinearLayout ll_main_left;

    //是否在后台播放
    private boolean mIsInBackground = false;
    /**
     * Read from the intent in initEventAndData and used for the course and bookshelf requests.
     */
    private String bookId = "";
    /**
     * responseCourseSuccess acts on "come_from_course" or "come_from_book". Any other value loads
     * the list without selecting a lesson.
     */
    private String fromType;
    /**
     * Holds the course list and returns the lesson model for a position in selectPositionCourse.
     */
    private CurriculumListAdapter curriculumListAdapter = null;
    /**
     * Read from the intent only when fromType is "come_from_course"; otherwise it stays null.
     */
    private String courseId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Registers for OpenMemberSuccessEvent, and onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initBarWithView(view1);
        lv_curriculum_list.setFocusable(false);
        //课程目录适配器
        curriculumListAdapter = new CurriculumListAdapter(this);
        lv_curriculum_list.setAdapter(curriculumListAdapter);
        // A tapped lesson is played or locked, and then the drawer is toggled.
        lv_curriculum_list.setOnItemClickListener((parent, view, position, id) -> {
            selectPositionCourse(position);
            showDismissDrawer();
        });

        // The player and orientationUtils are set up before the course request, so the later
        // callbacks can use them.
        initPlayVideo();
        Intent intent = getIntent();
        //书籍id
        bookId = intent.getStringExtra("bookId");
        //来源类型
        fromType = intent.getStringExtra("fromType");
        if (fromType.equals("come_from_course")) {
            courseId = intent.getStringExtra("courseId");
        }

        // The loading dialog stays until responseCourseSuccess or onDestroy closes it.
        LoadingUtils.getInstance().showLoading(this, "加载中");
        mPresenter.requestCourse(bookId);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared here and set in onStop, so it is true only while the activity is stopped.
        mIsInBackground = false;
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume tie playback to the activity being in the
        // foreground.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mIsInBackground = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoadingUtils.getInstance().closeLoading();
        EventBus.getDefault().unregister(this);
        // Releases every player managed by GSYVideoManager, then the orientation listener created
        // in initPlayVideo.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        // Screen type 0 closes the activity directly. Any other value clears the player callbacks
        // and falls back to the default back handling.
        if (orientationUtils.getScreenType() == 0) {
            finish();
        } else {
            videoPlayer.setVideoAllCallBack(null);
            super.onBackPressed();
        }
    }


    //开通会员成功刷新课程列表数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCourse(OpenMemberSuccessEvent event) {
        // Only logs; the course list is not reloaded here.
        LogUtil.d("LogUtil", "会员开通成功刷新课程列表数据");
    }

    @OnClick({R.id.tv_open_member, R.id.tv_book_details, R.id.tv_add_bookshelf})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_open_member:
                // This screen finishes after opening the membership screen, so going back from
                // there does not return here.
                startActivity(new Intent(this, MemberOpenActivity.class));
                finish();
                break;
            case R.id.tv_book_details:
                showDismissDrawer();
                break;
            case R.id.tv_add_bookshelf:
                // The button's own label decides the state: only "收藏课本" sends the add request, and
                // any other label just shows a toast.
                if ("收藏课本".equals(tv_add_bookshelf.getText().toString())) {
                    mPresenter.requestAddBookShelf(bookId);
                } else {
                    ToastUtils.showShort("已收藏");
                }
                break;
        }
    }

    /**
     * Toggles the left drawer, closing it when open and opening it when closed.
     */
    private void showDismissDrawer() {
        if (drawerLayout.isDrawerOpen(ll_main_left)) {
            drawerLayout.closeDrawer(ll_main_left);
        } else {
            drawerLayout.openDrawer(ll_main_left);
        }
    }


    @Override
    public void responseCourseSuccess(CourseBean bean) {
        LoadingUtils.getInstance().closeLoading();
        // The title is the book name plus the lesson count, e.g. "Math" with 12 lessons gives
        // "Math(12集)".
        tv_book_title.setText(bean.getBook_name().concat("(").concat(String.valueOf(bean.getLists().size())).concat("集)"));
        // Is_bookrack "0" is shown as not collected; any other value, including null, is shown as
        // collected.
        if ("0".equals(bean.getIs_bookrack())) {
            //未收藏
            tv_add_bookshelf.setText("收藏课本");
            tv_add_bookshelf.setTextColor(Color.parseColor("#1DB49F"));

        } else {
            //已收藏
            tv_add_bookshelf.setText("已收藏");
            tv_add_bookshelf.setTextColor(Color.parseColor("#999999"));

        }
        // The adapter must hold the new list before selectPositionCourse reads positions from it.
        curriculumListAdapter.setNewData(bean.getLists());

        //判断是从课程列表点击进入   还是从目录点击进入
        if (fromType.equals("come_from_course")) {

            // Every lesson whose id equals courseId triggers its own selection, so duplicate ids
            // select more than once and no match selects nothing.
            for (int i = 0; i < bean.getLists().size(); i++) {
                if (courseId.equals(bean.getLists().get(i).getId())) {
                    selectPositionCourse(i);
                }
            }
        } else if (fromType.equals("come_from_book")) {
            //默认选中第一个
            selectPositionCourse(0);
        }
    }

    @Override
    public void responseAddBookShelfSuccess() {
        // The label now reads "已收藏", so later taps only show the toast.
        tv_add_bookshelf.setText("已收藏");
        tv_add_bookshelf.setTextColor(Color.parseColor("#999999"));

    }

    @Override
    public void requestVideoUrlSuccess(VideoUrlBean bean, String thumb, String name) {
        // thumb is not used here. The lesson name becomes the player title, and playback starts
        // right away.
        videoPlayer.setUp(bean.getUrl(), false, name);
        videoPlayer.startPlayLogic();
    }

    @Override
    public void requestVideoUrlError() {
        // Only an error message is shown, and the lesson stays selected in the list.
        showErrorMsg("获取播放地址失败");
    }

    /**
     * Marks the lesson as selected in the adapter, then plays or locks it, updates the play count
     * and reports the click. A lesson plays when it is first in the list, has is_free "1", or the
     * user is a member or super member. For example, the third lesson with is_free "0" and a
     * non-member is locked.
     */
    private void selectPositionCourse(int position) {
        //选中目录
        CourseBean.ListsModel listsModel = curriculumListAdapter.selectPosition(position);
        //判断是否是特殊课程，是不是会员/超级会员  是会员/超级会员隐藏会员购买弹框
        if (position == 0 || "1".equals(listsModel.getIs_free()) || VipUtils.isVip() || VipUtils.isSuperVip()) {
            linearLayout_no_member.setVisibility(View.GONE);
            mPresenter.requestVideoUrl(listsModel.getVideo_id(), listsModel.getThumb(), listsModel.getName());
        } else {
            // While locked, the member prompt is shown and all playback is released, so the
            // previous lesson does not keep playing under it.
            linearLayout_no_member.setVisibility(View.VISIBLE);
            //释放资源
            GSYVideoManager.releaseAllVideos();
        }
        // An empty count is shown as "0"; otherwise PlayCountUtils converts the raw value before
        // formatting it.
        if (TextUtils.isEmpty(listsModel.getClick_total())) {
            tv_play_count.setText(PlayCountUtils.playCountStr("0"));
        } else {
            tv_play_count.setText(PlayCountUtils.playCountStr(PlayCountUtils.showType(listsModel.getClick_total())));
        }
        // Runs after both branches, so the click is reported for locked lessons too.
        mPresenter.requestClick(listsModel.getId(), "1");
    }

    //屏幕旋转
    private OrientationUtils orientationUtils;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards rotation to the player together with orientationUtils, so the full-screen
        // layout follows the device.
        videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
    }

    /**
     * 初始化播放器
     */
    private void initPlayVideo() {
        // Configures the player's full-screen lock, Wi-Fi tip, cover image, title, back button and
        // touch gestures before any video is set.
        videoPlayer.setNeedLockFull(true);

        videoPlayer.setNeedShowWifiTip(true);

        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoPlayer.setThumbImageView(imageView);
        //增加title
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.setShowFullAnimation(false);
        //后退按键显示
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // Created only after the player is configured. onBackPressed, onConfigurationChanged and
        // the full-screen button all read it.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //是否旋转
        orientationUtils.setRotateWithSystem(true);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);

        // The player's back button takes the same path as the system back key.
        videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
    }


    @Override
    protected int getLayout() {
        // The activity uses the fragment_video_player layout.
        return R.layout.fragment_video_player;
    }

}
