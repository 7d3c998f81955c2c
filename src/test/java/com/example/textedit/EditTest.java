/*
 * Robolectric tests of the editor screen on one note, "ab", whose file holds "old" while the
 * editor holds "new". Each test presses a button and checks the file, the editor text and the
 * status line.
 */
package com.example.textedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import storage.FileStore;

/** The editor's six buttons and its live status line. */
@RunWith(RobolectricTestRunner.class)
public class EditTest {
    private Edit edit;

    /**
     * The note is written both into the folder and into the list, then opened from the list with
     * row action 2.
     */
    @Before
    public void openNote() {
        Screens.notes("ab");
        FileStore.writeFile("conf", "conf", "ab;", false);
        FileStore.writeFile("", "ab", "old", false);
        Font font = Screens.start();
        Screens.click(font, "ab", 2);
        edit = Screens.next(font, Edit.class);
        edit.editor.setText("new");
    }

    private String status() {
        return edit.status.getText().toString();
    }

    private void answer(int which) {
        // Presses a button on the latest dialog and idles the main looper so the work the click
        // posts finishes.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void typingShowsCursorPosition() {
        edit.editor.setText("");
        // Appending after clearing leaves the cursor after "hello", so the reported x is above
        // zero.
        edit.editor.append("hello");
        assertTrue(status(), status().matches("状态：.*ab.*光标位置：\\(\\d+,\\d+\\)"));
        assertTrue(status(), !status().endsWith("(0,0)"));
    }

    @Test
    public void loadShowsTheFile() {
        edit.loadButton.performClick();
        assertEquals("old", edit.editor.getText().toString());
        assertTrue(status(), status().startsWith("状态：ab文件读取完毕！"));
    }

    @Test
    public void appendAddsToTheFileAndClearsTheEditor() throws Exception {
        edit.appendButton.performClick();
        // Appending adds the editor text to the end of the file: "old" + "new".
        assertEquals("oldnew", Screens.read("ab"));
        assertEquals("", edit.editor.getText().toString());
    }

    @Test
    public void overwriteReplacesOnlyAfterYes() throws Exception {
        // With the cursor after three characters, the status shown after cancelling must report an
        // x of 1 or more.
        edit.editor.setSelection(3);
        edit.overwriteButton.performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("old", Screens.read("ab"));
        assertTrue(status(), status().matches("状态：已经取消覆盖ab文件！ 光标位置：\\([1-9]\\d*,\\d+\\)"));

        edit.overwriteButton.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("new", Screens.read("ab"));
        assertEquals("", edit.editor.getText().toString());
    }

    @Test
    public void clearFileEmptiesOnlyAfterYes() throws Exception {
        edit.clearFileButton.performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("old", Screens.read("ab"));
        assertTrue(status(), status().startsWith("状态：已经取消清空ab"));

        edit.clearFileButton.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("", Screens.read("ab"));
        // Emptying the file leaves the editor text as it was.
        assertEquals("new", edit.editor.getText().toString());
    }

    @Test
    public void clearScreenLeavesTheFile() throws Exception {
        edit.clearScreenButton.performClick();
        assertEquals("", edit.editor.getText().toString());
        assertEquals("old", Screens.read("ab"));
    }

    @Test
    public void backOpensTheListAndClosesTheEditor() {
        edit.backButton.performClick();
        Screens.next(edit, Font.class);
        assertTrue(edit.isFinishing());
    }
}
