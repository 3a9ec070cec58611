/*
 * Presents eight image buttons that each play one recorded clip, a menu button that closes the
 * screen, next and previous buttons that page a ViewFlipper, and a banner ad. onCreate sets up the
 * view and ad, wires all eleven buttons to onClick, and finally fills a single SoundPool. onClick
 * uses the view id to play the matching clip or to release the pool and finish. It then checks the
 * view object for a page turn. The pool field is nulled after release, so the menu button and
 * onDestroy never both release it.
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

public class TransportActivity extends AppCompatActivity implements View.OnClickListener {
    SoundPool mySounds;
    /**
     * Ids handed back by SoundPool.load, matching button1 through button8 in order; they are only
     * valid while the pool that issued them is alive.
     */
    int bike,bus,car,coach,ecar,plane,suv,taxi;
    ImageButton imageButton1, imageButton2, imageButton3, imageButton4, imageButton5,imageButton6, imageButton7, imageButton8;
    Button menu, next, previous;
    ViewFlipper viewFlipper;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport);
        // getSupportActionBar is non-null only under a theme with an action bar, which these calls
        // require.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setLogo(R.mipmap.icon);
        getSupportActionBar().setDisplayUseLogoEnabled(true);

        // With an empty listener, the banner request below goes out without waiting for
        // initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // These ids must exist in activity_transport with their fields' types, or onCreate fails here.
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
     * The pool allows 9999 streams at once, so repeated taps overlap instead of stopping earlier
     * clips.
     */
    private void initializeSoundPool() {
        mySounds = new SoundPool.Builder().setMaxStreams(9999).setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build()).build();
        //load the sounds
        bike = mySounds.load(this, R.raw.bike, 1);
        bus = mySounds.load(this, R.raw.bus, 1);
        car = mySounds.load(this, R.raw.car, 1);
        coach = mySounds.load(this, R.raw.coach, 1);
        ecar = mySounds.load(this, R.raw.ecar, 1);
        plane = mySounds.load(this, R.raw.aeroplane, 1);
        suv = mySounds.load(this, R.raw.suv, 1);
        taxi = mySounds.load(this, R.raw.taxi, 1);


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
        // The next and previous buttons match no case here and fall through to the page checks
        // after the switch.
        switch (v.getId()){
            case R.id.button1:
                // Full volume on left and right, priority 1, loop 0 so the clip plays once, and
                // rate 1 for normal speed; all eight buttons share these values.
                mySounds.play(bike,1,1,1,0,1);
                break;

            case R.id.button2:
                mySounds.play(bus,1,1,1,0,1);
                break;

            case R.id.button3:
                mySounds.play(car,1,1,1,0,1);
                break;

            case R.id.button4:
                mySounds.play(coach,1,1,1,0,1);
                break;

            case R.id.button5:
                mySounds.play(ecar,1,1,1,0,1);
                break;

            case R.id.button6:
                mySounds.play(plane,1,1,1,0,1);
                break;

            case R.id.button7:
                mySounds.play(suv,1,1,1,0,1);
                break;

            case R.id.button8:
                mySounds.play(taxi,1,1,1,0,1);
                break;

            case R.id.menu:
                // Freeing the pool here and nulling the field means onDestroy finds null and skips
                // release. Any tap that arrives before the close then returns early.
                mySounds.release();
                mySounds = null;
                finish();
                break;
        }
        // The page-turn checks compare view objects and run after the switch. They are never
        // reached once the pool is gone, because onClick returns early.
        if (v == next){
            viewFlipper.showNext();
        }else if (v == previous){
            viewFlipper.showPrevious();
        }

    }
}
