package androidx.lifecycle;

/**
 * A lifecycle owner: the source that hands its events to observers.
 */
public interface r_2 {
}
