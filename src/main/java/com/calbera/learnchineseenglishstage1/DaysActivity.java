/*
 * Shows a flipbook of pictures for days and time words, with sixteen image buttons that each play
 * one recorded clip and a menu button that closes the screen. onCreate binds the views, requests
 * an ad, routes every button to onClick and finally builds the SoundPool, whose sound IDs go into
 * the int fields that onClick passes to play. Horizontal flings on the activity pass through
 * gestureDetector to onFling, which calls SwipeLeft or SwipeRight to step the ViewFlipper with the
 * matching animation pair. The pool is released once, by the menu button before finish or else by
 * onDestroy, and a null mySounds marks it as gone.
 */
package com.calbera.learnchineseenglishstage1;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class DaysActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Sound IDs returned by SoundPool.load; they stay 0 until initializeSoundPool runs.
     */
    int daysoftheweek,monday,sunday,tuesday,wednesday,thursday,friday,saturday;
    int today,tomorrow,dayaftertomorrow,daybeforeyesterday,dayaftertom,yesterday,lastweek,nextweek;
    ImageButton imageButton0;
    ImageButton imageButton10;
    ImageButton imageButton11;
    ImageButton imageButton12;
    ImageButton imageButton13;
    ImageButton imageButton14;
    ImageButton imageButton15;
    ImageButton imageButton1;
    ImageButton imageButton2;
    ImageButton imageButton3;
    ImageButton imageButton4;
    ImageButton imageButton5;
    ImageButton imageButton6;
    ImageButton imageButton7;
    ImageButton imageButton8;
    ImageButton imageButton9;
    private AdView mAdView;

    /**
     * Owned by this activity; set to null after release, which onClick and onDestroy both test.
     */
    SoundPool mySounds;
    Button menu, next, previous;

    ViewFlipper viewFlipper;
    Animation animFlipInForeward;
    Animation animFlipOutForeward;
    Animation animFlipInBackward;
    Animation animFlipOutBackward;
    private float initialX;

    GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener(){
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Minimum horizontal travel in pixels between the down and up events; the velocity
            // arguments are not used.
            float sensitivity = 50;

            // Example: down at x=300 and up at x=200 gives 100 > 50, so SwipeLeft shows the next
            // image; 230 to 200 gives 30 and changes nothing.
            if((e1.getX() - e2.getX()) > sensitivity){
                SwipeLeft();
            }else if((e2.getX() - e1.getX()) > sensitivity){
                SwipeRight();
            }

            // Returning true reports the fling as handled even when the travel was below the
            // threshold.
            return true;
        }
    };


    /**
     * Built from the listener field above, which works because field initialisers run in
     * declaration order.
     */
    GestureDetector gestureDetector = new GestureDetector(simpleOnGestureListener);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_days);

        // Shows the app icon as the action bar logo.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setLogo(R.mipmap.icon);
        getSupportActionBar().setDisplayUseLogoEnabled(true);

        // The completion callback is empty, so the ad request below is built and loaded at once
        // instead of after initialisation finishes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);


        // Each lookup must find its view in activity_days, because every one gets a listener
        // below.
        imageButton0 = findViewById(R.id.button0);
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
        imageButton11 = findViewById(R.id.button11);
        imageButton12= findViewById(R.id.button12);
        imageButton13 = findViewById(R.id.button13);
        imageButton14 = findViewById(R.id.button14);
        imageButton15 = findViewById(R.id.button15);
        menu = findViewById(R.id.menu);

        // The forward pair is used with showNext and the reverse pair with showPrevious.
        viewFlipper = findViewById(R.id.viewFlipper);
        //animation for flip in
        animFlipInForeward = AnimationUtils.loadAnimation(this,R.anim.flipin);
        //animation for flip out
        animFlipOutForeward = AnimationUtils.loadAnimation(this,R.anim.flipout);
        //animation for backward flip in
        animFlipInBackward =AnimationUtils.loadAnimation(this,R.anim.flipin_reverse);
        //animation for backward flip out
        animFlipOutBackward =AnimationUtils.loadAnimation(this,R.anim.flipout_reverse);

        // All sixteen buttons and the menu share this activity as listener, so onClick tells them
        // apart by view ID.
        imageButton0.setOnClickListener(this);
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
        imageButton11.setOnClickListener(this);
        imageButton12.setOnClickListener(this);
        imageButton13.setOnClickListener(this);
        imageButton14.setOnClickListener(this);
        imageButton15.setOnClickListener(this);
        menu.setOnClickListener(this);


        // SoundPool.load works asynchronously, so a tap that arrives before its clip has finished
        // loading plays nothing.
        initializeSoundPool();
    }

    private void initializeSoundPool(){

        // The stream cap limits how many clips can sound at once; the attributes mark the clips as
        // media playback.
        mySounds = new SoundPool.Builder().setMaxStreams(9999)
                .setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .build()
                )
                .build();
        // Each load returns a sound ID kept in the matching field for onClick; these eight are the
        // weekday clips.
        daysoftheweek = mySounds.load(this, R.raw.daysoftheweek, 1);
        sunday = mySounds.load(this, R.raw.sunday, 1);
        monday = mySounds.load(this, R.raw.monday, 1);
        tuesday = mySounds.load(this, R.raw.tuesday, 1);
        wednesday = mySounds.load(this, R.raw.wednesday, 1);
        thursday = mySounds.load(this, R.raw.thursday, 1);
        friday = mySounds.load(this, R.raw.friday, 1);
        saturday = mySounds.load(this, R.raw.saturday, 1);

        // The second group loads the relative time words, played by button8 to button15.
        today = mySounds.load(this, R.raw.today, 1);
        tomorrow = mySounds.load(this, R.raw.tomorrow, 1);
        dayaftertomorrow = mySounds.load(this, R.raw.dayaftertomorrow, 1);
        daybeforeyesterday = mySounds.load(this, R.raw.daybeforeyesterday, 1);
        dayaftertom = mySounds.load(this, R.raw.dayaftertom, 1);
        yesterday = mySounds.load(this, R.raw.yesterday, 1);
        lastweek = mySounds.load(this, R.raw.lastweek, 1);
        nextweek = mySounds.load(this, R.raw.nextweek, 1);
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
        // button0 plays daysoftheweek, button1 to button7 run Monday to Sunday, and button8 to
        // button15 follow the field order from today to nextweek.
        switch (v.getId()) {
            case R.id.button0:
                // Arguments: left and right volume 1, priority 1, loop 0 for a single play, rate 1
                // for normal speed.
                mySounds.play(daysoftheweek, 1, 1, 1, 0, 1);
                break;
            case R.id.button1:
                mySounds.play(monday, 1, 1, 1, 0, 1);
                break;
            case R.id.button2:
                mySounds.play(tuesday, 1, 1, 1, 0, 1);
                break;
            case R.id.button3:
                mySounds.play(wednesday, 1, 1, 1, 0, 1);
                break;
                case R.id.button4:
                    mySounds.play(thursday, 1, 1, 1, 0, 1);
                    break;
            case R.id.button5:
                mySounds.play(friday, 1, 1, 1, 0, 1);
                break;
            case R.id.button6:
                mySounds.play(saturday, 1, 1, 1, 0, 1);
                break;
            case R.id.button7:
                mySounds.play(sunday, 1, 1, 1, 0, 1);
                break;
            case R.id.button8:
                mySounds.play(today, 1, 1, 1, 0, 1);
                break;
            case R.id.button9:
                mySounds.play(tomorrow, 1, 1, 1, 0, 1);
                break;
            case R.id.button10:
                mySounds.play(dayaftertomorrow, 1, 1, 1, 0, 1);
                break;
            case R.id.button11:
                mySounds.play(daybeforeyesterday, 1, 1, 1, 0, 1);
                break;
            case R.id.button12:
                mySounds.play(dayaftertom, 1, 1, 1, 0, 1);
                break;
            case R.id.button13:
                mySounds.play(yesterday, 1, 1, 1, 0, 1);
                break;
            case R.id.button14:
                mySounds.play(lastweek, 1, 1, 1, 0, 1);
                break;
            case R.id.button15:
                mySounds.play(nextweek, 1, 1, 1, 0, 1);
                break;

            case R.id.menu:

                // Releasing and nulling before finish keeps onDestroy from releasing again and
                // makes later taps return early.
                mySounds.release();
                mySounds = null;
                finish();
                break;
        }
    }


// Swipe accross the screen to go from one image to another


//Swipe left to right to go to previous image
    private void SwipeRight() {
        // The reverse animations are set before showPrevious so the step plays backwards;
        // ViewFlipper wraps from the first child to the last.
        viewFlipper.setInAnimation(animFlipInBackward);
        viewFlipper.setOutAnimation(animFlipOutBackward);
        viewFlipper.showPrevious();

    }

    //Swipe right to left to go to next image
    private void SwipeLeft() {
        // The forward animations are set before showNext; from the last child the flipper wraps
        // back to the first.
        viewFlipper.setInAnimation(animFlipInForeward);
        viewFlipper.setOutAnimation(animFlipOutForeward);
        viewFlipper.showNext();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumed reach this method, so a fling starting on a
        // clickable image button is not seen by the detector.
        return gestureDetector.onTouchEvent(event);

    }

}
