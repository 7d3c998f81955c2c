/*
 * Handles the overwrite confirmation dialog. The positive button (action 1) writes the editor's
 * text to the current file and clears the screen, while the negative button (action 0) only
 * reports the cancellation. Both instances share one CursorPosition captured by
 * FileToolbarListener before the dialog opened.
 */
package app.editor;

import android.content.DialogInterface;

import storage.FileStore;

/**
 * 确认覆盖监听器（文件编辑页面中的"覆盖"按钮弹出对话框的确认/取消）
 */
public final class ConfirmOverwriteListener implements DialogInterface.OnClickListener {
    public final FileToolbarListener editor;
    public final int action; // 0 = 取消, 其他 = 确认
    /**
     * The cursor as it stood when the dialog opened, reported by the cancel branch.
     */
    public final CursorPosition position;

    public ConfirmOverwriteListener(FileToolbarListener editor, CursorPosition cursor, int action) {
        this.action = action;
        this.editor = editor;
        this.position = cursor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FileToolbarListener ed = this.editor;

        switch (this.action) {
            case 0: {
                // 点击"否"——取消覆盖
                ed.statusView.setText("状态：已经取消覆盖" + ed.fileName
                        + "文件！ 光标位置：(" + (int) this.position.x + ","
                        + (int) this.position.y + ")");
                dialog.cancel();
                break;
            }
            default: {
                // 点击"是"——执行覆盖操作
                FileStore.ensureFile(ed.fileName);
                // The text is read here, before setText("") on the next line; swapping the two
                // lines would write an empty string.
                FileStore.writeFile("", ed.fileName, ed.editText.getText().toString(), false);
                ed.editText.setText("");
                // Reports a fixed (0,0) rather than the stored position, matching the now empty
                // editor.
                ed.statusView.setText("状态：将新内容覆盖"
                        + ed.fileName + "文件！ 光标位置：(0,0)");
                break;
            }
        }
    }
}
