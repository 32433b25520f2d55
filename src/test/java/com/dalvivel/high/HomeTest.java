/*
 * Exercises the home screen of MainActivity against the test server: the user line and avatar, the
 * per-subject book grids inside HomeFragment, paging, tab switching, opening a book, adding to the
 * shelf, the header and main-screen shortcuts, the user-info refresh and the update check. Helpers
 * walk from the activity to HomeFragment in fl_container, then to the child page whose arguments
 * carry the subject id, then to that page's RecyclerView. Most tests start from openHome, which
 * logs in and waits for the first subject's grid to fill, so their assertions run against loaded
 * data.
 */
package com.dalvivel.high;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.dalvivel.high.bean.AttarBean;
import com.dalvivel.high.ui.AboutUsActivity;
import com.dalvivel.high.ui.BookShelfActivity;
import com.dalvivel.high.ui.CollectionActivity;
import com.dalvivel.high.ui.FeedbackActivity;
import com.dalvivel.high.ui.MainActivity;
import com.dalvivel.high.ui.UserCenterActivity;
import com.dalvivel.high.ui.VideoPlayerActivity;
import com.dalvivel.high.ui.fragment.HomeChildFragment;
import com.dalvivel.high.ui.fragment.HomeFragment;
import com.dalvivel.high.ui.fragment.LearningRecordFragment;
import com.dalvivel.high.widget.popup.PopupBookScreen;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import java.util.List;

public class HomeTest extends AppTestCase {
    private static final String PHONE = "13800000002";

