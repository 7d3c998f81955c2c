/*
 * Thin helper that loads a drawable resource through the given Context, which resolves it against
 * that context's theme.
 */
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ContextDrawables {

    /**
     * The drawable with this id, in the context's theme.
     */
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
