// Working replacement of AndroidVideoCache's HttpProxyCacheServer (no local HTTP proxy: whole-file caching), written from the app's calls.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Caches remote videos as whole files in a cache directory. getProxyUrl returns a file:// URL
 * of the cached copy when there is one; otherwise it starts downloading the video on a
 * background thread (once per URL) and returns the original URL, so playback streams it
 * meanwhile. Listeners registered for a URL hear the download's progress on the main thread.
 * When the cache grows past 512 MB the least recently used files are deleted.
 */
public class HttpProxyCacheServer {

    private static final long MAX_SIZE = 512L * 1024 * 1024;
    private static final String TEMP_POSTFIX = ".download";

    private final File cacheRoot;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newFixedThreadPool(3, r -> {
        Thread thread = new Thread(r, "video-cache");
        thread.setDaemon(true);
        return thread;
    });
    private final Set<String> downloading = ConcurrentHashMap.newKeySet();
    private final Map<String, List<CacheListener>> listeners = new ConcurrentHashMap<>();

    /** Caches in "video-cache" under the app's (external if any) cache directory, up to 512 MB. */
    public HttpProxyCacheServer(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        this.cacheRoot = new File(base, "video-cache");
        cacheRoot.mkdirs();
    }

    /**
     * The file:// URL of the cached copy, or (starting its download) the original URL.
     */
    public String getProxyUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        File file = getCacheFile(url);
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        if (isRemote(url)) {
            startDownload(url);
        }
        return url;
    }

    /** Whether the whole video of url is in the cache. */
    public boolean isCached(String url) {
        return !TextUtils.isEmpty(url) && getCacheFile(url).exists();
    }

    /** The file the video of url is (or will be) cached in. */
    private File getCacheFile(String url) {
        return new File(cacheRoot, fileName(url));
    }

    public void registerCacheListener(CacheListener cacheListener, String url) {
        if (cacheListener == null || url == null) {
            return;
        }
        List<CacheListener> list = listeners.get(url);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(url, list);
        }
        if (!list.contains(cacheListener)) {
            list.add(cacheListener);
        }
    }

    /** Removes the listener from every URL. */
    public void unregisterCacheListener(CacheListener cacheListener) {
        for (List<CacheListener> list : listeners.values()) {
            list.remove(cacheListener);
        }
    }

    public void unregisterCacheListener(CacheListener cacheListener, String url) {
        List<CacheListener> list = listeners.get(url);
        if (list != null) {
            list.remove(cacheListener);
        }
    }

    private static boolean isRemote(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    private void startDownload(final String url) {
        if (!downloading.add(url)) {
            return;
        }
        executor.execute(() -> {
            try {
                download(url);
            } catch (IOException ignored) {
                // a failed download leaves nothing in the cache; a later call retries
            } finally {
                downloading.remove(url);
            }
        });
    }

    private void download(String url) throws IOException {
        File target = getCacheFile(url);
        File temp = new File(cacheRoot, target.getName() + TEMP_POSTFIX);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            long length = connection.getContentLengthLong();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (length > 0) {
                        int percent = (int) Math.min(99, done * 100 / length);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            notifyListeners(temp, url, percent);
                        }
                    }
                }
            }
        } catch (IOException e) {
            temp.delete();
            throw e;
        } finally {
            connection.disconnect();
        }
        if (!temp.renameTo(target)) {
            temp.delete();
            throw new IOException("cannot move " + temp + " to " + target);
        }
        notifyListeners(target, url, 100);
        trim();
    }

    private void notifyListeners(final File file, final String url, final int percents) {
        final List<CacheListener> list = listeners.get(url);
        if (list == null || list.isEmpty()) {
            return;
        }
        mainHandler.post(() -> {
            for (CacheListener listener : list) {
                listener.onCacheAvailable(file, url, percents);
            }
        });
    }

    // Deletes the least recently used complete files while the cache is over its size limit.
    private synchronized void trim() {
        File[] files = cacheRoot.listFiles(f -> f.isFile() && !f.getName().endsWith(TEMP_POSTFIX));
        if (files == null) {
            return;
        }
        List<File> sorted = new ArrayList<>(Arrays.asList(files));
        sorted.sort((a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        long total = 0;
        for (File f : sorted) {
            total += f.length();
        }
        for (File f : sorted) {
            if (total <= MAX_SIZE) {
                break;
            }
            long size = f.length();
            if (f.delete()) {
                total -= size;
            }
        }
    }

    // md5 of the URL plus the extension of its path (if short), as the library names its files.
    private static String fileName(String url) {
        String path = Uri.parse(url).getPath();
        String extension = "";
        if (path != null) {
            int dot = path.lastIndexOf('.');
            int slash = path.lastIndexOf('/');
            if (dot > slash && path.length() - dot - 1 <= 4) {
                extension = path.substring(dot);
            }
        }
        return md5(url) + extension;
    }

    private static String md5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
