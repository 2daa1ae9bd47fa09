package app.request.model;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the registered request implementations and result listeners: {@link #post} hands a result to every
 * registered {@link ResultListener} on the posting thread, and {@link #get} finds the implementation of a request
 * interface. An object with {@code @Subscribe} methods is also registered with greenrobot's default EventBus.
 */
public class EventBusHelper {
    private static final List<Object> registered = new CopyOnWriteArrayList<>();

    public static void register(Object object) {
        // A duplicate is ignored, so each object is in the list once and gets each post once.
        if (object == null || registered.contains(object)) {
            return;
        }
        registered.add(object);
        // Only objects with @Subscribe methods go to EventBus, because EventBus throws when it
        // registers one that has none.
        if (hasSubscriber(object.getClass()) && !EventBus.getDefault().isRegistered(object)) {
            EventBus.getDefault().register(object);
        }
    }

    public static void unregister(Object object) {
        registered.remove(object);
        if (object != null && EventBus.getDefault().isRegistered(object)) {
            EventBus.getDefault().unregister(object);
        }
    }

    public static void post(ResultMessage message) {
        // The copy-on-write list lets a listener register or unregister during a post. The loop
        // keeps the list as it was when the loop began.
        for (Object object : registered) {
            if (object instanceof ResultListener) {
                ((ResultListener) object).onResult(message);
            }
        }
    }

    /** The most recently registered implementation of the given request interface. */
    protected static <T> T get(Class<T> type) {
        T found = null;
        // The scan runs to the end, so the last match, the newest registration, wins. It returns
        // null when nothing matches.
        for (Object object : registered) {
            if (type.isInstance(object)) {
                found = type.cast(object);
            }
        }
        return found;
    }

    private static boolean hasSubscriber(Class<?> type) {
        // Superclasses are scanned too, so inherited @Subscribe methods count. The scan stops at
        // the first framework class.
        for (Class<?> c = type; c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
