/*
 * Stand-in for the app's back-end server. The real server drives the battery cabinets and is not
 * rebuilt; this plain stand-in answers, on this machine, every endpoint the app calls
 * (unnamed.ApiService, also used by voucher.purchase.details.PurchaseRecordApi), with the
 * envelope the app reads: {"head":{"requestNo","retFlag":"00000","retMsg":"成功","createTime"},
 * "body":...}. It uses only the JDK's com.sun.net.httpserver and Gson.
 *
 * One server serves all three base URLs of GlobalConstant, told apart by their path prefix as in
 * the given URLs:
 *   BASE_URL       -> baseUrl()                        (https://app.mapi.../          -> /)
 *   ACT_SERV       -> baseUrl() + "act-serv/"          (https://app.mapi.../act-serv/ -> /act-serv/)
 *   APP_VISION_URL -> baseUrl() + "download/api/app/" (https://www.../download/api/app/)
 * Every endpoint is answered under each prefix; Recorded.base tells which one a request used.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** The back-end stand-in. Start it, point the app's base URLs at it, stop it. */
public final class BackendStandIn {
    /** System properties the app's GlobalConstant reads for its base URLs. */
    public static final String PROP_BASE_URL = "app.base.url";
    public static final String PROP_ACT_URL = "app.act.url";
    public static final String PROP_VISION_URL = "app.vision.url";

    /** Path prefix of ACT_SERV and APP_VISION_URL on this server (BASE_URL is the root). */
    public static final String ACT_PREFIX = "act-serv/";
    public static final String VISION_PREFIX = "download/api/app/";

    public static final String OK_FLAG = "00000";
    public static final String OK_MSG = "成功";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Paths that serve pictures (Glide loads them with GET). */
    private static final Set<String> PICTURES = Set.of("normal/read/photo", "cabinet/photo", "member/headPic");
    /** A 1x1 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private final HttpServer server;
    private final ExecutorService pool;
    private final String baseUrl;
    private final List<Recorded> recorded = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Rule> overrides = new ConcurrentHashMap<>();
    private final AtomicInteger requestNo = new AtomicInteger();
    private World world = new World();
    private volatile boolean requireLogin;

    private static final class Rule {
        String body;      // answer(): body JSON
        String retFlag;   // fail()
        String retMsg;
        int httpCode;     // status()
    }

    private BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        AtomicInteger n = new AtomicInteger();
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts a stand-in on 127.0.0.1 on a free port. */
    public static BackendStandIn start() {
        return start(0);
    }

    private static BackendStandIn shared;

    /**
     * One stand-in for the whole run (per class loader): started on first use, its URLs exported
     * as the PROP_* system properties, stopped when the JVM exits. GlobalConstant reads the URLs
     * once, so tests that share a JVM should share this server and call reset() between tests.
     */
    public static synchronized BackendStandIn shared() {
        if (shared == null) {
            BackendStandIn s = start();
            s.exportUrls();
            Runtime.getRuntime().addShutdownHook(new Thread(s::stop, "backend-stand-in-stop"));
            shared = s;
        }
        return shared;
    }

