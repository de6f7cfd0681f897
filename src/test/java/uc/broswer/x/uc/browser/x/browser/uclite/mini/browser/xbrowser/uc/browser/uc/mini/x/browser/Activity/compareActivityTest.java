/*
 * Tests the price comparison screen through Robolectric's WebView shadow, which records requested
 * URLs instead of loading them. JUnit creates a new instance for each test, so every test gets a
 * fresh activity. assertStoresSearch types a query, expects the typed text alone to load an Amazon
 * search, then clicks the five store buttons in order and expects each store's search URL with the
 * same encoded term. The other tests cover the progress bar and the back key.
 */
package uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.R;

@RunWith(RobolectricTestRunner.class)
public class compareActivityTest {
    private final compareActivity activity = Robolectric.setupActivity(compareActivity.class);
    private final WebView webView = activity.findViewById(R.id.webview);
    private final ShadowWebView web = shadowOf(webView);

    /** Types the query, then checks the search view's page and each store button's page end in the given search term. */
    private void assertStoresSearch(String typed, String term) {
        ((EditText) activity.findViewById(R.id.comparetext)).setText(typed);
        assertEquals("https://www.amazon.in/s?k=" + term, web.getLastLoadedUrl());
        int[] buttons = {R.id.amazon, R.id.flipkart, R.id.ajio, R.id.paytm, R.id.Snapdeal};
        String[] urls = {"https://www.amazon.in/s?k=", "https://www.flipkart.com/search?q=", "https://www.ajio.com/search/?text=",
                "https://paytmmall.com/shop/search?q=", "https://www.snapdeal.com/search?keyword="};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(urls[i] + term, web.getLastLoadedUrl());
        }
    }

    @Test
    public void storesSearchTheTypedQuery() {
        assertStoresSearch("tv", "tv");
    }

    @Test
    public void storesGetAmpersandHashPlusAndPercentAsPartOfTheQuery() {
        // The expected term is the query percent-encoded with spaces as %20, not +: space becomes
        // %20, & becomes %26, # becomes %23, + becomes %2B and % becomes %25. None of these can
        // then split or end the URL's query.
        assertStoresSearch("tv & 4k #1+ 50%", "tv%20%26%204k%20%231%2B%2050%25");
    }

    @Test
    public void progressBarHidesWhenLoaded() {
        View progress = activity.findViewById(R.id.progress);
        web.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        web.getWebChromeClient().onProgressChanged(webView, 100);
        // At 100 the bar is expected to become INVISIBLE, which keeps its space, rather than GONE;
        // at 40 it stays visible.
        assertEquals(View.INVISIBLE, progress.getVisibility());
    }

    @Test
    public void backStepsThroughHistoryThenReturnsToStart() {
        web.pushEntryToHistory("https://www.amazon.in");
        web.pushEntryToHistory("https://www.amazon.in/s?k=tv");
        // With two entries in the shadow's history, the first back press should call goBack once
        // and keep the screen open.
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // With no earlier page left, the second press is expected to start AlloneActivity again
        // and finish this screen.
        activity.onBackPressed();
        assertEquals(AlloneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
