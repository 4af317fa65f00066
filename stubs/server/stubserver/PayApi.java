package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Backend replacement: deposits, prepay requests, orders, payment history and coupons.
 *
 * <p>The payment provider is not rebuilt (billing). A prepay request records a row of payOrders and
 * answers the pay info the app hands to the provider: for payType A02 (WeChat) a JSON object whose
 * "prepayid" is the order id, otherwise (A01, Alipay) an order string with "out_trade_no=ID";
 * both carry "notify_url". The order counts as paid only when the provider notifies the server:
 * POST pay/notify with out_trade_no (or orderId / prepayid) = the order id, as a provider's
 * notify call does; in-process callers may use {@link #notifyPaid}.
 *
 * <p>Data keys: deposits {id, name, money (text)}, the deposit a library needs is its depositId
 * (else the first row); payOrders {id:int, mobileNo, kind deposit|latefee|order, target, part,
 * route class|exam|book, name, amount, payType, payChannel, coupons_id, payStatus "0" open /
 * "1" paid / "3" refunded, payStartDate, payReturnDate}; payRecords (history) {seriesNo:int,
 * mobileNo, payType "1" deposit / "2" late fee / "3" refund / "4" exam, payAmount, realPayAmount,
 * payChannel, payStatus, payStartDate, payReturnDate, paySeriesNo}; coupons {coupons_id, mobileNo,
 * name, money (text), time, endtime (yyyy-MM-dd), status "0" usable / "1" used, orderId};
 * orders (pending and paid orders, see BackendServer).
 */
public class PayApi {

    /** read/definedBorrow: the deposit is missing; result = the Deposit to pay. */
    public static final int DEPOSIT_NEEDED = 3;

    public static void register(BackendServer s) {
        // the My tab's money page: the user with its deposit paid (userDeposit) and needed (baseBackUp5)
        s.route("userPay/toPayDeposit", true, "{}", req -> {
            JsonObject u = req.needUser();
            JsonObject o = BackendServer.pick(u, "baseBackUp1", "userRealName", "userIcon", "userSign", "mobileNo");
            o.addProperty("userIcon", s.url(BackendServer.str(u, "userIcon")));
            o.addProperty("userDeposit", BackendServer.num(u, "userDeposit"));
            o.addProperty("baseBackUp5", required(s, u));
            return o;
        });

        // recharge the reading deposit, or pay the late fee of the overdue borrowing bookHisNo
        s.route("userPayAiShangKeOver/createPrePay", true, "\"\"", req -> {
            JsonObject u = req.needUser();
            BooksApi.refresh(s);
            JsonObject b = s.find("borrows", "seriesNo", req.s("bookHisNo"));
            if (b != null && BackendServer.str(b, "mobileNo").equals(req.phone())) {
                double fee = BooksApi.penalty(s, b);
                if (fee <= 0) {
                    throw new ApiError("这本书没有待缴的违约金");
                }
                return prepay(s, req, "latefee", BackendServer.str(b, "seriesNo"), "", "违约金", fee, "");
            }
            double due = required(s, u) - BackendServer.num(u, "userDeposit");
            if (due < 0.005) {
                throw new ApiError("押金已缴纳");
            }
            JsonObject d = deposit(s, null);
            return prepay(s, req, "deposit", BackendServer.str(d, "id"), "", BackendServer.str(d, "name"), due, "");
        });

        // refund the whole deposit (not while a book is reserved, on loan or overdue)
        s.route("userPay/refunds", true, "null", req -> {
            JsonObject u = req.needUser();
            refusedWhileBorrowing(s, req.phone());
            double paid = BackendServer.num(u, "userDeposit");
            if (paid < 0.005) {
                throw new ApiError("没有可退的押金");
            }
            for (JsonObject o : s.filter("payOrders", x -> mine(x, req.phone())
                    && "deposit".equals(BackendServer.str(x, "kind")) && "1".equals(BackendServer.str(x, "payStatus")))) {
                o.addProperty("payStatus", "3");
            }
            u.addProperty("userDeposit", 0.0);
            record(s, req.phone(), "3", paid, "", "");
            return BackendServer.ok("押金已退回", null);
        });

        // pay the deposit deposit_id (the one library/check or read/definedBorrow answered)
        s.route("userPayAiShangKeDeposit/createPrePay", true, "\"\"", req -> {
            JsonObject u = req.needUser();
            JsonObject d = s.find("deposits", "id", req.s("deposit_id"));
            if (d == null) {
                throw new ApiError("没有这项押金");
            }
            double due = BackendServer.num(d, "money") - BackendServer.num(u, "userDeposit");
            if (due < 0.005) {
                throw new ApiError("押金已缴纳");
            }
            return prepay(s, req, "deposit", BackendServer.str(d, "id"), "", BackendServer.str(d, "name"), due, "");
        });

        // pay a pending order (bookHisNo = its id): class (type "1" deposit / "2" balance, coupon), exam, book damage
        s.route("userPayAiShangKeClass/createPrePay", true, "\"\"", req -> orderPrepay(s, req));
        s.route("userPayExam/createPrePay", true, "\"\"", req -> orderPrepay(s, req));
        s.route("userPayAiShangKeBook/createPrePay", true, "\"\"", req -> orderPrepay(s, req));

        // the provider's notify call: the order was paid
        s.route("pay/notify", false, "\"\"", req -> {
            String id = req.any("out_trade_no", "orderId", "prepayid", "id");
            String state = req.s("trade_status");
            if (!state.isEmpty() && !state.equals("TRADE_SUCCESS") && !state.equals("SUCCESS")) {
                return BackendServer.ok("未支付", "success");
            }
            if (!paid(s, id)) {
                throw new ApiError("没有这个订单");
            }
            return BackendServer.ok("success");
        });

        // payment history, newest first, paged
        s.route("userPay/selectUserPayHis", true, "{\"total\":0,\"rows\":[]}", req -> {
            List<JsonObject> rows = s.filter("payRecords", x -> mine(x, req.phone()));
            rows.sort(Comparator.comparingLong((JsonObject x) -> (long) BackendServer.num(x, "payStartDate"))
                    .thenComparingInt(x -> (int) BackendServer.num(x, "seriesNo")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject r : BackendServer.page(rows, req.s("pageIndex"), req.s("pageSize"))) {
                JsonObject o = r.deepCopy();
                o.addProperty("userRealName", BackendServer.str(req.user, "userRealName"));
                for (String k : new String[]{"baseBackUp1", "baseBackUp2", "baseBackUp3", "baseBackUp4",
                        "baseRegUser", "baseUpUser"}) {
                    o.add(k, JsonNull.INSTANCE);
                }
                o.add("baseRegDateTime", r.get("payStartDate"));
                o.add("baseUpDateTime", r.get("payReturnDate"));
                o.addProperty("baseDeleteFlag", "0");
                out.add(o);
            }
            JsonObject r = new JsonObject();
            r.addProperty("total", rows.size());
            r.add("rows", out);
            return r;
        });

        // check a coupon: mine, unused and not expired
        s.route("userPay1.2/checkCoupons", true, "\"\"", req -> {
            JsonObject c = s.find("coupons", "coupons_id", req.s("coupons_id"));
            if (c == null || !mine(c, req.phone())) {
                throw new ApiError("优惠券不存在");
            }
            if ("1".equals(BackendServer.str(c, "status"))) {
                throw new ApiError("优惠券已使用");
            }
            if (expired(s, c)) {
                throw new ApiError("优惠券已过期");
            }
            // only a check: the pay notify marks the coupon used
            return BackendServer.ok("优惠券可用", "");
        });

        // my pending orders
        s.route("userPayBefore/selPayBefore", true, "[]", req -> orders(s, req.phone(), "0"));

        // my paid orders (classes and exams)
        s.route("userPayBefore/selHavePay", true, "[]", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : orders(s, req.phone(), "1")) {
                String t = BackendServer.str(e.getAsJsonObject(), "payType");
                if (t.equals("2") || t.equals("3")) {
                    out.add(e);
                }
            }
            return out;
        });

        // my coupons, used and usable; no user (the settings screen's probe) gives empty lists
        s.route("coupon/selRel", false, "{\"used\":[],\"canuse\":[]}", req -> {
            JsonArray used = new JsonArray();
            JsonArray canuse = new JsonArray();
            for (JsonObject c : s.filter("coupons", x -> req.user != null && mine(x, req.phone()))) {
                JsonObject o = BackendServer.pick(c, "coupons_id", "name", "money", "time", "endtime", "status");
                if ("1".equals(BackendServer.str(c, "status"))) {
                    used.add(o);
                } else if (!expired(s, c)) {
                    canuse.add(o);
                }
            }
            JsonObject r = new JsonObject();
            r.add("used", used);
            r.add("canuse", canuse);
            return r;
        });

        // my paid deposit orders (refundable)
        s.route("userDeposit/userDetail", true, "[]", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : s.filter("payOrders", x -> mine(x, req.phone())
                    && "deposit".equals(BackendServer.str(x, "kind")) && "1".equals(BackendServer.str(x, "payStatus")))) {
                JsonObject p = new JsonObject();
                p.addProperty("id", (int) BackendServer.num(o, "id"));
                p.addProperty("name", BackendServer.str(o, "name"));
                p.addProperty("creattime", (long) BackendServer.num(o, "payReturnDate"));
                p.addProperty("money", BackendServer.num(o, "amount"));
                out.add(p);
            }
            return out;
        });

        // refund one deposit order
        s.route("userDeposit/delete", true, "\"\"", req -> {
            JsonObject u = req.needUser();
            JsonObject o = s.find("payOrders", "id", req.any("order_id", "id", "seriesNo"));
            if (o == null || !mine(o, req.phone()) || !"deposit".equals(BackendServer.str(o, "kind"))
                    || !"1".equals(BackendServer.str(o, "payStatus"))) {
                throw new ApiError("没有可退的押金订单");
            }
            refusedWhileBorrowing(s, req.phone());
            double amount = BackendServer.num(o, "amount");
            o.addProperty("payStatus", "3");
            u.addProperty("userDeposit", Math.max(0, BackendServer.num(u, "userDeposit") - amount));
            record(s, req.phone(), "3", amount, "", BackendServer.str(o, "id"));
            return BackendServer.ok("退款成功", "退款成功");
        });
    }

    // ---------------------------------------------------------------- provider and other domains

    /**
     * The provider reports order id paid: the order takes effect (deposit credited, late fee
     * settled, pending order paid or its deposit part taken off). False for an unknown id; an order
     * already paid stays as it is.
     */
    public static boolean notifyPaid(BackendServer s, String orderId) {
        synchronized (s) {
            return paid(s, orderId);
        }
    }

    /** The deposit a user still has to pay for this library, as a Deposit (status "0"), or null. */
    static JsonObject depositDue(BackendServer s, JsonObject user, JsonObject lib) {
        JsonObject d = deposit(s, lib);
        double due = BackendServer.num(d, "money") - BackendServer.num(user, "userDeposit");
        return due < 0.005 ? null : depositRow(s, lib, due, "0");
    }

    /** Deposit for a library: money = amount (0 = the full deposit), status as given. */
    static JsonObject depositRow(BackendServer s, JsonObject lib, double amount, String status) {
        JsonObject d = deposit(s, lib);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"baseBackUp1", "baseBackUp2", "baseBackUp3", "baseBackUp4", "baseBackUp5",
                "baseRegUser", "baseRegDateTime", "baseUpUser", "baseUpDateTime"}) {
            o.add(k, JsonNull.INSTANCE);
        }
        o.addProperty("baseDeleteFlag", "0");
        o.addProperty("id", BackendServer.str(d, "id"));
        o.addProperty("name", BackendServer.str(d, "name"));
        o.addProperty("money", money(amount > 0 ? amount : BackendServer.num(d, "money")));
        o.addProperty("status", status);
        return o;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    // ---------------------------------------------------------------- rules

    private static JsonObject deposit(BackendServer s, JsonObject lib) {
        JsonObject d = lib == null ? null : s.find("deposits", "id", BackendServer.str(lib, "depositId"));
        JsonArray all = s.table("deposits");
        return d != null || all.size() == 0 ? d : all.get(0).getAsJsonObject();
    }

    /** The reading deposit this user needs: its baseBackUp5, else the first deposit. */
    static double required(BackendServer s, JsonObject u) {
        double r = BackendServer.num(u, "baseBackUp5");
        return r > 0 ? r : BackendServer.num(deposit(s, null), "money");
    }

    private static boolean mine(JsonObject row, String phone) {
        return BackendServer.str(row, "mobileNo").equals(phone);
    }

    private static boolean expired(BackendServer s, JsonObject c) {
        String end = BackendServer.str(c, "endtime");
        return !end.isEmpty() && end.compareTo(BackendServer.date(s.now())) < 0;
    }

    private static void refusedWhileBorrowing(BackendServer s, String phone) {
        BooksApi.refresh(s);
        if (!s.filter("borrows", x -> mine(x, phone) && BooksApi.open(x)).isEmpty()) {
            throw new ApiError("您还有未归还的图书,不能退押金");
        }
    }

    private static JsonArray orders(BackendServer s, String phone, String status) {
        List<JsonObject> rows = s.filter("orders", x -> mine(x, phone) && status.equals(BackendServer.str(x, "status")));
        rows.sort(Comparator.comparingLong((JsonObject x) -> (long) BackendServer.num(x, "baseRegDateTime")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            out.add(r.deepCopy());
        }
        return out;
    }

    /** The server's own price of the order (part, coupon), checked against realPayAmount. */
    private static Object orderPrepay(BackendServer s, Req req) {
        JsonObject o = s.find("orders", "id", req.s("bookHisNo"));
        if (o == null || !mine(o, req.phone()) || !"0".equals(BackendServer.str(o, "status"))) {
            throw new ApiError("订单不存在或已支付");
        }
        JsonObject details = o.has("details") && o.get("details").isJsonObject()
                ? o.getAsJsonObject("details") : new JsonObject();
        double down = BackendServer.num(details, "downpayment");
        String part = "";
        double price = BackendServer.num(o, "realPayAmount");
        if ("2".equals(BackendServer.str(o, "payType"))) {
            part = "1".equals(req.s("type")) ? "1" : "2";
            if (part.equals("1")) {
                if (down <= 0) {
                    throw new ApiError("该订单没有定金");
                }
                price = down;
            } else if (down <= 0) {
                price = BackendServer.num(details, "materials") + BackendServer.num(details, "money");
            }
        }
        String couponId = req.s("coupons_id");
        if (!couponId.isEmpty()) {
            JsonObject c = s.find("coupons", "coupons_id", couponId);
            if (c == null || !mine(c, req.phone()) || expired(s, c) || !"0".equals(BackendServer.str(c, "status"))) {
                throw new ApiError("优惠券不可用");
            }
            price = Math.max(0, price - BackendServer.num(c, "money"));
        }
        return prepay(s, req, "order", BackendServer.str(o, "id"), part, BackendServer.str(o, "name"), price, couponId);
    }

    /** Records an open order and answers the provider's pay info (top-level payType beside it). */
    private static BackendServer.Answer prepay(BackendServer s, Req req, String kind, String target, String part,
                                               String name, double price, String couponId) {
        String sent = req.s("realPayAmount").trim();
        try {
            if (!sent.isEmpty() && Math.abs(Double.parseDouble(sent) - price) > 0.005) {
                throw new ApiError("支付金额不正确,应付" + money(price) + "元");
            }
        } catch (NumberFormatException e) {
            throw new ApiError("支付金额不正确,应付" + money(price) + "元");
        }
        String payType = req.s("payType").isEmpty() ? "A01" : req.s("payType");
        JsonObject o = new JsonObject();
        int id = s.nextId("payOrders", "id");
        o.addProperty("id", id);
        o.addProperty("mobileNo", req.phone());
        o.addProperty("kind", kind);
        o.addProperty("target", target);
        o.addProperty("part", part);
        o.addProperty("route", req.path.startsWith("userPayExam") ? "exam" : "");
        o.addProperty("name", name);
        o.addProperty("amount", Double.parseDouble(money(price)));
        o.addProperty("payType", payType);
        o.addProperty("payChannel", req.s("payChannel"));
        o.addProperty("coupons_id", couponId);
        o.addProperty("payStatus", "0");
        o.addProperty("payStartDate", s.now());
        o.addProperty("payReturnDate", 0);
        s.table("payOrders").add(o);
        String notify = s.baseUrl() + "pay/notify";
        Object info;
        if ("A02".equals(payType)) {
            JsonObject w = new JsonObject();
            w.addProperty("appid", "wx-stand-in");
            w.addProperty("partnerid", "stand-in");
            w.addProperty("prepayid", String.valueOf(id));
            w.addProperty("package", "Sign=WXPay");
            w.addProperty("noncestr", Long.toHexString(s.now()));
            w.addProperty("timestamp", String.valueOf(s.now() / 1000));
            w.addProperty("sign", "stand-in");
            w.addProperty("total_fee", money(price));
            w.addProperty("notify_url", notify);
            info = w;
        } else {
            info = "out_trade_no=" + id + "&total_amount=" + money(price) + "&subject=" + name
                    + "&notify_url=" + notify;
        }
        return BackendServer.ok("下单成功", info).extra("payType", payType);
    }

    private static boolean paid(BackendServer s, String orderId) {
        JsonObject o = s.find("payOrders", "id", orderId);
        if (o == null) {
            return false;
        }
        if (!"0".equals(BackendServer.str(o, "payStatus"))) {
            return true;
        }
        long now = s.now();
        o.addProperty("payStatus", "1");
        o.addProperty("payReturnDate", now);
        String phone = BackendServer.str(o, "mobileNo");
        double amount = BackendServer.num(o, "amount");
        String target = BackendServer.str(o, "target");
        switch (BackendServer.str(o, "kind")) {
            case "deposit": {
                JsonObject u = s.user(phone);
                if (u != null) {
                    u.addProperty("userDeposit", BackendServer.num(u, "userDeposit") + amount);
                }
                record(s, phone, "1", amount, BackendServer.str(o, "payChannel"), orderId);
                break;
            }
            case "latefee": {
                JsonObject b = s.find("borrows", "seriesNo", target);
                if (b != null) {
                    b.addProperty("penaltyPaid", "1");
                }
                record(s, phone, "2", amount, BackendServer.str(o, "payChannel"), orderId);
                break;
            }
            default: {
                JsonObject order = s.find("orders", "id", target);
                if (order != null) {
                    JsonObject details = order.has("details") && order.get("details").isJsonObject()
                            ? order.getAsJsonObject("details") : null;
                    if ("1".equals(BackendServer.str(o, "part")) && details != null) {
                        // the deposit part: the order stays pending for the rest
                        double down = BackendServer.num(details, "downpayment");
                        details.addProperty("money", BackendServer.num(details, "money") - down);
                        details.addProperty("downpayment", 0.0);
                        order.addProperty("realPayAmount", BackendServer.num(order, "realPayAmount") - down);
                        order.addProperty("paidAmount", BackendServer.num(order, "paidAmount") + amount);
                    } else {
                        // the paid order keeps what was charged for it (deposit part, coupon taken off)
                        order.addProperty("realPayAmount", BackendServer.num(order, "paidAmount") + amount);
                        order.addProperty("status", "1");
                        order.addProperty("payTime", now);
                    }
                }
                String couponId = BackendServer.str(o, "coupons_id");
                JsonObject c = couponId.isEmpty() ? null : s.find("coupons", "coupons_id", couponId);
                if (c != null) {
                    c.addProperty("status", "1");
                    c.addProperty("orderId", orderId);
                }
                if ("exam".equals(BackendServer.str(o, "route"))) {
                    record(s, phone, "4", amount, BackendServer.str(o, "payChannel"), orderId);
                }
                break;
            }
        }
        return true;
    }

    /** A row of the payment history. */
    private static void record(BackendServer s, String phone, String payType, double amount, String channel,
                               String orderId) {
        long now = s.now();
        JsonObject r = new JsonObject();
        r.addProperty("seriesNo", s.nextId("payRecords", "seriesNo"));
        r.addProperty("paySeriesNo", orderId);
        r.addProperty("mobileNo", phone);
        r.addProperty("payType", payType);
        r.addProperty("payAmount", Double.parseDouble(money(amount)));
        r.addProperty("realPayAmount", Double.parseDouble(money(amount)));
        r.addProperty("payChannel", channel);
        r.addProperty("payStatus", "1");
        r.addProperty("payStartDate", now);
        r.addProperty("payReturnDate", now);
        s.table("payRecords").add(r);
    }
}
