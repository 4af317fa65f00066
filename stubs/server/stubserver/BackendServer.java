package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Backend replacement (stands in for the app's own server, which cannot be had here): a small HTTP
 * server on 127.0.0.1 (JDK com.sun.net.httpserver + Gson), data kept in memory, loaded from
 * stubs/server/data.json. Test source root; tests start it in-process.
 *
 * <h3>Use</h3>
 * <pre>
 *   BackendServer server = BackendServer.start();        // free port, data from DATA_FILE
 *   System.setProperty("libraryloveclass.baseUrl", server.baseUrl());  // before Retrofit is built
 *   server.smsCode("13800000001");                        // the SMS code made for a phone
 *   server.reset();                                       // data as in the file again (per test)
 *   server.stop();
 * </pre>
 *
 * <h3>Extension API (for the domain classes)</h3>
 * <ul>
 * <li>Domains: UsersApi, ClassesApi, HomeworkApi, BooksApi and PayApi each have a
 *   {@code static void register(BackendServer s)}, called at start.</li>
 * <li>{@link #route(String, boolean, String, Handler)}: path without leading slash,
 *   {@code login} = needs a user (a missing/unknown tokenId answers {@link #TOKEN_EXPIRED} with the
 *   empty result), {@code emptyResult} = JSON text of the route's result on failure (e.g. "[]",
 *   "{}", "\"\"", "{\"cd\":\"\"}") as strict parsers need it, handler = {@link Handler}.</li>
 * <li>The handler gets a {@link Req} (method, path, {@code p(key)} merging JSON body, form and
 *   query, {@code body} JsonObject, {@code token}, {@code user} row, {@code needUser()}); it returns the
 *   {@code result}, or an {@link Answer} (own code/message and extra top-level keys, e.g.
 *   {@code ok(x).extra("type", "1")}); it throws {@link ApiError} for failures (code 1 by default,
 *   its result or the route's empty result).  Envelope: {code, message, result}, code 0 = success.</li>
 * <li>Data: {@link #db} is the loaded data.json (Gson tree, mutable); {@link #table(String)} gives a
 *   top-level array (created when missing), {@link #find}, {@link #filter}, {@link #nextId},
 *   {@link #page} (1-based, "" = all), {@link #str}, {@link #num}. Each domain keeps its own
 *   top-level key(s) in data.json. Strings in data.json of the form ${now}, ${now-3d}, ${now+2h},
 *   ${date-1d} (yyyy-MM-dd), ${day} (yyyy-dayOfYear), ${week} (yyyy-weekOfYear), each with an optional
 *   offset in M/d/h/m (months, days, hours, minutes), are replaced at load time (ms as a number for now, text for the others).</li>
 * <li>Users/tokens: table "users" (mobileNo, password, userRealName, baseBackUp1 = nickname,
 *   userIcon, userSign, canBorrow, userDeposit, baseBackUp5); {@link #user(String)} by phone,
 *   {@link #issueToken(String)}, {@link #smsCode(String)}.</li>
 * <li>Files: GET files/NAME serves a generated 48x48 PNG (for .png/.jpg names), a plain HTML page
 *   titled from the data row naming it (.html) or stand-in apk bytes (.apk); other names are not found.</li>
 * <li>Time: {@link #now()} (shiftable with {@link #shiftClock(long)} for tests).</li>
 * <li>URLs in data are kept relative ("files/x.png"); {@link #url(String)} makes them absolute.
 *   Shared builders in UsersApi: bookStockItem(s, stockRow), booksStatus, overdueBorrows, inArea
 *   (area filter: a city id matches its districts too), cityByName.</li>
 * </ul>
 *
 * <h3>Tables shared between the domains (field names to keep)</h3>
 * <ul>
 * <li>books {seriesNo:int, bookName, author, press, edition, price:number, isbn, briefIntroduction,
 *   bookImg (relative url), bookCategory, extensionCategory}; stocks {libraryId:int, bookId:int,
 *   copies:int, borrowCount:int}; borrows {seriesNo:int, mobileNo, bookId, libraryId, remarks,
 *   status:int 0-5, bookOrderDate, bookStartDate, bookBackDate, bookRealBack (ms)}.
 *   Home pages (UsersApi) read them: recommended = stocks by borrowCount, overdue = status 5 or
 *   status 1 past bookBackDate, on loan = status 1. server-b owns these tables.</li>
 * <li>orders (server-b owns; ClassesApi adds rows when a class/exam is applied for):
 *   {id, mobileNo, payType "2" class / "3" exam, name, titlename, realPayAmount,
 *   status "0" unpaid / "1" paid, k_starttime, class_id | exam_id, details{downpayment, money,
 *   materials, seriesNo, class_id}, baseRegDateTime}. enrolments {id, mobileNo, class_id | exam_id,
 *   orderId, baseRegDateTime}: applied = an enrolment exists; paid = its order's status "1".</li>
 * </ul>
 */
public class BackendServer {

    public static final int OK = 0;
    public static final int FAIL = 1;
    /** edition/equa1: an update is available. */
    public static final int UPDATE = 5;
    /** Missing or unknown tokenId on a path that needs login. */
    public static final int TOKEN_EXPIRED = 2;

    public static final String DATA_FILE = "stubs/server/data.json";

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Answer with its own code/message and extra top-level keys. */
    public static class Answer {
        public final int code;
        public final String message;
        public final Object result;
        final Map<String, Object> extra = new LinkedHashMap<>();

        public Answer(int code, String message, Object result) {
            this.code = code;
            this.message = message;
            this.result = result;
        }

        public Answer extra(String key, Object value) {
            extra.put(key, value);
            return this;
        }
    }

    public static Answer ok(Object result) {
        return new Answer(OK, "成功", result);
    }

    public static Answer ok(String message, Object result) {
        return new Answer(OK, message, result);
    }

    private static class Route {
        final boolean login;
        final String emptyResult;
        final Handler handler;

        Route(boolean login, String emptyResult, Handler handler) {
            this.login = login;
            this.emptyResult = emptyResult;
            this.handler = handler;
        }
    }

    /** The data, loaded from data.json; domains read and change it in place. */
    public final JsonObject db;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private HttpServer http;
    private long clockShift;

    private BackendServer(JsonObject db) {
        this.db = db;
    }

    /** Starts on a free port with {@link #DATA_FILE}. */
    public static BackendServer start() {
        try {
            BackendServer s = new BackendServer(new JsonObject());
            s.reset();
            UsersApi.register(s);
            ClassesApi.register(s);
            HomeworkApi.register(s);
            BooksApi.register(s);
            PayApi.register(s);
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            s.http.createContext("/", s::exchange);
            s.http.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("backend replacement failed to start", e);
        }
    }

    /** Back to the data file's state: data reloaded, tokens and SMS codes dropped, clock unshifted. */
    public synchronized void reset() {
        try {
            String text = new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8);
            JsonObject fresh = new JsonParser().parse(text).getAsJsonObject();
            tokens.clear();
            smsCodes.clear();
            clockShift = 0;
            new ArrayList<>(db.keySet()).forEach(db::remove);
            fresh.entrySet().forEach(e -> db.add(e.getKey(), expand(e.getValue())));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DATA_FILE, e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS code the server made for this phone (the last one), or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    // ---------------------------------------------------------------- routing

    public void route(String path, boolean login, String emptyResult, Handler handler) {
        routes.put(path, new Route(login, emptyResult, handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            if (path.startsWith("files/")) {
                sendFile(ex, path.substring("files/".length()));
                return;
            }
            Route route = routes.get(path);
            if (route == null && (path.startsWith("library/") || path.startsWith("users/"))) {
                // the real host serves some paths under /library/ and /users/
                String rest = path.substring(path.indexOf('/') + 1);
                if (routes.containsKey(rest)) {
                    path = rest;
                    route = routes.get(rest);
                }
            }
            JsonObject env;
            if (route == null) {
                env = envelope(404, "没有这个接口: " + path, JsonNull.INSTANCE);
            } else {
                Req req = new Req(this, ex.getRequestMethod(), path);
                parseQuery(ex.getRequestURI().getRawQuery(), req.query);
                readBody(ex, req);
                synchronized (this) {
                    env = call(route, req);
                }
            }
            send(ex, 200, "application/json; charset=utf-8",
                    GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(envelope(500, String.valueOf(e), JsonNull.INSTANCE))
                            .getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject call(Route route, Req req) {
        if (req.token != null && tokens.containsKey(req.token)) {
            req.user = user(tokens.get(req.token));
        }
        JsonElement empty = new JsonParser().parse(route.emptyResult);
        if (route.login && req.user == null) {
            return envelope(TOKEN_EXPIRED, "登录已过期,请重新登录", empty);
        }
        try {
            Object out = route.handler.handle(req);
            if (out instanceof Answer) {
                Answer a = (Answer) out;
                JsonObject env = envelope(a.code, a.message, a.result == null ? empty : tree(a.result));
                a.extra.forEach((k, v) -> env.add(k, tree(v)));
                return env;
            }
            return envelope(OK, "成功", out == null ? empty : tree(out));
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), e.result == null ? empty : tree(e.result));
        }
    }

    private static JsonObject envelope(int code, String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("result", result);
        return o;
    }

    public static JsonElement tree(Object o) {
        return o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o);
    }

    private void readBody(HttpExchange ex, Req req) throws IOException {
        String t = ex.getRequestHeaders().getFirst("tokenId");
        req.token = t == null || t.isEmpty() ? null : t;
        byte[] bytes = readAll(ex.getRequestBody());
        if (bytes.length == 0) {
            return;
        }
        String text = new String(bytes, StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("x-www-form-urlencoded")) {
            parseQuery(text, req.form);
            return;
        }
        try {
            JsonElement e = new JsonParser().parse(text);
            if (e.isJsonObject()) {
                req.body = e.getAsJsonObject();
            }
        } catch (RuntimeException notJson) {
            parseQuery(text, req.form);
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException impossible) {
                throw new IllegalStateException(impossible);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- files

    /** An absolute URL for a "files/..." one from the data; other values stay as they are. */
    public String url(String v) {
        return v == null ? "" : v.startsWith("files/") ? baseUrl() + v : v;
    }

    private void sendFile(HttpExchange ex, String name) throws IOException {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            send(ex, 200, "image/png", png(name.hashCode()));
        } else if (lower.endsWith(".html")) {
            String title = htmlEscape(pageTitle("files/" + name));
            send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + title + "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        } else if (lower.endsWith(".apk")) {
            send(ex, 200, "application/vnd.android.package-archive",
                    ("stand-in apk " + name).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The title, name or text of the data row naming this page, else the page's file name. */
    private synchronized String pageTitle(String url) {
        for (Map.Entry<String, JsonElement> t : db.entrySet()) {
            for (JsonElement e : t.getValue().isJsonArray() ? t.getValue().getAsJsonArray() : new JsonArray()) {
                JsonObject row = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                for (Map.Entry<String, JsonElement> f : row.entrySet()) {
                    if (f.getValue().isJsonPrimitive() && url.equals(f.getValue().getAsString())) {
                        for (String k : new String[]{"title", "name", "contant"}) {
                            if (!str(row, k).isEmpty()) {
                                return str(row, k);
                            }
                        }
                    }
                }
            }
        }
        return url.substring(url.lastIndexOf('/') + 1, url.length() - ".html".length());
    }

    private static String htmlEscape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A 48x48 solid-colour PNG, colour picked from seed. */
    static byte[] png(int seed) {
        int w = 48;
        int rgb = 0x404040 | (seed & 0xBFBFBF);
        byte[] raw = new byte[w * (1 + 3 * w)];
        for (int y = 0, i = 0; y < w; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    // ---------------------------------------------------------------- data helpers

    /** A top-level array of the data (created empty when missing). */
    public JsonArray table(String key) {
        JsonElement e = db.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            db.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** A top-level object of the data (created empty when missing). */
    public JsonObject object(String key) {
        JsonElement e = db.get(key);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            db.add(key, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    /** The rows of a table matching the test. */
    public List<JsonObject> filter(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The first row whose field equals value (compared as text), or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 1 + the highest numeric value of field in the table. */
    public int nextId(String table, String field) {
        int max = 0;
        for (JsonElement e : table(table)) {
            try {
                max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), field)));
            } catch (NumberFormatException ignored) {
                // non-numeric ids don't count
            }
        }
        return max + 1;
    }

    /** One page (1-based index); an empty or bad index/size gives every row. */
    public static <T> List<T> page(List<T> rows, String pageIndex, String pageSize) {
        int index;
        int size;
        try {
            index = Integer.parseInt(pageIndex.trim());
            size = Integer.parseInt(pageSize.trim());
        } catch (RuntimeException e) {
            return rows;
        }
        if (size <= 0) {
            return rows;
        }
        int from = Math.max(0, (index - 1) * size);
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** A field as text ("" when absent or null). */
    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A field as a number (0 when absent or not numeric). */
    public static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A JsonArray of rows. */
    public static JsonArray array(List<? extends JsonElement> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** A copy of a row with only the given keys (absent ones as null). */
    public static JsonObject pick(JsonObject row, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            JsonElement e = row.get(k);
            o.add(k, e == null ? JsonNull.INSTANCE : e.deepCopy());
        }
        return o;
    }

    // ---------------------------------------------------------------- users, tokens, SMS codes

    /** The user with this phone, or null. */
    public JsonObject user(String phone) {
        return find("users", "mobileNo", phone);
    }

    /** A new token for the phone (tests may use it to act as a logged-in user). */
    public synchronized String issueToken(String phone) {
        String token = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(now());
        tokens.put(token, phone);
        return token;
    }

    synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    /** Makes and keeps a new 6-digit SMS code for the phone. */
    synchronized String makeSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** True when code is the one made for phone; it is used up then. */
    synchronized boolean useSmsCode(String phone, String code) {
        if (code != null && !code.isEmpty() && code.equals(smsCodes.get(phone))) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- time

    public long now() {
        return System.currentTimeMillis() + clockShift;
    }

    /** Moves the server's clock forward by ms (tests of overdue and the like). */
    public synchronized void shiftClock(long ms) {
        clockShift += ms;
    }

    public static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    /** "yyyy-dayOfYear", as daily homework's time. */
    public static String dayCode(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        return c.get(Calendar.YEAR) + "-" + c.get(Calendar.DAY_OF_YEAR);
    }

    /** "yyyy-weekOfYear" (ISO week, Monday first, as the app's TimeUtil reads it): weekly homework's time. */
    public static String weekCode(long ms) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setMinimalDaysInFirstWeek(4);
        c.setTimeInMillis(ms);
        return c.getWeekYear() + "-" + c.get(Calendar.WEEK_OF_YEAR);
    }

    private static final Pattern PLACEHOLDER =
            Pattern.compile("\\$\\{(now|date|day|week)(?:([+-]\\d+)([Mdhm]))?}");

    private JsonElement expand(JsonElement e) {
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(x -> x.setValue(expand(x.getValue())));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, expand(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = PLACEHOLDER.matcher(e.getAsString());
            if (m.matches()) {
                long ms = now();
                if (m.group(2) != null) {
                    int n = Integer.parseInt(m.group(2).replace("+", ""));
                    Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(ms);
                    c.add("M".equals(m.group(3)) ? Calendar.MONTH : "d".equals(m.group(3)) ? Calendar.DAY_OF_MONTH
                            : "h".equals(m.group(3)) ? Calendar.HOUR_OF_DAY : Calendar.MINUTE, n);
                    ms = c.getTimeInMillis();
                }
                switch (m.group(1)) {
                    case "now":
                        return new JsonPrimitive(ms);
                    case "date":
                        return new JsonPrimitive(date(ms));
                    case "day":
                        return new JsonPrimitive(dayCode(ms));
                    default:
                        return new JsonPrimitive(weekCode(ms));
                }
            }
        }
        return e;
    }
}
