/*
 * Shows eight image buttons that each play one recorded clip, a menu button that closes the
 * screen, next and previous buttons that page a ViewFlipper, and a banner ad. onCreate lays out
 * the view, requests the ad, wires every button to onClick, then loads the eight clips into one
 * SoundPool. onClick first plays a clip or closes the screen by matching the view id. It then
 * separately compares the view object against next and previous to turn pages. The pool is
 * released once, by the menu button or by onDestroy, whichever comes first.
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

public class TimeActivity extends AppCompatActivity implements View.OnClickListener {
    SoundPool mySounds;
    /**
     * Sound ids from SoundPool.load, assigned to button1 through button8 in order; they become
     * stale once the pool is released.
     */
    int oclock,tenpast,qpast,twentypast,halfpast,twentyto,qto,tento;
    ImageButton imageButton1, imageButton2, imageButton3, imageButton4, imageButton5,imageButton6, imageButton7, imageButton8;
    Button menu, next, previous;
    ViewFlipper viewFlipper;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time);
        // These calls need a theme with an action bar, since getSupportActionBar returns null
        // without one.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setLogo(R.mipmap.icon);
        getSupportActionBar().setDisplayUseLogoEnabled(true);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // findViewById returns null for an id missing from activity_time, and the
        // setOnClickListener calls below would then throw.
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
        initializeSoundPool();
    }
    /**
     * Builds a pool allowing 9999 simultaneous streams, so repeated taps overlap, then queues each
     * clip. load hands back its id before the clip is decoded, so an early tap can be silent.
     */
    private void initializeSoundPool() {
        mySounds = new SoundPool.Builder().setMaxStreams(9999).setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build()).build();
        //load the sounds
        oclock = mySounds.load(this, R.raw.oneoclock, 1);
        tenpast = mySounds.load(this, R.raw.tenpastone, 1);
        qpast = mySounds.load(this, R.raw.qpastone, 1);
        twentypast = mySounds.load(this, R.raw.twentypastone, 1);
        halfpast = mySounds.load(this, R.raw.halfpastone, 1);
        twentyto = mySounds.load(this, R.raw.twentytotwo, 1);
        qto = mySounds.load(this, R.raw.qtotwo, 1);
        tento = mySounds.load(this, R.raw.twntotwo, 1);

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
        // The next and previous ids have no case here; they pass through the switch untouched and
        // are handled by the checks below it.
        switch (v.getId()){
            case R.id.button1:
                // Both channels at volume 1, priority 1, loop 0 (play once) and rate 1 (normal
                // speed), as for every button.
                mySounds.play(oclock,1,1,1,0,1);
                break;

            case R.id.button2:
                mySounds.play(tenpast,1,1,1,0,1);
                break;

            case R.id.button3:
                mySounds.play(qpast,1,1,1,0,1);
                break;

            case R.id.button4:
                mySounds.play(twentypast,1,1,1,0,1);
                break;

            case R.id.button5:
                mySounds.play(halfpast,1,1,1,0,1);
                break;

            case R.id.button6:
                mySounds.play(twentyto,1,1,1,0,1);
                break;

            case R.id.button7:
                mySounds.play(qto,1,1,1,0,1);
                break;

            case R.id.button8:
                mySounds.play(tento,1,1,1,0,1);
                break;


            case R.id.menu:
                // Nulling after release lets onDestroy skip a second release. finish only
                // schedules the close, so execution continues to the checks below, where the menu
                // view matches neither branch.
                mySounds.release();
                mySounds = null;
                finish();
                break;
        }
        // This is compared by object, not by id. Once the menu button has nulled the pool, the
        // early return above also blocks page turns.
        if (v == next){
            viewFlipper.showNext();
        }else if (v == previous){
            viewFlipper.showPrevious();
        }

    }
}
