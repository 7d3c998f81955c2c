/*
 * Mirrors the lifecycle into the registry's started flag. ON_START sets the flag true and ON_STOP
 * sets it false. Every other event leaves it unchanged.
 */
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class StartStopObserver implements LifecycleEventObserver {
    public final SavedStateRegistry owner;

    public StartStopObserver(SavedStateRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        SavedStateRegistry registry = this.owner;
        Intrinsics.checkNotNullParameter(registry, "this$0");
        boolean booleanValue;
        if (event == Lifecycle.Event.ON_START) {
            booleanValue = true;
        } else if (event != Lifecycle.Event.ON_STOP) {
            // Events other than start and stop return early, so the flag keeps its last value.
            return;
        } else {
            booleanValue = false;
        }
        registry.started = booleanValue;
    }
}
