/*
 * Creates and holds the process-wide APM context. initialize() builds one instance under the name
 * "[DEFAULT]" from the ApmOptions passed to Apm.preStart, and getInstance() and get(Class) serve
 * it afterwards. The constructor finds component registrars, registers core objects (context,
 * options, session, settings, startup time) and builds a ComponentRuntime. create() stores the
 * instance in a static map guarded by LOCK, then starts eager components; on a device still in
 * Direct Boot that start waits for a user-unlock broadcast. After delete(), the accessors that
 * call ensureNotDeleted throw.
 */
package com.aliyun.emas.apm;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArrayMap;
import androidx.core.os.UserManagerCompat;

import com.aliyun.emas.apm.components.Component;
import com.aliyun.emas.apm.components.ComponentDiscovery;
import com.aliyun.emas.apm.components.ComponentDiscoveryService;
import com.aliyun.emas.apm.components.ComponentRegistrar;
import com.aliyun.emas.apm.components.ComponentRuntime;
import com.aliyun.emas.apm.concurrent.ExecutorsRegistrar;
import com.aliyun.emas.apm.inject.Provider;
import com.aliyun.emas.apm.settings.SettingProvider;
import com.aliyun.emas.apm.settings.SettingsController;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.ProcessUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Context encapsulates a set of components required for the {@link Apm} interface, and provides
 * entry point to get components instance
 */
public class ApmContext {

  /**
   * Name of the single instance that initialize() creates and getInstance() looks up; create()
   * trims names first, so this key stays as written.
   */
  static final String DEFAULT_APP_NAME = "[DEFAULT]";

  /**
   * Instances keyed by trimmed name. ArrayMap is not thread-safe, so every read and write here
   * holds LOCK.
   */
  public static final Map<String, ApmContext> INSTANCES = new ArrayMap<>();

  public static final Object LOCK = new Object();
  /**
   * Taken once, when this class is first loaded, so it marks that moment rather than the moment an
   * instance is built.
   */
  public static final StartupTime STARTUP_TIME = StartupTime.now();
  /**
   * One session shared by every instance and returned by getApmSession(), so the session id stays
   * the same for the whole process.
   */
  public static final ApmSession SESSION = new ApmSession();

  public final Context context;
  public final String name;
  public final ApmOptions options;
  /**
   * Set once by delete(); ensureNotDeleted() turns it into an exception for the getters.
   */
  public final AtomicBoolean deleted = new AtomicBoolean();

  public final ComponentRuntime runtime;

  public ApmContext(Context applicationContext, String name, ApmOptions options) {
    this.context = Preconditions.checkNotNull(applicationContext);
    this.name = Preconditions.checkNotEmpty(name);
    this.options = Preconditions.checkNotNull(options);
    StartupTime startupTime = STARTUP_TIME;
    SettingsController settingsController;
    // The same controller is registered below as the SettingProvider component and handed to
    // ApmManager at the end of the constructor, so both read the same settings.
    settingsController =
        new SettingsController(
            applicationContext, options.getAppKey(), options.getAppSecret(), options);
    // Trace sections nest: "Apm" encloses "ComponentDiscovery" and "Runtime", and each begin is
    // matched by one end further down; removing one unbalances the trace.
    TraceSection.beginSection("Apm");
    TraceSection.beginSection("ComponentDiscovery");
    // discoverLazy yields providers, so the registrar classes are created when the runtime asks
    // for them, not here.
    List<Provider<ComponentRegistrar>> registrars =
        ComponentDiscovery.forContext(applicationContext, ComponentDiscoveryService.class)
            .discoverLazy();
    TraceSection.endSection();
    TraceSection.beginSection("Runtime");
    // The processor wraps each named component factory in its own trace section, inside the
    // "Runtime" section.
    ComponentRuntime.Builder runtimeBuilder =
        ComponentRuntime.builder(UiExecutor.INSTANCE)
            .addLazyComponentRegistrars(registrars)
            .addComponentRegistrar(new ApmCommonRegistrar())
            .addComponentRegistrar(new ExecutorsRegistrar())
            .addComponent(Component.of(applicationContext, Context.class))
            .addComponent(Component.of(this, ApmContext.class))
            .addComponent(Component.of(options, ApmOptions.class))
            .addComponent(Component.of(getApmSession(), ApmSession.class))
            .addComponent(Component.of(settingsController, SettingProvider.class))
            .setProcessor(new TracingRegistrarProcessor());
    // StartupTime becomes a component only if the user is unlocked while this constructor runs; in
    // Direct Boot it is left out of this runtime.
    if (UserManagerCompat.isUserUnlocked(applicationContext)) {
      runtimeBuilder.addComponent(Component.of(startupTime, StartupTime.class));
    }
    runtime = runtimeBuilder.build();
    // init manager
    ApmManager.getInstance().setSettingController(settingsController);
    TraceSection.endSection();
    TraceSection.endSection();
  }

