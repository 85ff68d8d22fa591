/*
 * Process-wide singleton that discovers Initializer classes from a metadata Bundle and creates
 * them in dependency order. discoverAndInitialize gathers keys whose value equals the
 * androidx_startup string and whose class implements Initializer, then runs initializeComponent on
 * each. That method builds the class with its no-arg constructor, creates missing dependencies
 * first by recursion, calls create with the application context and caches the result. A per-run
 * set of classes in progress detects cycles, and the shared LOCK guards both singleton creation
 * and initialisation.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.bumptech.glide.e_2;
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    /**
     * Volatile so the unlocked first check in getInstance sees a fully built instance.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;
    public final HashSet discovered;
    public final HashMap initialized;

    public AppInitializer(Context context) {
        // Keeps the application context, not the caller's, since the singleton lives for the whole
        // process.
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        // Double-checked: the lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        String string = this.appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet<Class<?>> initializing = new HashSet<>();
                for (String key : bundle.keySet()) {
                    // Keys are fully qualified class names; only entries whose value matches the
                    // startup marker are considered.
                    if (string.equals(bundle.getString(key, null))) {
                        Class<?> component = Class.forName(key);
                        // Classes that do not implement Initializer are skipped without error.
                        if (Initializer.class.isAssignableFrom(component)) {
                            this.discovered.add(component);
                        }
                    }
                }
                // Runs over every class discovered so far, including earlier calls; ones already
                // created return their cached result.
                for (Class component : (HashSet<Class>) this.discovered) {
                    initializeComponent(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                // An unknown class name aborts discovery wrapped in StartupException.
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class component, HashSet initializing) {
        boolean tracing = e_2.t();
        try {
            if (tracing) {
                e_2.e(component.getSimpleName());
            }
            synchronized (LOCK) {
            // A class already in progress in this run was reached again through its own
            // dependencies, which falls through to the cycle error.
            if (!initializing.contains(component)) {
                if (!this.initialized.containsKey(component)) {
                    initializing.add(component);
                    try {
                        // Requires an accessible no-arg constructor; any failure here, including
                        // one from a nested dependency call such as a cycle error, is wrapped in
                        // StartupException.
                        Initializer initializer = (Initializer) component.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                        List dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator it = dependencies.iterator();
                            while (it.hasNext()) {
                                Class dependency = (Class) it.next();
                                // Example: if A lists B, B is created and cached first, then A's
                                // create runs.
                                if (!this.initialized.containsKey(dependency)) {
                                    initializeComponent(dependency, initializing);
                                }
                            }
                        }
                        Object result = initializer.create(this.appContext);
                        // Leaves the in-progress set only on success, then caches the value so
                        // later requests return it directly.
                        initializing.remove(component);
                        this.initialized.put(component, result);
                        return result;
                    } catch (Throwable throwable) {
                        throw new StartupException(throwable);
                    }
                } else {
                    return this.initialized.get(component);
                }
            }
            // Example: A depends on B and B on A; initialising B from A finds A still in progress.
            throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", new Object[]{component.getName()}));
            }
        } finally {
            Trace.endSection();
        }
    }
}
