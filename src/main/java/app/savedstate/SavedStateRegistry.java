/*
 * Holds one activity's saved-state providers by key, plus a started flag that is set from outside.
 */
package app.savedstate;

import java.util.LinkedHashMap;

/**
 * An activity's saved-state registry: the providers under their keys, and whether the activity
 * is started.
 */
public final class SavedStateRegistry {
    /**
     * Insertion order is kept, and put under an existing key replaces that provider.
     */
    public final LinkedHashMap<String, SavedStateProvider> providers = new LinkedHashMap<>();
    public boolean started;

    public final void registerSavedStateProvider(String key, SavedStateProvider provider) {
        providers.put(key, provider);
    }
}
