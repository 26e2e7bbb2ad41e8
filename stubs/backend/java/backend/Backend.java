// Stand-in for the app's own backend (BASE_URL in api/Api.kt): a small HTTP server on this machine
// that keeps its state in memory. This file holds the state, the request plumbing and the dispatcher.
package backend;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class Backend {

    /** One account. price is the withdrawable balance in cents; gold is the gold count. */
    public static class User {
        public int id;
        public String phone, password, name, avatar = "";
        public int gold, price;
        public List<String> roles = new ArrayList<>();
        public Integer parent; // id of the inviter
        public int province, city, district;
        public String created;
        public TreeSet<LocalDate> signDays = new TreeSet<>();
        public Map<Integer, TaskState> tasks = new HashMap<>();
        public List<JSONObject> goldRecords = new ArrayList<>(), pointRecords = new ArrayList<>(),
                withdrawRecords = new ArrayList<>(), collections = new ArrayList<>();
        public LinkedHashMap<Long, JSONObject> history = new LinkedHashMap<>();
        public String alipayName, alipayAccount;
        public Map<LocalDate, Integer> adCount = new HashMap<>();
        public Set<String> unlocked = new HashSet<>(); // "dramaId:weigh" of self-made episodes
        public LocalDate seen; // the day the server last handled a request, for the nightly gold exchange
    }

    /** Progress of one task for one user; day is the day a daily task's progress belongs to. */
    public static class TaskState {
        public int progress;
        public boolean claimed;
        public LocalDate day;
    }

    public Clock clock = Clock.systemDefaultZone();
    public final JSONObject seed;
    public final JSONObject settings;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, User> tokens = new HashMap<>();
    public final Map<String, String[]> codes = new HashMap<>(); // phone -> {code, event}
    public final List<JSONObject> orders = new ArrayList<>(), feedback = new ArrayList<>();
    public final Set<String> adTransactions = new HashSet<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final Map<String, String> fileTypes = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private JSONObject catalog;
    private HttpServer server;

    public Backend() {
        seed = JSON.parseObject(resource("/seed.json"));
        settings = seed.getJSONObject("settings");
    }

    public static Backend start(int port) throws IOException {
        Backend b = new Backend();
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.server.createContext("/", b::handle);
        b.server.start();
        return b;
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend listening on http://127.0.0.1:" + b.port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public String lastCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    public User user(String phone) {
        return users.get(phone);
    }

    LocalDate today() {
        return LocalDate.now(clock);
    }

    String now() {
        return LocalDateTime.now(clock).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    User userById(long id) {
        for (User u : users.values()) if (u.id == id) return u;
        return null;
    }

    JSONObject drama(long id) {
        if (catalog == null) {
            String s = resource("/catalog.json");
            catalog = s == null ? new JSONObject() : JSON.parseObject(s);
        }
        JSONArray dramas = catalog.getJSONArray("dramas");
        for (int i = 0; dramas != null && i < dramas.size(); i++)
            if (dramas.getJSONObject(i).getLongValue("id") == id) return dramas.getJSONObject(i);
        return new JSONObject();
    }

    private static String resource(String name) {
        try (InputStream in = Backend.class.getResourceAsStream(name)) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** One request: params from the query string and the form or JSON body, merged into p. */
    static class Req {
        String method, path, host, type;
        JSONObject p = new JSONObject();
        byte[] body;
        User user;

        User user() {
            if (user == null) throw new NoUser();
            return user;
        }

        /** Absolute URL on this server for a path; other values pass through. */
        String url(String path) {
            return path != null && path.startsWith("/") ? "http://" + host + path : path;
        }
    }

    static class NoUser extends RuntimeException {
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        r.host = ex.getRequestHeaders().getFirst("Host");
        if (r.host == null) r.host = "127.0.0.1:" + port();
        r.type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        r.body = ex.getRequestBody().readAllBytes();
        form(r.p, ex.getRequestURI().getRawQuery());
        if (r.type.startsWith("application/x-www-form-urlencoded")) form(r.p, new String(r.body, StandardCharsets.UTF_8));
        else if (r.type.startsWith("application/json") && r.body.length > 0) r.p.putAll(JSON.parseObject(r.body));
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) r.user = tokens.get(auth.replaceFirst("(?i)^bearer\\s+", ""));
        for (User u : users.values()) Rewards.exchange(this, u);
        Object out;
        try {
            out = route(r);
        } catch (NoUser e) {
            out = Json.of("code", 401, "message", "请先登录", "msg", "请先登录", "status", "unauthorized");
        }
        byte[] bytes;
        String contentType = "application/json; charset=utf-8";
        if (out instanceof Object[]) {
            contentType = (String) ((Object[]) out)[0];
            bytes = (byte[]) ((Object[]) out)[1];
        } else {
            bytes = JSON.toJSONBytes(out);
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean missing = out instanceof JSONObject && ((JSONObject) out).getIntValue("code") == 404;
        ex.sendResponseHeaders(missing ? 404 : 200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static void form(JSONObject p, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private Object route(Req r) {
        if (r.method.equals("GET")) {
            if (r.path.startsWith("/files/")) return Content.file(this, r);
            if (r.path.startsWith("/img/")) return Content.image(r);
            if (r.path.equals("/video.apk") || r.path.startsWith("/media/")) return Content.media(r);
        }
        switch (r.method + " " + r.path) {
            case "GET /api/v1/user/send/sms":
            case "POST /api/v1/user/send/sms": return Accounts.sendSms(this, r);
            case "POST /api/v1/user/sms/login": return Accounts.smsLogin(this, r);
            case "GET /api/v1/user/info": return Accounts.info(this, r);
            case "PUT /api/v1/user/edit": return Accounts.edit(this, r);
            case "POST /api/v1/upload/file": return Accounts.upload(this, r);
            case "POST /register": return Accounts.register(this, r);
            case "POST /login": return Accounts.login(this, r);
            case "POST /resetpwd": return Accounts.resetPwd(this, r);
            case "POST /changemobile": return Accounts.changeMobile(this, r);
            case "GET /citytree": return Json.of("code", 1, "msg", "ok", "data", seed.get("citytree"));
            case "GET /api/v1/user/make/collection/detail": return Accounts.alipay(this, r);
            case "POST /api/v1/user/make/collection/add": return Accounts.setAlipay(this, r);
            case "GET /api/v1/team/info": return Accounts.teamInfo(this, r);
            case "GET /api/v1/team/list": return Accounts.teamList(this, r);
            case "POST /api/v1/sign-in": return Rewards.signIn(this, r);
            case "GET /api/v1/sign-in/status": return Rewards.signStatus(this, r);
            case "GET /api/v1/tasks": return Rewards.tasks(this, r);
            case "POST /api/v1/task/progress": return Rewards.progress(this, r);
            case "POST /api/v1/task/claim": return Rewards.claim(this, r);
            case "GET /api/v1/video/gold/record": return Json.page(r, r.user().goldRecords, "size", "pageSize");
            case "GET /api/v1/cash/operation/record/list": return Json.page(r, r.user().pointRecords, "size", "pageSize");
            case "GET /api/v1/withdraw/cash/record/list": return Json.page(r, r.user().withdrawRecords, "size", "pageSize");
            case "POST /api/v1/withdraw/cash/record/add/new": return Rewards.withdraw(this, r);
            case "GET /api/v1/user/rank": return Rewards.rank(this, r);
            case "GET /api/v1/ad/check/num": return Json.of("code", 200, "status", "success", "message", "ok",
                    "data", r.user().adCount.getOrDefault(today(), 0));
            case "GET /api/v1/video/call/back/ad/new/done": return Rewards.adDone(this, r);
            case "GET /api/v1/system/setting": return Content.settings(this, r);
            case "GET /api/v1/banner/list": return Content.banners(this, r);
            case "GET /api/v1/article/list": return Content.articles(this, r);
            case "POST /api/v1/video/history/add": return Content.addHistory(this, r);
            case "GET /api/v1/video/history/list": return Content.history(this, r);
            case "DELETE /api/v1/video/history/del": r.user().history.clear(); return Json.ok("清空成功");
            case "GET /api/v1/user/collection/find": return Content.findCollection(this, r);
            case "POST /api/v1/user/collection/add": return Content.addCollection(this, r);
            case "POST /api/v1/user/collection/del": return Content.delCollection(this, r);
            case "GET /api/v1/user/collection/list": return Content.collections(this, r);
            case "GET /api/v1/member/list": return Content.members(this, r);
            case "POST /api/v1/member/buy": return Content.order(this, r, r.p.getIntValue("id"), false);
            case "POST /api/v1/member/renewal/fee": return Content.order(this, r, r.p.getIntValue("member_id"), true);
            case "POST /api/v1/leave/word": return Content.feedback(this, r);
            case "POST /api/v1/video/video/list": return Content.selfDramas(this, r);
            case "POST /api/v1/video/video/detail": return Content.selfDrama(this, r);
            case "POST /api/v1/video/video/unlock": return Content.unlock(this, r);
            default: return Json.of("code", 404, "message", "not found", "msg", "not found", "status", "not found");
        }
    }
}