  public static Object getLock() {
    return LOCK;
  }

  @NonNull
  public static ApmContext getInstance() {
    // Lookup holds LOCK so it cannot see the map while create() or delete() is changing it.
    synchronized (LOCK) {
      ApmContext instance = INSTANCES.get(DEFAULT_APP_NAME);
      // No default instance exists until Apm.start() has called initialize() successfully, or
      // after delete() has removed it.
      if (instance == null) {
        throw new IllegalStateException(
            "Apm is not initialized in this process "
                + ProcessUtils.getMyProcessName()
                + ". Make sure to call Apm.start() first.");
      }
      return instance;
    }
  }

  @TargetApi(24)
  public static class UserUnlockReceiver extends BroadcastReceiver {

    /**
     * Shared by all callers, so at most one unlock receiver is registered through registerOnce.
     */
    public static AtomicReference<UserUnlockReceiver> PENDING_RECEIVER = new AtomicReference<>();

    public final Context context;

    public UserUnlockReceiver(Context context) {
      this.context = context;
    }

    public static void register(Context context) {
      registerOnce(context);
    }

    public static void registerOnce(Context context) {
      // The cheap null check skips building a receiver in the usual case, and compareAndSet makes
      // sure only one of two racing callers registers one.
      if (PENDING_RECEIVER.get() == null) {
        UserUnlockReceiver receiver = new UserUnlockReceiver(context);
        if (PENDING_RECEIVER.compareAndSet(null, receiver)) {
          IntentFilter filter = new IntentFilter(Intent.ACTION_USER_UNLOCKED);
          context.registerReceiver(receiver, filter);
        }
      }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      // On unlock, every stored instance starts its eager components under LOCK; the receiver then
      // unregisters, since one unlock event is enough.
      synchronized (LOCK) {
        for (ApmContext instance : INSTANCES.values()) {
          instance.initializeComponents();
        }
      }
      unregister();
    }

    public void unregister() {
      context.unregisterReceiver(this);
    }
  }

  @Nullable
  public static ApmContext initialize(@Nullable ApmOptions options) {
    synchronized (LOCK) {
      // A second call returns the existing instance and ignores the options passed in.
      if (INSTANCES.containsKey(DEFAULT_APP_NAME)) {
        return getInstance();
      }

      // Null options return null; Apm.start() treats that as failure and clears its started flag.
      if (options == null) {
        Log.w(
            "Apm",
            "Apm failed to initialize because apm options were not set. "
                + "This usually means that you not invoke Apm.preStart(ApmOptions) before Apm.start().");

        return null;
      }
      return create(options.getApplication(), options, DEFAULT_APP_NAME);
    }
  }

  public final void initializeComponents() {
    // In Direct Boot, credential-protected storage is locked, so eager start waits for
    // ACTION_USER_UNLOCKED.
    if (!UserManagerCompat.isUserUnlocked(context)) {
      Log.i("Apm", "Device in Direct Boot Mode: postponing initialization of Apm");
      UserUnlockReceiver.register(context);
    } else {
      Log.i("Apm", "Device unlocked: initializing Apm");
      // Tells the runtime whether this is the "[DEFAULT]" instance.
      runtime.initializeEagerComponents(isDefaultInstance());
    }
  }

