/*
 * Checks the VIP purchase screen against the fake server. openPay logs in, launches PayActivity
 * and waits until the prices, the recommended list and the status tip are filled, so every test
 * starts from a loaded screen. A purchase goes through the buy dialog and ends at the server's
 * unpaid answer, and the first recommended template opens only for a VIP user. WebPageTest also
 * uses click.
 */
package com.dravidex.cliped.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.AppTest;
import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.ui.activity.PayActivity;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The VIP screen's status and plans, a purchase answered unpaid, the VIP gate on templates. */
public class VipPayTest extends AppTest {

    private PayActivity openPay() {
        login("13800000001");
        PayActivity pay = launch(PayActivity.class);
        RecyclerView list = pay.findViewById(R.id.rv_recommend);
        // The screen counts as loaded only when the month price, the list and the tip are all
        // non-empty.
        waitFor("plans and list", () -> text(pay, R.id.tv_month_price).length() > 0
                && list.getAdapter().getItemCount() > 0 && text(pay, R.id.tv_pay_tip).length() > 0);
        return pay;
    }

    private static String text(PayActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void k1StatusPlansAndRecommendedShown() {
        PayActivity pay = openPay();
        assertEquals("您还不是快剪会员", text(pay, R.id.tv_pay_tip));
        assertEquals("立即开通", text(pay, R.id.bt_pay));
        assertEquals("128.0", text(pay, R.id.tv_year_price));
        // The year plan shows its sale price, a list price and the saving: 198 minus 128 is 70.
        assertEquals("¥198", text(pay, R.id.tv_real_year));
        assertEquals("立省70元", text(pay, R.id.tv_year_reduce));
        assertEquals("45.0", text(pay, R.id.tv_season_price));
        assertEquals("18.0", text(pay, R.id.tv_month_price));
        // The recommended list holds 20 entries.
        assertEquals(20, ((RecyclerView) pay.findViewById(R.id.rv_recommend)).getAdapter().getItemCount());
    }

    @Test
    public void k2PurchaseAnsweredUnpaidLeavesUserNonVip() {
        PayActivity pay = openPay();
        // The month plan is chosen before pay, so the dialog carries its 18.0 price.
        click(pay.findViewById(R.id.ll_month));
        click(pay.findViewById(R.id.bt_pay));
        android.app.Dialog buy = ShadowDialog.getLatestDialog();
        assertEquals("18.0元", ((TextView) buy.findViewById(R.id.buy_tv_money)).getText().toString());
        buy.findViewById(R.id.buy_bt_pay).performClick();
        // Exactly one vip/buy request must reach the server before the failure is awaited.
        waitFor("vip/buy", () -> server.vipBuyAttempts() == 1);
        // The error handler's toast and the screen's own message both carry the server's msg.
        waitFor("failure shown", () -> org.robolectric.shadows.ShadowToast.showedToast("支付未开通")
                || texts(pay.getWindow().getDecorView()).contains("支付未开通"));
        // The dialog stays open, and both the server and the screen still treat the user as
        // non-VIP.
        assertTrue(buy.isShowing());
        assertEquals(0, server.userInfo(100001).get("vipStatus"));
        assertEquals("您还不是快剪会员", text(pay, R.id.tv_pay_tip));
    }

    @Test
    public void k4RecommendedTemplateNeedsVip() {
        PayActivity pay = openPay();
        RecyclerView list = pay.findViewById(R.id.rv_recommend);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(texts(pay.getWindow().getDecorView()).contains("请先开通快剪会员"));
        assertEquals(null, nextStartedOf(AEDetailActivity.class));

        // The server switches to a user list in which this user is VIP, and the screen is reopened
        // so it fetches the new status.
        server.reset("/vip-users.json");
        pay = openPay();
        assertEquals("您已是快剪会员", text(pay, R.id.tv_pay_tip));
        list = pay.findViewById(R.id.rv_recommend);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        // The VIP user's tap starts the detail with the template under param_ae_info.
        assertTrue(started(AEDetailActivity.class).hasExtra("param_ae_info"));
    }

    /** Taps the view and lets the main looper run what the tap posted (ButterKnife's debounce). */
    static void click(android.view.View v) {
        // Fails the test when the view has no click listener to handle the click.
        assertTrue(v.performClick());
        advance(0);
    }
}
