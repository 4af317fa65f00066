/*
 * Drives the borrowing screens end to end under Robolectric against the stub backend in `server`.
 * Each test logs in or stays logged out, opens screens through MainActivity or BookDetailActivity,
 * and follows the activities they start. It then checks both the views shown and the rows the
 * server tables now hold. Dialogs are read and answered through ShadowDialog's latest dialog, so
 * each button press acts on whichever dialog opened last. Where a payment should succeed,
 * PayProvider.setPaid(true) is called just before the press that starts it; reservationRefused
 * leaves it out and sees the payment reported unfinished.
 */
package com.cj.bm.libraryloveclass.jobs;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.AppTest;
import com.cj.bm.libraryloveclass.MainActivity;
import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.ui.activity.AgreeProtocolActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BookDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.DepositRechargeActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LoginActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyBorrowActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyLoanActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyQRCodeActivity;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.FailBorrowFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.HistoryBorrowingFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.InLendingFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;

import billing.PayProvider;
import stubserver.BackendServer;
import stubserver.BooksApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reserving a book, my borrowings, cancelling, the late fee and my QR code (J13-J17). */
public class BorrowJobsTest extends AppTest {

    // J13: choose a library, agree to the terms, pay the deposit, and the book is reserved there
    @Test
    public void j13ReserveWithAgreementAndDeposit() {
        loggedInAs("13800000002");
        // Opens book 8 through its detail at library 1 and returns on the library list with its
        // rows already bound, so the list can be read at once.
        MyLoanActivity loan = myLoan("8");
        RecyclerView libraries = loan.findViewById(R.id.recyclerView);
        // Both libraries holding the book are listed, in this order; the first is tapped next.
        assertEquals(Arrays.asList("东城少儿图书馆", "徐汇儿童阅览室"), names(libraries, R.id.library_name));
        assertEquals("可借阅30天,点击图书馆即可预约", text(loan, R.id.textView_borrow_days));

        click(rowWith(libraries, "东城少儿图书馆"));
        // The positive button confirms the library choice in the dialog the tap opened, and the
        // agreement screen is started from the list.
        button(DialogInterface.BUTTON_POSITIVE);
        AgreeProtocolActivity agree = follow(loan, AgreeProtocolActivity.class);
        View accept = agree.findViewById(R.id.button_agree);
        // This user has not agreed before, so the accept button is pressed only once it becomes
        // enabled after the agreement has been fetched.
        waitFor("the agreement asked", accept::isEnabled);
        click(accept);
        // Accepting finishes the agreement screen; only then is the list resumed with returnTo,
        // and its flow goes on to the deposit.
        waitFor("the agreement", agree::isFinishing);
        returnTo(loan, agree);

        // The deposit dialog asks 99.00 and offers a choice of payment; here the neutral button
        // answers it, after setPaid(true).
        waitFor("the deposit asked", () -> messageOfLatestDialog().equals("借阅需缴纳押金99.00元,请选择支付方式"));
        PayProvider.setPaid(true);
        button(DialogInterface.BUTTON_NEUTRAL);
        // A successful reservation closes the library list, and its toast names the chosen library
        // and a three-day pickup window.
        waitFor("the reservation", loan::isFinishing);
        assertEquals("预约成功,请在3天内到东城少儿图书馆取书", ShadowToast.getTextOfLatestToast());
        // The server keeps the deposit on the user (canBorrow "1", userDeposit 99) and one borrow
        // row: book 8, library 1, status 0; j15 shows a cancelled reservation as status 3.
        JsonObject user = server.user("13800000002");
        assertEquals("1", BackendServer.str(user, "canBorrow"));
        assertEquals(99, BackendServer.num(user, "userDeposit"), 0.001);
        JsonObject borrow = server.find("borrows", "mobileNo", "13800000002");
        assertEquals(Arrays.asList("8", "1", "0"), Arrays.asList(BackendServer.str(borrow, "bookId"),
                BackendServer.str(borrow, "libraryId"), BackendServer.str(borrow, "status")));
    }

