/*
 * Static helpers that read and write whole text files as UTF-8 below AppPaths.appDirectory; the
 * instance methods only forward to them. Folders are made on write, and a missing file reads as
 * empty.
 */
package storage;

import app.editor.AppPaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.nio.file.Files;

/**
 * Reads and writes UTF-8 text files below AppPaths.appDirectory: dir "" is the notes folder,
 * "conf" the folder of the note list.
 */
public final class FileStore {

    public FileStore(int mode) {
    }

    public final void write(String dir, String name, String text, boolean append) {
        writeFile(dir, name, text, append);
    }

    public final String read(String path, int mode) throws UnsupportedEncodingException {
        return readFile(path, mode);
    }

    /** Creates the note file, empty, when it is not there. */
    public static void ensureFile(String name) {
        // Appending an empty string creates a missing file and leaves an existing file's content
        // unchanged.
        writeFile("", name, "", true);
    }

    /** Adds text to the end of the file when append is set, else replaces its content. */
    public static void writeFile(String dir, String name, String text, boolean append) {
        // dir "" resolves to the notes folder itself.
        File folder = new File(AppPaths.appDirectory, dir);
        // The folder is made before the stream opens, since FileOutputStream does not create
        // missing parent folders.
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name), append)) {
            out.write(text.getBytes("UTF-8"));
        } catch (IOException e) {
            // I/O failures surface as UncheckedIOException, so callers need no throws clause.
            throw new UncheckedIOException(e);
        }
    }

    /** The file's text; "" when the file is not there. */
    public static String readFile(String name, int mode) throws UnsupportedEncodingException {
        // name may contain a subfolder, as in "conf/conf".
        File file = new File(AppPaths.appDirectory, name);
        // A directory with this name also reads as "".
        if (!file.isFile()) {
            return "";
        }
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The charset-name constructor is why UnsupportedEncodingException is declared.
        return new String(bytes, "UTF-8");
    }
}
