// Stand-in for AndroidEventBus's org.simple.eventbus.EventBus: delivers a posted event to every
// registered @Subscriber method whose tag equals the post's tag and whose argument type accepts
// the event. Sticky events are kept (per type and tag) for subscribers that registerSticky later.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();
    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();
    private final List<Object[]> stickyEvents = new ArrayList<>();
    private final ExecutorService async = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /**
     * Registering an object twice keeps one registration.
     */
    public synchronized void register(Object subscriber) {
        if (subscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && !c.getName().startsWith("android.")
                && !c.getName().startsWith("java."); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1
                        && seen.add(method.getName() + method.getParameterTypes()[0].getName())) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    /**
     * Registers, then delivers the kept sticky events that match to this subscriber.
     */
    public void registerSticky(Object subscriber) {
        register(subscriber);
        List<Object[]> targets = new ArrayList<>();
        synchronized (this) {
            for (Object[] sticky : stickyEvents) {
                collect(subscriber, sticky[0], (String) sticky[1], targets);
            }
        }
        deliver(targets);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        List<Object[]> targets = new ArrayList<>();
        synchronized (this) {
            for (Object subscriber : subscribers.keySet()) {
                collect(subscriber, event, tag, targets);
            }
        }
        deliver(targets);
    }

    /**
     * Keeps the event, in place of a kept one of its type and tag, for the subscribers that
     * registerSticky later (the app posts sticky to the screen it starts next, and a screen posts
     * sticky under the tag it subscribes to itself, so a kept event is not posted at once).
     */
    public synchronized void postSticky(Object event, String tag) {
        removeStickyEvent(event.getClass(), tag);
        stickyEvents.add(new Object[]{event, tag});
    }

    public synchronized void removeStickyEvent(Class<?> eventType, String tag) {
        stickyEvents.removeIf(sticky -> eventType.isInstance(sticky[0]) && tag.equals(sticky[1]));
    }

    private void collect(Object subscriber, Object event, String tag, List<Object[]> targets) {
        for (Method method : subscribers.get(subscriber)) {
            Class<?> type = method.getParameterTypes()[0];
            if (type.isPrimitive()) {
                type = Array.get(Array.newInstance(type, 1), 0).getClass();
            }
            if (method.getAnnotation(Subscriber.class).tag().equals(tag) && type.isInstance(event)) {
                targets.add(new Object[]{subscriber, method, event});
            }
        }
    }

    private void deliver(List<Object[]> targets) {
        for (Object[] target : targets) {
            Method method = (Method) target[1];
            Runnable call = () -> {
                synchronized (this) {
                    if (!subscribers.containsKey(target[0])) {
                        return;
                    }
                }
                try {
                    method.invoke(target[0], target[2]);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            };
            ThreadMode mode = method.getAnnotation(Subscriber.class).mode();
            if (mode == ThreadMode.ASYNC) {
                async.execute(call);
            } else if (mode == ThreadMode.POST || Looper.myLooper() == Looper.getMainLooper()) {
                call.run();
            } else {
                new Handler(Looper.getMainLooper()).post(call);
            }
        }
    }
}
