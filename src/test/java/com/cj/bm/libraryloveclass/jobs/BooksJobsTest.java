/*
 * Exercises the book-finding screens against the test server: the borrow tab's status line and
 * most-borrowed grid, browsing by category and sub-category, the classification grid and a
 * category list with its filter, search by name or by scanned ISBN, book detail for logged-in and
 * logged-out users, and nearby libraries with their detail and paged book list. Most tests launch
 * an activity, follow what each click starts, and wait for a RecyclerView adapter to reach the
 * count the server data gives before reading row texts. A system property feeding BarcodeCamera
 * and FilterActivity's static selections are shared with the app, and cameraSeesNothing resets
 * them after each test. LibraryHost supplies an activity for the library fragments.
 */
package com.cj.bm.libraryloveclass.jobs;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cj.bm.libraryloveclass.AppTest;
import com.cj.bm.libraryloveclass.MainActivity;
import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.base.JRxFragment;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BookClassificationActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BookDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BookFilterActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BooksListActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.FilterActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LibraryDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LoginActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ScanActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.SearchActivity;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxLibrary2Fragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxLibraryFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import device.camera.BarcodeCamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The borrow tab, all books, search and scan, book detail, libraries (J09-J12, J18). */
public class BooksJobsTest extends AppTest {

    /**
     * Runs after each test: it removes the scan code j11FindByNameOrScan sets and nulls
     * FilterActivity's static selections, so neither carries over into the next test.
     */
    @After
    public void cameraSeesNothing() {
        System.clearProperty(BarcodeCamera.SCAN_CODE_PROPERTY);
        FilterActivity.sCategories = null;
        FilterActivity.sSeriesNo = null;
    }

