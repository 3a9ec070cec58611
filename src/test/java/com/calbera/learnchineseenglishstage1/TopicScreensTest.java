/*
 * Checks the six topic screens through Robolectric. Word buttons must play their own raw sound
 * from the screen's mySounds pool. The menu button must finish the screen and release the pool,
 * and destroying a screen must release it too. ViewFlipper pages must turn by horizontal flings on
 * Food and Days and by next and previous buttons on Objects, Time and Transport. Small helpers
 * open a screen, tap button and sound pairs, read the shown page and synthesize a fling.
 */
package com.calbera.learnchineseenglishstage1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.widget.ViewFlipper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {

    /**
     * setup() runs the start-up callbacks through to resumed and visible, so the views and the
     * mySounds field are set before a test reads them.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Taps each button of the pairs {button id, raw id} and checks that it played its own sound. */
    private static void assertPlays(Activity screen, SoundPool sounds, int... buttonAndSound) {
        // The shadow records every sound the pool plays by its raw resource id.
        ShadowSoundPool pool = shadowOf(sounds);
        for (int i = 0; i < buttonAndSound.length; i += 2) {
            // Clearing before each tap means a sound played by an earlier pair cannot satisfy this
            // pair's check. For example, after tapping button0 for cow, only the next tap can mark
            // mincedbeef as played.
            pool.clearPlayed();
            screen.findViewById(buttonAndSound[i]).performClick();
            // The failure message is the sound's resource entry name. Arguments must come in
            // pairs: an odd count makes i + 1 run past the end of the array.
            assertTrue(screen.getResources().getResourceEntryName(buttonAndSound[i + 1]),
                    pool.wasResourcePlayed(buttonAndSound[i + 1]));
        }
    }

    private static int page(Activity screen) {
        // The child index is 0 for the first page and 1 for the second.
        return ((ViewFlipper) screen.findViewById(R.id.viewFlipper)).getDisplayedChild();
    }

    /** A fling from x=300 that ends dx pixels further along, as the screen gets it. */
    private static void fling(Activity screen, float dx) {
        // Events go straight to the activity's onTouchEvent, bypassing view dispatch. Timestamps
        // of 0, 10 and 20 ms and a fixed y of 100 make the motion quick and purely horizontal. For
        // example, dx = -80 ends at x = 220.
        screen.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0));
        screen.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 300 + dx, 100, 0));
        screen.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 300 + dx, 100, 0));
    }

    @Test
    public void foodWordsPlayTheirSounds() {
        FoodActivity food = open(FoodActivity.class);
        assertPlays(food, food.mySounds, R.id.button0, R.raw.cow, R.id.button3, R.raw.mincedbeef,
                R.id.button01, R.raw.chicken, R.id.button11, R.raw.fishpieces, R.id.button04, R.raw.pig,
                R.id.button20, R.raw.legoflamb);
    }

    @Test
    public void transportWordsPlayTheirSounds() {
        TransportActivity transport = open(TransportActivity.class);
        assertPlays(transport, transport.mySounds, R.id.button1, R.raw.bike, R.id.button4, R.raw.coach,
                R.id.button6, R.raw.aeroplane, R.id.button8, R.raw.taxi);
    }

    @Test
    public void daysWordsPlayTheirSounds() {
        DaysActivity days = open(DaysActivity.class);
        assertPlays(days, days.mySounds, R.id.button0, R.raw.daysoftheweek, R.id.button1, R.raw.monday,
                R.id.button7, R.raw.sunday, R.id.button10, R.raw.dayaftertomorrow, R.id.button12, R.raw.dayaftertom,
                R.id.button15, R.raw.nextweek);
    }

    @Test
    public void timeWordsPlayTheirSounds() {
        TimeActivity time = open(TimeActivity.class);
        assertPlays(time, time.mySounds, R.id.button1, R.raw.oneoclock, R.id.button3, R.raw.qpastone,
                R.id.button6, R.raw.twentytotwo, R.id.button8, R.raw.twntotwo);
    }

    @Test
    public void objectsWordsPlayTheirSounds() {
        ObjectsActivity objects = open(ObjectsActivity.class);
        assertPlays(objects, objects.mySounds, R.id.button1, R.raw.aircon, R.id.button4, R.raw.fork,
                R.id.button5, R.raw.eket, R.id.button8, R.raw.spoon);
    }

    @Test
    public void phrasesPlayTheirSounds() {
        PhrasesActivity phrases = open(PhrasesActivity.class);
        assertPlays(phrases, phrases.mySounds, R.id.button1, R.raw.hello, R.id.button5, R.raw.idonotlikethat,
                R.id.button9, R.raw.whereisthehotel, R.id.button10, R.raw.wheretogetataxi);
    }

    @Test
    public void menuButtonReleasesTheSoundsAndClosesEachScreen() {
        FoodActivity food = open(FoodActivity.class);
        TransportActivity transport = open(TransportActivity.class);
        DaysActivity days = open(DaysActivity.class);
        TimeActivity time = open(TimeActivity.class);
        ObjectsActivity objects = open(ObjectsActivity.class);
        PhrasesActivity phrases = open(PhrasesActivity.class);
        for (Activity screen : new Activity[] {food, transport, days, time, objects, phrases}) {
            // The menu tap must leave the screen finishing.
            screen.findViewById(R.id.menu).performClick();
            assertTrue(screen.getLocalClassName(), screen.isFinishing());
            // Taps that come before the screen has gone find the pool released.
            screen.findViewById(R.id.button1).performClick();
            // A second menu tap on a screen whose pool is already released must raise nothing.
            screen.findViewById(R.id.menu).performClick();
        }
        // After the menu tap, the fields are read directly and must be null.
        assertNull(food.mySounds);
        assertNull(transport.mySounds);
        assertNull(days.mySounds);
        assertNull(time.mySounds);
        assertNull(objects.mySounds);
        assertNull(phrases.mySounds);
    }

    @Test
    public void leavingWithoutTheMenuButtonReleasesTheSounds() {
        for (Class<? extends Activity> screen : Arrays.asList(FoodActivity.class, TransportActivity.class,
                DaysActivity.class, TimeActivity.class, ObjectsActivity.class, PhrasesActivity.class)) {
            // destroy() ends the screen without any menu tap.
            Activity left = Robolectric.buildActivity(screen).setup().destroy().get();
            // The field is read by name because the loop holds plain Activity classes, so one read
            // covers all six without a cast.
            assertNull(left.getLocalClassName(), ReflectionHelpers.getField(left, "mySounds"));
        }
    }

    @Test
    public void flingsOfMoreThanFiftyPixelsTurnFoodAndDaysPages() {
        for (Activity screen : new Activity[] {open(FoodActivity.class), open(DaysActivity.class)}) {
            // A drag of 80 pixels to the left turns page 0 to page 1.
            fling(screen, -80);
            assertEquals(1, page(screen));
            // Moves of 30 pixels either way stay under the fifty-pixel threshold in the test's
            // name, so the page must stay at 1.
            fling(screen, -30);
            fling(screen, 30);
            assertEquals(1, page(screen));
            // A drag of 80 pixels to the right brings the screen back to page 0.
            fling(screen, 80);
            assertEquals(0, page(screen));
        }
    }

    @Test
    public void nextAndPreviousTurnObjectsTimeAndTransportPages() {
        ObjectsActivity objects = open(ObjectsActivity.class);
        TimeActivity time = open(TimeActivity.class);
        TransportActivity transport = open(TransportActivity.class);
        Activity[] screens = {objects, time, transport};
        // The pools are read once here, in the same order as the screens.
        SoundPool[] sounds = {objects.mySounds, time.mySounds, transport.mySounds};
        // These are the sounds expected from button5 on each screen's second page, listed in
        // screen order.
        int[] secondPageWords = {R.raw.eket, R.raw.halfpastone, R.raw.ecar};
        for (int i = 0; i < screens.length; i++) {
            screens[i].findViewById(R.id.next).performClick();
            assertEquals(1, page(screens[i]));
            // Checking that button5 is shown proves that next really brought the second page into
            // view before the tap.
            assertTrue(screens[i].findViewById(R.id.button5).isShown());
            assertPlays(screens[i], sounds[i], R.id.button5, secondPageWords[i]);
            screens[i].findViewById(R.id.previous).performClick();
            assertEquals(0, page(screens[i]));
        }
    }
}
