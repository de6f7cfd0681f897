/*
 * A shopping-search screen: one WebView shows a store's search results, a floating search view
 * holds the query, and five buttons each run that query on a different store. Every change to the
 * search text reloads the default store's results, while the buttons read the current query when
 * pressed. A WebChromeClient drives a progress bar from page-load progress. Back steps through the
 * WebView history before it returns to AlloneActivity. A banner ad loads separately.
 */
package uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.R;

public class compareActivity extends AppCompatActivity {
    Button ajio;
    Button amazon;

    FloatingSearchView editText;
    Button flipkart;
    AdView mAdView;
    Button paytm;
    ProgressBar progressBar;
    Button snapdeal;

    WebView webView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_compare);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete(InitializationStatus initializationStatus) {
                compareActivity.onAdsInitialized(initializationStatus);
            }
        });
        this.mAdView = (AdView) findViewById(R.id.adView);
        this.mAdView.loadAd(new AdRequest.Builder().build());
        this.progressBar = (ProgressBar) findViewById(R.id.progress);
        this.editText = (FloatingSearchView) findViewById(R.id.comparetext);
        this.webView = (WebView) findViewById(R.id.webview);
        this.amazon = (Button) findViewById(R.id.amazon);
        this.flipkart = (Button) findViewById(R.id.flipkart);
        this.ajio = (Button) findViewById(R.id.ajio);
        this.paytm = (Button) findViewById(R.id.paytm);
        this.snapdeal = (Button) findViewById(R.id.Snapdeal);
        // WebView reports progress from 0 to 100, so this maximum fills the bar when a page
        // finishes loading.
        this.progressBar.setMax(100);
        this.editText.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public final void onSearchTextChanged(String str, String str2) {
                compareActivity.this.onQueryChanged(str, str2);
            }
        });
        this.webView.loadUrl("https://www.amazon.in");
        // A plain WebViewClient keeps link navigations inside this WebView instead of passing them
        // to another app.
        this.webView.setWebViewClient(new WebViewClient());
        // JavaScript and DOM storage are enabled for every page this WebView shows, including all
        // of the store pages.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.amazon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                compareActivity.this.searchAmazon(view);
            }
        });
        this.flipkart.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                compareActivity.this.searchFlipkart(view);
            }
        });
        this.ajio.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                compareActivity.this.searchAjio(view);
            }
        });
        this.paytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                compareActivity.this.searchPaytm(view);
            }
        });
        this.snapdeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                compareActivity.this.searchSnapdeal(view);
            }
        });
        // This chrome client is the only source of updates for the progress bar. It is set once
        // here, and the store buttons never replace it; they swap only the WebViewClient.
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                compareActivity.this.progressBar.setProgress(i);
                // At 100 the bar becomes INVISIBLE, which keeps its space so the layout does not
                // shift. Below 100 it is VISIBLE.
                if (i == 100) {
                    compareActivity.this.progressBar.setVisibility(View.INVISIBLE);
                } else {
                    compareActivity.this.progressBar.setVisibility(View.VISIBLE);
                }
                super.onProgressChanged(webView, i);
            }
        });
    }

    /**
     * Empty ad-initialization callback; the status is ignored.
     */
    static void onAdsInitialized(InitializationStatus initializationStatus) {
    }

    /**
     * Called on every edit of the search text, so each keystroke starts a new page load. The first
     * argument is not used.
     */
    void onQueryChanged(String str, String str2) {
        // The second argument is the text that gets searched, encoded for the URL. For example,
        // typing "tv" loads .../s?k=tv.
        this.webView.loadUrl("https://www.amazon.in/s?k=" + Uri.encode(str2));
    }

    /**
     * Each store method reads the current query from the search view, loads that store's search
     * URL with the query encoded, then installs a new WebViewClient in place of the previous one.
     */
    void searchAmazon(View view) {
        this.webView.loadUrl("https://www.amazon.in/s?k=" + Uri.encode(this.editText.getQuery()));
        this.webView.setWebViewClient(new WebViewClient());
    }

    void searchFlipkart(View view) {
        // Same pattern as searchAmazon with a q parameter; for example, the query "red shoes"
        // becomes red%20shoes after Uri.encode before it is appended.
        this.webView.loadUrl("https://www.flipkart.com/search?q=" + Uri.encode(this.editText.getQuery()));
        this.webView.setWebViewClient(new WebViewClient());
    }

    void searchAjio(View view) {
        // Each store has its own parameter name (k, q, text, q, keyword), and the encoded query is
        // the only value appended after it.
        this.webView.loadUrl("https://www.ajio.com/search/?text=" + Uri.encode(this.editText.getQuery()));
        this.webView.setWebViewClient(new WebViewClient());
    }

    void searchPaytm(View view) {
        this.webView.loadUrl("https://paytmmall.com/shop/search?q=" + Uri.encode(this.editText.getQuery()));
        this.webView.setWebViewClient(new WebViewClient());
    }

    void searchSnapdeal(View view) {
        this.webView.loadUrl("https://www.snapdeal.com/search?keyword=" + Uri.encode(this.editText.getQuery()));
        this.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void onBackPressed() {
        // Each back press goes back one page in the WebView's own history. Only when there is no
        // page left does it start AlloneActivity and finish this screen, instead of falling back
        // to the default back handling.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            return;
        }
        startActivity(new Intent(this, AlloneActivity.class));
        finish();
    }
}
