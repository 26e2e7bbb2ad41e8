// Stand-in for the app's own backend: accounts (SMS codes, logins, profile, upload, Alipay account, team).
package backend;

import backend.Backend.Req;
import backend.Backend.User;
import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

class Accounts {

    /** GET with phone (login, answers 200) or POST form with mobile and event (answers 1). */
    static Object sendSms(Backend b, Req r) {
        boolean old = r.method.equals("POST");
        String phone = r.p.getString(old ? "mobile" : "phone");
        if (phone == null || phone.isEmpty()) return old ? Json.old(0, "请输入手机号") : Json.err("请输入手机号");
        String code = String.format("%06d", b.random.nextInt(1_000_000));
        b.codes.put(phone, new String[]{code, old ? r.p.getString("event") : "login"});
        System.out.println("SMS code for " + phone + ": " + code);
        if (old) return Json.old(1, "验证码已发送");
        JSONObject o = Json.ok("验证码已发送");
        o.put("data", "");
        return o;
    }

    /** True when code is the last one sent to phone for event; a code works once. */
    static boolean checkCode(Backend b, String phone, String code, String event) {
        String[] c = b.codes.get(phone);
        if (c == null || !c[0].equals(code) || !event.equals(c[1])) return false;
        b.codes.remove(phone);
        return true;
    }

    static User newUser(Backend b, String phone) {
        User u = new User();
        u.id = 10001 + b.users.size();
        while (b.userById(u.id) != null) u.id++;
        u.phone = phone;
        u.name = "用户" + u.id;
        u.created = b.now();
        b.users.put(phone, u);
        Rewards.event(b, u, "register");
        return u;
    }

    static String token(Backend b, User u) {
        byte[] bytes = new byte[16];
        b.random.nextBytes(bytes);
        String t = HexFormat.of().formatHex(bytes);
        b.tokens.put(t, u);
        return t;
    }

    static Object smsLogin(Backend b, Req r) {
        String phone = r.p.getString("phone");
        if (!checkCode(b, phone, r.p.getString("code"), "login")) return Json.err("验证码错误");
        User u = b.users.get(phone);
        if (u == null) {
            u = newUser(b, phone);
            String invite = r.p.getString("invite_code");
            User parent = invite != null && invite.matches("\\d{1,9}") ? b.userById(Long.parseLong(invite)) : null;
            if (parent != null && parent != u) u.parent = parent.id;
        }
        JSONObject o = Json.ok("登录成功");
        o.put("data", token(b, u));
        return o;
    }

    static Object info(Backend b, Req r) {
        User u = r.user();
        String today = b.today().toString(), yesterday = b.today().minusDays(1).toString();
        JSONObject o = Json.ok("ok");
        o.put("data", Json.of("id", u.id, "phone", u.phone, "name", u.name, "avatar", u.avatar, "avatar_url", u.avatar,
                "price", yuan(u.price), "video_gold", u.gold, "today_price", yuan(earned(u, today)),
                "yesterday_price", yuan(earned(u, yesterday)), "total_price", yuan(earned(u, "")), "roles", u.roles));
        return o;
    }

    static String yuan(int cents) {
        return String.format("%.2f", cents / 100.0);
    }

    /** Balance credited on days starting with the given prefix ("" for all days). */
    private static int earned(User u, String day) {
        int sum = 0;
        for (JSONObject p : u.pointRecords)
            if (p.getIntValue("mode") == 2 && p.getString("created_at").startsWith(day)) sum += p.getIntValue("price");
        return sum;
    }

    static Object edit(Backend b, Req r) {
        User u = r.user();
        String avatar = r.p.getString("avatar"), name = r.p.getString("name");
        if (avatar != null && !avatar.isEmpty()) u.avatar = avatar;
        if (name != null && !name.isEmpty()) u.name = name;
        return Json.ok("修改成功");
    }

