/*
 * Runs the food vocabulary screen: a banner ad, 25 image buttons that each play one clip from a
 * shared SoundPool, a menu button that frees the pool and closes the screen, and a ViewFlipper
 * paged by horizontal flings. onCreate first inflates the layout, then looks up and wires the
 * views, and calls initializeSoundPool last. That call fills the int sample-ID fields that onClick
 * later passes to play. Touches reaching onTouchEvent go through gestureDetector, whose fling
 * listener picks SwipeLeft or SwipeRight. mySounds is null again after the menu button or
 * onDestroy, and onClick checks for that before playing.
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

public class FoodActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Must stay declared above gestureDetector, because that field is built from this listener
     * when the activity object is constructed, and Java rejects a forward reference in a field
     * initializer.
     */
    GestureDetector.SimpleOnGestureListener simpleOnGestureListener
            = new GestureDetector.SimpleOnGestureListener(){
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            if (e1.getX()-e2.getX()> 50){              //being dragged to left,
                SwipeLeft();                           //go to next ViewFlipper chlid view
            }else if (e2.getX()-e1.getX()>50){         //being dragged to right,
                SwipeRight();                          //go to previous ViewFlipper chlid view
            }
            // Returns true even when neither branch ran, so every fling counts as handled.
            return true;
        }
    };


    /**
     * Null until initializeSoundPool runs, and null again once the menu button or onDestroy
     * releases it.
     */
    SoundPool mySounds;
    ImageButton imageButton0,imageButton1,imageButton2,imageButton3,imageButton4,imageButton5,imageButton6,imageButton7,
            imageButton8,imageButton9,imageButton10,imageButton11,imageButton12,imageButton13,imageButton14,imageButton15,
            imageButton16,imageButton17,imageButton18,imageButton19,imageButton20,imageButton01,imageButton03,imageButton04,
            imageButton05;
    /**
     * Each holds the sample ID that load returned for the clip of the same name; onClick passes
     * these IDs to play, not resource IDs.
     */
    int cow,beef,beefsteak,mincedbeef,beefburger,chicken,chickenmeat,chickeneggs,chickenlegs,chickenwing,pig,pork,porkmince,pigtrotter,
            bellypork,seafish,fishfillet,fishhead,fishpieces,roastfish,sheep,dicedlamb,mincedlamb,rackoflamb,legoflamb;

    Button menu;

    AdView mAdView;

    ViewFlipper viewFlipper;
    /**
     * Loaded once in onCreate: the forward pair is used when moving to the next child, the
     * backward pair when moving to the previous one.
     */
    Animation animFlipInForeward,animFlipOutForeward,animFlipInBackward,animFlipOutBackward;
    /**
     * Sees only the events that onTouchEvent passes to it.
     */
    GestureDetector gestureDetector = new GestureDetector(simpleOnGestureListener);
    private float initialX;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below; before the layout is set, those lookups find
        // nothing.
        setContentView(R.layout.activity_food);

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
        // The empty completion callback means the ad request below is sent without waiting for
        // initialization to finish.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //END MOBILE ADS


        //BUTTONS
        imageButton0 = findViewById(R.id.button0); // cow
        imageButton1 = findViewById(R.id.button1); // beef
        imageButton2 = findViewById(R.id.button2); // beefsteak
        imageButton3 = findViewById(R.id.button3); // mincedbeef
        imageButton4 = findViewById(R.id.button4); // beefburger
        // The heads of the chicken, seafish, pig and sheep groups use the zero-prefixed IDs
        // button01, button03, button04 and button05, while IDs 1 to 20 number the items under each
        // head. A new item needs an ID here, a listener line below, a load in initializeSoundPool
        // and a case in onClick.
        imageButton01 = findViewById(R.id.button01); // chicken
        imageButton5 = findViewById(R.id.button5); // chickenmeat
        imageButton6 = findViewById(R.id.button6); // chickeneggs
        imageButton7 = findViewById(R.id.button7); // chickenlegs
        imageButton8 = findViewById(R.id.button8); // chickenwing

        imageButton03 = findViewById(R.id.button03); // seafish
        imageButton9 = findViewById(R.id.button9); // fishfillet
        imageButton10 = findViewById(R.id.button10); // fishhead
        imageButton11 = findViewById(R.id.button11); // fishpieces
        imageButton12 = findViewById(R.id.button12); // roastfish

        imageButton04 = findViewById(R.id.button04); // pig
        imageButton13 = findViewById(R.id.button13); // pork
        imageButton14 = findViewById(R.id.button14); // porkmince
        imageButton15 = findViewById(R.id.button15); // pigtrotter
        imageButton16 = findViewById(R.id.button16); // bellypork

        imageButton05 = findViewById(R.id.button05); // sheep
        imageButton17 = findViewById(R.id.button17); // dicedlamb
        imageButton18 = findViewById(R.id.button18); // mincedlamb
        imageButton19 = findViewById(R.id.button19); // rackoflamb
        imageButton20 = findViewById(R.id.button20); // legoflamb

        menu = findViewById(R.id.menu);

        viewFlipper = findViewById(R.id.viewFlipper);

        animFlipInForeward = AnimationUtils.loadAnimation(this, R.anim.flipin);
        animFlipOutForeward = AnimationUtils.loadAnimation(this, R.anim.flipout);
        animFlipInBackward = AnimationUtils.loadAnimation(this, R.anim.flipin_reverse);
        animFlipOutBackward = AnimationUtils.loadAnimation(this, R.anim.flipout_reverse);

        // Every button shares this activity as its listener, so all taps arrive in onClick and are
        // told apart by view ID; a button left out here stays silent.
        imageButton0.setOnClickListener(this);
        imageButton1.setOnClickListener(this);
        imageButton2.setOnClickListener(this);
        imageButton3.setOnClickListener(this);
        imageButton4.setOnClickListener(this);
        imageButton01.setOnClickListener(this);
        imageButton5.setOnClickListener(this);
        imageButton6.setOnClickListener(this);
        imageButton7.setOnClickListener(this);
        imageButton8.setOnClickListener(this);
        imageButton03.setOnClickListener(this);
        imageButton9.setOnClickListener(this);
        imageButton10.setOnClickListener(this);
        imageButton11.setOnClickListener(this);
        imageButton12.setOnClickListener(this);
        imageButton04.setOnClickListener(this);
        imageButton13.setOnClickListener(this);
        imageButton14.setOnClickListener(this);
        imageButton15.setOnClickListener(this);
        imageButton16.setOnClickListener(this);
        imageButton05.setOnClickListener(this);
        imageButton17.setOnClickListener(this);
        imageButton18.setOnClickListener(this);
        imageButton19.setOnClickListener(this);
        imageButton20.setOnClickListener(this);
        menu.setOnClickListener(this);

        //call initializeSoundPool() method
        initializeSoundPool();

    } //end OnCreate()


    /**
     * The very high stream limit lets clips overlap when buttons are tapped quickly instead of
     * cutting each other off. Each load call queues its file and returns an ID at once, so the
     * pool must exist before any field below is assigned.
     */
    private void initializeSoundPool() {
        // set the max stream to more than 1
        mySounds = new SoundPool.Builder().setMaxStreams(9999).setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build()).build();

        //getting each sound file from the res/raw/ folder
        cow = mySounds.load(this, R.raw.cow, 1);
        // The load order need not follow the button order; each ID lives in its own field, and
        // only the onClick case decides which button plays it.
        beef = mySounds.load(this, R.raw.beef, 1);
        beefsteak = mySounds.load(this, R.raw.beefsteak, 1);
        mincedbeef = mySounds.load(this, R.raw.mincedbeef, 1);
        beefburger = mySounds.load(this, R.raw.beefburger, 1);
        chicken = mySounds.load(this, R.raw.chicken, 1);
        chickenmeat = mySounds.load(this, R.raw.chickenmeat, 1);
        chickeneggs = mySounds.load(this, R.raw.chickeneggs, 1);
        chickenlegs = mySounds.load(this, R.raw.chickenlegs, 1);
        chickenwing = mySounds.load(this, R.raw.chickenwing, 1);
        pig = mySounds.load(this, R.raw.pig, 1);
        pork = mySounds.load(this, R.raw.pork, 1);
        porkmince = mySounds.load(this, R.raw.porkmince, 1);
        pigtrotter = mySounds.load(this, R.raw.pigtrotter, 1);
        bellypork = mySounds.load(this, R.raw.bellypork, 1);
        seafish = mySounds.load(this, R.raw.seafish, 1);
        fishfillet = mySounds.load(this, R.raw.fishfillet, 1);
        fishhead = mySounds.load(this, R.raw.fishhead, 1);
        fishpieces = mySounds.load(this, R.raw.fishpieces, 1);
        roastfish = mySounds.load(this, R.raw.roastfish, 1);
        sheep = mySounds.load(this, R.raw.sheep, 1);
        dicedlamb = mySounds.load(this, R.raw.dicedlamb, 1);
        mincedlamb = mySounds.load(this, R.raw.mincedlamb, 1);
        rackoflamb = mySounds.load(this, R.raw.rackoflamb, 1);
        legoflamb = mySounds.load(this, R.raw.legoflamb, 1);
    }



    /**
     * Back, or the system, can close the screen without the menu button; the pool is freed here
     * then, as the menu button frees it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The menu button may already have released and nulled the pool, and this check keeps it
        // from being released a second time.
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

        // Each play call uses full volume on the left and right channels, priority 1, a loop count
        // of 0 (the clip plays once) and a rate of 1f (normal speed). The stream ID that play
        // returns is not kept, so a clip cannot be stopped early.
        switch(v.getId()){
            case R.id.button0:
                mySounds.play(cow, 1, 1, 1, 0, 1f);
                break;

            case R.id.button1:
                mySounds.play(beef, 1, 1, 1, 0, 1f);
                break;

            case R.id.button2:
                mySounds.play(beefsteak, 1, 1, 1, 0, 1f);
                break;

            case R.id.button3:
                mySounds.play(mincedbeef, 1, 1, 1, 0, 1f);
                break;

            case R.id.button4:
                mySounds.play(beefburger, 1, 1, 1, 0, 1f);
                break;

            case R.id.button01:
                mySounds.play(chicken, 1, 1, 1, 0, 1f);
                break;

            case R.id.button5:
                mySounds.play(chickenmeat, 1, 1, 1, 0, 1f);
                break;

            case R.id.button6:
                mySounds.play(chickeneggs, 1, 1, 1, 0, 1f);
                break;

            case R.id.button7:
                mySounds.play(chickenlegs, 1, 1, 1, 0, 1f);
                break;


            case R.id.button8:
                mySounds.play(chickenwing, 1, 1, 1, 0, 1f);
                break;

            case R.id.button03:
                mySounds.play(seafish, 1, 1, 1, 0, 1f);
                break;

            case R.id.button9:
                mySounds.play(fishfillet, 1, 1, 1, 0, 1f);
                break;

            case R.id.button10:
                mySounds.play(fishhead, 1, 1, 1, 0, 1f);
                break;

            case R.id.button11:
                mySounds.play(fishpieces, 1, 1, 1, 0, 1f);
                break;

            case R.id.button12:
                mySounds.play(roastfish, 1, 1, 1, 0, 1f);
                break;

            case R.id.button04:
                mySounds.play(pig, 1, 1, 1, 0, 1f);
                break;

            case R.id.button13:
                mySounds.play(pork, 1, 1, 1, 0, 1f);
                break;

            case R.id.button14:
                mySounds.play(porkmince, 1, 1, 1, 0, 1f);
                break;

            case R.id.button15:
                mySounds.play(pigtrotter, 1, 1, 1, 0, 1f);
                break;

            case R.id.button16:
                mySounds.play(bellypork, 1, 1, 1, 0, 1f);
                break;

            case R.id.button05:
                mySounds.play(sheep, 1, 1, 1, 0, 1f);
                break;

            case R.id.button17:
                mySounds.play(dicedlamb, 1, 1, 1, 0, 1f);
                break;

            case R.id.button18:
                mySounds.play(mincedlamb, 1, 1, 1, 0, 1f);
                break;

            case R.id.button19:
                mySounds.play(rackoflamb, 1, 1, 1, 0, 1f);
                break;

            case R.id.button20:
                mySounds.play(legoflamb, 1, 1, 1, 0, 1f);
                break;

            // Releasing before finish stops any playing clips as the screen closes. Setting the
            // field to null makes onDestroy skip its own release and makes later taps return
            // early.
            case R.id.menu:
                mySounds.release();
                mySounds = null;
                finish();
                break;

        }

    }

    /**
     * The backward animations must be set before the child changes, because the flipper applies
     * whichever in and out animations are set at the moment of the change.
     */
    private void SwipeRight(){
        //The flipping effect indicates that the View being slided from right to left when going to previous View
        viewFlipper.setInAnimation(animFlipInBackward);
        viewFlipper.setOutAnimation(animFlipOutBackward);
        // Go to the previous view
        viewFlipper.showPrevious();
    }
    /**
     * At the last child, showNext wraps around to the first, because the flipper wraps its child
     * index; showPrevious likewise wraps from the first child to the last.
     */
    private void SwipeLeft(){
        //The flipping effect indicates that the View being slided from left to right when going to next View
        viewFlipper.setInAnimation(animFlipInForeward);
        viewFlipper.setOutAnimation(animFlipOutForeward);
        // Go to the next view
        viewFlipper.showNext();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Android sends a touch here only when no view under the finger has consumed it, so a
        // fling that starts on an image button may never reach the detector.
        return gestureDetector.onTouchEvent(event);
    }

}
