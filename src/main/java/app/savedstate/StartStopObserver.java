package app.savedstate;

import androidx.lifecycle.l_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.r_2;

import app.savedstate.e_2;

public final class StartStopObserver implements p_2 {
    public final e_2 owner;

    public StartStopObserver(e_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void b(r_2 source, l_2 event) {
        e_2 registry = this.owner;
        P0.d_2.e(registry, "this$0");
        boolean booleanValue;
        // Only start and stop change the flag. ON_START sets it true, ON_STOP sets it false, and
        // every other event returns without touching it.
        if (event == l_2.ON_START) {
            booleanValue = true;
        } else if (event != l_2.ON_STOP) {
            return;
        } else {
            booleanValue = false;
        }
        registry.c = booleanValue;
    }
}