  public static void initializeComponentsOf(ApmContext context) {
    context.initializeComponents();
  }

  /** Removes all instances; for tests only. */
  @VisibleForTesting
  public static void clearInstancesForTest() {
    synchronized (LOCK) {
      INSTANCES.clear();
    }
  }

  /** A {@link Context} instance associated with this Apm Context instance. */
  @NonNull
  public Context getApplicationContext() {
    ensureNotDeleted();
    return context;
  }

  /**
   * Returns the name of this app.
   *
   * @throws IllegalStateException if the app has been deleted.
   */
  public final String getName() {
    ensureNotDeleted();
    return name;
  }

  /**
   * Returns the options for this app.
   *
   * @throws IllegalStateException if the app has been deleted.
   */
  @NonNull
  public ApmOptions getOptions() {
    ensureNotDeleted();
    return options;
  }

  /** Deletes this instance. */
  public void delete() {
    // compareAndSet makes a second delete() return at once; after removal, getInstance() throws
    // again until a new create().
    if (!this.deleted.compareAndSet(false, true)) {
      return;
    }

    synchronized (LOCK) {
      INSTANCES.remove(name);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ApmContext)) {
      return false;
    }

    ApmContext app = (ApmContext) o;
    // Equality and hashCode both use only the name, so two instances with the same name count as
    // equal.
    return name.equals(app.getName());
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return Objects.toStringHelper(this)
        .add("name", name)
        .add("options", options)
        .toString();
  }

  public final void ensureNotDeleted() {
    Preconditions.checkState(!this.deleted.get(), "Apm was deleted");
  }

  /**
   * For example, " [DEFAULT] " becomes "[DEFAULT]"; a null name throws NullPointerException here.
   */
  public static String normalizeName(String name) {
    return name.trim();
  }

  /**
   * @param application A {@link Context}. Must not be null.
   * @param options the Apm Options.
   *              Must not be null.
   * @param name The Apm context name.
   *             Must not be null.
   * @return an instance of {@link ApmContext}.
   * @throws IllegalStateException if an instance with the same name has already been
   *                               initialized.
   * @throws NullPointerException if {@code name} is {@code null}.
   */
  public static ApmContext create(Context application, ApmOptions options, String name) {
    ApmContext firebaseApp;
    String normalizedName = normalizeName(name);
    // Uses the application context when the given context has one, and otherwise keeps the given
    // context.
    Context applicationContext = application.getApplicationContext();
    if (applicationContext != null) {
      application = applicationContext;
    }
    synchronized (LOCK) {
      // A name already in the map fails this check, so each name can be created only once until
      // delete() removes it.
      Preconditions.checkState(
          !INSTANCES.containsKey(normalizedName),
          "Apm has already initialized!");
      Preconditions.checkNotNull(application, "Application context cannot be null.");
      // The constructor runs while LOCK is held, so another thread cannot create the same name at
      // the same moment.
      firebaseApp = new ApmContext(application, normalizedName, options);
      INSTANCES.put(normalizedName, firebaseApp);
    }

    // Components are initialized outside the lock.
    firebaseApp.initializeComponents();

    return firebaseApp;
  }

  public final boolean isDefaultInstance() {
    // Calls getName(), so it throws once this instance is deleted.
    return DEFAULT_APP_NAME.equals(getName());
  }

  @NonNull
  public static ApmSession getApmSession() {
    return SESSION;
  }

  /**
   * Gets the instance of a component using its interface class.
   *
   * @throws IllegalStateException if the app has been deleted.
   */
  @KeepForSdk
  public <T> T get(Class<T> tClass) {
    ensureNotDeleted();
    // Resolves through the runtime built in the constructor; it throws once this instance is
    // deleted.
    return runtime.get(tClass);
  }
}
