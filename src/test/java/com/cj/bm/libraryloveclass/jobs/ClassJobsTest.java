/*
 * Checks the class screens: the class detail with homework circles, the week star and graded
 * tests, then the class status and weekly homework marks, then the group chat with unread counts
 * across classes. Screens are reached through myClasses and openClass from MyClassScreens, and
 * what they show is matched against the stub server's tables. The homework test also reads the
 * server's weekFlags row for today. The chat test feeds messages into the IM library directly,
 * after waiting, through reflection, until the app has registered its receive listener.
 */
package com.cj.bm.libraryloveclass.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ClassDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ClassStatusActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ConversationActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.HomeworkDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LookEvaluateDetailActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static stubserver.BackendServer.str;

/** My class: results, stars and tests, class status and marking homework done, the group chat (J32, J37, J38). */
public class ClassJobsTest extends MyClassScreens {

    // J32
    @Test
    public void j32MyClassShowsResultsStarsAndTests() {
        ClassDetailActivity detail = openClass(myClasses(), "三年级数学提高班");
        assertEquals("三年级数学提高班", text(detail, R.id.toolbar_title));
        assertEquals("张小明", text(detail, R.id.textView_className));
        // The detail loads in steps, so each part is awaited in turn: the homework status, then
        // today's and this week's blocks.
        waitFor("the homework status", () -> "待完成".equals(text(detail, R.id.textView_homework_status)));
        waitFor("today's homework", () -> detail.findViewById(R.id.linearLayout_day).getVisibility() == View.VISIBLE);
        waitFor("this week's homework", () -> detail.findViewById(R.id.linearLayout_week).getVisibility() == View.VISIBLE);
        // Both the child's own percent bar and the listed classmate's show unfinished for today.
        assertEquals("未完成", circle(detail.findViewById(R.id.circlePercentBar_me_today)));
        assertEquals("张小明", text(detail, R.id.textView_me_today_name));
        RecyclerView classmates = detail.findViewById(R.id.recyclerView_today);
        assertEquals(Arrays.asList("未完成", "王小虎"), Arrays.asList(
                circle(rows(classmates).get(0).findViewById(R.id.circlePercentBar)), text(rows(classmates).get(0), R.id.textView_name)));
        // 王小虎 had the best scores last week
        waitFor("the week star", () -> "王小虎".equals(text(detail, R.id.textView_week_star)));

        // the after-class test is graded (50), the before-class one not yet
        waitFor("the tests", () -> "50".equals(text(detail, R.id.textView_after_class_grade)));
        // The before-class grade is 0, and tapping it only toasts that the test is not passed; the
        // after-class block opens the evaluation.
        assertEquals("0", text(detail, R.id.textView_before_class_grade));
        click(detail.findViewById(R.id.linearLayout_before_class));
        assertEquals("您还未过关", ShadowToast.getTextOfLatestToast());
        click(detail.findViewById(R.id.linearLayout_after_class));
        LookEvaluateDetailActivity evaluation = next(detail, LookEvaluateDetailActivity.class);
        assertEquals("三年级数学提高班课后测试", text(evaluation, R.id.textView_title));
        // Grade and deduction are both 50 for this test.
        assertEquals(Arrays.asList("50", "50"), Arrays.asList(text(evaluation, R.id.textView_grade), text(evaluation, R.id.textView_koufen)));
        // only the wrong answer is listed
        RecyclerView wrong = evaluation.findViewById(R.id.recyclerView);
        // A single row means the correctly answered questions are left out of the list.
        assertEquals(1, wrong.getAdapter().getItemCount());
        assertEquals("1.15-8=?", text(rows(wrong).get(0), R.id.textView_content));
    }

    // J37
    @Test
    public void j37ClassStatusAndMarkingTodaysHomeworkDone() {
        ClassDetailActivity detail = openClass(myClasses(), "三年级数学提高班");
        // The class status is reached through the chat screen's right label, not from the detail
        // directly.
        click(detail.findViewById(R.id.linearLayout_enter_chat_room));
        ConversationActivity chat = follow(detail, ConversationActivity.class);
        click(chat.findViewById(R.id.text_right));
        ClassStatusActivity status = follow(chat, ClassStatusActivity.class);
        RecyclerView classmates = status.findViewById(R.id.recyclerView);
        // The class has two children; both the child's row and the day's summary start as
        // unfinished.
        waitFor("the classmates", () -> classmates.getAdapter().getItemCount() == 2);
        assertEquals("未完成", text(rowWith(classmates, "张小明"), R.id.textView_status));
        waitFor("my child's day", () -> "未完成".equals(text(status, R.id.textView_finish)));

        click(status.findViewById(R.id.button_checkHomework));
        HomeworkDetailActivity week = follow(status, HomeworkDetailActivity.class);
        RecyclerView children = week.findViewById(R.id.recyclerView);
        waitFor("my child's week", () -> children.getAdapter().getItemCount() == 1);
        // Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, and days starts at Sunday, so
        // index dayOfWeek - 1 picks today's view; on a Wednesday, 4 - 1 = 3 selects
        // textView_wednesday.
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        int[] days = {R.id.textView_sunday, R.id.textView_monday, R.id.textView_tuesday, R.id.textView_wednesday,
                R.id.textView_thursday, R.id.textView_friday, R.id.textView_saturday};
        // Today's mark starts unselected; clicking it sends the change, which the toast confirms.
        View today = rows(children).get(0).findViewById(days[dayOfWeek - 1]);
        assertFalse(today.isSelected());
        click(today);
        waitFor("the mark", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The view is looked up anew on each poll rather than reusing today, so a rebound row is
        // read as well.
        waitFor("marked", () -> rows(children).get(0).findViewById(days[dayOfWeek - 1]).isSelected());
        // names follows the same Sunday-first order as days, so the same index names today's
        // column in the server's weekFlags row, which must now hold "1".
        String[] names = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};
        assertEquals("1", str(server.find("weekFlags", "id", "1"), names[dayOfWeek - 1]));
        // Marking also reloads the status screen's summary and its list, both now finished.
        waitFor("the status reloaded", () -> "已完成".equals(text(status, R.id.textView_finish)));
        waitFor("the list reloaded", () -> "已完成".equals(text(rowWith(classmates, "张小明"), R.id.textView_status)));
    }

