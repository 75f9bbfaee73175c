/*
 * Keeps a static list of open activities, which the screens add and remove themselves, so that
 * removeOtherActivitys can finish every screen except one class.
 */
package tie.battery.qi.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens of the old generation, kept from their onCreate to their onDestroy.
 */
public class CoreUtils {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addAppActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeAppActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open screen that is not of the given class.
     */
    public static void removeOtherActivitys(Class<?> keep) {
        // Iterates over a copy, so removing from activities inside the loop cannot throw
        // ConcurrentModificationException. The class match is exact, so even subclasses of keep
        // are finished.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != keep) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }
}
