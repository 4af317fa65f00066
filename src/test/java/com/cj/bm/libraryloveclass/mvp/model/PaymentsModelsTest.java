/*
 * These tests drive the payment models against the test server, one account per test, and check
 * what each step leaves behind in later reads. A prepay request only creates an order, and its
 * effect (a deposit, a cleared pending order, a history row) shows up only after PayApi.notifyPaid
 * reports that order as paid. The tests therefore follow a fixed order: log in, read the state,
 * create a prepay, confirm nothing changed, notify, and read again.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.HistoricalRecord;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyDiscountCoupon;
import com.cj.bm.libraryloveclass.mvp.model.bean.Obligation;
import com.cj.bm.libraryloveclass.mvp.model.bean.Order;
import com.cj.bm.libraryloveclass.mvp.model.bean.PayInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.Payment;

import org.junit.Test;

import java.util.List;

import stubserver.PayApi;

import static com.cj.bm.libraryloveclass.mvp.model.BooksModelsTest.orderId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Deposits, prepay requests, orders, history and coupons (api.md 2.5) through their models. */
public class PaymentsModelsTest extends BackendModelTest {

    // J27, J28: recharge through the provider, then refund
    @Test
    public void depositRechargeAndRefund() {
        login("13800000002");
        MyModel my = new MyModel(repo());
        // Before any recharge this account holds no deposit, while 99 is the amount the deposit
        // screen asks for.
        assertEquals(0, my.toPayDeposit().blockingFirst().result.userDeposit, 0.001);
        assertEquals(99, my.toPayDeposit().blockingFirst().result.deposit, 0.001);
        DepositRechargeModel model = new DepositRechargeModel(repo());
        // A refund with nothing deposited is refused with code 1.
        assertEquals(1, model.refunds().blockingFirst().code);
        // A prepay whose amount differs from the required 99 (here 9.90) is refused.
        assertEquals(1, model.createPrePay("A01", "APP", "9.90", "").blockingFirst().code);
        PayInfo pay = model.createPrePay("A01", "APP", "99.00", "").blockingFirst().result;
        assertEquals(0, my.toPayDeposit().blockingFirst().result.userDeposit, 0.001); // provider said nothing yet
        PayApi.notifyPaid(server, orderId(pay));
        assertEquals(99, my.toPayDeposit().blockingFirst().result.userDeposit, 0.001);

        // After the deposit is refunded, the balance read back drops to 0.
        assertEquals(0, model.refunds().blockingFirst().code);
        assertEquals(0, my.toPayDeposit().blockingFirst().result.userDeposit, 0.001);
        List<HistoricalRecord> history = new HistoricalRecordModel(repo()).selectUserPayHis("1", "10").blockingFirst().result;
        // There are two records, newest first: the refund (type 3), then the 99 recharge (type 1).
        assertEquals(2, history.size());
        assertEquals(3, history.get(0).behaviorType);
        assertEquals(1, history.get(1).behaviorType);
        assertEquals(99, history.get(1).money, 0.001);
    }

    // J27, J28: the deposit orders, one refunded
    @Test
    public void depositRecordsAndRefundOne() {
        login("13800000002");
        // The deposit is paid in one chain: prepay for 99, take the order id, then notify.
        PayApi.notifyPaid(server, orderId(new DepositRechargeModel(repo()).createPrePay("A01", "APP", "99.00", "").blockingFirst().result));
        PaymentRecordModel model = new PaymentRecordModel(repo());
        List<Payment> deposits = model.getPayment().blockingFirst().result;
        assertEquals(1, deposits.size());
        assertEquals(99, deposits.get(0).getMoney(), 0.001);
        // Refunding by the payment's id turns it from a held deposit into a refund record, so the
        // deposit list empties and the record list leads with pay type 3.
        assertEquals("退款成功", model.refundPayment(String.valueOf(deposits.get(0).getId())).blockingFirst().result);
        assertTrue(model.getPayment().blockingFirst().result.isEmpty());
        assertEquals("3", model.getPaymentRecord().blockingFirst().result.get(0).getPayType());
    }

    @Test
    public void refundRefusedWhileBorrowing() {
        login("13800000001");
        // The same refund call that succeeds for 13800000002 after a deposit returns code 1 for
        // this account.
        assertEquals(1, new DepositRechargeModel(repo()).refunds().blockingFirst().code);
    }

