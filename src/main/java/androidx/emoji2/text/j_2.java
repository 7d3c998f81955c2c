package androidx.emoji2.text;

import android.os.Trace;

public final class j_2 {

    /**
     * Whether tracing is on.
     */
    public static boolean q() {
        return Trace.isEnabled();
    }
}
