package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Backend replacement: book categories, books, libraries and borrowing.
 *
 * <p>Data keys: bookCategories {seriesNo:int, catName, status, categoryImg, baseBackUp1 (icon)},
 * bookExtCategories {seriesNo:int, catName, status, categoryImg, bookCategory (parent id)},
 * libraries {seriesNo:int, libraryName, libraryAddr, libraryTel, libraryComments, libraryGisLat,
 * libraryGisLon, area (city cd), depositId, images [{libraryImg, baseBackUp1:int (1 = banner)}]},
 * books, stocks, borrows (see BackendServer), borrowRules {borrowDays, holdDays, maxBorrow,
 * penaltyPerDay}.
 *
 * <p>Borrow status: 0 reserved (copy held), 1 on loan, 2 returned, 3 cancelled by the user,
 * 4 cancelled by the system (not picked up within holdDays), 5 overdue. The librarian side has no
 * screen in the app: {@link #lend} and {@link #giveBack} stand for it.
 */
public class BooksApi {

    static final long DAY = 86400000L;

    public static void register(BackendServer s) {
        // categories for the classification and filter screens
        s.route("read/bookCategoryFilter", false, "{\"bookCategories\":[],\"bookExtCategories\":[]}", req -> {
            JsonObject r = new JsonObject();
            r.add("bookCategories", categories(s, "bookCategories"));
            r.add("bookExtCategories", categories(s, "bookExtCategories"));
            return r;
        });

        // categories with their ext categories as children
        s.route("bookCategory/listAll", false, "[]", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.table("bookCategories")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject o = BackendServer.pick(c, "seriesNo", "catName");
                JsonArray children = new JsonArray();
                for (JsonObject x : s.filter("bookExtCategories",
                        x -> BackendServer.str(x, "bookCategory").equals(BackendServer.str(c, "seriesNo")))) {
                    children.add(BackendServer.pick(x, "seriesNo", "catName"));
                }
                o.add("children", children);
                out.add(o);
            }
            return out;
        });

        // search: category, ext category, name part, isbn; paged; result is a bare array
        s.route("read/booksList", false, "[]", req -> {
            List<JsonObject> books = s.filter("books", b -> matches(s, b, req.s("bookCategory"),
                    req.s("extensionCategory"), req.s("bookName"), "", req.s("isbn")));
            JsonArray out = new JsonArray();
            for (JsonObject b : BackendServer.page(books, req.s("pageIndex"), req.s("pageSize"))) {
                out.add(item(s, b, bestStock(s, b, "")));
            }
            return out;
        });

        // the books of one library, same shape as the search
        s.route("BooksLibrary/page", false, "[]", req -> {
            String libraryId = req.s("libraryId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject st : s.filter("stocks", x -> BackendServer.str(x, "libraryId").equals(libraryId))) {
                JsonObject b = s.find("books", "seriesNo", BackendServer.str(st, "bookId"));
                if (b != null && matches(s, b, req.s("bookCategory"), "", req.s("bookName"),
                        req.s("author"), req.s("isbn"))) {
                    rows.add(st);
                }
            }
            JsonArray out = new JsonArray();
            for (JsonObject st : BackendServer.page(rows, req.s("pageIndex"), req.s("pageSize"))) {
                out.add(item(s, s.find("books", "seriesNo", BackendServer.str(st, "bookId")), st));
            }
            return out;
        });

        // detail of a book, at the given library or the one with the most copies free
        s.route("read/bookDetail", false, "{}", req -> {
            refresh(s);
            JsonObject b = s.find("books", "seriesNo", req.s("bookId"));
            if (b == null) {
                throw new ApiError("没有这本书");
            }
            return detail(s, b, bestStock(s, b, req.s("libraryId")));
        });

        // may this user place a borrow: 1 yes, 0 no (not logged in, an overdue book, at max);
        // the agreement and the deposit are steps of the borrow, so they give 1
        s.route("read/judgeButton", false, "0", req -> {
            refresh(s);
            return req.user == null || refused(s, req.user) != null ? 0 : 1;
        });

        // reserve a copy: creates a borrow with status 0 and holds the copy
        s.route("read/definedBorrow", true, "null", req -> {
            refresh(s);
            JsonObject user = req.needUser();
            JsonObject book = s.find("books", "seriesNo", req.s("bookId"));
            JsonObject lib = s.find("libraries", "seriesNo", req.s("libraryId"));
            if (book == null || lib == null) {
                throw new ApiError("没有这本书或这个图书馆");
            }
            String why = whyNot(s, user);
            if (why != null) {
                throw new ApiError(why);
            }
            JsonObject due = PayApi.depositDue(s, user, lib);
            if (due != null) {
                throw new ApiError(PayApi.DEPOSIT_NEEDED, "请先缴纳押金" + BackendServer.str(due, "money") + "元", due);
            }
            String phone = req.phone();
            for (JsonObject b : s.filter("borrows", x -> BackendServer.str(x, "mobileNo").equals(phone)
                    && BackendServer.str(x, "bookId").equals(req.s("bookId")) && open(x))) {
                throw new ApiError("您已预约或借阅了这本书");
            }
            JsonObject st = stock(s, req.s("bookId"), req.s("libraryId"));
            if (st == null || available(s, st) <= 0) {
                throw new ApiError("该馆暂无可借的书");
            }
            long now = s.now();
            JsonObject b = new JsonObject();
            b.addProperty("seriesNo", s.nextId("borrows", "seriesNo"));
            b.addProperty("mobileNo", phone);
            b.addProperty("bookId", (int) BackendServer.num(book, "seriesNo"));
            b.addProperty("libraryId", (int) BackendServer.num(lib, "seriesNo"));
            b.addProperty("remarks", req.s("remarks"));
            b.addProperty("status", 0);
            b.addProperty("bookOrderDate", now);
            b.addProperty("bookStartDate", 0);
            b.addProperty("bookBackDate", now + (long) rule(s, "borrowDays") * DAY);
            b.addProperty("bookRealBack", 0);
            s.table("borrows").add(b);
            return BackendServer.ok("预约成功,请在" + (int) rule(s, "holdDays") + "天内到"
                    + BackendServer.str(lib, "libraryName") + "取书", null);
        });

        // the deposit this library needs; status "1" = paid, "0" = still to pay (money = amount due)
        s.route("library/check", true, "null", req -> {
            JsonObject lib = s.find("libraries", "seriesNo", req.s("seriesNo"));
            if (lib == null) {
                throw new ApiError("没有这个图书馆");
            }
            JsonObject due = PayApi.depositDue(s, req.needUser(), lib);
            if (due != null) {
                return BackendServer.ok("需缴纳押金" + BackendServer.str(due, "money") + "元", due);
            }
            return BackendServer.ok("押金已缴纳", PayApi.depositRow(s, lib, 0, "1"));
        });

        // libraries that have a free copy of the book, nearest first
        s.route("read/bookBorrow", false, "{\"baseBackUp1\":0,\"rows\":[]}", req -> {
            refresh(s);
            double[] at = point(req.s("latitude"), req.s("longitude"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject st : s.filter("stocks", x -> BackendServer.str(x, "bookId").equals(req.s("bookId")))) {
                JsonObject lib = s.find("libraries", "seriesNo", BackendServer.str(st, "libraryId"));
                if (lib != null && available(s, st) > 0) {
                    JsonObject o = new JsonObject();
                    o.addProperty("libraryId", (int) BackendServer.num(lib, "seriesNo"));
                    o.addProperty("libraryName", BackendServer.str(lib, "libraryName"));
                    o.addProperty("libraryAddr", BackendServer.str(lib, "libraryAddr"));
                    o.addProperty("libraryTel", BackendServer.str(lib, "libraryTel"));
                    o.addProperty("libraryImg", s.url(firstImage(lib)));
                    o.addProperty("distance", (int) Math.round(distance(at, lib)));
                    rows.add(o);
                }
            }
            rows.sort(Comparator.comparingInt(o -> o.get("distance").getAsInt()));
            JsonObject r = new JsonObject();
            r.addProperty("baseBackUp1", (int) rule(s, "borrowDays"));
            r.addProperty("total", rows.size());
            r.add("rows", BackendServer.array(BackendServer.page(rows, req.s("pageIndex"), req.s("pageSize"))));
            return r;
        });

        // libraries (of an area when given), nearest first; the app may swap lat and lon
        s.route("read/librarys", false, "{\"rows\":[]}", req -> {
            double[] at = point(req.s("lat"), req.s("lon"));
            String area = req.s("area");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject lib : s.filter("libraries",
                    x -> area.isEmpty() || BackendServer.str(x, "area").equals(area))) {
                JsonObject o = BackendServer.pick(lib, "seriesNo", "libraryName", "libraryAddr", "libraryTel",
                        "libraryComments", "libraryGisLat", "libraryGisLon");
                List<String> imgs = new ArrayList<>();
                for (JsonElement i : images(lib)) {
                    imgs.add(s.url(BackendServer.str(i.getAsJsonObject(), "libraryImg")));
                }
                o.addProperty("libImgs", String.join(",", imgs));
                o.addProperty("distance", Math.round(distance(at, lib)));
                o.addProperty("baseBackUp1", (int) rule(s, "borrowDays"));
                o.addProperty("baseDeleteFlag", "0");
                rows.add(o);
            }
            rows.sort(Comparator.comparingLong(o -> o.get("distance").getAsLong()));
            JsonObject r = new JsonObject();
            r.addProperty("total", rows.size());
            r.add("rows", BackendServer.array(BackendServer.page(rows, req.s("pageIndex"), req.s("pageSize"))));
            return r;
        });

        // a library and its images (baseBackUp1 1 = in the banner)
        s.route("library/detail", false, "{}", req -> {
            JsonObject lib = s.find("libraries", "seriesNo", req.s("seriesNo"));
            if (lib == null) {
                throw new ApiError("没有这个图书馆");
            }
            JsonObject r = new JsonObject();
            r.add("library", BackendServer.pick(lib, "seriesNo", "libraryName", "libraryAddr", "libraryTel",
                    "libraryComments", "libraryGisLat", "libraryGisLon"));
            JsonArray imgs = new JsonArray();
            for (JsonElement i : images(lib)) {
                JsonObject o = i.getAsJsonObject().deepCopy();
                o.addProperty("libraryImg", s.url(BackendServer.str(o, "libraryImg")));
                imgs.add(o);
            }
            r.add("libraryImgsList", imgs);
            return r;
        });

        // my borrowings; status: one value or a list ("0,1,5"), "" = all; newest first
        s.route("toRead/bookhistorys", true, "{\"total\":0,\"rows\":[]}", req -> {
            refresh(s);
            String phone = req.phone();
            List<String> wanted = new ArrayList<>();
            for (String x : req.s("status").split("[,\\s]+")) {
                if (!x.isEmpty()) {
                    wanted.add(x);
                }
            }
            List<JsonObject> rows = s.filter("borrows", x -> BackendServer.str(x, "mobileNo").equals(phone)
                    && (wanted.isEmpty() || wanted.contains(String.valueOf(status(x)))));
            rows.sort(Comparator.comparingLong((JsonObject x) -> (long) BackendServer.num(x, "bookOrderDate"))
                    .thenComparingInt(BooksApi::id).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject b : BackendServer.page(rows, req.s("pageIndex"), req.s("pageSize"))) {
                out.add(borrowRow(s, b));
            }
            JsonObject r = new JsonObject();
            r.addProperty("total", rows.size());
            r.add("rows", out);
            return r;
        });

        // cancel a reservation (status 0 -> 3), which frees the copy
        s.route("toRead/cancelBook", true, "null", req -> {
            refresh(s);
            JsonObject b = s.find("borrows", "seriesNo", req.s("seriesNo"));
            if (b == null || !BackendServer.str(b, "mobileNo").equals(req.phone())) {
                throw new ApiError("没有这条借阅记录");
            }
            if (status(b) != 0) {
                throw new ApiError("只能取消待取书的预约");
            }
            b.addProperty("status", 3);
            return BackendServer.ok("已取消预约", null);
        });

        // number of my overdue borrowings
        s.route("index/getOverdueBooks", true, "0", req -> {
            refresh(s);
            return overdueCount(s, req.phone());
        });

        // the late fee of an overdue borrowing, as text ("1.50"); paid through
        // userPayAiShangKeOver/createPrePay with bookHisNo = the borrowing
        s.route("userPay/payPenaltyAmount", true, "\"\"", req -> {
            refresh(s);
            JsonObject b = s.find("borrows", "seriesNo", req.s("bookHisNo"));
            if (b == null || !BackendServer.str(b, "mobileNo").equals(req.phone())) {
                throw new ApiError("没有这条借阅记录");
            }
            double fee = penalty(s, b);
            if (fee <= 0) {
                throw new ApiError("这本书没有待缴的违约金");
            }
            return BackendServer.ok("需缴纳违约金" + PayApi.money(fee) + "元", PayApi.money(fee));
        });
    }

    // ---------------------------------------------------------------- for other domains and tests

    /** Librarian hands a reserved book out: status 0 -> 1, due in borrowDays. */
    public static void lend(BackendServer s, int borrowId) {
        synchronized (s) {
            JsonObject b = s.find("borrows", "seriesNo", String.valueOf(borrowId));
            if (b == null || status(b) != 0) {
                throw new IllegalStateException("not a reservation: " + borrowId);
            }
            long now = s.now();
            b.addProperty("status", 1);
            b.addProperty("bookStartDate", now);
            b.addProperty("bookBackDate", now + (long) rule(s, "borrowDays") * DAY);
            JsonObject st = stock(s, BackendServer.str(b, "bookId"), BackendServer.str(b, "libraryId"));
            if (st != null) {
                st.addProperty("borrowCount", (int) BackendServer.num(st, "borrowCount") + 1);
            }
        }
    }

    /** Librarian takes a book back: status 1 or 5 -> 2. */
    public static void giveBack(BackendServer s, int borrowId) {
        synchronized (s) {
            refresh(s);
            JsonObject b = s.find("borrows", "seriesNo", String.valueOf(borrowId));
            if (b == null || (status(b) != 1 && status(b) != 5)) {
                throw new IllegalStateException("not on loan: " + borrowId);
            }
            b.addProperty("status", 2);
            b.addProperty("bookRealBack", s.now());
        }
    }

    /** The user's overdue borrowings (status 5, or on loan past the due date). */
    static int overdueCount(BackendServer s, String phone) {
        refresh(s);
        return s.filter("borrows", x -> BackendServer.str(x, "mobileNo").equals(phone) && status(x) == 5).size();
    }

    /** A book as BookStockItem at the stock's library (stock may be null). */
    private static JsonObject item(BackendServer s, JsonObject book, JsonObject stock) {
        JsonObject o = new JsonObject();
        o.addProperty("libraryId", stock == null ? 0 : (int) BackendServer.num(stock, "libraryId"));
        o.addProperty("borrowCount", borrowCount(s, book));
        JsonObject img = new JsonObject();
        img.addProperty("bookImg", s.url(BackendServer.str(book, "bookImg")));
        o.add("bookImg", img);
        o.add("books", BackendServer.pick(book, "seriesNo", "bookName", "author", "press", "edition", "price",
                "briefIntroduction", "isbn"));
        return o;
    }

    // ---------------------------------------------------------------- rules

    /** Moves due loans to overdue and lapsed reservations to cancelled-by-system. */
    static void refresh(BackendServer s) {
        long now = s.now();
        long hold = (long) (rule(s, "holdDays") * DAY);
        for (JsonElement e : s.table("borrows")) {
            JsonObject b = e.getAsJsonObject();
            if (status(b) == 1 && BackendServer.num(b, "bookBackDate") < now) {
                b.addProperty("status", 5);
            } else if (status(b) == 0 && BackendServer.num(b, "bookOrderDate") + hold < now) {
                b.addProperty("status", 4);
            }
        }
    }

    /** Why this user may not borrow now, or null when it may. */
    static String whyNot(BackendServer s, JsonObject user) {
        if (!"1".equals(BackendServer.str(user, "canBorrow"))) {
            return "请先同意借阅服务协议";
        }
        return refused(s, user);
    }

    /** Why borrowing is refused outright (an overdue book, the borrowing limit), or null. */
    static String refused(BackendServer s, JsonObject user) {
        String phone = BackendServer.str(user, "mobileNo");
        List<JsonObject> mine = s.filter("borrows", x -> BackendServer.str(x, "mobileNo").equals(phone) && open(x));
        for (JsonObject b : mine) {
            if (status(b) == 5) {
                return "您有逾期未还的图书,请先归还";
            }
        }
        if (mine.size() >= rule(s, "maxBorrow")) {
            return "最多同时借阅" + (int) rule(s, "maxBorrow") + "本书";
        }
        return null;
    }

    /** The late fee still to pay: overdue days (begun) times penaltyPerDay, 0 when none is due. */
    static double penalty(BackendServer s, JsonObject b) {
        if (status(b) != 5 || "1".equals(BackendServer.str(b, "penaltyPaid"))) {
            return 0;
        }
        long late = s.now() - (long) BackendServer.num(b, "bookBackDate");
        long days = Math.max(1, (late + DAY - 1) / DAY);
        return days * rule(s, "penaltyPerDay");
    }

    static boolean open(JsonObject b) {
        int st = status(b);
        return st == 0 || st == 1 || st == 5;
    }

    static int status(JsonObject b) {
        return (int) BackendServer.num(b, "status");
    }

    static int id(JsonObject b) {
        return (int) BackendServer.num(b, "seriesNo");
    }

    static double rule(BackendServer s, String key) {
        return BackendServer.num(s.object("borrowRules"), key);
    }

    // ---------------------------------------------------------------- books and stock

    private static JsonArray categories(BackendServer s, String table) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.table(table)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("categoryImg", s.url(BackendServer.str(o, "categoryImg")));
            o.addProperty("baseBackUp1", s.url(BackendServer.str(o, "baseBackUp1")));
            out.add(o);
        }
        return out;
    }

    /** A filter value matches when it is empty or equals the id or the name of the category. */
    private static boolean category(BackendServer s, String table, String value, String id) {
        if (value.isEmpty()) {
            return true;
        }
        JsonObject c = s.find(table, "seriesNo", id);
        return value.equals(id) || (c != null && value.equals(BackendServer.str(c, "catName")));
    }

    private static boolean matches(BackendServer s, JsonObject b, String cat, String ext, String name,
                                   String author, String isbn) {
        return category(s, "bookCategories", cat, BackendServer.str(b, "bookCategory"))
                && category(s, "bookExtCategories", ext, BackendServer.str(b, "extensionCategory"))
                && BackendServer.str(b, "bookName").contains(name.trim())
                && BackendServer.str(b, "author").contains(author.trim())
                && (isbn.trim().isEmpty() || digits(BackendServer.str(b, "isbn")).equals(digits(isbn)));
    }

    private static String digits(String isbn) {
        return isbn.replaceAll("[^0-9Xx]", "").toUpperCase();
    }

    static JsonObject stock(BackendServer s, String bookId, String libraryId) {
        for (JsonObject st : s.filter("stocks", x -> BackendServer.str(x, "bookId").equals(bookId)
                && BackendServer.str(x, "libraryId").equals(libraryId))) {
            return st;
        }
        return null;
    }

    /** The stock at libraryId when it holds the book, else the one with the most free copies. */
    private static JsonObject bestStock(BackendServer s, JsonObject book, String libraryId) {
        String bookId = BackendServer.str(book, "seriesNo");
        JsonObject at = stock(s, bookId, libraryId);
        if (at != null) {
            return at;
        }
        JsonObject best = null;
        for (JsonObject st : s.filter("stocks", x -> BackendServer.str(x, "bookId").equals(bookId))) {
            if (best == null || available(s, st) > available(s, best)) {
                best = st;
            }
        }
        return best;
    }

    /** Copies minus the ones reserved, on loan or overdue. */
    static int available(BackendServer s, JsonObject st) {
        String bookId = BackendServer.str(st, "bookId");
        String libraryId = BackendServer.str(st, "libraryId");
        int held = s.filter("borrows", x -> open(x) && BackendServer.str(x, "bookId").equals(bookId)
                && BackendServer.str(x, "libraryId").equals(libraryId)).size();
        return (int) BackendServer.num(st, "copies") - held;
    }

    private static int borrowCount(BackendServer s, JsonObject book) {
        int n = 0;
        for (JsonObject st : s.filter("stocks",
                x -> BackendServer.str(x, "bookId").equals(BackendServer.str(book, "seriesNo")))) {
            n += (int) BackendServer.num(st, "borrowCount");
        }
        return n;
    }

    /** BookDetail: the book's fields, its stock at one library, reviews and voice clips. */
    private static JsonObject detail(BackendServer s, JsonObject b, JsonObject st) {
        JsonObject o = BackendServer.pick(b, "seriesNo", "bookName", "author", "press", "edition", "price", "isbn",
                "briefIntroduction", "bookCategory", "extensionCategory");
        String img = s.url(BackendServer.str(b, "bookImg"));
        o.addProperty("bookImg", img);
        JsonArray imgs = new JsonArray();
        imgs.add(img);
        o.add("bookImgs", imgs);
        JsonObject cat = s.find("bookCategories", "seriesNo", BackendServer.str(b, "bookCategory"));
        o.addProperty("catName", BackendServer.str(cat, "catName"));
        o.addProperty("borrowCount", borrowCount(s, b));
        JsonObject lib = st == null ? null : s.find("libraries", "seriesNo", BackendServer.str(st, "libraryId"));
        o.addProperty("libraryId", lib == null ? 0 : (int) BackendServer.num(lib, "seriesNo"));
        o.addProperty("libraryName", BackendServer.str(lib, "libraryName"));
        o.addProperty("copies", st == null ? 0 : (int) BackendServer.num(st, "copies"));
        o.addProperty("stock", st == null ? 0 : Math.max(0, available(s, st)));
        JsonArray review = new JsonArray();
        for (JsonElement e : list(b, "review")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("teacherurl", s.url(BackendServer.str(r, "teacherurl")));
            review.add(r);
        }
        o.add("review", review);
        JsonArray sounds = new JsonArray();
        for (JsonElement e : list(b, "sounds")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("url", s.url(BackendServer.str(r, "url")));
            sounds.add(r);
        }
        o.add("sounds", sounds);
        return o;
    }

    private static JsonArray list(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A borrowing as MyBorrow reads it (bookImg a plain url here). */
    private static JsonObject borrowRow(BackendServer s, JsonObject b) {
        JsonObject o = BackendServer.pick(b, "seriesNo", "bookId", "libraryId", "status", "remarks",
                "bookOrderDate", "bookStartDate", "bookBackDate", "bookRealBack");
        JsonObject book = s.find("books", "seriesNo", BackendServer.str(b, "bookId"));
        JsonObject lib = s.find("libraries", "seriesNo", BackendServer.str(b, "libraryId"));
        o.addProperty("bookName", BackendServer.str(book, "bookName"));
        o.addProperty("bookImg", s.url(BackendServer.str(book, "bookImg")));
        o.addProperty("libraryName", BackendServer.str(lib, "libraryName"));
        o.addProperty("today", s.now());
        o.addProperty("penalty", PayApi.money(penalty(s, b)));
        return o;
    }

    // ---------------------------------------------------------------- libraries and distance

    private static JsonArray images(JsonObject lib) {
        return list(lib, "images");
    }

    private static String firstImage(JsonObject lib) {
        JsonArray a = images(lib);
        return a.size() == 0 ? "" : BackendServer.str(a.get(0).getAsJsonObject(), "libraryImg");
    }

    /** {lat, lon} from the request, swapped when the latitude is out of range; null when absent. */
    private static double[] point(String lat, String lon) {
        try {
            double a = Double.parseDouble(lat.trim());
            double o = Double.parseDouble(lon.trim());
            return Math.abs(a) > 90 ? new double[]{o, a} : new double[]{a, o};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Metres from the point to the library (haversine); 0 without a point. */
    private static double distance(double[] at, JsonObject lib) {
        if (at == null) {
            return 0;
        }
        double lat1 = Math.toRadians(at[0]);
        double lat2 = Math.toRadians(BackendServer.num(lib, "libraryGisLat"));
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(BackendServer.num(lib, "libraryGisLon") - at[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