    /** Starts a stand-in on 127.0.0.1 on the given port (0: a free one). */
    public static BackendStandIn start(int port) {
        try {
            return new BackendStandIn(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the back-end stand-in on port " + port, e);
        }
    }

    /** The server's root, e.g. "http://127.0.0.1:PORT/"; GlobalConstant.BASE_URL points here. */
    public String baseUrl() {
        return baseUrl;
    }

    /** Where GlobalConstant.ACT_SERV points: baseUrl() + "act-serv/". */
    public String actUrl() {
        return baseUrl + ACT_PREFIX;
    }

    /** Where GlobalConstant.APP_VISION_URL points: baseUrl() + "download/api/app/". */
    public String visionUrl() {
        return baseUrl + VISION_PREFIX;
    }

    /** Sets the three system properties (PROP_*) to this server's URLs. */
    public void exportUrls() {
        System.setProperty(PROP_BASE_URL, baseUrl());
        System.setProperty(PROP_ACT_URL, actUrl());
        System.setProperty(PROP_VISION_URL, visionUrl());
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Every request received so far, oldest first. */
    public List<Recorded> requests() {
        synchronized (recorded) {
            return new ArrayList<>(recorded);
        }
    }

    /** The requests received for one endpoint path ("login", "v2/order", ...), oldest first. */
    public List<Recorded> requests(String path) {
        String p = normalize(path);
        List<Recorded> out = new ArrayList<>();
        for (Recorded r : requests()) if (r.path.equals(p)) out.add(r);
        return out;
    }

    /** The last request for a path, or null. */
    public Recorded lastRequest(String path) {
        List<Recorded> list = requests(path);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /**
     * Answers path with this body (JSON text of the bean, without the envelope) from now on. The
     * path may start with a method ("POST order") to tell GET order from POST order. What the call
     * changes in the sample data still happens.
     */
    public void answer(String path, String bodyJson) {
        JsonParser.parseString(bodyJson); // fail early on bad JSON
        override(path).body = bodyJson;
    }

    /** Makes path answer a failing envelope {"head":{"retFlag":retFlag,"retMsg":retMsg},"body":null}. */
    public void fail(String path, String retFlag, String retMsg) {
        Rule o = override(path);
        o.retFlag = retFlag;
        o.retMsg = retMsg;
    }

    /** Makes path answer with this HTTP code (e.g. 401) and a failing envelope. */
    public void status(String path, int httpCode) {
        override(path).httpCode = httpCode;
    }

    /** Removes what answer(), fail() or status() set for path. */
    public void clear(String path) {
        String key = path.trim();
        int sp = key.indexOf(' ');
        String method = sp > 0 ? key.substring(0, sp).toUpperCase(Locale.ROOT) + " " : "";
        overrides.remove(method + normalize(sp > 0 ? key.substring(sp + 1) : key));
    }

    /** Clears overrides, recorded requests and the sample data's state; requireLogin off. */
    public void reset() {
        overrides.clear();
        recorded.clear();
        requireLogin = false;
        synchronized (this) {
            world = new World();
        }
    }

    /** When on, paths other than login, pin/send, version and dictionary answer 401 without a valid token. */
    public void requireLogin(boolean on) {
        requireLogin = on;
    }

    /** A valid token, as a login would give (for tests that start logged in, e.g. to seed MMKV token_info). */
    public synchronized String token() {
        return Endpoints.issueToken(world);
    }

    /** Sets the member's real-name state (GlobalConstant.REAL_NAME_*: 0 none, 1 verified, 2 pending, 3 failed, 4 blocked). */
    public synchronized void realNameStatus(int isAuth) {
        world.isAuth = isAuth;
    }

    /** Sets the member's energy points: those of the current package card and the general ones. */
    public synchronized void energy(double voucherEnergy, double generalEnergy) {
        world.voucherEnergy = voucherEnergy;
        world.generalEnergy = generalEnergy;
    }

    /** Every endpoint answered, as "METHOD path". */
    public static Set<String> endpoints() {
        return Endpoints.ALL;
    }

    // ---- HTTP ---------------------------------------------------------------------------------
    private Rule override(String path) {
        String key = path.trim();
        int sp = key.indexOf(' ');
        String method = sp > 0 ? key.substring(0, sp).toUpperCase(Locale.ROOT) + " " : "";
        String p = normalize(sp > 0 ? key.substring(sp + 1) : key);
        return overrides.computeIfAbsent(method + p, k -> new Rule());
    }

    private static String normalize(String path) {
        String p = path.trim();
        int q = p.indexOf('?');
        if (q >= 0) p = p.substring(0, q);
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        if (p.startsWith(ACT_PREFIX)) p = p.substring(ACT_PREFIX.length());
        else if (p.startsWith(VISION_PREFIX)) p = p.substring(VISION_PREFIX.length());
        return p;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] in = ex.getRequestBody().readAllBytes();
            String raw = ex.getRequestURI().getPath();
            while (raw.startsWith("/")) raw = raw.substring(1);
            String base = raw.startsWith(ACT_PREFIX) ? ACT_PREFIX : raw.startsWith(VISION_PREFIX) ? VISION_PREFIX : "";
            Map<String, List<String>> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), new ArrayList<>(v)));
            Recorded r = new Recorded(ex.getRequestMethod().toUpperCase(Locale.ROOT), normalize(raw), base,
                    ex.getRequestURI().getRawQuery(), headers, new String(in, StandardCharsets.UTF_8));
            recorded.add(r);
            respond(ex, r);
        } catch (RuntimeException | Error e) {
            send(ex, 500, "application/json; charset=utf-8",
                    envelope(null, "500", "stand-in error: " + e, null).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void respond(HttpExchange ex, Recorded r) throws IOException {
        Rule o = overrides.get(r.method + " " + r.path);
        if (o == null) o = overrides.get(r.path);
        if (o != null && o.httpCode != 0) {
            String msg = o.httpCode == 401 ? "登录已过期，请重新登录" : "HTTP " + o.httpCode;
            sendJson(ex, o.httpCode, envelope(r, String.valueOf(o.httpCode), msg, null));
            return;
        }
        if ("GET".equals(r.method) && PICTURES.contains(r.path)) {
            send(ex, 200, "image/png", PNG);
            return;
        }
        if (!Endpoints.knownPath(r.path) && (o == null || o.body == null)) {
            sendJson(ex, 404, envelope(r, "404", "no such endpoint: " + r.path, null));
            return;
        }
        synchronized (this) {
            if (requireLogin && !Endpoints.PUBLIC.contains(r.path)
                    && (r.token() == null || !world.tokens.contains(r.token()))) {
                sendJson(ex, 401, envelope(r, "401", "登录已过期，请重新登录", null));
                return;
            }
            if (o != null && o.retFlag != null) {
                sendJson(ex, 200, envelope(r, o.retFlag, o.retMsg, null));
                return;
            }
            JsonElement body = Endpoints.body(world, r);
            if (o != null && o.body != null) body = JsonParser.parseString(o.body);
            sendJson(ex, 200, envelope(r, OK_FLAG, OK_MSG, body));
        }
    }

    private String envelope(Recorded r, String flag, String msg, JsonElement body) {
        String no = r == null ? null : r.param("requestNo");
        if (no == null && r != null) {
            JsonElement head = r.json().get("head");
            if (head != null && head.isJsonObject() && head.getAsJsonObject().has("requestNo")
                    && !head.getAsJsonObject().get("requestNo").isJsonNull()) {
                no = head.getAsJsonObject().get("requestNo").getAsString();
            }
        }
        if (no == null) no = "SA" + System.currentTimeMillis() + requestNo.incrementAndGet();
        JsonObject head = World.o("requestNo", no, "retFlag", flag, "retMsg", msg,
                "createTime", LocalDateTime.now().format(DT));
        JsonObject env = new JsonObject();
        env.add("head", head);
        env.add("body", body == null ? JsonNull.INSTANCE : body);
        return GSON.toJson(env);
    }

    private static void sendJson(HttpExchange ex, int code, String json) throws IOException {
        send(ex, code, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs a stand-in by hand: java -cp ... backend.BackendStandIn [port]. */
    public static void main(String[] args) throws InterruptedException {
        BackendStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("back-end stand-in at " + s.baseUrl() + " (act: " + s.actUrl() + ", vision: " + s.visionUrl() + ")");
        System.out.println("-D" + PROP_BASE_URL + "=" + s.baseUrl() + " -D" + PROP_ACT_URL + "=" + s.actUrl()
                + " -D" + PROP_VISION_URL + "=" + s.visionUrl());
        Thread.currentThread().join();
    }
}
