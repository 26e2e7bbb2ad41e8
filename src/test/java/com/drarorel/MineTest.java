/*
 * Checks what the Mine tab and the screens it opens show, run against the in-process Backend. Each
 * test first seeds a Backend.User (balances, gold and point records, watch history, collections,
 * roles, invitees) and only then opens the screen, so the screen's first load already sees that
 * data. It then reads the rendered texts and the intents the taps start. The helpers come from
 * AppTest, and `waitUntil` covers loads that finish after the screen is shown. `Album` takes the
 * media store's authority so that saving the promotion poster can finish and be inspected.
 */
package com.drarorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson2.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.drarorel.ui.activity.CSJDramaActivity;
import com.drarorel.ui.activity.LoginVerCodeActivity;
import com.drarorel.ui.activity.MainActivity;
import com.drarorel.ui.fragment.MineFragment;
import com.drarorel.ui.mine.LikeActivity;
import com.drarorel.ui.mine.MyProActivity;
import com.drarorel.ui.mine.ProActivity;
import com.drarorel.ui.mine.RankActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashSet;
import java.util.Set;

import backend.Backend;

public class MineTest extends AppTest {
    /**
     * Tab index 4 of MainActivity holds the MineFragment. The other tests reach the same tab with
     * `selectTab(4)`.
     */
    private MineFragment mine() {
        return tab(start(MainActivity.class), 4, MineFragment.class);
    }

    /**
     * Builds a record in the backend's gold/point shape: mode 2, the amount under `price`, and a
     * `created_at` at 10:00 on the given day. Passing a bare day string such as the rank test's
     * therefore places the record inside that day.
     */
    private static JSONObject gold(int amount, String day) {
        return JSONObject.of("mode", 2, "price", amount, "created_at", day + " 10:00:00");
    }