    // J09: status line and the most borrowed books; a book opens its detail at its library
    @Test
    public void j09BorrowTab() {
        // For this user the status line reads one book to return; the wait needs both the six grid
        // books and that text, since they may arrive separately.
        loggedInAs("13800000003");
        MainActivity main = launch(MainActivity.class, null);
        View tab = tab(main, MainActivity.BOOK);
        RecyclerView grid = tab.findViewById(R.id.recyclerView);
        waitFor("the books and the status", () -> grid.getAdapter().getItemCount() == 6
                && "1本图书待还".equals(text(tab, R.id.textView_borrow_number)));
        // A grid row's texts are the book name followed by its borrow count.
        assertEquals(Arrays.asList("昆虫记", "30人借过"), texts(rows(grid).get(0)));

        // The started BookDetailActivity is only inspected, not followed; its extras carry the
        // book and library ids as strings, both "1" for this book.
        click(rowWith(grid, "小王子"));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Arrays.asList("1", "1"), Arrays.asList(detail.getStringExtra("book_id"), detail.getStringExtra("library_id")));
    }

    // J10: all books by category and sub-category, the classification grid, a category's list and its filter
    @Test
    public void j10AllBooksByCategory() {
        // Logged out; the all-books link opens BookFilterActivity, which loads the first
        // category's sub-categories and six books without any click.
        MainActivity main = launch(MainActivity.class, null);
        click(tab(main, MainActivity.BOOK).findViewById(R.id.textView_allBook));
        BookFilterActivity filter = follow(main, BookFilterActivity.class);
        RecyclerView categories = filter.findViewById(R.id.recyclerView_category);
        RecyclerView subs = filter.findViewById(R.id.recyclerView_exc_category);
        RecyclerView books = filter.findViewById(R.id.recyclerView_books);
        waitFor("the first category's books", () -> books.getAdapter().getItemCount() == 6);
        assertEquals(Arrays.asList("文学", "科普", "绘本"), names(categories, R.id.textview_category));
        assertEquals(Arrays.asList("童话", "古典名著"), names(subs, R.id.textview_category));

        // A sub-category narrows the books from six to three; picking another category reloads
        // both the sub-category list and the books, four of them.
        click(rowWith(subs, "古典名著"));
        waitFor("the sub-category's books", () -> books.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("西游记", "水浒传", "三国演义"), names(books, R.id.textView_bookName));
        click(rowWith(categories, "科普"));
        waitFor("the other category's books", () -> books.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("自然", "数学"), names(subs, R.id.textview_category));

        // text_right in the filter screen's toolbar opens the classification grid.
        click(filter.findViewById(R.id.text_right));
        BookClassificationActivity grid = follow(filter, BookClassificationActivity.class);
        RecyclerView kinds = grid.findViewById(R.id.recyclerView);
        waitFor("the categories", () -> kinds.getAdapter().getItemCount() == 3);
        click(rowWith(kinds, "绘本"));
        BooksListActivity list = follow(grid, BooksListActivity.class);
        RecyclerView found = list.findViewById(R.id.recyclerView);
        // The list's toolbar title is the chosen category's name.
        waitFor("the picture books", () -> found.getAdapter().getItemCount() == 2);
        assertEquals("绘本", text(list, R.id.toolbar_title));
        assertEquals(Arrays.asList("好饿的毛毛虫", "猜猜我有多爱你"), names(found, R.id.books_title));

        // the filter icon picks another category (an extension category here) for the same list
        click(list.findViewById(R.id.filter));
        FilterActivity pick = follow(list, FilterActivity.class);
        RecyclerView options = pick.findViewById(R.id.recycler_view);
        // All eight options must be loaded before "数学" can be found and clicked.
        waitFor("the filter options", () -> options.getAdapter().getItemCount() == 8);
        click(rowWith(options, "数学"));
        // After returning from the picker the list reloads and retitles; waiting for a book only
        // the new category has avoids reading the old rows.
        returnTo(list, pick);
        waitFor("the filtered list", () -> names(found, R.id.books_title).contains("有趣的数学"));
        assertEquals("数学", text(list, R.id.toolbar_title));
        assertEquals(Arrays.asList("数学家的故事", "有趣的数学"), names(found, R.id.books_title));
    }

    // J11: find a book by its name, then by scanning its ISBN (a cancelled scan opens nothing)
    @Test
    public void j11FindByNameOrScan() {
        MainActivity main = launch(MainActivity.class, null);
        View tab = tab(main, MainActivity.BOOK);
        click(tab.findViewById(R.id.textView_search));
        SearchActivity search = follow(main, SearchActivity.class);
        EditText box = search.findViewById(R.id.editText_search);
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // setText followed by IME_ACTION_SEARCH runs the search the way the keyboard's search key
        // would.
        box.setText("童话");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the books found", () -> found.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("安徒生童话", "格林童话"), names(found, R.id.books_title));
        assertTrue(texts(rows(found).get(0)).contains("安徒生 著"));

        // CAMERA is granted on the application before the scan icon is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(tab.findViewById(R.id.imageView_search));
        ScanActivity scan = follow(main, ScanActivity.class);
        // Backing out of a scan with no code set must leave main without any newly started
        // activity.
        scan.onBackPressed();
        returnTo(main, scan);
        assertNull(shadowOf(main).getNextStartedActivity());

        // With the property set, the camera yields this ISBN, ScanActivity finishes on its own,
        // and main opens SearchActivity with the code as its "isbn" extra; one book matches.
        System.setProperty(BarcodeCamera.SCAN_CODE_PROPERTY, "978-7-02-004249-4");
        click(tab.findViewById(R.id.imageView_search));
        scan = follow(main, ScanActivity.class);
        waitFor("the code decoded", scan::isFinishing);
        returnTo(main, scan);
        SearchActivity byIsbn = follow(main, SearchActivity.class);
        assertEquals("978-7-02-004249-4", byIsbn.getIntent().getStringExtra("isbn"));
        RecyclerView scanned = byIsbn.findViewById(R.id.recyclerView);
        waitFor("the scanned book", () -> scanned.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("小王子"), names(scanned, R.id.books_title));
    }

    // an empty search is refused; a name search narrowed to a category without the book finds nothing
    @Test
    public void emptySearchAndCategoryFilter() {
        SearchActivity search = launch(SearchActivity.class, new Intent());
        EditText box = search.findViewById(R.id.editText_search);
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // Searching with an empty box is refused with a toast; the following name search finds two
        // books.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索条件不可为空", ShadowToast.getTextOfLatestToast());
        box.setText("数学");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the books found", () -> found.getAdapter().getItemCount() == 2);

        click(search.findViewById(R.id.imageView_filter));
        FilterActivity pick = follow(search, FilterActivity.class);
        RecyclerView options = pick.findViewById(R.id.recycler_view);
        waitFor("the filter options", () -> options.getAdapter().getItemCount() == 8);
        // Narrowing that search to a category without those books leaves the adapter empty and
        // shows image_no_content.
        click(rowWith(options, "文学"));
        returnTo(search, pick);
        View none = search.findViewById(R.id.image_no_content);
        waitFor("the empty result", () -> none.getVisibility() == View.VISIBLE);
        assertEquals(0, found.getAdapter().getItemCount());
    }

    // J12: the detail of a book at a library, opened as the borrow tab's grid opens it; the server decides the borrow button
    @Test
    public void j12BookDetail() {
        // For a user with an overdue book the server's answer shows the borrow button but
        // disabled.
        loggedInAs("13800000001"); // has an overdue book
        View refused = launch(BookDetailActivity.class, new Intent()
                .putExtra("book_id", "1").putExtra("library_id", "1")).findViewById(R.id.my_loan);
        waitFor("the server's answer", () -> refused.getVisibility() == View.VISIBLE);
        assertFalse(refused.isEnabled());

        // A second user sees the same book with the button enabled; the fields are compared as one
        // list so a failure reports every value at once.
        loggedInAs("13800000003");
        BookDetailActivity detail = launch(BookDetailActivity.class, new Intent()
                .putExtra("book_id", "1").putExtra("library_id", "1"));
        View loan = detail.findViewById(R.id.my_loan);
        waitFor("the detail", () -> "小王子".equals(text(detail, R.id.detail_name)) && loan.getVisibility() == View.VISIBLE);
        assertTrue(loan.isEnabled());
        assertEquals(Arrays.asList("圣埃克苏佩里", "人民文学出版社", "2", "东城少儿图书馆", "一个关于爱与责任的童话。", "19"),
                Arrays.asList(text(detail, R.id.detail_author), text(detail, R.id.detail_press),
                        text(detail, R.id.detail_current_library_availability), text(detail, R.id.detail_library_name),
                        text(detail, R.id.detail_book_info), text(detail, R.id.detail_person_borrow)));
        RecyclerView voices = detail.findViewById(R.id.detail_voice_recycler);
        RecyclerView reviews = detail.findViewById(R.id.detail_review_recycler);
        // The first voice row must show the reader and duration, and the first review row its
        // text.
        assertTrue(texts(rows(voices).get(0)).containsAll(Arrays.asList("王老师", "1:35")));
        assertTrue(texts(rows(reviews).get(0)).contains("适合亲子共读,讲的是爱与责任。"));
    }

    // without a library the server picks the one with most copies free; logged out, borrowing asks to log in
    @Test
    public void detailLoggedOutAsksForLogin() {
        // An empty library_id lets the server choose the library with most free copies; this book
        // has no voice entries, so detail_voice_layout is GONE.
        BookDetailActivity detail = launch(BookDetailActivity.class, new Intent()
                .putExtra("book_id", "8").putExtra("library_id", ""));
        View loan = detail.findViewById(R.id.my_loan);
        waitFor("the detail", () -> "好饿的毛毛虫".equals(text(detail, R.id.detail_name)) && loan.getVisibility() == View.VISIBLE);
        assertEquals("东城少儿图书馆", text(detail, R.id.detail_library_name));
        assertEquals(View.GONE, detail.findViewById(R.id.detail_voice_layout).getVisibility());
        assertTrue(loan.isEnabled());
        // Logged out, the enabled button toasts a login request and opens LoginActivity instead of
        // borrowing.
        click(loan);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        follow(detail, LoginActivity.class);
    }

    // J18: libraries near the location device, nearest first; call one; its detail and its books (paged)
    @Test
    public void j18NearbyLibrariesAndTheirBooks() {
        // The fragment's class name travels in the FRAGMENT extra, and LibraryHost instantiates it
        // by reflection.
        LibraryHost host = launch(LibraryHost.class, new Intent().putExtra(LibraryHost.FRAGMENT, RxLibraryFragment.class.getName()));
        RecyclerView libraries = host.findViewById(R.id.recyclerView);
        waitFor("the libraries", () -> libraries.getAdapter().getItemCount() == 3);
        // Libraries come nearest first; the third row's distance shows as ">100".
        assertEquals(Arrays.asList("东城少儿图书馆", "海淀绘本馆", "徐汇儿童阅览室"), names(libraries, R.id.library_name));
        assertEquals(">100", text(rows(libraries).get(2), R.id.library_distance));

        // With CALL_PHONE granted, the phone icon starts an ACTION_CALL intent with the library's
        // tel: URI, which the shadow records as started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(rows(libraries).get(0).findViewById(R.id.library_phone));
        Intent call = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-64000001", call.getDataString());

        click(rows(libraries).get(0));
        LibraryDetailActivity detail = follow(host, LibraryDetailActivity.class);
        waitFor("the library", () -> "东城少儿图书馆".equals(text(detail, R.id.textView_library_name)));
        assertEquals(Arrays.asList("北京市东城区交道口东大街1号", "010-64000001", "面向少年儿童的公共图书馆,周二至周日开放。"),
                Arrays.asList(text(detail, R.id.textView_library_address), text(detail, R.id.textView_library_phone),
                        text(detail, R.id.textView_library_intro)));

        click(detail.findViewById(R.id.button_library_books));
        BooksListActivity books = follow(detail, BooksListActivity.class);
        RecyclerView list = books.findViewById(R.id.recyclerView);
        // The first page holds ten books; rows(list) is called with its result ignored, and the
        // next wait relies on that call making the list load a second page that brings the count
        // to eleven.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        rows(list);
        waitFor("the next page", () -> list.getAdapter().getItemCount() == 11);
        assertEquals("东城少儿图书馆", text(books, R.id.toolbar_title));
        // Opened from a library, the list hides its filter icon.
        assertEquals(View.GONE, books.findViewById(R.id.filter).getVisibility());
        click(rowWith(list, "昆虫记"));
        Intent book = shadowOf(books).getNextStartedActivity();
        // The book's intent carries the library id and name and a "from" extra naming
        // LibraryDetailActivity.
        assertEquals(Arrays.asList("2", "1", "东城少儿图书馆", "LibraryDetailActivity"), Arrays.asList(book.getStringExtra("book_id"),
                book.getStringExtra("library_id"), book.getStringExtra("library_name"), book.getStringExtra("from")));

        // the toolbar-less list of the same libraries
        LibraryHost plain = launch(LibraryHost.class, new Intent().putExtra(LibraryHost.FRAGMENT, RxLibrary2Fragment.class.getName()));
        RecyclerView nearby = plain.findViewById(R.id.recyclerView);
        waitFor("the libraries", () -> nearby.getAdapter().getItemCount() == 3);
        // The second fragment lists the same libraries; clicking the second one starts an activity
        // with library_id "2".
        click(rowWith(nearby, "海淀绘本馆"));
        assertEquals("2", shadowOf(plain).getNextStartedActivity().getStringExtra("library_id"));
    }

    /** No screen of the app hosts the library lists; this one does, as a page of the app would. */
    public static class LibraryHost extends JRxActivity {
        /**
         * Extra key holding the fully qualified name of the JRxFragment subclass to show.
         */
        static final String FRAGMENT = "fragment";

        @Override
        protected int getLayoutId() {
            // The layout is used only for its frameLayout_apply container.
            return R.layout.activity_my_apply;
        }

        @Override
        protected void initInject() {
        }

        @Override
        protected void init(@Nullable Bundle savedInstanceState) {
            try {
                // Class.forName plus newInstance needs a public no-argument constructor; commitNow
                // runs the transaction at once instead of queuing it, and any reflective failure
                // is rethrown as AssertionError so the test fails with its cause.
                JRxFragment<?> page = (JRxFragment<?>) Class.forName(getIntent().getStringExtra(FRAGMENT)).newInstance();
                getSupportFragmentManager().beginTransaction().add(R.id.frameLayout_apply, page).commitNow();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }
    }
}
