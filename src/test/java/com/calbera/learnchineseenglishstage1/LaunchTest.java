/*
 * Checks that the package's launch intent names MenuActivity, then builds that activity from the
 * same intent through its full start-up and checks that its support action bar is showing.
 */
package com.calbera.learnchineseenglishstage1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher would: the package's launch intent names the activity to open.
 * README's start command runs this test.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchIntentOpensMenuWithItsActionBar() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The intent's target is checked by name first, so a wrong launcher entry fails here with
        // both class names rather than later inside Class.forName.
        assertEquals(MenuActivity.class.getName(), launch.getComponent().getClassName());

        // asSubclass throws ClassCastException if the launched class is not an AppCompatActivity,
        // so the cast on the next line is checked.
        Class<? extends AppCompatActivity> named =
                Class.forName(launch.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
        // setup() takes the activity through its start-up callbacks to resumed and visible, so its
        // action bar is in place.
        AppCompatActivity menu = Robolectric.buildActivity(named, launch).setup().get();
        assertTrue(menu.getSupportActionBar().isShowing());
    }
}