    /** Multipart upload: keeps the first file part, whatever its field name. */
    static Object upload(Backend b, Req r) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.type);
        if (!m.find()) return Json.err("没有文件");
        for (String part : new String(r.body, ISO_8859_1).split(Pattern.quote("--" + m.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || !part.substring(0, h).contains("filename=")) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher ext = Pattern.compile("filename=\"[^\"]*?(\\.[A-Za-z0-9]{1,8})\"").matcher(head);
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\s;]+)").matcher(head);
            byte[] id = new byte[8];
            b.random.nextBytes(id);
            String name = HexFormat.of().formatHex(id) + (ext.find() ? ext.group(1) : "");
            b.files.put(name, data.getBytes(ISO_8859_1));
            b.fileTypes.put(name, type.find() ? type.group(1) : "application/octet-stream");
            JSONObject o = Json.ok("上传成功");
            o.put("data", Json.of("url", r.url("/files/" + name)));
            return o;
        }
        return Json.err("没有文件");
    }

    static Object register(Backend b, Req r) {
        String phone = r.p.getString("mobile");
        if (b.users.containsKey(phone)) return Json.old(0, "手机号已注册");
        if (!checkCode(b, phone, r.p.getString("code"), "register")) return Json.old(0, "验证码错误");
        User u = newUser(b, phone);
        u.password = r.p.getString("password");
        u.province = r.p.getIntValue("province");
        u.city = r.p.getIntValue("city");
        u.district = r.p.getIntValue("district");
        return Json.old(1, "注册成功");
    }

    static Object login(Backend b, Req r) {
        User u = b.users.get(r.p.getString("mobile"));
        if (u == null || u.password == null || !u.password.equals(r.p.getString("password")))
            return Json.old(0, "手机号或密码错误");
        JSONObject o = Json.old(1, "登录成功");
        o.put("data", Json.of("token", token(b, u), "id", u.id, "user_id", u.id, "mobile", u.phone,
                "nickname", u.name, "avatar", u.avatar));
        return o;
    }

    static Object resetPwd(Backend b, Req r) {
        User u = b.users.get(r.p.getString("mobile"));
        if (u == null) return Json.old(0, "手机号未注册");
        if (!checkCode(b, u.phone, r.p.getString("code"), "resetpwd")) return Json.old(0, "验证码错误");
        u.password = r.p.getString("password");
        return Json.old(1, "密码已重置");
    }

    static Object changeMobile(Backend b, Req r) {
        User u = r.user();
        String phone = r.p.getString("mobile");
        if (b.users.containsKey(phone)) return Json.old(0, "手机号已被使用");
        if (!checkCode(b, phone, r.p.getString("code"), "resetmobile")) return Json.old(0, "验证码错误");
        b.users.remove(u.phone);
        u.phone = phone;
        b.users.put(phone, u);
        return Json.old(1, "手机号已修改");
    }

    static Object alipay(Backend b, Req r) {
        User u = r.user();
        JSONObject o = Json.ok("ok");
        o.put("data", Json.of("nickname", u.alipayName == null ? "" : u.alipayName,
                "ali_pay_account", u.alipayAccount == null ? "" : u.alipayAccount));
        return o;
    }

    static Object setAlipay(Backend b, Req r) {
        User u = r.user();
        u.alipayName = r.p.getString("nickname");
        u.alipayAccount = r.p.getString("ali_pay_account");
        return Json.ok("保存成功");
    }

    /** Counts of the users this user invited: all of them, then those holding each role. */
    static Object teamInfo(Backend b, Req r) {
        User u = r.user();
        int all = 0, member = 0, agency = 0, partner = 0;
        for (User m : b.users.values()) {
            if (m.parent == null || m.parent != u.id) continue;
            all++;
            if (m.roles.contains("会员")) member++;
            if (m.roles.contains("代理商")) agency++;
            if (m.roles.contains("合伙人")) partner++;
        }
        return Json.of("code", 200, "status", "success",
                "message", Json.of("domestic", all, "member_count", member, "agency", agency, "partner", partner));
    }

    /** Users this user invited, newest first; search matches part of the phone. */
    static Object teamList(Backend b, Req r) {
        User u = r.user();
        String search = r.p.getString("search");
        List<JSONObject> rows = new ArrayList<>();
        for (User m : b.users.values())
            if (m.parent != null && m.parent == u.id && (search == null || m.phone.contains(search)))
                rows.add(0, Json.of("start_time", m.created, "phone", m.phone, "price", yuan(m.price)));
        return Json.page(r, rows, "size", "pageSize");
    }
}
