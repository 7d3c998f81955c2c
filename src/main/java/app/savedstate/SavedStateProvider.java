/*
 * A source of one Bundle that the activity stores under this provider's registry key whenever it
 * saves its state.
 */
package app.savedstate;

import android.os.Bundle;

/**
 * A saved-state provider: gives the Bundle that is saved under its key.
 */
public interface SavedStateProvider {
    Bundle saveState();
}
