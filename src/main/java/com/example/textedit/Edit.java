/*
 * Builds the portrait editing screen for the file named by the intent. It holds six action
 * buttons, five toolbar slots, a text editor and a status line, all sized from the screen
 * dimensions passed by the launcher. The editor is filled with default text and watched by an
 * EditTextWatcher. All six action buttons share one FileToolbarListener. That listener receives
 * the file name, each button, the editor, the status view, this activity and the screen size
 * through its public fields before it is attached.
 */
package com.example.textedit;

import app.watcher.EditTextWatcher;

import app.editor.FileToolbarListener;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.SavedStateActivity;

public class Edit extends SavedStateActivity {
    public ImageButton loadButton;
    public ImageButton appendButton;
    public ImageButton overwriteButton;
    public ImageButton clearFileButton ;
    public ImageButton clearScreenButton;
    public ImageButton backButton;

    public ImageButton toolbarBtn1;
    public ImageButton toolbarBtn2;
    public ImageButton toolbarBtn3;
    public ImageButton toolbarBtn4;
    public ImageButton toolbarBtn5;

    public TextView title;
    public EditText editor;
    public TextView status;

    /**
     * These stay zero until onCreate reads the intent extras; anything that reads them earlier
     * gets 0.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;

    public int btnWidth = 0;
    public int btnHeight = 0;

    public FileToolbarListener toolbarListener;

    // 如果要设置默认文字，在此更改
    public final String defaultText = "在这里输入内容。";

    // 当前文件名称
    public String fileName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        Intent intent = this.getIntent();
        screenWidth = intent.getIntExtra("width", 1080);
        screenHeight = intent.getIntExtra("height", 1920);

        // 得到当前文件名称
        fileName = intent.getStringExtra("name");

        // 决定按钮高度和宽度
        btnHeight = screenHeight / 16;
        btnWidth = screenWidth / 7;

        // 初始化控件
        loadButton = findViewById(R.id.undoBtn);
        appendButton = findViewById(R.id.redoBtn);

        overwriteButton = findViewById(R.id.boldBtn);
        clearFileButton = findViewById(R.id.italicBtn);
        clearScreenButton = findViewById(R.id.underlineBtn);

        backButton = findViewById(R.id.saveBtn);

        title = findViewById(R.id.title);
        title.setText("正在编辑：" + fileName);
        title.setTextColor(Color.BLUE);

        editor = findViewById(R.id.editor);

        toolbarBtn1 = findViewById(R.id.toolbarBtn1);
        toolbarBtn2 = findViewById(R.id.toolbarBtn2);
        toolbarBtn3 = findViewById(R.id.toolbarBtn3);
        toolbarBtn4 = findViewById(R.id.toolbarBtn4);
        toolbarBtn5 = findViewById(R.id.toolbarBtn5);

        status = findViewById(R.id.status);

        // 设置按钮布局
        loadButton.setLayoutParams(new LinearLayout.LayoutParams(
                btnWidth,
                btnHeight
        ));

        appendButton.setLayoutParams(new LinearLayout.LayoutParams(
                btnWidth,
                btnHeight
        ));

        overwriteButton.setLayoutParams(new LinearLayout.LayoutParams(
                btnWidth,
                btnHeight
        ));

        clearFileButton.setLayoutParams(new LinearLayout.LayoutParams(
                btnWidth,
                btnHeight
        ));

        clearScreenButton.setLayoutParams(new LinearLayout.LayoutParams(
                btnWidth,
                btnHeight
        ));

        backButton.setLayoutParams(new LinearLayout.LayoutParams(
                btnWidth,
                btnHeight
        ));

        // Each toolbar slot is a fifth of a button wide, 30 px with the defaults (154/5), and
        // starts invisible.
        toolbarBtn1.setLayoutParams(new LinearLayout.LayoutParams(
                btnWidth / 5,
                btnHeight
        ));
        toolbarBtn1.setVisibility(View.INVISIBLE);

        toolbarBtn2.setLayoutParams(new LinearLayout.LayoutParams(
                btnWidth / 5,
                btnHeight
        ));
        toolbarBtn2.setVisibility(View.INVISIBLE);

        toolbarBtn3.setLayoutParams(new LinearLayout.LayoutParams(
                btnWidth / 5,
                btnHeight
        ));
        toolbarBtn3.setVisibility(View.INVISIBLE);

        toolbarBtn4.setLayoutParams(new LinearLayout.LayoutParams(
                btnWidth / 5,
                btnHeight
        ));
        toolbarBtn4.setVisibility(View.INVISIBLE);

        toolbarBtn5.setLayoutParams(new LinearLayout.LayoutParams(
                btnWidth / 5,
                btnHeight
        ));
        toolbarBtn5.setVisibility(View.INVISIBLE);

        // 设置编辑框布局
        editor.setLayoutParams(new LinearLayout.LayoutParams(
                screenWidth,
                screenHeight - btnHeight * 3 / 2
        ));
        editor.setSelection(0);
        editor.setTextSize(20);
        editor.setText(defaultText);
        // The watcher is attached after setText, so filling in the default text does not trigger
        // it.
        editor.addTextChangedListener(new EditTextWatcher(Edit.this, 1));

        // 设置状态栏布局
        status.setLayoutParams(new LinearLayout.LayoutParams(
                screenWidth,
                btnHeight / 2
        ));
        status.setText("状态：");

        // 设置工具栏监听器
        FileToolbarListener listener = new FileToolbarListener();
        // The listener gets its state through these public field assignments, so any new value it
        // needs must be assigned here as well.
        listener.fileName = fileName;
        listener.loadButton = loadButton;
        listener.appendButton = appendButton;
        listener.overwriteButton = overwriteButton;
        listener.clearFileButton = clearFileButton;
        listener.clearScreenButton = clearScreenButton;
        listener.backButton = backButton;
        listener.editText = editor;
        listener.statusView = status;
        listener.editActivity = Edit.this;
        listener.context = this;
        listener.width = screenWidth;
        listener.height = screenHeight;
        toolbarListener = listener;
        // The local listener and the toolbarListener field point to the same object. All six
        // buttons therefore share one instance and its state.
        loadButton.setOnClickListener(listener);
        appendButton.setOnClickListener(toolbarListener);
        overwriteButton.setOnClickListener(toolbarListener);
        clearFileButton.setOnClickListener(toolbarListener);
        clearScreenButton.setOnClickListener(toolbarListener);
        backButton.setOnClickListener(toolbarListener);
    }
}
