/*
 * Exercises the home page: its banner and education-news links, the combined course-and-book
 * search with its two histories and empty cases, and the version check that downloads and installs
 * an update through UpdateService. home launches MainActivity and waits until the recommended list
 * has items, which the tests rely on before they tap. tap sends a raw down and up pair so the
 * banner's touch handling sees a tap. search submits words through the keyboard's search action.
 * The update test also runs the service directly with Robolectric and compares the saved file byte
 * for byte with what the stub server serves.
 */
package com.cj.bm.libraryloveclass.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.AppTest;
import com.cj.bm.libraryloveclass.MainActivity;
import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.ui.activity.BookDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.CooperativeAgencyActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LendingGuideActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LoginActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.SearchOrganizationAndBookActivity;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.RxHomeFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.SearchBookFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.SearchOrganizationFragment;
import com.cj.bm.libraryloveclass.mvp.ui.service.UpdateService;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home page, search and the update check (J03, J08, J40). */
public class HomeJobsTest extends AppTest {

    /**
     * The adapter must exist and hold at least one recommended course before home returns, so
     * callers see a loaded page.
     */
    private static MainActivity home() {
        MainActivity main = launch(MainActivity.class, new Intent());
        RecyclerView courses = main.findViewById(R.id.recyclerView);
        waitFor("the home page", () -> courses.getAdapter() != null && courses.getAdapter().getItemCount() > 0);
        return main;
    }

