package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.BackendServer.array;
import static stubserver.BackendServer.num;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.str;

/**
 * Backend replacement: users and auth, areas and cities, home pages, config, version and
 * messages. Data keys: users, help, params, editions, messages, cities,
 * provinces, hotKeywords, adverts; it reads books, stocks and borrows (see BackendServer).
 */
public class UsersApi {

    static final String WEAK_PASSWORD = "您输入的密码是弱密码！";

    public static void register(BackendServer s) {
        users(s);
        areas(s);
        home(s);
    }

    // ---------------------------------------------------------------- 2.1 users and auth

    private static void users(BackendServer s) {
        // result = the token on success, "" on failure (the app saves any non-empty result)
        s.route("users/sign/login2", false, "\"\"", req -> {
            JsonObject u = s.user(req.s("mobileNo"));
            if (u == null) {
                throw new ApiError("该手机号未注册");
            }
            if (!str(u, "password").equals(req.s("password"))) {
                throw new ApiError("密码错误");
            }
            return ok("登录成功", s.issueToken(str(u, "mobileNo")));
        });
        s.route("users/sign/loginOut", false, "\"\"", req -> {
            if (req.token != null) {
                s.revokeToken(req.token);
            }
            return ok("退出成功", "");
        });
        // isRegister "1" register (number must be new), "2" reset (number must exist)
        s.route("users/getAuthCode", false, "\"\"", req -> {
            String phone = req.s("mobileNo");
            if (!phone.matches("1\\d{10}")) {
                throw new ApiError("请输入正确的手机号");
            }
            boolean known = s.user(phone) != null;
            if ("1".equals(req.s("isRegister")) && known) {
                throw new ApiError("该手机号已注册");
            }
            if ("2".equals(req.s("isRegister")) && !known) {
                throw new ApiError("该手机号未注册");
            }
            s.makeSmsCode(phone);
            return ok("验证码发送成功", "");
        });
        // only the message is read; the weak-password text is what the screens look for
        Handler check = req -> {
            String pwd = req.s("password");
            if (pwd.length() < 6 || pwd.matches("\\d+") || pwd.matches("[A-Za-z]+")) {
                throw new ApiError(WEAK_PASSWORD);
            }
            return ok("密码强度合格", "");
        };
        s.route("users/checkPassWord", false, "\"\"", check);
        s.route("users/checkPassword", false, "\"\"", check);
        // register
        s.route("users/add", false, "\"\"", req -> {
            String phone = req.s("mobileNo");
            if (!phone.matches("1\\d{10}")) {
                throw new ApiError("请输入正确的手机号");
            }
            if (s.user(phone) != null) {
                throw new ApiError("该手机号已注册");
            }
            checkNewPassword(req);
            if (!s.useSmsCode(phone, req.s("smsCode"))) {
                throw new ApiError("验证码错误");
            }
            JsonObject u = new JsonObject();
            u.addProperty("mobileNo", phone);
            u.addProperty("password", req.s("password"));
            u.addProperty("userRealName", "");
            u.addProperty("baseBackUp1", "");
            u.addProperty("userIcon", "");
            u.addProperty("userSign", "");
            u.addProperty("canBorrow", "0");
            u.addProperty("userDeposit", 0);
            u.addProperty("baseBackUp5", PayApi.required(s, u));
            s.table("users").add(u);
            return ok("注册成功", "");
        });
        // reset password
        s.route("users/toResetPassword", false, "\"\"", req -> {
            JsonObject u = s.user(req.s("mobileNo"));
            if (u == null) {
                throw new ApiError("该手机号未注册");
            }
            checkNewPassword(req);
            if (!s.useSmsCode(str(u, "mobileNo"), req.s("smsCode"))) {
                throw new ApiError("验证码错误");
            }
            u.addProperty("password", req.s("password"));
            return ok("密码重置成功", "");
        });
        s.route("users/myInfo", true, "{}", req -> myInfo(s, req.user));
        // the token's user; keys sent (not null) are stored as given
        s.route("users/updateMyInfo", true, "\"\"", req -> {
            for (String k : new String[]{"userRealName", "baseBackUp1", "userIcon", "userSign"}) {
                String v = req.p(k);
                if (v != null) {
                    req.user.addProperty(k, v);
                }
            }
            return ok("修改成功", "");
        });
        s.route("agreement/sel", false, "[]", req -> s.table("help"));
        // the user accepts the borrowing agreement
        s.route("user/modify", true, "\"\"", req -> {
            req.user.addProperty("canBorrow", "1");
            return ok("成功", "");
        });
        s.route("users/authUsers", true, "{}", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("canBorrow", str(req.user, "canBorrow"));
            return o;
        });
    }

    private static void checkNewPassword(Req req) {
        String pwd = req.s("password");
        if (pwd.isEmpty()) {
            throw new ApiError("请输入密码");
        }
        if (!pwd.equals(req.s("restPassword"))) {
            throw new ApiError("两次输入的密码不一致");
        }
    }

    /** The user as users/myInfo answers it (icon URL absolute). */
    public static JsonObject myInfo(BackendServer s, JsonObject user) {
        JsonObject o = BackendServer.pick(user, "mobileNo", "userRealName", "baseBackUp1", "userSign",
                "canBorrow", "userDeposit", "baseBackUp5");
        o.addProperty("userIcon", s.url(str(user, "userIcon")));
        return o;
    }

    // ---------------------------------------------------------------- 2.2 areas and cities

    private static void areas(BackendServer s) {
        // A1: a geocoder name ("北京市", "北京" or a district) to the city id; result needs cd always
        s.route("city/selByName", false, "{\"cd\":\"\"}", req -> {
            JsonObject city = cityByName(s, req.s("name"));
            if (city == null) {
                throw new ApiError("该城市暂未开通服务");
            }
            JsonObject o = new JsonObject();
            o.addProperty("cd", str(city, "id"));
            o.addProperty("name", str(city, "name"));
            return o;
        });
        // A2: the cities served, as {id, name}
        s.route("city/selceity", false, "[]", req -> cityList(s.filter("cities", c -> true)));
        // A3
        s.route("libraryUsers/add", false, "{\"provinceList\":[]}", req -> {
            JsonObject o = new JsonObject();
            o.add("provinceList", s.table("provinces"));
            return o;
        });
        // A4: cities by initial letter (plus "热门" for the hot ones), search, districts of a city
        s.route("city/selceity1", false, "{}", req -> {
            Map<String, List<JsonObject>> byLetter = new TreeMap<>();
            List<JsonObject> hot = new ArrayList<>();
            for (JsonObject c : s.filter("cities", c -> true)) {
                byLetter.computeIfAbsent(str(c, "letter"), k -> new ArrayList<>()).add(c);
                if ("1".equals(str(c, "hot"))) {
                    hot.add(c);
                }
            }
            JsonObject o = new JsonObject();
            if (!hot.isEmpty()) {
                o.add("热门", cityList(hot));
            }
            byLetter.forEach((k, v) -> o.add(k, cityList(v)));
            return o;
        });
        s.route("city/selceity2", false, "[]", req -> {
            String name = req.any("name", "cityName", "keyword", "search", "str").replace("市", "");
            return cityList(s.filter("cities", c -> !name.isEmpty()
                    && (str(c, "name").contains(name) || str(c, "letter").equalsIgnoreCase(name))));
        });
        s.route("libraryUsers/area2", false, "[]", req -> {
            JsonObject city = s.find("cities", "id", req.any("cityId", "city_id", "id", "cd"));
            JsonArray out = new JsonArray();
            if (city != null) {
                for (JsonElement e : city.getAsJsonArray("areas")) {
                    JsonObject a = e.getAsJsonObject().deepCopy();
                    a.addProperty("cityId", str(city, "id"));
                    out.add(a);
                }
            }
            return out;
        });
        // A5: hot keywords, by name part and type when given
        s.route("keyWords/page", false, "[]", req -> {
            String name = req.any("keywordName", "name");
            String type = req.any("type", "examType", "userId");
            return array(s.filter("hotKeywords", k -> str(k, "name").contains(name)
                    && (type.isEmpty() || type.equals(str(k, "type")))));
        });
    }

    /** The city with this name (with or without 市) or holding a district of this name, or null. */
    public static JsonObject cityByName(BackendServer s, String name) {
        String n = name == null ? "" : name.trim();
        if (n.isEmpty()) {
            return null;
        }
        String bare = n.endsWith("市") ? n.substring(0, n.length() - 1) : n;
        for (JsonObject c : s.filter("cities", c -> true)) {
            String cn = str(c, "name");
            if (cn.equals(n) || cn.equals(bare + "市") || cn.equals(bare)) {
                return c;
            }
            for (JsonElement a : c.getAsJsonArray("areas")) {
                if (str(a.getAsJsonObject(), "name").equals(n)) {
                    return c;
                }
            }
        }
        return null;
    }

    /** True when a row's area (a city id, or a district of it) matches areaId; "" matches all. */
    public static boolean inArea(BackendServer s, String rowArea, String areaId) {
        if (areaId == null || areaId.isEmpty() || areaId.equals(rowArea)) {
            return true;
        }
        JsonObject city = s.find("cities", "id", rowArea);
        if (city != null) {
            for (JsonElement a : city.getAsJsonArray("areas")) {
                if (areaId.equals(str(a.getAsJsonObject(), "id"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonArray cityList(List<JsonObject> cities) {
        JsonArray a = new JsonArray();
        for (JsonObject c : cities) {
            a.add(BackendServer.pick(c, "id", "name"));
        }
        return a;
    }

    // ---------------------------------------------------------------- 2.3 home, config, version, messages

    private static void home(BackendServer s) {
        s.route("index/index", false, "{\"overdueBooks\":0,\"recommandBooks\":[],\"advImgsList\":[]}", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("overdueBooks", req.user == null ? 0 : overdueBorrows(s, req.phone()).size());
            o.add("recommandBooks", recommended(s));
            o.add("advImgsList", adverts(s, "index", ""));
            return o;
        });
        s.route("newhomepage/index", false,
                "{\"recommendList\":{\"total\":0,\"rows\":[]},\"BooksStatus\":{\"value\":0,\"Name\":\"default\"},\"advImgsList\":[]}",
                req -> {
                    String area = req.any("prov_cd", "cityId", "areaId", "area");
                    List<JsonObject> classes = s.filter("classes", c -> "1".equals(str(c, "recommend"))
                            && inArea(s, str(c, "prov_cd"), area));
                    JsonArray rows = new JsonArray();
                    for (JsonObject c : classes) {
                        rows.add(recommendRow(s, c));
                    }
                    JsonObject list = new JsonObject();
                    list.addProperty("total", rows.size());
                    list.add("rows", rows);
                    JsonObject o = new JsonObject();
                    o.add("recommendList", list);
                    o.add("BooksStatus", booksStatus(s, req.phone()));
                    o.add("advImgsList", adverts(s, "newhome", area));
                    return o;
                });
        s.route("index/recommandBooks", false, "{\"recommandBooks\":[]}", req -> {
            JsonObject o = new JsonObject();
            o.add("recommandBooks", recommended(s));
            return o;
        });
        // works logged out too ("default")
        s.route("recommend/myBorrow", false, "{\"value\":0,\"Name\":\"default\"}",
                req -> booksStatus(s, req.phone()));
        // parameter table
        s.route("index/findParam", false, "\"\"", req -> {
            JsonObject params = s.object("params");
            String key = req.s("param_key");
            if (!params.has(key)) {
                throw new ApiError("没有这个参数");
            }
            return s.url(params.get(key).getAsString());
        });
        s.route("index/loveClass", false, "\"\"",
                req -> s.url(str(s.object("params"), "love_class_url")));
        // code 5 with the newest edition when it is newer than edition_id
        s.route("edition/equa1", false, "{}", req -> {
            int mine = req.i("edition_id", 0);
            String type = req.s("type");
            JsonObject newest = null;
            for (JsonObject e : s.filter("editions", e -> str(e, "type").equals(type))) {
                if (num(e, "edition_id") > mine && (newest == null || num(e, "edition_id") > num(newest, "edition_id"))) {
                    newest = e;
                }
            }
            if (newest == null) {
                return ok("已是最新版本", new JsonObject());
            }
            JsonObject v = BackendServer.pick(newest, "edition_name", "msg");
            v.addProperty("url", s.url(str(newest, "url")));
            return new BackendServer.Answer(BackendServer.UPDATE, "发现新版本", v);
        });
        // unread messages of the user
        s.route("msg/selCount", true, "\"0\"", req -> String.valueOf(
                s.filter("messages", m -> req.phone().equals(str(m, "user_phone"))
                        && !"true".equals(str(m, "read"))).size()));
        // the user's messages not listed before (unread), oldest first; listing them marks them
        // read. The app keeps every listed message on the device and shows the last stored first.
        s.route("msg/selList", true, "[]", req -> {
            List<JsonObject> mine = s.filter("messages", m -> req.phone().equals(str(m, "user_phone"))
                    && !"true".equals(str(m, "read")));
            mine.sort(Comparator.comparingDouble((JsonObject m) -> num(m, "updatetime")));
            JsonArray out = new JsonArray();
            for (JsonObject m : mine) {
                JsonObject o = BackendServer.pick(m, "id", "made_user", "user_phone", "contant", "updatetime");
                o.addProperty("url", s.url(str(m, "url")));
                out.add(o);
                m.addProperty("read", true);
            }
            return out;
        });
    }

    /** The user's borrowings that are overdue: status 5, or status 1 past bookBackDate. */
    public static List<JsonObject> overdueBorrows(BackendServer s, String phone) {
        long now = s.now();
        return s.filter("borrows", b -> str(b, "mobileNo").equals(phone)
                && (num(b, "status") == 5 || (num(b, "status") == 1 && num(b, "bookBackDate") < now)));
    }

    /** BooksStatus {value, Name}: overdue (count) / backbook (count on loan) / default. */
    public static JsonObject booksStatus(BackendServer s, String phone) {
        JsonObject o = new JsonObject();
        int overdue = phone == null ? 0 : overdueBorrows(s, phone).size();
        int onLoan = phone == null ? 0 : s.filter("borrows", b -> str(b, "mobileNo").equals(phone)
                && num(b, "status") == 1).size();
        if (overdue > 0) {
            o.addProperty("value", overdue);
            o.addProperty("Name", "overdue");
        } else if (onLoan > 0) {
            o.addProperty("value", onLoan);
            o.addProperty("Name", "backbook");
        } else {
            o.addProperty("value", 0);
            o.addProperty("Name", "default");
        }
        return o;
    }

    /** Book stock ranked by borrowCount, as BookStockItem rows. */
    private static JsonArray recommended(BackendServer s) {
        List<JsonObject> stocks = s.filter("stocks", st -> true);
        stocks.sort(Comparator.comparingDouble((JsonObject st) -> num(st, "borrowCount")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject st : stocks.subList(0, Math.min(6, stocks.size()))) {
            JsonObject item = bookStockItem(s, st);
            if (item != null) {
                out.add(item);
            }
        }
        return out;
    }

    /**
     * A stock row as BookStockItem: {libraryId, borrowCount, bookImg:{bookImg},
     * books:{seriesNo, bookName, author, press, edition, price, isbn, briefIntroduction}}; null
     * when the book is missing.
     */
    public static JsonObject bookStockItem(BackendServer s, JsonObject stock) {
        JsonObject book = s.find("books", "seriesNo", str(stock, "bookId"));
        if (book == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("libraryId", (int) num(stock, "libraryId"));
        o.addProperty("borrowCount", (int) num(stock, "borrowCount"));
        JsonObject img = new JsonObject();
        img.addProperty("bookImg", s.url(str(book, "bookImg")));
        o.add("bookImg", img);
        o.add("books", BackendServer.pick(book, "seriesNo", "bookName", "author", "press", "edition",
                "price", "isbn", "briefIntroduction"));
        return o;
    }

    /** Adverts of a page ("index" / "newhome") that are on (status "1"), for the area, by sortId. */
    private static JsonArray adverts(BackendServer s, String page, String area) {
        List<JsonObject> ads = s.filter("adverts", a -> page.equals(str(a, "page"))
                && "1".equals(str(a, "status"))
                && (str(a, "area").isEmpty() || inArea(s, str(a, "area"), area)));
        ads.sort(Comparator.comparingDouble(a -> num(a, "sortId")));
        JsonArray out = new JsonArray();
        for (JsonObject a : ads) {
            JsonObject o = BackendServer.pick(a, "seriesNo", "targetType", "status", "sortId");
            o.addProperty("imageUrl", s.url(str(a, "imageUrl")));
            String target = str(a, "targetValue");
            o.addProperty("targetValue", "1".equals(str(a, "targetType")) ? s.url(target) : target);
            o.addProperty("baseDeleteFlag", "0");
            out.add(o);
        }
        return out;
    }

    /** A recommended course row of newhomepage/index; params is JSON text of the hall filters. */
    private static JsonObject recommendRow(BackendServer s, JsonObject c) {
        JsonObject row = new JsonObject();
        row.addProperty("id", (int) num(c, "class_id"));
        row.addProperty("name", str(c, "class_name"));
        row.addProperty("url", s.url(str(c, "url")));
        row.addProperty("money", num(c, "money"));
        row.addProperty("totle", ClassesApi.enrollment(s, str(c, "class_id")));
        JsonObject params = new JsonObject();
        params.addProperty("school_id", str(s.find("schools", "school_id", str(c, "school_id")), "school_nm"));
        params.addProperty("subject_id", str(s.find("subjects", "subject_id", str(c, "subject_id")), "su_name"));
        params.addProperty("course_id", str(s.find("courses", "course_id", str(c, "course_id")), "co_name"));
        params.addProperty("prov_cd", str(c, "prov_cd"));
        row.addProperty("params", params.toString());
        row.addProperty("base_reg_user", str(s.find("schools", "school_id", str(c, "school_id")), "school_nm"));
        row.addProperty("base_reg_date_time", s.now());
        return row;
    }
}
