package crashguard;

import android.util.Log;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Remembers the classes that have thrown, so their later work is skipped. */
public final class CrashGuard {
    private static final Set<Class<?>> crashing = ConcurrentHashMap.newKeySet();

    private CrashGuard() {
    }

    public static boolean isCrashing(Class<?> owner) {
        return crashing.contains(owner);
    }

    public static void handleThrowable(Class<?> owner, Throwable throwable) {
        crashing.add(owner);
        Log.e("CrashGuard", "Marking " + owner.getName() + " as crashing", throwable);
    }
}
