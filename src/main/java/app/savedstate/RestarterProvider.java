/*
 * Supplies the Bundle that a SavedStateRegistry stores, in one of two modes set by which
 * constructor ran. Mode 0 keeps an insertion-ordered set and registers itself under the restarter
 * key. Mode 1 keeps an activity and returns an empty Bundle.
 */
package app.savedstate;

import android.os.Bundle;

import base.SavedStateActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class RestarterProvider implements SavedStateProvider {
    // 0: saves the registered classes to restore; 1: saves the activity's state
    public final int kind;
    public final Object data;

    public RestarterProvider(SavedStateRegistry registry) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(registry, "registry");
        // A LinkedHashSet keeps entries in the order they were added and drops duplicates, so the
        // saved list has no repeats.
        this.data = new LinkedHashSet();
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                Bundle bundle = new Bundle();
                // The set is copied into a fresh ArrayList because a Bundle stores string lists,
                // not sets.
                bundle.putStringArrayList("classes_to_restore", new ArrayList(((LinkedHashSet) this.data)));
                return bundle;
            default:
                Bundle bundle2 = new Bundle();
                ((SavedStateActivity) this.data).getSavedStateRegistry().getClass();
                return bundle2;
        }
    }

    public RestarterProvider(SavedStateActivity activity) {
        this.kind = 1;
        this.data = activity;
    }
}
