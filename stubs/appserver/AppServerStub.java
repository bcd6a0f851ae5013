// Stand-in for the app's own server (https://www.appserver.example, the endpoints of
// com.talritor.formatconversion.net.ApiService), which can't be had. It runs the JDK's HTTP server
// on 127.0.0.1 at a free port and answers as ApiResponse JSON: {"code":0,"data":…}, or code 1 and a
// msg when it refuses. It keeps the orders it creates and reports them unpaid, signs in the user
// that the sign-in request names, answers "not VIP", and answers a link to parse with the URL of a
// media file it serves itself (/media/<name>) when the link's last path segment names a file in its
// media folder. Everything else comes from a JSON data file, read again on every request (the
// default is appserver-data.json beside this file); a request for what the file lacks is refused:
//   "times":          {packageName: {"times", "videoTimes"[, "responseTimestamp" ms, default now]}}
//   "functionSwitch": {"packageName/functionName": {AppInfo flags}}
//   "prices":         [Price, …] (amount in hundredths)
//   "authorization":  {appId: {"accessKey", "secretKey"}} (the link parse checks the signature)
//   "wechat":         {"appid", "partnerid"} for WeChat orders
//   "mediaDir":       the media folder, relative to the data file (default "media")
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AppServerStub {
    private static AppServerStub running;

    private final File dataFile;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "appserver-stub");
        t.setDaemon(true);
        return t;
    });
    /** orderNo → memberId of the orders created; none is ever paid. */
    private final Map<String, String> orders = new ConcurrentHashMap<>();
    /** "qq:openid" / "wx:code" → memberId of the users signed in. */
    private final Map<String, String> members = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(10000);

    /**
     * Starts the stand-in with the given data file (stopping one started before) and returns its
     * base URL, e.g. "http://127.0.0.1:40123", for ApiNet.baseUrl.
     */
    public static synchronized String start(String dataFile) throws IOException {
        stop();
        running = new AppServerStub(new File(dataFile));
        return running.baseUrl();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    private AppServerStub(File dataFile) throws IOException {
        this.dataFile = dataFile.getAbsoluteFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    private String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** A refusal: answered as code 1 with the message. */
    private static final class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/media/")) {
                serveMedia(ex, new File(mediaDir(readData()), path.substring("/media/".length())));
                return;
            }
            Map<String, String> p = params(ex);
            JsonObject answer = new JsonObject();
            try {
                JsonElement data = answer(path, p, readData());
                if (data == null) {
                    ex.sendResponseHeaders(404, -1);
                    return;
                }
                answer.addProperty("code", 0);
                answer.addProperty("msg", "ok");
                answer.add("data", data);
            } catch (Refused r) {
                answer.addProperty("code", 1);
                answer.addProperty("msg", r.getMessage());
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        } finally {
            ex.close();
        }
    }

    private JsonElement answer(String path, Map<String, String> p, JsonObject data) {
        switch (path) {
            case "/service/api/iosFunctionSwitch": {
                JsonObject times = entry(data, "times", p.get("packageName"));
                if (!times.has("responseTimestamp")) {
                    times.addProperty("responseTimestamp", System.currentTimeMillis());
                }
                return times;
            }
            case "/service/api/functionSwitch": {
                JsonObject info = entry(data, "functionSwitch", p.get("packageName") + "/" + p.get("functionName"));
                info.addProperty("packageName", p.get("packageName"));
                info.addProperty("functionName", p.get("functionName"));
                info.addProperty("versionNumber", p.get("versionNumber"));
                return info;
            }
            case "/formatconversion/initV3":
                if (!data.has("prices")) {
                    throw new Refused("no prices");
                }
                return data.get("prices");
            case "/formatconversion/getAuthorization": {
                JsonObject keys = entry(data, "authorization", p.get("appId"));
                keys.addProperty("appId", Integer.parseInt(p.get("appId")));
                return keys;
            }
            case "/video-crack/v2/parse":
                return parse(data, p);
            case "/formatconversion/ali_pay":
            case "/formatconversion/wechat_pay":
                return order(data, p, path.endsWith("wechat_pay"));
            case "/formatconversion/queryOrder":
                if (p.get("orderNo") == null || !String.valueOf(p.get("memberId")).equals(orders.get(p.get("orderNo")))) {
                    throw new Refused("no such order");
                }
                throw new Refused("order not paid");
            case "/formatconversion/getVipMember": {
                JsonObject vip = new JsonObject();
                vip.addProperty("isVIP", false);
                vip.addProperty("v_t", 0);
                return vip;
            }
            case "/formatconversion/qq_login": {
                JsonObject wx = new JsonObject();
                wx.addProperty("openid", required(p, "openid"));
                wx.addProperty("nickname", p.get("nickname"));
                wx.addProperty("headimgurl", p.get("figureurl_qq_1"));
                return login("qq:" + p.get("openid"), p.get("openid"), wx);
            }
            case "/formatconversion/wx_login": {
                JsonObject wx = new JsonObject();
                wx.addProperty("openid", required(p, "code"));
                return login("wx:" + p.get("code"), p.get("code"), wx);
            }
            default:
                return null;
        }
    }

    /** A link names a media file by its last path segment; the answer points at /media/<name>. */
    private JsonElement parse(JsonObject data, Map<String, String> p) {
        String[] auth = required(p, "Authorization").split(":", 2);
        JsonObject keys = null;
        for (Map.Entry<String, JsonElement> e : data.has("authorization") ? data.getAsJsonObject("authorization").entrySet() : new JsonObject().entrySet()) {
            if (e.getValue().getAsJsonObject().get("accessKey").getAsString().equals(auth[0])) {
                keys = e.getValue().getAsJsonObject();
            }
        }
        if (keys == null || auth.length < 2 || !auth[1].equals(sign("CurTime=" + p.get("CurTime"), keys.get("secretKey").getAsString()))) {
            throw new Refused("bad authorization");
        }
        String link = required(p, "content").split("[?#]", 2)[0];
        String name = link.substring(link.lastIndexOf('/') + 1);
        if (name.isEmpty() || !new File(mediaDir(data), name).isFile()) {
            throw new Refused("can't parse the link");
        }
        JsonObject bean = new JsonObject();
        bean.add("imageUrl", new JsonArray());
        bean.addProperty("isThird", 0);
        bean.addProperty("name", name);
        bean.addProperty("type", "video");
        bean.addProperty("url", baseUrl() + "/media/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20"));
        return bean;
    }

    private JsonElement order(JsonObject data, Map<String, String> p, boolean wechat) {
        JsonObject price = null;
        for (JsonElement e : data.has("prices") ? data.getAsJsonArray("prices") : new JsonArray()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(p.get("priceId"))) {
                price = e.getAsJsonObject();
            }
        }
        if (price == null) {
            throw new Refused("no such price");
        }
        String orderNo = "SO" + nextId.incrementAndGet();
        orders.put(orderNo, p.get("memberId"));
        JsonObject bean = new JsonObject();
        bean.addProperty("order_no", orderNo);
        if (wechat) {
            JsonObject info = data.has("wechat") ? data.getAsJsonObject("wechat").deepCopy() : new JsonObject();
            info.addProperty("prepayid", orderNo);
            info.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            info.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            info.addProperty("package", "Sign=WXPay");
            bean.add("order_info", info);
        } else {
            bean.addProperty("order_info", "out_trade_no=" + orderNo + "&total_amount=" + String.format(Locale.ROOT, "%.2f", price.get("amount").getAsInt() / 100.0)
                    + "&subject=" + URLEncoder.encode(price.get("name").getAsString(), StandardCharsets.UTF_8));
        }
        return bean;
    }

    private JsonElement login(String user, String openId, JsonObject wx) {
        JsonObject bean = new JsonObject();
        bean.add("wx", wx);
        bean.addProperty("openId", openId);
        bean.addProperty("needWxLogin", false);
        bean.addProperty("v_t", 0);
        bean.addProperty("isVIP", false);
        bean.addProperty("memberId", members.computeIfAbsent(user, u -> String.valueOf(nextId.incrementAndGet())));
        return bean;
    }

    private static String required(Map<String, String> p, String key) {
        String value = p.get(key);
        if (value == null || value.isEmpty()) {
            throw new Refused("missing " + key);
        }
        return value;
    }

    /** A copy of data[section][key]; refused when the data file has none. */
    private static JsonObject entry(JsonObject data, String section, String key) {
        JsonElement e = data.has(section) ? data.getAsJsonObject(section).get(key) : null;
        if (e == null || !e.isJsonObject()) {
            throw new Refused("no " + section + " for " + key);
        }
        return e.getAsJsonObject().deepCopy();
    }

    private static String sign(String content, String secretKey) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject readData() throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private File mediaDir(JsonObject data) {
        return new File(dataFile.getParentFile(), data.has("mediaDir") ? data.get("mediaDir").getAsString() : "media");
    }

    private static void serveMedia(HttpExchange ex, File file) throws IOException {
        if (file.getName().isEmpty() || !file.isFile()) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        String type = Files.probeContentType(file.toPath());
        ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        ex.sendResponseHeaders(200, file.length());
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    /** The query and, for a form body, its fields. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String s : ((query != null ? query : "") + "&" + body).split("&")) {
            int eq = s.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(s.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(s.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }
}
