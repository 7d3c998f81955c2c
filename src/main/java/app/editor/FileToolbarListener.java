/*
 * Dispatches every button of the Edit screen by comparing the clicked view against six button
 * fields. The owner must assign those fields, along with the edit text, status view, context, file
 * name and size, before any click arrives. Load and append act on the file at once, while
 * overwrite and clear-file open a non-cancelable dialog whose two buttons are confirm-listener
 * instances sharing one CursorPosition. Most branches compute the cursor's pixel position from the
 * text layout and show it in the status line.
 */
package app.editor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.textedit.Edit;
import com.example.textedit.Font;

import storage.FileStore;

/**
 * 文件工具栏按钮点击监听器（适用于 Edit 活动中的文件操作按钮）
 */
public final class FileToolbarListener implements View.OnClickListener {

    /**
     * None of these fields is set here, and the confirm listeners read fileName, statusView and
     * editText back through this instance.
     */
    public Edit editActivity;
    public String fileName;
    public Context context;
    public TextView statusView;
    public EditText editText;
    /**
     * Only forwarded as extras when returning to Font.
     */
    public int width;
    public int height;

    public ImageButton loadButton;
    public ImageButton appendButton;
    public ImageButton overwriteButton;
    public ImageButton clearFileButton;
    public ImageButton clearScreenButton;
    public ImageButton backButton;

    @Override
    public void onClick(View v) {
        String msg;

        // 加载按钮
        if (v == loadButton) {
            // The comparisons use identity, so a view that is not one of the six buttons does
            // nothing. x is the horizontal pixel of the selection start, and y is the baseline
            // plus the negative ascent, which gives the top of that line; for example, baseline 40
            // with ascent -30 gives 10.
            int offset = editText.getSelectionStart();
            Layout layout = editText.getLayout();
            int line = layout.getLineForOffset(offset);
            int baseline = layout.getLineBaseline(line);
            int ascent = layout.getLineAscent(line);
            float x = layout.getPrimaryHorizontal(offset);
            float y = baseline + ascent;
            FileStore.ensureFile(fileName);

            try {
                // If readFile throws, setText is skipped, the editor keeps its text, and the catch
                // reports a read error instead.
                editText.setText(FileStore.readFile(fileName, 1));
                statusView.setText("状态：" + fileName + "文件读取完毕！ 光标位置：("
                        + (int) x + "," + (int) y + ")");
            } catch (Exception e) {
                statusView.setText("状态：Error:" + fileName + "文件读取出错! 光标位置：("
                        + (int) x + "," + (int) y + ")");
            }

        }
        // 追加按钮
        else if (v == appendButton) {
            int offset = editText.getSelectionStart();
            Layout layout = editText.getLayout();
            int line = layout.getLineForOffset(offset);
            int baseline = layout.getLineBaseline(line);
            int ascent = layout.getLineAscent(line);
            float x = layout.getPrimaryHorizontal(offset);
            float y = baseline + ascent;

            FileStore.ensureFile(fileName);
            // Appends the editor text with the final flag true, then clears the screen; the status
            // still shows the position from before clearing.
            FileStore.writeFile("", fileName, editText.getText().toString(), true);
            editText.setText("");
            statusView.setText("状态：向" + fileName + "文件添加完毕！ 光标位置：("
                    + (int) x + "," + (int) y + ")");

        }
        // 覆盖按钮（弹出确认对话框）
        else if (v == overwriteButton) {
            int offset = editText.getSelectionStart();
            Layout layout = editText.getLayout();
            int line = layout.getLineForOffset(offset);
            int baseline = layout.getLineBaseline(line);
            int ascent = layout.getLineAscent(line);
            // The position is captured now so that both dialog buttons report where the cursor was
            // when the dialog opened.
            CursorPosition pos = new CursorPosition();
            pos.x = layout.getPrimaryHorizontal(offset);
            pos.y = baseline + ascent;

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            msg = "确定要覆盖\"" + fileName + "\"的内容吗？";

            builder.setMessage(msg);
            // The dialog is not cancelable, so it closes only through one of its two buttons.
            builder.setCancelable(false);

            // 点击“是”响应
            ConfirmOverwriteListener onConfirm = new ConfirmOverwriteListener(this, pos, 1);
            builder.setPositiveButton("是", onConfirm);

            // 点击“否”响应
            ConfirmOverwriteListener onCancel = new ConfirmOverwriteListener(this, pos, 0);
            builder.setNegativeButton("否", onCancel);

            Dialog dialog = builder.create();
            dialog.show();
        }
        // 清空文件按钮（弹出确认对话框）
        else if (v == clearFileButton) {
            CursorPosition pos = new CursorPosition();
            // These zero values are replaced a few lines below by the layout-derived position.
            pos.x = 0.0F;
            pos.y = 0.0F;

            int offset = editText.getSelectionStart();
            Layout layout = editText.getLayout();
            int line = layout.getLineForOffset(offset);
            int baseline = layout.getLineBaseline(line);
            int ascent = layout.getLineAscent(line);
            pos.x = layout.getPrimaryHorizontal(offset);
            pos.y = baseline + ascent;

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            msg = "确定要清除\"" + fileName + "\"的内容吗？";

            builder.setMessage(msg);
            builder.setCancelable(false);

            ConfirmClearListener onConfirm = new ConfirmClearListener(this, pos, 1);
            builder.setPositiveButton("是", onConfirm);

            ConfirmClearListener onCancel = new ConfirmClearListener(this, pos, 0);
            builder.setNegativeButton("否", onCancel);

            Dialog dialog = builder.create();
            dialog.show();
        }
        // 清空屏幕按钮
        else if (v == clearScreenButton) {
            // Clears only the on-screen text; the file is not touched.
            editText.setText("");
            statusView.setText("状态：您已经清屏！ 光标位置：(0,0)");
        }
        // 返回按钮（跳转到 Font 界面并关闭当前编辑界面）
        else if (v == backButton) {
            // Starts a fresh Font with the stored size, then finishes the hosting Edit activity.
            Intent intent = new Intent();
            intent.putExtra("width", width);
            intent.putExtra("height", height);
            intent.setClass(context, Font.class);
            context.startActivity(intent);
            editActivity.finish();
        }
    }
}
