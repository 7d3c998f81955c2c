/*
 * Rebuilds the Font activity's file list on click. It lists the app directory, joins the names of
 * plain files with a trailing semicolon after each one, and hands the string to populateNoteItems
 * along with the stored text size.
 */
package app.editor;

import android.view.View;

import com.example.textedit.Font;

import java.io.File;

/**
 * 字体界面中的点击事件监听器
 * 点击后读取应用目录下的文件名并刷新文件列表
 */
public final class FileListClickListener implements View.OnClickListener {

    public final Font font;
    /**
     * Starts at 0 and is not changed here; callers may set it before a click.
     */
    public float textSize;

    @Override
    public void onClick(View v) {
        // 创建应用目录对应的 File 对象
        File directory = new File(AppPaths.appDirectory);
        // 获取应用目录下的所有文件列表
        File[] files = directory.listFiles();

        // 初始化字符串，用于拼接文件名
        String fileNames = "";

        // 构造文件名列表（使用分号分隔）
        if (files != null) {
            // listFiles gives null for a missing or unreadable directory, and then an empty string
            // is passed. The order is whatever listFiles returns; for example, a.txt and b.txt
            // give "a.txt;b.txt;".
            for (File file : files) {
                if (!file.isDirectory()) {
                    fileNames += file.getName() + ";";
                }
            }
        }

        // 更新界面显示文件列表
        this.font.populateNoteItems(fileNames, this.textSize);
    }

    public FileListClickListener(Font f) {
        this.font = f;
        this.textSize = 0.0F;
    }
}
