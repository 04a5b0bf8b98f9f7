// Stand-in for AndroidEventBus (org.simple.eventbus), not served: the members this app calls.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Delivers post(event, tag) to the @Subscriber(tag) methods of registered objects whose
 * parameter takes the event, on the main thread (at once when posted from it).
 */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event, String tag) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event, tag);
        } else {
            mainHandler.post(() -> deliver(event, tag));
        }
    }

    private void deliver(Object event, String tag) {
        Map<Object, List<Method>> targets;
        synchronized (this) {
            targets = new LinkedHashMap<>(subscribers);
        }
        for (Map.Entry<Object, List<Method>> entry : targets.entrySet()) {
            for (Method method : entry.getValue()) {
                // Skipped if an earlier delivery of this event unregistered the object.
                if (!method.getAnnotation(Subscriber.class).tag().equals(tag) || !isRegistered(entry.getKey())
                        || !accepts(method.getParameterTypes()[0], event)) {
                    continue;
                }
                try {
                    method.invoke(entry.getKey(), event);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                }
            }
        }
    }

    private synchronized boolean isRegistered(Object subscriber) {
        return subscribers.containsKey(subscriber);
    }

    private static boolean accepts(Class<?> type, Object event) {
        Class<?> boxed = type.isPrimitive() ? MethodType.methodType(type).wrap().returnType() : type;
        return boxed.isInstance(event);
    }
}
