package app.startup;

import android.content.Context;

import java.util.List;

/**
 * A startup initializer that AppInitializer runs once, after its dependencies.
 */
public interface b {
    /** The initializer classes that must run first. */
    List a();

    /** Runs the initializer; AppInitializer keeps the result. */
    Object b(Context context);
}
