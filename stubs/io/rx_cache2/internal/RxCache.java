// Working replacement of RxCache's RxCache, written from the app's calls.
package io.rx_cache2.internal;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

/**
 * Turns a provider interface into a cache. Each method has the form
 * {@code Observable<Reply<T>> name(Observable<T> loader, [EvictProvider evict])}.
 * On subscription it emits the record kept for the method if there is one; otherwise, or when
 * the EvictProvider says true (which first drops the method's record), it subscribes to the
 * loader, keeps the loaded value and emits it. Records live in memory and,
 * as Gson JSON, in files of the persistence directory, so they outlive the process.
 */
public final class RxCache {

    private final File mDirectory;
    private final Gson mGson;
    private final Map<String, Object> mMemory = new HashMap<>();

    private RxCache(File directory, Gson gson) {
        this.mDirectory = directory;
        this.mGson = gson;
    }

    public static final class Builder {

        /** A cache whose records are also written to files in cacheDirectory. */
        public RxCache persistence(File cacheDirectory, Gson gson) {
            return new RxCache(cacheDirectory, gson);
        }
    }

    /** A provider implementing the interface. */
    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "equals":
                                return proxy == args[0];
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            default:
                                return "RxCache provider " + providers.getName();
                        }
                    }
                    return call(method, args == null ? new Object[0] : args);
                });
    }

    private Observable<Reply<Object>> call(Method method, Object[] args) {
        Observable<?> loader = null;
        boolean evict = false;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = (Observable<?>) arg;
            } else if (arg instanceof EvictProvider) {
                evict = ((EvictProvider) arg).evict();
            }
        }
        if (loader == null) {
            throw new IllegalArgumentException(method.getName() + " needs an Observable loader argument");
        }
        String recordKey = fileName(method.getDeclaringClass().getName() + "." + method.getName());
        Type valueType = valueType(method);
        Observable<?> source = loader;
        boolean evictRecord = evict;
        return Observable.defer(() -> {
            if (evictRecord) {
                evict(recordKey);
            } else {
                Object cached = read(recordKey, valueType);
                if (cached != null) {
                    return Observable.just(new Reply<>(cached));
                }
            }
            return source.map(value -> {
                write(recordKey, value, valueType);
                return new Reply<>((Object) value);
            });
        });
    }

    /** T of {@code Observable<Reply<T>>}, or null when the return type does not say. */
    private static Type valueType(Method method) {
        Type returnType = method.getGenericReturnType();
        if (returnType instanceof ParameterizedType) {
            Type reply = ((ParameterizedType) returnType).getActualTypeArguments()[0];
            if (reply instanceof ParameterizedType) {
                return ((ParameterizedType) reply).getActualTypeArguments()[0];
            }
        }
        return null;
    }

    /** Keeps letters, digits, '.', '_' and '-'; anything else becomes '_'. */
    private static String fileName(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            sb.append(Character.isLetterOrDigit(c) && c < 128 || c == '.' || c == '_' || c == '-' ? c : '_');
        }
        return sb.toString() + "-" + Integer.toHexString(text.hashCode());
    }

    private synchronized Object read(String recordKey, Type type) {
        Object value = mMemory.get(recordKey);
        if (value != null || mDirectory == null || type == null) {
            return value;
        }
        File file = new File(mDirectory, recordKey);
        if (!file.isFile()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            value = mGson.fromJson(reader, type);
        } catch (Exception e) {
            // An unreadable record counts as none; the loader fills it again.
            value = null;
        }
        if (value != null) {
            mMemory.put(recordKey, value);
        }
        return value;
    }

    private synchronized void write(String recordKey, Object value, Type type) {
        mMemory.put(recordKey, value);
        if (mDirectory == null || type == null) {
            return;
        }
        if (!mDirectory.isDirectory() && !mDirectory.mkdirs()) {
            return;
        }
        File file = new File(mDirectory, recordKey);
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            mGson.toJson(value, type, writer);
        } catch (Exception e) {
            // The record stays in memory only.
            file.delete();
        }
    }

    private synchronized void evict(String recordKey) {
        mMemory.remove(recordKey);
        if (mDirectory != null) {
            new File(mDirectory, recordKey).delete();
        }
    }
}
