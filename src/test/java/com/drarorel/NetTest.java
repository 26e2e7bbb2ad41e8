/*
 * Runs the video feed's reward ring on the Robolectric main looper so the tests control its clock.
 * `feed` swaps VideoFragment's private `timer` field for a LooperTimer, after which each `run(ms)`
 * advances the ring. `ring` reads ProgressBarView's private progress value. The tests check the
 * one-step-per-second fill, pausing, the login prompt, the ad reward paid for a full ring and the
 * toast shown when the backend is stopped.
 */
package com.drarorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.drarorel.ui.activity.MainActivity;
import com.drarorel.ui.custom.ProgressBarView;
import com.drarorel.ui.fragment.VideoFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.LockSupport;

import backend.Backend;

public class NetTest extends AppTest {
    /** Runs each task on the main looper every period until the app cancels it, so idleFor is the feed's clock. */
    static class LooperTimer extends Timer {
        LooperTimer() {
            // A daemon timer, so its thread cannot keep the JVM alive after the tests end.
            super(true);
        }

        @Override
        public void schedule(TimerTask task, long delay, long period) {
            // The task waits, never due, in a timer whose thread is held by a first task: only purge()
            // takes it out again, so purge() tells when the app cancelled it.
            Timer probe = new Timer(true);
            probe.schedule(new TimerTask() {
                @Override
                public void run() {
                    while (true) LockSupport.park();
                }
            }, 0);
            // Queued a day ahead behind the parked task, `task` never runs on the probe's thread.
            // It stays queued until it is cancelled, and then `purge` removes it and returns a
            // positive count.
            probe.schedule(task, Duration.ofDays(1).toMillis());
            Handler main = new Handler(Looper.getMainLooper());
            main.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A positive purge count means the app cancelled the task. The probe is then
                    // cancelled and nothing is posted again.
                    if (probe.purge() > 0) {
                        probe.cancel();
                        return;
                    }
                    task.run();
                    // Reposting every `period` ms makes each `run(ms)` on the looper fire the task
                    // once per period that passes.
                    main.postDelayed(this, period);
                }
            }, delay);
        }
    }

    /** The video tab shown, its feed playing on the looper's clock. */
    private View feed(MainActivity main) throws Exception {
        run(500); // a feed waiting for its SDK is added first
        Field timer = VideoFragment.class.getDeclaredField("timer");
        timer.setAccessible(true);
        timer.set(tab(main, 0, VideoFragment.class), new LooperTimer());
        return tab(main, 1, VideoFragment.class).requireView();
    }

    private static int ring(View v) throws Exception {
        Field progress = ProgressBarView.class.getDeclaredField("progress");
        progress.setAccessible(true);
        // The progress of the ring inside the given feed view.
        return progress.getInt(v.findViewById(R.id.progress_bar));
    }

    @Test
    public void playingFillsTheRingAndAFullRingPaysAnAdReward() throws Exception {
        MainActivity main = start(MainActivity.class);
        View v = feed(main);
        int filled = ring(v);
        run(10_000);
        // Ten seconds of play add 10, so the ring gains one step per second. While paused it stays
        // put.
        assertEquals(filled + 10, ring(v));
        tap(byText(v, "暂停"));
        run(10_000);
        assertEquals(filled + 10, ring(v));
        tap(byText(v, "继续"));
        tap(v.findViewById(R.id.fl_red));
        assertEquals("您还未登录，是否点击确定去登录？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        Backend.User u = login("13800000003");
        // Brings the ring to 29. Short of full, the reward icon stays invisible and a tap records
        // no ad transaction.
        run(1000L * (29 - ring(v)));
        assertEquals(View.INVISIBLE, v.findViewById(R.id.img_get_gold).getVisibility());
        tap(v.findViewById(R.id.fl_red));
        assertEquals(0, backend.adTransactions.size());
        run(1000);
        assertEquals(30, ring(v));
        // One more second fills the ring to 30 and shows the reward icon. The tap then pays 30
        // gold through one ad transaction.
        assertEquals(View.VISIBLE, v.findViewById(R.id.img_get_gold).getVisibility());
        tap(v.findViewById(R.id.fl_red));
        waitUntil(() -> u.gold == 30);
        assertEquals(1, backend.adTransactions.size());
        settle(); // the server confirmed the reward before the viewer closes the ad
        run(1000);
        Dialog arrived = ShadowDialog.getLatestDialog();
        assertTrue(allText(arrived.getWindow().getDecorView()).contains("奖励已到账"));
        // The arrival dialog closes by itself within 3 seconds.
        run(3000);
        assertFalse(arrived.isShowing());
    }

    @Test
    public void aStoppedBackendSendsTheAdCheckToItsErrorToast() throws Exception {
        login("13800000003");
        View v = feed(start(MainActivity.class));
        run(29_000);
        // Stopped after the ring has run for 29 seconds, the backend cannot answer the tap's
        // check, so the connect error is toasted and no transaction is stored.
        backend.stop();
        tap(v.findViewById(R.id.fl_red));
        settle();
        assertTrue(toast(), toast().startsWith("Failed to connect"));
        assertTrue(backend.adTransactions.isEmpty());
    }
}
