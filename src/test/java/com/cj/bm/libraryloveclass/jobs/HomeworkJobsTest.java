/*
 * Walks a class's homework screens: the daily and weekly lists opened from a class detail, doing a
 * daily or made-up homework question by question, a corrected homework with its marks, and the
 * record of finished and unfinished work. lookHomework and daily lead from the class detail to a
 * filled daily list. questions collects the question pages once they all exist. choose and marks
 * work on a question's option rows through their tags and mark images. date builds the yyyy-MM-dd
 * strings the screens show, relative to the day the test runs. After each submission the tests
 * check the grade the stub server stored and that the class detail and lists refresh.
 */
package com.cj.bm.libraryloveclass.jobs;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ClassDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ClassTestActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.HomeworkIsFinishActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LookHomeworkActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LookHomeworkDetailActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.SubmitSuccessActivity;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.ClassTestFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.DailyHomeworkFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.HomeworkIsFinishFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.NoFinishHomeworkFragment;
import com.cj.bm.libraryloveclass.mvp.ui.fragment.WeeklyHomeworkFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.BackendServer.str;

/** My class's homework: the daily and weekly lists, doing one, the corrected one, the record and making up (J33-J36). */
public class HomeworkJobsTest extends MyClassScreens {

    // J33
    @Test
    public void j33DailyAndWeeklyHomework() {
        LookHomeworkActivity homework = lookHomework(openClass(myClasses(), "三年级数学提高班"));
        RecyclerView daily = daily(homework);
        View today = rows(daily).get(0);
        // Today's row carries the 今天 prefix before the date, the question count 共2道题, and 去完成
        // because it is not done yet.
        assertEquals(Arrays.asList("加法练习", "今天 " + date(0), "共2道题", "去完成"), Arrays.asList(text(today, R.id.textView_name),
                text(today, R.id.textView_time), text(today, R.id.textView_number), text(today, R.id.textView_do)));
        View yesterday = rows(daily).get(1);
        // Yesterday's row shows the bare date and 查看, and this check reads no count field.
        assertEquals(Arrays.asList("减法练习", date(-1), "查看"), Arrays.asList(text(yesterday, R.id.textView_name),
                text(yesterday, R.id.textView_time), text(yesterday, R.id.textView_do)));

        RecyclerView weekly = list(page(homework, WeeklyHomeworkFragment.class));
        waitFor("the weekly homework", () -> weekly.getAdapter().getItemCount() == 2);
        View week = rows(weekly).get(0);
        assertEquals(Arrays.asList("本周应用题", "去完成"), Arrays.asList(text(week, R.id.textView_name), text(week, R.id.textView_do)));
        // The week's boundaries move with the run date, so only the shape is checked: 本周, then two
        // ten-character dates of digits and dashes joined by 至.
        assertTrue(text(week, R.id.textView_time), text(week, R.id.textView_time).matches("本周 [-0-9]{10}至[-0-9]{10}"));
        assertEquals("查看", text(rowWith(weekly, "上月综合练习"), R.id.textView_do));
    }

    // J34
    @Test
    public void j34DoTodaysHomeworkAndSubmit() {
        // The detail activity is kept so the test can check later that it refreshes after the
        // homework is submitted.
        ClassDetailActivity detail = openClass(myClasses(), "三年级数学提高班");
        LookHomeworkActivity homework = lookHomework(detail);
        RecyclerView daily = daily(homework);
        click(rowWith(daily, "加法练习").findViewById(R.id.textView_do));
        ClassTestActivity test = follow(homework, ClassTestActivity.class);
        assertEquals("加法练习", text(test, R.id.toolbar_title));
        List<View> questions = questions(test, 2);
        // On the first of two questions the progress reads 1/2 and the button 下一题; on the last it
        // becomes 提交.
        assertEquals(Arrays.asList("1/2", "下一题"), Arrays.asList(text(test, R.id.textView_progress), text(test, R.id.button_next)));

        choose(questions.get(0), "A");
        click(test.findViewById(R.id.button_next));
        assertEquals(Arrays.asList("2/2", "提交"), Arrays.asList(text(test, R.id.textView_progress), text(test, R.id.button_next)));
        choose(questions.get(1), "B");
        // On the last question, button_next submits the homework.
        click(test.findViewById(R.id.button_next));
        SubmitSuccessActivity done = next(test, SubmitSuccessActivity.class);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("加法练习", text(done, R.id.toolbar_title));
        // After submitting, the test screen is finishing, leaving the success page in its place.
        assertTrue(test.isFinishing());

        // 3+5: A is right, 12+9: B is wrong
        JsonObject grade = server.filter("grades", g -> "1".equals(str(g, "workId")) && "1".equals(str(g, "student_id"))).get(0);
        // One right answer out of two gives a score of 50.
        assertEquals("50", str(grade, "score"));
        // The class detail's today circle for this student shows the same 50 as a percent.
        waitFor("the class refreshed", () -> "50%".equals(circle(detail.findViewById(R.id.circlePercentBar_me_today))));
        waitFor("today done", () -> "已完成".equals(text(detail, R.id.textView_homework_status)));
        // The row's action changes from 去完成 to 查看 once the homework is done.
        waitFor("the list refreshed", () -> "查看".equals(text(rowWith(daily, "加法练习"), R.id.textView_do)));
    }

