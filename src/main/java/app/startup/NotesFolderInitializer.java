/*
 * Startup initializer that makes sure the notes folder and its conf subfolder exist, and hands
 * back the notes folder as its result.
 */
package app.startup;

import android.content.Context;

import androidx.startup.Initializer;

import app.editor.AppPaths;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Makes the notes folder and its conf folder before the first screen, and returns the notes
 * folder. The manifest names it.
 */
public final class NotesFolderInitializer implements Initializer<File> {

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // No dependencies, so it can run without waiting for any other initializer.
        return Collections.emptyList();
    }

    @Override
    public File create(Context context) {
        File folder = new File(AppPaths.appDirectory);
        // One mkdirs on the conf folder also creates the notes folder when neither exists yet.
        new File(folder, AppPaths.configDirName).mkdirs();
        return folder;
    }
}
