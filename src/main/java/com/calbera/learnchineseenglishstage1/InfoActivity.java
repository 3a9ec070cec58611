package com.calbera.learnchineseenglishstage1;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Info screen opened by the menu's seventh button: text on what the app teaches and how to use it.
 * Back returns to the menu.
 */
public class InfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        //START TOOLBAR CODE

        // Retrive the ActionBar ( if we're using support library)
        androidx.appcompat.app.ActionBar actionBar= getSupportActionBar();
        // Show the home area of the ActionBar
        actionBar.setDisplayShowHomeEnabled(true);

        //Show logo on Top Toolbar
        actionBar.setLogo(R.mipmap.icon);

        // Must call after setting the logo to show the logo
        actionBar.setDisplayUseLogoEnabled(true);

        //END TOOLBAR CODE

    } //end onCreate
}
