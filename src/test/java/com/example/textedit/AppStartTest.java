/*
 * Robolectric tests of how the app starts: the splash timing and the size it passes on, the first
 * note that gets seeded, the manifest-driven initializer and its dependency rules, and an
 * activity's saved-state registry. Test initializers record their run order in a shared static
 * list.
 */
package com.example.textedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import app.editor.AppPaths;
import app.startup.AppInitializer;
import app.startup.NotesFolderInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The splash, the first note list, startup and saved state. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashOpensNoteListWithRealSizeAfterThreeSeconds() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.drawable.splash_screen,
                shadowOf(splash.splashImage.getDrawable()).getCreatedFromResId());
        // Two seconds in, no activity has been started yet; one more second, three in all, makes
        // the splash start Font.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DisplayMetrics real = new DisplayMetrics();
        splash.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(Font.class.getName(), intent.getComponent().getClassName());
        // The extras must equal the real display metrics, read the same way here.
        assertEquals(real.widthPixels, intent.getIntExtra("width", -1));
        assertEquals(real.heightPixels, intent.getIntExtra("height", -1));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstStartSeedsNotebook() throws Exception {
        // With no note names given, the first start must seed one note, 记事本, both as a list entry
        // and as a file.
        Screens.notes();
        Font font = Screens.start();
        assertEquals(Arrays.asList("记事本"), Screens.rows(font));
        assertEquals("记事本;", Screens.read("conf/conf"));
        assertTrue(new File(AppPaths.appDirectory, "记事本").isFile());
    }

    @Test
    public void startupRunsManifestInitializerOnce() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppInitializer initializer = AppInitializer.getInstance(app);
        // The manifest initializer has already run at application start, and its stored result is
        // the notes folder.
        assertEquals(new File(AppPaths.appDirectory), initializer.initialized.get(NotesFolderInitializer.class));

        Screens.notes();
        initializer.readMetadata(app.getPackageManager()
                .getApplicationInfo(app.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData);
        // The folder is absent after Screens.notes(), and reading the meta-data again must not
        // recreate it, so an initializer runs at most once per AppInitializer.
        assertFalse(new File(AppPaths.appDirectory).exists());
    }

    /**
     * Cleared before use in initializerRules, since it is static and shared.
     */
    static final List<Class<?>> ran = new ArrayList<>();

    public static class First implements Initializer<Object> {
        public List<Class<? extends Initializer<?>>> dependencies() { return Collections.emptyList(); }
        public Object create(Context context) { ran.add(First.class); return "first"; }
    }

    public static class Second implements Initializer<Object> {
        /**
         * Depending on First means First must be created before Second, even though only Second is
         * listed.
         */
        public List<Class<? extends Initializer<?>>> dependencies() { return Collections.singletonList(First.class); }
        public Object create(Context context) { ran.add(Second.class); return "second"; }
    }

    public static class Loop implements Initializer<Object> {
        /**
         * Depends on itself, so running it must fail as a cycle.
         */
        public List<Class<? extends Initializer<?>>> dependencies() { return Collections.singletonList(Loop.class); }
        public Object create(Context context) { return null; }
    }

    /**
     * Maps each class name to the androidx_startup string, the value that marks an initializer
     * entry, and adds one key with another value that must be ignored.
     */
    private static Bundle startup(String... classes) {
        Bundle bundle = new Bundle();
        for (String name : classes) {
            bundle.putString(name, RuntimeEnvironment.getApplication().getString(R.string.androidx_startup));
        }
        bundle.putString(Loop.class.getName() + "x", "other");
        return bundle;
    }

    @Test
    public void initializerRules() {
        AppInitializer initializer = new AppInitializer(RuntimeEnvironment.getApplication());
        ran.clear();
        // String.class is listed with the right value but is no Initializer, so it is skipped and
        // its result stored nowhere.
        initializer.readMetadata(startup(Second.class.getName(), String.class.getName()));
        assertEquals(Arrays.asList(First.class, Second.class), ran);
        assertEquals("second", initializer.initialized.get(Second.class));
        assertFalse(initializer.initialized.containsKey(String.class));

        // A cycle and an unknown class name must each end in StartupException; each uses a fresh
        // AppInitializer.
        for (String bad : new String[] {Loop.class.getName(), "no.such.Initializer"}) {
            try {
                new AppInitializer(RuntimeEnvironment.getApplication()).readMetadata(startup(bad));
                fail(bad);
            } catch (StartupException expected) {
            }
        }
    }

    @Test
    public void activitySavesRegistryStateAndFollowsStartStop() {
        ActivityController<Help> controller = Robolectric.buildActivity(Help.class).setup();
        Help help = controller.get();
        // setup has gone through onStart, so the observer has set started.
        assertTrue(help.getSavedStateRegistry().started);

        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        // The Restarter entry holds an empty classes_to_restore list, and Help's own provider is
        // saved under its class name.
        assertEquals(new ArrayList<String>(), saved.getBundle("androidx.savedstate.Restarter")
                .getStringArrayList("classes_to_restore"));
        assertTrue(saved.containsKey(Help.class.getName()));

        // Stopping must clear the flag again.
        controller.pause().stop();
        assertFalse(help.getSavedStateRegistry().started);
    }
}