    private static HomeFragment home(MainActivity activity) {
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /**
     * Matches on the "id" argument rather than on position, so the lookup works whichever pages
     * the child fragment manager holds at the time. Each child fragment must have an arguments
     * bundle, and a subject with no page fails the test with that subject in the message.
     */
    private static HomeChildFragment page(MainActivity activity, String subject) {
        for (Fragment fragment : home(activity).getChildFragmentManager().getFragments()) {
            if (subject.equals(fragment.getArguments().getString("id"))) return (HomeChildFragment) fragment;
        }
        throw new AssertionError("no page " + subject);
    }

    private static RecyclerView grid(MainActivity activity, String subject) {
        return page(activity, subject).getView().findViewById(R.id.view_main);
    }

    /**
     * Logging in comes before MainActivity opens so the screen starts with a user. Waiting for a
     * non-empty "34" grid means each caller starts after the first page of books has arrived.
     */
    private MainActivity openHome() {
        logIn(PHONE);
        MainActivity activity = open(MainActivity.class);
        waitFor(() -> grid(activity, "34").getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    public void theHomeScreenShowsTheUserAndTheFirstSubjectsBooks() {
        MainActivity activity = openHome();
        assertEquals(PHONE, textOf(activity, R.id.tv_nike));
        ImageView avatar = activity.findViewById(R.id.img_avatar);
        // The drawable still comes from the bundled default icon, so this user has no custom
        // avatar.
        assertEquals(R.mipmap.icon_avatar, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        assertTrue(activity.findViewById(R.id.tvYw).isSelected());
        // Only the selected subject has fetched its books: "34" holds a first page of 50, while
        // the "37" page exists but stays empty until its tab is picked.
        assertEquals(50, grid(activity, "34").getAdapter().getItemCount());
        assertEquals(0, grid(activity, "37").getAdapter().getItemCount());

        click(activity, R.id.img_avatar);
        assertEquals(UserCenterActivity.class.getName(), next(activity));
    }

    @Test
    public void loadMoreAppendsUntilAShortPageAndRefreshStartsAgain() {
        MainActivity activity = openHome();
        SmartRefreshLayout refresh = page(activity, "34").getView().findViewById(R.id.sr_book);
        // A load after the first 50 books brings a short page of 2, so the grid holds 52.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> grid(activity, "34").getAdapter().getItemCount() == 52);
        // SmartRefreshLayout only starts an automatic load or refresh from the None state, so each
        // step waits for that state before the next call.
        waitFor(() -> refresh.getState() == RefreshState.None);
        // The last page was short, so a further load is refused and autoLoadMore returns false.
        assertFalse(refresh.autoLoadMore());

        // A refresh drops the grid back to the first 50 and allows loading again, so the next load
        // once more reaches 52.
        assertTrue(refresh.autoRefresh());
        waitFor(() -> grid(activity, "34").getAdapter().getItemCount() == 50);
        waitFor(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> grid(activity, "34").getAdapter().getItemCount() == 52);
    }

    @Test
    public void theBookFilterShowsTheListsItIsGivenBeforeAndAfterItOpens() {
        AboutUsActivity activity = open(AboutUsActivity.class);
        PopupBookScreen popup = new PopupBookScreen(activity);
        // setData is called both before and after show, and the grade grid's adapter must follow
        // each call: 1 item at first, then 2 without reopening the popup. AboutUsActivity only
        // supplies a context here, and the test does not log in.
        popup.setData("1", List.of(new AttarBean.AttrItemBean()), "2", List.of());
        new XPopup.Builder(activity).asCustom(popup).show();
        GridView grades = popup.findViewById(R.id.gv_grade);
        assertEquals(1, grades.getAdapter().getCount());
        popup.setData("1", List.of(new AttarBean.AttrItemBean(), new AttarBean.AttrItemBean()), "2", List.of());
        assertEquals(2, grades.getAdapter().getCount());
    }

    @Test
    public void tappingATabOrSwipingSwitchesTheSubject() {
        MainActivity activity = openHome();
        ViewPager pager = activity.findViewById(R.id.vp);
        // Pager position 2 belongs to subject "37". The tap must move the selected state from tvYw
        // to tvSx and make that page load its 3 books.
        click(activity, R.id.tvSx);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.tvSx).isSelected());
        assertFalse(activity.findViewById(R.id.tvYw).isSelected());
        waitFor(() -> grid(activity, "37").getAdapter().getItemCount() == 3);

        // Setting the pager directly takes the place of a swipe. idle() runs before the checks so
        // the page change has reached the tabs; position 4 maps to tvWl and subject "39".
        pager.setCurrentItem(4);
        idle();
        assertTrue(activity.findViewById(R.id.tvWl).isSelected());
        assertFalse(activity.findViewById(R.id.tvSx).isSelected());
        waitFor(() -> grid(activity, "39").getAdapter().getItemCount() == 3);
    }

    @Test
    public void aBookOpensInThePlayer() {
        MainActivity activity = openHome();
        // The first cell of the "34" grid is book 3401, and the player is told it came from a book
        // rather than from a course.
        grid(activity, "34").getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("come_from_book", intent.getStringExtra("fromType"));
        assertEquals("3401", intent.getStringExtra("bookId"));
    }

    @Test
    public void theAddButtonPutsTheBookOnTheShelfOnce() {
        MainActivity activity = openHome();
        grid(activity, "34").getChildAt(1).findViewById(R.id.tv_add).performClick();
        // The add goes to the server, so the wait is on the user's shelf there rather than on the
        // screen. The second cell is book 3402.
        waitFor(() -> server.users.get(PHONE).shelf.size() == 1);
        assertEquals("3402", server.users.get(PHONE).shelf.get(0).book.id);
        // The second tap looks the row up again, and waits until it is present, instead of reusing
        // the view from the first tap. A repeat add must only show the "已添加" toast and leave the
        // shelf at one entry.
        waitFor(() -> grid(activity, "34").getChildAt(1) != null);
        grid(activity, "34").getChildAt(1).findViewById(R.id.tv_add).performClick();
        idle();
        assertEquals("已添加", toast());
        assertEquals(1, server.users.get(PHONE).shelf.size());
    }

    @Test
    public void theHeaderOpensCustomerServiceAndTheShelf() {
        MainActivity activity = openHome();
        click(activity, R.id.tvKf);
        // dialog() is read straight after the tap, so the customer-service dialog must already be
        // showing.
        assertEquals("客服微信:SUPPORT-0001", ((TextView) dialog().findViewById(R.id.tv_wx_value)).getText().toString());
        click(activity, R.id.tvSc);
        assertEquals(BookShelfActivity.class.getName(), next(activity));
    }

    @Test
    public void theMainScreenOpensPlayHistoryCollectionAndFeedback() {
        MainActivity activity = openHome();
        click(activity, R.id.tv_play_record);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof LearningRecordFragment);
        // The record screen replaces HomeFragment in fl_container through the back stack. Popping
        // it brings the main screen back so the next taps reach tv_collection and tv_feedback.
        activity.getSupportFragmentManager().popBackStackImmediate();
        click(activity, R.id.tv_collection);
        assertEquals(CollectionActivity.class.getName(), next(activity));
        click(activity, R.id.tv_feedback);
        assertEquals(FeedbackActivity.class.getName(), next(activity));
    }

    @Test
    public void theMainScreenRefreshesTheSavedUserInfo() {
        logIn(PHONE);
        // The nickname changes on the server after login but before MainActivity opens. The saved
        // "nick_name" can only take the new value if the screen fetches the user's info and stores
        // it.
        server.users.get(PHONE).nickName = "小明";
        open(MainActivity.class);
        waitFor(() -> "小明".equals(SPUtils.getInstance().getString("nick_name")));
    }

    @Test
    public void aNewerVersionIsOfferedAndTheSameIsNot() {
        logIn(PHONE);
        open(MainActivity.class);
        // On the first open the server's version is left as it is. Once the app/version request
        // has been made and work has settled, no dialog with tv_confirm may be showing.
        waitFor(() -> server.requests.contains("app/version"));
        settle();
        assertNull(dialogWith(R.id.tv_confirm));

        // A version_code of "2" must count as newer. Confirming the dialog starts an ACTION_VIEW
        // intent whose data is the catalogue's download_url.
        server.catalogue.version.put("version_code", "2");
        MainActivity activity = open(MainActivity.class);
        waitFor(() -> dialogWith(R.id.tv_confirm) != null);
        click(dialogWith(R.id.tv_confirm), R.id.tv_confirm);
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.catalogue.version.get("download_url"), download.getDataString());
    }
}
