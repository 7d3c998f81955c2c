/*
 * Help menu screen: sizes a title and four buttons from the screen size passed in the intent. All
 * four buttons route to one ScreenButtonListener with mode 4.
 */
package com.example.textedit;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.editor.ScreenButtonListener;

import base.ContextHost;

public class Help extends ContextHost {
    public LinearLayout.LayoutParams titleLayout;
    public LinearLayout.LayoutParams buttonLayout;
    public TextView firstButton;
    public TextView secondButton;
    public TextView thirdButton;
    public TextView fourthButton;
    /**
     * Screen size in pixels from the intent, 1080 by 1920 when absent.
     */
    public int width;
    public int height;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Intent intent = getIntent();
        width = intent.getIntExtra("width", 1080);
        height = intent.getIntExtra("height", 1920);

        titleLayout=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonLayout=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Title and buttons are half the width and a twelfth of the height, 540 by 160 px on a
        // 1080x1920 screen. The title sits height/16 (120 px) from the top and each button
        // height/8 (240 px) below the view above it.
        titleLayout.width=width/2;
        titleLayout.height=height/12;
        titleLayout.setMargins(5,height/16,5,10);
        buttonLayout.width=width/2;
        buttonLayout.height=height/12;
        buttonLayout.setMargins(5,height/8,5,10);

        TextView title = findViewById(R.id.help_title);
        title.setLayoutParams(titleLayout);
        firstButton = findViewById(R.id.help_button1);
        secondButton = findViewById(R.id.help_button2);
        thirdButton = findViewById(R.id.help_button3);
        fourthButton = findViewById(R.id.help_button4);
        // One listener object with mode 4 is shared by all four buttons, so the order of the
        // setOnClickListener calls below has no effect.
        OnClickListener listener=new ScreenButtonListener(4,Help.this);
        firstButton.setLayoutParams(buttonLayout);
        secondButton.setLayoutParams(buttonLayout);
        thirdButton.setLayoutParams(buttonLayout);
        fourthButton.setLayoutParams(buttonLayout);
        firstButton.setOnClickListener(listener);
        secondButton.setOnClickListener(listener);
        fourthButton.setOnClickListener(listener);
        thirdButton.setOnClickListener(listener);
    }
}
