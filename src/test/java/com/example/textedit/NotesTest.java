/*
 * Robolectric tests of the note list's actions: refreshing from the folder, adding, renaming and
 * deleting notes, and reading a list with empty pieces. Each test seeds note files and the conf
 * list through startWith, drives the screens through the helpers, and checks the rows, the conf
 * text and the files.
 */
package com.example.textedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.editor.AppPaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storage.FileStore;

import java.io.File;
import java.util.Arrays;
import java.util.TreeSet;

/** Refresh, new, rename and delete, from the note list. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * The conf list is written after the files, so it can name notes that have no file or leave
     * out ones that do.
     */
    private static Font startWith(String conf, String... files) {
        Screens.notes(files);
        FileStore.writeFile("conf", "conf", conf, false);
        return Screens.start();
    }

    private static boolean note(String name) {
        return new File(AppPaths.appDirectory, name).isFile();
    }

    @Test
    public void refreshListsTheNoteFiles() throws Exception {
        Font font = startWith("a;", "a", "b", "c");
        font.firstButton.performClick();
        // Rows are compared as sets because folder listing order is not fixed; conf must hold the
        // same rows in row order, each followed by ';'.
        assertEquals(new TreeSet<>(Arrays.asList("a", "b", "c")), new TreeSet<>(Screens.rows(font)));
        assertEquals(String.join(";", Screens.rows(font)) + ";", Screens.read("conf/conf"));
    }

    private static Font add(Font font, String name, boolean save) {
        // The list's last row is the one that opens NewFile.
        font.rowContainer.getChildAt(font.rowContainer.getChildCount() - 1).performClick();
        NewFile newFile = Screens.next(font, NewFile.class);
        newFile.editField.setText(name);
        (save ? newFile.saveButton : newFile.cancelButton).performClick();
        assertTrue(newFile.isFinishing());
        return Screens.next(newFile, Font.class);
    }

    @Test
    public void newNoteIsSavedOnlyWithTwoLettersOrMore() throws Exception {
        Font font = startWith("x;", "x");
        // A one-letter name is refused even when saved, and a cancelled name is dropped, so the
        // list stays at x.
        font = add(font, "a", true);
        font = add(font, "cd", false);
        assertEquals(Arrays.asList("x"), Screens.rows(font));
        assertFalse(note("a") || note("cd"));

        font = add(font, "ab", true);
        assertEquals(Arrays.asList("x", "ab"), Screens.rows(font));
        // A saved name is added at the end of the list and as an empty file.
        assertEquals("x;ab;", Screens.read("conf/conf"));
        assertEquals("", Screens.read("ab"));
        assertTrue(note("ab"));
    }

    private static Font rename(Font font, String from, String to, boolean confirm) {
        // Row action 1 opens Rename on that note.
        Screens.click(font, from, 1);
        Rename rename = Screens.next(font, Rename.class);
        assertEquals(from, rename.titleView.getText().toString());
        rename.nameEditor.setText(to);
        (confirm ? rename.confirmButton : rename.cancelButton).performClick();
        assertTrue(rename.isFinishing());
        return Screens.next(rename, Font.class);
    }

    @Test
    public void renameChangesFileAndEntryInPlace() throws Exception {
        Font font = startWith("x;ab;y;", "x", "y");
        FileStore.writeFile("", "ab", "text", false);
        font = rename(font, "ab", "zz", false);
        // A name that is too short is ignored even when confirmed.
        font = rename(font, "ab", "c", true);
        assertEquals("x;ab;y;", Screens.read("conf/conf"));

        font = rename(font, "ab", "cd", true);
        // The entry keeps its place between x and y, and the renamed file keeps its text.
        assertEquals(Arrays.asList("x", "cd", "y"), Screens.rows(font));
        assertEquals("x;cd;y;", Screens.read("conf/conf"));
        assertEquals("text", Screens.read("cd"));
        assertFalse(note("ab"));
    }

    private static Font delete(Font font, String name, boolean yes) {
        Screens.click(font, name, 0);
        DelFile delFile = Screens.next(font, DelFile.class);
        (yes ? delFile.confirmYes : delFile.confirmNo).performClick();
        assertTrue(delFile.isFinishing());
        return Screens.next(delFile, Font.class);
    }

    @Test
    public void deleteRemovesExactlyThatNote() throws Exception {
        // "ab" and "bb" both contain "b", so this checks that only the exact name is removed.
        Font font = startWith("ab;b;bb;", "ab", "b", "bb");
        font = delete(font, "b", false);
        assertEquals("ab;b;bb;", Screens.read("conf/conf"));

        font = delete(font, "b", true);
        assertEquals(Arrays.asList("ab", "bb"), Screens.rows(font));
        assertEquals("ab;bb;", Screens.read("conf/conf"));
        assertFalse(note("b"));
        assertTrue(note("ab") && note("bb"));
    }

    @Test
    public void listSkipsEmptyPiecesAndSpaces() throws Exception {
        Font font = startWith(";a; ;b;;", "a", "b");
        assertEquals(Arrays.asList("a", "b"), Screens.rows(font));
        // After start the rows show only a and b, while the list file keeps its empty pieces and
        // the space entry is written back as an empty piece.
        assertEquals(";a;;b;;", Screens.read("conf/conf"));
        // A file that is not there reads as empty.
        assertEquals("", Screens.read("missing"));
    }
}
