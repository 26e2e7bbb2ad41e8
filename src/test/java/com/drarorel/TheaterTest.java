/*
 * Drives the theater screens through the real UI against the backend's seeded data: the recommend
 * page, dramas by category, search, the article list and watch history. Each test starts an
 * activity, waits until its lists have filled, checks the text the rows show, then taps a row and
 * checks which activity starts next and what it displays. The article test first grows
 * `backend.seed`, so it has to do that before the activity starts. The history test writes
 * straight into the logged-in user's history, then checks the app and the backend agree after
 * clearing it.
 */
package com.drarorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.bytedance.sdk.nov.api.reader.NovReaderActivity;
import com.drarorel.ui.activity.ArticleActivity;
import com.drarorel.ui.activity.CSJDramaActivity;
import com.drarorel.ui.activity.MainActivity;
import com.drarorel.ui.activity.WebActivity;
import com.drarorel.ui.theater.activity.HistoryActivity;
import com.drarorel.ui.theater.activity.SearchActivity;
import com.drarorel.ui.theater.fragment.CommendFragment;
import com.drarorel.ui.theater.fragment.FreeDramaFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;

import java.util.function.BooleanSupplier;

import backend.Backend;

public class TheaterTest extends AppTest {
    @Test
    public void recommendShowsBannerDramasNovelsAndOpensThem() {
        MainActivity main = start(MainActivity.class);
        View v = page(main, CommendFragment.class).getView();
        RecyclerView dramas = v.findViewById(R.id.recycler_view), novels = v.findViewById(R.id.rv_nov);
        Banner<?, ?> banner = v.findViewById(R.id.banner);
        // The banner and both lists fill asynchronously, so nothing is counted until all three
        // have content. After that the seeded recommend data gives exactly three banner items and
        // eight rows in each list.
        waitUntil(() -> rows(dramas) > 0 && rows(novels) > 0 && banner.getAdapter() != null);
        assertEquals(3, banner.getRealCount());
        assertEquals(8, rows(dramas));
        assertEquals(8, rows(novels));
        assertTrue(allText(dramas).startsWith("逆风翻盘的她\n共20集\n外卖小哥的逆袭\n共16集\n"));
        assertTrue(allText(novels).startsWith("城南旧巷\n"));
        // Row 1 is the second drama, whose row text says it has 16 episodes. The player is
        // expected to open it at episode 1 of those 16.
        tap(dramas, 1);
        assertTrue(shown(next(CSJDramaActivity.class)).contains("外卖小哥的逆袭\n第1集 / 共16集"));
        tap(novels, 0);
        assertTrue(shown(next(NovReaderActivity.class)).startsWith("城南旧巷\n第1章  1/3\n"));
    }

    @Test
    public void dramasByCategoryPageAndSwitch() {
        MainActivity main = start(MainActivity.class);
        View v = page(main, FreeDramaFragment.class).getView();
        RadioGroup sort = v.findViewById(R.id.rg_sort);
        RecyclerView list = v.findViewById(R.id.rv_drama);
        SmartRefreshLayout smart = v.findViewById(R.id.smart_refresh);
        waitUntil(() -> rows(list) > 0);
        assertEquals("都市\n甜宠\n古装\n悬疑\n", allText(sort));
        assertTrue(((RadioButton) sort.getChildAt(0)).isChecked());
        assertEquals("逆风翻盘的她\n共20集\n外卖小哥的逆袭\n共16集\n", allText(list));
        // The first category holds only these two dramas. Loading more must leave two rows, and
        // refreshing must also leave two, which shows a refresh replaces the list rather than
        // appending to it.
        smart.autoLoadMore();
        run(2000);
        assertEquals(2, rows(list));
        smart.autoRefresh();
        run(2000);
        assertEquals(2, rows(list));
        // Child 3 is the fourth sort button. The short run lets its reload replace the list with
        // that category's two dramas.
        sort.getChildAt(3).performClick();
        run(100);
        assertEquals("第七个房客\n共15集\n消失的目击者\n共10集\n", allText(list));
        tap(list, 1);
        // The second drama of the fourth category must reach the player as dramaId 1008.
        assertEquals(1008, next(CSJDramaActivity.class).getIntent().getLongExtra("dramaId", 0));
    }

