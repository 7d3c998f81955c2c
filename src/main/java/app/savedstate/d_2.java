package app.savedstate;

import android.os.Bundle;

/**
 * A saved-state provider: gives the Bundle that is saved under its key.
 */
public interface d_2 {
    Bundle a();
}
