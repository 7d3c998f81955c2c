/*
 * Application subclass that, after the base onCreate, hands the meta-data Bundle of the app's own
 * manifest entry to AppInitializer, which runs the initializers listed there.
 */
package app.startup;

import android.app.Application;
import android.content.pm.PackageManager;

/**
 * Runs the initializers that the manifest's meta-data names when the app starts.
 */
public final class StartupApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // GET_META_DATA is needed, or metaData comes back null; a NameNotFoundException is
            // rethrown unchecked.
            AppInitializer.getInstance(this).readMetadata(getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
