package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** Part of the backend replacement: what a handler gets: method, path, merged params (query, form, JSON body), token and its user. */
public class Req {
    public final BackendServer server;
    public final String method;
    /** Path without leading slash, e.g. "users/sign/login2". */
    public final String path;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> form = new LinkedHashMap<>();
    /** The JSON object body (empty when the body is not a JSON object). */
    public JsonObject body = new JsonObject();
    /** The tokenId header, or null. */
    public String token;
    /** The user the token identifies (a row of data "users"), or null. */
    public JsonObject user;

    Req(BackendServer server, String method, String path) {
        this.server = server;
        this.method = method;
        this.path = path;
    }

    /** A parameter from the JSON body, the form or the query (in that order), or null. */
    public String p(String key) {
        JsonElement e = body.get(key);
        if (e != null && !e.isJsonNull()) {
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        if (form.containsKey(key)) {
            return form.get(key);
        }
        return query.get(key);
    }

    /** The first non-empty of several keys, or "". */
    public String any(String... keys) {
        for (String k : keys) {
            String v = p(k);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    /** A parameter, "" when absent. */
    public String s(String key) {
        String v = p(key);
        return v == null ? "" : v;
    }

    /** An int parameter, def when absent/empty/not a number. */
    public int i(String key, int def) {
        try {
            return Integer.parseInt(s(key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The logged-in user's phone (mobileNo), or null. */
    public String phone() {
        return user == null ? null : BackendServer.str(user, "mobileNo");
    }

    /** The user, or an expired-token failure when there is none. */
    public JsonObject needUser() {
        if (user == null) {
            throw new ApiError(BackendServer.TOKEN_EXPIRED, "登录已过期,请重新登录");
        }
        return user;
    }
}
