package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import static stubserver.BackendServer.num;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.pick;
import static stubserver.BackendServer.str;

/**
 * Backend replacement: children, homework, answers and their scores, class results, stars and
 * tests. Data keys: children {student_id, mobileNo, name, birthday yyyy-MM-dd, sex,
 * isFirst, url}; works {seriesNo, class_id, work_type, work_name, time, examination}; grades
 * {seriesNo, workId, classId, student_id, workType, time, done, graded, score, answer, scoreInfo
 * (score = points taken off that question), baseRegDateTime}; weekFlags {id, class_id, student_id,
 * week, monday..sunday}; achievements {seriesNo, classId, student_id, achievementName, workId,
 * gradeId, time, type, workType}.
 */
public class HomeworkApi {

    static final String[] DAYS = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};

    public static void register(BackendServer s) {
        children(s);
        homework(s);
        results(s);
    }

    // ---------------------------------------------------------------- children

    private static void children(BackendServer s) {
        // K1
        s.route("student/list", true, "[]", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.filter("children", c -> str(c, "mobileNo").equals(req.phone())
                    && str(c, "name").contains(req.s("search")))) {
                out.add(childRow(c));
            }
            return out;
        });
        // K4
        s.route("student/add", true, "\"\"", req -> {
            String name = req.s("name").trim();
            if (name.isEmpty()) {
                throw new ApiError("请输入孩子的名字");
            }
            String birthday = req.s("birthday");
            checkDate(birthday);
            JsonObject c = new JsonObject();
            c.addProperty("student_id", String.valueOf(s.nextId("children", "student_id")));
            c.addProperty("mobileNo", req.phone());
            c.addProperty("name", name);
            c.addProperty("birthday", birthday);
            c.addProperty("sex", req.s("sex").isEmpty() ? "1" : req.s("sex"));
            c.addProperty("isFirst", myChildren(s, req.phone()).isEmpty() ? "1" : "0");
            c.addProperty("url", req.any("url", "photo"));
            s.table("children").add(c);
            return ok("添加成功", str(c, "student_id"));
        });
        // K3: "" leaves a field as it is; isFirst "1" makes this the only default child
        s.route("student/edit", true, "\"\"", req -> {
            JsonObject c = myChild(s, req.phone(), req.s("student_id"));
            if (!req.s("name").trim().isEmpty()) {
                c.addProperty("name", req.s("name").trim());
            }
            if (!req.s("birthday").isEmpty()) {
                checkDate(req.s("birthday"));
                c.addProperty("birthday", req.s("birthday"));
            }
            if (!req.s("sex").isEmpty()) {
                c.addProperty("sex", req.s("sex"));
            }
            if (!req.any("url", "photo").isEmpty()) {
                c.addProperty("url", req.any("url", "photo"));
            }
            if ("1".equals(req.s("isFirst"))) {
                for (JsonObject other : myChildren(s, req.phone())) {
                    other.addProperty("isFirst", other == c ? "1" : "0");
                }
            }
            return ok("修改成功", "修改成功");
        });
        // K2: the default moves to the first remaining child
        s.route("student/del", true, "\"\"", req -> {
            JsonObject c = myChild(s, req.phone(), req.s("student_id"));
            s.table("children").remove(c);
            List<JsonObject> rest = myChildren(s, req.phone());
            if ("1".equals(str(c, "isFirst")) && !rest.isEmpty()) {
                rest.get(0).addProperty("isFirst", "1");
            }
            return ok("删除成功", "");
        });
    }

    private static void checkDate(String date) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            f.parse(date);
        } catch (ParseException e) {
            throw new ApiError("请选择正确的生日");
        }
    }

    private static JsonObject childRow(JsonObject c) {
        JsonObject o = pick(c, "student_id", "name", "sex", "isFirst");
        o.addProperty("birthday", millis(str(c, "birthday")));
        return o;
    }

    static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static List<JsonObject> myChildren(BackendServer s, String phone) {
        return s.filter("children", c -> str(c, "mobileNo").equals(phone));
    }

    private static JsonObject myChild(BackendServer s, String phone, String id) {
        for (JsonObject c : myChildren(s, phone)) {
            if (str(c, "student_id").equals(id)) {
                return c;
            }
        }
        throw new ApiError("没有这个孩子");
    }

    /** The user's default child (isFirst "1"), else the first one, else null. */
    public static JsonObject defaultChild(BackendServer s, String phone) {
        List<JsonObject> mine = myChildren(s, phone);
        for (JsonObject c : mine) {
            if ("1".equals(str(c, "isFirst"))) {
                return c;
            }
        }
        return mine.isEmpty() ? null : mine.get(0);
    }

    /** The user's child enrolled in the class (paid), or null. */
    public static JsonObject myChildInClass(BackendServer s, String phone, String classId) {
        for (JsonObject en : ClassesApi.myClassEnrolments(s, phone)) {
            if (str(en, "class_id").equals(classId)) {
                return s.find("children", "student_id", str(en, "student_id"));
            }
        }
        return null;
    }

    /** The children of the class (paid enrolments), in enrolment order. */
    static List<JsonObject> classmates(BackendServer s, String classId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject en : s.filter("enrolments", en -> str(en, "class_id").equals(classId) && ClassesApi.paid(s, en))) {
            JsonObject c = s.find("children", "student_id", str(en, "student_id"));
            if (c != null) {
                out.add(c);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- homework and answers

    private static void homework(BackendServer s) {
        // K5: the class's works of a type, newest first, with my child's state and answers
        s.route("grade/homeWork", true, "[]", req -> {
            String classId = req.any("classId", "class_id");
            String type = req.any("workType", "work_type");
            JsonObject child = myChildInClass(s, req.phone(), classId);
            List<JsonObject> works = s.filter("works", w -> str(w, "class_id").equals(classId)
                    && (type.isEmpty() || str(w, "work_type").equals(type)));
            works.sort(Comparator.comparing((JsonObject w) -> timeKey(str(w, "time"))).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject w : works) {
                out.add(homeworkRow(s, w, child == null ? null : grade(s, str(w, "seriesNo"), str(child, "student_id"))));
            }
            return out;
        });
        // K6: answers to a work (seriesNo), scored against the stored questions
        s.route("grade/edit", true, "\"\"", req -> {
            JsonObject w = s.find("works", "seriesNo", req.any("seriesNo", "workId"));
            if (w == null) {
                throw new ApiError("没有这个作业");
            }
            JsonObject child = myChildInClass(s, req.phone(), str(w, "class_id"));
            if (child == null) {
                throw new ApiError("您的孩子不在这个班级");
            }
            if (grade(s, str(w, "seriesNo"), str(child, "student_id")) != null) {
                throw new ApiError("作业已提交");
            }
            JsonArray answers;
            try {
                JsonElement e = new JsonParser().parse(req.s("answer"));
                answers = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
            } catch (RuntimeException bad) {
                throw new ApiError("答案格式错误");
            }
            JsonObject g = score(w, answers);
            g.addProperty("seriesNo", String.valueOf(s.nextId("grades", "seriesNo")));
            g.addProperty("workId", str(w, "seriesNo"));
            g.addProperty("classId", str(w, "class_id"));
            g.addProperty("student_id", str(child, "student_id"));
            g.addProperty("workType", str(w, "work_type"));
            g.addProperty("time", str(w, "time"));
            g.addProperty("done", "1");
            g.addProperty("baseRegDateTime", s.now());
            s.table("grades").add(g);
            JsonObject flags = weekFlags(s, str(w, "class_id"), str(child, "student_id"));
            flags.addProperty(today(s), "1");
            return ok("提交成功", str(g, "score"));
        });
        // K7: the classmates and whether today's homework is done ("1")
        s.route("grade/list", true, "[]", req -> {
            String classId = req.any("class_id", "classId");
            JsonArray out = new JsonArray();
            for (JsonObject c : classmates(s, classId)) {
                JsonObject o = pick(c, "student_id", "name");
                o.addProperty("url", s.url(str(c, "url")));
                o.addProperty("status", str(weekFlags(s, classId, str(c, "student_id")), today(s)).equals("1") ? "1" : "0");
                out.add(o);
            }
            return out;
        });
        // K8: my child's flags of the week and today's state, one object for both readers
        s.route("grade/find", true, "[]", req -> {
            String classId = req.any("class_id", "classId");
            JsonObject child = myChildInClass(s, req.phone(), classId);
            JsonArray out = new JsonArray();
            if (child == null || s.filter("works", w -> str(w, "class_id").equals(classId)).isEmpty()) {
                return out;
            }
            JsonObject flags = weekFlags(s, classId, str(child, "student_id"));
            JsonObject o = pick(flags, DAYS);
            o.addProperty("classId", classId);
            o.addProperty("baseBackUp1", "1".equals(str(flags, today(s))) ? "1" : "0");
            o.add("baseBackUp3", childInfo(s, child, classId));
            out.add(o);
            return out;
        });
        // K14: my children's weekly flags in the class
        s.route("work/lists", true, "[]", req -> {
            String classId = req.any("class_id", "classId", "homeworkId", "id");
            JsonArray out = new JsonArray();
            for (JsonObject en : ClassesApi.myClassEnrolments(s, req.phone())) {
                if (str(en, "class_id").equals(classId)) {
                    JsonObject c = s.find("children", "student_id", str(en, "student_id"));
                    JsonObject flags = weekFlags(s, classId, str(en, "student_id"));
                    JsonObject o = pick(flags, DAYS);
                    o.addProperty("id", str(flags, "id"));
                    o.addProperty("student_id", str(en, "student_id"));
                    o.addProperty("name", str(c, "name"));
                    out.add(o);
                }
            }
            return out;
        });
        // K15: set the flags of a row of my child's ("" leaves a day as it is)
        s.route("grade/add", true, "\"\"", req -> {
            JsonObject flags = s.find("weekFlags", "id", req.s("id"));
            if (flags == null || myChildInClass(s, req.phone(), str(flags, "class_id")) == null
                    || !str(myChildInClass(s, req.phone(), str(flags, "class_id")), "student_id").equals(str(flags, "student_id"))) {
                throw new ApiError("没有这条作业记录");
            }
            for (String d : DAYS) {
                String v = req.s(d);
                if (v.equals("0") || v.equals("1")) {
                    flags.addProperty(d, v);
                }
            }
            return ok("修改成功", "修改成功");
        });
    }

    /** Sort key of a "yyyy-n" time code. */
    private static String timeKey(String time) {
        int dash = time.indexOf('-');
        if (dash < 0) {
            return time;
        }
        return time.substring(0, dash) + String.format("%03d", Integer.parseInt(time.substring(dash + 1)));
    }

    static JsonObject grade(BackendServer s, String workId, String studentId) {
        for (JsonObject g : s.filter("grades", g -> str(g, "workId").equals(workId) && str(g, "student_id").equals(studentId))) {
            return g;
        }
        return null;
    }

    /** A work as Homework, with the child's state (grade may be null). */
    private static JsonObject homeworkRow(BackendServer s, JsonObject w, JsonObject g) {
        JsonObject o = pick(w, "seriesNo", "work_type", "work_name", "time", "examination");
        o.addProperty("base_back_up1", g == null ? "0" : "1");
        o.addProperty("base_back_up2", g != null && "1".equals(str(g, "graded")) ? "1" : "0");
        o.add("answer", g == null ? new JsonArray() : g.get("answer").deepCopy());
        o.add("info", g == null ? JsonNull.INSTANCE : info(g));
        return o;
    }

    private static JsonObject info(JsonObject g) {
        JsonObject info = new JsonObject();
        info.addProperty("score", str(g, "score"));
        info.addProperty("gradeId", str(g, "seriesNo"));
        info.addProperty("seriesNo", (int) num(g, "seriesNo"));
        info.addProperty("baseRegDateTime", (long) num(g, "baseRegDateTime"));
        info.add("scoreInfo", g.get("scoreInfo").deepCopy());
        return info;
    }

    /**
     * Scores answers against the work's questions: each question weighs 100/n (the last takes the
     * rest); a choice question is right when the chosen key is its questionAnswer; an open one
     * waits for the teacher (graded "0"). scoreInfo's score is what the question took off.
     */
    static JsonObject score(JsonObject work, JsonArray answers) {
        JsonArray questions = work.getAsJsonArray("examination");
        int n = questions.size();
        int total = 100;
        boolean open = false;
        JsonArray stored = new JsonArray();
        JsonArray scoreInfo = new JsonArray();
        for (int i = 0; i < n; i++) {
            JsonObject q = questions.get(i).getAsJsonObject();
            int weight = i == n - 1 ? 100 - (100 / n) * (n - 1) : 100 / n;
            String qid = str(q, "seriesNo");
            JsonObject a = null;
            for (JsonElement e : answers) {
                if (e.isJsonObject() && str(e.getAsJsonObject(), "seriesNo").equals(qid)) {
                    a = e.getAsJsonObject();
                }
            }
            String choose = a == null ? "" : chosen(a);
            String content = a == null ? "" : str(a, "content");
            JsonArray img = a != null && a.has("img") && a.get("img").isJsonArray() ? a.getAsJsonArray("img") : new JsonArray();
            JsonElement choices = q.getAsJsonObject("questionContent").get("choose");
            int off;
            if (choices == null || choices.isJsonNull()) {
                open = true;
                if (content.isEmpty()) {
                    content = choose;
                }
                off = content.isEmpty() && img.size() == 0 ? weight : 0;
            } else {
                off = choose.equals(str(q, "questionAnswer")) ? 0 : weight;
            }
            total -= off;
            JsonObject ans = new JsonObject();
            ans.addProperty("seriesNo", qid);
            ans.addProperty("content", content);
            ans.add("img", img.deepCopy());
            ans.addProperty("sound", a == null ? "" : str(a, "sound"));
            ans.addProperty("choose", choose);
            stored.add(ans);
            JsonObject si = new JsonObject();
            si.addProperty("seriesNo", qid);
            si.addProperty("score", String.valueOf(off));
            JsonArray given = new JsonArray();
            given.add(choices == null || choices.isJsonNull() ? content : choose);
            si.add("answer", given);
            si.add("img", img.deepCopy());
            scoreInfo.add(si);
        }
        JsonObject g = new JsonObject();
        g.addProperty("score", String.valueOf(total));
        g.addProperty("graded", open ? "0" : "1");
        g.add("answer", stored);
        g.add("scoreInfo", scoreInfo);
        return g;
    }

    /** The key an answer item chose: choose, or the first of answer, or answer as text. */
    private static String chosen(JsonObject a) {
        String c = str(a, "choose");
        if (!c.isEmpty()) {
            return c;
        }
        JsonElement e = a.get("answer");
        if (e != null && e.isJsonArray()) {
            return e.getAsJsonArray().size() > 0 && !e.getAsJsonArray().get(0).isJsonNull()
                    ? e.getAsJsonArray().get(0).getAsString() : "";
        }
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    /** The flags row of a child in a class for this week (made when missing). */
    static JsonObject weekFlags(BackendServer s, String classId, String studentId) {
        String week = BackendServer.weekCode(s.now());
        for (JsonObject f : s.filter("weekFlags", f -> str(f, "class_id").equals(classId)
                && str(f, "student_id").equals(studentId) && str(f, "week").equals(week))) {
            return f;
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", String.valueOf(s.nextId("weekFlags", "id")));
        f.addProperty("class_id", classId);
        f.addProperty("student_id", studentId);
        f.addProperty("week", week);
        for (String d : DAYS) {
            f.addProperty(d, "0");
        }
        s.table("weekFlags").add(f);
        return f;
    }

    static String today(BackendServer s) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(s.now());
        return DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** BaseBackUp3Bean of a child: {name, url, classNm, mobile_no, student_id}. */
    private static JsonObject childInfo(BackendServer s, JsonObject child, String classId) {
        JsonObject o = new JsonObject();
        o.addProperty("name", str(child, "name"));
        o.addProperty("url", s.url(str(child, "url")));
        o.addProperty("classNm", str(s.find("classes", "class_id", classId), "class_name"));
        o.addProperty("mobile_no", str(child, "mobileNo"));
        o.addProperty("student_id", str(child, "student_id"));
        return o;
    }

    // ---------------------------------------------------------------- class results, stars, tests

    private static void results(BackendServer s) {
        // K9: today's ("0") or this week's ("1") results of each child, mine first
        s.route("grade/findGrade", true, "[]", req -> {
            String classId = req.any("classId", "class_id");
            String type = req.any("workType", "type");
            String code = "1".equals(type) ? BackendServer.weekCode(s.now()) : BackendServer.dayCode(s.now());
            String workType = "1".equals(type) ? "1" : "0";
            List<JsonObject> works = s.filter("works", w -> str(w, "class_id").equals(classId)
                    && str(w, "work_type").equals(workType) && str(w, "time").equals(code));
            JsonArray out = new JsonArray();
            if (works.isEmpty()) {
                return out;
            }
            JsonObject mine = myChildInClass(s, req.phone(), classId);
            List<JsonObject> kids = classmates(s, classId);
            if (mine != null) {
                kids.removeIf(k -> str(k, "student_id").equals(str(mine, "student_id")));
                kids.add(0, mine);
            }
            for (JsonObject k : kids) {
                out.add(result(s, k, classId, works, workType, code));
            }
            return out;
        });
        // K10: my child's finished homework of a day (yyyy-MM-dd, a "yyyy-n" day code or ms; "" = all)
        s.route("grade/findEveryDay", true, "[]", req -> {
            String classId = req.any("classId", "class_id", "id");
            String given = req.any("beginDate", "time", "date");
            String day = given.matches("\\d{10,}") ? BackendServer.date(Long.parseLong(given)) : given;
            JsonObject mine = myChildInClass(s, req.phone(), classId);
            JsonArray out = new JsonArray();
            if (mine == null) {
                return out;
            }
            List<JsonObject> grades = s.filter("grades", g -> str(g, "classId").equals(classId)
                    && str(g, "student_id").equals(str(mine, "student_id"))
                    && (day.isEmpty() || day.equals(BackendServer.date((long) num(g, "baseRegDateTime")))
                    || day.equals(BackendServer.dayCode((long) num(g, "baseRegDateTime")))));
            grades.sort(Comparator.comparingDouble((JsonObject g) -> num(g, "baseRegDateTime")).reversed());
            for (JsonObject g : grades) {
                JsonObject w = s.find("works", "seriesNo", str(g, "workId"));
                JsonObject o = result(s, mine, classId, java.util.Collections.singletonList(w), str(g, "workType"), str(g, "time"));
                o.addProperty("seriesNo", (int) num(g, "seriesNo"));
                o.addProperty("work_name", str(w, "work_name"));
                out.add(o);
            }
            return out;
        });
        // K11: best average score of the previous week / month; null when nobody
        s.route("grade/findWeekStar", true, "null", req -> star(s, req.any("classId", "class_id"), Calendar.WEEK_OF_YEAR));
        s.route("grade/findMonthStar", true, "null", req -> star(s, req.any("classId", "class_id"), Calendar.MONTH));
        // K12: my child's tests in the class; base_back_up5 = the score, null until graded
        s.route("achieveGrade/findAchievement", true, "[]", req -> {
            String classId = req.any("classId", "class_id");
            JsonObject mine = myChildInClass(s, req.phone(), classId);
            JsonArray out = new JsonArray();
            if (mine == null) {
                return out;
            }
            for (JsonObject a : s.filter("achievements", a -> str(a, "classId").equals(classId)
                    && str(a, "student_id").equals(str(mine, "student_id")))) {
                JsonObject o = pick(a, "seriesNo", "classId", "achievementName", "gradeId", "workId", "time", "type", "workType");
                JsonObject g = s.find("grades", "seriesNo", str(a, "gradeId"));
                o.addProperty("base_back_up5", g != null && "1".equals(str(g, "graded")) ? str(g, "score") : null);
                JsonObject w = s.find("works", "seriesNo", str(a, "workId"));
                o.add("examination", w == null ? new JsonArray() : w.get("examination").deepCopy());
                o.add("baseBackUp3", childInfo(s, mine, classId));
                o.addProperty("toPerson", str(mine, "name"));
                o.addProperty("judgePreson", teacherName(s, classId));
                o.addProperty("baseDeleteFlag", "0");
                out.add(o);
            }
            return out;
        });
        // K13: the evaluation of a graded test or homework (the grade id)
        s.route("achieveGrade/achieveDateil", true, "[]", req -> {
            JsonObject g = s.find("grades", "seriesNo", req.any("gradeId", "seriesNo", "id"));
            if (g == null || !"1".equals(str(g, "graded"))) {
                throw new ApiError("还没有评分");
            }
            JsonObject child = s.find("children", "student_id", str(g, "student_id"));
            if (!str(child, "mobileNo").equals(req.phone())) {
                throw new ApiError("还没有评分");
            }
            JsonObject w = s.find("works", "seriesNo", str(g, "workId"));
            JsonObject o = pick(g, "classId", "workId", "workType", "time");
            o.addProperty("seriesNo", (int) num(g, "seriesNo"));
            o.add("info", info(g));
            o.add("examination", w == null ? new JsonArray() : w.get("examination").deepCopy());
            o.add("baseBackUp3", childInfo(s, child, str(g, "classId")));
            o.addProperty("toPerson", str(child, "name"));
            o.addProperty("judgePreson", teacherName(s, str(g, "classId")));
            o.addProperty("baseRegDateTime", (long) num(g, "baseRegDateTime"));
            o.addProperty("baseDeleteFlag", "0");
            JsonArray out = new JsonArray();
            out.add(o);
            return out;
        });
    }

    private static String teacherName(BackendServer s, String classId) {
        List<JsonObject> t = ClassesApi.teachers(s, s.find("classes", "class_id", classId));
        return t.isEmpty() ? "" : str(t.get(0), "name");
    }

    /**
     * ClassDetail of a child over works: baseBackUp1 all done, baseBackUp2 all graded, baseBackUp5
     * the mean score.
     */
    private static JsonObject result(BackendServer s, JsonObject child, String classId, List<JsonObject> works,
                                     String workType, String time) {
        boolean done = true;
        boolean graded = true;
        double sum = 0;
        for (JsonObject w : works) {
            JsonObject g = grade(s, str(w, "seriesNo"), str(child, "student_id"));
            done &= g != null;
            graded &= g != null && "1".equals(str(g, "graded"));
            sum += g == null ? 0 : num(g, "score");
        }
        JsonObject o = new JsonObject();
        o.addProperty("classId", classId);
        o.addProperty("time", time);
        o.addProperty("workId", works.size() == 1 ? str(works.get(0), "seriesNo") : "");
        o.addProperty("workType", workType);
        o.addProperty("baseBackUp1", done ? "1" : "0");
        o.addProperty("baseBackUp2", graded ? "1" : "0");
        o.addProperty("baseBackUp5", graded ? String.valueOf(Math.round(sum / works.size())) : "");
        JsonObject info = childInfo(s, child, classId);
        o.add("baseBackUp3", info);
        for (String k : new String[]{"name", "url", "classNm", "mobile_no", "student_id"}) {
            o.add(k, info.get(k));
        }
        return o;
    }

    /** The classmate with the best mean graded score in the previous week (Monday first) or month, or null. */
    private static Object star(BackendServer s, String classId, int field) {
        Calendar from = Calendar.getInstance();
        from.setFirstDayOfWeek(Calendar.MONDAY);
        from.setTimeInMillis(s.now());
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        if (field == Calendar.MONTH) {
            from.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            from.set(Calendar.DAY_OF_WEEK, from.getFirstDayOfWeek());
        }
        long end = from.getTimeInMillis();
        from.add(field, -1);
        long start = from.getTimeInMillis();
        JsonObject best = null;
        double bestScore = -1;
        for (JsonObject k : classmates(s, classId)) {
            List<JsonObject> gs = s.filter("grades", g -> str(g, "classId").equals(classId)
                    && str(g, "student_id").equals(str(k, "student_id")) && "1".equals(str(g, "graded"))
                    && num(g, "baseRegDateTime") >= start && num(g, "baseRegDateTime") < end);
            if (gs.isEmpty()) {
                continue;
            }
            double mean = gs.stream().mapToDouble(g -> num(g, "score")).average().orElse(0);
            if (mean > bestScore) {
                bestScore = mean;
                best = k;
            }
        }
        return best == null ? ok(JsonNull.INSTANCE) : childInfo(s, best, classId);
    }
}
