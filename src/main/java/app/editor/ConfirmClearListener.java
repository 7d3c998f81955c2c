/*
 * Handles the two buttons of the clear-file confirmation dialog that FileToolbarListener builds,
 * one instance with action 0 for the negative button and one with action 1 for the positive. Both
 * instances share the editor and the cursor position captured when the dialog opened, and both
 * report that position in the status line.
 */
package app.editor;

import android.content.DialogInterface;
import android.widget.TextView;

import storage.FileStore;

/**
 * 确认清空监听器（文件编辑界面中"清空文件"按钮的确认/取消对话框点击事件）
 */
public final class ConfirmClearListener implements DialogInterface.OnClickListener {
    /**
     * Any non-zero value selects the clearing branch, and FileToolbarListener only passes 0 or 1.
     */
    public final int action;                // 0: 取消, 其他: 确认
    public final FileToolbarListener editor;
    public final CursorPosition position;

    public ConfirmClearListener(FileToolbarListener editor, CursorPosition cursor, int action) {
        this.action = action;
        this.editor = editor;
        this.position = cursor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FileToolbarListener ed = this.editor;
        TextView statusTextView;
        String statusMessage;
        // The name is read from the editor at click time, not when the dialog was built.
        String fileName = this.editor.fileName;

        switch (this.action) {
            case 0:
                // "否"分支 - 取消清空
                statusTextView = ed.statusView;
                // The float pixel coordinates are cast to int, which truncates toward zero, so
                // 12.7 is shown as 12.
                statusMessage = "状态：已经取消清空" + fileName + "的所有内容 "
                        + "光标位置：(" + (int) this.position.x + ","
                        + (int) this.position.y + ")";
                statusTextView.setText(statusMessage);
                dialog.cancel();
                break;

            default:
                // "是"分支 - 执行清空
                FileStore.ensureFile(fileName);
                // Writes empty content with the final flag false, where the append button passes
                // true; the text on screen is left untouched.
                FileStore.writeFile("", fileName, "", false);
                statusTextView = ed.statusView;
                statusMessage = "状态：已经清空文件" + fileName + "的所有内容 "
                        + "光标位置：(" + (int) this.position.x + ","
                        + (int) this.position.y + ")";
                statusTextView.setText(statusMessage);
                break;
        }
    }
}
