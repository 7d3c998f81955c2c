/*
 * Read-only help page: shows a fixed Chinese text describing the notes module, its six editing
 * buttons and the study module. The text sits in an EditText that cannot be typed in or focused,
 * above a back button wired to ScreenButtonListener mode 6. All sizes come from the intent's
 * screen size.
 */
package com.example.textedit;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.editor.ScreenButtonListener;

import base.ContextHost;

public class ShuoMing extends ContextHost {
    public TextView titleView;
    public TextView backButton;
    public EditText helpEditor;

    public LinearLayout.LayoutParams buttonLayout;
    public LinearLayout.LayoutParams editorLayout;
    public LinearLayout.LayoutParams backLayout;

    public int width;
    public int height;

    /**
     * Shown exactly as written, with newline characters and leading spaces giving the layout;
     * editing it changes only what the page displays.
     */
    public final String helpText = "本应用共有两大模块：\n一、笔记\n二、学习站点。\n\n用法：\n一、笔记\n" +
            "    在首页面显示已经存在的笔记，你可以根据自己的需要，自行添加、删除以及重命名。所有笔记都是以文本文件的方式存储，存储路径：手机存储/Documents/myFile/，可以保存至U盘。存储时,不加入额外的字符，所以，用它可以编写、存储程序的源文件。\n" +
            "    编辑笔记的 6 个按钮的作用：\n" +
            "        1.“读取”：刚进入笔记的编辑页面时，并没有读取笔记的内容，可以点击该按键来读取笔记的内容。\n" +
            "        2.“添加”：点击该按钮，将编辑的内容添加到相应文件内容的末尾，每次添加时，都会自动追加日期和时间。\n" +
            "        3.“覆盖”：点击此按钮，将用本次编辑的内容替换掉文件中原来的内容，此操作要谨慎！\n" +
            "        4.“清除”：点击该按钮将清空相应文件的内容，请谨慎操作。\n" +
            "        5.“清屏”：清除本次编辑的内容，对文件保存的原来的内容没有影响。\n" +
            "        6.“返回”：返回笔记列表。\n二、学习站点\n" +
            "    该模块主要是数学工具：科学计算、解方程、线性代数、函数求导、函数图像以及一些常见问题。具体用法，可以进入相应的功能模块，里面有详细的用法介绍。";

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuo_ming);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Intent intent = getIntent();
        width = intent.getIntExtra("width", 1080);
        height = intent.getIntExtra("height", 1920);

        buttonLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editorLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        titleView = findViewById(R.id.text_view_title);
        helpEditor = findViewById(R.id.edit_text_help);
        backButton = findViewById(R.id.text_view_back);

        // The title and the back button each sit height/20 (96 px at 1920) below the view above
        // them.
        buttonLayout.setMargins(0, height / 20, 0, 0);
        editorLayout.setMargins(50, height / 20, 50, 0);
        // The editor takes 80% of the height left after 80 px, and the full width less its 50 px
        // side margins. On a 1080x1920 screen that is (1920 - 80) * 8 / 10 = 1472 px high by 1080
        // - 100 = 980 px wide.
        editorLayout.height = (height - 80) * 8 / 10;
        editorLayout.width = width - 100;
        backLayout.setMargins(0, height / 20, 0, 0);

        titleView.setLayoutParams(buttonLayout);
        helpEditor.setLayoutParams(editorLayout);
        helpEditor.setTextColor(Color.rgb(5, 71, 117));
        helpEditor.setBackgroundColor(Color.rgb(254, 239, 212));
        helpEditor.setTextSize(20);
        helpEditor.setText(helpText);
        // The factory keeps the text as an Editable; the null key listener and the disabled focus
        // that follow stop the user from typing into it.
        helpEditor.setEditableFactory(Editable.Factory.getInstance());
        helpEditor.setKeyListener(null);
        helpEditor.setFocusable(false);

        backButton.setLayoutParams(backLayout);
        OnClickListener listener = new ScreenButtonListener(6, this);
        backButton.setOnClickListener(listener);

    }
}
