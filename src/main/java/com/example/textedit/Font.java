/*
 * Shows the list of notes as rows of tappable views, built at runtime from one string of names
 * separated by ';'. onCreate sizes the layout params from the screen size passed in the intent,
 * reads that string from the conf/conf entry of the FileStore, and hands it to populateNoteItems.
 * populateNoteItems rebuilds the note container and writes the cleaned list back to the same
 * entry. Each row gets a delete-icon button, an edit-icon button and the name label, each wired to
 * a listener holding Font.this. The layout params, fs, path and fileName must be set before
 * populateNoteItems runs, and onCreate sets them before its call.
 */
package com.example.textedit;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.ContextHost;

import app.editor.FileItemClickListener;
import app.editor.FileListClickListener;
import app.editor.MenuNavigationListener;
import app.editor.RenameOrCreateListener;

import resources.ContextDrawables;

import storage.FileStore;

import java.io.UnsupportedEncodingException;

public class Font extends ContextHost {
    /**
     * Reused for each row's name label while building; after populateNoteItems returns it refers
     * to the trailing add view.
     */
    public TextView labelView;
    public TextView firstButton;
    public TextView secondButton;
    public TextView thirdButton;
    public TextView rightButton;
    public TextView leftButton;
    public LinearLayout rowView;
    public LinearLayout rowContainer;

    public LinearLayout.LayoutParams mainButtonLayout;
    public LinearLayout.LayoutParams rowLayout;
    public LinearLayout.LayoutParams buttonLayout;
    public LinearLayout.LayoutParams smallButtonLayout;

    /**
     * Store for the list entry and for files named after notes; created in onCreate.
     */
    public FileStore fs;
    /**
     * Screen size in pixels from the launching intent, 1080 by 1920 when absent; every layout size
     * here is a fraction of these.
     */
    public int width;
    public int height;
    /**
     * Folder and name of the list entry; onCreate sets both to "conf", so reads use "conf/conf".
     */
    public String path = "";
    public String fileName="";

    public static final int DEFAULT_VALUE = 0;

