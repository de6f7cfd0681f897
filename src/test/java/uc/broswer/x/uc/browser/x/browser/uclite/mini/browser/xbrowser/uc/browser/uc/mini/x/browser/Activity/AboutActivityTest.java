/*
 * Checks the about screen under Robolectric. The TextView with id b must hold app_name directly
 * followed by abouts, with nothing between them, and a click on the toolbar view with id
 * about_us_toolbar must finish the activity.
 */
package uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.R;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void showsNameThenAboutTextAndToolbarGoesBack() {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        assertEquals(activity.getString(R.string.app_name) + activity.getString(R.string.abouts), ((TextView) activity.findViewById(R.id.b)).getText().toString());
        activity.findViewById(R.id.about_us_toolbar).performClick();
        assertTrue(activity.isFinishing());
    }
}
