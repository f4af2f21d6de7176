/*
 * Stands in for the Pump download library's engine: it keeps the process's downloads, runs each one
 * with OkHttp on a worker thread into its file and tells the enabled listeners on the main looper.
 */
package com.huxq17.download.core;

import android.os.Handler;
import android.os.Looper;

import com.huxq17.download.core.connection.OkHttpDownloadConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadTask implements Runnable {

    private static final Map<String, DownloadInfo> INFOS = new LinkedHashMap<>();
    private static final Map<String, DownloadTask> TASKS = new HashMap<>();
    private static final List<DownloadListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "pump");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile OkHttpDownloadConnection.Factory factory;

    private final DownloadInfo info;
    private final boolean fresh;
    private boolean started;
    private volatile boolean stopped;

    private DownloadTask(DownloadInfo info, boolean fresh) {
        this.info = info;
        this.fresh = fresh;
    }

    public static void setConnectionFactory(OkHttpDownloadConnection.Factory connectionFactory) {
        factory = connectionFactory;
    }

    public static synchronized List<DownloadInfo> all() {
        return new ArrayList<>(INFOS.values());
    }

    public static synchronized void submit(String url, String filePath, String id) {
        File file = new File(filePath);
        if (file.isDirectory()) {
            String name = url.replaceAll("[?#].*$", "");
            name = name.substring(name.lastIndexOf('/') + 1);
            file = new File(file, name.isEmpty() ? "download" : name);
        }
        DownloadInfo info = INFOS.get(id);
        if (info == null) {
            info = new DownloadInfo(id, url, file.getPath());
            INFOS.put(id, info);
        } else if (TASKS.containsKey(id)) {
            return;
        } else {
            info.reset(url, file.getPath());
        }
        start(info, true);
    }

    public static synchronized void pause(String id) {
        DownloadTask task = TASKS.get(id);
        if (task != null) {
            task.stop(DownloadInfo.Status.PAUSED);
        }
    }

    public static synchronized void resume(String id) {
        DownloadInfo info = INFOS.get(id);
        if (info != null && !TASKS.containsKey(id) && info.getStatus() != DownloadInfo.Status.FINISHED) {
            start(info, false);
        }
    }

    public static synchronized void delete(String id) {
        DownloadInfo info = INFOS.remove(id);
        if (info == null) {
            return;
        }
        DownloadTask task = TASKS.get(id);
        if (task != null) {
            task.stop(DownloadInfo.Status.DELETED);
        } else {
            info.setStatus(DownloadInfo.Status.DELETED);
            post(info);
        }
        new File(info.getFilePath()).delete();
    }

    static void listen(DownloadListener listener, boolean enabled) {
        LISTENERS.remove(listener);
        if (enabled) {
            LISTENERS.add(listener);
        }
    }

    private static void start(DownloadInfo info, boolean fresh) {
        DownloadTask task = new DownloadTask(info, fresh);
        TASKS.put(info.getId(), task);
        info.setStatus(DownloadInfo.Status.WAIT);
        post(info);
        EXECUTOR.execute(task);
    }

    private static void post(DownloadInfo info) {
        DownloadInfo.Status status = info.getStatus();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (DownloadListener listener : LISTENERS) {
                listener.deliver(info, status);
            }
        });
    }

    private static String formatSpeed(long bytesPerSecond) {
        if (bytesPerSecond < 1024) {
            return bytesPerSecond + " B/s";
        }
        if (bytesPerSecond < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB/s", bytesPerSecond / 1024f);
        }
        return String.format(Locale.US, "%.1f MB/s", bytesPerSecond / (1024f * 1024f));
    }

    private void stop(DownloadInfo.Status next) {
        stopped = true;
        if (!started) {
            TASKS.remove(info.getId());
            info.setStatus(next);
        } else {
            info.setStatus(next == DownloadInfo.Status.PAUSED ? DownloadInfo.Status.PAUSING : next);
        }
        post(info);
    }

    @Override
    public void run() {
        synchronized (DownloadTask.class) {
            if (stopped) {
                return;
            }
            started = true;
            info.setStatus(DownloadInfo.Status.RUNNING);
            post(info);
        }
        DownloadInfo.Status end;
        try {
            end = download();
        } catch (IOException | RuntimeException e) {
            info.setErrorCode(DownloadInfo.ErrorCode.IO_ERROR);
            end = DownloadInfo.Status.FAILED;
        }
        synchronized (DownloadTask.class) {
            if (TASKS.get(info.getId()) == this) {
                TASKS.remove(info.getId());
            }
            if (stopped) {
                if (info.getStatus() != DownloadInfo.Status.PAUSING) {
                    return;
                }
                end = DownloadInfo.Status.PAUSED;
            }
            info.setStatus(end);
            post(info);
        }
    }

    private DownloadInfo.Status download() throws IOException {
        OkHttpDownloadConnection.Factory connectionFactory = factory;
        if (connectionFactory == null) {
            connectionFactory = new OkHttpDownloadConnection.Factory(new OkHttpClient());
            factory = connectionFactory;
        }
        File file = new File(info.getFilePath());
        long from = fresh || !file.exists() ? 0 : file.length();
        try (Response response = connectionFactory.create(info.getUrl()).connect(from)) {
            ResponseBody body = response.body();
            if (from > 0 && response.code() == 416) {
                info.setSizes(from, from);
                return DownloadInfo.Status.FINISHED;
            }
            if (!response.isSuccessful() || body == null) {
                info.setErrorCode(DownloadInfo.ErrorCode.HTTP_ERROR);
                return DownloadInfo.Status.FAILED;
            }
            if (response.code() != 206) {
                from = 0;
            }
            long length = body.contentLength();
            long done = from;
            info.setSizes(done, length < 0 ? 0 : from + length);
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            OutputStream out;
            synchronized (DownloadTask.class) {
                if (stopped) {
                    return null;
                }
                out = new FileOutputStream(file, from > 0);
            }
            try (InputStream in = body.byteStream(); OutputStream output = out) {
                byte[] buffer = new byte[8192];
                long mark = done;
                long tick = System.nanoTime() / 1000000;
                int read;
                while (!stopped && (read = in.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                    done += read;
                    long now = System.nanoTime() / 1000000;
                    if (now - tick >= 300) {
                        info.update(done, formatSpeed((done - mark) * 1000 / (now - tick)));
                        mark = done;
                        tick = now;
                        post(info);
                    }
                }
            }
            info.update(done, formatSpeed(0));
            if (stopped) {
                return null;
            }
            if (length >= 0 && done < from + length) {
                info.setErrorCode(DownloadInfo.ErrorCode.IO_ERROR);
                return DownloadInfo.Status.FAILED;
            }
            info.setSizes(done, done);
            return DownloadInfo.Status.FINISHED;
        }
    }
}