    /**
     * Clears rowContainer and rebuilds it from stringArray, a ';'-separated list of note names,
     * using size as the label text size. It always ends with an add view wired to
     * MenuNavigationListener mode 2.
     */
    public final void populateNoteItems(String stringArray, float size) {
        // 根据原始数组动态添加按钮
        rowContainer.removeAllViews();
        // An empty list is seeded with the single entry "记事本". It is written back under the same
        // path and fileName that onCreate reads from, so the next start sees a non-empty list.
        if (stringArray.isEmpty()){
            rowView = new LinearLayout(this);
            rowView.setLayoutParams(rowLayout);
            rowView.setOrientation(LinearLayout.HORIZONTAL);

            leftButton = new TextView(this);

            leftButton.setBackground(ContextDrawables.getDrawable(this, R.drawable.delete));
            leftButton.setLayoutParams(buttonLayout);

            labelView = new TextView(this);

            // The list is stored with a trailing ';', a form the split in the other branch
            // tolerates.
            fs.write(path, fileName, "记事本;", false);
            fs.write("", "记事本", "", true);//新增加一个文件

            labelView.setLayoutParams(new LinearLayout.LayoutParams(rowLayout));
            labelView.setLayoutParams(rowLayout);
            labelView.setTextSize(size);
            labelView.setText("记事本");
            labelView.setTextColor(Color.rgb(40, 21, 137));
            labelView.setBackgroundColor(Color.rgb(220, 253, 252));
            // The label gets FileItemClickListener mode 1 and the delete-icon button gets mode 0
            // of the same class; both are keyed by the note name set on the listener.
            View.OnClickListener listener = new FileItemClickListener(Font.this, 1);
            ((FileItemClickListener) listener).fileName = "记事本";
            labelView.setOnClickListener(listener);

            rightButton = new TextView(this);
            rightButton.setTextColor(Color.rgb(76, 11, 192));
            rightButton.setBackground(ContextDrawables.getDrawable(this, R.drawable.edit));
            View.OnClickListener listener2 = new FileItemClickListener(Font.this, 0);
            ((FileItemClickListener) listener2).fileName = "记事本";
            leftButton.setOnClickListener(listener2);
            rightButton.setLayoutParams(smallButtonLayout);

            // Child order fixes the on-screen order: delete icon, edit icon, then the label.
            rowView.addView(leftButton);
            rowView.addView(rightButton);
            rowView.addView(labelView);

            // The edit-icon listener is handed this row's label view, so it keeps pointing at its
            // own row even after labelView is reassigned.
            View.OnClickListener listener1 = new RenameOrCreateListener(Font.this);
            ((RenameOrCreateListener)listener1).value=labelView;
            rightButton.setOnClickListener(listener1);

            rowContainer.addView(rowView);
        }else{
            // Spaces are removed and the result saved before splitting, so the stored list stays
            // normalized; "a; b;;c" is saved as "a;b;;c" and yields rows a, b and c. Spaces inside
            // a name are lost too.
            stringArray=stringArray.replace(" ","");

            fs.write(path, fileName, stringArray, false);

            String[] nameArray = stringArray.split(";");
            for (String label : nameArray) {
                // Skips empty pieces from doubled or leading ';', so no blank row is built.
                if (label.isEmpty()) continue;
                rowView = new LinearLayout(this);
                rowView.setLayoutParams(rowLayout);
                rowView.setOrientation(LinearLayout.HORIZONTAL);

                leftButton = new TextView(this);
                leftButton.setBackground(ContextDrawables.getDrawable(this, R.drawable.delete));
                leftButton.setLayoutParams(buttonLayout);

                labelView = new TextView(this);

                labelView.setLayoutParams(rowLayout);
                labelView.setTextSize(size);
                labelView.setText(label);
                labelView.setTextColor(Color.rgb(40, 21, 137));
                labelView.setBackgroundColor(Color.rgb(220,253, 252));
                View.OnClickListener listener = new FileItemClickListener(Font.this, 1);
                ((FileItemClickListener) listener).fileName = label;
                labelView.setOnClickListener(listener);

                rightButton = new TextView(this);

                rightButton.setBackground(ContextDrawables.getDrawable(this, R.drawable.edit));
                rightButton.setLayoutParams(smallButtonLayout);
                View.OnClickListener listener2 = new FileItemClickListener(Font.this, 0);
                ((FileItemClickListener) listener2).fileName = label;
                leftButton.setOnClickListener(listener2);

                rowView.addView(leftButton);
                rowView.addView(rightButton);
                rowView.addView(labelView);

                View.OnClickListener listener1 = new RenameOrCreateListener(Font.this);
                ((RenameOrCreateListener)listener1).value=labelView;
                rightButton.setOnClickListener(listener1);

                rowContainer.addView(rowView);
            }
        }

        // Added after all note rows, so it always sits below them, indented width/10 (108 px at
        // width 1080).
        labelView = new TextView(this);
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin=width/10;
        layoutParams.topMargin=10;
        labelView.setLayoutParams(layoutParams);
        labelView.setBackground(ContextDrawables.getDrawable(this, R.drawable.add));

        View.OnClickListener listener = new MenuNavigationListener(Font.this, 2);
        labelView.setOnClickListener(listener);
        rowContainer.addView(labelView);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Intent intent = getIntent();
        width = intent.getIntExtra("width", 1080);
        height = intent.getIntExtra("height", 1920);

        path = "conf";
        fileName= "conf";

        //需要动态构建的父布局
        rowContainer = findViewById(R.id.note);

        fs = new FileStore(22);

        mainButtonLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mainButtonLayout.setMargins(width / 90,0,width / 90,0);
        // Three equal buttons fill the row: each takes a third of the width left after six margins
        // of width/90. At 1080 that is (1080 - 12*6)/3 = 336 px, and the height is 1920/18 = 106
        // px by integer division.
        mainButtonLayout.width=(width-width / 90*6)/3;
        mainButtonLayout.height=height / 18;

        firstButton = findViewById(R.id.main_button1);
        firstButton.setLayoutParams(mainButtonLayout);
        secondButton = findViewById(R.id.main_button2);
        secondButton.setLayoutParams(mainButtonLayout);
        thirdButton = findViewById(R.id.main_button3);
        thirdButton.setLayoutParams(mainButtonLayout);

        // The first button gets a FileListClickListener with textSize 25; the second and third get
        // MenuNavigationListener modes 1 and 0.
        View.OnClickListener listener=new FileListClickListener(Font.this);
        ((FileListClickListener)listener).textSize=25;
        firstButton.setOnClickListener(listener);
        listener=new MenuNavigationListener(Font.this,1 );
        secondButton.setOnClickListener(listener);
        listener=new MenuNavigationListener(Font.this,0 );
        thirdButton.setOnClickListener(listener);

        buttonLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        smallButtonLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Delete-icon size is width/6 by height/22, 180 by 87 px on a 1080x1920 screen, with 15 px
        // above.
        buttonLayout.width=width/6;
        buttonLayout.height=height/22;
        buttonLayout.setMargins(0,15,0,0);
        // Edit-icon size is width/9 by height/22 (120 by 87 px at 1080x1920), with a left gap of
        // width/20 (54 px).
        smallButtonLayout.width=width/9;
        smallButtonLayout.height=height/22;
        smallButtonLayout.setMargins(width/20,15,0,0);
        //动态添加的button边界
        rowLayout=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Rows and labels share this object, so each row is indented width/20 and each label again
        // by width/20 inside its row.
        rowLayout.leftMargin=width/20;
        rowLayout.gravity= 4;

        String data;
        try {
            // An unsupported encoding aborts onCreate with a RuntimeException rather than showing
            // a list; an empty result instead makes populateNoteItems seed one note.
            data = fs.read(path+"/"+fileName, Font.DEFAULT_VALUE);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        // Label text size 25, the same value given to the first button's listener.
        populateNoteItems(data, 25.0F);
    }
}
