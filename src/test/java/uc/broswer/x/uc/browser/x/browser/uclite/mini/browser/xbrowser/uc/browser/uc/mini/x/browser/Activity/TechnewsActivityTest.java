/*
 * Checks that the news screen asked its WebView to load the news text file at the expected
 * address, as recorded by Robolectric's WebView shadow. It also checks that clicking the view with
 * id toolbarz finishes the activity. No page is fetched; only the requested URL is compared.
 */
package uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.R;

@RunWith(RobolectricTestRunner.class)
public class TechnewsActivityTest {
    @Test
    public void loadsTheNewsAndToolbarGoesBack() {
        TechnewsActivity activity = Robolectric.setupActivity(TechnewsActivity.class);
        assertEquals("https://content.example/txt/news.txt", shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        activity.findViewById(R.id.toolbarz).performClick();
        assertTrue(activity.isFinishing());
    }
}
