/*
 * Test helpers that drive the app through Robolectric: notes resets the notes folder and writes
 * files, start runs the splash until it launches Font, next turns the last started intent into a
 * live screen, and rows and click read and press Font's row views. Call notes before start,
 * because a note list reads the folder when it is set up.
 */
package com.example.textedit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.editor.AppPaths;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import storage.FileStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Walks the app's screens as a user would. */
final class Screens {

    /** Empties the notes folder, which AppPaths keeps for the whole run, and writes these notes. */
    static void notes(String... names) {
        // The whole tree under appDirectory is removed, so notes from an earlier test never show
        // up in the next list.
        deleteTree(new File(AppPaths.appDirectory));
        for (String name : names) {
            // Each name is passed as the second argument with empty first and third arguments, so
            // notes("a", "b") writes two files.
            FileStore.writeFile("", name, "", false);
        }
    }

    /**
     * Recursion deletes children first, because File.delete does nothing on a directory that still
     * has entries.
     */
    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        // listFiles gives null for a plain file or a missing path, so both fall through to the
        // delete.
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        // The boolean result is ignored, so a missing folder is no error.
        file.delete();
    }

    /** The app's start: the splash, then after 3 s the note list. */
    static Font start() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running the main looper 3 s ahead fires the splash's delayed step that starts the note
        // list.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return next(splash, Font.class);
    }

    /** Opens the screen that the last step started. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The test fails here if the last step opened another screen; with no started activity,
        // the intent is null and the call throws.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the started intent keeps its extras for the new screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The names that the note list shows, in order. */
    static List<String> rows(Font font) {
        List<String> names = new ArrayList<>();
        // The last child is left out because it is not a note row; with a single child the list is
        // empty.
        for (int i = 0; i < font.rowContainer.getChildCount() - 1; i++) {
            // Child 2 of each row is the name TextView, matching the places that click uses.
            names.add(((TextView) ((ViewGroup) font.rowContainer.getChildAt(i)).getChildAt(2))
                    .getText().toString());
        }
        return names;
    }

    /** The row's view at this place: 0 delete, 1 rename, 2 the name. */
    static void click(Font font, String name, int place) {
        ((ViewGroup) font.rowContainer.getChildAt(rows(font).indexOf(name))).getChildAt(place)
                .performClick();
    }

    static String read(String path) throws Exception {
        return FileStore.readFile(path, 0);
    }
}
