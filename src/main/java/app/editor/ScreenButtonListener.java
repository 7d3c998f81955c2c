/*
 * Handles the buttons of five screens from one listener: the kind given at construction selects
 * which branch onClick runs, and owner is cast to that screen's class, so a kind paired with the
 * wrong owner fails with ClassCastException. Every branch that leaves its screen calls open, which
 * passes the width and height extras on to the next screen. The DelFile and Rename branches first
 * change a note file under AppPaths.appDirectory and then call replaceEntry, so the note list in
 * the conf file follows the files.
 */
package app.editor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.example.textedit.About;
import com.example.textedit.DelFile;
import com.example.textedit.Font;
import com.example.textedit.Help;
import com.example.textedit.R;
import com.example.textedit.Rename;
import com.example.textedit.ShuoMing;

import storage.FileStore;

import java.io.File;
import java.io.UnsupportedEncodingException;

/**
 * The click listener of About (2), DelFile (3), Help (4), Rename (5) and ShuoMing (6); the int
 * picks the screen, the Object is that screen.
 */
public final class ScreenButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ScreenButtonListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 2: { // About: hands a bug report to the mail app
                About about = (About) owner;
                String version;
                try {
                    // The app's own package name is looked up; a NameNotFoundException is rethrown
                    // unchecked.
                    version = about.getPackageManager()
                            .getPackageInfo(about.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                // The mailto: URI carries no address, so the mail app opens with only the subject
                // filled in, and About itself stays open.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_SUBJECT,
                        about.getString(R.string.app_name) + " " + version + " 问题报告");
                about.startActivity(intent);
                break;
            }
            case 3: { // DelFile: 是 deletes the note and its entry; both go back to the list
                DelFile delFile = (DelFile) owner;
                // Only the Yes button deletes; passing null as the replacement makes replaceEntry
                // drop the entry instead of renaming it.
                if (v == delFile.confirmYes) {
                    new File(AppPaths.appDirectory, delFile.fileName).delete();
                    replaceEntry(delFile.fileName, null);
                }
                open(delFile, Font.class, delFile.screenWidth, delFile.screenHeight, true);
                break;
            }
            case 4: { // Help: guide, about, back to the list, exit
                Help help = (Help) owner;
                if (v == help.firstButton) {
                    open(help, ShuoMing.class, help.width, help.height, true);
                } else if (v == help.secondButton) {
                    // About is opened without finishing Help, so going back from About returns
                    // here.
                    open(help, About.class, help.width, help.height, false);
                } else if (v == help.thirdButton) {
                    open(help, Font.class, help.width, help.height, true);
                } else {
                    // Any other view, such as the fourth button, closes Help without opening
                    // another screen.
                    help.finish();
                }
                break;
            }
            case 5: { // Rename: a name of two or more letters renames the note and its entry
                Rename rename = (Rename) owner;
                String newName = rename.nameEditor.getText().toString();
                // length() > 1 means at least two characters: "c" is ignored and the note keeps
                // its name, while "cd" renames it.
                if (v == rename.confirmButton && newName.length() > 1) {
                    new File(AppPaths.appDirectory, rename.fileName)
                            .renameTo(new File(AppPaths.appDirectory, newName));
                    replaceEntry(rename.fileName, newName);
                }
                open(rename, Font.class, rename.width, rename.height, true);
                break;
            }
            case 6: { // ShuoMing: back to Help
                ShuoMing shuoMing = (ShuoMing) owner;
                open(shuoMing, Help.class, shuoMing.width, shuoMing.height, true);
                break;
            }
        }
    }

    /** Opens a screen with the width/height extras, finishing the current one when asked. */
    public static void open(Activity from, Class<?> to, int width, int height, boolean finish) {
        Intent intent = new Intent(from, to);
        intent.putExtra("width", width);
        intent.putExtra("height", height);
        from.startActivity(intent);
        // startActivity is called before finish, so the next screen is already requested when this
        // one closes.
        if (finish) {
            from.finish();
        }
    }

    /**
     * Rewrites the note list with each entry equal to name replaced, or dropped when the
     * replacement is null; empty pieces of the list are left out.
     */
    public static void replaceEntry(String name, String replacement) {
        String list;
        try {
            // A missing conf file reads as "", which splits into one empty piece that is then
            // dropped, so the list is written back empty.
            list = FileStore.readFile(AppPaths.configDirName + "/" + AppPaths.configFileName, 0);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder kept = new StringBuilder();
        for (String entry : list.split(";")) {
            // Matches are exact and whole: with "ab;b;bb;" and name "b" only the middle entry
            // changes, so a null replacement gives "ab;bb;" and "c" gives "ab;c;bb;".
            String now = entry.equals(name) ? replacement : entry;
            if (now != null && !now.isEmpty()) {
                kept.append(now).append(';');
            }
        }
        // append false overwrites the whole file, each kept entry followed by ';'.
        FileStore.writeFile(AppPaths.configDirName, AppPaths.configFileName, kept.toString(), false);
    }
}
