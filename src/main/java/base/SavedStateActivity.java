/*
 * Base activity that ties a SavedStateRegistry to the activity. onCreate registers the providers
 * and the start/stop observer, onStart and onStop feed the lifecycle events that the observer uses
 * to set the registry's started flag, and onSaveInstanceState writes every provider's Bundle under
 * its key.
 */
package base;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.savedstate.RestarterProvider;
import app.savedstate.SavedStateProvider;
import app.savedstate.SavedStateRegistry;
import app.savedstate.StartStopObserver;

import java.util.Map;

/**
 * The activities' base: each has a saved-state registry whose providers' Bundles go into the
 * activity's saved state, and whose started flag follows onStart and onStop.
 */
public class SavedStateActivity extends Activity implements LifecycleOwner {
    public final SavedStateRegistry registry = new SavedStateRegistry();
    public final StartStopObserver observer = new StartStopObserver(registry);
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public final SavedStateRegistry getSavedStateRegistry() {
        return registry;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added before any ON_START is dispatched, so the observer sees the first start.
        lifecycle.addObserver(observer);
        // Keyed by the concrete class name, so a Help screen's state is saved under Help's class
        // name.
        registry.registerSavedStateProvider(getClass().getName(), new RestarterProvider(this));
        // The object is not kept; only what its constructor does with the registry takes effect,
        // which shows up in the saved state as an "androidx.savedstate.Restarter" entry.
        new RestarterProvider(registry);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // super runs first, then the event goes to the observer.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onStop() {
        super.onStop();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (Map.Entry<String, SavedStateProvider> entry : registry.providers.entrySet()) {
            // Providers are visited in registration order, and each one's saveState is called at
            // every save.
            outState.putBundle(entry.getKey(), entry.getValue().saveState());
        }
    }
}
