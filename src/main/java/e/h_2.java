package e;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.l_2;
import androidx.lifecycle.r_2;

import app.savedstate.RestarterProvider;
import app.savedstate.StartStopObserver;
import app.savedstate.d_2;
import app.savedstate.e_2;

import java.util.Map;

/**
 * The activities' base: each has a saved-state registry whose providers' Bundles go into the
 * activity's saved state, and whose started flag follows onStart and onStop.
 */
public class h_2 extends Activity implements r_2 {
    public final e_2 registry = new e_2();
    public final StartStopObserver observer = new StartStopObserver(registry);

    public final e_2 s() {
        return registry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registry.e(getClass().getName(), new RestarterProvider(this));
        new RestarterProvider(registry);
    }

    @Override
    protected void onStart() {
        super.onStart();
        observer.b(this, l_2.ON_START);
    }

    @Override
    protected void onStop() {
        super.onStop();
        observer.b(this, l_2.ON_STOP);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (Map.Entry<String, d_2> entry : registry.providers.entrySet()) {
            outState.putBundle(entry.getKey(), entry.getValue().a());
        }
    }
}
