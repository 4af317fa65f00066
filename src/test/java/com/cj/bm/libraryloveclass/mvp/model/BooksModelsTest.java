/*
 * Drives the book, library and borrowing models against the stub server: category lists, search
 * with paging, book detail with the borrow-button rule, nearest-first libraries, the
 * deposit-then-reserve flow, late fees, and a librarian's lend and return. Many tests log in first
 * because the server answers per user; login saves the token that later calls send. A payment
 * never completes by itself. The test pulls the order id out of the pay info with orderId, then
 * reports the payment through PayApi.notifyPaid. shiftClock moves server time so a loan can become
 * late.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.BookDetail;
import com.cj.bm.libraryloveclass.mvp.model.bean.BookFilter;
import com.cj.bm.libraryloveclass.mvp.model.bean.CategoryFilter;
import com.cj.bm.libraryloveclass.mvp.model.bean.Deposit;
import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.model.bean.LibraryBean;
import com.cj.bm.libraryloveclass.mvp.model.bean.LibraryDetail;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyBorrow;
import com.cj.bm.libraryloveclass.mvp.model.bean.PayInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import stubserver.BooksApi;
import stubserver.PayApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Books, libraries and borrowing (api.md 2.4) through their models. */
public class BooksModelsTest extends BackendModelTest {

    @Test
    public void categoriesForClassificationAndFilter() {
        // The filter model returns a map with two keys: bookCategories, which holds three entries,
        // and bookExtCategories, whose second entry is 古典名著.
        assertEquals("文学", new BookClassificationModel(repo()).bookCategory().blockingFirst().result.get(0).getCatName());
        Map<String, List<CategoryFilter>> filters = new FilterModel(repo()).bookCategoryFilter().blockingFirst().result;
        assertEquals(3, filters.get("bookCategories").size());
        assertEquals("古典名著", filters.get("bookExtCategories").get(1).catName);
    }

    // J10, J18: categories with their children, a library's books
    @Test
    public void categoryTreeAndLibraryBooks() {
        List<BookFilter> tree = new BookFilterModel(repo()).bookFilter().blockingFirst().result;
        assertEquals("童话", tree.get(0).getChildren().get(0).getCatName());
        BooksListModel model = new BooksListModel(repo());
        // With an empty first argument the list has two rows, the first from library 3; passing 3
        // as the first argument narrows it to one row.
        List<HomeBooks> books = model.LibraryBooksList("", "10", "1", "", "3", "", "").blockingFirst().result;
        assertEquals(2, books.size());
        assertEquals("3", books.get(0).libraryId);
        assertEquals(1, model.LibraryBooksList("3", "10", "1", "", "3", "", "").blockingFirst().result.size());
    }

    // J08, J10, J11: search by name, category and ISBN, 10 a page
    @Test
    public void searchFiltersAndPagesTheBooks() {
        // The fifth argument searches by name and the sixth by ISBN. The ISBN hit also shows that
        // url comes back absolute against the server's base URL and that price is parsed as a
        // double.
        List<HomeBooks> byName = new FragmentSearchBookModel(repo()).booksList("", "", "10", "1", "童话", "").blockingFirst().result;
        assertEquals(2, byName.size());
        List<HomeBooks> byIsbn = new FragmentSearchBookModel(repo()).booksList("", "", "10", "1", "", "9787020042494").blockingFirst().result;
        assertEquals("小王子", byIsbn.get(0).title);
        assertTrue(byIsbn.get(0).url.startsWith(server.baseUrl()));
        assertEquals(22.0, byIsbn.get(0).price, 0.001);
        RxBookModel model = new RxBookModel(repo());
        // Ten books a page: a first argument of 1 filters the list to six books, while an empty
        // one fills page 1 with 10 and leaves 2 for page 2.
        assertEquals(6, model.booksList("1", "", "10", "1", "").blockingFirst().result.size());
        assertEquals(10, model.booksList("", "", "10", "1", "").blockingFirst().result.size());
        assertEquals(2, model.booksList("", "", "10", "2", "").blockingFirst().result.size());
    }

