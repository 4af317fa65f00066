/*
 * Checks the home page models before and after login, the recommended books order, the parameter
 * pages and version check, and the message count. The home page is read two ways: as raw JSON
 * through HomeModel and as beans through FragmentMainModel. Its borrowing status follows whichever
 * user logged in last, so the order of the login calls matters.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.HomeBooks;
import com.cj.bm.libraryloveclass.mvp.model.bean.Main;
import com.cj.bm.libraryloveclass.mvp.model.bean.Notification;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.bean.UpdateVersion;
import com.cj.bm.libraryloveclass.mvp.model.bean.UserInfo;
import com.cj.bm.libraryloveclass.mvp.model.http.exception.TokenExpireException;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** Home pages, parameters, version check and messages (api.md 2.3) through their models. */
public class HomeModelsTest extends BackendModelTest {

    @Test
    public void homePagesFollowTheUsersBorrowings() throws Exception {
        // getHome returns a raw body, so the test parses it with JSONObject and reads
        // result.overdueBooks and result.advImgsList by key.
        JSONObject anonymous = new JSONObject(new HomeModel(repo()).getHome(null).blockingFirst().string());
        assertEquals(0, anonymous.getJSONObject("result").getInt("overdueBooks"));
        assertEquals(3, anonymous.getJSONObject("result").getJSONArray("advImgsList").length());
        // Anonymous users get the default books status; after login as 13800000001, who has an
        // overdue book, it reads overdue.
        assertEquals("default", new FragmentMainModel(repo()).getMain().blockingFirst().result.getBooksStatus().getName());

        login("13800000001");
        JSONObject home = new JSONObject(new HomeModel(repo()).getHome(null).blockingFirst().string());
        assertEquals(1, home.getJSONObject("result").getInt("overdueBooks"));
        Main main = new FragmentMainModel(repo()).getMain().blockingFirst().result;
        assertEquals("overdue", main.getBooksStatus().getName());
        assertEquals(3, main.getRecommendList().getRows().size());
        assertTrue(main.getRecommendList().getRows().get(0).getParams().contains("启航教育"));
        // UserInfo.userNickName holds 小张 once these calls have run.
        assertNotNull(new HomeModel(repo()).getUserAvatar().blockingFirst().result);
        assertEquals("小张", UserInfo.userNickName);

        login("13800000003");
        // For 13800000003 the borrow status is backbook with value 1.
        Main.BooksStatusBean status = new FragmentBorrowBookModel(repo()).getBorrowStatus().blockingFirst().result;
        assertEquals("backbook", status.getName());
        assertEquals(1, status.getValue());
    }

    @Test
    public void recommendedBooksByBorrowCount() {
        List<HomeBooks> books = new FragmentBorrowBookModel(repo()).getBookList().blockingFirst().result;
        assertEquals(6, books.size());
        // Checks that the list is sorted by borrow count, highest first, by comparing each
        // neighbouring pair.
        for (int i = 1; i < books.size(); i++) {
            assertTrue(books.get(i - 1).borrow >= books.get(i).borrow);
        }
        assertFalse(Double.isNaN(books.get(0).price));
        assertFalse(books.get(0).title.isEmpty());
        assertTrue(books.get(0).url.startsWith(server.baseUrl()));
    }

    @Test
    public void paramsAndVersionCheck() {
        HomeModel model = new HomeModel(repo());
        assertTrue(model.getReadbookGuide().blockingFirst().result.endsWith("readbook_guide.html"));
        assertTrue(new ClassModel(repo()).loveClass().blockingFirst().result.endsWith("love_class.html"));

        // Version check for client A03: installed version 2 gets code 5 with 1.0.3 and an apk url,
        // while version 3 gets code 0.
        ResponseResult<UpdateVersion> update = model.getVersion("A03", "2").blockingFirst();
        assertEquals(5, update.code);
        assertEquals("1.0.3", update.result.getEdition_name());
        assertTrue(update.result.getUrl().endsWith(".apk"));
        assertEquals(0, model.getVersion("A03", "3").blockingFirst().code);
    }

    @Test
    public void messagesCountAndList() {
        MainModel main = new MainModel(repo());
        // Without a login, the count call throws TokenExpireException out of blockingFirst instead
        // of returning a code.
        assertThrows(TokenExpireException.class, () -> main.getMsgCount().blockingFirst());
        login("13800000001");
        assertEquals("2", main.getMsgCount().blockingFirst().result);
        List<Notification> list = new NotificationModel(repo()).getMsgList().blockingFirst().result;
        assertEquals(2, list.size());
        assertEquals(2, list.get(0).getId());
        // After the list has been fetched, the count falls from 2 to 0.
        assertEquals("0", main.getMsgCount().blockingFirst().result);
    }
}
