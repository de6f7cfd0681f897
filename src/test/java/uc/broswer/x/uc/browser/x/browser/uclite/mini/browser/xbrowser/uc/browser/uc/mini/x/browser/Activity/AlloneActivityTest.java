/*
 * Drives the launcher screen under Robolectric. The first test clicks each button in turn and
 * compares the next started intent's component with the screen class at the same index, so the two
 * arrays must keep the same order and length. The second test saves "ru" as My_Lang and expects
 * the compare button's text in Russian.
 */
package uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.R;

@RunWith(RobolectricTestRunner.class)
public class AlloneActivityTest {
    @Test
    public void eachButtonOpensItsScreen() {
        AlloneActivity activity = Robolectric.setupActivity(AlloneActivity.class);
        int[] buttons = {R.id.compare, R.id.technews, R.id.api, R.id.language, R.id.about};
        Class<?>[] screens = {compareActivity.class, TechnewsActivity.class, ApicallActivity.class, changelangageactivity.class, AboutActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked only
            // against the intent it started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (buttons[i] == R.id.api) {
                // This is the value api_url resolves to in the test build.
                assertEquals("https://content.example/api/apps.json", started.getStringExtra("key"));
            }
        }
    }

    @Test
    public void savedLanguageIsApplied() {
        // Saved before the activity is built, because loadLocale reads the preference only in
        // onCreate.
        RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putString("My_Lang", "ru").commit();
        AlloneActivity activity = Robolectric.setupActivity(AlloneActivity.class);
        assertEquals("Сравнить", ((Button) activity.findViewById(R.id.compare)).getText().toString());
    }
}
