/*
 * One class serves two screens. Built with a Font, it runs in rename mode (action 0); built with a
 * NewFile, it runs in create mode (action 1). Each branch casts owner to the matching activity, so
 * an instance must only be clicked from the screen it was built with. In rename mode, value must
 * already hold the TextView with the file name; in create mode, it is overwritten with the typed
 * name on every click.
 */
package app.editor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.textedit.Font;
import com.example.textedit.NewFile;
import com.example.textedit.Rename;

import base.SavedStateActivity;

import storage.FileStore;

/**
 * RenameOrCreateListener.java
 *
 * 用于处理重命名文件或新建文件的点击操作
 *
 * 支持两种模式：
 * 1. 重命名文件模式（action == 0）：
 *    - 跳转至 Rename 界面并传递旧文件名信息
 *
 * 2. 新建文件模式（其他值）：
 *    - 获取输入框中的文件名
 *    - 点击保存按钮且文件名长度大于 1 时，向配置文件追加文件名并写入该文件
 *    - 返回字体主界面
 */
public final class RenameOrCreateListener implements View.OnClickListener {

    // 标记模式类型：0 表示重命名，其他值表示新建
    public final int action;

    // 持有 Font 或 NewFile 的引用，用于启动 Intent 和 finish() 关闭当前界面
    public final SavedStateActivity owner;

    // 重命名模式下为文件名视图，新建模式下为输入的文件名
    public Object value;

    @Override
    public void onClick(View view) {

        switch (this.action) {
            case 0: {  // 重命名：启动 Rename 界面并关闭当前界面
                // 构造 Intent，传入当前界面尺寸与文件名
                Intent intent = new Intent();
                intent.putExtra("width", ((Font) this.owner).width);
                intent.putExtra("height", ((Font) this.owner).height);
                // value is cast to TextView, and its CharSequence text is sent as the "name"
                // extra.
                intent.putExtra("name", ((TextView) this.value).getText());
                intent.setClass((Font) this.owner, Rename.class);
                ((Font) this.owner).startActivity(intent);
                ((Font) this.owner).finish();
                break;
            }

            default: {  // 新建：保存文件名后返回字体主界面
                // 获取新建文件输入框中的文件名
                String name = ((NewFile) this.owner).editField.getText() + "";
                // On save, the name plus a semicolon is appended to the conf file in the conf
                // directory, then a file with that name is written with empty content and the
                // append flag true.
                this.value = name;
                // The length must exceed 1, so "a" is skipped while "ab" is saved. A click on any
                // other view, or a name that is too short, still returns to Font without writing
                // anything.
                if (view == ((NewFile) this.owner).saveButton && name.length() > 1) {  // 检查保存按钮是否被点击，并确保文件名长度超过1
                    // 将新文件名写入文件列表
                    FileStore.writeFile(AppPaths.configDirName, AppPaths.configFileName, (String) this.value + ";", true);
                    // 创建空白文件在公共存储目录
                    FileStore.writeFile("", (String) this.value, "", true);
                }

                // 返回字体主界面
                Intent intent2 = new Intent();
                // Every create-mode click ends here, starting Font with NewFile's size and
                // finishing NewFile.
                intent2.putExtra("width", ((NewFile) this.owner).width);
                intent2.putExtra("height", ((NewFile) this.owner).height);
                intent2.setClass((NewFile) this.owner, Font.class);
                ((NewFile) this.owner).startActivity(intent2);
                ((NewFile) this.owner).finish();
                break;
            }

        }

    }

    /**
     * Create mode; value starts as an empty string.
     */
    public RenameOrCreateListener(NewFile n) {
        this.action = 1;

        this.owner = n;

        // 初始化目标文件名为空字符串
        this.value = "";

    }

    /**
     * Rename mode; value is left null until the caller assigns the TextView.
     */
    public RenameOrCreateListener(Font f) {
        this.action = 0;

        this.owner = f;
    }
}
