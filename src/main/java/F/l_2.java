package F;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import e.b;

/**
 * Builds a confirm dialog from its params.
 */
public final class l_2 {
    public final Context context;
    public final b b = new b();

    public l_2(Context context) {
        this.context = context;
    }

    public final Dialog a() {
        return new AlertDialog.Builder(context)
                .setMessage(b.f)
                .setCancelable(b.k)
                .setPositiveButton(b.g, b.h)
                .setNegativeButton(b.i, b.j)
                .create();
    }
}
