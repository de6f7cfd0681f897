/*
 * Checks that an app-open ad is shown only the second time the process reaches the foreground.
 * setupContentProvider starts ProcessLifecycleOwner, so AppOpenManager gets process ON_START; the
 * first start only loads an ad. ProcessLifecycleOwner delays its stop event after the last
 * activity stops, so idling the main looper for a second lets it fire. The restart then counts as
 * a new foreground and shows the loaded ad.
 */
package uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.Activity.AboutActivity;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private static boolean shown(String message) {
        // Detects a shown ad by the log line that AppOpenAd.show writes under the tag "AppOpenAd",
        // matching the exact message, which includes the activity's toString.
        return ShadowLog.getLogsForTag("AppOpenAd").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void secondForegroundShowsTheAdLoadedTheFirstTime() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        String message = "App-open ad shown over " + controller.get();
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(shown(message));
        controller.restart().resume();
        assertTrue(shown(message));
    }
}
