// Stand-in for the short-drama SDK's drama player (the fragment behind IDJXWidget). It "plays" one
// catalogue drama: one second of position per second while resumed and playing, EPISODE_SECONDS an
// episode, buttons for the previous/next episode and pause/continue, and the unlock flow for
// episodes past the drama's free ones.
package com.bytedance.sdk.djx;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DramaFragment extends Fragment implements IDJXWidget {
    /**
     * Every episode lasts a fixed 60 seconds here and no video is played; the real player takes
     * each episode's length from its video.
     */
    static final int EPISODE_SECONDS = 60;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DJXDramaDetailConfig config;
    private final DJXDrama drama;
    private int episode;
    private int position;
    private boolean playing = true, resumed, running, destroyed;
    private Unlock unlock;
    private TextView episodeText, positionText;
    private Button pauseButton;

    /**
     * Position advances one second per main-thread handler tick rather than from decoded video;
     * reaching EPISODE_SECONDS moves on to the next episode, which starts the unlock flow instead
     * if that episode is locked.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            position++;
            IDJXDramaListener l = config.listener;
            if (l != null) l.onDurationChange(position);
            if (position >= EPISODE_SECONDS) {
                playing = false;
                update();
                go(episode + 1);
            } else {
                handler.postDelayed(this, 1000);
                update();
            }
        }
    };

    DramaFragment(DJXWidgetDramaDetailParams params) {
        config = params.config;
        DJXDrama d = Catalog.find(params.dramaId);
        if (d == null) {
            d = new DJXDrama();
            d.id = params.dramaId;
            d.title = "未找到短剧";
        }
        drama = d;
        episode = Math.max(1, Math.min(params.playSet, drama.total));
        position = Math.max(0, Math.min(params.currentDuration, EPISODE_SECONDS - 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.BLACK);
        text(root, drama.title, 20);
        episodeText = text(root, "", 16);
        positionText = text(root, "", 14);
        LinearLayout row = new LinearLayout(inflater.getContext());
        row.setGravity(Gravity.CENTER);
        root.addView(row);
        button(row, "上一集").setOnClickListener(v -> go(episode - 1));
        pauseButton = button(row, "");
        pauseButton.setOnClickListener(v -> togglePause());
        button(row, "下一集").setOnClickListener(v -> go(episode + 1));
        update();
        if (drama.total > 0 && Catalog.locked(drama, episode)) handler.post(() -> startUnlock(episode));
        return root;
    }

    private static TextView text(LinearLayout parent, String label, int sp) {
        TextView t = new TextView(parent.getContext());
        t.setText(label);
        t.setTextSize(sp);
        t.setTextColor(Color.WHITE);
        t.setGravity(Gravity.CENTER);
        parent.addView(t);
        return t;
    }

    private static Button button(LinearLayout parent, String label) {
        Button b = new Button(parent.getContext());
        b.setText(label);
        parent.addView(b);
        return b;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        update();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        update();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public int getCurrentDramaIndex() {
        return episode;
    }

    @Override
    public void destroy() {
        destroyed = true;
        update();
        handler.removeCallbacksAndMessages(null);
    }

    private Map<String, Object> map(int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", drama.id);
        map.put("index", index);
        map.put("video_duration", EPISODE_SECONDS);
        return map;
    }

    /** Starts or stops the clock when playback should change, tells the listener, shows the state. */
    private void update() {
        boolean locked = Catalog.locked(drama, episode);
        boolean run = resumed && playing && !destroyed && drama.total > 0 && !locked;
        IDJXDramaListener l = config.listener;
        if (run != running) {
            running = run;
            if (run) handler.postDelayed(tick, 1000);
            else handler.removeCallbacks(tick);
            if (l != null && run) l.onDJXVideoPlay(map(episode));
            if (l != null && !run) l.onDJXVideoPause(map(episode));
        }
        if (episodeText == null) return;
        episodeText.setText("第" + episode + "集 / 共" + drama.total + "集");
        positionText.setText(locked ? "未解锁" : String.format(Locale.US, "%02d:%02d / %02d:%02d",
                position / 60, position % 60, EPISODE_SECONDS / 60, EPISODE_SECONDS % 60));
        pauseButton.setText(running ? "暂停" : "继续");
    }

    private void togglePause() {
        if (running) {
            playing = false;
        } else if (Catalog.locked(drama, episode)) {
            startUnlock(episode);
        } else {
            if (position >= EPISODE_SECONDS) position = 0;
            playing = true;
        }
        update();
    }

    /** Moves to episode n if it is open; a locked one starts the unlock flow and stays put. */
    private void go(int n) {
        if (n < 1 || n > drama.total) return;
        if (Catalog.locked(drama, n)) {
            startUnlock(n);
            return;
        }
        playing = false;
        update();
        if (n != episode) position = 0;
        episode = n;
        playing = true;
        if (config.listener != null) config.listener.onDurationChange(position);
        update();
    }

    private void startUnlock(int n) {
        if (config.unlockListener == null || destroyed || (unlock != null && unlock.confirmed)) return;
        unlock = new Unlock(n);
        config.unlockListener.unlockFlowStart(drama, unlock, unlock.map);
    }

    /** One unlock flow; a flow that is no longer the current one ignores its callbacks. */
    private class Unlock implements IDJXDramaUnlockListener.UnlockCallback, IDJXDramaUnlockListener.CustomAdCallback {
        final int target;
        final Map<String, Object> map;
        boolean confirmed;
        int count;

        Unlock(int target) {
            this.target = target;
            map = map(target);
        }

        @Override
        public void onConfirm(DJXDramaUnlockInfo info) {
            if (unlock != this || confirmed) return;
            if (info.cancel) {
                end(IDJXDramaUnlockListener.UnlockErrorStatus.CANCEL);
                return;
            }
            confirmed = true;
            count = info.unlockSet > 0 ? info.unlockSet : config.unlockSet;
            config.unlockListener.showCustomAd(drama, this);
        }

        @Override
        public void onShow(String ecpm) {
        }

        @Override
        public void onRewardVerify(DJXRewardAdResult result) {
            if (unlock != this || !confirmed) return;
            if (!result.verify) {
                end(IDJXDramaUnlockListener.UnlockErrorStatus.REWARD_NOT_VERIFIED);
                return;
            }
            Catalog.unlock(drama, target, count);
            end(null);
            go(target);
        }

        @Override
        public void onError() {
            if (unlock == this && confirmed) end(IDJXDramaUnlockListener.UnlockErrorStatus.AD_ERROR);
        }

        private void end(IDJXDramaUnlockListener.UnlockErrorStatus status) {
            unlock = null;
            config.unlockListener.unlockFlowEnd(drama, status, map);
        }
    }
}