    // J12
    @Test
    public void bookDetailAndBorrowButton() {
        BookDetailModel model = new BookDetailModel(repo());
        BookDetail detail = model.loadDetail("1", "").blockingFirst().result;
        assertEquals("小王子", detail.getBookName());
        assertEquals("东城少儿图书馆", detail.getLibraryName());
        assertEquals(2, detail.getStock());
        assertEquals(1, detail.getReview().size());
        // judgeButton returns 0 with no one logged in, 1 for 13800000003, and 0 again for
        // 13800000001. The test therefore logs in twice to flip the answer between users.
        assertEquals(0, (int) model.judgeButton("1", "1").blockingFirst().result);
        login("13800000003");
        assertEquals(1, (int) model.judgeButton("1", "1").blockingFirst().result);
        login("13800000001"); // has an overdue book
        assertEquals(0, (int) model.judgeButton("1", "1").blockingFirst().result);
    }

    // J18
    @Test
    public void librariesNearestFirstAndDetail() {
        // Libraries come nearest first from the given coordinates; the last argument is an area
        // id, and 310100 leaves a single library.
        List<LibraryBean> all = new LibraryModel(repo()).librarys("116.40", "39.90", "10", "1", "").blockingFirst().result;
        assertEquals(3, all.size());
        assertEquals("东城少儿图书馆", all.get(0).getLibraryName());
        assertTrue(all.get(0).getDistance() < all.get(1).getDistance());
        assertEquals(1, new LibraryModel(repo()).librarys("116.40", "39.90", "10", "1", "310100").blockingFirst().result.size());
        LibraryDetail detail = new LibraryDetailModel(repo()).libraryDetail("1").blockingFirst().result;
        assertEquals("1", detail.id);
        assertEquals(2, detail.banner.size());
    }

    // J13, J14, J15: deposit paid through the provider, reserve, see it listed, cancel it
    @Test
    public void reserveAfterTheDepositThenCancel() {
        login("13800000003");
        MyLoanModel loan = new MyLoanModel(repo());
        // This user holds one book, and LibraryBean.sBorrowingDays reads 30 once this call has
        // returned.
        List<LibraryBean> holding = loan.bookBorrow("5", "10", "1", "116.40", "39.90").blockingFirst().result;
        assertEquals(1, holding.size());
        assertEquals(30, LibraryBean.sBorrowingDays);
        assertEquals("0", loan.checkDeposit("1").blockingFirst().result.getStatus());
        // Without a paid deposit the reservation is refused with PayApi.DEPOSIT_NEEDED. Its result
        // carries the Deposit to pay, 99.00, which is why it is cast from the untyped
        // ResponseResult.
        ResponseResult refused = loan.definedBorrow("5", "1", "").blockingFirst();
        assertEquals(PayApi.DEPOSIT_NEEDED, refused.code);
        Deposit deposit = (Deposit) refused.result;
        assertEquals("99.00", deposit.getMoney());

        // Creating the prepay leaves the deposit status at 0. Only the server-side notify, given
        // the order id taken from the pay info, turns it to 1 and lets the reservation return code
        // 0.
        PayInfo pay = loan.createPrePay("A01", "APP", deposit.getMoney(), deposit.getId()).blockingFirst().result;
        assertEquals("A01", pay.type);
        assertEquals("0", loan.checkDeposit("1").blockingFirst().result.getStatus()); // not paid yet
        PayApi.notifyPaid(server, orderId(pay));
        assertEquals("1", loan.checkDeposit("1").blockingFirst().result.getStatus());
        assertEquals(0, loan.definedBorrow("5", "1", "").blockingFirst().code);

        MyBorrowModel borrows = new MyBorrowModel(repo());
        // Status filter 0,1,5 returns two rows for this user, the first being 安徒生童话 with status 0.
        List<MyBorrow> inLending = borrows.bookhistorys("13800000003", "0,1,5", "10", "1").blockingFirst().result;
        assertEquals(2, inLending.size());
        assertEquals("安徒生童话", inLending.get(0).getBookName());
        assertEquals("0", inLending.get(0).getStatus());
        String id = String.valueOf(inLending.get(0).getSeriesNo());
        // A cancel works only once: repeating it for the same id gives code 1, and the row then
        // shows up under filter 3,4 with status 3.
        assertEquals(0, borrows.cancelBook(id).blockingFirst().code);
        assertEquals(1, borrows.cancelBook(id).blockingFirst().code);
        assertEquals("3", borrows.bookhistorys("13800000003", "3,4", "10", "1").blockingFirst().result.get(0).getStatus());
    }

