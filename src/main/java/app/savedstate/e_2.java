package app.savedstate;

import java.util.LinkedHashMap;

/**
 * An activity's saved-state registry: the providers under their keys, and whether the activity
 * is started.
 */
public final class e_2 {
    public final LinkedHashMap<String, d_2> providers = new LinkedHashMap<>();
    public boolean c;

    public final void e(String key, d_2 provider) {
        providers.put(key, provider);
    }
}
