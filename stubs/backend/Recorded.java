/*
 * Stand-in for the app's back-end server (the server that drives the battery cabinets). That
 * server is not rebuilt; BackendStandIn answers the endpoints the app calls, on this machine.
 * This class is one request as the stand-in received it, kept so that tests can check what the
 * app sent.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** One request received by {@link BackendStandIn}. */
public final class Recorded {
    /** "GET", "POST", ... */
    public final String method;
    /** Endpoint path as ApiService names it, without the base prefix: "v2/cabinet/list". */
    public final String path;
    /** The base the request came through: "" (BASE_URL), "act-serv/" (ACT_SERV) or "download/api/app/". */
    public final String base;
    /** The raw query string, "" when there is none. */
    public final String query;
    /** The decoded query parameters (the first value of a repeated name). */
    public final Map<String, String> params;
    /** The request headers; names in lower case. */
    public final Map<String, List<String>> headers;
    /** The request body as UTF-8 text ("" when empty; multipart bodies as they came). */
    public final String body;

    private JsonObject json;

    Recorded(String method, String path, String base, String query,
             Map<String, List<String>> headers, String body) {
        this.method = method;
        this.path = path;
        this.base = base;
        this.query = query == null ? "" : query;
        this.params = Collections.unmodifiableMap(parseQuery(this.query));
        this.headers = Collections.unmodifiableMap(headers);
        this.body = body == null ? "" : body;
    }

    /** A query parameter, or null. */
    public String param(String name) {
        return params.get(name);
    }

    /** The first value of a header (any case), or null. */
    public String header(String name) {
        List<String> values = headers.get(name.toLowerCase(Locale.ROOT));
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** The token the app sent: the access_token parameter, else an "Authorization: Bearer" header. */
    public String token() {
        String t = param("access_token");
        if (t != null && !t.isEmpty()) return t;
        String auth = header("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) return auth.substring(7).trim();
        return null;
    }

    /** The body parsed as a JSON object; an empty object when it is not one. */
    public synchronized JsonObject json() {
        if (json == null) {
            JsonObject parsed = null;
            try {
                JsonElement e = JsonParser.parseString(body);
                if (e != null && e.isJsonObject()) parsed = e.getAsJsonObject();
            } catch (RuntimeException notJson) {
                // multipart or empty
            }
            json = parsed == null ? new JsonObject() : parsed;
        }
        return json;
    }

    /**
     * A field of the request's BodyBean ({"body":{name:...}}), else of the top level, else null.
     */
    public JsonElement field(String name) {
        JsonObject j = json();
        JsonElement inner = j.get("body");
        if (inner != null && inner.isJsonObject() && inner.getAsJsonObject().has(name)) {
            JsonElement e = inner.getAsJsonObject().get(name);
            return e.isJsonNull() ? null : e;
        }
        JsonElement e = j.get(name);
        return e == null || e.isJsonNull() ? null : e;
    }

    /** {@link #field} as text, or null. */
    public String fieldString(String name) {
        JsonElement e = field(name);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    int intParam(String name, int fallback) {
        return toInt(param(name), fallback);
    }

    static int toInt(String s, int fallback) {
        if (s == null) return fallback;
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static Map<String, String> parseQuery(String q) {
        Map<String, String> out = new LinkedHashMap<>();
        if (q.isEmpty()) return out;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.putIfAbsent(k, v);
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    @Override
    public String toString() {
        return method + " " + base + path + (query.isEmpty() ? "" : "?" + query)
                + (body.isEmpty() ? "" : " " + (body.length() > 200 ? body.substring(0, 200) + "..." : body));
    }
}