    // J14, J16: overdue count and late fee, paid through the provider
    @Test
    public void overdueBookAndItsLateFee() {
        login("13800000001");
        MyBorrowModel borrows = new MyBorrowModel(repo());
        // 13800000001 starts with one overdue book, the row under status 5. Its series number is
        // the id used both for the fee and for the payment.
        assertEquals(1, (int) borrows.getOverdueBooks().blockingFirst().result);
        MyBorrow overdue = borrows.bookhistorys("13800000001", "5", "10", "1").blockingFirst().result.get(0);
        String id = String.valueOf(overdue.getSeriesNo());
        String fee = borrows.payPenaltyAmount(id).blockingFirst().result;
        assertEquals("5.00", fee); // 10 days begun at 0.50

        // The fee is paid through DepositRechargeModel with type A02 and the borrow id. Its pre
        // info starts with a brace, and orderId accepts either form.
        PayInfo pay = new DepositRechargeModel(repo()).createPrePay("A02", "APP", fee, id).blockingFirst().result;
        assertTrue(pay.preInfo.startsWith("{"));
        PayApi.notifyPaid(server, orderId(pay));
        // Once the fee is paid, asking for it again gives code 1, and the first pay history entry
        // has behaviorType 2.
        assertEquals(1, borrows.payPenaltyAmount(id).blockingFirst().code);
        assertEquals(2, new HistoricalRecordModel(repo()).selectUserPayHis("1", "10").blockingFirst().result.get(0).behaviorType);
    }

    // the librarian side: a reservation lent out, then late
    @Test
    public void lentBookBecomesOverdue() {
        login("13800000003");
        // Pays the 99.00 deposit in one line so the next reservation for this user is accepted
        // with code 0.
        PayApi.notifyPaid(server, orderId(new BookDetailModel(repo()).createPrePay("A01", "APP", "99.00", "1").blockingFirst().result));
        assertEquals(0, new BookDetailModel(repo()).definedBorrow("3", "2", "").blockingFirst().code);
        MyBorrowModel borrows = new MyBorrowModel(repo());
        int id = borrows.bookhistorys("13800000003", "0", "10", "1").blockingFirst().result.get(0).getSeriesNo();
        // BooksApi.lend plays the librarian and moves the reservation from status 0 to status 1.
        BooksApi.lend(server, id);
        assertEquals("1", borrows.bookhistorys("13800000003", "0,1,5", "10", "1").blockingFirst().result.get(0).getStatus());
        assertEquals(0, (int) borrows.getOverdueBooks().blockingFirst().result);
        // The 31L keeps the product in long: 31 × 24 × 3600 × 1000 is 2,678,400,000 ms, which
        // overflows an int. After the shift this user's overdue count goes from 0 to 2.
        server.shiftClock(31L * 24 * 3600 * 1000);
        assertEquals(2, (int) borrows.getOverdueBooks().blockingFirst().result);
        // giveBack sets the row to status 2 and drops it from the overdue count, which falls from
        // 2 to 1.
        BooksApi.giveBack(server, id);
        assertEquals("2", borrows.bookhistorys("13800000003", "2", "10", "1").blockingFirst().result.get(0).getStatus());
        assertEquals(1, (int) borrows.getOverdueBooks().blockingFirst().result);
    }

    /** The order id in the pay info the app hands to the provider. */
    static String orderId(PayInfo pay) {
        // Takes the first run of digits after out_trade_no= or inside a quoted prepayid field. If
        // neither appears, the assert fails and its message is the whole pre info.
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("(?:out_trade_no=|\"prepayid\":\")(\\d+)").matcher(pay.preInfo);
        assertTrue(pay.preInfo, m.find());
        return m.group(1);
    }
}
