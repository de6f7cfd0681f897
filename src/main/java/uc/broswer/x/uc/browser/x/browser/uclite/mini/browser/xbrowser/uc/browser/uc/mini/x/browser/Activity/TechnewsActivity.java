/*
 * Shows one fixed remote text document in a WebView, with a banner ad below it and a toolbar whose
 * tap acts as back. The WebView load starts before the ad SDK is initialized, and neither waits
 * for the other.
 */
package uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.R;

public class TechnewsActivity extends AppCompatActivity {
    AdView mAdView;

    WebView webView;
    /**
     * Read once, in onCreate. The WebView loads it with default settings, so JavaScript stays
     * disabled for this page.
     */
    String TextFileURL = "https://content.example/txt/news.txt";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_technews);
        this.webView = findViewById(R.id.webview);
        this.webView.loadUrl(this.TextFileURL);
        ((Toolbar) findViewById(R.id.toolbarz)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TechnewsActivity.this.onToolbarClick(view);
            }
        });
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete(InitializationStatus initializationStatus) {
                TechnewsActivity.onAdsInitialized(initializationStatus);
            }
        });
        this.mAdView = (AdView) findViewById(R.id.adView);
        this.mAdView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Toolbar tap handler. It calls onBackPressed, which is not overridden here, so the default
     * back handling applies.
     */
    void onToolbarClick(View view) {
        onBackPressed();
    }

    /**
     * Empty ad-initialization callback; the status is ignored.
     */
    static void onAdsInitialized(InitializationStatus initializationStatus) {
    }
}
