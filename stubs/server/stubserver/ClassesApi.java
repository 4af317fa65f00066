package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubserver.BackendServer.num;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.pick;
import static stubserver.BackendServer.str;

/**
 * Backend replacement: the course and exam hall, applying, reviews, teacher questions, my
 * applications and classes, chat tokens and members. Data keys: schools, subjects,
 * courses, teachers, classes, exams, enrolments, reviews, advices, rongTokens; applying adds an
 * unpaid row to orders (see BackendServer).
 */
public class ClassesApi {

    public static void register(BackendServer s) {
        hall(s);
        applying(s);
        reviews(s);
        mine(s);
        chat(s);
    }

    // ---------------------------------------------------------------- hall and filters

    private static void hall(BackendServer s) {
        // filters carry names (ids accepted too), prov_cd the area, class_name a part of the
        // name; "" = any; top-level "type" is required
        s.route("app/classList_new", false, "{\"total\":0,\"rows\":[]}", req -> {
            List<JsonObject> rows = s.filter("classes", c -> matches(s, c, req)
                    && str(c, "class_name").contains(req.s("class_name")));
            List<JsonObject> page = BackendServer.page(rows, req.any("currentPage", "pageIndex"), req.s("pageSize"));
            JsonArray out = new JsonArray();
            for (JsonObject c : page) {
                out.add(classRow(s, c));
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", rows.size());
            o.add("rows", out);
            return ok(o).extra("type", "1");
        });
        // same filters, exams; result {total, rows} like the classes
        s.route("app/examList", false, "{\"total\":0,\"rows\":[]}", req -> {
            List<JsonObject> rows = s.filter("exams", e -> matches(s, e, req)
                    && str(e, "e_name").contains(req.any("e_name", "class_name")));
            JsonArray out = new JsonArray();
            for (JsonObject e : BackendServer.page(rows, req.any("currentPage", "pageIndex"), req.s("pageSize"))) {
                out.add(examRow(s, e));
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", rows.size());
            o.add("rows", out);
            return ok(o).extra("type", "2");
        });
        // schools of the area
        s.route("school/list", false, "[]", req -> {
            String area = req.any("prov_cd", "areaId", "area", "cityId");
            JsonArray out = new JsonArray();
            for (JsonObject sc : s.filter("schools", sc -> UsersApi.inArea(s, str(sc, "prov_cd"), area))) {
                out.add(pick(sc, "school_id", "school_nm"));
            }
            return out;
        });
        // subjects (of the school, by name or id, when one is sent)
        s.route("app/findSubject", false, "[]", req -> {
            String school = req.any("school_id", "school_nm");
            JsonArray out = new JsonArray();
            for (JsonObject su : s.filter("subjects", su -> true)) {
                if (school.isEmpty() || !s.filter("classes", c -> str(c, "subject_id").equals(str(su, "subject_id"))
                        && nameOrId(s, "schools", "school_id", "school_nm", str(c, "school_id"), school)).isEmpty()) {
                    out.add(pick(su, "subject_id", "su_name"));
                }
            }
            return out;
        });
        // course levels of a subject (name or id); without one, each level name once
        s.route("app/findCourse", false, "[]", req -> {
            String subject = req.any("subject_id", "su_name", "subject");
            JsonArray out = new JsonArray();
            Set<String> names = new LinkedHashSet<>();
            for (JsonObject co : s.filter("courses", co -> subject.isEmpty()
                    || nameOrId(s, "subjects", "subject_id", "su_name", str(co, "subject_id"), subject))) {
                if (names.add(str(co, "co_name"))) {
                    out.add(pick(co, "course_id", "co_name"));
                }
            }
            return out;
        });
    }

    /** The hall filters of a request against a class or exam row. */
    private static boolean matches(BackendServer s, JsonObject row, Req req) {
        return UsersApi.inArea(s, str(row, "prov_cd"), req.s("prov_cd"))
                && nameOrId(s, "schools", "school_id", "school_nm", str(row, "school_id"), req.s("school_id"))
                && nameOrId(s, "subjects", "subject_id", "su_name", str(row, "subject_id"), req.s("subject_id"))
                && nameOrId(s, "courses", "course_id", "co_name", str(row, "course_id"), req.s("course_id"));
    }

    /** True when wanted is "" or the id or the name of the referenced row. */
    private static boolean nameOrId(BackendServer s, String table, String idKey, String nameKey, String id, String wanted) {
        return wanted.isEmpty() || wanted.equals(id) || wanted.equals(str(s.find(table, idKey, id), nameKey));
    }

    /** A class as the hall lists it (BusinessClass). */
    static JsonObject classRow(BackendServer s, JsonObject c) {
        JsonObject o = pick(c, "class_id", "class_name", "k_starttime", "classtime", "money", "materials",
                "downpayment", "total_people", "prov_cd", "groupId");
        o.addProperty("id", str(c, "class_id"));
        o.addProperty("url", s.url(str(c, "url")));
        o.addProperty("enrollment", enrollment(s, str(c, "class_id")));
        JsonObject school = s.find("schools", "school_id", str(c, "school_id"));
        o.addProperty("school_nm", str(school, "school_nm"));
        place(o, school);
        o.addProperty("su_name", str(s.find("subjects", "subject_id", str(c, "subject_id")), "su_name"));
        o.addProperty("co_name", str(s.find("courses", "course_id", str(c, "course_id")), "co_name"));
        JsonArray teachers = new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonObject t : teachers(s, c)) {
            JsonObject ti = pick(t, "name", "zhicheng");
            ti.addProperty("url", s.url(str(t, "url")));
            ti.addProperty("id", str(t, "teacher_id"));
            teachers.add(ti);
            names.add(str(t, "name"));
        }
        o.addProperty("teacher_nm", String.join(",", names));
        o.add("teacher_info", teachers);
        return o;
    }

    private static JsonObject examRow(BackendServer s, JsonObject e) {
        JsonObject o = pick(e, "exam_id", "e_name", "k_starttime", "money", "total_people", "prov_cd");
        o.addProperty("id", str(e, "exam_id"));
        o.addProperty("url", s.url(str(e, "url")));
        o.addProperty("enrollment", examEnrollment(s, str(e, "exam_id")));
        JsonObject school = s.find("schools", "school_id", str(e, "school_id"));
        o.addProperty("school_nm", str(school, "school_nm"));
        place(o, school);
        o.addProperty("su_name", str(s.find("subjects", "subject_id", str(e, "subject_id")), "su_name"));
        return o;
    }

    /** Where the class or exam takes place: its school's address and map position. */
    private static void place(JsonObject o, JsonObject school) {
        o.addProperty("address", str(school, "address"));
        o.addProperty("latitude", num(school, "latitude"));
        o.addProperty("longitude", num(school, "longitude"));
    }

    static List<JsonObject> teachers(BackendServer s, JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement ids = c.get("teachers");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject t = s.find("teachers", "teacher_id", id.getAsString());
                if (t != null) {
                    out.add(t);
                }
            }
        }
        return out;
    }

    /** Seats taken in a class: its enrolments (an unpaid one holds its seat too). */
    public static int enrollment(BackendServer s, String classId) {
        return s.filter("enrolments", en -> classId.equals(str(en, "class_id"))).size();
    }

    public static int examEnrollment(BackendServer s, String examId) {
        return s.filter("enrolments", en -> examId.equals(str(en, "exam_id"))).size();
    }

    // ---------------------------------------------------------------- applying

    private static void applying(BackendServer s) {
        // "1" applied, "2" full, "0" can apply
        s.route("classes/findStatus", false, "\"\"", req -> {
            JsonObject c = s.find("classes", "class_id", req.s("class_id"));
            if (c == null) {
                throw new ApiError("没有这个课程");
            }
            return applyStatus(s, req, "class_id", str(c, "class_id"), enrollment(s, str(c, "class_id")),
                    num(c, "total_people"));
        });
        s.route("exam/findStatus", false, "\"\"", req -> {
            JsonObject e = s.find("exams", "exam_id", req.s("exam_id"));
            if (e == null) {
                throw new ApiError("没有这个考试");
            }
            return applyStatus(s, req, "exam_id", str(e, "exam_id"), examEnrollment(s, str(e, "exam_id")),
                    num(e, "total_people"));
        });
        // records the enrolment and an unpaid order; result = the order id
        s.route("classes/addRel1", true, "\"\"", req -> {
            JsonObject c = s.find("classes", "class_id", req.s("class_id"));
            if (c == null) {
                throw new ApiError("没有这个课程");
            }
            String id = str(c, "class_id");
            checkCanApply(s, req, "class_id", id, enrollment(s, id), num(c, "total_people"));
            JsonObject details = new JsonObject();
            details.addProperty("downpayment", num(c, "downpayment"));
            details.addProperty("money", num(c, "money"));
            details.addProperty("materials", num(c, "materials"));
            details.addProperty("class_id", id);
            String school = str(s.find("schools", "school_id", str(c, "school_id")), "school_nm");
            JsonObject order = addOrder(s, req, "2", "class_id", id, str(c, "class_name"), school,
                    num(c, "money") + num(c, "materials"), HomeworkApi.millis(str(c, "k_starttime")), details);
            addEnrolment(s, req, "class_id", id, str(order, "id"));
            return ok("报名成功", str(order, "id"));
        });
        s.route("exam/addRel", true, "\"\"", req -> {
            JsonObject e = s.find("exams", "exam_id", req.s("exam_id"));
            if (e == null) {
                throw new ApiError("没有这个考试");
            }
            String id = str(e, "exam_id");
            checkCanApply(s, req, "exam_id", id, examEnrollment(s, id), num(e, "total_people"));
            String school = str(s.find("schools", "school_id", str(e, "school_id")), "school_nm");
            JsonObject order = addOrder(s, req, "3", "exam_id", id, str(e, "e_name"), school, num(e, "money"),
                    (long) num(e, "k_starttime"), null);
            addEnrolment(s, req, "exam_id", id, str(order, "id"));
            return ok("报名成功", str(order, "id"));
        });
    }

    private static String applyStatus(BackendServer s, Req req, String key, String id, int taken, double seats) {
        if (req.user != null && enrolmentOf(s, req.phone(), key, id) != null) {
            return "1";
        }
        return seats - taken <= 0 ? "2" : "0";
    }

    private static void checkCanApply(BackendServer s, Req req, String key, String id, int taken, double seats) {
        if (enrolmentOf(s, req.phone(), key, id) != null) {
            throw new ApiError("您已报名");
        }
        if (seats - taken <= 0) {
            throw new ApiError("名额已满");
        }
    }

    static JsonObject enrolmentOf(BackendServer s, String phone, String key, String id) {
        List<JsonObject> l = s.filter("enrolments", en -> str(en, "mobileNo").equals(phone) && id.equals(str(en, key)));
        return l.isEmpty() ? null : l.get(0);
    }

    private static JsonObject addOrder(BackendServer s, Req req, String payType, String key, String id,
                                       String name, String title, double amount, long start, JsonObject details) {
        JsonObject order = new JsonObject();
        String orderId = String.valueOf(s.nextId("orders", "id"));
        order.addProperty("id", orderId);
        order.addProperty("mobileNo", req.phone());
        order.addProperty("payType", payType);
        order.addProperty("name", name);
        order.addProperty("titlename", title);
        order.addProperty("realPayAmount", amount);
        order.addProperty("status", "0");
        order.addProperty("k_starttime", start); // the class's or exam's start
        order.addProperty(key, id);
        if (details != null) {
            details.addProperty("seriesNo", orderId);
            order.add("details", details);
        }
        order.addProperty("baseRegDateTime", s.now());
        s.table("orders").add(order);
        return order;
    }

    private static void addEnrolment(BackendServer s, Req req, String key, String id, String orderId) {
        JsonObject en = new JsonObject();
        en.addProperty("id", String.valueOf(s.nextId("enrolments", "id")));
        en.addProperty("mobileNo", req.phone());
        en.addProperty(key, id);
        JsonObject child = HomeworkApi.defaultChild(s, req.phone());
        en.addProperty("student_id", child == null ? "" : str(child, "student_id"));
        en.addProperty("orderId", orderId);
        en.addProperty("baseRegDateTime", s.now());
        s.table("enrolments").add(en);
    }

    /** True when the enrolment's order is paid (status "1"). */
    public static boolean paid(BackendServer s, JsonObject enrolment) {
        return "1".equals(str(s.find("orders", "id", str(enrolment, "orderId")), "status"));
    }

    // ---------------------------------------------------------------- reviews and questions

    private static void reviews(BackendServer s) {
        // newest first
        s.route("classEvaluate/page", false, "[]", req -> {
            List<JsonObject> rows = s.filter("reviews", r -> str(r, "classId").equals(req.any("classId", "class_id")));
            rows.sort(Comparator.comparingDouble((JsonObject r) -> num(r, "baseRegDateTime")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject r : rows) {
                JsonObject o = pick(r, "seriesNo", "evaluate", "reply", "baseBackUp1", "baseRegDateTime");
                o.addProperty("baseBackUp2", s.url(str(r, "baseBackUp2")));
                o.addProperty("baseBackUp3", "");
                o.addProperty("baseRegUser", str(r, "mobileNo"));
                o.addProperty("baseUpUser", str(r, "mobileNo"));
                o.addProperty("baseUpDateTime", (long) num(r, "baseRegDateTime"));
                o.addProperty("baseDeleteFlag", "0");
                JsonObject c = s.find("classes", "class_id", str(r, "classId"));
                o.addProperty("schoolId", str(c, "school_id"));
                JsonObject t = s.find("teachers", "teacher_id", str(r, "teacher_id"));
                if (t != null) {
                    JsonObject ti = pick(t, "name", "zhicheng");
                    ti.addProperty("url", s.url(str(t, "url")));
                    o.add("teacher_info", ti);
                } else {
                    JsonObject ti = new JsonObject();
                    ti.addProperty("name", str(s.find("schools", "school_id", str(c, "school_id")), "school_nm"));
                    o.add("teacher_info", ti);
                }
                out.add(o);
            }
            return out;
        });
        s.route("classEvaluate/add", true, "\"\"", req -> {
            JsonObject c = s.find("classes", "class_id", req.any("classId", "class_id"));
            if (c == null) {
                throw new ApiError("没有这个课程");
            }
            if (req.s("evaluate").trim().isEmpty()) {
                throw new ApiError("请输入评价内容");
            }
            JsonObject r = new JsonObject();
            r.addProperty("seriesNo", String.valueOf(s.nextId("reviews", "seriesNo")));
            r.addProperty("classId", str(c, "class_id"));
            r.addProperty("evaluate", req.s("evaluate"));
            r.addProperty("reply", "");
            r.addProperty("teacher_id", "");
            r.addProperty("mobileNo", req.phone());
            String name = req.any("userRealName");
            r.addProperty("baseBackUp1", name.isEmpty() ? str(req.user, "userRealName") : name);
            String icon = req.any("userIcon");
            r.addProperty("baseBackUp2", icon.isEmpty() ? str(req.user, "userIcon") : icon);
            r.addProperty("baseRegDateTime", s.now());
            s.table("reviews").add(r);
            return ok("评价成功", "");
        });
        // a question to a teacher
        s.route("advice/add", true, "\"\"", req -> {
            if (req.s("question").trim().isEmpty()) {
                throw new ApiError("请输入问题");
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", String.valueOf(s.nextId("advices", "id")));
            a.addProperty("teacherId", req.s("teacherId"));
            a.addProperty("teacherInfo", req.s("teacherInfo"));
            a.addProperty("question", req.s("question"));
            a.addProperty("mobileNo", req.phone());
            a.addProperty("baseRegDateTime", s.now());
            s.table("advices").add(a);
            return ok("提交成功", "");
        });
    }

    // ---------------------------------------------------------------- my applications and classes

    private static void mine(BackendServer s) {
        // the user's class enrolments; status "0" paid, "1" waiting for payment
        s.route("app/findClass", true, "[]", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject en : s.filter("enrolments", en -> str(en, "mobileNo").equals(req.phone())
                    && !str(en, "class_id").isEmpty())) {
                JsonObject c = s.find("classes", "class_id", str(en, "class_id"));
                JsonObject row = classRow(s, c);
                JsonObject o = pick(row, "class_id", "class_name", "k_starttime", "teacher_nm", "money");
                o.addProperty("id", str(en, "id"));
                o.addProperty("status", paid(s, en) ? "0" : "1");
                o.addProperty("orderId", str(en, "orderId"));
                out.add(o);
            }
            return out;
        });
        s.route("app/findExam", true, "[]", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject en : s.filter("enrolments", en -> str(en, "mobileNo").equals(req.phone())
                    && !str(en, "exam_id").isEmpty())) {
                JsonObject e = s.find("exams", "exam_id", str(en, "exam_id"));
                JsonObject o = examRow(s, e);
                o.addProperty("id", str(en, "id"));
                o.addProperty("status", paid(s, en) ? "0" : "1");
                o.addProperty("orderId", str(en, "orderId"));
                out.add(o);
            }
            return out;
        });
        // classes the user has paid for, with the child in each
        s.route("app/findAll", true, "[]", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject en : myClassEnrolments(s, req.phone())) {
                JsonObject c = s.find("classes", "class_id", str(en, "class_id"));
                JsonObject o = pick(c, "class_id", "class_name", "groupId", "k_starttime", "classtime");
                JsonObject child = s.find("children", "student_id", str(en, "student_id"));
                o.addProperty("student_id", str(en, "student_id"));
                o.addProperty("childName", str(child, "name"));
                out.add(o);
            }
            return out;
        });
        // the user's child in a class
        s.route("student/findStudentName", true, "\"\"", req -> {
            JsonObject child = HomeworkApi.myChildInClass(s, req.phone(), req.any("class_id", "classId", "userId", "id"));
            if (child == null) {
                throw new ApiError("该班级中没有您的孩子");
            }
            return str(child, "name");
        });
        s.route("classes/find", false, "[]", req -> {
            JsonObject c = s.find("classes", "class_id", req.any("class_id", "classId"));
            if (c == null) {
                throw new ApiError("没有这个班级");
            }
            JsonObject o = pick(classRow(s, c), "class_id", "class_name", "school_nm", "teacher_nm",
                    "k_starttime", "classtime", "groupId", "url");
            JsonArray out = new JsonArray();
            out.add(o);
            return out;
        });
    }

    /** The user's paid class enrolments. */
    static List<JsonObject> myClassEnrolments(BackendServer s, String phone) {
        return s.filter("enrolments", en -> str(en, "mobileNo").equals(phone)
                && !str(en, "class_id").isEmpty() && paid(s, en));
    }

    // ---------------------------------------------------------------- chat

    private static void chat(BackendServer s) {
        // an IM token made here (no IM server), one per user
        s.route("tongxun/getToken", true, "\"\"", req -> {
            JsonObject t = s.find("rongTokens", "mobileNo", req.phone());
            if (t == null) {
                t = new JsonObject();
                t.addProperty("mobileNo", req.phone());
                t.addProperty("token", "im-" + Integer.toHexString(req.phone().hashCode()) + "-"
                        + Long.toHexString(s.now()));
                s.table("rongTokens").add(t);
            }
            String name = req.any("name", "nickName", "userName");
            if (!name.isEmpty()) {
                t.addProperty("name", name);
            }
            return str(t, "token");
        });
        // group id -> class id
        s.route("tongxun/find", false, "\"\"", req -> {
            JsonObject c = s.find("classes", "groupId", req.any("groupId", "group_id", "rongClassId", "id", "targetId"));
            if (c == null) {
                throw new ApiError("没有这个班级群");
            }
            return str(c, "class_id");
        });
        // the class's teachers and the parents of its paid members
        s.route("tongxun/findMember", true, "[]", req -> {
            JsonObject c = s.find("classes", "class_id", req.any("class_id", "classId"));
            if (c == null) {
                throw new ApiError("没有这个班级");
            }
            JsonArray out = new JsonArray();
            for (JsonObject t : teachers(s, c)) {
                JsonObject m = new JsonObject();
                m.addProperty("userId", "teacher_" + str(t, "teacher_id"));
                m.addProperty("name", str(t, "name"));
                m.addProperty("portraitUri", s.url(str(t, "url")));
                out.add(m);
            }
            for (JsonObject en : s.filter("enrolments", en -> str(en, "class_id").equals(str(c, "class_id")) && paid(s, en))) {
                JsonObject u = s.user(str(en, "mobileNo"));
                JsonObject child = s.find("children", "student_id", str(en, "student_id"));
                JsonObject m = new JsonObject();
                m.addProperty("userId", str(en, "mobileNo"));
                String name = child != null ? str(child, "name") + "家长"
                        : !str(u, "baseBackUp1").isEmpty() ? str(u, "baseBackUp1") : str(u, "userRealName");
                m.addProperty("name", name);
                m.addProperty("portraitUri", s.url(str(u, "userIcon")));
                m.addProperty("mobileNo", str(en, "mobileNo"));
                out.add(m);
            }
            return out;
        });
    }
}
