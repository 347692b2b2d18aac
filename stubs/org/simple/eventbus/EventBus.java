// Working replacement of AndroidEventBus' EventBus, written from the app's calls.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Delivers posted events by tag and type: post(event, tag) calls every registered
 * {@link Subscriber} method whose tag equals the tag and whose parameter type (a primitive is
 * taken as its wrapper) is the event's class or one of its supertypes, on the main thread (at
 * once when posted from it, else through the main Looper). A subscriber that throws is logged.
 */
public final class EventBus {

    /** The tag of post(event) and of a Subscriber that names none. */
    public static final String DEFAULT_TAG = "default_tag";

    private static final String TAG = "EventBus";

    private static final EventBus sDefault = new EventBus();

    private final List<Subscription> mSubscriptions = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final Class<?> eventType;
        final String tag;

        Subscription(Object subscriber, Method method, Class<?> eventType, String tag) {
            this.subscriber = subscriber;
            this.method = method;
            this.eventType = eventType;
            this.tag = tag;
        }
    }

    public static EventBus getDefault() {
        return sDefault;
    }

    /**
     * Registers the Subscriber methods of the object's class and its superclasses (up to the
     * platform classes). Registering an object twice has no further effect.
     */
    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscriptions) {
            for (Subscription s : mSubscriptions) {
                if (s.subscriber == subscriber) {
                    return;
                }
            }
            for (Class<?> c = subscriber.getClass(); c != null && !isPlatform(c); c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    if (annotation == null || method.getParameterTypes().length != 1) {
                        continue;
                    }
                    method.setAccessible(true);
                    mSubscriptions.add(new Subscription(subscriber, method,
                            wrap(method.getParameterTypes()[0]), annotation.tag()));
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        synchronized (mSubscriptions) {
            for (Iterator<Subscription> it = mSubscriptions.iterator(); it.hasNext(); ) {
                if (it.next().subscriber == subscriber) {
                    it.remove();
                }
            }
        }
    }

    /** Posts with the default tag. */
    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        List<Subscription> matched = new ArrayList<>();
        synchronized (mSubscriptions) {
            for (Subscription s : mSubscriptions) {
                if (s.tag.equals(tag) && s.eventType.isInstance(event)) {
                    matched.add(s);
                }
            }
        }
        for (Subscription s : matched) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                invoke(s, event);
            } else {
                mMainHandler.post(() -> invoke(s, event));
            }
        }
    }

    private void invoke(Subscription s, Object event) {
        synchronized (mSubscriptions) {
            // Skips a subscriber unregistered after the event was posted.
            if (!mSubscriptions.contains(s)) {
                return;
            }
        }
        try {
            s.method.invoke(s.subscriber, event);
        } catch (InvocationTargetException e) {
            // A failing subscriber is logged and does not stop the other deliveries.
            Log.e(TAG, "subscriber failed: " + s.method, e.getCause());
        } catch (IllegalAccessException e) {
            Log.e(TAG, "subscriber not accessible: " + s.method, e);
        }
    }

    private static boolean isPlatform(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == boolean.class) return Boolean.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }
}
