/*
 * Opens a file chosen in the Font activity's list. Action 0 opens DelFile and any other action
 * opens Edit, each passing Font's width, height and the file name as extras.
 */
package app.editor;

import android.content.Intent;
import android.view.View;

import com.example.textedit.DelFile;
import com.example.textedit.Edit;
import com.example.textedit.Font;

// 用于处理 "字体" Activity 中点击文件项的监听器
				
public final class FileItemClickListener implements View.OnClickListener {

	public final Font font;
	/**
	 * Not set by the constructor, so it must be assigned before a click, or the "name" extra is
	 * null.
	 */
	public String fileName;
	// 0 = 删除, 其他 = 编辑
	public final int action;

	@Override
	public void onClick(View v) {
		switch(this.action) {
		default: // 编辑模式：启动 Edit Activity
			Intent intent = new Intent();
			intent.putExtra("width", font.width);
			intent.putExtra("height", font.height);
			intent.putExtra("name", this.fileName);
			intent.setClass(this.font, Edit.class);
			this.font.startActivity(intent);
			break;

		case 0: // 删除模式：启动 DelFile Activity
			Intent intent2 = new Intent();
			intent2.setClass(this.font, DelFile.class);
			intent2.putExtra("width", this.font.width);
			intent2.putExtra("height", this.font.height);
			intent2.putExtra("name", this.fileName);
			this.font.startActivity(intent2);
			// Only the delete branch finishes Font; the edit branch leaves Font on the back stack
			// below Edit.
			this.font.finish();
			break;
		}
	}

	public FileItemClickListener(Font f, int i) {
		font = f;
		action = i;
	}
}