    // J24, J26: a coupon is checked once, then used; the paid order leaves the pending list
    @Test
    public void couponsAndPendingBookDamage() {
        login("13800000001");
        MyDiscountCouponModel coupons = new MyDiscountCouponModel(repo());
        List<MyDiscountCoupon> list = coupons.getDisountList("13800000001").blockingFirst().result;
        assertEquals(3, list.size()); // used first, then usable; the expired one is left out
        assertEquals("1", list.get(0).getStatus());
        assertEquals("10.00", list.get(1).getMoney());

        PayDetailModel detail = new PayDetailModel(repo());
        assertEquals(0, detail.checkCoupons("1").blockingFirst().code);
        assertEquals(0, detail.checkCoupons("1").blockingFirst().code); // a check does not use it up
        assertEquals(1, detail.checkCoupons("4").blockingFirst().code); // expired
        assertEquals(1, detail.checkCoupons("5").blockingFirst().code); // someone else's

        Obligation damage = new ObligationModel(repo()).getObligationList().blockingFirst().result.get(0);
        assertEquals("1", damage.getPayType());
        ConfirmPayModel confirm = new ConfirmPayModel(repo());
        // The prepay must carry the amount the pending order asks for: 5.00 is refused and 15.00
        // is accepted.
        assertEquals(1, confirm.createBookPrePay("A01", "APP", "5.00", damage.getId()).blockingFirst().code);
        PayInfo pay = confirm.createBookPrePay("A01", "APP", "15.00", damage.getId()).blockingFirst().result;
        // A created prepay alone leaves the order pending; only the notice removes it.
        assertEquals(1, new ObligationModel(repo()).getObligationList().blockingFirst().result.size());
        PayApi.notifyPaid(server, orderId(pay));
        assertTrue(new ObligationModel(repo()).getObligationList().blockingFirst().result.isEmpty());
    }

    // J22-J25: a class applied for is paid in two parts (the balance with a coupon), then listed as paid
    @Test
    public void classOrderDepositThenBalance() {
        login("13800000003");
        // Applying for class 3 returns "0" and creates a pending order whose down payment is 300.
        assertEquals("0", new CourseDetailModel(repo()).apply("3").blockingFirst().result);
        Obligation order = new ObligationModel(repo()).getObligationList().blockingFirst().result.get(0);
        assertEquals(300, order.getDetails().getDownpayment(), 0.001);

        ConfirmPayModel confirm = new ConfirmPayModel(repo());
        // The trailing "1" pays the down-payment part with no coupon; after the notice the order
        // stays pending with the down payment at 0.
        PayApi.notifyPaid(server, orderId(confirm.createClassPrePay("A02", "APP", "300.00", order.getId(), "1", "").blockingFirst().result));
        order = new ObligationModel(repo()).getObligationList().blockingFirst().result.get(0);
        assertEquals(0, order.getDetails().getDownpayment(), 0.001);
        // Materials plus tuition come to 1560 for the balance part.
        assertEquals(1560, order.getDetails().getMaterials() + order.getDetails().getMoney(), 0.001);

        // Coupon 5, which is someone else's for 13800000001, passes the check for this account.
        assertEquals(0, new PayDetailModel(repo()).checkCoupons("5").blockingFirst().code);
        // The balance part, marked "2" with coupon 5, costs 1550, which is the 1560 balance minus
        // 10 off.
        PayInfo pay = confirm.createClassPrePay("A02", "APP", "1550.00", order.getId(), "2", "5").blockingFirst().result;
        PayApi.notifyPaid(server, orderId(pay));
        assertTrue(new ObligationModel(repo()).getObligationList().blockingFirst().result.isEmpty());
        List<Order> paid = new OrderFragmentModel(repo()).getOrderList().blockingFirst().result;
        assertEquals(order.getId(), paid.get(0).getId());
        assertEquals("3", paid.get(0).getDetails().getClass_id());
        // The real amount paid is 300 plus 1550, so 1850.
        assertEquals(1850, paid.get(0).getRealPayAmount(), 0.001); // deposit part and balance, coupon taken off
    }

    // an exam paid in full shows in the history as an exam payment
    @Test
    public void examOrderPaid() {
        login("13800000003");
        new CourseDetailModel(repo()).applyExam("1").blockingFirst();
        Obligation exam = new ObligationModel(repo()).getObligationList().blockingFirst().result.get(0);
        // The price is taken from the pending order itself, so it always matches whatever amount
        // the server demands.
        String price = String.valueOf(exam.getRealPayAmount());
        PayApi.notifyPaid(server, orderId(new ConfirmPayModel(repo()).createExamPrePay("A01", "APP", price, exam.getId()).blockingFirst().result));
        assertTrue(new ObligationModel(repo()).getObligationList().blockingFirst().result.isEmpty());
        assertEquals(4, new HistoricalRecordModel(repo()).selectUserPayHis("1", "10").blockingFirst().result.get(0).behaviorType);
    }
}
