package androidx.fragment.app;

/**
 * A startup failure, carrying its cause.
 */
public final class s_2 extends RuntimeException {
    public s_2(Throwable cause) {
        super(cause);
    }
}
