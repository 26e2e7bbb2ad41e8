/*
 * Tests how gold turns into balance at the backend's midnight, withdrawing that balance, saving
 * Alipay details and the record screens. loginEarning pins the backend clock, logs in and sets the
 * user's gold, then moves the clock a day ahead, so the app sees the conversion when it first
 * asks. withdrawTen is the shared path from either the Mine or the Welfare tab into CashActivity
 * and a 10-yuan withdrawal. Each test checks both the screen text and the backend User fields it
 * should have changed.
 */
package com.drarorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.ui.activity.MainActivity;
import com.drarorel.ui.fragment.MineFragment;
import com.drarorel.ui.fragment.WelfareFragment;
import com.drarorel.ui.mine.CashActivity;
import com.drarorel.ui.mine.CashInfoActivity;
import com.drarorel.ui.mine.GoldRecordActivity;
import com.drarorel.ui.mine.PointsActivity;
import com.drarorel.ui.mine.TiXianDetailActivity;

import org.junit.Test;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;

import backend.Backend;

public class WalletTest extends AppTest {
    /** Logs in on a day a user earns the given gold, then moves the backend's clock past midnight. */
    private Backend.User loginEarning(int gold) {
        // A fixed noon makes the record timestamps asserted later predictable.
        backend.clock = Clock.fixed(LocalDate.of(2025, 3, 3).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant(),
                ZoneId.systemDefault());
        Backend.User u = login("13800000002");
        u.gold = gold;
        // Shifting the clock by a day puts it past the next midnight. The gold record's created_at
        // is that midnight.
        backend.clock = Clock.offset(backend.clock, Duration.ofDays(1));
        return u;
    }

    /** Opens the cash screen from a tab once the tab shows the given balance, and withdraws 10 yuan. */
    private CashActivity withdrawTen(View tab, int balanceId, String balance) {
        waitUntil(() -> text(tab, balanceId).equals(balance));
        tap(tab.findViewById(R.id.tv_cash));
        CashActivity cash = next(CashActivity.class);
        // Strips everything but digits and dots, so "￥50.00" and "50.00积分" both become "50.00",
        // the amount CashActivity shows.
        assertEquals(balance.replaceAll("[^0-9.]", ""), text(cash, R.id.tv_cash));
        click(cash, R.id.tv_sum10);
        assertEquals("10", text(cash, R.id.et_sum));
        click(cash, R.id.tv_ti_xian);
        waitUntil(() -> "提现申请已提交".equals(toast()));
        return cash;
    }

    private String listText(Activity a) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getChildCount() > 0);
        return allText(list);
    }

    @Test
    public void goldBecomesBalanceAtMidnightAndIsWithdrawnFromMine() {
        // Of 50 005 gold, 50 000 becomes ￥50.00 (5000 cents) and 5 gold stays. Withdrawing 10 yuan
        // takes 1000 cents and leaves 4000, which is what the asserts below expect.
        Backend.User u = loginEarning(50_005);
        View mine = tab(start(MainActivity.class), 4, MineFragment.class).requireView();
        CashActivity cash = withdrawTen(mine, R.id.tv_points, "￥50.00");
        assertEquals("5 ￥0.00 ￥50.00 ￥50.00", text(mine, R.id.tv_gold) + " " + text(mine, R.id.tv_cash1) + " "
                + text(mine, R.id.tv_cash2) + " " + text(mine, R.id.tv_cash3));
        assertEquals(5, u.gold);
        assertEquals(4000, u.price);
        assertEquals("2025-03-04 00:00:00", u.goldRecords.get(0).getString("created_at"));
        assertEquals(50_000, u.goldRecords.get(0).getIntValue("price"));
        assertEquals(1000, u.withdrawRecords.get(0).getIntValue("price"));

        click(cash, R.id.ll_info);
        CashInfoActivity info = next(CashInfoActivity.class);
        type(info, R.id.et_alipay, "13900000000");
        type(info, R.id.et_name, "张三");
        click(info, R.id.tv_confirm);
        waitUntil(info::isFinishing);
        assertEquals("13900000000", u.alipayAccount);
        assertEquals("张三", u.alipayName);
        // A fresh CashInfoActivity must load the saved account from the backend, not from the
        // finished screen.
        CashInfoActivity again = start(CashInfoActivity.class);
        waitUntil(() -> text(again, R.id.et_alipay).equals("13900000000"));
        assertEquals("张三", text(again, R.id.et_name));
    }

    @Test
    public void recordsListWhatTheBackendHolds() {
        // Exactly 50 000 gold converts to 50.00 and leaves no gold.
        Backend.User u = loginEarning(50_000);
        View w = tab(start(MainActivity.class), 3, WelfareFragment.class).requireView();
        // The conversion leaves gold at 0, so any gold above 0 shows the sign-in was paid. That
        // sign-in gives the gold record list its first row.
        tap(w.findViewById(R.id.tv_sign));
        waitUntil(() -> u.gold > 0);
        click(withdrawTen(w, R.id.tv_balance, "50.00积分"), R.id.tv_detail);
        String withdrawals = listText(next(TiXianDetailActivity.class));
        assertTrue(withdrawals, withdrawals.contains("提现到支付宝\n") && withdrawals.contains("10.00\n审核中\n"));
        assertTrue(listText(start(GoldRecordActivity.class)).startsWith("签到奖励\n连续签到1天\n"));
        String points = listText(start(PointsActivity.class));
        // The points list must hold both the 10-yuan withdrawal and the 50.00 credited from 50 000
        // gold.
        assertTrue(points, points.contains("-￥10.00") && points.contains("金币兑换\n50000金币兑换积分\n2025-03-04 00:00:00\n+￥50.00"));
    }

    @Test
    public void withdrawingMoreThanTheBalanceIsRefused() {
        // 5000 gold converts to only 500 cents (￥5.00), less than the 50 asked for. The balance
        // stays at 500 and no withdrawal record is written.
        Backend.User u = loginEarning(5000);
        CashActivity cash = start(CashActivity.class);
        type(cash, R.id.et_sum, "50");
        click(cash, R.id.tv_ti_xian);
        waitUntil(() -> "余额不足".equals(toast()));
        assertEquals(500, u.price);
        assertTrue(u.withdrawRecords.isEmpty());
    }
}
