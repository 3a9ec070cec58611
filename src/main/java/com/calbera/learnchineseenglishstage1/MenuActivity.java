package com.calbera.learnchineseenglishstage1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Start screen. Each buttonClickN opens one topic screen on top of this one, so when that screen
 * finishes the user is back here.
 */
public class MenuActivity extends AppCompatActivity {

    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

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


        //START MOBILE ADS

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request goes out without waiting for initialization to finish; the completion
        // callback above is empty.
        mAdView.loadAd(adRequest);

        //END MOBILE ADS

    } //end onCreate


    //START METHODS FOR 7 BUTTONS ON MENU

    public void buttonClick1(View view){
        // The View argument is not read. Every handler here simply starts one activity and leaves
        // this one running underneath.
        Intent food = new Intent(this, FoodActivity.class);
        startActivity(food);
    }

    public void buttonClick2(View view){
        Intent transport = new Intent(this, TransportActivity.class);
        startActivity(transport);
    }

    public void buttonClick3(View view){
        Intent days = new Intent(this, DaysActivity.class);
        startActivity(days);
    }

    public void buttonClick4(View view){
        Intent time = new Intent(this, TimeActivity.class);
        startActivity(time);
    }

    public void buttonClick5(View view){
        Intent objects = new Intent(this, ObjectsActivity.class);
        startActivity(objects);
    }

    public void buttonClick6(View view){
        Intent phrases = new Intent(this, PhrasesActivity.class);
        startActivity(phrases);
    }

    public void buttonClick7(View view){
        Intent info = new Intent(this, InfoActivity.class);
        startActivity(info);
    }
}
