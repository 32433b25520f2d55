/*
 * Covers membership purchase: the plan list in MemberOpenActivity, a payment that does not go
 * through, and a payment completed by the server's pay/notify call. It also covers the membership
 * shown in the user centre and the purchase record list. PayTask.answerForTest sets what the
 * payment SDK reports. VipUtils stays false after order/state and becomes true only once the
 * server receives pay/notify.
 */
package com.dalvivel.high;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.dalvivel.high.ui.MemberOpenActivity;
import com.dalvivel.high.ui.OrderActivity;
import com.dalvivel.high.ui.UserCenterActivity;
import com.dalvivel.high.ui.VideoPlayerActivity;
import com.dalvivel.high.util.VipUtils;

import org.junit.Test;

import stubserver.StubServer;

public class MemberTest extends AppTestCase {
    private static final String PHONE = "13800000005";

    /**
     * Waits until three plan rows are laid out, so callers can read rows 0 to 2 at once.
     */
    private static MemberOpenActivity plans() {
        MemberOpenActivity activity = open(MemberOpenActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_member_type);
        waitFor(() -> list.getChildCount() == 3);
        return activity;
    }

    @Test
    public void thePlansShowWithTheFirstChosenAndAnotherCanBeChosen() {
        logIn(PHONE);
        MemberOpenActivity activity = plans();
        RecyclerView list = activity.findViewById(R.id.rv_member_type);
        assertEquals("VIP月卡", text(list.getChildAt(0), R.id.tv_member_title));
        assertEquals("SVIP年卡", text(list.getChildAt(2), R.id.tv_member_title));
        assertTrue(list.getChildAt(0).isSelected());
        // The pay button carries the chosen plan's price: ¥30 for row 0, then ¥298 once row 2 is
        // tapped.
        assertEquals("立即支付 ¥30", textOf(activity, R.id.tv_pay));
        assertTrue(activity.findViewById(R.id.ll_pay_ali).isSelected());

        list.getChildAt(2).performClick();
        idle();
        assertEquals("立即支付 ¥298", textOf(activity, R.id.tv_pay));
        assertTrue(list.getChildAt(2).isSelected());
        assertFalse(list.getChildAt(0).isSelected());
    }

    @Test
    public void anUnpaidPaymentChangesNothing() {
        logIn(PHONE);
        MemberOpenActivity activity = plans();
        click(activity, R.id.tv_pay);
        // No payment answer is set in this test. The order stays at status "1", the server is
        // never asked for order/state, and the user stays a non-member on both the server and
        // VipUtils.
        waitForToast("支付失败");
        StubServer.User user = server.users.get(PHONE);
        assertEquals("1", user.orders.get(0).status);
        assertFalse(user.isMember());
        assertTrue(server.requests.stream().noneMatch("order/state"::equals));
        assertFalse(VipUtils.isVip());
    }

    @Test
    public void aPaidOrderOpensTheMembershipAndTheLockedLessons() throws Exception {
        logIn(PHONE);
        // The finally block puts back "6001" even when an assertion fails, so the answer set here
        // does not stay in place for later tests.
        PayTask.answerForTest("9000");
        try {
            MemberOpenActivity activity = plans();
            click(activity, R.id.tv_pay);
            waitFor(() -> server.requests.contains("order/state"));
            // After order/state the app is still not VIP. Only the server's pay/notify with
            // TRADE_SUCCESS moves the order to status "2" and brings up the success dialog.
            assertFalse(VipUtils.isVip());
            post("pay/notify", "out_trade_no", server.users.get(PHONE).orders.get(0).no, "trade_status", "TRADE_SUCCESS");
            waitFor(() -> dialogWith(R.id.tv_confirm) != null);
            assertTrue(VipUtils.isVip());
            assertEquals("2", server.users.get(PHONE).orders.get(0).status);
            Dialog success = dialogWith(R.id.tv_confirm);
            click(success, R.id.tv_confirm);
            assertTrue(activity.isFinishing());
        } finally {
            PayTask.answerForTest("6001");
        }
        // Lesson 340103 needs membership, so it playing here shows that the purchase has reached
        // the player.
        VideoPlayerActivity player = PlayerTest.player(PlayerTest.fromCourse("3401", "340103"));
        PlayerTest.waitForVideo(player, "https://video.example/3401/3.mp4");
    }

    @Test
    public void theUserCentreShowsTheMembership() {
        logIn(PHONE);
        UserCenterActivity activity = open(UserCenterActivity.class);
        assertEquals("开通会员畅享小学英语", textOf(activity, R.id.tv_member_time));
        assertEquals("立即开通", textOf(activity, R.id.tv_open_member));

        // member() sets the dates on the server and in saved preferences, so a freshly opened user
        // centre shows the member line and the "续费" label.
        PlayerTest.member(server, PHONE);
        activity = open(UserCenterActivity.class);
        assertTrue(textOf(activity, R.id.tv_member_time).startsWith("普通会员: "));
        assertTrue(textOf(activity, R.id.tv_member_time).endsWith("到期 "));
        assertEquals("续费", textOf(activity, R.id.tv_open_member));
    }

    @Test
    public void purchaseRecordsShowEachOrder() throws Exception {
        String userkey = logIn(PHONE);
        // Two orders are created directly and only the first is paid. The list shows the paid one
        // in row 0 as completed, and the unpaid one in row 1 with its order number and creation
        // time.
        post("order/add", "userkey", userkey, "payment_code", "alipay_app", "products", "[{\"product_id\":\"1\",\"quantity\":\"1\"}]");
        post("order/add", "userkey", userkey, "payment_code", "alipay_app", "products", "[{\"product_id\":\"3\",\"quantity\":\"1\"}]");
        post("pay/notify", "out_trade_no", server.users.get(PHONE).orders.get(0).no, "trade_status", "TRADE_SUCCESS");
        OrderActivity activity = open(OrderActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_order);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("已完成", text(list.getChildAt(0), R.id.tv_order_state));
        assertEquals("会员类型:年卡", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("合计：¥298", text(list.getChildAt(0), R.id.tv_price));
        assertEquals("待支付", text(list.getChildAt(1), R.id.tv_order_state));
        assertEquals("订单编号:" + server.users.get(PHONE).orders.get(1).no, text(list.getChildAt(1), R.id.tv_sn));
        assertTrue(text(list.getChildAt(1), R.id.tv_time).startsWith("创建时间:20"));

        activity.finish();
        OrderActivity again = open(OrderActivity.class);
        // After the first OrderActivity finishes and another opens, the latest dialog's content
        // must belong to the new activity, not to the finished one.
        assertSame(again, ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0).getContext());
    }
}