    // J35
    @Test
    public void j35CorrectedHomework() {
        LookHomeworkActivity homework = lookHomework(openClass(myClasses(), "三年级数学提高班"));
        RecyclerView daily = daily(homework);
        click(rowWith(daily, "减法练习").findViewById(R.id.textView_do));
        LookHomeworkDetailActivity corrected = follow(homework, LookHomeworkDetailActivity.class);
        assertEquals("减法练习", text(corrected, R.id.toolbar_title));
        assertEquals("三年级数学提高班减法练习", text(corrected, R.id.textView_title));
        assertEquals(date(-1), text(corrected, R.id.textView_time));
        // The corrected page shows the stored score of 50 for yesterday's homework.
        assertEquals("50", text(corrected, R.id.textView_grade));

        // 10-4: B chosen and right; 15-8: A is right, B was chosen
        List<View> questions = rows(corrected.findViewById(R.id.recyclerView));
        assertEquals("10-4=?", text(questions.get(0), R.id.textView_content));
        // marks gives one entry per option in order, A then B; here A has no mark and B, chosen
        // and right, has right3.
        assertEquals(Arrays.asList(0, R.drawable.right3), marks(questions.get(0)));
        assertEquals("15-8=?", text(questions.get(1), R.id.textView_content));
        // Here A, the right answer, has right3 and B, the wrong choice, has error.
        assertEquals(Arrays.asList(R.drawable.right3, R.drawable.error), marks(questions.get(1)));
    }

    // J36
    @Test
    public void j36UnfinishedHomeworkMadeUpShowsAsFinished() {
        ClassDetailActivity detail = openClass(myClasses(), "三年级数学提高班");
        // The look-more link opens the record of finished and unfinished homework.
        click(detail.findViewById(R.id.textView_look_more));
        HomeworkIsFinishActivity record = follow(detail, HomeworkIsFinishActivity.class);
        View finished = page(record, HomeworkIsFinishFragment.class);
        // Nothing is finished for today at first, so the finished page shows its empty image under
        // today's date.
        waitFor("nothing finished today", () -> finished.findViewById(R.id.image_no_content).getVisibility() == View.VISIBLE);
        assertEquals("日期：" + date(0), text(finished, R.id.textView_date));
        RecyclerView unfinished = list(page(record, NoFinishHomeworkFragment.class));
        waitFor("the unfinished homework", () -> names(unfinished, R.id.textView_name).size() == 2);
        // Both the daily 加法练习 and the weekly 本周应用题 are unfinished; the weekly one offers 补做.
        assertTrue(names(unfinished, R.id.textView_name).containsAll(Arrays.asList("加法练习", "本周应用题")));
        assertEquals("补做", text(rowWith(unfinished, "本周应用题"), R.id.textView_do));

        click(rowWith(unfinished, "本周应用题").findViewById(R.id.textView_do));
        ClassTestActivity test = follow(record, ClassTestActivity.class);
        List<View> questions = questions(test, 2);
        choose(questions.get(0), "B");
        click(test.findViewById(R.id.button_next));
        ((EditText) questions.get(1).findViewById(R.id.editText_answer)).setText("把两个数合起来");
        click(test.findViewById(R.id.button_next));
        next(test, SubmitSuccessActivity.class);
        // Once made up, 本周应用题 leaves the unfinished list, and only 加法练习 remains.
        waitFor("made up", () -> names(unfinished, R.id.textView_name).equals(Collections.singletonList("加法练习")));

        // today picked again: the weekly homework, waiting for the teacher's marks
        click(finished.findViewById(R.id.linearLayout_date));
        // Confirming the date picker with 确定 keeps today and reloads the finished list.
        click(viewWithText(record.getWindow().getDecorView(), "确定"));
        RecyclerView done = finished.findViewById(R.id.recyclerView);
        waitFor("the finished homework", () -> done.getVisibility() == View.VISIBLE && done.getAdapter().getItemCount() == 1);
        List<String> row = texts(rows(done).get(0));
        // The made-up homework now shows as weekly homework by 张小明, still 待批改 until a teacher
        // marks it.
        assertTrue(row.toString(), row.containsAll(Arrays.asList("每周作业", "张小明", "待批改")));
        JsonObject grade = server.filter("grades", g -> "3".equals(str(g, "workId")) && "1".equals(str(g, "student_id"))).get(0);
        // Answer index 1 belongs to the second question and holds the typed text.
        assertEquals("把两个数合起来", str(grade.getAsJsonArray("answer").get(1).getAsJsonObject(), "content"));
    }

