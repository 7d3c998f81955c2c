/*
 * Form for naming a new note. It sizes a subtitle, a title, a name field and save and cancel
 * buttons from the intent's screen size. Both buttons share one RenameOrCreateListener holding
 * this activity.
 */
package com.example.textedit;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.ContextHost;

import app.editor.RenameOrCreateListener;

import resources.ContextDrawables;

public class NewFile extends ContextHost {
    public TextView subtitleView;
    public TextView titleView;
    public EditText editField;
    public TextView cancelButton;
    public TextView saveButton;

    public LinearLayout.LayoutParams buttonLayout;
    public LinearLayout.LayoutParams labelLayout;

    public int width;
    public int height;
    /**
     * Base text size in sp for the title and the name field; the subtitle uses 1.5 times it, 45
     * sp.
     */
    public final float textSize=30;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_file);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Intent intent = getIntent();
        width = intent.getIntExtra("width", 1080);
        height = intent.getIntExtra("height", 1920);
        buttonLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Buttons are width/5 by height/14, with a left margin of width/5 and a top gap of
        // height/10. On a 1080x1920 screen that is 216 by 137 px, with margins of 216 and 192 px.
        buttonLayout.width = width / 5;
        buttonLayout.height = height / 14;
        buttonLayout.setMargins(width / 5, height / 10, 0, 0);
        // The title and the name field share this object, so each is placed height/10 below the
        // view above it and 5 px from the left.
        labelLayout.setMargins(5, height / 10, 0, 0);

        subtitleView = findViewById(R.id.subtitle);
        subtitleView.setTextColor(Color.rgb(3, 70, 250));
        titleView = findViewById(R.id.title);
        titleView.setTextColor(Color.rgb(40, 21, 137));
        editField = findViewById(R.id.fileName);
        editField.setTextSize(textSize);

        titleView.setLayoutParams(labelLayout);
        editField.setLayoutParams(labelLayout);
        cancelButton = findViewById(R.id.cancel_button);
        saveButton = findViewById(R.id.save_button);

        subtitleView.setTextSize(1.5f * textSize);
        titleView.setTextSize(textSize);

        saveButton.setLayoutParams(buttonLayout);
        cancelButton.setLayoutParams(buttonLayout);
        saveButton.setBackground(ContextDrawables.getDrawable(this, R.drawable.add_button));
        cancelButton.setBackground(ContextDrawables.getDrawable(this, R.drawable.cancel_button));
        // One listener object is set on both the save and the cancel button.
        OnClickListener listener = new RenameOrCreateListener(NewFile.this);
        saveButton.setOnClickListener(listener);
        cancelButton.setOnClickListener(listener);
    }

}