    @Test
    public void searchDramasAndNovelsOpensThem() {
        // The "type" extra picks what is searched: 1 opens drama results in the player, and 2
        // opens novel results in the reader.
        SearchActivity s = start(SearchActivity.class, new Intent().putExtra("type", 1));
        type(s, R.id.et_search, "锦绣");
        click(s, R.id.tv_search);
        RecyclerView rv = s.findViewById(R.id.rv_result);
        waitUntil(() -> rows(rv) == 1);
        assertTrue(allText(rv).startsWith("锦绣医妃\n"));
        tap(rv, 0);
        assertTrue(shown(next(CSJDramaActivity.class)).contains("锦绣医妃\n第1集"));

        SearchActivity n = start(SearchActivity.class, new Intent().putExtra("type", 2));
        type(n, R.id.et_search, "长安");
        click(n, R.id.tv_search);
        RecyclerView nv = n.findViewById(R.id.rv_result);
        waitUntil(() -> rows(nv) == 1);
        tap(nv, 0);
        assertTrue(shown(next(NovReaderActivity.class)).startsWith("长安医女\n"));
    }

    @Test
    public void articlesPageRefreshAndOpen() {
        JSONArray all = backend.seed.getJSONArray("articles");
        // Adds fourteen copies of the third seeded article with ids 4 to 17, making 17 articles.
        // The first page holds 15, so a second page should add the last 2.
        for (int i = 4; i <= 17; i++) all.add(new JSONObject(all.getJSONObject(2)).fluentPut("id", i));
        ArticleActivity a = start(ArticleActivity.class);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        SmartRefreshLayout smart = a.findViewById(R.id.smart_refresh);
        BooleanSupplier stopped = stopped(smart);
        // This settles only the page requested on create, before onResume's refresh runs.
        settle(); // the first page, asked for on create
        assertEquals(15, rows(rv));
        run(2000); // onResume's refresh starts
        waitUntil(stopped);
        // Makes the next load-more fail. The list must still reach 17 afterwards, so the app has
        // to request the failed page again rather than skipping past it.
        failLoadMore(smart);
        smart.autoLoadMore(); // asks again for the page that failed
        waitUntil(() -> rows(rv) == 17);
        waitUntil(stopped);
        // With all 17 rows loaded, a further load-more must add nothing.
        smart.autoLoadMore();
        waitUntil(stopped);
        assertEquals(17, rows(rv));
        // A refresh drops the list back to the first page of 15 rows.
        smart.autoRefresh();
        waitUntil(() -> rows(rv) == 15);
        tap(rv, 0);
        WebView web = next(WebActivity.class).findViewById(R.id.web_view);
        assertEquals("如何通过看剧赚金币", WebActivity.Companion.getTitle());
        // The article body reaches the WebView through loadDataWithBaseURL, so the shadow's last
        // call is checked rather than a URL.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(WebActivity.Companion.getContent()));
        assertTrue(WebActivity.Companion.getContent().contains("观看激励视频解锁剧集"));
    }

    @Test
    public void historyListsClearsAndResumes() {
        Backend.User u = login("13800000014");
        // A stored history entry for drama 1003 at level 4 and sec 25. It must show as "看到4集" and
        // reopen the player at episode 4, 00:25.
        u.history.put(1003L, JSONObject.of("model_id", 1003L, "level", 4, "sec", 25));
        HistoryActivity h = start(HistoryActivity.class);
        RecyclerView rv = h.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(rv) == 1);
        assertTrue(allText(rv).startsWith("总裁的隐婚新娘\n看到4集"));
        tap(rv, 0);
        assertTrue(shown(next(CSJDramaActivity.class)).contains("总裁的隐婚新娘\n第4集 / 共24集\n00:25 / 01:00"));
        SmartRefreshLayout smart = h.findViewById(R.id.smart_refresh);
        waitUntil(stopped(smart));
        failLoadMore(smart);
        // Keeps row 0's view before clearing, so it can still be clicked after the adapter has
        // dropped it.
        View gone = row(rv, 0);
        click(h, R.id.clear_all);
        confirm();
        waitUntil(() -> rows(rv) == 0);
        assertTrue(u.history.isEmpty());
        assertEquals("清空成功", lastToast().trim());
        gone.performClick(); // a row tapped as it is removed
        // A tap on a row that is being removed must start no activity.
        assertNull(started());
    }
}