    /** The album, standing in for the device's media store (Robolectric's own refuses the type "image/*"). */
    public static class Album extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        /**
         * Answers every insert with the given Uri plus "/7". That is the Uri the poster test
         * registers its output stream under, so the image the app writes ends up in that buffer.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return Uri.withAppendedPath(uri, "7"); }

        /**
         * Returns one row with a DATA path whatever the query is, so any lookup of the inserted
         * image's path finds a value.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            c.addRow(new Object[]{"/sdcard/DCIM/poster.png"});
            return c;
        }

        /**
         * Reports one row changed for any update, so an update made after the insert is treated as
         * applied.
         */
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 1; }

        @Override public int delete(Uri uri, String s, String[] a) { return 0; }

        @Override public String getType(Uri uri) { return null; }
    }

    @Test
    public void mineShowsProfileAndRecentlyWatched() {
        Backend.User u = login("13800000031");
        u.gold = 1234;
        u.price = 5678;
        u.roles.add("代理商");
        // Dated with the backend's own clock, so this record falls on the day the backend counts
        // as today.
        u.pointRecords.add(gold(300, LocalDate.now(backend.clock).toString()));
        u.history.put(1002L, JSONObject.of("model_id", 1002L, "level", 3, "sec", 42));
        MineFragment f = mine();
        RecyclerView rv = f.requireView().findViewById(R.id.recycler_view);
        // The recently-watched list fills after the fragment is shown, so the test waits for the
        // one history entry to appear as a row.
        waitUntil(() -> rows(rv) == 1);
        assertEquals(String.valueOf(u.id), text(f, R.id.tv_name));
        // Amounts kept in cents are shown divided by 100: a price of 5678 reads ￥56.78. The gold
        // count of 1234 is shown unchanged, and the added role appears as the user type.
        assertEquals("￥56.78 1234 代理商", text(f, R.id.tv_points) + " " + text(f, R.id.tv_gold) + " " + text(f, R.id.tv_user));
        // The single 300-cent record dated today shows as ￥3.00 in the second and third cash
        // fields, while the first stays at ￥0.00.
        assertEquals("￥0.00 ￥3.00 ￥3.00", text(f, R.id.tv_cash1) + " " + text(f, R.id.tv_cash2) + " " + text(f, R.id.tv_cash3));
        assertEquals("可提现积分：￥56.78", text(f, R.id.tv_can_cash));
        View r = row(rv, 0);
        // The row shows the drama's title, then "看到" plus the history entry's level (3) plus "集".
        assertEquals("外卖小哥的逆袭\n看到3集\n", allText(r));
        r.performClick();
        Intent i = started();
        assertEquals(CSJDramaActivity.class.getName(), i.getComponent().getClassName());
        // Tapping the row resumes where the history entry left off: model_id becomes dramaId,
        // level becomes playSet and sec becomes duration.
        assertEquals(1002L, i.getLongExtra("dramaId", 0));
        assertEquals(3, i.getIntExtra("playSet", 0));
        assertEquals(42, i.getIntExtra("duration", 0));
    }

    @Test
    public void promotionDialogOpensPosterWithInviteCode() {
        Backend.User u = login("13800000032");
        // Opened directly, the promotion screen already shows the logged-in user's id. It is
        // closed so the next ProActivity found comes from the dialog.
        ProActivity early = start(ProActivity.class);
        assertEquals(String.valueOf(u.id), text(early, R.id.tv_id));
        early.finish();
        mine();
        // Opening the Mine tab while logged in brings up the promotion dialog. Confirming it
        // starts the ProActivity checked below.
        confirm();
        ProActivity p = next(ProActivity.class);
        assertEquals(String.valueOf(u.id), text(p, R.id.tv_id));

        // Registers Album under the media store's authority and mounts external storage, so the
        // poster save goes through the image insert.
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        // The stream is bound to the Uri that Album's insert returns, so the bytes written for the
        // poster are captured in `png`.
        shadowOf(cr).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/7"), png);
        click(p, R.id.tv_save);
        // The image is filed under a DCIM sub-folder, set as RELATIVE_PATH on the first insert.
        assertEquals("DCIM/示例相册", shadowOf(cr).getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertTrue(png.size() > 0);
        assertEquals("保存成功\n", lastToast());
    }

    @Test
    public void teamShowsInviteesAndSearchesByPhone() {
        Backend.User a = login("13800000033");
        // Both accounts register through the login screen with the first user's id as invite code,
        // which makes them that user's invitees.
        for (String phone : new String[]{"13800000034", "13900000035"}) {
            LoginVerCodeActivity l = start(LoginVerCodeActivity.class);
            type(l, R.id.et_phone, phone);
            click(l, R.id.tv_send);
            // The code is sent asynchronously, so the loop waits until the backend has issued one
            // for this phone before typing it.
            waitUntil(() -> backend.lastCode(phone) != null);
            type(l, R.id.et_verifies, backend.lastCode(phone));
            type(l, R.id.et_invite, String.valueOf(a.id));
            click(l, R.id.cb_agree);
            click(l, R.id.tv_login);
            waitUntil(l::isFinishing);
        }
        // Only the second invitee gets the role, so the counters below split 2 invitees into 1, 0
        // and 0.
        backend.user("13900000035").roles.add("会员");
        // Logs back in as the inviter so the team screen loads that account's invitees.
        login("13800000033");
        MyProActivity p = start(MyProActivity.class);
        RecyclerView rv = p.findViewById(R.id.recycler_view);
        waitUntil(() -> text(p, R.id.tv_num1).equals("2 人") && rows(rv) == 2);
        assertEquals("1 人 0 人 0 人", text(p, R.id.tv_num2) + " " + text(p, R.id.tv_num3) + " " + text(p, R.id.tv_num4));
        assertEquals(a.phone, text(p, R.id.phone));
        // The later-registered invitee is listed first.
        assertTrue(allText(row(rv, 0)).contains("13900000035"));
        failLoadMore(p.findViewById(R.id.smart_refresh));

        // The search narrows the list by phone: "139" leaves one row, "137" leaves none and an
        // empty query brings both back.
        type(p, R.id.et_search, "139");
        waitUntil(() -> rows(rv) == 1);
        assertTrue(allText(row(rv, 0)).contains("13900000035"));
        type(p, R.id.et_search, "137");
        waitUntil(() -> rows(rv) == 0);
        type(p, R.id.et_search, "");
        waitUntil(() -> rows(rv) == 2);
    }

    @Test
    public void followsAndLikesListByTypeWithPaging() {
        Backend.User u = login("13800000036");
        // Seventeen follows (active_type 1) and one like of 1005 (active_type 2) share one
        // collection list. Each screen shows only its own active_type.
        for (long id = 1001; id <= 1017; id++)
            u.collections.add(JSONObject.of("model_id", id, "type", 1, "active_type", 1));
        u.collections.add(JSONObject.of("model_id", 1005L, "type", 1, "active_type", 2));
        MineFragment f = mine();
        f.requireView().findViewById(R.id.tv_fun3).performClick();
        LikeActivity follows = next(LikeActivity.class);
        RecyclerView rv = follows.findViewById(R.id.recycler_view);
        // The first page holds at least 15 rows, so the last of the 17 follows need a second page.
        waitUntil(() -> rows(rv) >= 15);
        assertEquals("我的在追", text(follows, R.id.tv_title));
        assertEquals("逆风翻盘的她\n", allText(row(rv, 0)));
        SmartRefreshLayout smart = follows.findViewById(R.id.smart_refresh);
        failLoadMore(smart);
        // After `failLoadMore`, running the looper for 2000 ms lets the retried page arrive, and
        // the count reaches 17.
        smart.autoLoadMore(); // asks again for the page that failed
        run(2000);
        waitUntil(() -> rows(rv) == 17);
        // Rows keep id order, so row 1 is drama 1002.
        row(rv, 1).performClick();
        Intent i = started();
        assertEquals(CSJDramaActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1002L, i.getLongExtra("dramaId", 0));

        f.requireView().findViewById(R.id.tv_fun4).performClick();
        LikeActivity likes = next(LikeActivity.class);
        RecyclerView lrv = likes.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(lrv) == 1);
        assertEquals("我的点赞", text(likes, R.id.tv_title));
        // Only the active_type 2 entry appears here, even though 1005 is also among the follows.
        assertEquals("锦绣医妃\n", allText(row(lrv, 0)));
    }

    @Test
    public void rankListsGoldEarnedPerPeriod() {
        // Fixes the backend's "now" at noon, so each record below falls in or out of a period by a
        // known amount. The rows are ordered by gold earned, highest first.
        backend.clock = Clock.fixed(LocalDate.of(2025, 1, 15).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant(),
                ZoneId.systemDefault());
        Backend.User a = login("13800000037");
        a.gold = 77;
        // Earned on the fixed day itself, so it counts for the day, week and month boards.
        a.goldRecords.add(gold(50, "2025-01-15"));
        Backend.User b = login("13800000038"), c = login("13800000039");
        // Two days before the fixed day: it is outside the day board but inside the week and
        // month.
        b.goldRecords.add(gold(300, "2025-01-13"));
        // Thirteen days earlier, so it counts only for the month. The 900 record lies in the month
        // before and counts for none.
        c.goldRecords.add(gold(500, "2025-01-02"));
        c.goldRecords.add(gold(900, "2024-12-31"));
        login("13800000037");
        ActivityController<RankActivity> shown = Robolectric.buildActivity(RankActivity.class).setup();
        RankActivity r = shown.get();
        waitUntil(() -> text(r, R.id.tv_id).equals("ID:" + a.id));
        // The user has no price set, so points read ￥0.00, and gold is the 77 set above.
        assertEquals("13800000037 ￥0.00 77", text(r, R.id.tv_phone) + " " + text(r, R.id.tv_point) + " " + text(r, R.id.tv_gold));
        ViewPager2 pager = r.findViewById(R.id.view_pager);
        String[] expected = {"13800000037", "13800000038 13800000037", "13800000039 13800000038 13800000037"};
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page, false);
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, and
            // by default that id equals the position.
            String tag = "f" + page;
            waitUntil(() -> r.getSupportFragmentManager().findFragmentByTag(tag) != null
                    && r.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
            RecyclerView rv = r.getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(R.id.rv_rank);
            int n = page + 1;
            // Page n lists n+1 users: day 1, week 2, month 3, in the order given by `expected`.
            waitUntil(() -> rows(rv) == n);
            StringBuilder phones = new StringBuilder();
            for (int i = 0; i < n; i++)
                phones.append(i > 0 ? " " : "").append(text(row(rv, i), R.id.tv_phone));
            assertEquals(expected[page], phones.toString());
        }
        // The month leader's row shows rank 1, id, phone and 500. The 900 from the previous month
        // is not counted.
        assertEquals("1\n" + c.id + "\n13800000039\n500\n",
                allText(row(r.getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.rv_rank), 0)));
        failLoadMore(r.getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.smart_refresh));

        // Recreating the activity rebuilds the pager's fragments under the same tags. The loop
        // advances the looper by 100 ms per poll until the month page has reloaded its 3 rows.
        FragmentManager again = shown.recreate().get().getSupportFragmentManager(); // as the system brings it back
        waitUntil(() -> {
            run(100);
            Fragment month = again.findFragmentByTag("f2");
            return month != null && month.getView() != null && rows(month.requireView().findViewById(R.id.rv_rank)) == 3;
        });
    }

    @Test
    public void rankTabsExplainWhenTheyReset() {
        login("13800000040");
        RankActivity r = start(RankActivity.class);
        TabLayout tabs = r.findViewById(R.id.tab_layout);
        String[] reset = {"每日0点重置", "每周一0点重置", "每月1号0点重置"};
        for (int i = 0; i < 3; i++) {
            // Each tab's icon opens a popup explaining that board's reset rule, in day, week,
            // month order.
            tabs.getTabAt(i).getCustomView().findViewById(R.id.tabIcon).performClick();
            assertEquals(reset[i] + "\n", allText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()));
        }
    }

    @Test
    public void loggedOutMineShowsZerosAndAsksToLogIn() {
        MineFragment f = mine();
        assertEquals("点击登录", text(f, R.id.tv_name));
        // Logged out, the name asks the user to log in, the id line is hidden, every amount reads
        // ￥0.00 and the type shows the default "普通用户".
        assertEquals(View.GONE, f.requireView().findViewById(R.id.tv_my_id).getVisibility());
        for (int id : new int[]{R.id.tv_points, R.id.tv_gold, R.id.tv_cash1, R.id.tv_cash2, R.id.tv_cash3})
            assertEquals("￥0.00", text(f, id));
        assertEquals("可提现积分：￥0.00 普通用户", text(f, R.id.tv_can_cash) + " " + text(f, R.id.tv_user));
        // No promotion dialog appears for a logged-out user.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        f.requireView().findViewById(R.id.img_rank).performClick();
        // The rank entry starts nothing by itself. It asks through a dialog, and only confirming
        // opens the login screen.
        assertNull(started());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还未登录，是否点击确定去登录？", shadowOf(d).getMessage().toString());
        confirm();
        assertEquals(LoginVerCodeActivity.class.getName(), started().getComponent().getClassName());
        // These entries skip the dialog and open the login screen straight away.
        for (int id : new int[]{R.id.tv_pro1, R.id.tv_pro2, R.id.tv_fun3, R.id.tv_update}) {
            f.requireView().findViewById(id).performClick();
            assertEquals(LoginVerCodeActivity.class.getName(), started().getComponent().getClassName());
        }
    }

    @Test
    public void promotionDialogStopsAfterFourShows() {
        login("13800000041");
        MineFragment f = mine();
        MainActivity main = (MainActivity) f.requireActivity();
        Set<AlertDialog> shown = new HashSet<>();
        // The first show comes from opening the tab. The set keeps each dialog object once, so a
        // re-entry that shows no new dialog leaves the latest one unchanged and adds nothing.
        shown.add(ShadowAlertDialog.getLatestAlertDialog());
        // Each round leaves the Mine tab and comes back. With the first show plus five returns,
        // only three more dialogs appear, so the total stops at four, the count stored under
        // "promotionCount".
        for (int i = 0; i < 5; i++) {
            main.selectTab(3);
            main.selectTab(4);
            run(0);
            shown.add(ShadowAlertDialog.getLatestAlertDialog());
        }
        assertEquals(4, shown.size());
        assertEquals(4, SPUtils.getInstance().getInt("promotionCount"));
    }
}
