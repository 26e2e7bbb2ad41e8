/*
 * Tests the welfare tab: the week's sign-in card on a Sunday, task rewards that pay once, and the
 * balance, gold and rules entries that open other screens. Every test logs in the same phone and
 * then sets the backend User's fields directly to build the case. It then waits on screen text or
 * toasts before checking the user's gold, sign days and records.
 */
package com.drarorel;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.ui.activity.MainActivity;
import com.drarorel.ui.activity.WebActivity;
import com.drarorel.ui.fragment.WelfareFragment;
import com.drarorel.ui.mine.GoldRecordActivity;
import com.drarorel.ui.mine.TiXianDetailActivity;

import org.junit.Test;

import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import backend.Backend;

public class WelfareTest extends AppTest {
    private static final String PHONE = "13800000002";

    @Test
    public void sundayCardSignsInOncePayingTheWeekBonus() {
        // The app's Calendar reads the JVM clock in the default zone: a zone offset moves its "today"
        // to the same Sunday noon the backend's clock is pinned to. The zone keeps its id, so java.time
        // (which fastjson2 caches) still sees the real zone.
        LocalDate sunday = LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
        // Noon UTC on the coming Sunday, or on today if today is Sunday.
        Instant noon = sunday.atTime(12, 0).toInstant(ZoneOffset.UTC);
        backend.clock = Clock.fixed(noon, ZoneOffset.UTC);
        TimeZone zone = TimeZone.getDefault();
        // The raw offset is the distance from now to that noon, for example about 273 600 000 ms
        // when it is 3 days 4 hours away. It stays under seven days, so it fits in an int. It may
        // be negative on a Sunday afternoon. The finally block puts the real zone back.
        TimeZone.setDefault(new SimpleTimeZone((int) (noon.toEpochMilli() - System.currentTimeMillis()), zone.getID()));
        try {
            Backend.User u = login(PHONE);
            // Monday to Saturday are already signed, so the card starts at a 6-day streak.
            for (int i = 1; i < 7; i++) u.signDays.add(sunday.minusDays(i));
            MainActivity main = start(MainActivity.class);
            View w = tab(main, 3, WelfareFragment.class).requireView();
            waitUntil(() -> text(w, R.id.tv_sign_day).equals("已连续签到6天"));
            assertEquals("周日", text(w, R.id.tv_sign7));
            tap(w.findViewById(R.id.ll_sign7));
            waitUntil(() -> text(w, R.id.tv_sign_day).equals("已连续签到7天"));
            assertEquals(sunday, u.signDays.last());
            // The single Sunday sign-in credits 300 gold in all.
            assertEquals(300, u.gold);
            for (int id : new int[]{R.id.tv_sign1, R.id.tv_sign4, R.id.tv_sign7}) assertEquals("已签到", text(w, id));

            // A second sign-in the same day is refused, leaving gold and the seven sign days
            // unchanged.
            tap(w.findViewById(R.id.tv_sign));
            waitUntil(() -> "今天已经签到过了".equals(toast()));
            assertEquals(300, u.gold);
            assertEquals(7, u.signDays.size());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void completedTasksPayOnceAndTheSecondClaimIsRefused() {
        Backend.User u = login(PHONE);
        // The three plays must show up as three history entries before the tab opens, so the watch
        // task in row 2 is already claimable.
        for (long id : new long[]{1001, 1002, 1003}) play(id, 1).pause();
        waitUntil(() -> u.history.size() == 3);
        MainActivity main = start(MainActivity.class);
        RecyclerView list = tab(main, 3, WelfareFragment.class).requireView().findViewById(R.id.recycler_view);
        waitUntil(() -> list.getChildCount() == 3);
        assertEquals("新用户注册\n+200\n新用户注册，领金币奖励\n领  取\n", allText(list.getChildAt(0)));
        tap(list.getChildAt(0));
        waitUntil(() -> "领取成功，金币+200".equals(toast()));
        waitUntil(() -> text(list.getChildAt(0), R.id.tv_btn).equals("已领取"));
        assertEquals(200, u.gold);

        // A second claim of the same task is refused, and the backend still holds a single gold
        // record.
        tap(list.getChildAt(0));
        waitUntil(() -> "奖励已领取".equals(toast()));
        assertEquals(200, u.gold);
        assertEquals(1, u.goldRecords.size());

        assertEquals("观看短剧\n+80\n观看短剧，增加收益\n领  取\n", allText(list.getChildAt(2)));
        tap(list.getChildAt(2));
        waitUntil(() -> "领取成功，金币+80".equals(toast()));
        // 200 from registration plus 80 from watching gives 280.
        assertEquals(280, u.gold);
    }

    @Test
    public void balancesOpenTheirRecordsAndRulesOpenTheRulesPage() {
        Backend.User u = login(PHONE);
        // The price is in cents, so 1234 shows as "12.34积分", and 56 gold as "56金币".
        u.price = 1234;
        u.gold = 56;
        MainActivity main = start(MainActivity.class);
        View w = tab(main, 3, WelfareFragment.class).requireView();
        waitUntil(() -> text(w, R.id.tv_yuan).equals("56金币"));
        assertEquals("12.34积分", text(w, R.id.tv_balance));
        tap(w.findViewById(R.id.tv_balance));
        next(TiXianDetailActivity.class);
        tap(w.findViewById(R.id.tv_yuan));
        next(GoldRecordActivity.class);
        tap(w.findViewById(R.id.tv_rule));
        assertEquals("福利规则说明", text(next(WebActivity.class), R.id.tv_title));
    }
}
