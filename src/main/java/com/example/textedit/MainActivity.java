/*
 * Splash screen: shows the splash image, then after 3000 ms runs a SplashTask with mode 9 on this
 * activity.
 */
package com.example.textedit;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import base.ContextHost;

import tasks.SplashTask;

public class MainActivity extends ContextHost {

    public ImageView splashImage;
    public int startCount=0,endCount=0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        splashImage = findViewById(R.id.SplashImage);
        splashImage.setImageResource(R.drawable.splash_screen);

        // The no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread, so the task runs there too.
        Handler handler = new Handler();
        handler.postDelayed(new SplashTask(9, this),3000);
    }

}
