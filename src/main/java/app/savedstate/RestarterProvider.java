package app.savedstate;

import android.os.Bundle;

import app.savedstate.d_2;
import app.savedstate.e_2;

import e.h_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class RestarterProvider implements d_2 {
    // 0: saves the registered classes to restore; 1: saves the activity's state
    public final int kind;
    public final Object data;

    public RestarterProvider(e_2 registry) {
        this.kind = 0;
        P0.d_2.e(registry, "registry");
        // An insertion-ordered set, so a class name added twice is stored once and the saved list
        // keeps first-add order.
        this.data = new LinkedHashSet();
        registry.e("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle a() {
        switch (this.kind) {
            case 0:
                Bundle bundle = new Bundle();
                // Copied into an ArrayList because Bundle stores string lists only as ArrayList;
                // an empty set saves an empty list.
                bundle.putStringArrayList("classes_to_restore", new ArrayList(((LinkedHashSet) this.data)));
                return bundle;
            default:
                Bundle bundle2 = new Bundle();
                ((h_2) this.data).s().getClass();
                return bundle2;
        }
    }

    public RestarterProvider(h_2 activity) {
        this.kind = 1;
        this.data = activity;
    }
}
