/*
 * Shows ten image buttons that each play one recorded clip, a menu button that closes the screen,
 * and a banner ad. onCreate builds the view, starts the ads library, requests the banner, looks up
 * the buttons and routes all their clicks to this activity's onClick. Only after that does it fill
 * the shared SoundPool. onClick maps each button id to the sound id stored when that clip was
 * loaded and plays it, while the menu button releases the pool and finishes the activity. The
 * field is nulled after each release, so onDestroy releases the pool only if the menu button has
 * not already done so.
 */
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

public class PhrasesActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Shared by initializeSoundPool, onClick and onDestroy; it is null once released, and onClick
     * and onDestroy both check for that before using it.
     */
    SoundPool mySounds;
    /**
     * Sound ids returned by SoundPool.load, one per raw clip; each has meaning only to the pool
     * that issued it, so all of them go stale once that pool is released.
     */
    int helloSound,goodbyeSound,howDoIGetThereSound,doYouLikeThatSound,iDoNotLikeThatSound,iDoNotWantSound,isItOverThereSound;
    int whatDoYouWantSound,whereIsTheHotelSound,whereToGetATaxiSound;
    ImageButton imageButton1,imageButton2,imageButton3,imageButton4,imageButton5,imageButton6,imageButton7,imageButton8,imageButton9,imageButton10;
    Button menu;
    ViewFlipper viewFlipper;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrases);
        // getSupportActionBar returns null when the activity's theme has no action bar, so these
        // three calls need a theme that supplies one.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setLogo(R.mipmap.icon);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        // The completion listener is empty, so the ad request below is sent without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Each id must exist in activity_phrases with its field's type, or onCreate fails here.
        imageButton1 = findViewById(R.id.button1);
        imageButton2 = findViewById(R.id.button2);
        imageButton3 = findViewById(R.id.button3);
        imageButton4 = findViewById(R.id.button4);
        imageButton5 = findViewById(R.id.button5);
        imageButton6 = findViewById(R.id.button6);
        imageButton7 = findViewById(R.id.button7);
        imageButton8 = findViewById(R.id.button8);
        imageButton9 = findViewById(R.id.button9);
        imageButton10 = findViewById(R.id.button10);
        menu = findViewById(R.id.menu);

        viewFlipper = findViewById(R.id.viewFlipper);
        // Every button shares this activity as its listener, and onClick tells them apart by view
        // id.
        imageButton1.setOnClickListener(this);
        imageButton2.setOnClickListener(this);
        imageButton3.setOnClickListener(this);
        imageButton4.setOnClickListener(this);
        imageButton5.setOnClickListener(this);
        imageButton6.setOnClickListener(this);
        imageButton7.setOnClickListener(this);
        imageButton8.setOnClickListener(this);
        imageButton9.setOnClickListener(this);
        imageButton10.setOnClickListener(this);
        menu.setOnClickListener(this);
        initializeSoundPool();
    }

    private void initializeSoundPool() {
        // Up to 9999 clips may sound at once, so rapid taps overlap rather than cut each other
        // off; media usage plays them on the media volume stream.
        mySounds = new SoundPool.Builder().setMaxStreams(9999).setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build()).build();
        //load the sounds
        helloSound = mySounds.load(this, R.raw.hello, 1);
        goodbyeSound = mySounds.load(this, R.raw.goodbye, 1);
        howDoIGetThereSound = mySounds.load(this, R.raw.howdoigetthere, 1);
        doYouLikeThatSound = mySounds.load(this, R.raw.doyoulikethat, 1);
        iDoNotLikeThatSound = mySounds.load(this, R.raw.idonotlikethat, 1);
        iDoNotWantSound = mySounds.load(this, R.raw.idonotwant, 1);
        isItOverThereSound = mySounds.load(this, R.raw.isitoverthere, 1);
        whatDoYouWantSound = mySounds.load(this, R.raw.whatdoyouwant, 1);
        whereIsTheHotelSound = mySounds.load(this, R.raw.whereisthehotel, 1);
        whereToGetATaxiSound = mySounds.load(this, R.raw.wheretogetataxi, 1);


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
        switch (v.getId()){
            case R.id.button1:
                // Left and right volume 1 (full), stream priority 1, loop 0 (play once) and rate 1
                // (normal speed); every other button uses the same values.
                mySounds.play(helloSound,1,1,1,0,1);
                break;

            case R.id.button2:
                mySounds.play(goodbyeSound,1,1,1,0,1);
                break;

            case R.id.button3:
                mySounds.play(howDoIGetThereSound,1,1,1,0,1);
                break;

            case R.id.button4:
                mySounds.play(doYouLikeThatSound,1,1,1,0,1);
                break;

            case R.id.button5:
                mySounds.play(iDoNotLikeThatSound,1,1,1,0,1);
                break;

            case R.id.button6:
                mySounds.play(iDoNotWantSound,1,1,1,0,1);
                break;

            case R.id.button7:
                mySounds.play(isItOverThereSound,1,1,1,0,1);
                break;

            case R.id.button8:
                mySounds.play(whatDoYouWantSound,1,1,1,0,1);
                break;

            case R.id.button9:
                mySounds.play(whereIsTheHotelSound,1,1,1,0,1);
                break;

            case R.id.button10:
                mySounds.play(whereToGetATaxiSound,1,1,1,0,1);
                break;

            case R.id.menu:
                // Releasing before finish frees the clips at once; nulling the field makes
                // onDestroy skip a second release and makes later taps return early.
                mySounds.release();
                mySounds = null;
                finish();
                break;

        }
    }
}
