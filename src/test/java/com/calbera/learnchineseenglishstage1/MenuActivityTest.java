/*
 * Drives a freshly set-up MenuActivity: a helper taps a button by its position among the layout's
 * children and returns the intent that tap started. One test maps all seven positions to their
 * screens, and another opens the info screen from the seventh button's intent and checks its text.
 */
package com.calbera.learnchineseenglishstage1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets its own newly set-up
     * menu.
     */
    private final MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();

    /** The menu's buttons in the order of the layout, which is that of buttonClick1 to 7. */
    private Intent click(int index) {
        // The first child of the content frame is taken as the buttons' container, so a view added
        // before a button in that layout shifts every index used below.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        buttons.getChildAt(index).performClick();
        // getNextStartedActivity hands over the intent and drops it from the queue; it gives null
        // when the tap started nothing, and the caller's getComponent() then throws.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void eachButtonStartsItsScreen() {
        // This array must keep the layout's button order, because entry i is compared with the
        // screen that button i starts.
        Class<?>[] screens = {FoodActivity.class, TransportActivity.class, DaysActivity.class, TimeActivity.class,
                ObjectsActivity.class, PhrasesActivity.class, InfoActivity.class};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), click(i).getComponent().getClassName());
        }
    }

    @Test
    public void infoButtonShowsTheInfoText() {
        // Index 6 is the seventh button, so the info screen is built from the intent the menu
        // really sent.
        Activity info = Robolectric.buildActivity(InfoActivity.class, click(6)).setup().get();
        TextView text = (TextView) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(info.getString(R.string.info), text.getText().toString());
        // isShown() holds only if the view and all its ancestors are visible and attached to a
        // window.
        assertTrue(text.isShown());
    }
}
