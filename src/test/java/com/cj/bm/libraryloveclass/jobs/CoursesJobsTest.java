/*
 * Drives the course and exam hall, a course's detail page, applying, and the my-applications
 * screen end to end under Robolectric, checking them against the stub backend reached through
 * server. Each test logs in or stays logged out, launches MainActivity, and reaches a screen
 * through taps and follow. It waits with waitFor for content that loads after the screen opens,
 * then asserts on shown text, drawables, toasts and the records the backend stored. The @Before
 * step saves one area for every test. The private helpers handle the hall's filter popups and
 * views inside dialogs.
 */
package com.cj.bm.libraryloveclass.jobs;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.cj.bm.libraryloveclass.AppTest;
import com.cj.bm.libraryloveclass.MainActivity;
import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JApplication;
import com.cj.bm.libraryloveclass.mvp.model.bean.BusinessFilter;
import com.cj.bm.libraryloveclass.mvp.ui.activity.CourseDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.GuideActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LoginActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.MyApplyActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.SubmitSuccessActivity;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;
import com.cj.bm.libraryloveclass.view.BottomBar;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course and exam hall, a course's detail, applying and my applications (J19-J23). */
public class CoursesJobsTest extends AppTest {

    /**
     * Runs before each test, so every test starts from the same saved area name and id whatever
     * order JUnit runs them in; the hall lists the tests expect are that area's classes.
     */
    @Before
    public void inBeijing() {
        SharedPreferenceTools.saveString(JApplication.getApplication(), "areaName", "北京市");
        SharedPreferenceTools.saveString(JApplication.getApplication(), "areaID", "110100");
    }

