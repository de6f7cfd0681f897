/*
 * Exercises the language picker through its confirm button with id a. With Russian checked, it
 * expects "ru" saved as My_Lang in the Settings preferences that AlloneActivity reads at start,
 * the launcher started again and the picker finishing. With nothing checked, it expects a toast
 * asking for a choice, no activity started and the picker left open.
 */
package uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.R;

@RunWith(RobolectricTestRunner.class)
public class changelangageactivityTest {
    @Test
    public void russianIsSavedAndStartReopens() {
        changelangageactivity activity = Robolectric.setupActivity(changelangageactivity.class);
        ((RadioButton) activity.findViewById(R.id.Russian)).setChecked(true);
        activity.findViewById(R.id.a).performClick();
        // A null default makes a missing key fail the comparison instead of matching a default
        // value.
        assertEquals("ru", activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("My_Lang", null));
        assertEquals(AlloneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noChoiceAsksForOne() {
        changelangageactivity activity = Robolectric.setupActivity(changelangageactivity.class);
        activity.findViewById(R.id.a).performClick();
        assertEquals("Please select Your Language", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
