// Stand-in for the app's own backend: content (settings, banners, articles, history, collections,
// membership orders, feedback, self-made dramas) and the files it serves.
package backend;

import backend.Backend.Req;
import backend.Backend.User;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

class Content {

    private static JSONObject data(Object data) {
        JSONObject o = Json.ok("ok");
        o.put("data", data);
        return o;
    }

    static Object settings(Backend b, Req r) {
        JSONObject d = new JSONObject(b.settings);
        d.put("video_url", r.url(d.getString("video_url")));
        return data(d);
    }

    static Object banners(Backend b, Req r) {
        JSONArray list = new JSONArray();
        for (Object o : b.seed.getJSONArray("banners")) {
            JSONObject banner = (JSONObject) o;
            if (r.p.get("type") == null || banner.getString("type").equals(r.p.getString("type")))
                list.add(Json.of("avatar_url", r.url(banner.getString("avatar_url"))));
        }
        return data(list);
    }

    static Object articles(Backend b, Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : b.seed.getJSONArray("articles")) {
            JSONObject a = new JSONObject((JSONObject) o);
            a.put("imgURL", r.url(a.getString("imgURL")));
            a.put("avatar", r.url(a.getString("avatar")));
            rows.add(a);
        }
        return Json.page(r, rows, "size", "pageSize");
    }

    /** Title and cover of a drama from the catalogue, as history and collection rows carry them. */
    private static JSONObject video(Backend b, Req r, long id) {
        JSONObject d = b.drama(id);
        return Json.of("title", d.getString("title"), "avatar", r.url(d.getString("coverImage")));
    }

    /** The first save of a drama on a day counts as watching it. */
    static Object addHistory(Backend b, Req r) {
        User u = r.user();
        long id = r.p.getLongValue("model_id");
        JSONObject old = u.history.remove(id);
        if (old == null || !b.today().toString().equals(old.getString("day"))) Rewards.event(b, u, "watch");
        u.history.put(id, Json.of("model_id", id, "level", r.p.getIntValue("level"), "sec", r.p.getIntValue("sec"),
                "day", b.today().toString()));
        return Json.ok("保存成功");
    }

    static Object history(Backend b, Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject h : r.user().history.values()) {
            JSONObject row = new JSONObject(h);
            row.put("data", video(b, r, h.getLongValue("model_id")));
            rows.add(0, row);
        }
        return Json.page(r, rows, "size", "pageSize");
    }

    private static boolean has(User u, long id, int type, int active) {
        for (JSONObject c : u.collections)
            if (c.getLongValue("model_id") == id && c.getIntValue("type") == type && c.getIntValue("active_type") == active)
                return true;
        return false;
    }

    /** like is active_type 2, collection active_type 1. */
    static Object findCollection(Backend b, Req r) {
        User u = r.user();
        long id = r.p.getLongValue("model_id");
        int type = r.p.getIntValue("type", 1);
        return data(Json.of("like", has(u, id, type, 2), "collection", has(u, id, type, 1)));
    }

    static Object addCollection(Backend b, Req r) {
        User u = r.user();
        long id = r.p.getLongValue("model_id");
        int type = r.p.getIntValue("type", 1), active = r.p.getIntValue("active_type");
        if (active != 1 && active != 2) return Json.err("active_type错误");
        if (!has(u, id, type, active))
            u.collections.add(0, Json.of("model_id", id, "type", type, "active_type", active, "created_at", b.now()));
        return Json.ok(active == 2 ? "点赞成功" : "收藏成功");
    }

    static Object delCollection(Backend b, Req r) {
        long id = r.p.getLongValue("model_id");
        int active = r.p.getIntValue("active_type");
        r.user().collections.removeIf(c -> c.getLongValue("model_id") == id && c.getIntValue("active_type") == active);
        return Json.ok("已取消");
    }

    static Object collections(Backend b, Req r) {
        int type = r.p.getIntValue("type", 1), active = r.p.getIntValue("active_type", 1);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : r.user().collections)
            if (c.getIntValue("type") == type && c.getIntValue("active_type") == active)
                rows.add(Json.of("model_id", c.get("model_id"), "video", video(b, r, c.getLongValue("model_id"))));
        return Json.page(r, rows, "size", "pageSize");
    }

    static Object members(Backend b, Req r) {
        JSONArray plans = b.seed.getJSONObject("members").getJSONArray(r.p.getString("role_id"));
        return data(plans == null ? new JSONArray() : plans);
    }

    /** A purchase or renewal makes an order that stays unpaid: no payment ever reaches this server. */
    static Object order(Backend b, Req r, int planId, boolean renewal) {
        User u = r.user();
        JSONObject plan = null;
        for (Object plans : b.seed.getJSONObject("members").values())
            for (Object p : (JSONArray) plans)
                if (((JSONObject) p).getIntValue("id") == planId) plan = (JSONObject) p;
        if (plan == null) return Json.err("套餐不存在");
        String id = String.valueOf(100001 + b.orders.size());
        b.orders.add(Json.of("pay_order_id", id, "phone", u.phone, "member_id", planId, "price", plan.get("price"),
                "type", r.p.getIntValue("type"), "app_type", r.p.getIntValue("app_type"), "renewal", renewal,
                "paid", false, "created_at", b.now()));
        JSONObject o = Json.ok("订单已创建，等待支付");
        o.put("data", Json.of("pay_order_id", id, "pay_info", b.seed.get("pay_info")));
        return o;
    }

    static Object feedback(Backend b, Req r) {
        User u = r.user();
        b.feedback.add(Json.of("phone", u.phone, "desc", r.p.getString("desc"), "avatar", r.p.get("avatar"),
                "created_at", b.now()));
        return Json.ok("提交成功");
    }

    private static JSONObject selfDrama(Backend b, int id) {
        for (Object o : b.seed.getJSONArray("self_dramas"))
            if (((JSONObject) o).getIntValue("id") == id) return (JSONObject) o;
        return null;
    }

    /** img stays a path: the app puts its media host in front of it. */
    static Object selfDramas(Backend b, Req r) {
        String keyword = r.p.getString("keyword");
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : b.seed.getJSONArray("self_dramas")) {
            JSONObject d = (JSONObject) o;
            if (keyword == null || d.getString("name").contains(keyword) || d.getString("text").contains(keyword))
                rows.add(Json.of("id", d.get("id"), "img", d.get("img"), "name", d.get("name"), "text", d.get("text")));
        }
        int limit = Math.max(1, r.p.getIntValue("limit", 12)), page = Math.max(1, r.p.getIntValue("page", 1));
        int from = Math.min(rows.size(), (page - 1) * limit);
        JSONObject o = Json.old(1, "ok");
        o.put("data", Json.of("total", rows.size(), "data", rows.subList(from, Math.min(rows.size(), from + limit))));
        return o;
    }

    /** Episodes past the drama's free ones are locked (is_lock 2) until this user unlocks them (1). */
    static Object selfDrama(Backend b, Req r) {
        User u = r.user();
        JSONObject d = selfDrama(b, r.p.getIntValue("id"));
        if (d == null) return Json.old(0, "短剧不存在");
        JSONArray episodes = d.getJSONArray("episodes"), rows = new JSONArray();
        for (int i = 0; i < episodes.size(); i++) {
            JSONObject e = episodes.getJSONObject(i);
            boolean open = i < d.getIntValue("free") || u.unlocked.contains(d.get("id") + ":" + e.get("weigh"));
            rows.add(Json.of("is_lock", open ? 1 : 2, "videourl", r.url(e.getString("videourl")), "weigh", e.get("weigh")));
        }
        JSONObject o = Json.old(1, "ok");
        o.put("data", Json.of("video_data", rows));
        return o;
    }

    /** One ad unlocks the given episode and the four after it. */
    static Object unlock(Backend b, Req r) {
        User u = r.user();
        JSONObject d = selfDrama(b, r.p.getIntValue("vl_id"));
        int weigh = r.p.getIntValue("weigh");
        boolean found = false;
        for (Object e : d == null ? new JSONArray() : d.getJSONArray("episodes")) {
            int w = ((JSONObject) e).getIntValue("weigh");
            if (w < weigh || w >= weigh + 5) continue;
            u.unlocked.add(d.get("id") + ":" + w);
            found |= w == weigh;
        }
        return found ? Json.old(1, "解锁成功") : Json.old(0, "剧集不存在");
    }

    static Object file(Backend b, Req r) {
        String name = r.path.substring("/files/".length());
        byte[] bytes = b.files.get(name);
        if (bytes == null) return Json.of("code", 404, "message", "not found");
        return new Object[]{b.fileTypes.get(name), bytes};
    }

    /** /img/RRGGBB.png: a plain square of that colour, the placeholder art the seed points at. */
    static Object image(Req r) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = r.path.matches("/img/[0-9a-fA-F]{6}\\.png") ? Integer.parseInt(r.path.substring(5, 11), 16) : 0x999999;
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return new Object[]{"image/png", out.toByteArray()};
    }

    /** The update APK and the self-made episodes: a few bytes each, enough to download. */
    static Object media(Req r) {
        boolean apk = r.path.endsWith(".apk");
        return new Object[]{apk ? "application/vnd.android.package-archive" : "video/mp4",
                ("stand-in " + (apk ? "apk" : "video") + " " + r.path).getBytes(StandardCharsets.UTF_8)};
    }
}
