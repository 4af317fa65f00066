/*
 * Covers a parent's children, daily and weekly homework, answer scoring and the class results
 * built from it, weekly flags, stars and test grades. Each test logs in as 13800000001 first,
 * since all these calls are per user. answer builds one ScoreInfo per question so subAnswer gets a
 * list of question and answer pairs. The scoring test then reads the same homework back through
 * several models to see the result in each.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.Children;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassDetail;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassStatusChildHomework;
import com.cj.bm.libraryloveclass.mvp.model.bean.Evaluate;
import com.cj.bm.libraryloveclass.mvp.model.bean.FindAchievement;
import com.cj.bm.libraryloveclass.mvp.model.bean.Homework;
import com.cj.bm.libraryloveclass.mvp.model.bean.HomeworkDetail;
import com.cj.bm.libraryloveclass.mvp.model.bean.ScoreInfo;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Children, homework, answers, class results, stars and tests (api.md 2.7) through their models. */
public class HomeworkModelsTest extends BackendModelTest {

    /**
     * Fills in the question's series number, a one-element answer list and an empty image list.
     */
    private static ScoreInfo answer(String question, String given) {
        ScoreInfo a = new ScoreInfo();
        a.setSeriesNo(question);
        a.setAnswer(Collections.singletonList(given));
        a.setImg(new ArrayList<>());
        return a;
    }

    @Test
    public void childrenAddEditDefaultAndDelete() throws Exception {
        login("13800000001");
        MyInfoModel info = new MyInfoModel(repo());
        AddChildModel add = new AddChildModel(repo());
        assertEquals(2, info.getChildren("").blockingFirst().result.size());
        // An impossible date, 2015-13-40, is refused with code 1, while a valid date adds the
        // child with code 0.
        assertEquals(1, add.addChild("小新", "2015-13-40", "2").blockingFirst().code);
        assertEquals(0, add.addChild("小新", "2015-03-07", "2").blockingFirst().code);

        List<Children> kids = info.getChildren("").blockingFirst().result;
        Children added = kids.get(2);
        // The birthday comes back as epoch milliseconds, compared with SimpleDateFormat parsing in
        // the JVM's default time zone. A newly added child has isFirst 0.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2015-03-07").getTime(), added.getBirthday());
        assertEquals("0", added.getIsFirst());
        // Passing 1 as the fourth argument makes this child the default and clears the flag from
        // the child at index 0.
        assertEquals(0, add.editChild(added.getStudent_id(), "小新新", "", "1", "").blockingFirst().code);
        kids = info.getChildren("").blockingFirst().result;
        assertEquals("0", kids.get(0).getIsFirst());
        assertEquals("小新新", kids.get(2).getName());
        assertEquals("1", kids.get(2).getIsFirst());

        // Deleting the default child leaves two, and the first remaining one is default again.
        assertEquals(0, info.deleteChildren(added.getStudent_id()).blockingFirst().code);
        kids = info.getChildren("").blockingFirst().result;
        assertEquals(2, kids.size());
        assertEquals("1", kids.get(0).getIsFirst());
    }

