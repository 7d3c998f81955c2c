/*
 * Text watcher that, after every change, rewrites Edit's status line with the note name and the
 * pixel position of the cursor; the other two callbacks do nothing.
 */
package app.watcher;

import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;

import com.example.textedit.Edit;

/**
 * Shows the note's name and the cursor position in Edit's status line as the text changes.
 */
public final class EditTextWatcher implements TextWatcher {
    public final Edit edit;

    public EditTextWatcher(Edit edit, int kind) {
        this.edit = edit;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int offset = edit.editor.getSelectionStart();
        Layout layout = edit.editor.getLayout();
        int line = layout.getLineForOffset(offset);
        // x is the cursor's horizontal pixel offset within the editor's layout, truncated to int.
        int x = (int) layout.getPrimaryHorizontal(offset);
        // getLineAscent is negative, so adding it to the baseline gives the top of the line: a
        // baseline of 40 with an ascent of -30 gives y = 10.
        int y = layout.getLineBaseline(line) + layout.getLineAscent(line);
        edit.status.setText("状态：正在编辑" + edit.fileName + "！ 光标位置：(" + x + "," + y + ")");
    }
}
