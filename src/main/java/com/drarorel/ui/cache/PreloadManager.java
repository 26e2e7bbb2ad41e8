package com.drarorel.ui.cache;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Pre-reads the start of the videos next to the playing page into the cache dir, one at a time.
 * A video shorter than the preload length ends up whole on disk and is then played from there.
 */
public class PreloadManager {
    private static final String TAG = "PreloadManager";
    /** Bytes read ahead of each video. */
    private static final int PRELOAD_LENGTH = 512 * 1024;
    /** How many pages beyond the playing one are preloaded when the pager comes to rest. */
    private static final int PRELOAD_RANGE = 2;

    private static PreloadManager instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, Task> tasks = new HashMap<>();
    private final File dir;
    private boolean paused;

    public static synchronized PreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreloadManager(context.getApplicationContext());
        }
        return instance;
    }

    private PreloadManager(Context context) {
        dir = new File(context.getCacheDir(), "video-preload");
        dir.mkdirs();
    }

    public synchronized void addPreloadTask(String url, int position) {
        if (tasks.containsKey(url)) return;
        Task task = new Task(url, position);
        tasks.put(url, task);
        if (!paused) task.start();
    }

    public synchronized void removePreloadTask(String url) {
        Task task = tasks.remove(url);
        if (task != null) task.cancel();
    }

    /**
     * Stops all reading while the pager moves.
     */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        paused = true;
        for (Task task : tasks.values()) task.cancel();
    }

    /**
     * Reads again the pages that follow the playing one in the scroll direction: below it, or
     * above it after a reverse scroll.
     */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        paused = false;
        for (Task task : tasks.values()) {
            int ahead = isReverseScroll ? position - task.position : task.position - position;
            if (ahead > 0 && ahead <= PRELOAD_RANGE) task.start();
        }
    }

    /**
     * The cached file when the whole video is on disk, else the original address.
     */
    public String getPlayUrl(String url) {
        File file = cacheFile(url);
        return file.isFile() ? Uri.fromFile(file).toString() : url;
    }

    private File cacheFile(String url) {
        return new File(dir, EncryptUtils.encryptMD5ToString(url));
    }

    private class Task implements Runnable {
        final String url;
        final int position;
        private volatile boolean cancelled;
        private Future<?> future;

        Task(String url, int position) {
            this.url = url;
            this.position = position;
        }

        void start() {
            if (future != null && !future.isDone()) return;
            cancelled = false;
            future = executor.submit(this);
        }

        void cancel() {
            cancelled = true;
            if (future != null) future.cancel(true);
        }

        @Override
        public void run() {
            File done = cacheFile(url);
            File part = new File(done.getPath() + ".part");
            if (cancelled || done.isFile() || part.length() >= PRELOAD_LENGTH) return;
            HttpURLConnection conn = null;
            boolean whole = false;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[8192];
                    int total = 0;
                    while (!cancelled && total < PRELOAD_LENGTH) {
                        int n = in.read(buf);
                        if (n == -1) {
                            whole = true;
                            break;
                        }
                        out.write(buf, 0, n);
                        total += n;
                    }
                    if (total == conn.getContentLengthLong()) whole = true;
                }
            } catch (IOException e) {
                Log.w(TAG, "preload " + url + ": " + e);
                cancelled = true;
            } finally {
                if (conn != null) conn.disconnect();
            }
            if (whole && !cancelled) {
                part.renameTo(done);
            } else if (cancelled) {
                part.delete();
            }
        }
    }
}
