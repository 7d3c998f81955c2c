package P0;

/**
 * Parameter checks.
 */
public final class d_2 {

    /**
     * Throws a NullPointerException that names the parameter when its value is null.
     */
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
