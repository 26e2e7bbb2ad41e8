// Stand-in for the short-drama SDK's content backend: the dramas of the bundled /catalog.json,
// their free episode counts and the episodes unlocked in this process.
package com.bytedance.sdk.djx;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Catalog implements IDJXService {
    private static List<DJXDrama> dramas;
    private static final Map<Long, Integer> FREE = new HashMap<>();
    private static final Map<Long, Set<Integer>> UNLOCKED = new HashMap<>();

    /**
     * Dramas come from the bundled /catalog.json, read once and kept for the process, not from the
     * SDK's content service; a missing file gives an empty list, so every query then answers with
     * nothing.
     */
    static synchronized List<DJXDrama> dramas() {
        if (dramas == null) {
            dramas = new ArrayList<>();
            try (InputStream in = Catalog.class.getResourceAsStream("/catalog.json")) {
                JSONArray arr = in == null ? null : JSON.parseObject(in, StandardCharsets.UTF_8).getJSONArray("dramas");
                for (int i = 0; arr != null && i < arr.size(); i++) {
                    JSONObject json = arr.getJSONObject(i);
                    DJXDrama d = json.to(DJXDrama.class);
                    dramas.add(d);
                    FREE.put(d.id, json.getIntValue("free", 3));
                }
            } catch (IOException ignored) {
            }
        }
        return dramas;
    }

    static DJXDrama find(long id) {
        for (DJXDrama d : dramas()) if (d.id == id) return d;
        return null;
    }

    static synchronized boolean locked(DJXDrama d, int episode) {
        Integer free = FREE.get(d.id);
        Set<Integer> open = UNLOCKED.get(d.id);
        return episode > (free == null ? 3 : free) && (open == null || !open.contains(episode));
    }

    static synchronized void unlock(DJXDrama d, int from, int count) {
        Set<Integer> open = UNLOCKED.get(d.id);
        if (open == null) UNLOCKED.put(d.id, open = new HashSet<>());
        for (int e = from; e < from + count && e <= d.total; e++) open.add(e);
    }

    private static <T> List<T> page(List<T> all, int page, int count) {
        if (count <= 0) return all;
        int from = Math.max(0, (page - 1) * count);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + count)));
    }

    private static <T> void answer(IDJXCallback<T> cb, T data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!DJXSdk.started) cb.onError(DJXError.build(-1, "DJXSdk not started"));
            else cb.onSuccess(data, null);
        });
    }

    @Override
    public void searchDrama(String query, boolean isFuzzy, int page, int count, IDJXCallback<List<DJXDrama>> callback) {
        List<DJXDrama> hits = new ArrayList<>();
        for (DJXDrama d : dramas())
            if (isFuzzy ? d.title.contains(query) : d.title.equals(query)) hits.add(d);
        answer(callback, page(hits, page, count));
    }

    @Override
    public void requestDrama(List<Long> ids, IDJXCallback<List<DJXDrama>> callback) {
        List<DJXDrama> hits = new ArrayList<>();
        for (Long id : ids) {
            DJXDrama d = find(id);
            if (d != null) hits.add(d);
        }
        answer(callback, hits);
    }

    @Override
    public void requestAllDramaByRecommend(int page, int count, IDJXCallback<List<DJXDrama>> callback) {
        answer(callback, page(new ArrayList<>(dramas()), page, count));
    }

    @Override
    public void requestDramaCategoryList(IDJXCallback<List<String>> callback) {
        List<String> types = new ArrayList<>();
        for (DJXDrama d : dramas()) if (!types.contains(d.type)) types.add(d.type);
        answer(callback, types);
    }

    /**
     * orderType is ignored here, so category results keep catalogue order instead of the ordering
     * the real service applies.
     */
    @Override
    public void requestDramaByCategory(String category, int page, int count, int orderType,
                                       IDJXCallback<List<? extends DJXDrama>> callback) {
        List<DJXDrama> hits = new ArrayList<>();
        for (DJXDrama d : dramas()) if (d.type.equals(category)) hits.add(d);
        answer(callback, page(hits, page, count));
    }
}
