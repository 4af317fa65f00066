/*
 * Drives the profile, children and notification screens through the user interface and checks both
 * what they show and what the test's server data and the device database hold afterwards. Each
 * test logs a user in, launches MainActivity or MyInfoActivity, clicks and types, and then polls
 * with waitFor, because the screens fill in only after the server answers. Views are found from
 * tabs, rows and dialogs. all walks a view tree, and button and pickBirthday use it to find
 * controls by their text. The server data and the device database are shared by all steps of one
 * test, so later assertions see earlier edits.
 */
package com.cj.bm.libraryloveclass.jobs;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.AppTest;
import com.cj.bm.libraryloveclass.MainActivity;
import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.greendao.DBManager;
import com.cj.bm.libraryloveclass.greendao.NotificationDao;
import com.cj.bm.libraryloveclass.mvp.ui.activity.AddChildActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyInfoActivity;
import com.cj.bm.libraryloveclass.utils.TimeUtil;
import com.cj.bm.libraryloveclass.view.BottomBar;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The user's own things: profile, children, notifications (J29-J31). */
public class MyJobsTest extends AppTest {

    // J29: the profile is edited, stored by the server and shown again on the My tab
    @Test
    public void j29EditMyProfile() {
        loggedInAs("13800000001");
        MainActivity main = launch(MainActivity.class, null);
        View my = tab(main, MainActivity.LIBRARY);
        TextView name = my.findViewById(R.id.textView_my_name);
        // The name is polled because the My tab fills it only once the user info has arrived;
        // reading it right after launch could see the text from before that answer.
        waitFor("my info", () -> "小张".equals(name.getText().toString()));
        assertEquals("爱读书", text(my, R.id.textView_my_sign));

        click(my.findViewById(R.id.textView_my_info));
        MyInfoActivity info = follow(main, MyInfoActivity.class);
        // Only the real-name field is awaited. The next assertion reads nickname, phone and sign
        // at once, so it relies on all four fields being filled by the same answer.
        waitFor("the profile", () -> "张三".equals(text(info, R.id.editText_name)));
        assertEquals(Arrays.asList("小张", "13800000001", "爱读书"), Arrays.asList(text(info, R.id.editText_nickname),
                text(info, R.id.textView_phone), text(info, R.id.editText_sign)));
        type(info, R.id.editText_nickname, "阿三");
        type(info, R.id.editText_sign, "每天一本书");
        click(info.findViewById(R.id.text_right));
        waitFor("the answer", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Once the save toast has appeared, the server record has the new nickname under
        // baseBackUp1 and the new sign under userSign, while the real name, which was not edited,
        // keeps its old value.
        JsonObject user = server.user("13800000001");
        assertEquals("阿三", BackendServer.str(user, "baseBackUp1"));
        assertEquals("每天一本书", BackendServer.str(user, "userSign"));
        assertEquals("张三", BackendServer.str(user, "userRealName"));

        // The profile screen is closed and MainActivity resumed. The wait for the new nickname
        // shows that the My tab reloads the info rather than keeping the text it showed before.
        info.finish();
        backTo(main);
        waitFor("the new nickname", () -> "阿三".equals(name.getText().toString()));
        assertEquals("每天一本书", text(my, R.id.textView_my_sign));
    }

    // J30: add a child, then edit it in the form that opens filled in
    @Test
    public void j30AddAndEditChild() {
        loggedInAs("13800000001");
        MyInfoActivity info = myInfo();
        RecyclerView list = info.findViewById(R.id.recyclerView);
        // The user starts with two children, so a count of 3 after saving proves that one was
        // added and none was replaced.
        waitFor("the children", () -> list.getAdapter().getItemCount() == 2);

        click(info.findViewById(R.id.textView_add_child));
        AddChildActivity add = follow(info, AddChildActivity.class);
        type(add, R.id.editText_name, "Tom");
        // The wheels are set to 2015, 3 and 7, and the label shows "2015-03-07", so month and day
        // are padded to two digits.
        pickBirthday(add, 2015, 3, 7);
        assertEquals("2015-03-07", text(add, R.id.textView_birth));
        // The woman choice is stored on the server as sex "2", as the last assertion of this test
        // checks, and it is shown as 女 in the row.
        click(add.findViewById(R.id.textView_sex_woman));
        click(add.findViewById(R.id.text_right));
        // The form closes itself after a successful save. The toast is read only after that, so it
        // is the save's answer.
        waitFor("the screen to close", add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        backTo(info);
        waitFor("the new child", () -> list.getAdapter().getItemCount() == 3);
        assertTrue(texts(rowWith(list, "Tom")).containsAll(Arrays.asList("2015-03-07", "女")));

        // Clicking the row's detail area opens AddChildActivity again, this time filled with the
        // stored name, birthday and sex.
        click(rowWith(list, "Tom").findViewById(R.id.linearLayout_detail));
        AddChildActivity edit = follow(info, AddChildActivity.class);
        assertEquals("Tom", text(edit, R.id.editText_name));
        assertEquals("2015-03-07", text(edit, R.id.textView_birth));
        assertTrue(edit.findViewById(R.id.textView_sex_woman).isSelected());
        type(edit, R.id.editText_name, "Tommy");
        click(edit.findViewById(R.id.text_right));
        waitFor("the screen to close", edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        backTo(info);
        waitFor("the new name", () -> names(list, R.id.my_info_name).contains("Tommy"));
        // The record is found by its new name, which shows that the edit changed the same child.
        // mobileNo ties it to the logged-in user, and isFirst "0" shows it did not become the
        // default.
        JsonObject tommy = server.find("children", "name", "Tommy");
        assertEquals(Arrays.asList("13800000001", "2015-03-07", "2", "0"), Arrays.asList(BackendServer.str(tommy, "mobileNo"),
                BackendServer.str(tommy, "birthday"), BackendServer.str(tommy, "sex"), BackendServer.str(tommy, "isFirst")));
    }

    // J30: make a child the default; delete one after confirming
    @Test
    public void j30DefaultAndDeleteChild() {
        loggedInAs("13800000001");
        MyInfoActivity info = myInfo();
        RecyclerView list = info.findViewById(R.id.recyclerView);
        waitFor("the children", () -> list.getAdapter().getItemCount() == 2);
        // 张小红 starts as not the default, so the click below has something to change.
        assertFalse(isDefault(rowWith(list, "张小红")));

        // After the toast, student 2 holds isFirst "1" and student 1 has been cleared to "0", so
        // only one child is the default after the switch.
        click(rowWith(list, "张小红").findViewById(R.id.relative_moren));
        waitFor("the answer", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(isDefault(rowWith(list, "张小红")));
        assertFalse(isDefault(rowWith(list, "张小明")));
        assertEquals("1", BackendServer.str(server.find("children", "student_id", "2"), "isFirst"));
        assertEquals("0", BackendServer.str(server.find("children", "student_id", "1"), "isFirst"));

        click(rowWith(list, "张小明").findViewById(R.id.delete));
        // getLatestDialog returns the dialog opened by the delete click, and its message names the
        // child about to go.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定删除张小明吗？", ((TextView) confirm.findViewById(R.id.alert_info)).getText().toString());
        // Confirming removes the row from the list, closes the dialog and deletes the server
        // record of student 1.
        click(button(confirm, "删除"));
        waitFor("the row to go", () -> names(list, R.id.my_info_name).equals(Arrays.asList("张小红")));
        assertFalse(confirm.isShowing());
        assertNull(server.find("children", "student_id", "1"));
    }

    // J30 rules: the form wants a name and a birthday; "取消" in the delete dialog keeps the child
    @Test
    public void childFormAndDeleteRefusals() {
        loggedInAs("13800000001");
        MyInfoActivity info = myInfo();
        RecyclerView list = info.findViewById(R.id.recyclerView);
        waitFor("the children", () -> list.getAdapter().getItemCount() == 2);

        click(info.findViewById(R.id.textView_add_child));
        AddChildActivity add = follow(info, AddChildActivity.class);
        // A name of only spaces is refused just like an empty one. The toasts here are read
        // without waitFor, so each refusal happens within the click itself.
        type(add, R.id.editText_name, "  ");
        click(add.findViewById(R.id.text_right));
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.editText_name, "Tom");
        click(add.findViewById(R.id.text_right));
        // With a name but no birthday, the birthday rule is reported next and the form stays open.
        assertEquals("生日不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        // The add form is still on top, yet the info screen's row is clicked. Robolectric lets the
        // views of both activities take clicks.
        click(rowWith(list, "张小明").findViewById(R.id.delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(button(confirm, "取消"));
        assertFalse(confirm.isShowing());
        // Cancelling leaves all three child records on the server and both rows in this user's
        // list.
        assertEquals(3, server.filter("children", c -> true).size());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    // J31: the message tab lists the user's new notifications newest first, clears the badge and keeps them on the device
    @Test
    public void j31ReadNotifications() {
        loggedInAs("13800000001");
        MainActivity main = launch(MainActivity.class, null);
        BottomBar bar = main.findViewById(R.id.bottom_bar);
        // Before the tab is opened, the bottom bar shows the unread count 2 on the DYNAMIC item.
        waitFor("the unread count", () -> texts(bar.getItem(MainActivity.DYNAMIC)).contains("2"));

        // The DYNAMIC tab holds both the class page and the notification page. notifications picks
        // the latter.
        RecyclerView list = notifications(tab(main, MainActivity.DYNAMIC));
        waitFor("the notifications", () -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 2);
        // The contents are listed newest first.
        assertEquals(Arrays.asList("三年级数学提高班本周六开课", "您借阅的图书即将到期"), names(list, R.id.textView_content));
        assertTrue(texts(rows(list).get(0)).contains("启航教育"));
        // The expected time is built from the stored updatetime with the app's own
        // TimeUtil.stampToDate, so the check follows whatever format and time zone that method
        // uses.
        long sent = (long) BackendServer.num(server.find("messages", "id", "2"), "updatetime"); // ten days ago
        assertEquals(TimeUtil.stampToDate(sent), text(rows(list).get(1), R.id.textView_Time));
        // Opening the list clears the badge and marks every one of this user's server messages as
        // read.
        assertFalse(texts(bar.getItem(MainActivity.DYNAMIC)).contains("2"));
        assertTrue(server.filter("messages", m -> "13800000001".equals(BackendServer.str(m, "user_phone"))
                && !"true".equals(BackendServer.str(m, "read"))).isEmpty());

        // Both notifications are kept in the local database, each tagged with this user's number.
        List<NotificationDao> kept = DBManager.getInstance(main).queryUserList();
        assertEquals(2, kept.size());
        for (NotificationDao row : kept) {
            assertEquals("13800000001", row.getUser_number());
        }
    }

    // J31 rules: opening the tab again shows each notification once; another user on the device sees only theirs; none -> image
    @Test
    public void notificationsPerUserWithoutRepeats() {
        loggedInAs("13800000001");
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView list = notifications(tab(main, MainActivity.DYNAMIC));
        // Switching to HOME and back builds a new list (again != list). The exact two-item list
        // shows that the copies kept on the device are not added a second time.
        waitFor("the notifications", () -> list.getAdapter().getItemCount() == 2);
        tab(main, MainActivity.HOME);
        RecyclerView again = notifications(tab(main, MainActivity.DYNAMIC));
        waitFor("the notifications again", () -> again != list && again.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("三年级数学提高班本周六开课", "您借阅的图书即将到期"), names(again, R.id.textView_content));

        // Another user logs in while the same MainActivity stays open. The tab switch makes the
        // page reload, and it shows only that user's single notification, even though the device
        // database holds the first user's rows.
        loggedInAs("13800000002");
        tab(main, MainActivity.HOME);
        RecyclerView other = notifications(tab(main, MainActivity.DYNAMIC));
        waitFor("the other user's notifications", () -> other != again && other.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("欢迎使用图书爱课堂"), names(other, R.id.textView_content));

        // The third user has no notifications, so the page shows the image and hides the list.
        loggedInAs("13800000003");
        tab(main, MainActivity.HOME);
        View page = tab(main, MainActivity.DYNAMIC).findViewById(R.id.frame_notification);
        waitFor("the no-notification image", () -> page.findViewById(R.id.image_no_notification) != null
                && page.findViewById(R.id.image_no_notification).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.recyclerView).getVisibility());
    }

    /** MyInfoActivity as the My tab opens it. */
    private static MyInfoActivity myInfo() {
        // Each call launches a fresh MainActivity and opens the profile from its My tab.
        MainActivity main = launch(MainActivity.class, null);
        click(tab(main, MainActivity.LIBRARY).findViewById(R.id.textView_my_info));
        return follow(main, MyInfoActivity.class);
    }

    /** Opens the birthday picker, turns its wheels and confirms. */
    private static void pickBirthday(AddChildActivity add, int year, int month, int day) {
        // The picker's wheels are found in the window's view tree in tree order. Exactly three are
        // required, and they are taken as year, month and day in that order.
        click(add.findViewById(R.id.relative_birth));
        List<View> wheels = all(add.getWindow().getDecorView(), NumberPicker.class);
        assertEquals(3, wheels.size());
        ((NumberPicker) wheels.get(0)).setValue(year);
        ((NumberPicker) wheels.get(1)).setValue(month);
        ((NumberPicker) wheels.get(2)).setValue(day);
        // The first TextView whose text is 确定 is clicked as the confirm button. If none is found,
        // the test fails with an AssertionError.
        for (View v : all(add.getWindow().getDecorView(), TextView.class)) {
            if ("确定".contentEquals(((TextView) v).getText())) {
                click(v);
                return;
            }
        }
        throw new AssertionError("no 确定 in the picker");
    }

    private static boolean isDefault(View row) {
        // A row counts as the default when its textView_ifMoren label is not visible. A visible
        // label means the row is not the default.
        return row.findViewById(R.id.textView_ifMoren).getVisibility() != View.VISIBLE;
    }

    private static View button(Dialog dialog, String label) {
        for (View v : all(dialog.getWindow().getDecorView(), TextView.class)) {
            // The hasOnClickListeners check skips labels that carry the same text but cannot be
            // clicked, so only a real button is returned.
            if (label.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) {
                return v;
            }
        }
        throw new AssertionError("no button " + label);
    }

    /** The notification list of the message tab (its page, not the class page). */
    private static RecyclerView notifications(View dynamic) {
        View page = dynamic.findViewById(R.id.frame_notification);
        // The search is limited to frame_notification because the class page in the same tab also
        // has a recyclerView id. It polls because the page's list may not exist yet when the tab
        // opens.
        waitFor("the notification page", () -> page.findViewById(R.id.recyclerView) != null);
        return page.findViewById(R.id.recyclerView);
    }

    private static List<View> all(View root, Class<?> kind) {
        List<View> out = new ArrayList<>();
        // The walk is depth-first, adding the root before its children and visiting children in
        // index order, so the result follows the order of the layout.
        if (kind.isInstance(root)) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), kind));
            }
        }
        return out;
    }
}
