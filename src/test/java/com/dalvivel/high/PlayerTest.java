/*
 * Exercises VideoPlayerActivity opened from a book or from a single course, against the test
 * server's lessons and user state. fromBook and fromCourse build the intents, player waits for the
 * book details, and member grants a 30-day membership on the server and in saved preferences.
 * MemberTest reuses these helpers. The tests check which lesson plays, the member prompt on locked
 * lessons, the drawer, the shelf button, the controls and the play history.
 */
package com.dalvivel.high;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.dalvivel.high.ui.MainActivity;
import com.dalvivel.high.ui.MemberOpenActivity;
import com.dalvivel.high.ui.PlayRecordActivity;
import com.dalvivel.high.ui.VideoPlayerActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

public class PlayerTest extends AppTestCase {
    private static final String PHONE = "13800000004";

    /**
     * The extras match those HomeTest expects when a grid book is tapped: fromType
     * "come_from_book" and the book id.
     */
    static Intent fromBook(String bookId) {
        return new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("fromType", "come_from_book").putExtra("bookId", bookId);
    }

    static Intent fromCourse(String bookId, String courseId) {
        return new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("fromType", "come_from_course").putExtra("bookId", bookId).putExtra("courseId", courseId);
    }

    /**
     * A title ending in "集)", as in "高中语文 第1册(4集)" checked below, means the book's details are on
     * screen before the caller goes on.
     */
    static VideoPlayerActivity player(Intent intent) {
        VideoPlayerActivity activity = open(VideoPlayerActivity.class, intent);
        waitFor(() -> textOf(activity, R.id.tv_book_title).endsWith("集)"));
        return activity;
    }

    /**
     * The membership starts 10 seconds in the past and lasts 30 days. With a clock of
     * 1,000,000,000 s, vipStart is 999,999,990 and vipEnd is 999,999,990 + 2,592,000 =
     * 1,002,591,990. These values go into SPUtils as strings, together with the user's svip dates
     * unchanged.
     */
    static StubServer.User member(StubServer server, String phone) {
        StubServer.User user = server.users.get(phone);
        user.vipStart = System.currentTimeMillis() / 1000 - 10;
        user.vipEnd = user.vipStart + 30 * 86400;
        SPUtils.getInstance().put("date_start", String.valueOf(user.vipStart));
        SPUtils.getInstance().put("date_end", String.valueOf(user.vipEnd));
        SPUtils.getInstance().put("vip_date_start", String.valueOf(user.svipStart));
        SPUtils.getInstance().put("vip_date_end", String.valueOf(user.svipEnd));
        return user;
    }

    private static StandardGSYVideoPlayer video(VideoPlayerActivity activity) {
        return activity.findViewById(R.id.detail_player);
    }

    /**
     * The URL must match and the video must be playing, so a loaded but paused video does not
     * count.
     */
    static void waitForVideo(VideoPlayerActivity activity, String url) {
        waitFor(() -> url.equals(video(activity).getUrl()) && video(activity).isPlaying());
    }

    @Test
    public void aBookOpensAtItsFirstLessonWhichPlaysAndCounts() {
        logIn(PHONE);
        VideoPlayerActivity activity = player(fromBook("3401"));
        assertEquals("高中语文 第1册(4集)", textOf(activity, R.id.tv_book_title));
        assertEquals("收藏课本", textOf(activity, R.id.tv_add_bookshelf));
        assertTrue(textOf(activity, R.id.tv_play_count).endsWith("12.57万"));
        waitForVideo(activity, "https://video.example/3401/1.mp4");
        assertEquals(View.GONE, activity.findViewById(R.id.linearLayout_no_member).getVisibility());
        // Opening by book picks the first lesson, 340101. The play is recorded once in history and
        // sends exactly one course/click request.
        waitFor(() -> server.users.get(PHONE).history.size() == 1);
        assertEquals("340101", server.users.get(PHONE).history.get(0).courseId);
        assertEquals(1, server.requests.stream().filter("course/click"::equals).count());
    }

    @Test
    public void aLockedLessonShowsTheMemberPromptAndAFreeOnePlays() {
        logIn(PHONE);
        VideoPlayerActivity activity = player(fromCourse("3401", "340103"));
        // The locked lesson shows the prompt, and the app never asks the server for its video URL.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearLayout_no_member).getVisibility());
        assertFalse(video(activity).isPlaying());
        assertTrue(server.requests.stream().noneMatch("course/video"::equals));

        ListView lessons = activity.findViewById(R.id.lv_curriculum_list);
        // Position 1 is the second lesson, which is free, so its video plays and the prompt hides.
        lessons.performItemClick(lessons.getAdapter().getView(1, null, lessons), 1, 1);
        waitForVideo(activity, "https://video.example/3401/2.mp4");
        assertEquals(View.GONE, activity.findViewById(R.id.linearLayout_no_member).getVisibility());
    }

