/*
 * Keeps one shared list of activities in the order they were added, with the last entry treated as
 * the top, and updates ActivityStateHolder on push and remove so it reflects whether any
 * activities remain. Because the list is a CopyOnWriteArrayList, finishAll iterates over a
 * snapshot, so activities removing themselves while finishing do not disturb the loop.
 */
package face.ui;

import android.app.Activity;

import app.filecache.LanguageManager;
import state.ActivityStateHolder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * activity 管理类
 */
public class ActivityStack {
    public static ActivityStack mInstance = new ActivityStack();

    public List<Activity> actList = new CopyOnWriteArrayList<>();

    public void finishAll() {
        if (actList.size() > 0) {
            for (Activity activity : actList) {
                activity.finish();
            }
        }
    }

    public Activity getTopActivity() {
        if (actList == null || actList.size() == 0) {
            return null;
        }

        // The most recently added activity counts as the top; after push(A) then push(B), this
        // returns B.
        return actList.get(actList.size() - 1);
    }

    public void push(Activity activity) {
        actList.add(activity);
        ActivityStateHolder.setHasActivities(true);
    }

    public void remove(Activity activity) {
        if (actList.contains(activity)) {
            actList.remove(activity);
        }
        // The flag is recomputed from the list size after the removal, so removing an activity
        // that is not in the list still refreshes it.
        ActivityStateHolder.setHasActivities(actList.size() > 0);
    }

    public void release(Activity activity) {
        LanguageManager.clearLanguageCache();
    }

    public void addIfAbsent(Activity activity) {
        if (!actList.contains(activity)) {
            actList.add(activity);
        }
    }


    public static ActivityStack getInstance() {
        return mInstance;
    }

    public boolean hasActivities() {
        return actList.size() > 0;
    }
}
