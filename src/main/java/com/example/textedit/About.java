/*
 * Shows the about screen in portrait. Its margins are sized from the screen height passed in the
 * launching intent. The version text comes from the package manager. The bug-report view is wired
 * to a ScreenButtonListener built with 2 and this activity.
 */
package com.example.textedit;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.editor.ScreenButtonListener;

import base.SavedStateActivity;

public class About extends SavedStateActivity {
    public TextView title;
    public TextView version;
    public TextView reportBug;

    public LinearLayout.LayoutParams titleParams;
    public LinearLayout.LayoutParams versionParams;

    public  int screenWidth;
    public  int screenHeight;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Intent intent = this.getIntent();
        // Falls back to 1080 by 1920 when the launching intent has no width or height extra.
        screenWidth = intent.getIntExtra("width", 1080);
        screenHeight = intent.getIntExtra("height", 1920);

        // 初始化相关控件
        title = findViewById(R.id.title);
        version = findViewById(R.id.version);
        // 设置相关布局
        titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        versionParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Margins scale with the screen height. With the default height of 1920, the title gets 96
        // px on top and the version text gets 192 px.
        titleParams.setMargins(0, screenHeight / 20, 0, 0);
        versionParams.setMargins(0, screenHeight / 10, 0, 0);
        title.setLayoutParams(titleParams);

        String versionName;
        int versionCode;
        try {
            // If the package lookup fails, the exception is swallowed and the version view keeps
            // its layout text and style. Its layout params are still applied below.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
            String text = "版本：" + versionName + "\n版本号：" + versionCode;
            version.setText(text);
            version.setTextSize(20);
            version.setTextColor(Color.rgb(249, 12, 94));
            version.setBackgroundColor(Color.rgb(205, 251, 247));
        } catch (Exception ignored) {
        }
        version.setLayoutParams(versionParams);

        reportBug = findViewById(R.id.report_bug);
        reportBug.setOnClickListener(new ScreenButtonListener(2, this));
        // The version params object is shared, so the bug-report view gets the same top margin of
        // one tenth of the screen height.
        reportBug.setLayoutParams(versionParams);


    }


}
