/*
 * Launches MainActivity with a launcher intent, prints the splash image's resource name, idles 3
 * s, and then prints whether the splash finished and which screen it started with what size. It
 * then builds Font from that same intent, prints each row name with its two buttons and the new
 * button, and prints conf/conf.
 */
package com.example.textedit;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import storage.FileStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start in its host, Robolectric (not part of the test suite): launches MainActivity
 * as the launcher would, lets the splash's 3 s pass and prints what the note list shows.
 * Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Robolectric records the resource id that a drawable was loaded from, and this turns it
        // back into its entry name.
        System.out.println("splash: MainActivity shows " + splash.getResources().getResourceEntryName(
                shadowOf(splash.splashImage.getDrawable()).getCreatedFromResId()));
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // A missing width or height extra prints as -1.
        System.out.println("after 3 s: splash finished=" + splash.isFinishing() + ", opens "
                + next.getComponent().getShortClassName() + " " + next.getIntExtra("width", -1)
                + "x" + next.getIntExtra("height", -1));
        Font font = Robolectric.buildActivity(Font.class, next).setup().get();
        System.out.println("note list:");
        // The printed labels mirror the row layout: delete, rename, name.
        for (String name : Screens.rows(font)) {
            System.out.println("  [删除] [改名] " + name);
        }
        System.out.println("  [新建]");
        // Read after Font is set up, this shows the file contents at that point.
        System.out.println("conf/conf: " + FileStore.readFile("conf/conf", 0));
    }

}
