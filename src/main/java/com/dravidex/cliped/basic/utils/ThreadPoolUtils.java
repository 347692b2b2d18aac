/*
 * Delivers Android Messages to callbacks keyed by Message.what, and runs Runnables on one shared
 * pool of two threads. register stores at most one Callback per id, and unRegister removes it.
 * sendMessage and sendMessageDelayed post to a static Handler, whose handleMessage looks up
 * msg.what in the map and calls that callback. AddThread hands work to the executor of the single
 * static instance. The Handler is built with no Looper argument, so it binds to the thread that
 * first loads this class.
 */
package com.dravidex.cliped.basic.utils;

import android.os.Handler;
import android.os.Message;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ThreadPoolUtils {
    private static ThreadPoolUtils dgThreadPool = new ThreadPoolUtils();

    /**
     * Synchronized because register and unRegister may run on pool threads while the handler
     * thread reads the map.
     */
    private static Map<Integer, Callback> integerCallbackMap = Collections.synchronizedMap(new HashMap<Integer, Callback>());
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int key = msg.what;
            // A message whose what has no registered callback is dropped silently; an exception
            // thrown by a callback is printed, not propagated.
            if (integerCallbackMap.containsKey(key)) {
                try {
                    integerCallbackMap.get(key).onNewMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Each worker thread wraps the pool's runnable, so an exception escaping it is printed instead
     * of reaching the thread's uncaught-exception handler.
     */
    private ExecutorService executorService = Executors.newFixedThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(final Runnable r) {
            return new Thread() {
                @Override
                public void run() {
                    try {
                        r.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };
        }
    });

    /**
     * An id that is already taken throws IllegalStateException; to replace a callback, call
     * unRegister first.
     */
    public static void register(int eventId, Callback listener) {
        if (integerCallbackMap.containsKey(eventId)) {
            throw new IllegalStateException();
        }
        integerCallbackMap.put(eventId, listener);
    }

    public static void unRegister(int eventId) {
        integerCallbackMap.remove(eventId);
    }

    public static void sendMessage(Message msg) {
        handler.sendMessage(msg);
    }

    public static void sendMessageDelayed(Message msg, long delay) {
        handler.sendMessageDelayed(msg, delay);
    }

    public static ThreadPoolUtils init() {
        return dgThreadPool;
    }

    public static void AddThread(Runnable r) {
        dgThreadPool.executorService.execute(r);
    }

    private void DGThreadPool() {
    }

    public interface Callback {
        void onNewMessage(Message message);
    }

}
