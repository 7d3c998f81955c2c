/*
 * Rename screen: shows the current note name taken from the intent's "name" extra, an input for
 * the new name, two icons and confirm and cancel buttons. All of these are sized from the intent's
 * screen size. Three labels are made invisible and narrow, so they only take up room in the
 * layout. Confirm and cancel each get their own ScreenButtonListener with mode 5.
 */
package com.example.textedit;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.editor.ScreenButtonListener;

import base.ContextHost;

import resources.ContextDrawables;

public class Rename extends ContextHost {
    public TextView titleView;
    public EditText nameEditor;
    public TextView cancelButton;
    public TextView confirmButton;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public TextView hiddenLabelOne;
    public TextView hiddenLabelTwo;
    public TextView hiddenLabelThree;

    public LinearLayout.LayoutParams confirmLayout;
    public LinearLayout.LayoutParams iconLayout;
    public LinearLayout.LayoutParams hiddenLabelLayout;

    public int width;
    public int height;
    /**
     * Name from the "name" extra; null when the caller did not put one.
     */
    public String fileName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rename);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Intent intent = getIntent();
        // Unlike the other screens, the fallback size is 300 by 400 px, so a missing extra gives
        // much smaller views.
        width = intent.getIntExtra("width", 300);
        height = intent.getIntExtra("height", 400);
        fileName = intent.getStringExtra("name");

        confirmLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hiddenLabelLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        iconLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Icons are a third of the width and a twelfth of the height, 100 by 33 px with the
        // fallback size. The buttons are width/4 (75 px) wide and reuse the icon height of 33 px.
        iconLayout.width = width / 3;
        iconLayout.height = height / 12;
        confirmLayout.width = width / 4;
        confirmLayout.height = iconLayout.height;
        // Only the width of the hidden labels is fixed, at width/6 (50 px with the fallback).
        hiddenLabelLayout.width = width / 6;

        iconLayout.setMargins(0, 20, 0, 0);
        confirmLayout.setMargins(0, height / 10, 0, 0);

        TextView tip = findViewById(R.id.tip);
        tip.setTextSize(40);
        leftIcon = findViewById(R.id.left_icon);
        titleView = findViewById(R.id.old_name);
        titleView.setTextSize(40);
        titleView.setText(fileName);
        leftIcon.setBackground(ContextDrawables.getDrawable(this, R.drawable.left_icon));
        leftIcon.setLayoutParams(iconLayout);
        rightIcon = findViewById(R.id.right_icon);
        rightIcon.setBackground(ContextDrawables.getDrawable(this, R.drawable.right_icon));
        rightIcon.setLayoutParams(iconLayout);
        nameEditor = findViewById(R.id.new_name);
        nameEditor.setTextSize(40);
        confirmButton = findViewById(R.id.confirm_button);
        cancelButton = findViewById(R.id.rename_cancel);
        confirmButton.setBackground(ContextDrawables.getDrawable(this, R.drawable.add_button));
        cancelButton.setBackground(ContextDrawables.getDrawable(this, R.drawable.cancel_button));
        confirmButton.setLayoutParams(confirmLayout);
        cancelButton.setLayoutParams(confirmLayout);

        hiddenLabelOne = findViewById(R.id.hidden_label_1);
        hiddenLabelTwo = findViewById(R.id.hidden_label_2);
        hiddenLabelThree = findViewById(R.id.hidden_label_3);
        // INVISIBLE rather than GONE keeps each label's space in the layout while hiding its
        // content.
        hiddenLabelOne.setVisibility(View.INVISIBLE);
        hiddenLabelTwo.setVisibility(View.INVISIBLE);
        hiddenLabelThree.setVisibility(View.INVISIBLE);

        hiddenLabelOne.setLayoutParams(hiddenLabelLayout);
        hiddenLabelTwo.setLayoutParams(hiddenLabelLayout);
        hiddenLabelThree.setLayoutParams(hiddenLabelLayout);

        // Confirm and cancel get separate listener objects, both with mode 5.
        confirmButton.setOnClickListener(new ScreenButtonListener(5, this));
        cancelButton.setOnClickListener(new ScreenButtonListener(5, this));
    }
}