    @Test
    public void aMemberPlaysLockedLessons() {
        logIn(PHONE);
        member(server, PHONE);
        VideoPlayerActivity activity = player(fromCourse("3401", "340104"));
        waitForVideo(activity, "https://video.example/3401/4.mp4");
        assertEquals(View.GONE, activity.findViewById(R.id.linearLayout_no_member).getVisibility());
    }

    @Test
    public void savedDatesAloneDoNotGetALockedVideo() {
        logIn(PHONE);
        member(server, PHONE);
        // The saved dates still show an active membership, but the server's vipEnd of 0 ends it
        // there. The server's refusal brings the toast, and no URL is set.
        server.users.get(PHONE).vipEnd = 0;
        VideoPlayerActivity activity = player(fromCourse("3401", "340103"));
        waitForToast("获取播放地址失败");
        assertNull(video(activity).getUrl());
    }

    @Test
    public void theDrawerPicksALesson() {
        logIn(PHONE);
        VideoPlayerActivity activity = player(fromBook("3601"));
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        click(activity, R.id.tv_book_details);
        waitFor(() -> {
            // computeScroll moves the drawer's settle animation forward on each check.
            drawer.computeScroll();
            return drawer.isDrawerOpen(activity.findViewById(R.id.ll_main_left));
        });
        ListView lessons = activity.findViewById(R.id.lv_curriculum_list);
        // Picking a lesson closes the drawer and plays that lesson, here the second one of book
        // 3601.
        lessons.performItemClick(lessons.getAdapter().getView(1, null, lessons), 1, 1);
        waitFor(() -> {
            drawer.computeScroll();
            return !drawer.isDrawerVisible(activity.findViewById(R.id.ll_main_left));
        });
        waitForVideo(activity, "https://video.example/3601/2.mp4");
    }

    @Test
    public void thePlayerPutsTheBookOnTheShelf() {
        logIn(PHONE);
        VideoPlayerActivity activity = player(fromBook("3702"));
        click(activity, R.id.tv_add_bookshelf);
        // The label switches to "已收藏" once the server holds the book. A second tap only shows that
        // text as a toast and leaves one shelf entry.
        waitFor(() -> "已收藏".equals(textOf(activity, R.id.tv_add_bookshelf)));
        assertEquals("3702", server.users.get(PHONE).shelf.get(0).book.id);
        click(activity, R.id.tv_add_bookshelf);
        assertEquals("已收藏", toast());
        assertEquals(1, server.users.get(PHONE).shelf.size());
    }

    @Test
    public void thePromptOpensMembershipAndTheControlsTurnAndLeave() {
        logIn(PHONE);
        VideoPlayerActivity activity = player(fromCourse("3401", "340103"));
        // Each press of the full-screen button flips the requested orientation: landscape first,
        // then portrait again.
        video(activity).getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        video(activity).getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        // The prompt's button opens MemberOpenActivity and finishes the player.
        click(activity, R.id.tv_open_member);
        assertEquals(MemberOpenActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());

        VideoPlayerActivity again = player(fromBook("3401"));
        video(again).getBackButton().performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void playHistoryListsTheLessonsPlayedLatestFirst() throws Exception {
        String userkey = logIn(PHONE);
        // The two plays are posted straight to the server, 360102 first, then 340103. The list
        // shows the latest first, so row 0 is lesson 3 of book 3401 and row 1 opens course 360102
        // of book 3601.
        post("course/click", "userkey", userkey, "course_id", "360102", "type", "1");
        post("course/click", "userkey", userkey, "course_id", "340103", "type", "1");
        PlayRecordActivity activity = open(PlayRecordActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_play_record);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("高中语文 第1册", text(list.getChildAt(0), R.id.tv_book_name));
        assertEquals("第3课", text(list.getChildAt(0), R.id.tv_course));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.img_selected).getVisibility());
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("come_from_course", intent.getStringExtra("fromType"));
        assertEquals("3601", intent.getStringExtra("bookId"));
        assertEquals("360102", intent.getStringExtra("courseId"));

        // The same record list, reached through tv_play_record on the main screen, keeps the same
        // order.
        MainActivity main = open(MainActivity.class);
        click(main, R.id.tv_play_record);
        RecyclerView fromMain = main.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView().findViewById(R.id.rv_play_record);
        waitFor(() -> fromMain.getChildCount() == 2);
        fromMain.getChildAt(0).performClick();
        assertEquals("340103", shadowOf(main).getNextStartedActivity().getStringExtra("courseId"));
    }
}
