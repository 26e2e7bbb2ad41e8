// Stand-in for the novel SDK's content service (what NovSdk.service() returns): serves the catalogue in
// the classpath resource /novels.json, paged from 1, answering on the main thread.
package com.bytedance.sdk.nov.api;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.nov.api.model.NovCategory;
import com.bytedance.sdk.nov.api.model.NovStory;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class NovService {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<NovCategory> categories = new ArrayList<>();
    private final List<NovStory> stories = new ArrayList<>();
    private String loadError;

    NovService() {
        try (InputStream in = NovService.class.getResourceAsStream("/novels.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            JSONObject root = new JSONObject(out.toString("UTF-8"));
            JSONArray cats = root.getJSONArray("categories");
            for (int i = 0; i < cats.length(); i++) {
                JSONObject c = cats.getJSONObject(i);
                NovCategory parent = new NovCategory(c.getInt("id"), c.getString("name"));
                JSONArray children = c.getJSONArray("children");
                for (int j = 0; j < children.length(); j++) {
                    JSONObject child = children.getJSONObject(j);
                    parent.getChildren().add(new NovCategory(child.getInt("id"), child.getString("name")));
                }
                categories.add(parent);
            }
            JSONArray novels = root.getJSONArray("novels");
            for (int i = 0; i < novels.length(); i++) {
                JSONObject n = novels.getJSONObject(i);
                NovStory s = new NovStory();
                s.id = n.getLong("id");
                s.title = n.getString("title");
                s.desc = n.getString("desc");
                s.coverImage = n.optString("coverImage", "");
                s.categoryId = n.getInt("categoryId");
                s.chapterCount = n.getInt("chapterCount");
                stories.add(s);
            }
        } catch (Exception e) {
            loadError = "novels.json: " + e;
        }
    }

    public void requestCategoryList(INovCallback<List<NovCategory>> callback) {
        answer(callback, new ArrayList<>(categories));
    }

    public void requestStoryFeed(int type, int count, int page, INovCallback<List<NovStory>> callback) {
        answer(callback, page(stories, page, count));
    }

    public void requestStoryByCategory(Integer categoryId, int type, int page, int count,
                                       INovCallback<List<NovStory>> callback) {
        if (categoryId == null) {
            error(callback, "categoryId is null");
            return;
        }
        List<NovStory> found = new ArrayList<>();
        for (NovStory s : stories) {
            if (s.categoryId == categoryId || parentOf(s.categoryId) == categoryId) {
                found.add(s);
            }
        }
        answer(callback, page(found, page, count));
    }

    public void searchStory(String query, boolean fuzzy, int page, int count, INovCallback<List<NovStory>> callback) {
        List<NovStory> found = new ArrayList<>();
        for (NovStory s : stories) {
            if (s.title.contains(query)) {
                found.add(s);
            }
        }
        answer(callback, page(found, page, count));
    }

    private int parentOf(int categoryId) {
        for (NovCategory parent : categories) {
            for (NovCategory child : parent.getChildren()) {
                if (child.id == categoryId) {
                    return parent.id;
                }
            }
        }
        return 0;
    }

    private static ArrayList<NovStory> page(List<NovStory> all, int page, int count) {
        int from = (page - 1) * count;
        ArrayList<NovStory> out = new ArrayList<>();
        for (int i = Math.max(from, 0); i < Math.min(from + count, all.size()); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private <T> void answer(INovCallback<T> callback, T data) {
        if (loadError != null) {
            error(callback, loadError);
            return;
        }
        main.post(() -> callback.onSuccess(data, null));
    }

    private void error(INovCallback<?> callback, String msg) {
        main.post(() -> callback.onError(DJXError.build(-1, msg)));
    }
}
