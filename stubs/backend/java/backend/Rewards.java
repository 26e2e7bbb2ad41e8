// Stand-in for the app's own backend: rewards (sign-in, tasks, gold, withdrawals, rank, rewarded ads).
package backend;

import backend.Backend.Req;
import backend.Backend.TaskState;
import backend.Backend.User;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

class Rewards {

    static void gold(Backend b, User u, int amount, String typeDesc, String content) {
        u.gold += amount;
        u.goldRecords.add(0, Json.of("type_desc", typeDesc, "content", content, "price", amount, "mode", 2,
                "created_at", b.now()));
    }

    /**
     * The nightly exchange, 1000 gold = 1 point = 1 yuan: the gold a user held at the first midnight
     * since last seen becomes balance (10 gold a cent), recorded at that midnight.
     */
    static void exchange(Backend b, User u) {
        LocalDate today = b.today(), seen = u.seen == null ? today : u.seen;
        u.seen = today;
        int cents = u.gold / 10;
        if (!seen.isBefore(today) || cents == 0) return;
        String midnight = seen.plusDays(1) + " 00:00:00";
        u.gold -= cents * 10;
        u.price += cents;
        u.goldRecords.add(0, Json.of("type_desc", "兑换积分", "content", "每晚自动兑换", "price", cents * 10, "mode", 1,
                "created_at", midnight));
        u.pointRecords.add(0, Json.of("type_desc", "金币兑换", "content", cents * 10 + "金币兑换积分", "price", cents,
                "mode", 2, "created_at", midnight));
    }

    private static int streak(User u, LocalDate last) {
        int n = 0;
        while (u.signDays.contains(last.minusDays(n))) n++;
        return n;
    }

    /** One sign-in a day; every 7th day in a row pays sign_gold_continuity, other days sign_gold_single. */
    static Object signIn(Backend b, Req r) {
        User u = r.user();
        LocalDate today = b.today();
        if (!u.signDays.add(today)) return Json.err("今天已经签到过了");
        int streak = streak(u, today);
        int gold = b.settings.getIntValue(streak % 7 == 0 ? "sign_gold_continuity" : "sign_gold_single");
        gold(b, u, gold, "签到奖励", "连续签到" + streak + "天");
        return Json.ok("签到成功，金币+" + gold);
    }

    /** This week Monday to Sunday, and the run of days signed up to today (or yesterday). */
    static Object signStatus(Backend b, Req r) {
        User u = r.user();
        LocalDate today = b.today(), monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        String[] names = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        JSONArray week = new JSONArray();
        for (int i = 0; i < 7; i++)
            week.add(Json.of("signed", u.signDays.contains(monday.plusDays(i)), "day_cn", names[i]));
        int streak = streak(u, u.signDays.contains(today) ? today : today.minusDays(1));
        JSONObject o = Json.ok("ok");
        o.put("data", Json.of("streak_day", streak, "week_sign_status", week));
        return o;
    }

    static JSONObject task(Backend b, int id) {
        for (Object t : b.seed.getJSONArray("tasks"))
            if (((JSONObject) t).getIntValue("id") == id) return (JSONObject) t;
        return null;
    }

    /** The user's state of a task; a daily task starts afresh each day. */
    static TaskState state(Backend b, User u, JSONObject task) {
        TaskState s = u.tasks.get(task.getIntValue("id"));
        if (s == null || task.getBooleanValue("daily") && !b.today().equals(s.day)) {
            s = new TaskState();
            s.day = b.today();
            u.tasks.put(task.getIntValue("id"), s);
        }
        return s;
    }

    static Object tasks(Backend b, Req r) {
        User u = r.user();
        JSONArray list = new JSONArray();
        for (Object o : b.seed.getJSONArray("tasks")) {
            JSONObject t = (JSONObject) o;
            TaskState s = state(b, u, t);
            list.add(Json.of("task", Json.of("id", t.get("id"), "name", t.get("name"), "reward", t.get("reward")),
                    "is_completed", s.progress >= t.getIntValue("target"), "is_claimed", s.claimed));
        }
        JSONObject o = Json.ok("ok");
        o.put("data", list);
        return o;
    }