    @Test
    public void submittedAnswersAreScoredIntoTheClassResults() {
        login("13800000001");
        FragmentDailyHomeworkModel lists = new FragmentDailyHomeworkModel(repo());
        Homework today = lists.getHomeworkList("1", "0").blockingFirst().result.get(0);
        assertEquals("加法练习", today.getWork_name());
        assertEquals("0", today.getBase_back_up1());
        ClassDetailModel detail = new ClassDetailModel(repo());
        assertEquals("0", detail.getClassDetail("1", "0").blockingFirst().result.get(0).getBaseBackUp1());

        ClassTestModel test = new ClassTestModel(repo());
        // Answers A and B are accepted with code 0; a second submission for the same homework
        // gives code 1.
        assertEquals(0, test.subAnswer(today.getSeriesNo(), Arrays.asList(answer("1", "A"), answer("2", "B"))).blockingFirst().code);
        assertEquals(1, test.subAnswer(today.getSeriesNo(), Arrays.asList(answer("1", "A"), answer("2", "C"))).blockingFirst().code);

        Homework done = lists.getHomeworkList("1", "0").blockingFirst().result.get(0);
        assertEquals("1", done.getBase_back_up1());
        assertEquals("1", done.getBase_back_up2());
        // After submission, both flags read 1 and the score is 50, the same figure the class
        // detail reports for 张小明.
        assertEquals("50", done.getInfo().getScore());
        ClassDetail mine = detail.getClassDetail("1", "0").blockingFirst().result.get(0);
        assertEquals("张小明", mine.getBaseBackUp3().getName());
        assertEquals("50", mine.getBaseBackUp5());
        assertEquals("1", detail.getClassStatusChildHomework("1").blockingFirst().result.getBaseBackUp1());
        assertEquals("1", new ClassStatusModel(repo()).getClassStatus("1", "2").blockingFirst().result.get(0).getStatus());
        assertEquals(4, new FragmentHomeworkIsFinishModel(repo()).getClassDetail("1", "").blockingFirst().result.size());

        // an open question waits for the teacher
        String weekly = lists.getHomeworkList("1", "1").blockingFirst().result.get(0).getSeriesNo();
        // With one answer in free text, the class detail marks the weekly work submitted,
        // BaseBackUp1 1, but BaseBackUp2 stays 0.
        test.subAnswer(weekly, Arrays.asList(answer("5", "B"), answer("6", "合起来"))).blockingFirst();
        ClassDetail week = detail.getClassDetail("1", "1").blockingFirst().result.get(0);
        assertEquals("1", week.getBaseBackUp1());
        assertEquals("0", week.getBaseBackUp2());
    }

    @Test
    public void weeklyFlagsCanBeSet() {
        login("13800000001");
        HomeworkDetailModel model = new HomeworkDetailModel(repo());
        List<HomeworkDetail> rows = model.getHomeworkDetail("1").blockingFirst().result;
        assertEquals(1, rows.size());
        assertEquals("张小明", rows.get(0).getName());
        // The seven strings after the id are one flag per weekday, Monday first; setting the first
        // two shows up in getMonday and getTuesday while Sunday stays 0.
        assertEquals(0, model.editHomeworkStatus(rows.get(0).getId(), "1", "1", "0", "0", "0", "0", "0").blockingFirst().code);
        ClassStatusChildHomework flags = new ClassStatusModel(repo()).getClassStatusChildHomework("1").blockingFirst().result;
        assertEquals("1", flags.getMonday());
        assertEquals("1", flags.getTuesday());
        assertEquals("0", flags.getSunday());
    }

    @Test
    public void starsTestsAndEvaluation() {
        login("13800000001");
        ClassDetailModel detail = new ClassDetailModel(repo());
        assertEquals("王小虎", detail.getLastWeekStar("1").blockingFirst().result.getName());
        assertNotNull(detail.getLastMonthStar("1").blockingFirst().result);
        // Class 2 has no last-week star, returned as a null result rather than an error.
        assertNull(detail.getLastWeekStar("2").blockingFirst().result);

        List<FindAchievement> tests = detail.getGrade("1").blockingFirst().result;
        assertEquals(2, tests.size());
        assertEquals("50", tests.get(0).getBaseBackUp5());
        // The first test carries a score of 50; the second has none, returned as null.
        assertNull(tests.get(1).getBaseBackUp5());
        // The evaluation is fetched by the scored test's grade id; its second question also shows
        // 50, and it lists two examination entries.
        Evaluate evaluate = detail.getEvaluateDetail(tests.get(0).getGradeId()).blockingFirst().result.get(0);
        assertEquals("50", evaluate.getInfo().getScore());
        assertEquals("50", evaluate.getInfo().getScoreInfo().get(1).getScore());
        assertEquals(2, evaluate.getExamination().size());
    }
}