    // J19
    @Test
    public void hallFiltersBySchoolTypeAndSubject() {
        // Logging in before launch matters: logged out, tapping a course opens LoginActivity
        // instead of the detail page, as the last test shows.
        loggedInAs("13800000001");
        View hall = tab(launch(MainActivity.class, null), MainActivity.BUSINESSHALL);
        RecyclerView list = hall.findViewById(R.id.listView);
        // equals on the name list checks the order as well as the names, so the three classes must
        // appear in exactly this sequence.
        waitFor("the classes of Beijing", () -> names(list, R.id.textView_courseName).equals(Arrays.asList("三年级数学提高班", "三年级英语口语班", "四年级数学思维班")));

        // Filters stack: choosing school 博学堂 narrows the three classes to the one it runs, and
        // switching type to 考试 then keeps that school and shows its exam instead.
        pick(hall.findViewById(R.id.button_chooseSchool), "博学堂");
        waitFor("the school's classes", () -> names(list, R.id.textView_courseName).equals(Collections.singletonList("四年级数学思维班")));
        // The chosen entry's name replaces the filter button's text, which J20 also reads back to
        // see how the hall was filtered.
        assertEquals("博学堂", ((Button) hall.findViewById(R.id.button_chooseSchool)).getText().toString());
        pick(hall.findViewById(R.id.button_chooseType), "考试");
        waitFor("the school's exams", () -> names(list, R.id.textView_courseName).equals(Collections.singletonList("少儿英语等级考试")));

        // School 博学堂, type 考试 and subject 语文 together match nothing, so the empty state is
        // expected: image shown, list hidden.
        pick(hall.findViewById(R.id.button_chooseSubject), "语文");
        ImageView none = hall.findViewById(R.id.image_no_content);
        waitFor("no exams", () -> none.getVisibility() == View.VISIBLE);
        // getCreatedFromResId tells which resource the drawable came from, so this checks for the
        // exam-specific empty image rather than any image.
        assertEquals(R.drawable.no_exam, shadowOf(none.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, list.getVisibility());
    }

    // J20
    @Test
    public void recommendedCourseOpensTheHallFiltered() {
        loggedInAs("13800000001");
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView cards = main.findViewById(R.id.recyclerView);
        // Rows can only be looked up by text once the adapter exists and holds all three
        // recommended cards.
        waitFor("the recommended courses", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 3);
        rowWith(cards, "三年级英语口语班").performClick();

        // Right after the tap the hall fragment may not have a view yet, so the test waits before
        // reading it.
        waitFor("the hall", () -> main.getAnyFragment(MainActivity.BUSINESSHALL).getView() != null);
        View hall = main.getAnyFragment(MainActivity.BUSINESSHALL).getView();
        // The bottom bar must follow the switch too, with the hall item selected.
        assertTrue(((BottomBar) main.findViewById(R.id.bottom_bar)).getItem(MainActivity.BUSINESSHALL).isSelected());
        RecyclerView list = hall.findViewById(R.id.listView);
        waitFor("the course", () -> names(list, R.id.textView_courseName).equals(Collections.singletonList("三年级英语口语班")));
        // All four filter buttons should carry the tapped course's school, type, subject and
        // grade, which is how the list narrows to just that course.
        assertEquals(Arrays.asList("启航教育", "课程", "英语", "三年级"), Arrays.asList(
                text(hall, R.id.button_chooseSchool), text(hall, R.id.button_chooseType),
                text(hall, R.id.button_chooseSubject), text(hall, R.id.button_chooseCourse)));
    }

    // J21
    @Test
    public void courseDetailShowsReviewsTakesOneAndAQuestionForATeacher() {
        loggedInAs("13800000001");
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView list = tab(main, MainActivity.BUSINESSHALL).findViewById(R.id.listView);
        // Waiting for all three rows first means rowWith searches a filled list.
        waitFor("the hall", () -> names(list, R.id.textView_courseName).size() == 3);
        rowWith(list, "三年级数学提高班").performClick();
        CourseDetailActivity detail = follow(main, CourseDetailActivity.class);

        assertEquals("¥2000.00", text(detail, R.id.textView_coursePrice));
        assertEquals("北京市东城区东直门南大街5号", text(detail, R.id.textView_coursePlace));
        assertEquals("18", text(detail, R.id.textView_surplus));
        Button apply = detail.findViewById(R.id.button_apply);
        // The button text is waited on because the apply status arrives after the page opens; for
        // this user and class it reads 已报名 and the button is disabled.
        waitFor("already applied", () -> !apply.isEnabled() && "已报名".equals(apply.getText().toString()));
        RecyclerView reviews = detail.findViewById(R.id.recyclerView_review);
        waitFor("the reviews", () -> reviews.getAdapter().getItemCount() == 2);
        // Row 1 is the older review, with the teacher's reply appended in the form teacher:reply.
        assertTrue(texts(rows(reviews).get(1)).containsAll(Arrays.asList("王五", "老师讲得很清楚，孩子进步很大。", "王老师:谢谢家长的支持！")));

        ((EditText) detail.findViewById(R.id.editText_review)).setText("作业量合适");
        detail.findViewById(R.id.button_review).performClick();
        // The count going from 2 to 3 shows the review was accepted, and row 0 holding it shows
        // new reviews are listed first under the logged-in user's name.
        waitFor("the new review", () -> reviews.getAdapter().getItemCount() == 3);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(rows(reviews).get(0)).containsAll(Arrays.asList("张三", "作业量合适")));

        RecyclerView teachers = detail.findViewById(R.id.recyclerView_teacher);
        rowWith(teachers, "王老师").findViewById(R.id.imageView_comment).performClick();
        // The question dialog's text field is reached through find, which takes the first EditText
        // in the dialog's decor view.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(ask.getWindow().getDecorView(), EditText.class)).setText("孩子计算总出错怎么办？");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the question sent", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored question is looked up by the asker's number; it must name teacher id 1 for
        // 王老师 and hold the typed text.
        JsonObject question = server.find("advices", "mobileNo", "13800000001");
        assertEquals("1", BackendServer.str(question, "teacherId"));
        assertEquals("孩子计算总出错怎么办？", BackendServer.str(question, "question"));
    }

