/*
 * Opens one of three screens from Font according to action: 0 opens Help, 1 opens XxActivity, and
 * any other value opens NewFile. Each branch passes Font's width and height as extras.
 */
package app.editor;

import android.content.Intent;
import android.view.View;

import com.example.textedit.Font;
import com.example.textedit.Help;
import com.example.textedit.NewFile;
import com.example.textedit.XxActivity;

// 处理主界面菜单中"帮助"、XxActivity 页面、"新建"等导航按钮的点击跳转逻辑
				
public final class MenuNavigationListener implements View.OnClickListener {
	// 当前服务的 Activity 实例
	public final Font font;
	// 操作类型：0=打开帮助, 1=打开 XxActivity 页面, 其他=新建文件
	public final int action;

	@Override
	public void onClick(View v) {
		switch(this.action) {
		// Although default is written first, Java still matches cases 1 and 0 before falling back
		// to it.
		default: // 新建文件
			Intent intent = new Intent();
			intent.putExtra("width", this.font.width);
			intent.putExtra("height", this.font.height);
			intent.setClass(this.font, NewFile.class);
			this.font.startActivity(intent);
			// Finishing Font here means returning from NewFile relies on NewFile starting a new
			// Font.
			this.font.finish();
			break;
		case 1: // 打开 XxActivity 页面
			Intent intent2 = new Intent();
			intent2.putExtra("width", this.font.width);
			intent2.putExtra("height", this.font.height);
			intent2.setClass(this.font, XxActivity.class);
			this.font.startActivity(intent2);
			// Only this branch keeps Font running; the Help and NewFile branches both finish it.
			break;
		case 0: // 打开帮助页面
			Intent intent3 = new Intent();
			intent3.setClass(this.font, Help.class);
			intent3.putExtra("width", this.font.width);
			intent3.putExtra("height", this.font.height);
			this.font.startActivity(intent3);
			this.font.finish();
			break;
		}
	}

	public MenuNavigationListener(Font x, int y) {
		font = x;
		action = y;
	}
}
