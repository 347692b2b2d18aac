// Working downloader standing in for the video SDK's (not rebuilt) one: HTTP GET to a local file.
package com.rd.downfile.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one url to localPath on a background thread (HttpURLConnection). The data goes to
 * {@code localPath + ".part"} and replaces localPath only when complete. Events reach the
 * {@link IDownListener} on the main thread; progress is reported at most every itemTime ms and
 * only when it grew by at least interval percent.
 */
public class DownLoadUtils {

    /** The connection failed or broke off. */
    public static final int ERROR_NETWORK = -1;
    /** The local file could not be written. */
    private static final int ERROR_FILE = -2;

    private static final int CONNECT_TIMEOUT_MS = 15000;
    private static final int READ_TIMEOUT_MS = 30000;

    private final long id;
    private final String url;
    private final String localPath;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int itemTime = 100;
    private int interval = 1;
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;
    private Thread worker;

    public DownLoadUtils(Context context, long id, String url, String localPath) {
        this.id = id;
        this.url = url;
        this.localPath = localPath;
    }

    /** Least time between two progress reports, in ms. */
    public void setItemTime(int ms) {
        itemTime = Math.max(0, ms);
    }

    /** Least progress step between two reports, in percent. */
    public void setInterval(int percent) {
        interval = Math.max(1, percent);
    }

    /** Starts the download; each instance downloads once, and later calls are ignored. */
    public synchronized void DownFile(IDownListener listener) {
        if (worker != null) {
            return;
        }
        worker = new Thread(() -> run(listener), "DownLoadUtils-" + id);
        worker.start();
    }

    /** Stops the download; the listener gets Canceled and the partial file is removed. */
    public void setCancel() {
        cancelled = true;
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }

    private void run(IDownListener listener) {
        File target = new File(localPath);
        File part = new File(localPath + ".part");
        int result;
        try {
            result = download(listener, target, part);
        } catch (IOException e) {
            result = ERROR_NETWORK;
        }
        if (cancelled) {
            part.delete();
            post(() -> listener.Canceled(id));
        } else if (result != 0) {
            part.delete();
            final int code = result;
            post(() -> listener.onFailed(id, code));
        } else {
            post(() -> listener.Finished(id, localPath));
        }
    }

    /** Returns 0 when complete, else an error code; network trouble throws IOException. */
    private int download(IDownListener listener, File target, File part) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        connection = c;
        try {
            c.setConnectTimeout(CONNECT_TIMEOUT_MS);
            c.setReadTimeout(READ_TIMEOUT_MS);
            c.setInstanceFollowRedirects(true);
            int status = c.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                return status;
            }
            long length = c.getContentLengthLong();
            File parent = part.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                return ERROR_FILE;
            }
            long done = 0;
            int reported = 0;
            long lastReport = 0;
            try (InputStream in = c.getInputStream(); OutputStream out = openOutput(part)) {
                if (out == null) {
                    return ERROR_FILE;
                }
                byte[] buffer = new byte[16 * 1024];
                int n;
                while (!cancelled && (n = in.read(buffer)) != -1) {
                    try {
                        out.write(buffer, 0, n);
                    } catch (IOException e) {
                        return ERROR_FILE;
                    }
                    done += n;
                    if (length > 0) {
                        int percent = (int) (done * 100 / length);
                        long now = SystemClock.uptimeMillis();
                        if (percent < 100 && percent - reported >= interval && now - lastReport >= itemTime) {
                            reported = percent;
                            lastReport = now;
                            post(() -> listener.onProgress(id, percent));
                        }
                    }
                }
            }
            if (cancelled) {
                return 0;
            }
            if (length > 0 && done != length) {
                return ERROR_NETWORK;
            }
            if (target.exists() && !target.delete()) {
                return ERROR_FILE;
            }
            if (!part.renameTo(target)) {
                return ERROR_FILE;
            }
            post(() -> listener.onProgress(id, 100));
            return 0;
        } finally {
            connection = null;
            c.disconnect();
        }
    }

    private static OutputStream openOutput(File file) {
        try {
            return new FileOutputStream(file);
        } catch (IOException e) {
            return null;
        }
    }

    private void post(Runnable event) {
        mainHandler.post(event);
    }
}
