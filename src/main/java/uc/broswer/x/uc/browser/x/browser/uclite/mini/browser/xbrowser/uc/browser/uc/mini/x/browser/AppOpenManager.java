/*
 * Ties process-wide foreground events to per-activity tracking. Activity callbacks keep
 * currentActivity pointing at the last activity started or resumed. The process ON_START event
 * shows the ad held in appOpenAd over that activity, clears the field and requests the next ad. An
 * ad is stored only when loading succeeds, so a foreground with nothing loaded just starts a new
 * load. Create it once from the Application so both kinds of callback are registered.
 */
package uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Each time the app comes to the foreground, shows the loaded app-open ad over the current
 * activity and loads the next one.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/3419835294";
    private final Application myApplication;
    private AppOpenAd appOpenAd;
    /**
     * Holds the last activity seen started or resumed. It becomes null when any activity is
     * destroyed, even one that was not current.
     */
    private Activity currentActivity;

    public AppOpenManager(Application application) {
        this.myApplication = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void fetchAd() {
        AppOpenAd.load(this.myApplication, AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                // Replaces any ad still waiting, so at most one ad is held.
                AppOpenManager.this.appOpenAd = appOpenAd;
            }
        });
    }

    /**
     * Called through AppOpenManager_LifecycleAdapter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // fetchAd is not called from the constructor, so on the first ON_START nothing is loaded
        // yet. That start only triggers the first load.
        if (this.appOpenAd != null) {
            this.appOpenAd.show(this.currentActivity);
            // Cleared before fetchAd, so a given ad is shown at most once, even if the next load
            // completes at once.
            this.appOpenAd = null;
        }
        fetchAd();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.currentActivity = null;
    }
}
