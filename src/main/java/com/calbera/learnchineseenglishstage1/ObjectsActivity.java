package com.calbera.learnchineseenglishstage1;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Screen of eight object words in a ViewFlipper. Each ImageButton plays its own clip from one
 * SoundPool, and the menu button closes the screen.
 */
public class ObjectsActivity extends AppCompatActivity implements View.OnClickListener {

    SoundPool mySounds;
    ImageButton imageButton1, imageButton2, imageButton3, imageButton4, imageButton5, imageButton6, imageButton7, imageButton8;
    Button menu;

    Button next,
            previous;

    //set Sound IDs
    int aircon, bowl, cup, fork, eket, knife, plate, spoon;

    private AdView mAdView;

    //Used for ViewFlipper
    ViewFlipper viewFlipper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_objects);

        //START TOOLBAR CODE

        // Retrive the ActionBar ( if we're using support library)
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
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
        mAdView.loadAd(adRequest);

        //END MOBILE ADS


        imageButton1 = findViewById(R.id.button1);
        imageButton2 = findViewById(R.id.button2);
        imageButton3 = findViewById(R.id.button3);
        imageButton4 = findViewById(R.id.button4);

        imageButton5 = findViewById(R.id.button5);
        imageButton6 = findViewById(R.id.button6);
        imageButton7 = findViewById(R.id.button7);
        imageButton8 = findViewById(R.id.button8);


        menu = findViewById(R.id.menu);
        next = findViewById(R.id.next);
        previous = findViewById(R.id.previous);

        //Get the viewFlipper handle from the XML
        viewFlipper = findViewById(R.id.viewFlipper);

        imageButton1.setOnClickListener(this);
        imageButton2.setOnClickListener(this);
        imageButton3.setOnClickListener(this);
        imageButton4.setOnClickListener(this);

        imageButton5.setOnClickListener(this);
        imageButton6.setOnClickListener(this);
        imageButton7.setOnClickListener(this);
        imageButton8.setOnClickListener(this);

        menu.setOnClickListener(this);
        next.setOnClickListener(this);
        previous.setOnClickListener(this);

        //call initializeSoundPool() method in this activity
        //mySounds set to be defined by initializeSoundPool()
        initializeSoundPool();

    }


    /**
     * load returns a sample ID that play uses later. Loading runs in the background, so a tap
     * before a clip is ready plays nothing.
     */
    private void initializeSoundPool()

    {
        // Same pool setup as the food screen, with media usage and music content type.
        mySounds = new SoundPool.Builder()
                .setMaxStreams(9999)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build())
                .build();


        //getting each sound file from the res/raw/ folder

        //Defining variables of the buttons, i.e. which buttons is connected to which sound by loading the R.raw.[CL-sound file]

        aircon  = mySounds.load(this, R.raw.aircon, 1);
        bowl    = mySounds.load(this, R.raw.bowl, 1);
        cup     = mySounds.load(this, R.raw.cup, 1);
        fork    = mySounds.load(this, R.raw.fork, 1);
        eket    = mySounds.load(this, R.raw.eket, 1);
        knife   = mySounds.load(this, R.raw.knife, 1);
        plate   = mySounds.load(this, R.raw.plate, 1);
        spoon   = mySounds.load(this, R.raw.spoon, 1);

    }


    /**
     * Back, or the system, can close the screen without the menu button; the pool is freed here
     * then, as the menu button frees it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mySounds != null) {
            mySounds.release();
            mySounds = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Once the menu button has released the pool, taps that arrive before the screen closes
        // do nothing.
        if (mySounds == null) {
            return;
        }

        // The same R.id names are used by FoodActivity, but each activity only finds the views of
        // its own layout. Switching on them needs compile-time R constants, so this only compiles
        // in an app module.
        switch (v.getId()) {

            //Play sound command case1, binding case to sound command
            //plays sound if button case 1 is selected, binds sounds to case 1 button

            case R.id.button1:
                // Full volume on both channels, priority 1, loop 0 (play once) and normal rate;
                // all cases use these values.
                mySounds.play(aircon, 1, 1, 1, 0, 1f);
                break;

            case R.id.button2:
                mySounds.play(bowl, 1, 1, 1, 0, 1f);
                break;

            case R.id.button3:
                mySounds.play(cup, 1, 1, 1, 0, 1f);
                break;

            case R.id.button4:
                mySounds.play(fork, 1, 1, 1, 0, 1f);
                break;

            case R.id.button5:
                mySounds.play(eket, 1, 1, 1, 0, 1f);
                break;

            case R.id.button6:
                mySounds.play(knife, 1, 1, 1, 0, 1f);
                break;
            case R.id.button7:
                mySounds.play(plate, 1, 1, 1, 0, 1f);
                break;

            case R.id.button8:
                mySounds.play(spoon, 1, 1, 1, 0, 1f);
                break;

            case R.id.menu:
                // Frees the pool and all loaded clips before finish() closes the screen and
                // returns to the one below it.
                mySounds.release();
                mySounds = null;
                finish();
                break;

        }

        //BUTTON LISTENER
        //If next button is pressed, next viewflipper activates
        if (v == next) {
            viewFlipper.showNext();

            //If previous button is pressed, previous viewflipper activates
        } else if (v == previous) {
            viewFlipper.showPrevious();
        }
    }

}