    // J38
    @Test
    public void j38GroupChatAndUnreadCountsOfOtherClasses() {
        // Adds an order and enrolment for class 3 before the class list loads, so both classes
        // appear.
        alsoInClass3();
        RecyclerView classes = myClasses();
        // The listener is awaited first so the message below reaches the app.
        waitFor("the IM connection", () -> imListener() != null);
        // A message to class 3's group shows one unread on that class's row.
        RongIM.getInstance().receiveMessage(new Message("group_class_3"));
        waitFor("one unread", () -> "(1条新消息)".equals(unread(rowWith(classes, "四年级数学思维班"))));

        ClassDetailActivity detail = openClass(classes, "三年级数学提高班");
        click(detail.findViewById(R.id.linearLayout_enter_chat_room));
        ConversationActivity chat = follow(detail, ConversationActivity.class);
        waitFor("the class", () -> "三年级数学提高班".equals(text(chat, R.id.toolbar_title)));
        assertEquals(Arrays.asList("学校：启航教育", "老师：王老师,陈老师", "上课时间：每周六 9:00-11:00"), Arrays.asList(
                text(chat, R.id.textView_school), text(chat, R.id.textView_teacher), text(chat, R.id.textView_classTime)));
        RecyclerView members = chat.findViewById(R.id.recyclerView);
        // Teachers come first, then parents, four members in all, matching the count label.
        waitFor("the members", () -> members.getAdapter().getItemCount() == 4);
        assertEquals("班级成员（4人）", text(chat, R.id.textView_memberCount));
        assertEquals(Arrays.asList("王老师", "陈老师", "张小明家长", "王小虎家长"), names(members, R.id.textView_name));

        // in the chat: a message of this class is not counted in the list, one of class 3 is
        RongIM.getInstance().receiveMessage(new Message("group_class_1"));
        // The message to class 1 arrives while its chat is open and is not counted; class 3's
        // count rises from 1 to 2, and class 1's row shows nothing.
        RongIM.getInstance().receiveMessage(new Message("group_class_3"));
        waitFor("two unread", () -> "(2条新消息)".equals(unread(rowWith(classes, "四年级数学思维班"))));
        assertEquals("", unread(rowWith(classes, "三年级数学提高班")));

        // class 3 shows its unread messages; entering its chat marks them read
        ClassDetailActivity other = openClass(classes, "四年级数学思维班");
        // Class 3's detail shows its own child and the same unread count; entering its chat clears
        // the count both there and in the list.
        assertEquals(Arrays.asList("张小红", "(2条新消息)"), Arrays.asList(
                text(other, R.id.textView_className), text(other, R.id.textView_message_number)));
        click(other.findViewById(R.id.linearLayout_enter_chat_room));
        follow(other, ConversationActivity.class);
        waitFor("read", () -> "".equals(unread(rowWith(classes, "四年级数学思维班"))));
        assertEquals("", text(other, R.id.textView_message_number));
        // a class without homework says so
        waitFor("no homework", () -> "暂无作业".equals(text(other, R.id.textView_homework_status)));
        // With no homework, the status text says so and the no-homework view is shown.
        assertEquals(View.VISIBLE, other.findViewById(R.id.textView_no_day_homework).getVisibility());
    }

    // a user without classes sees the no-content image
    @Test
    public void noClassesShowsNothing() {
        loggedInAs("13800000002");
        View page = classPage();
        // With no classes, the list is hidden and the no-content image is shown.
        waitFor("the no-content image", () -> page.findViewById(R.id.image_no_content).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.recyclerView).getVisibility());
    }

    /** What 13800000001 did before: enrolled 张小红 in class 3 and paid. */
    private static void alsoInClass3() {
        // Gson's JsonParser parses leniently, so unquoted keys and single quotes are accepted; the
        // enrolment points at the order through orderId 10 and puts student 2 in class 3.
        server.table("orders").add(new JsonParser().parse("{id:'10', mobileNo:'13800000001', payType:'4', status:'1', class_id:'3'}"));
        server.table("enrolments").add(new JsonParser().parse("{id:'10', mobileNo:'13800000001', class_id:'3', student_id:'2', orderId:'10'}"));
    }

    /** The unread text of a class row ("" when hidden). */
    private static String unread(View row) {
        TextView unread = row.findViewById(R.id.textView_unread);
        // A hidden label counts as "", so a cleared count and one never shown compare alike.
        return unread.getVisibility() == View.VISIBLE ? unread.getText().toString() : "";
    }

    private static Object imListener() {
        try {
            // The listener is a private static field, so it is read by reflection with get(null);
            // it stays null until the app registers one, which is what j38 polls for.
            Field listener = RongIM.class.getDeclaredField("receiveMessageListener");
            listener.setAccessible(true);
            return listener.get(null);
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an AssertionError, which fails the test without a
            // checked exception for callers to handle.
            throw new AssertionError(e);
        }
    }
}