    // J13 refusal: a deposit left unpaid reserves nothing
    @Test
    public void reservationRefused() {
        loggedInAs("13800000003");
        // Same path as j13 up to the deposit, for a user who has agreed before, so chooseLibrary
        // can expect the agreement screen to close on its own.
        MyLoanActivity loan = myLoan("8");
        chooseLibrary(loan, "东城少儿图书馆");
        waitFor("the deposit asked", () -> messageOfLatestDialog().startsWith("借阅需缴纳押金"));
        // The positive button is pressed without setPaid(true), and the provider's toast is
        // awaited because it arrives after the click.
        button(DialogInterface.BUTTON_POSITIVE);
        waitFor("the provider's answer", () -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // The list stays open and no borrow row for book 8 exists, so a failed payment leaves no
        // reservation behind.
        assertFalse(loan.isFinishing());
        assertNull(server.find("borrows", "bookId", "8"));
    }

    // a book opened from a library's list is reserved at that library, from its detail screen
    @Test
    public void reserveAtTheLibraryOfTheList() {
        loggedInAs("13800000003");
        // The extras name library 3 and mark the launch as coming from a library's detail, so the
        // borrow button goes straight to the agreement instead of the library list.
        BookDetailActivity detail = launch(BookDetailActivity.class, new Intent().putExtra("book_id", "8")
                .putExtra("library_id", "3").putExtra("library_name", "徐汇儿童阅览室").putExtra("from", "LibraryDetailActivity"));
        View loan = detail.findViewById(R.id.my_loan);
        // Waits until the detail shows one copy available at this library and the borrow button is
        // visible.
        waitFor("the detail", () -> "1".equals(text(detail, R.id.detail_current_library_availability)) && loan.getVisibility() == View.VISIBLE);
        click(loan);
        AgreeProtocolActivity agree = follow(detail, AgreeProtocolActivity.class);
        waitFor("the agreement known", agree::isFinishing);
        returnTo(detail, agree);

        // This deposit dialog asks 199.00 and has no choice of payment; after paying, a
        // confirmation naming the library and book follows, then a success dialog.
        waitFor("the deposit asked", () -> messageOfLatestDialog().equals("借阅需缴纳押金199.00元"));
        PayProvider.setPaid(true);
        button(DialogInterface.BUTTON_POSITIVE);
        waitFor("the confirmation", () -> messageOfLatestDialog().equals("确定在徐汇儿童阅览室借阅《好饿的毛毛虫》吗?"));
        assertEquals("押金缴纳成功", ShadowToast.getTextOfLatestToast());
        button(DialogInterface.BUTTON_POSITIVE);
        waitFor("the reservation", () -> messageOfLatestDialog().startsWith("预约成功"));
        // The availability shown drops from 1 to 0, and the server row carries library 3 from the
        // extras.
        waitFor("the copies left", () -> "0".equals(text(detail, R.id.detail_current_library_availability)));
        assertEquals("3", BackendServer.str(server.find("borrows", "bookId", "8"), "libraryId"));
    }

    // J14: the overdue count and the three tabs of my borrowings
    @Test
    public void j14MyBorrowings() {
        // Runs before any screen opens; with it this user's in-lending tab holds one row, where
        // j16, without it, sees two.
        BooksApi.giveBack(server, 1);
        loggedInAs("13800000001");
        MyBorrowActivity mine = myBorrow();
        // The overdue banner stays hidden until the count arrives, so its visibility is awaited
        // before its text is read.
        waitFor("the overdue count", () -> mine.findViewById(R.id.textView_overdue).getVisibility() == View.VISIBLE);
        assertEquals("您有1本图书已逾期,请尽快归还", text(mine, R.id.textView_overdue));
        RecyclerView lending = page(mine, InLendingFragment.class).findViewById(R.id.recyclerView);
        waitFor("the borrowings", () -> lending.getAdapter().getItemCount() == 1);
        View row = rows(lending).get(0);
        // The single borrowing is overdue, so its bottom action offers the late fee; only the
        // first character of its description is checked.
        assertEquals(Arrays.asList("西游记", "2", "海淀绘本馆", "缴纳滞纳金"), Arrays.asList(text(row, R.id.borrow_bookName_value),
                text(row, R.id.borrow_number_value), text(row, R.id.kindle_lending_library_value), text(row, R.id.borrow_bottom)));
        assertTrue(text(row, R.id.borrow_desc).startsWith("已"));

        // Tabs are switched by tapping the indicator's label text, and each fragment's list is
        // awaited after the switch.
        click(viewWithText(mine.findViewById(R.id.magicIndicator), "历史借阅"));
        RecyclerView history = page(mine, HistoryBorrowingFragment.class).findViewById(R.id.recyclerView);
        waitFor("the history", () -> history.getAdapter().getItemCount() == 1);
        assertEquals("昆虫记", text(rows(history).get(0), R.id.borrow_bookName_value));
        // History rows hide the bottom action (GONE), and the failed tab, having no rows for this
        // user, shows its no-content image.
        assertEquals(View.GONE, rows(history).get(0).findViewById(R.id.borrow_bottom).getVisibility());

        click(viewWithText(mine.findViewById(R.id.magicIndicator), "借阅失败"));
        View fail = page(mine, FailBorrowFragment.class);
        waitFor("no failed borrowing", () -> fail.findViewById(R.id.image_no_content).getVisibility() == View.VISIBLE);
    }

    // J15: cancel a reservation waiting at the library; it moves to the failed tab
    @Test
    public void j15CancelReservation() throws IOException {
        // The reservation is made through the server's API before login, so my borrowings opens
        // with it beside the book already picked up.
        reserved("13800000003", "8", "1");
        loggedInAs("13800000003");
        MyBorrowActivity mine = myBorrow();
        RecyclerView lending = page(mine, InLendingFragment.class).findViewById(R.id.recyclerView);
        waitFor("the borrowings", () -> lending.getAdapter().getItemCount() == 2);
        View row = rowWith(lending, "好饿的毛毛虫");
        // A reservation awaiting pickup shows a cancel action; the other row is already picked up.
        assertEquals(Arrays.asList("待取书", "取消"), Arrays.asList(text(row, R.id.borrow_desc), text(row, R.id.borrow_bottom)));
        assertEquals("已取书", text(rowWith(lending, "小王子"), R.id.borrow_desc));

        click(row.findViewById(R.id.borrow_bottom));
        // The cancel dialog has its own layout, so its confirm view is clicked by id rather than
        // through an AlertDialog button.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_cancel).performClick();
        waitFor("the cancellation", () -> lending.getAdapter().getItemCount() == 1);
        assertEquals("已取消预约", ShadowToast.getTextOfLatestToast());
        // Cancelling drops the row from in-lending, gives a toast and sets the server status to 3.
        assertEquals("3", BackendServer.str(server.find("borrows", "bookId", "8"), "status"));
        // opened again, my borrowings list it under the failed ones
        MyBorrowActivity again = myBorrow();
        // In the newly opened screen the failed tab lists the cancelled reservation as its only
        // row.
        click(viewWithText(again.findViewById(R.id.magicIndicator), "借阅失败"));
        RecyclerView fail = page(again, FailBorrowFragment.class).findViewById(R.id.recyclerView);
        waitFor("the failed reservation", () -> fail.getAdapter().getItemCount() == 1);
        assertEquals("好饿的毛毛虫", text(rows(fail).get(0), R.id.borrow_bookName_value));
    }

    // J16: pay the late fee of an overdue book; a second try finds nothing left to pay
    @Test
    public void j16PayLateFee() {
        loggedInAs("13800000001");
        MyBorrowActivity mine = myBorrow();
        RecyclerView lending = page(mine, InLendingFragment.class).findViewById(R.id.recyclerView);
        // This user holds two borrowings; only the overdue one's bottom action starts the fee
        // payment.
        waitFor("the borrowings", () -> lending.getAdapter().getItemCount() == 2);
        click(rowWith(lending, "西游记").findViewById(R.id.borrow_bottom));
        // peekNextStartedActivity leaves the started intent queued, so follow on the next line can
        // still take it.
        waitFor("the fee", () -> shadowOf(mine).peekNextStartedActivity() != null);
        DepositRechargeActivity pay = follow(mine, DepositRechargeActivity.class);
        // The fee is read from the intent and used as the expected value for both the label and
        // the pay record, so the test does not depend on its amount.
        String fee = pay.getIntent().getStringExtra("realPayAmount");
        // bookHisNo 2 is the borrowing's seriesNo, the key under which the server's penaltyPaid
        // flag is checked below.
        assertEquals("2", pay.getIntent().getStringExtra("bookHisNo"));
        assertEquals("滞纳金 ¥" + fee, text(pay, R.id.recharge_desc));

        PayProvider.setPaid(true);
        click(pay.findViewById(R.id.pay));
        waitFor("the payment", pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        returnTo(mine, pay);
        assertEquals("1", BackendServer.str(server.find("borrows", "seriesNo", "2"), "penaltyPaid"));
        JsonArray records = server.table("payRecords");
        // The newest pay record is the table's last element; it must have payType 2 and an amount
        // equal to the fee within 0.001.
        JsonObject record = records.get(records.size() - 1).getAsJsonObject();
        assertEquals("2", BackendServer.str(record, "payType"));
        assertEquals(Double.parseDouble(fee), BackendServer.num(record, "realPayAmount"), 0.001);

        // The same action again: with penaltyPaid set, the app only shows a toast, so no activity
        // is queued and getNextStartedActivity returns null.
        click(rowWith(lending, "西游记").findViewById(R.id.borrow_bottom));
        waitFor("the refusal", () -> "这本书没有待缴的违约金".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(mine).getNextStartedActivity());
    }

    // J17: my QR code holds my phone number
    @Test
    public void j17MyQrCode() throws Exception {
        loggedInAs("13800000001");
        MainActivity main = launch(MainActivity.class, null);
        click(tab(main, MainActivity.BOOK).findViewById(R.id.linearLayout_my_qrCode));
        MyQRCodeActivity qr = follow(main, MyQRCodeActivity.class);
        assertEquals("13800000001", text(qr, R.id.textView_phone));
        // The bitmap is taken from the ImageView's BitmapDrawable and decoded with ZXing, so the
        // test checks the payload and not only that an image exists.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.imageView_qrCode)).getDrawable()).getBitmap();
        // One int per pixel, row by row, with a stride equal to the width; a 300 by 300 code gives
        // 90000 ARGB values.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // RGBLuminanceSource turns the ARGB ints into luminance and HybridBinarizer turns that
        // into black and white for QRCodeReader; decode throws if it finds no code, which fails
        // the test.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals("13800000001", new QRCodeReader().decode(image).getText());
    }

    // logged out, the borrow tab's entries ask for a login: my borrowings open Login, the QR code says so
    @Test
    public void borrowTabEntriesLoggedOut() {
        // There is no loggedInAs call here, so the screens see a logged-out user.
        MainActivity main = launch(MainActivity.class, null);
        View tab = tab(main, MainActivity.BOOK);
        click(tab.findViewById(R.id.linearLayout_my_borrow));
        MyBorrowActivity mine = follow(main, MyBorrowActivity.class);
        // My borrowings opens, then finishes itself and starts the login screen instead.
        waitFor("the login asked", mine::isFinishing);
        follow(mine, LoginActivity.class);

        click(tab.findViewById(R.id.linearLayout_my_qrCode));
        MyQRCodeActivity qr = follow(main, MyQRCodeActivity.class);
        // The QR screen still opens, but its phone label asks for a login and the image view has
        // no drawable.
        assertEquals("请先登录", text(qr, R.id.textView_phone));
        assertNull(((ImageView) qr.findViewById(R.id.imageView_qrCode)).getDrawable());
    }

    // ---------------------------------------------------------------- helpers

    /** The library list for a book, opened from its detail's borrow button (the book at library 1). */
    private static MyLoanActivity myLoan(String bookId) {
        // The book is always opened at library 1; reserveAtTheLibraryOfTheList builds its own
        // intent for another library.
        BookDetailActivity detail = launch(BookDetailActivity.class, new Intent()
                .putExtra("book_id", bookId).putExtra("library_id", "1"));
        View loan = detail.findViewById(R.id.my_loan);
        waitFor("the borrow button", () -> loan.getVisibility() == View.VISIBLE);
        assertTrue(loan.isEnabled());
        click(loan);
        MyLoanActivity screen = follow(detail, MyLoanActivity.class);
        RecyclerView libraries = screen.findViewById(R.id.recyclerView);
        // Returns only after at least one library row is bound, so callers can look rows up by
        // name straight away.
        waitFor("the libraries", () -> libraries.getAdapter().getItemCount() > 0);
        return screen;
    }

    /** Taps a library, confirms, and passes the agreement (already given). */
    private static void chooseLibrary(MyLoanActivity loan, String name) {
        // No accept button is pressed here, so this suits only users whose agreement screen closes
        // on its own.
        click(rowWith(loan.findViewById(R.id.recyclerView), name));
        button(DialogInterface.BUTTON_POSITIVE);
        AgreeProtocolActivity agree = follow(loan, AgreeProtocolActivity.class);
        waitFor("the agreement known", agree::isFinishing);
        returnTo(loan, agree);
    }

    private static MyBorrowActivity myBorrow() {
        // Launches a fresh MainActivity on each call, so every call yields a new MyBorrowActivity
        // whose lists load anew.
        MainActivity main = launch(MainActivity.class, null);
        click(tab(main, MainActivity.BOOK).findViewById(R.id.linearLayout_my_borrow));
        return follow(main, MyBorrowActivity.class);
    }

    /** What the user did before: reserved a book (its deposit paid), through the server's API. */
    private static void reserved(String phone, String bookId, String libraryId) throws IOException {
        // The deposit is set on the server's user object first, then the borrow is posted as that
        // user.
        server.user(phone).addProperty("userDeposit", 99.0);
        posted(phone, "read/definedBorrow", "bookId", bookId, "libraryId", libraryId, "remarks", "");
    }

    private static String messageOfLatestDialog() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns "" when the latest dialog is missing, is not an AlertDialog or is no longer
        // showing, so waitFor conditions can call equals or startsWith on the result without a
        // null check.
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
            return "";
        }
        TextView message = dialog.findViewById(android.R.id.message);
        // A dialog with a custom layout may have no android.R.id.message view; that also yields
        // "".
        return message == null ? "" : message.getText().toString();
    }

    private static void button(int which) {
        // Presses a button of the latest dialog; the cast throws if that dialog is not a support
        // AlertDialog, so call it only while one is showing.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which));
    }
}
