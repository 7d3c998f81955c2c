package androidx.lifecycle;

/**
 * An observer of a lifecycle owner's events.
 */
public interface p_2 {
    void b(r_2 source, l_2 event);
}
