package com.drarorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.ui.activity.MainActivity;
import com.drarorel.ui.fragment.WelfareFragment;
import com.drarorel.ui.mine.CashActivity;
import com.drarorel.ui.mine.CashInfoActivity;
import com.drarorel.ui.mine.GoldRecordActivity;
import com.drarorel.ui.mine.PointsActivity;
import com.drarorel.ui.mine.TiXianDetailActivity;

import org.junit.Test;

import backend.Backend;

public class WalletTest extends AppTest {
    /** Logs in as a user whose balance is already the given cents. */
    private Backend.User loginWith(int cents) {
        Backend.User u = new Backend.User();
        u.id = 10001;
        u.phone = "13800000002";
        u.price = cents;
        backend.users.put(u.phone, u);
        return login(u.phone);
    }

    /** Withdraws 10 yuan on the cash screen opened from the Welfare tab, once the backend answered. */
    private CashActivity withdrawTen(MainActivity main) {
        View w = tab(main, 3, WelfareFragment.class).requireView();
        tap(w.findViewById(R.id.tv_cash));
        CashActivity cash = next(CashActivity.class);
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
    public void withdrawFromWelfareAndKeepTheAlipayAccount() {
        Backend.User u = loginWith(5000);
        CashActivity cash = withdrawTen(start(MainActivity.class));
        assertEquals("50.00", text(cash, R.id.tv_cash));
        assertEquals(4000, u.price);
        assertEquals(1000, u.withdrawRecords.get(0).getIntValue("price"));

        click(cash, R.id.ll_info);
        CashInfoActivity info = next(CashInfoActivity.class);
        type(info, R.id.et_alipay, "13900000000");
        type(info, R.id.et_name, "张三");
        click(info, R.id.tv_confirm);
        waitUntil(info::isFinishing);
        assertEquals("13900000000", u.alipayAccount);
        assertEquals("张三", u.alipayName);
        CashInfoActivity again = start(CashInfoActivity.class);
        waitUntil(() -> text(again, R.id.et_alipay).equals("13900000000"));
        assertEquals("张三", text(again, R.id.et_name));
    }

    @Test
    public void recordsListWhatTheBackendHolds() {
        Backend.User u = loginWith(5000);
        MainActivity main = start(MainActivity.class);
        tap(tab(main, 3, WelfareFragment.class).requireView().findViewById(R.id.tv_sign));
        waitUntil(() -> u.gold > 0);
        click(withdrawTen(main), R.id.tv_detail);
        String withdrawals = listText(next(TiXianDetailActivity.class));
        assertTrue(withdrawals, withdrawals.contains("提现到支付宝\n") && withdrawals.contains("10.00\n审核中\n"));
        assertTrue(listText(start(GoldRecordActivity.class)).startsWith("签到奖励\n连续签到1天\n"));
        assertTrue(listText(start(PointsActivity.class)).contains("-￥10.00"));
    }

    @Test
    public void withdrawingMoreThanTheBalanceIsRefused() {
        Backend.User u = loginWith(500);
        CashActivity cash = start(CashActivity.class);
        type(cash, R.id.et_sum, "50");
        click(cash, R.id.tv_ti_xian);
        waitUntil(() -> "余额不足".equals(toast()));
        assertEquals(500, u.price);
        assertTrue(u.withdrawRecords.isEmpty());
    }
}
