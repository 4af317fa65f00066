/*
 * Drives the payment flows: pending and paid orders, coupon choice on PayDetailActivity, the check
 * and confirm step, recharging and refunding the reading deposit, and the payment records. Orders
 * are set up with posted, and the server data is changed directly through server.find and
 * BooksApi.giveBack. PayProvider.setPaid(true) makes the payment provider report success; in the
 * tests that do not call it first, the provider answers with 支付未完成. Each test then checks both the
 * screens and the server records: order status, coupon status, deposit amount and pay orders.
 * payDetail is the shared way from the My tab to a pending order's pay screen.
 */
package com.cj.bm.libraryloveclass.jobs;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cj.bm.libraryloveclass.AppTest;
import com.cj.bm.libraryloveclass.MainActivity;
import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ConfirmPayActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.DepositRechargeActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.HistoricalRecordActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyDiscountCouponActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyOrderActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.PayDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.PaymentRecordActivity;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.ObligationFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.OrderFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import billing.PayProvider;
import stubserver.BackendServer;
import stubserver.BooksApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders, coupons, the reading deposit and the payment history (J24-J28). */
public class PayJobsTest extends AppTest {

    // J24
    @Test
    public void payAPendingClassOrderWithACoupon() throws IOException {
        // Adding the user to class 2 before login gives a second pending order, the one this test
        // pays; the list is expected to hold two.
        posted("13800000001", "classes/addRel1", "class_id", "2");
        loggedInAs("13800000001");
        MainActivity main = launch(MainActivity.class, null);
        tab(main, MainActivity.LIBRARY).findViewById(R.id.textView_my_order).performClick();
        MyOrderActivity orders = follow(main, MyOrderActivity.class);
        // page returns the view of the pending-orders fragment inside MyOrderActivity, and
        // recyclerViewExam is its list.
        RecyclerView pending = page(orders, ObligationFragment.class).findViewById(R.id.recyclerViewExam);
        waitFor("the pending orders", () -> pending.getAdapter().getItemCount() == 2);
        assertTrue(texts(rowWith(pending, "三年级英语口语班")).contains("2018年09月02日")); // the class's start
        rowWith(pending, "三年级英语口语班").performClick();
        PayDetailActivity detail = follow(orders, PayDetailActivity.class);
        // The full price of the class, with no coupon chosen yet, is 1580.00.
        assertEquals("¥1580.00", text(detail, R.id.textView_coursePrice));

        detail.findViewById(R.id.relative_discount).performClick();
        MyDiscountCouponActivity coupons = follow(detail, MyDiscountCouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        waitFor("the coupons", () -> list.getAdapter().getItemCount() == 3);
        rowWith(list, "新人20元优惠券").performClick();
        // The new-user coupon is refused with a toast and the coupon screen stays open. Only the
        // 满100减10 coupon applies here.
        assertEquals("该优惠券不可用", ShadowToast.getTextOfLatestToast());
        rowWith(list, "满100减10优惠券").performClick();
        // returnTo hands the chosen coupon back to the pay screen: 1580 − 10 = 1570, shown both as
        // the final price and on the button.
        returnTo(detail, coupons);
        assertEquals("满100减10", text(detail, R.id.textView_discount));
        assertEquals("¥1570.00", text(detail, R.id.textView_final));
        assertEquals("立即支付1570.00元", text(detail, R.id.button_pay));

        detail.findViewById(R.id.button_pay).performClick();
        // The pay click first has the server check the coupon, and ConfirmPayActivity starts only
        // after that answer, so the test polls before following.
        waitFor("the coupon checked", () -> shadowOf(detail).peekNextStartedActivity() != null);
        follow(detail, ConfirmPayActivity.class).findViewById(R.id.button_confirmPay).performClick();
        // No paid flag has been set yet, so the provider reports the payment as not done and
        // nothing is charged.
        waitFor("the provider's answer", () -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.relative_discount).performClick();
        MyDiscountCouponActivity again = follow(detail, MyDiscountCouponActivity.class);
        RecyclerView stillUsable = again.findViewById(R.id.recyclerView);
        waitFor("the coupons again", () -> stillUsable.getAdapter().getItemCount() == 3);
        // The coupon is still offered and chosen again after the failed attempt.
        rowWith(stillUsable, "满100减10优惠券").performClick(); // the unpaid attempt left it usable
        returnTo(detail, again);

        detail.findViewById(R.id.button_pay).performClick();
        waitFor("the coupon checked again", () -> shadowOf(detail).peekNextStartedActivity() != null);
        ConfirmPayActivity confirm = follow(detail, ConfirmPayActivity.class);
        // The confirm screen names the order as the class's 尾款 and shows the 10 off and the total
        // of 1570.00.
        assertEquals(Arrays.asList("三年级英语口语班尾款", "- ¥10.00", "支付宝", "¥1570.00"), Arrays.asList(
                text(confirm, R.id.textView_confirmName), text(confirm, R.id.textView_confirmDiscount),
                text(confirm, R.id.textView_confirmPayStyle), text(confirm, R.id.textView_confirmPrice)));
        PayProvider.setPaid(true);
        confirm.findViewById(R.id.button_confirmPay).performClick();
        waitFor("the payment", confirm::isFinishing);
        // After a successful payment, confirm finishes, and returning from it finishes the pay
        // screen too.
        returnTo(detail, confirm);

        assertTrue(detail.isFinishing());
        // The pending list drops from 2 to 1 and the paid list grows to 2.
        waitFor("the order gone", () -> pending.getAdapter().getItemCount() == 1);
        RecyclerView paid = page(orders, OrderFragment.class).findViewById(R.id.recyclerViewClass);
        waitFor("the order paid", () -> paid.getAdapter().getItemCount() == 2);
        // The paid row shows what was charged, 1570.00, not the list price of 1580.00.
        assertTrue(texts(rowWith(paid, "三年级英语口语班")).contains("¥1570.00")); // what was charged
        JsonObject order = server.find("orders", "class_id", "2");
        // The server order moves to status "1", and coupon 1 is marked used with status "1".
        assertEquals("1", BackendServer.str(order, "status"));
        assertEquals("1", BackendServer.str(server.find("coupons", "coupons_id", "1"), "status"));
    }

    // J25: with nothing left to pay the paid orders are shown
    @Test
    public void paidOrdersAreListed() {
        loggedInAs("13800000003");
        MainActivity main = launch(MainActivity.class, null);
        tab(main, MainActivity.LIBRARY).findViewById(R.id.textView_my_order).performClick();
        MyOrderActivity orders = follow(main, MyOrderActivity.class);
        ViewPager pages = orders.findViewById(R.id.viewPager);
        // User 13800000003 has nothing pending, so MyOrderActivity moves to page 1 by itself, and
        // the pending page shows its no-content image.
        waitFor("the paid page", () -> pages.getCurrentItem() == 1);
        assertEquals(View.VISIBLE, page(orders, ObligationFragment.class).findViewById(R.id.image_no_content).getVisibility());

        RecyclerView paid = page(orders, OrderFragment.class).findViewById(R.id.recyclerViewClass);
        waitFor("the paid orders", () -> paid.getAdapter().getItemCount() == 1);
        assertTrue(texts(rows(paid).get(0)).containsAll(Arrays.asList("三年级数学提高班", "¥2100.00", "课程缴费")));
    }

    // J26
    @Test
    public void couponsAreListedFromMyTab() {
        loggedInAs("13800000001");
        MainActivity main = launch(MainActivity.class, null);
        tab(main, MainActivity.LIBRARY).findViewById(R.id.textView_my_discount).performClick();
        MyDiscountCouponActivity coupons = follow(main, MyDiscountCouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        waitFor("the coupons", () -> list.getAdapter().getItemCount() == 3);

        // The coupon names are read in list order from each row.
        List<String> names = new ArrayList<>();
        for (View row : rows(list)) {
            names.add(text(row, R.id.textView_discountName));
        }
        assertEquals(Arrays.asList("新人20元优惠券", "满100减10优惠券", "满500减50优惠券"), names);
        // The second row shows its price as plain "10", and the first row's used button is hidden.
        assertEquals("10", text(rows(list).get(1), R.id.textView_discountPrice));
        assertEquals(View.GONE, rows(list).get(0).findViewById(R.id.button_used).getVisibility());
        // Opened from the My tab rather than from a pay screen, clicking a coupon does not close
        // the list.
        rowWith(list, "满100减10优惠券").performClick();
        assertFalse(coupons.isFinishing());
    }

    // J27
    @Test
    public void depositRechargedThenRefunded() {
        loggedInAs("13800000003");
        MainActivity main = launch(MainActivity.class, null);
        View my = tab(main, MainActivity.LIBRARY);
        // This user starts with no deposit.
        waitFor("no deposit", () -> "未缴纳".equals(text(my, R.id.textView_my_deposit)));

        my.findViewById(R.id.relative_my_deposit).performClick();
        DepositRechargeActivity recharge = follow(main, DepositRechargeActivity.class);
        // The pay order recorded for this user carries payType A02 after this choice.
        recharge.findViewById(R.id.wechat).performClick();
        PayProvider.setPaid(true);
        recharge.findViewById(R.id.pay).performClick();
        waitFor("the payment", recharge::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("A02", BackendServer.str(server.find("payOrders", "mobileNo", "13800000003"), "payType"));
        backTo(main);
        // Back on the My tab, the deposit reads as paid, 99.00.
        waitFor("the deposit shown", () -> "已缴99.00元".equals(text(my, R.id.textView_my_deposit)));

        // BooksApi.giveBack changes the server's loan data first. depositRefundWaitsForTheBooks
        // shows that a refund is refused while books are still out.
        BooksApi.giveBack(server, 3);
        my.findViewById(R.id.relative_my_deposit).performClick();
        recharge = follow(main, DepositRechargeActivity.class);
        // The refund starts from the options menu item. Clicking alert_cancel in the dialog that
        // opens is what goes on to the refund.
        shadowOf(recharge).clickMenuItem(R.id.sp_refund_deposit);
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_cancel).performClick();
        waitFor("the refund", () -> "押金已退回".equals(ShadowToast.getTextOfLatestToast()));
        // After the refund, the user's deposit on the server is 0.
        assertEquals(0, BackendServer.num(server.user("13800000003"), "userDeposit"), 0.001);
    }

    // J28
    @Test
    public void paymentRecordsAndHistory() {
        loggedInAs("13800000001");
        MainActivity main = launch(MainActivity.class, null);
        View my = tab(main, MainActivity.LIBRARY);
        my.findViewById(R.id.textView_my_payment).performClick();
        PaymentRecordActivity records = follow(main, PaymentRecordActivity.class);
        RecyclerView deposits = records.findViewById(R.id.recyclerView_deposit);
        RecyclerView fees = records.findViewById(R.id.recyclerView_record);
        // Deposits and fees are shown in two lists, each holding one record for this user.
        waitFor("the records", () -> deposits.getAdapter().getItemCount() == 1 && fees.getAdapter().getItemCount() == 1);
        assertTrue(texts(rows(deposits).get(0)).containsAll(Arrays.asList("借阅押金", "99.00")));
        assertTrue(texts(rows(fees).get(0)).containsAll(Arrays.asList("图书逾期滞纳金", "1.50")));

        backTo(main);
        my.findViewById(R.id.relative_my_deposit).performClick();
        DepositRechargeActivity recharge = follow(main, DepositRechargeActivity.class);
        recharge.findViewById(R.id.view_history).performClick();
        HistoricalRecordActivity history = follow(recharge, HistoricalRecordActivity.class);
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        waitFor("the history", () -> rows.getAdapter().getItemCount() == 2);
        // The history lists the late fee first and the deposit second. Its amounts read 1.5 and
        // 99.0, while the records screen shows 1.50 and 99.00.
        assertEquals(Arrays.asList("滞纳金", "1.5"), Arrays.asList(text(rows(rows).get(0), R.id.behavior), text(rows(rows).get(0), R.id.amount_of_money)));
        assertEquals(Arrays.asList("押金充值", "99.0"), Arrays.asList(text(rows(rows).get(1), R.id.behavior), text(rows(rows).get(1), R.id.amount_of_money)));
    }

    // a paid deposit is refunded from the payment records only once no book is out
    @Test
    public void depositRefundWaitsForTheBooks() {
        loggedInAs("13800000001");
        MainActivity main = launch(MainActivity.class, null);
        tab(main, MainActivity.LIBRARY).findViewById(R.id.textView_my_payment).performClick();
        PaymentRecordActivity records = follow(main, PaymentRecordActivity.class);
        RecyclerView deposits = records.findViewById(R.id.recyclerView_deposit);
        waitFor("the deposit", () -> deposits.getAdapter().getItemCount() == 1);
        // As in the test above, alert_cancel in the confirm dialog goes on to the refund request.
        rows(deposits).get(0).findViewById(R.id.button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_cancel).performClick();
        waitFor("the refusal", () -> "退款失败".equals(ShadowToast.getTextOfLatestToast()));
        // The refund is refused while books are out, and the server keeps the deposit of 99.
        assertEquals(99, BackendServer.num(server.user("13800000001"), "userDeposit"), 0.001);

        // Both books are given back, and then the same refund succeeds.
        BooksApi.giveBack(server, 1);
        BooksApi.giveBack(server, 2);
        rows(deposits).get(0).findViewById(R.id.button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_cancel).performClick();
        waitFor("the refund", () -> "退款成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the refund, the deposit list empties and its empty text shows.
        waitFor("no deposit left", () -> records.findViewById(R.id.textView_deposit_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, BackendServer.num(server.user("13800000001"), "userDeposit"), 0.001);
    }

    // a coupon refused at the check is dropped and the price goes back to the full amount
    @Test
    public void refusedCouponIsDropped() throws IOException {
        posted("13800000001", "classes/addRel1", "class_id", "2");
        loggedInAs("13800000001");
        PayDetailActivity detail = payDetail("三年级英语口语班");
        detail.findViewById(R.id.relative_discount).performClick();
        MyDiscountCouponActivity coupons = follow(detail, MyDiscountCouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        waitFor("the coupons", () -> list.getAdapter().getItemCount() == 3);
        rowWith(list, "满100减10优惠券").performClick();
        returnTo(detail, coupons);
        // The chosen coupon is marked used on the server after it was picked, so the check at the
        // pay click refuses it.
        server.find("coupons", "coupons_id", "1").addProperty("status", "1"); // used on another order meanwhile

        detail.findViewById(R.id.button_pay).performClick();
        // The refusal comes in a dialog shown after the server's answer, so the test polls for it.
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("优惠券已使用"));
        // Closing the dialog drops the coupon: price and button go back to 1580.00.
        ShadowDialog.getLatestDialog().findViewById(R.id.my_alert_right).performClick();
        assertEquals("立即支付1580.00元", text(detail, R.id.button_pay));
        assertEquals("¥1580.00", text(detail, R.id.textView_final));
        // A null here means no confirm screen was started.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    // a class with a down payment is paid as the balance or, chosen, as the deposit alone (no coupon)
    @Test
    public void classWithADownPaymentPaysBalanceOrDeposit() throws IOException {
        // Class 3 has a down payment. By default the button pays the balance, 1860.00.
        posted("13800000001", "classes/addRel1", "class_id", "3");
        loggedInAs("13800000001");
        PayDetailActivity detail = payDetail("四年级数学思维班");
        assertEquals("立即支付1860.00元", text(detail, R.id.button_pay));
        detail.findViewById(R.id.button_pay).performClick();
        assertEquals("四年级数学思维班尾款", text(follow(detail, ConfirmPayActivity.class), R.id.textView_confirmName));

        // linearLayout1 switches to paying the down payment alone, which hides the coupon row.
        detail.findViewById(R.id.linearLayout1).performClick();
        assertEquals(View.GONE, detail.findViewById(R.id.relative_discount).getVisibility());
        detail.findViewById(R.id.button_pay).performClick();
        ConfirmPayActivity confirm = follow(detail, ConfirmPayActivity.class);
        // The confirm screen now shows the 订金 of 300.00.
        assertEquals(Arrays.asList("四年级数学思维班订金", "¥300.00"), Arrays.asList(
                text(confirm, R.id.textView_confirmName), text(confirm, R.id.textView_confirmPrice)));
        PayProvider.setPaid(true);
        confirm.findViewById(R.id.button_confirmPay).performClick();
        waitFor("the payment", confirm::isFinishing);
        JsonObject order = server.find("orders", "class_id", "3");
        // Paying only the down payment leaves the order at status "0". realPayAmount drops to
        // 1560, which is 1860 − 300.
        assertEquals("0", BackendServer.str(order, "status"));
        assertEquals(1560, BackendServer.num(order, "realPayAmount"), 0.001);
    }

    // a book damage fee takes no coupon; unpaid, the order stays pending and the screen open
    @Test
    public void unpaidBookDamageStaysPending() {
        loggedInAs("13800000001");
        PayDetailActivity detail = payDetail("图书损坏金");
        // A damage fee offers no coupon row and is priced at 15.00.
        assertEquals(View.GONE, detail.findViewById(R.id.relative_discount).getVisibility());
        assertEquals("立即支付15.00元", text(detail, R.id.button_pay));
        detail.findViewById(R.id.button_pay).performClick();
        ConfirmPayActivity confirm = follow(detail, ConfirmPayActivity.class);
        confirm.findViewById(R.id.button_confirmPay).performClick();
        // Unpaid, the confirm screen stays open with its button enabled, and order 3 stays at
        // status "0".
        waitFor("the provider's answer", () -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(confirm.isFinishing());
        assertTrue(confirm.findViewById(R.id.button_confirmPay).isEnabled());
        assertEquals("0", BackendServer.str(server.find("orders", "id", "3"), "status"));
    }

    /** The pay detail of a pending order, opened from My tab - My orders. */
    private static PayDetailActivity payDetail(String name) {
        // Each call launches a fresh MainActivity, waits only until some pending order is listed,
        // then opens the row whose text contains name.
        MainActivity main = launch(MainActivity.class, null);
        tab(main, MainActivity.LIBRARY).findViewById(R.id.textView_my_order).performClick();
        MyOrderActivity orders = follow(main, MyOrderActivity.class);
        RecyclerView pending = page(orders, ObligationFragment.class).findViewById(R.id.recyclerViewExam);
        waitFor("the pending orders", () -> pending.getAdapter().getItemCount() > 0);
        rowWith(pending, name).performClick();
        return follow(orders, PayDetailActivity.class);
    }
}