    private static LookHomeworkActivity lookHomework(ClassDetailActivity detail) {
        click(detail.findViewById(R.id.textView_lookHomework));
        return follow(detail, LookHomeworkActivity.class);
    }

    /** The daily homework page of the class, once filled (the class has 3 daily works). */
    private static RecyclerView daily(LookHomeworkActivity homework) {
        // Waits for all three daily works of this class, so rows and rowWith see a filled list.
        RecyclerView daily = list(page(homework, DailyHomeworkFragment.class));
        waitFor("the daily homework", () -> daily.getAdapter().getItemCount() == 3);
        return daily;
    }

    /** The question pages of a homework, once all are made. */
    private static List<View> questions(ClassTestActivity test, int count) {
        List<View> out = new ArrayList<>();
        // out is emptied on every check, so pages found by earlier checks are not counted twice.
        waitFor("the questions", () -> {
            out.clear();
            for (Fragment f : test.getSupportFragmentManager().getFragments()) {
                // Only question fragments whose view has been created count.
                if (f instanceof ClassTestFragment && f.getView() != null) {
                    out.add(f.getView());
                }
            }
            // The count must match exactly; a homework with more pages than count never satisfies
            // the wait.
            return out.size() == count;
        });
        return out;
    }

    /** Taps the option with this key. */
    private static void choose(View question, String key) {
        ViewGroup options = question.findViewById(R.id.linearLayout_chooseGroup);
        for (int i = 0; i < options.getChildCount(); i++) {
            // Options are found by their view tag, such as A or B, rather than by text or
            // position.
            if (key.equals(options.getChildAt(i).getTag())) {
                click(options.getChildAt(i));
                return;
            }
        }
        // With no option tagged with the key, the test fails at once instead of clicking nothing.
        throw new AssertionError("no option " + key);
    }

    /** The mark drawn on each option of a corrected question (0: none). */
    private static List<Integer> marks(View question) {
        ViewGroup options = question.findViewById(R.id.linearLayout_chooseGroup);
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < options.getChildCount(); i++) {
            ImageView mark = options.getChildAt(i).findViewById(R.id.imageView);
            // An option with no drawable gives 0; otherwise the resource the mark came from, such
            // as right3 or error.
            out.add(mark.getDrawable() == null ? 0 : shadowOf(mark.getDrawable()).getCreatedFromResId());
        }
        return out;
    }

    /** yyyy-MM-dd of today plus days. */
    private static String date(int days) {
        Calendar c = Calendar.getInstance();
        // Calendar moves the date across month and year ends, so date(-1) on a month's first day
        // gives the last day of the previous month.
        c.add(Calendar.DAY_OF_MONTH, days);
        // A fixed locale keeps the digits and pattern the same whatever the test machine's default
        // locale is.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    private static RecyclerView list(View page) {
        // Each homework page keeps its list under the id recyclerView.
        return page.findViewById(R.id.recyclerView);
    }
}