    /** A short tap, as the banner's touch listener counts a click. */
    private static void tap(View v) {
        // Both events share down time t and the point (10,10), so there is no movement; only the
        // up event's time is 50 ms later.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    // J03: banner (type 1 -> web page, type 2 -> book detail) and edu news (article page of the city)
    @Test
    public void j03BrowseHomeLinks() {
        MainActivity main = home();
        // the located city (北京市 from the location device) gave the area id
        waitFor("the area id", () -> "110100".equals(SharedPreferenceTools.getString(main, "areaID", "")));
        ViewPager pager = main.findViewById(R.id.index_viewpager);
        ViewGroup dots = main.findViewById(R.id.ll_dots);
        waitFor("the banner", () -> dots.getChildCount() > 0);
        // One dot per banner image: the stub serves three.
        assertEquals(3, dots.getChildCount());

        // Item 0 is shown first and is of type 1, so the tap opens a web page at the stub's
        // adv_4.html.
        tap(pager);
        LendingGuideActivity guide = follow(main, LendingGuideActivity.class);
        WebView web = guide.findViewById(R.id.webView);
        assertEquals(server.baseUrl() + "files/adv_4.html", shadowOf(web).getLastLoadedUrl());

        // a tap reports the image the pager last scrolled to
        pager.setCurrentItem(1, false);
        // After a jump to item 1 without animation, the same tap opens the type 2 target instead:
        // book detail for book id 2.
        tap(pager);
        Intent book = shadowOf(main).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("2", book.getStringExtra("book_id"));

        click(main.findViewById(R.id.relativeLayout_edu_news));
        CooperativeAgencyActivity news = follow(main, CooperativeAgencyActivity.class);
        assertTrue(texts(news.getWindow().getDecorView()).contains(main.getString(R.string.education)));
        String url = shadowOf((WebView) news.findViewById(R.id.webView)).getLastLoadedUrl();
        // The article page's address ends with the saved area id as cityId, 110100 here.
        assertTrue(url, url.endsWith("index.html?cityId=110100"));
    }

    /**
     * Counts adapter items rather than laid-out children; the recycler under id must already have
     * an adapter.
     */
    private static int rows(View page, int id) {
        return ((RecyclerView) page.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Returns as soon as the search is submitted, without waiting for results, so callers wait for
     * the lists themselves.
     */
    private static SearchOrganizationAndBookActivity search(MainActivity main, String what) {
        click(main.findViewById(R.id.linearLayout_search));
        SearchOrganizationAndBookActivity search = follow(main, SearchOrganizationAndBookActivity.class);
        EditText box = search.findViewById(R.id.editText);
        box.setText(what);
        // Setting the text alone searches nothing; the editor's search action is what submits it.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    // J08: one search lists courses and books and keeps the words in both histories
    @Test
    public void j08SearchCoursesAndBooks() {
        MainActivity main = home();
        SearchOrganizationAndBookActivity search = search(main, "数学");
        View courses = page(search, SearchOrganizationFragment.class);
        View books = page(search, SearchBookFragment.class);
        // Both result pages use the same list id, recyclerViewBook, each inside its own fragment
        // view.
        waitFor("the courses", () -> rows(courses, R.id.recyclerViewBook) == 2);
        waitFor("the books", () -> rows(books, R.id.recyclerViewBook) == 2);
        assertTrue(texts(courses).contains("四年级数学思维班"));
        assertTrue(texts(books).contains("有趣的数学"));

        // logged out, a course asks for the login; a book opens its detail
        click(((RecyclerView) courses.findViewById(R.id.recyclerViewBook)).getChildAt(0));
        follow(search, LoginActivity.class);
        // Child 1 of the book results is book 12, which the detail intent must carry as book_id.
        click(((RecyclerView) books.findViewById(R.id.recyclerViewBook)).getChildAt(1));
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("12", detail.getStringExtra("book_id"));

        // opened again, both pages show the history; 清空 on the book page empties its own
        search.finish();
        click(main.findViewById(R.id.linearLayout_search));
        SearchOrganizationAndBookActivity again = follow(main, SearchOrganizationAndBookActivity.class);
        View courses2 = page(again, SearchOrganizationFragment.class);
        View books2 = page(again, SearchBookFragment.class);
        // After one search for 数学, each page's history list holds just that word.
        assertEquals("[数学]", texts(courses2.findViewById(R.id.recyclerView)).toString());
        assertEquals("[数学]", texts(books2.findViewById(R.id.recyclerView)).toString());
        click(books2.findViewById(R.id.textView_clearHistory));
        // The dialog's alert_cancel button is the one that goes on to clear; the next assertion
        // shows the book history empty.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alert_cancel));
        assertEquals(0, rows(books2, R.id.recyclerView));
        // The course page still holds its one entry, so each page keeps its own history.
        assertEquals(1, rows(courses2, R.id.recyclerView));
    }

    // J08 rules: an empty search is refused; a search without matches shows the no-content image
    @Test
    public void searchEmptyAndNothingFound() {
        MainActivity main = home();
        // Two spaces count as empty, so the words are checked after whitespace is removed.
        SearchOrganizationAndBookActivity search = search(main, "  ");
        assertEquals("搜索条件不可为空", ShadowToast.getTextOfLatestToast());
        EditText box = search.findViewById(R.id.editText);
        box.setText("没有这本");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View courses = page(search, SearchOrganizationFragment.class);
        View books = page(search, SearchBookFragment.class);
        waitFor("no courses", () -> courses.findViewById(R.id.image_no_content).getVisibility() == View.VISIBLE);
        waitFor("no books", () -> books.findViewById(R.id.image_no_content).getVisibility() == View.VISIBLE);
        // On the book page the linearLayout section is hidden while the empty image shows.
        assertEquals(View.GONE, books.findViewById(R.id.linearLayout).getVisibility());
    }

    // J40: the home fragment checks the version; update (not on WIFI: asked) downloads and installs
    @Test
    public void j40UpdateCheckAndDownload() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent());
        // Loading RxHomeFragment into the content area is what starts the version check.
        main.loadRootFragment(R.id.content, RxHomeFragment.getInstance());
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.textView_version_name) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("推出新版本1.0.3", ((TextView) update.findViewById(R.id.textView_version_name)).getText().toString());
        // texts lists each change line of the new version in order.
        assertEquals("[修复已知问题, 优化借书流程]", texts(update.findViewById(R.id.linearLayout_version_content)).toString());

        click(update.findViewById(R.id.textView_update));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您没有连接WIFI，是否继续？", ((TextView) ask.findViewById(R.id.custom_dialog_message)).getText().toString());
        // custom_dialog_right is the choice that continues the download off WIFI.
        click(ask.findViewById(R.id.custom_dialog_right));
        // Continuing closes the update dialog and starts UpdateService with the APK's address in
        // the apk extra.
        assertFalse(update.isShowing());
        Intent start = shadowOf(main).getNextStartedService();
        assertEquals(UpdateService.class.getName(), start.getComponent().getClassName());
        String apkUrl = server.baseUrl() + "files/libraryloveclass-1.0.3.apk";
        assertEquals(apkUrl, start.getStringExtra("apk"));

        // Robolectric builds the service from the same intent, then create and startCommand (flags
        // 0, start id 1) run it as the system would.
        UpdateService service = Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1).get();
        // The download finishes after startCommand returns, so the test waits for the installer to
        // start.
        waitFor("the installer", () -> shadowOf(service).peekNextStartedActivity() != null);
        Intent install = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer intent views the file with the Android package MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The service saves the download as update.apk in its external Downloads directory.
        File apk = new File(service.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        // The APK is fetched again from the stub server and compared with the saved file, so any
        // truncation or corruption fails.
        try (InputStream in = new URL(apkUrl).openStream()) {
            assertArrayEquals(readAll(in), Files.readAllBytes(apk.toPath()));
        }
        // When the download and install are done, the service has called stopSelf.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /**
     * Reads until read returns -1, writing only the n bytes read each time because the last chunk
     * is usually shorter than 8192; the caller closes the stream.
     */
    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) != -1; ) {
            out.write(b, 0, n);
        }
        return out.toByteArray();
    }
}