    // J21: the place opens a route in an installed map app, and says so when there is none
    @Test
    public void placeOpensARouteInAnInstalledMapApp() {
        loggedInAs("13800000001");
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView list = tab(main, MainActivity.BUSINESSHALL).findViewById(R.id.listView);
        waitFor("the hall", () -> names(list, R.id.textView_courseName).size() == 3);
        rowWith(list, "四年级数学思维班").performClick();
        CourseDetailActivity detail = follow(main, CourseDetailActivity.class);
        // Tapping the place opens GuideActivity with this class's school name and address.
        detail.findViewById(R.id.linearLayout_place).performClick();
        GuideActivity guide = follow(detail, GuideActivity.class);
        assertEquals("博学堂", text(guide, R.id.textView_className));
        assertEquals("北京市西城区西单北大街120号", text(guide, R.id.textView_classAddress));

        // No map app is installed yet, so the tap only has to produce a toast.
        guide.findViewById(R.id.linearLayout_guide).performClick();
        assertNotNull(ShadowToast.getLatestToast());

        // Registering a package under the Baidu map name with Robolectric's package manager makes
        // one map app installed, so the chooser popup has exactly one row.
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(guide.getPackageManager()).installPackage(baidu);
        guide.findViewById(R.id.linearLayout_guide).performClick();
        RecyclerView apps = latestPopup().getContentView().findViewById(R.id.recyclerView);
        assertEquals(1, rows(apps).size());
        rows(apps).get(0).performClick();
        Intent route = shadowOf(guide).getNextStartedActivity();
        // The data string is passed as the failure message, so a wrong route URI is printed when
        // either the prefix or the suffix check fails.
        assertTrue(route.getDataString(), route.getDataString().startsWith("baidumap://map/direction?destination=39.9"));
        assertTrue(route.getDataString(), route.getDataString().endsWith("&mode=driving"));
    }

    // J22
    @Test
    public void applyingShowsTheSuccessPageAndTakesASeat() {
        loggedInAs("13800000001");
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView list = tab(main, MainActivity.BUSINESSHALL).findViewById(R.id.listView);
        waitFor("the hall", () -> names(list, R.id.textView_courseName).size() == 3);
        // Two seats are left before applying; the last step expects one.
        assertEquals("2", text(rowWith(list, "三年级英语口语班"), R.id.button_surplus));
        rowWith(list, "三年级英语口语班").performClick();
        CourseDetailActivity detail = follow(main, CourseDetailActivity.class);
        Button apply = detail.findViewById(R.id.button_apply);
        // For a class the user has not applied to, the button is enabled and reads 立即报名.
        waitFor("the apply button", () -> apply.isEnabled() && "立即报名".equals(apply.getText().toString()));

        apply.performClick();
        // The success page starts only after the apply request completes, so the test waits for it
        // before following.
        waitFor("the application", () -> shadowOf(detail).peekNextStartedActivity() != null);
        SubmitSuccessActivity done = follow(detail, SubmitSuccessActivity.class);
        assertEquals("报名成功", text(done, R.id.toolbar_title));
        assertEquals("请保持手机畅通，老师将会与您联系并确认上课时间。", text(done, R.id.textView_submitSuccess));
        // The backend must hold an enrolment for class id 2 made by this user's number.
        assertNotNull(server.filter("enrolments", e -> "2".equals(BackendServer.str(e, "class_id"))
                && "13800000001".equals(BackendServer.str(e, "mobileNo"))).get(0));
        // Back on the detail page the button flips to 已报名, and the hall row drops from 2 to 1
        // seat, so both screens refresh after applying.
        waitFor("applied", () -> !apply.isEnabled() && "已报名".equals(apply.getText().toString()));
        waitFor("a seat taken", () -> "1".equals(text(rowWith(list, "三年级英语口语班"), R.id.button_surplus)));
    }

    // J23
    @Test
    public void myApplicationsListTheClassesAndExams() throws IOException {
        // Before the screen opens, an application to exam 1 is sent through exam/addRel for this
        // user, so the exam list has one entry.
        posted("13800000001", "exam/addRel", "exam_id", "1");
        loggedInAs("13800000001");
        MainActivity main = launch(MainActivity.class, null);
        tab(main, MainActivity.LIBRARY).findViewById(R.id.textView_my_apply).performClick();
        MyApplyActivity mine = follow(main, MyApplyActivity.class);

        // The lookup is part of the wait, because recyclerViewClass may not be in the layout yet
        // when the activity first shows.
        waitFor("my applications", () -> mine.findViewById(R.id.recyclerViewClass) != null
                && ((RecyclerView) mine.findViewById(R.id.recyclerViewClass)).getAdapter().getItemCount() == 1);
        List<String> row = texts(rows(mine.findViewById(R.id.recyclerViewClass)).get(0));
        // A class row shows the course name, its start date, its teachers joined by a comma, and
        // the status.
        assertTrue(row.toString(), row.containsAll(Arrays.asList("三年级数学提高班", "开课时间：2018年09月01日", "王老师,陈老师", "已报名")));
        RecyclerView exams = mine.findViewById(R.id.recyclerViewExam);
        waitFor("my exams", () -> exams.getAdapter().getItemCount() == 1);
        assertTrue(texts(rows(exams).get(0)).containsAll(Arrays.asList("小学数学能力测评", "数学")));
        // With applications present, the no-content image stays hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.image_no_content).getVisibility());
    }

