/*
 * Launches AlloneActivity under Robolectric and prints the text of each child of the layout's root
 * view, in brackets, one per line. It asserts nothing, and it casts every child to TextView, so a
 * child of any other type throws ClassCastException.
 */
package uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.Activity.AlloneActivity;

/**
 * Starts the app as its launcher would and prints what AlloneActivity shows (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        AlloneActivity activity = Robolectric.setupActivity(AlloneActivity.class);
        // android.R.id.content is the frame that holds the inflated layout, so its first child is
        // the layout's root view.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            System.out.println("[" + ((TextView) buttons.getChildAt(i)).getText() + "]");
        }
    }
}
