/*
 * Exercises the course and exam hall, applications, reviews, teacher questions, class lists and
 * chat data against the stub server. Listings take positional string filters, and the tests pass
 * an empty string to leave a filter unset. Applying, reviewing and the chat calls run after login,
 * so later calls carry that user's token. Results are read with blockingFirst, and the server data
 * is reset before each test.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.Apply;
import com.cj.bm.libraryloveclass.mvp.model.bean.BusinessClass;
import com.cj.bm.libraryloveclass.mvp.model.bean.ClassList;
import com.cj.bm.libraryloveclass.mvp.model.bean.Conversation;
import com.cj.bm.libraryloveclass.mvp.model.bean.OrganizationPinglun;
import com.cj.bm.libraryloveclass.mvp.model.bean.TeacherInfo;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The course and exam hall, applying, reviews, my classes and chat (api.md 2.6) through their models. */
public class ClassesModelsTest extends BackendModelTest {

    @Test
    public void hallFiltersByNamesAreaAndPage() {
        BusinessHallModel hall = new BusinessHallModel(repo());
        // 启航教育 as the fourth argument gives two classes, with teacher names joined by a comma;
        // adding 英语 and 三年级 narrows the list to one.
        List<BusinessClass> school = hall.getBusinessClass("", "", "110100", "启航教育", "", "", "").blockingFirst().result;
        assertEquals(2, school.size());
        assertEquals("1", school.get(0).getType());
        assertEquals("王老师,陈老师", school.get(0).getTeacher_nm());
        assertEquals(1, hall.getBusinessClass("", "", "110100", "启航教育", "英语", "三年级", "").blockingFirst().result.size());
        assertEquals("五年级语文阅读班", hall.getBusinessClass("", "", "310100", "", "", "", "").blockingFirst().result.get(0).getClass_name());
        assertEquals("3", hall.getBusinessClass("", "", "", "", "", "", "思维").blockingFirst().result.get(0).getClass_id());
        assertEquals(1, hall.getBusinessClass("1", "2", "110100", "", "", "", "").blockingFirst().result.size());
        assertEquals(2, hall.getBusinessExam("10", "1", "110100", "", "", "").blockingFirst().result.size());

        // The school list is keyed by area id, the subject list takes an empty filter, and the
        // course list is keyed by subject.
        assertEquals(2, hall.getSchoolList("110100").blockingFirst().result.size());
        assertEquals(3, hall.getSubjectList("").blockingFirst().result.size());
        assertEquals(2, hall.getCourseList("数学").blockingFirst().result.size());
    }

    @Test
    public void applyingShowsInTheHallAndMyApplications() {
        login("13800000001");
        CourseDetailModel detail = new CourseDetailModel(repo());
        // ifApply and apply both answer in the result string. Before applying, ifApply gives 0;
        // the first apply returns 0, after which ifApply gives 1 and a repeat apply gives 1.
        assertEquals("0", detail.ifApply("2").blockingFirst().result);
        assertEquals("0", detail.apply("2").blockingFirst().result);
        assertEquals("1", detail.ifApply("2").blockingFirst().result);
        assertEquals("1", detail.apply("2").blockingFirst().result);

        // After the apply, the 英语 class counts one enrollment, and the user's list grows to two
        // with class 2 last, in status 1.
        BusinessClass english = new BusinessHallModel(repo()).getBusinessClass("", "", "", "", "英语", "", "").blockingFirst().result.get(0);
        assertEquals(1, english.getEnrollment());
        List<Apply> mine = new ApplyFragmentModel(repo()).getApplyList("1").blockingFirst().result;
        assertEquals(2, mine.size());
        assertEquals("2", mine.get(1).getClass_id());
        assertEquals("1", mine.get(1).getStatus());

        // exam 2 has one seat
        assertEquals("0", detail.applyExam("2").blockingFirst().result);
        assertEquals(1, new ApplyFragmentModel(repo()).getApplyExamList("1").blockingFirst().result.size());
        login("13800000003");
        // With the single seat taken by 13800000001, ifApplyExam reads 2 for 13800000003 and
        // applyExam returns 1.
        assertEquals("2", detail.ifApplyExam("2").blockingFirst().result);
        assertEquals("1", detail.applyExam("2").blockingFirst().result);
    }

    @Test
    public void reviewsAndTeacherQuestions() {
        login("13800000003");
        CourseDetailModel detail = new CourseDetailModel(repo());
        assertEquals(2, detail.getReviewList("1").blockingFirst().result.size());
        // The new review lands at the front of the list, which grows from 2 to 3.
        assertEquals(0, detail.addReview("1", "作业量合适", "13800000003", "王五", "").blockingFirst().code);
        List<OrganizationPinglun> reviews = detail.getReviewList("1").blockingFirst().result;
        assertEquals(3, reviews.size());
        assertEquals("作业量合适", reviews.get(0).getEvaluate());

        TeacherInfo teacher = new TeacherInfo("王老师", "", "高级教师");
        assertEquals(0, detail.commitTeacherComment("1", teacher, "孩子计算总出错怎么办？").blockingFirst().code);
        // A teacher question with empty text is refused with code 1.
        assertEquals(1, detail.commitTeacherComment("1", teacher, "").blockingFirst().code);
    }

    @Test
    public void myClassesChatTokensAndMembers() {
        login("13800000001");
        ChooseClassModel choose = new ChooseClassModel(repo());
        // 13800000001 sees one class, group_class_1. getUserName answers for id 1 and gives code 1
        // for id 2. The chat token is non-empty, and the group id maps back to class id 1.
        List<ClassList> classes = choose.getClassList("").blockingFirst().result;
        assertEquals(1, classes.size());
        assertEquals("group_class_1", classes.get(0).getGroupId());
        assertEquals("张小明", choose.getUserName("1").blockingFirst().result);
        assertEquals(1, choose.getUserName("2").blockingFirst().code);
        assertFalse(choose.getRongToken("小张", "").blockingFirst().result.isEmpty());
        assertEquals("1", choose.getRongClassID("group_class_1").blockingFirst().result);

        ConversationModel conversation = new ConversationModel(repo());
        // The class has four members, the fourth being 王小虎家长.
        List<Conversation> members = conversation.getClassUser("1").blockingFirst().result;
        assertEquals(4, members.size());
        assertEquals("王小虎家长", members.get(3).getName());
        assertEquals("三年级数学提高班", conversation.getClassStatus("1").blockingFirst().result.getClass_name());
    }
}
