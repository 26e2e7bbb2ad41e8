/*
 * Tests the novel list in MainActivity and the reader it opens. `novels` starts MainActivity,
 * stores the NovelFragment's list in `list` for the tests to use and waits for its first rows. The
 * reader's views are found by tag: `text` reads one, and `turn` taps the next-page control and
 * drains the looper. The tests cover category paging, unlocking a locked chapter with a reward ad,
 * and the unlock callback's result when no ad can be shown.
 */
package com.drarorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.bytedance.sdk.nov.api.NovRewardAdResult;
import com.bytedance.sdk.nov.api.iface.INovUnlockListener;
import com.bytedance.sdk.nov.api.reader.NovReaderActivity;
import com.drarorel.ui.activity.LoginVerCodeActivity;
import com.drarorel.ui.activity.MainActivity;
import com.drarorel.ui.theater.fragment.NovelFragment;
import com.drarorel.utils.NovelUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

public class NovelTest extends AppTest {
    private RecyclerView list;

    private MainActivity novels() {
        MainActivity main = start(MainActivity.class);
        list = page(main, NovelFragment.class).getView().findViewById(R.id.rv_drama);
        waitUntil(() -> rows(list) > 0);
        return main;
    }

    @Test
    public void novelsByCategoryPageAndOpen() {
        View v = page(novels(), NovelFragment.class).getView();
        RadioGroup sort = v.findViewById(R.id.rg_sort);
        SmartRefreshLayout smart = v.findViewById(R.id.smart_refresh);
        assertEquals("精选\n都市\n玄幻\n悬疑\n言情\n古言\n", allText(sort));
        assertTrue(((RadioButton) sort.getChildAt(0)).isChecked());
        // The default category holds 8 novels. The third category holds 2, with the title checked
        // here in first place.
        assertEquals(8, rows(list));
        sort.getChildAt(2).performClick();
        run(100);
        assertEquals("星河剑主", allText(list).split("\n")[0]);
        assertEquals(2, rows(list));
        smart.autoLoadMore();
        run(2000);
        assertEquals(2, rows(list));
        // Loading more adds nothing and refreshing keeps both rows. `autoLoadMore` returning false
        // shows the list already knows it has no more pages.
        assertFalse(smart.autoLoadMore());
        smart.autoRefresh();
        run(2000);
        assertEquals(2, rows(list));
        tap(list, 1);
        NovReaderActivity r = next(NovReaderActivity.class);
        assertEquals("万古灵田", text(r, "nov_title"));
    }

    private static String text(NovReaderActivity r, String tag) {
        return ((TextView) r.getWindow().getDecorView().findViewWithTag(tag)).getText().toString();
    }

    private static void turn(NovReaderActivity r) {
        r.getWindow().getDecorView().findViewWithTag("nov_next").performClick();
        // Drains pending looper work so the page turn is shown before the next read.
        run(0);
    }

    @Test
    public void lockedChapterUnlocksByRewardAd() {
        Backend.User u = login("13800000020");
        int gold = u.gold, count = SPUtils.getInstance().getInt("unlock_count", 0);
        novels();
        tap(list, 0);
        NovReaderActivity r = next(NovReaderActivity.class);
        // Three turns from the first page reach chapter 2, which is locked. Reading on needs the
        // reward-ad unlock, which raises `unlock_count` by 1, records one ad transaction and adds
        // 30 gold.
        for (int i = 0; i < 3; i++) turn(r);
        waitUntil(() -> text(r, "nov_text").startsWith("《城南旧巷》第2章 第1页"));
        waitUntil(() -> SPUtils.getInstance().getInt("unlock_count", 0) == count + 1);
        assertEquals(1, backend.adTransactions.size());
        assertEquals(gold + 30, u.gold);
        for (int i = 0; i < 3; i++) turn(r);
        // Three more turns reach chapter 3, page 1 of 3, so the unlocked chapter stays readable.
        assertEquals("第3章  1/3", text(r, "nov_chapter"));
        assertTrue(text(r, "nov_text").startsWith("《城南旧巷》第3章"));
    }

    @Test
    public void anUnlockWithoutAnAdEndsUnverified() {
        List<Boolean> verified = new ArrayList<>();
        INovUnlockListener.CustomAdCallback ad = new INovUnlockListener.CustomAdCallback() {
            @Override
            public void onShow(String msg) {
            }

            @Override
            public void onRewardVerify(NovRewardAdResult result) {
                verified.add(result.verify);
            }
        };
        NovelUtils novel = new NovelUtils();
        novel.readerConfig(start(MainActivity.class)); // as the novel list opens the reader
        // Logged out, the unlock opens the login screen and reports an unverified reward.
        novel.getMyUnlockListener().onShowCustomAd(ad); // logged out
        next(LoginVerCodeActivity.class);
        Backend.User u = login("13800000021");
        u.adCount.put(LocalDate.now(backend.clock), 15);
        novel.getMyUnlockListener().onShowCustomAd(ad);
        settle(); // the server's count is at its daily limit
        // The logged-out attempt and the one at the limit each report `verify` false, giving two
        // falses in call order.
        assertEquals(List.of(false, false), verified);
    }
}
