/*
 * Drives the drama players against the backend: like, collect and watch progress on the
 * short-drama player, episode unlocking through a reward ad with its credit and two ways it fails,
 * and the self-made drama pager where one ad unlocks five episodes. Each test logs in its own
 * phone number, so the backend user it asserts on starts fresh. The helpers tap views by label,
 * reach the dialog body whose tap starts an unlock, read which resource an icon was drawn from,
 * and read the unlock counter kept in shared preferences.
 */
package com.drarorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.drarorel.ui.activity.CSJDramaActivity;
import com.drarorel.ui.adapter.Tiktok2Adapter;
import com.drarorel.ui.custom.VerticalViewPager;
import com.drarorel.ui.theater.activity.SelfDramaDetailActivity;
import com.drarorel.utils.MediaTomRewardUtil;
import com.yd.saas.base.interfaces.AdViewVideoListener;
import com.yd.saas.ydsdk.YdVideo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.time.LocalDate;

import backend.Backend;

public class DramaTest extends AppTest {
    /**
     * Taps the first view whose text contains the label, then lets due main-looper work run.
     */
    private static void press(Activity a, String label) {
        tap(byText(a.getWindow().getDecorView(), label));
    }

    /** The body of the latest dialog: the unlock dialogs confirm on a tap anywhere. */
    private static View dialogBody() {
        // Fails unless the latest dialog is still showing; the content frame's first child is the
        // inflated layout, so clicking it acts as the confirming tap.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Compares states by the resource id the drawable was built from, so a wait can poll until a
     * like or collect icon flips after the reply.
     */
    private static int icon(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Reads 0 when the counter was never written, so tests compare against the value read before
     * their unlock.
     */
    private static int unlockCount() {
        return SPUtils.getInstance().getInt("unlock_count", 0);
    }

    @Test
    public void likeCollectAndProgressReachBackend() {
        Backend.User u = login("13800000017");
        ActivityController<CSJDramaActivity> c = play(1005, 1);
        CSJDramaActivity a = c.get();
        // Waiting for the unliked icon first means the screen has loaded its state, so the tap
        // below toggles from a known start.
        waitUntil(() -> icon(a, R.id.img_like) == R.mipmap.like_false);
        click(a, R.id.img_like);
        waitUntil(() -> icon(a, R.id.img_like) == R.mipmap.like_true);
        click(a, R.id.img_collect);
        waitUntil(() -> icon(a, R.id.img_collect) == R.mipmap.collect_true);
        // Liking and collecting each add one entry for the user, giving two, and the backend's
        // task 2 has counted one action.
        assertEquals(2, u.collections.size());
        assertEquals(1, u.tasks.get(2).progress);
        click(a, R.id.img_like);
        waitUntil(() -> icon(a, R.id.img_like) == R.mipmap.like_false);
        // Unliking removes one entry; the one left points at drama 1005 with active_type 1.
        assertEquals(1, u.collections.size());
        assertEquals(1, u.collections.get(0).getIntValue("active_type"));
        assertEquals(1005L, u.collections.get(0).getLongValue("model_id"));

        // Five seconds on episode 1, then seven on the next, so the player shows episode 2 of 30
        // at 00:07.
        run(5000);
        press(a, "下一集");
        run(7000);
        assertTrue(shown(a).contains("第2集 / 共30集\n00:07"));
        // Pausing makes the app send its watch record, whose level 2 and sec 7 match the episode
        // and time shown.
        c.pause();
        waitUntil(() -> u.history.containsKey(1005L));
        assertEquals(2, u.history.get(1005L).getIntValue("level"));
        assertEquals(7, u.history.get(1005L).getIntValue("sec"));
    }

    @Test
    public void rewardAdUnlocksEpisodesAndIsCredited() {
        Backend.User u = login("13800000018");
        int gold = u.gold, count = unlockCount();
        // From episode 3, moving on raises the unlock dialog, and tapping its body runs the reward
        // ad.
        CSJDramaActivity a = play(1001, 3).get();
        press(a, "下一集");
        dialogBody().performClick();
        waitUntil(() -> shown(a).contains("第4集 / 共20集\n00:00"));
        // One reward is credited once: one backend transaction, one ad counted for today on the
        // backend's clock, 30 gold, one more local unlock.
        waitUntil(() -> unlockCount() == count + 1);
        assertEquals(1, backend.adTransactions.size());
        assertEquals(1, (int) u.adCount.get(LocalDate.now(backend.clock)));
        assertEquals(gold + 30, u.gold);
        // Eight presses walk episodes 5 to 12 with no dialog, so the one ad opened episodes 4
        // through 12; the press after 12 stays put and shows the dialog again.
        for (int e = 5; e <= 12; e++) press(a, "下一集");
        assertTrue(shown(a).contains("第12集 / 共20集\n00:00"));
        press(a, "下一集");
        assertTrue(shown(a).contains("第12集 / 共20集"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dailyLimitOrUnverifiedRewardKeepsEpisodeLocked() throws Exception {
        Backend.User u = login("13800000019");
        // Fifteen ads counted today makes the backend refuse, so the limit toast shows and episode
        // 2 of 18 stays.
        u.adCount.put(LocalDate.now(backend.clock), 15);
        int gold = u.gold, count = unlockCount();
        CSJDramaActivity a = play(1006, 2).get();
        press(a, "下一集");
        dialogBody().performClick();
        waitUntil(() -> lastToast() != null && lastToast().contains("今日观看广告次数已达上限，请次日再试"));
        assertTrue(shown(a).contains("第2集 / 共18集"));

        u.adCount.clear();
        MediaTomRewardUtil.ydVideo = null;
        press(a, "下一集");
        dialogBody().performClick();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10_000;
        // Steps the main looper one task at a time and stops as soon as the ad object exists,
        // instead of idling through the tasks queued after it as waitUntil would; it sleeps while
        // idle since the ad loads off the main thread, and gives up after ten seconds.
        while (MediaTomRewardUtil.ydVideo == null && System.currentTimeMillis() < end)
            if (looper.isIdle()) Thread.sleep(10);
            else looper.runOneTask();
        // the user closes the ad before it rewards
        YdVideo video = MediaTomRewardUtil.ydVideo;
        video.destroy();
        // The private listener is read by reflection and fed prepared, shown and closed with no
        // reward call, which the app must treat as a failed unlock.
        Field f = YdVideo.class.getDeclaredField("listener");
        f.setAccessible(true);
        AdViewVideoListener ad = (AdViewVideoListener) f.get(video);
        ad.onVideoPrepared();
        ad.onAdShow();
        ad.onAdClose();
        run(100);
        assertEquals("解锁失败", lastToast().trim());
        assertTrue(shown(a).contains("第2集 / 共18集"));
        assertTrue(backend.adTransactions.isEmpty());
        assertEquals(gold, u.gold);
        assertEquals(count, unlockCount());
    }

    /**
     * Each pager child carries its view holder as tag; a page plays when its player container
     * holds a view, and a page not laid out counts as not playing.
     */
    private static boolean playing(ViewGroup pager, int page) {
        for (int k = 0; k < pager.getChildCount(); k++) {
            Tiktok2Adapter.ViewHolder h = (Tiktok2Adapter.ViewHolder) pager.getChildAt(k).getTag();
            if (h.mPosition == page) return h.mPlayerContainer.getChildCount() > 0;
        }
        return false;
    }

    /** The self-made drama 1 player, once it plays its first episode. */
    private VerticalViewPager selfDrama() {
        // The cast stores the id as a serializable Integer rather than an int extra.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SelfDramaDetailActivity.class).putExtra("id", (Serializable) 1);
        VerticalViewPager pager = start(SelfDramaDetailActivity.class, i).findViewById(R.id.vvp);
        waitUntil(() -> pager.getAdapter() != null && playing(pager, 0));
        return pager;
    }

    @Test
    public void selfDramaLoadsAndOneAdUnlocksFiveEpisodes() {
        // Every media source reports 60 seconds and no preparation delay, so pages can start
        // playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Backend.User u = login("13800000023");
        VerticalViewPager pager = selfDrama();
        assertEquals(8, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        run(100);
        assertTrue(allText(dialogBody()).contains("观看广告可解锁5集"));
        assertFalse(playing(pager, 2));
        dialogBody().performClick();
        waitUntil(() -> playing(pager, 2));
        assertEquals("解锁成功", lastToast().trim());

        Dialog locked = ShadowDialog.getLatestDialog();
        // Reopened, indexes 2 to 6 are open, five in all: 6 plays with no new dialog, while 7 is
        // locked again and the backend holds five unlocks.
        VerticalViewPager again = selfDrama();
        again.setCurrentItem(6);
        run(100);
        assertTrue(playing(again, 6));
        assertEquals(locked, ShadowDialog.getLatestDialog());
        again.setCurrentItem(7);
        run(100);
        assertFalse(playing(again, 7));
        assertTrue(allText(dialogBody()).contains("观看广告可解锁5集"));
        assertEquals(5, u.unlocked.size());
    }
}
