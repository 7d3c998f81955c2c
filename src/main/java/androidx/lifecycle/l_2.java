package androidx.lifecycle;

/**
 * The lifecycle events that an owner hands to its observers.
 */
public enum l_2 {
    ON_START,
    ON_STOP
}
