/*
 * Finds startup initializers in a metadata Bundle and runs each one once, with its dependencies
 * first. readMetadata keeps the keys whose value equals the androidx_startup string and that name
 * Initializer classes, then calls initializeComponent for each one. initializeComponent walks
 * dependencies depth-first. It caches each create result in the initialized map, keyed by class,
 * and uses an in-progress set for each pass to detect cycles. getInstance hands out one instance
 * for the whole process.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import com.example.textedit.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    public final Context appContext;
    public final HashSet discovered;
    public final HashMap initialized;

    public AppInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void readMetadata(Bundle bundle) {
        HashSet found;
        String string = this.appContext.getString(R.string.androidx_startup);
        if (bundle == null) {
            return;
        }
        try {
            // One set is shared by the whole pass, so a cycle is seen however deep it runs in the
            // dependency chain.
            HashSet initializing = new HashSet();
            Iterator<String> it = bundle.keySet().iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                found = this.discovered;
                if (!hasNext) {
                    break;
                }
                String next = it.next();
                // Only entries whose value equals the startup marker string count; other metadata
                // keys are ignored.
                if (string.equals(bundle.getString(next, null))) {
                    Class<?> component = Class.forName(next);
                    // Classes that are not an Initializer are skipped. A key naming no class throws
                    // ClassNotFoundException, which is rethrown wrapped in StartupException.
                    if (Initializer.class.isAssignableFrom(component)) {
                        found.add(component);
                    }
                }
            }
            // Walks the whole discovered set, including classes found by earlier calls. The
            // initialized map stops those classes from being created twice.
            Iterator it2 = found.iterator();
            while (it2.hasNext()) {
                initializeComponent((Class) it2.next(), initializing);
            }
        } catch (ClassNotFoundException e) {
            throw new StartupException(e);
        }
    }

    public final Object initializeComponent(Class cls, HashSet initializing) {
        boolean tracing = Trace.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(cls.getSimpleName());
            }
            // A class that is still in progress has been reached again through its own
            // dependencies. For example, A needs B and B needs A.
            if (initializing.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            HashMap results = this.initialized;
            if (!results.containsKey(cls)) {
                initializing.add(cls);
                try {
                    // Requires a no-argument constructor. Reflection errors are rethrown as
                    // StartupException, and so are errors from dependencies(), create() and a
                    // nested cycle check.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            if (!results.containsKey(dependency)) {
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }
                    // All dependencies have been created by this point, so every result in the map
                    // is ready before any class that depends on it asks for it.
                    Object result = initializer.create(this.appContext);
                    initializing.remove(cls);
                    results.put(cls, result);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            }
            // Returns the cached result, so a second request for the same class gets the first
            // instance.
            return results.get(cls);
        } finally {
            Trace.endSection();
        }
    }
}