    // an exam shows its subject and no reviews; with no seat left it cannot be applied for
    @Test
    public void fullExamCannotBeApplied() throws IOException {
        // Another number applies to exam 2 first; afterwards the list shows 0 seats for 少儿英语等级考试,
        // and the logged-in user cannot apply.
        posted("13800000003", "exam/addRel", "exam_id", "2");
        loggedInAs("13800000001");
        MainActivity main = launch(MainActivity.class, null);
        View hall = tab(main, MainActivity.BUSINESSHALL);
        RecyclerView list = hall.findViewById(R.id.listView);
        waitFor("the hall", () -> names(list, R.id.textView_courseName).size() == 3);
        pick(hall.findViewById(R.id.button_chooseType), "考试");
        // Under the 考试 type the hall lists two exams.
        waitFor("the exams", () -> names(list, R.id.textView_courseName).size() == 2);
        assertEquals("0", text(rowWith(list, "少儿英语等级考试"), R.id.button_surplus));
        rowWith(list, "少儿英语等级考试").performClick();

        CourseDetailActivity detail = follow(main, CourseDetailActivity.class);
        // For an exam, the detail page is titled 考试详情, shows the subject, and hides the reviews
        // section.
        assertEquals("考试详情", text(detail, R.id.toolbar_title));
        assertEquals("英语", text(detail, R.id.textView_subject));
        assertEquals(View.GONE, detail.findViewById(R.id.linearLayout_reviews).getVisibility());
        Button apply = detail.findViewById(R.id.button_apply);
        // With no seat left, the button is disabled and reads 名额已满.
        waitFor("full", () -> !apply.isEnabled() && "名额已满".equals(apply.getText().toString()));
    }

    // a logged-out tap asks for a login; someone with no application sees the no-content image
    @Test
    public void hallAsksForLoginAndNoApplicationsShowNothing() {
        // No loggedInAs here, so the hall is opened logged out.
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView list = tab(main, MainActivity.BUSINESSHALL).findViewById(R.id.listView);
        waitFor("the hall", () -> names(list, R.id.textView_courseName).size() == 3);
        rowWith(list, "三年级数学提高班").performClick();
        // follow expects LoginActivity to be the next activity started from main.
        follow(main, LoginActivity.class);

        // 13800000002 has no applications, so the my-applications screen should show only its
        // empty image.
        loggedInAs("13800000002");
        MyApplyActivity mine = launch(MyApplyActivity.class, null);
        waitFor("the no-content image", () -> mine.findViewById(R.id.image_no_content) != null
                && mine.findViewById(R.id.image_no_content).getVisibility() == View.VISIBLE);
    }

    /** Opens a filter popup of the hall, picks the entry named so and confirms. */
    private static void pick(View filter, String name) {
        // The popup shown before the tap is kept so the wait ends only once a different
        // PopupWindow object is the latest; each tap therefore has to create a new popup.
        PopupWindow before = latestPopup();
        filter.performClick();
        waitFor("the popup of " + name, () -> latestPopup() != before);
        View popup = latestPopup().getContentView();
        GridView grid = popup.findViewById(R.id.gridView);
        // Every entry whose BusinessFilter name matches is clicked; if none matches, nothing is
        // clicked and the confirm button still runs.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((BusinessFilter) grid.getAdapter().getItem(i)).getName().equals(name)) {
                // The position is passed as the item id too, and no item view is given.
                grid.performItemClick(null, i, i);
            }
        }
        // The choice only takes effect through the popup's confirm button.
        popup.findViewById(R.id.button_sure).performClick();
    }

    /**
     * Reads the most recent popup window from Robolectric's shadow of the application, whichever
     * screen showed it.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(JApplication.getApplication()).getLatestPopupWindow();
    }

    /**
     * Depth-first search: the root itself is returned if it is of the type, otherwise the first
     * match in child order, or null if no view matches.
     */
    private static View find(View root, Class<?> kind) {
        if (kind.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
