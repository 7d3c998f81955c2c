/*
 * Shows a portrait screen asking to confirm the deletion of the file named by the intent's name
 * extra. It styles two labels and sizes four option views and two confirm buttons as fractions of
 * the screen size passed in the intent. It sends clicks on both confirm buttons to one
 * ScreenButtonListener built with 3 and this activity.
 */
package com.example.textedit;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.editor.ScreenButtonListener;

import base.SavedStateActivity;

import resources.ContextDrawables;

public class DelFile extends SavedStateActivity {
    // 是否删除对话框相关控件
    public TextView confirmYes, confirmNo;
    public TextView textView1, textView2;
    public TextView option1, option2, option3, option4;

    // 当前文件名称
    public String fileName = "";

    public  int screenWidth;
    public  int screenHeight;

    /*
     * 设置控件布局
     */
    public final float textSize = 30;
    public LinearLayout.LayoutParams smallParams;
    public LinearLayout.LayoutParams mediumParams;
    public LinearLayout.LayoutParams Params;
    public LinearLayout.LayoutParams textParams;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_del_file);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Intent intent = this.getIntent();
        screenWidth = intent.getIntExtra("width", 1080);
        screenHeight = intent.getIntExtra("height", 1920);

        // 得到当前文件名称
        fileName = intent.getStringExtra("name");

        // 初始化相关控件
        textView1 = findViewById(R.id.textView1);
        textView1.setTextColor(Color.rgb(3, 70, 250));
        textView1.setTextSize(textSize * 3 / 2);
        textView2 = findViewById(R.id.textView2);
        textView2.setTextColor(Color.rgb(40, 21, 137));
        textView2.setTextSize(textSize);

        // 设置相关布局
        textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        smallParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mediumParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        Params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Pushes the prompt down by a fifth of the screen height, 384 px with the default 1920,
        // and adds a 15 px left margin.
        textParams.setMargins(15, screenHeight / 5, 0, 0);
        textView2.setLayoutParams(textParams);

        // The small width is fixed at 20 px, and the other sizes scale with the screen. With the
        // default 1080x1920, small is 20x240, medium is 180x192 and Params is 270x137 (1920/14 is
        // truncated).
        smallParams.width = 20;
        smallParams.height = screenHeight / 8;
        mediumParams.width = screenWidth / 6;
        mediumParams.height = screenHeight / 10;
        Params.width = screenWidth / 4;
        Params.height = screenHeight / 14;
        // 初始化相关控件
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        option1.setLayoutParams(smallParams);
        // One params object serves all three medium options, so changing mediumParams resizes all
        // of them together.
        option2.setLayoutParams(mediumParams);
        option3.setLayoutParams(mediumParams);
        option4.setLayoutParams(mediumParams);

        // 设置监听
        ScreenButtonListener onClickListener = new ScreenButtonListener(3, this);

        // 设置相关按钮的监听器，监听删除对话框
        confirmYes = findViewById(R.id.confirmYes);
        confirmNo = findViewById(R.id.confirmNo);
        confirmYes.setBackground(ContextDrawables.getDrawable(DelFile.this, R.drawable.roundbutton));
        confirmNo.setBackground(ContextDrawables.getDrawable(DelFile.this, R.drawable.roundbutton_blue));
        // Both confirm buttons share Params, so they always have the same size.
        confirmYes.setLayoutParams(Params);
        confirmNo.setLayoutParams(Params);
        confirmYes.setOnClickListener(onClickListener);
        confirmNo.setOnClickListener(onClickListener);
        textView2.setText("确定要删除 \"" + fileName + "\" 吗？");
    }
}