    /** Counts one happening of an event (a task's "event" in the seed) toward the tasks that name it. */
    static void event(Backend b, User u, String event) {
        for (Object t : b.seed.getJSONArray("tasks"))
            if (event.equals(((JSONObject) t).getString("event"))) state(b, u, (JSONObject) t).progress++;
    }

    static Object progress(Backend b, Req r) {
        User u = r.user();
        JSONObject t = task(b, r.p.getIntValue("task_id"));
        if (t == null) return Json.err("任务不存在");
        state(b, u, t).progress += r.p.getIntValue("increment", 1);
        return Json.ok("ok");
    }

    static Object claim(Backend b, Req r) {
        User u = r.user();
        JSONObject t = task(b, r.p.getIntValue("task_id"));
        if (t == null) return Json.err("任务不存在");
        TaskState s = state(b, u, t);
        if (s.claimed) return Json.err("奖励已领取");
        if (s.progress < t.getIntValue("target")) return Json.err("任务未完成");
        s.claimed = true;
        gold(b, u, t.getIntValue("reward"), "任务奖励", t.getString("name"));
        return Json.ok("领取成功，金币+" + t.getIntValue("reward"));
    }

    /** price is in cents and comes off the balance. */
    static Object withdraw(Backend b, Req r) {
        User u = r.user();
        int price = r.p.getIntValue("price");
        if (price <= 0) return Json.err("提现金额须大于0");
        if (price > u.price) return Json.err("余额不足");
        u.price -= price;
        u.withdrawRecords.add(0, Json.of("content", "提现到支付宝", "state_desc", "审核中", "created_at", b.now(),
                "price", price));
        u.pointRecords.add(0, Json.of("type_desc", "提现", "content", "提现到支付宝", "price", price, "mode", 1,
                "created_at", b.now()));
        return Json.ok("提现申请已提交");
    }

    /** Users by gold earned today (type 1), this week from Monday (2) or this month (3). */
    static Object rank(Backend b, Req r) {
        LocalDate today = b.today();
        int type = r.p.getIntValue("type", 1);
        String from = (type == 2 ? today.minusDays(today.getDayOfWeek().getValue() - 1)
                : type == 3 ? today.withDayOfMonth(1) : today).toString(), to = today.toString();
        List<JSONObject> rows = new ArrayList<>();
        for (User u : b.users.values()) {
            int gold = 0;
            for (JSONObject g : u.goldRecords) {
                String day = g.getString("created_at").substring(0, 10);
                if (g.getIntValue("mode") == 2 && day.compareTo(from) >= 0 && day.compareTo(to) <= 0)
                    gold += g.getIntValue("price");
            }
            if (gold > 0) rows.add(Json.of("id", u.id, "phone", u.phone, "gold", String.valueOf(gold),
                    "roles", u.roles.isEmpty() ? "普通用户" : u.roles.get(0)));
        }
        rows.sort((x, y) -> Integer.parseInt(y.getString("gold")) - Integer.parseInt(x.getString("gold")));
        return Json.page(r, rows, "size", "pageSize");
    }

    /** Credits ad_reward_gold once per transaction id and counts the ad toward today's number. */
    static Object adDone(Backend b, Req r) {
        User u = r.user();
        String id = r.p.getString("transaction_id");
        if (id == null || id.isEmpty()) return Json.err("缺少transaction_id");
        if (!b.adTransactions.add(id)) return Json.err("该广告奖励已发放");
        u.adCount.merge(b.today(), 1, Integer::sum);
        gold(b, u, b.seed.getIntValue("ad_reward_gold"), "广告奖励", "观看激励视频");
        return Json.ok("奖励已发放");
    }
}
