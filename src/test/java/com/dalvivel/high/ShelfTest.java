/*
 * Drives the bookshelf and collection screens under Robolectric against the in-memory stub server.
 * Each test either puts books on a user's shelf on the server or logs in with a phone whose
 * account already has a collection. It then opens the activity and waits until the grid or list
 * has filled. Next it works the title bar's edit toggle, the per-item selection marks, select-all
 * and delete, and checks both the screen and the server's lists. Opening a shelved book or a
 * collected lesson is checked only through the intent the activity records.
 */
package com.dalvivel.high;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvivel.high.ui.BookShelfActivity;
import com.dalvivel.high.ui.CollectionActivity;
import com.dalvivel.high.ui.VideoPlayerActivity;

import org.junit.Test;

import stubserver.StubServer;

public class ShelfTest extends AppTestCase {
    private static final String PHONE = "13800000003";
    private static final String SEED = "13900000000";

    /**
     * Logs in first because server.users.get(PHONE) is read right after and must find the account.
     * The books then go onto its shelf directly on the server, without the app. shelve inserts at
     * the front, so the last id given ends up first on the shelf. An unknown id throws from
     * server.book.
     */
    private StubServer.User shelved(String... bookIds) {
        logIn(PHONE);
        StubServer.User user = server.users.get(PHONE);
        for (String id : bookIds) user.shelve(server.book(id));
        return user;
    }

    /**
     * The edit toggle is the title bar's right text. idle() runs afterwards so the mode switch has
     * taken effect before the caller inspects views.
     */
    private static void clickTitleBarRight(android.app.Activity activity) {
        activity.findViewById(R.id.title_bar_view).findViewById(R.id.tv_bar_right).performClick();
        idle();
    }

    @Test
    public void theShelfListsTheUsersBooksAndDeletesTheSelectedOnes() {
        StubServer.User user = shelved("3401", "3602", "3703");
        BookShelfActivity activity = open(BookShelfActivity.class);
        GridView grid = activity.findViewById(R.id.my_bookshelf);
        waitFor(() -> grid.getChildCount() == 3);
        assertEquals("高中数学 选择性必修第一册", textOf(activity, R.id.tv_title));

        clickTitleBarRight(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("完成", textOf(activity, R.id.tv_bar_right));
        // shelve puts each book at the front, so the shelf reads 3703, 3602, 3401. Child 1 is
        // therefore 3602, the id checked as gone at the end.
        grid.getChildAt(1).findViewById(R.id.img_selected).performClick();
        idle();
        assertTrue(grid.getChildAt(1).findViewById(R.id.img_selected).isSelected());
        click(activity, R.id.tv_delete_all);
        // The grid and the server shelf are checked separately, since the grid only changes once
        // the delete's answer has come back.
        waitFor(() -> grid.getChildCount() == 2);
        assertEquals(2, user.shelf.size());
        assertTrue(user.shelf.stream().noneMatch(entry -> entry.book.id.equals("3602")));
    }

    @Test
    public void selectAllTogglesAndDeleteWithNothingSelectedSendsNothing() {
        StubServer.User user = shelved("3401", "3602");
        BookShelfActivity activity = open(BookShelfActivity.class);
        GridView grid = activity.findViewById(R.id.my_bookshelf);
        waitFor(() -> grid.getChildCount() == 2);
        clickTitleBarRight(activity);
        // Edit mode is on but nothing is selected, so the delete must never reach the server.
        // server.requests holds paths without the /api/v1/ prefix, hence the bare
        // "bookshelf/delete".
        click(activity, R.id.tv_delete_all);
        assertTrue(server.requests.stream().noneMatch("bookshelf/delete"::equals));

        // Select-all flips its own label and marks every item. Three clicks in a row leave
        // everything selected for the delete that follows.
        click(activity, R.id.tv_all_select);
        assertEquals("全不选", textOf(activity, R.id.tv_all_select));
        assertTrue(grid.getChildAt(0).findViewById(R.id.img_selected).isSelected());
        click(activity, R.id.tv_all_select);
        assertEquals("全选", textOf(activity, R.id.tv_all_select));

        click(activity, R.id.tv_all_select);
        click(activity, R.id.tv_delete_all);
        waitFor(() -> user.shelf.isEmpty());
        waitFor(() -> grid.getChildCount() == 0);
        // With the grid now empty, another delete only shows a toast asking for a selection.
        click(activity, R.id.tv_delete_all);
        assertEquals("请选择", toast());
    }

    @Test
    public void aShelvedBookOpensInThePlayer() {
        shelved("3602");
        BookShelfActivity activity = open(BookShelfActivity.class);
        GridView grid = activity.findViewById(R.id.my_bookshelf);
        waitFor(() -> grid.getChildCount() == 1);
        // The cover is tapped, not the selection mark. getNextStartedActivity returns the intent
        // Robolectric recorded instead of launching the player.
        grid.getChildAt(0).findViewById(R.id.img_book).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("come_from_book", intent.getStringExtra("fromType"));
        assertEquals("3602", intent.getStringExtra("bookId"));
    }

    @Test
    public void theCollectionListsDeletesAndOpensLessons() {
        logIn(SEED);
        CollectionActivity activity = open(CollectionActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_collection);
        // This account starts with two collected lessons. The second row is expected to be lesson
        // 360103 of book 3601.
        waitFor(() -> list.getChildCount() == 2);

        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("come_from_course", intent.getStringExtra("fromType"));
        assertEquals("3601", intent.getStringExtra("bookId"));
        assertEquals("360103", intent.getStringExtra("courseId"));

        // In edit mode each row shows its selection mark. Deleting row 0 must leave exactly one
        // server entry, whose book is 3601.
        clickTitleBarRight(activity);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.img_selected).getVisibility());
        list.getChildAt(0).findViewById(R.id.img_selected).performClick();
        idle();
        click(activity, R.id.tv_delete_all);
        waitFor(() -> server.users.get(SEED).collection.size() == 1);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("3601", server.users.get(SEED).collection.get(0).book.id);
    }

    @Test
    public void aNewUsersCollectionIsEmpty() {
        logIn(PHONE);
        CollectionActivity activity = open(CollectionActivity.class);
        // A new account has no rows to wait for, so the test waits for the list request to reach
        // the server. settle() then lets the response be handled before the adapter is checked for
        // zero items.
        waitFor(() -> server.requests.contains("collection/list"));
        settle();
        RecyclerView list = activity.findViewById(R.id.rv_collection);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
