/*
 * Application that keeps app-wide state: static access to itself and its context, the most
 * recently resumed activity, and a list of live activities. One ActivityLifecycleCallbacks,
 * registered in onCreate, updates that state. It also forwards each lifecycle event to the
 * listeners stored for that activity in activityLifecycleListeners. An activity's listeners are
 * dropped when it is destroyed.
 */
package tie.battery.qi.core.common.common_base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import tie.battery.qi.util.Utils;

public class BaseUtilsApplication extends MultiDexApplication {

	/**
	 * Static fields stay null until onCreate runs, so getContext and getInstance return null
	 * before then.
	 */
	private static Context context;
	private static BaseUtilsApplication appContext;
	/**
	 * A weak reference, so holding the front activity does not keep a finished screen in memory.
	 */
	private WeakReference<Activity> frontActivity;
	Handler handler;
	/**
	 * Keyed by activity instance; the lists hold the listeners to notify for that activity's
	 * events.
	 */
	private HashMap<Activity, ArrayList<OnActivityLifecycleChangedListener>> activityLifecycleListeners = new HashMap<>();
	/**
	 * Activities in creation order, added on create and removed on destroy.
	 */
	ArrayList<Activity> activities = new ArrayList<>();

	@Override
	public void onCreate() {
		super.onCreate();

		context = getApplicationContext();
		appContext = BaseUtilsApplication.this;
		handler = new Handler();
		// Registered before Utils.init, so lifecycle tracking is already on while initialisation
		// runs.
		registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

		Utils.init(this);
	}

	Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			ArrayList<OnActivityLifecycleChangedListener> listeners = getInstance().activityLifecycleListeners.get(activity);
			if (listeners != null) {
				for (OnActivityLifecycleChangedListener listener : listeners) {
					listener.onActivityCreated(activity, savedInstanceState);
				}
			}
			// Listeners are notified before the activity joins the list.
			activities.add(activity);
		}

		@Override
		public void onActivityStarted(Activity activity) {
			ArrayList<OnActivityLifecycleChangedListener> listeners = getInstance().activityLifecycleListeners.get(activity);
			if (listeners != null) {
				for (OnActivityLifecycleChangedListener listener : listeners) {
					listener.onActivityStarted(activity);
				}
			}
		}

		@Override
		public void onActivityResumed(Activity activity) {
			// Updated on every resume, so it points at whichever activity came to the foreground
			// last.
			frontActivity = new WeakReference<>(activity);

			ArrayList<OnActivityLifecycleChangedListener> listeners = getInstance().activityLifecycleListeners.get(activity);
			if (listeners != null) {
				for (OnActivityLifecycleChangedListener listener : listeners) {
					listener.onActivityResumed(activity);
				}
			}
		}

		@Override
		public void onActivityPaused(Activity activity) {
			ArrayList<OnActivityLifecycleChangedListener> listeners = getInstance().activityLifecycleListeners.get(activity);
			if (listeners != null) {
				for (OnActivityLifecycleChangedListener listener : listeners) {
					listener.onActivityPaused(activity);
				}
			}
		}

		@Override
		public void onActivityStopped(Activity activity) {
			ArrayList<OnActivityLifecycleChangedListener> listeners = getInstance().activityLifecycleListeners.get(activity);
			if (listeners != null) {
				for (OnActivityLifecycleChangedListener listener : listeners) {
					listener.onActivityStopped(activity);
				}
			}
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			ArrayList<OnActivityLifecycleChangedListener> listeners = getInstance().activityLifecycleListeners.get(activity);
			if (listeners != null) {
				for (OnActivityLifecycleChangedListener listener : listeners) {
					listener.onActivitySaveInstanceState(activity, outState);
				}
			}
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
			// Uses remove rather than get, so the map lets go of the destroyed activity and its
			// listeners after this last notification.
			ArrayList<OnActivityLifecycleChangedListener> listeners = getInstance().activityLifecycleListeners.remove(activity);
			if (listeners != null) {
				for (OnActivityLifecycleChangedListener listener : listeners) {
					listener.onActivityDestroyed(activity);
				}
			}
			activities.remove(activity);
		}
	};

	public Handler getHandler() {
		return handler;
	}

	public static Context getContext() {
		return context;
	}

	public static BaseUtilsApplication getInstance() {
		return appContext;
	}

	public static Activity getFrontActivity() {
		// Returns null once the referenced activity has been garbage collected.
		return BaseUtilsApplication.getInstance().frontActivity.get();
	}

	public ArrayList<Activity> getActivities() {
		// Returns the live list itself, so changes made by the caller affect the tracked
		// activities.
		return activities;
	}

	public void finishAllActivity() {
		// finish only asks each activity to close; removal from the list happens later, in
		// onActivityDestroyed.
		for (Activity activity : activities) {
			activity.finish();
		}
	}

	/**
	 * All methods are empty, so a subclass overrides only the events it cares about.
	 */
	public static class OnActivityLifecycleChangedListener {
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		}

		public void onActivityStarted(Activity activity) {
		}

		public void onActivityResumed(Activity activity) {
		}

		public void onActivityPaused(Activity activity) {
		}

		public void onActivityStopped(Activity activity) {
		}

		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		}

		public void onActivityDestroyed(Activity activity) {
		}
	}

}
