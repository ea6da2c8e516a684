// Stand-in for the app's own backend (the real server can't be had).
// Plain Java 8: JDK com.sun.net.httpserver.HttpServer + Gson 2.10.1 only.
// State comes from dataDir/data.json ("{base}" is replaced by this server's base URL) and is kept in memory;
// media files are served from dataDir/files/ at GET /files/<name>.
package backend;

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
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class StubServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final File filesDir;
    private final String base;

    // ---- in-memory state; every access holds the lock on "this" ----
    private final JsonObject data;
    private final Map<String, User> usersByCode = new HashMap<>();
    private final Map<Integer, User> usersByUid = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private int nextUid = 10001;
    private long orderSeq = 0;

    private static final class User {
        int uid;
        String userName;
        String headUrl;
        int attendNum;
        int userType;
        long endTime;
        int times;
    }

    private static final class Order {
        String orderNo;
        int uid;
        int productId;
        boolean paid;
    }

    private StubServer(HttpServer http, ExecutorService pool, File dataDir, String base) throws IOException {
        this.http = http;
        this.pool = pool;
        this.filesDir = new File(dataDir, "files");
        this.base = base;
        String raw = new String(Files.readAllBytes(new File(dataDir, "data.json").toPath()), StandardCharsets.UTF_8);
        this.data = JsonParser.parseString(raw.replace("{base}", base)).getAsJsonObject();
        int defaultTimes = intOr(data.get("userAdTimes"), 0);
        int maxUid = 0;
        if (data.has("users")) {
            for (JsonElement e : data.getAsJsonArray("users")) {
                JsonObject o = e.getAsJsonObject();
                User u = new User();
                u.uid = o.get("uid").getAsInt();
                u.userName = str(o.get("userName"));
                u.headUrl = str(o.get("headUrl"));
                u.attendNum = intOr(o.get("attendNum"), 0);
                u.userType = intOr(o.get("userType"), 0);
                u.endTime = o.has("endTime") ? o.get("endTime").getAsLong() : 0;
                u.times = intOr(o.get("times"), defaultTimes);
                usersByUid.put(u.uid, u);
                if (o.has("code")) usersByCode.put(o.get("code").getAsString(), u);
                maxUid = Math.max(maxUid, u.uid);
            }
        }
        nextUid = Math.max(10001, maxUid + 1);
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port), reading dataDir/data.json. */
    public static StubServer start(int port, File dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        final AtomicInteger n = new AtomicInteger();
        ExecutorService pool = Executors.newFixedThreadPool(8, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "stub-backend-" + n.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        });
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        final StubServer s = new StubServer(http, pool, dataDir, base);
        http.createContext("/", s::handle);
        http.setExecutor(pool);
        http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public String baseUrl() {
        return base;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8866;
        File dir = new File(args.length > 1 ? args[1] : "stubs/backend");
        StubServer s = start(port, dir);
        System.out.println("Stub backend running at " + s.baseUrl() + " (data: " + dir.getAbsolutePath() + ")");
    }

    // ------------------------------------------------------------------ dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            // Take the path from the raw request target: a leading "//" would otherwise be read as a URI authority.
            String target = ex.getRequestURI().toString();
            if (target.startsWith("http://") || target.startsWith("https://")) target = ex.getRequestURI().getRawPath();
            int cut = target.indexOf('?');
            String path = URLDecoder.decode(cut < 0 ? target : target.substring(0, cut), "UTF-8");
            path = ("/" + path).replaceAll("/+", "/");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            String method = ex.getRequestMethod().toUpperCase();
            if (method.equals("GET") && path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            JsonObject body = method.equals("POST") ? readBody(ex) : new JsonObject();
            JsonObject reply;
            synchronized (this) {
                reply = route(method + " " + path, q, body);
            }
            sendJson(ex, reply);
        } catch (Exception e) {
            try {
                sendJson(ex, fail("服务器错误：" + e.getMessage()));
            } catch (IOException | RuntimeException ignored) {
                // response already started or connection gone
            }
        } finally {
            ex.close();
        }
    }

    private JsonObject route(String key, Map<String, String> q, JsonObject b) {
        switch (key) {
            case "POST /login/wxLogin": return wxLogin(q.get("code"));
            case "POST /lyz/v1ApkAnalyse": return apkAnalyse(b);
            case "POST /lyz/v1BatchAnalyse": return batchAnalyse(b);
            case "POST /lyz/getPlayUrl": return getPlayUrl(b);
            case "GET /pay/getVipList": return ok("获取成功", data.get("vipList"));
            case "GET /pay/getGoodsList": return ok("获取成功", data.get("goodsList"));
            case "POST /pay/createAnalyseOrder": return createAnalyseOrder(b);
            case "POST /pay/createAppOrder": return createAppOrder(b);
            case "GET /pay/queryOrder": return queryOrder(q.get("orderNo"));
            case "POST /test/markPaid": return markPaid(q.get("orderNo"));
            case "GET /lyz/getAppAds": return ok("获取成功", data.get("appAds"));
            case "GET /lyz/getAppMsg": return ok("获取成功", data.get("appMsg"));
            case "GET /lyz/getAppUserTimes": return getUserTimes(q.get("uid"));
            case "GET /lyz/updateAppUserAdTimes": return updateUserTimes(q.get("uid"));
            case "GET /lyz/getAppUserMsg": return getUserMsg(q.get("uid"));
            case "GET /content/getParseContentInfo": return getContent(q.get("conId"));
            default: return fail("接口不存在");
        }
    }

    // ------------------------------------------------------------------ endpoints

    private JsonObject wxLogin(String code) {
        if (code == null || code.isEmpty()) return fail("登录失败，缺少code");
        User u = usersByCode.get(code);
        if (u == null) {
            u = new User();
            u.uid = nextUid++;
            u.userName = "微信用户" + u.uid;
            u.headUrl = base + "files/cover.jpg";
            u.times = intOr(data.get("userAdTimes"), 0);
            usersByCode.put(code, u);
            usersByUid.put(u.uid, u);
        }
        JsonObject d = new JsonObject();
        d.addProperty("headUrl", u.headUrl);
        d.addProperty("userName", u.userName);
        d.addProperty("attendNum", u.attendNum);
        d.addProperty("uid", u.uid);
        return ok("登录成功", d);
    }

    private JsonObject apkAnalyse(JsonObject b) {
        String requestId = str(b.get("request_id"));
        if (requestId == null || !md5(requestId).equals(str(b.get("sign")))) return fail("签名错误");
        String text = str(b.get("video_url"));
        if (text == null) return fail("解析失败，请检查链接");
        JsonObject best = null;
        int bestType = 0;
        int bestPos = Integer.MAX_VALUE;
        String[] lists = {"videoLinks", "picLinks"};
        for (int t = 0; t < lists.length; t++) {
            if (!data.has(lists[t])) continue;
            for (JsonElement e : data.getAsJsonArray(lists[t])) {
                JsonObject o = e.getAsJsonObject();
                int pos = text.indexOf(o.get("link").getAsString());
                if (pos >= 0 && pos < bestPos) {
                    best = o;
                    bestType = t + 1;
                    bestPos = pos;
                }
            }
        }
        if (best == null) return fail("解析失败，请检查链接");
        JsonObject d = new JsonObject();
        d.add("pics", orNull(best.get("pics")));
        d.add("cover", orNull(best.get("cover")));
        d.add("desc", orNull(best.get("desc")));
        d.addProperty("type", bestType);
        d.add("playAddr", orNull(best.get("playAddr")));
        return ok("解析成功", d);
    }

    private JsonObject batchAnalyse(JsonObject b) {
        JsonElement uidEl = orNull(b.get("uid"));
        String uid = uidEl.isJsonNull() ? "" : uidEl.getAsString();
        String text = str(b.get("video_url"));
        if (text == null || !md5(uid + text).equals(str(b.get("sign")))) return fail("签名错误");
        JsonArray videos = null;
        if (data.has("batchLinks")) {
            for (JsonElement e : data.getAsJsonArray("batchLinks")) {
                JsonObject o = e.getAsJsonObject();
                if (text.contains(o.get("link").getAsString())) {
                    videos = o.getAsJsonArray("videos");
                    break;
                }
            }
        }
        if (videos == null) return fail("解析失败，请检查链接");
        String page = str(b.get("page"));
        int p;
        try {
            p = (page == null || page.isEmpty()) ? 1 : Integer.parseInt(page.trim());
        } catch (NumberFormatException e) {
            return fail("页码错误");
        }
        if (p < 1) return fail("页码错误");
        int size = intOr(data.get("batchPageSize"), 2);
        int from = Math.min((p - 1) * size, videos.size());
        int to = Math.min(from + size, videos.size());
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) list.add(videos.get(i));
        JsonObject d = new JsonObject();
        d.addProperty("paging", to < videos.size() ? String.valueOf(p + 1) : "");
        d.add("videoList", list);
        return ok("解析成功", d);
    }

    private JsonObject getPlayUrl(JsonObject b) {
        String url = str(b.get("download_url"));
        if (url != null && data.has("batchLinks")) {
            for (JsonElement e : data.getAsJsonArray("batchLinks")) {
                for (JsonElement v : e.getAsJsonObject().getAsJsonArray("videos")) {
                    if (url.trim().equals(str(v.getAsJsonObject().get("playAddr")))) {
                        return ok("获取成功", data.get("batchFile"));
                    }
                }
            }
        }
        return fail("获取下载地址失败");
    }

    private JsonObject createAnalyseOrder(JsonObject b) {
        Order o = newOrder(b);
        if (o == null) return fail("下单失败，用户或商品不存在");
        JsonObject d = new JsonObject();
        d.addProperty("orderNo", o.orderNo);
        d.addProperty("price", new BigDecimal(productPrice(o.productId)).movePointLeft(2).stripTrailingZeros().toPlainString());
        d.addProperty("codeUrl", base + "pay/code/" + o.orderNo);
        return ok("下单成功", d);
    }

    private JsonObject createAppOrder(JsonObject b) {
        Order o = newOrder(b);
        if (o == null) return fail("下单失败，用户或商品不存在");
        JsonObject wx = data.has("wxPay") ? data.getAsJsonObject("wxPay") : new JsonObject();
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String prepayId = "wx" + o.orderNo;
        JsonObject d = new JsonObject();
        d.addProperty("orderNo", o.orderNo);
        d.addProperty("sign", md5(prepayId + nonce + ts).toUpperCase());
        d.add("appId", orNull(wx.get("appId")));
        d.add("partnerId", orNull(wx.get("partnerId")));
        d.addProperty("packageValue", "Sign=WXPay");
        d.addProperty("timeStamp", ts);
        d.addProperty("prepayId", prepayId);
        d.addProperty("nonceStr", nonce);
        return ok("下单成功", d);
    }

    private JsonObject queryOrder(String orderNo) {
        Order o = orderNo == null ? null : orders.get(orderNo);
        if (o == null) return fail("订单不存在");
        return o.paid ? ok("已支付", new JsonPrimitive("1")) : ok("未支付", new JsonPrimitive("0"));
    }

    /** Test-only hook: the only way an order becomes paid. */
    private JsonObject markPaid(String orderNo) {
        Order o = orderNo == null ? null : orders.get(orderNo);
        if (o == null) return fail("订单不存在");
        o.paid = true;
        User u = usersByUid.get(o.uid);
        if (u != null) {
            u.userType = 1;
            u.endTime = System.currentTimeMillis() / 1000 + 30L * 24 * 3600;
        }
        return ok("已支付", new JsonPrimitive("1"));
    }

    private JsonObject getUserTimes(String uid) {
        User u = user(uid);
        if (u == null) return fail("用户不存在");
        JsonObject d = new JsonObject();
        d.addProperty("times", u.times);
        return ok("获取成功", d);
    }

    private JsonObject updateUserTimes(String uid) {
        User u = user(uid);
        if (u == null) return fail("用户不存在");
        if (u.times > 0) u.times--;
        return ok("更新成功", new JsonPrimitive(String.valueOf(u.times)));
    }

    private JsonObject getUserMsg(String uid) {
        User u = user(uid);
        if (u == null) return fail("用户不存在");
        JsonObject d = new JsonObject();
        d.addProperty("headUrl", u.headUrl);
        d.addProperty("userType", u.userType);
        d.addProperty("uid", u.uid);
        d.addProperty("endTime", u.endTime);
        d.addProperty("attendNum", u.attendNum);
        d.addProperty("nickName", u.userName);
        return ok("获取成功", d);
    }

    private JsonObject getContent(String conId) {
        JsonObject contents = data.has("contents") ? data.getAsJsonObject("contents") : new JsonObject();
        if (conId == null || !contents.has(conId.trim())) return fail("内容不存在");
        return ok("获取成功", contents.get(conId.trim()));
    }

    // ------------------------------------------------------------------ helpers

    private Order newOrder(JsonObject b) {
        JsonElement uidEl = orNull(b.get("uid"));
        JsonElement pidEl = orNull(b.get("productId"));
        if (uidEl.isJsonNull() || pidEl.isJsonNull()) return null;
        int uid = uidEl.getAsInt();
        int pid = pidEl.getAsInt();
        if (!usersByUid.containsKey(uid) || productPrice(pid) < 0) return null;
        Order o = new Order();
        o.orderNo = "SO" + System.currentTimeMillis() + String.format("%04d", ++orderSeq);
        o.uid = uid;
        o.productId = pid;
        orders.put(o.orderNo, o);
        return o;
    }

    /** Price in hundredths of a yuan from vipList or goodsList, or -1 for an unknown product. */
    private int productPrice(int productId) {
        for (String list : new String[]{"vipList", "goodsList"}) {
            if (!data.has(list)) continue;
            for (JsonElement e : data.getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("id").getAsInt() == productId) return o.get("price").getAsInt();
            }
        }
        return -1;
    }

    private User user(String uid) {
        try {
            return uid == null ? null : usersByUid.get(Integer.parseInt(uid.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject ok(String message, JsonElement d) {
        return bean("1", message, d);
    }

    private static JsonObject fail(String message) {
        return bean("0", message, JsonNull.INSTANCE);
    }

    private static JsonObject bean(String code, String message, JsonElement d) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", d == null ? JsonNull.INSTANCE : d);
        return o;
    }

    private static JsonElement orNull(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }

    private static String str(JsonElement e) {
        return (e == null || e.isJsonNull()) ? null : e.getAsString();
    }

    private static int intOr(JsonElement e, int def) {
        return (e == null || e.isJsonNull()) ? def : e.getAsInt();
    }

    static String md5(String s) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : h) sb.append(String.format("%02x", x & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return m;
    }

    private static JsonObject readBody(HttpExchange ex) throws IOException {
        String s = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(s);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, JsonObject reply) throws IOException {
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        File f = new File(filesDir, name);
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.contains("..") || !f.isFile()) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", contentType(name));
        ex.sendResponseHeaders(200, f.length()); // sets Content-Length
        try (InputStream in = new FileInputStream(f); OutputStream os = ex.getResponseBody()) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (n.endsWith(".json")) return "application/json; charset=utf-8";
        return "application/octet-stream";
    }
}
