// Stand-in for the short-video feed SDK's draw feed (the fragment behind IDPWidget): the "videos"
// of the bundled /catalog.json as an endless feed, one video a page, with buttons for the next
// video and pause/continue. It plays while resumed, visible to the user and not paused.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class DrawFragment extends Fragment implements IDPWidget {
    private static JSONArray videos;
    private final IDPDrawListener listener;
    private int position;
    private boolean paused, resumed, running, destroyed, shown;
    private TextView titleText, indexText;
    private Button pauseButton;

    DrawFragment(DPWidgetDrawParams params) {
        listener = params.listener;
    }

    /**
     * Videos come from the "videos" array of the bundled /catalog.json rather than from the feed
     * service; a missing file leaves an empty feed that shows a placeholder title.
     */
    private static synchronized JSONArray videos() {
        if (videos == null) {
            try (InputStream in = DrawFragment.class.getResourceAsStream("/catalog.json")) {
                videos = in == null ? null : JSON.parseObject(in, StandardCharsets.UTF_8).getJSONArray("videos");
            } catch (IOException ignored) {
            }
            if (videos == null) videos = new JSONArray();
        }
        return videos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.BLACK);
        titleText = text(root, 20);
        indexText = text(root, 14);
        LinearLayout row = new LinearLayout(inflater.getContext());
        row.setGravity(Gravity.CENTER);
        root.addView(row);
        pauseButton = new Button(inflater.getContext());
        pauseButton.setOnClickListener(v -> {
            paused = running;
            update();
        });
        row.addView(pauseButton);
        Button next = new Button(inflater.getContext());
        next.setText("下一个");
        next.setOnClickListener(v -> page(position + 1));
        row.addView(next);
        if (!shown) {
            shown = true;
            page(0);
        } else {
            update();
        }
        return root;
    }

    private static TextView text(LinearLayout parent, int sp) {
        TextView t = new TextView(parent.getContext());
        t.setTextSize(sp);
        t.setTextColor(Color.WHITE);
        t.setGravity(Gravity.CENTER);
        parent.addView(t);
        return t;
    }

    private Map<String, Object> map() {
        Map<String, Object> map = new HashMap<>();
        if (videos().isEmpty()) return map;
        // Position is taken modulo the list size, so the feed cycles through the same few
        // catalogue videos instead of loading new ones as the real feed does.
        JSONObject v = videos().getJSONObject(position % videos().size());
        map.put("video_id", v.getLongValue("id"));
        map.put("title", v.getString("title"));
        return map;
    }

    private void page(int p) {
        if (videos().isEmpty() || destroyed) {
            update();
            return;
        }
        position = p;
        paused = false;
        if (listener != null) listener.onDPPageChange(position, map());
        update();
    }

    /** Tells the listener when playback stops or continues, and shows the state. */
    private void update() {
        boolean run = resumed && getUserVisibleHint() && !paused && !destroyed && !videos().isEmpty();
        if (run != running) {
            running = run;
            if (listener != null && run) listener.onDPVideoContinue(map());
            if (listener != null && !run) listener.onDPVideoPause(map());
        }
        if (titleText == null) return;
        int n = videos().size();
        titleText.setText(n == 0 ? "暂无视频" : videos().getJSONObject(position % n).getString("title"));
        indexText.setText(n == 0 ? "" : (position % n + 1) + "/" + n);
        pauseButton.setText(running ? "暂停" : "继续");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        update();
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
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void destroy() {
        destroyed = true;
        update();
    }
}
