/*
 * Runnable that measures the full display, opens Font with that width and height as extras, and
 * finishes the splash activity.
 */
package tasks;

import android.content.Intent;
import android.util.DisplayMetrics;

import com.example.textedit.Font;
import com.example.textedit.MainActivity;

/**
 * Runs when the splash time is up: opens the note list with the display's real size and closes
 * the splash.
 */
public final class SplashTask implements Runnable {
    public final MainActivity activity;

    public SplashTask(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics measures the whole display, including the areas taken by system bars.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        Intent intent = new Intent(activity, Font.class);
        intent.putExtra("width", metrics.widthPixels);
        intent.putExtra("height", metrics.heightPixels);
        activity.startActivity(intent);
        // The splash finishes after the start, so going back from the list does not return to it.
        activity.finish();
    }
}
