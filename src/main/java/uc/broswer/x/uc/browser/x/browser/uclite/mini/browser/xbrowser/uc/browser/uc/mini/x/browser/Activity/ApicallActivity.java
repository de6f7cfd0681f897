/*
 * Loads a JSON array from the URL passed in the launching intent's "key" extra, turns each element
 * into an item and shows the items in a three-column grid, where a tap opens the item's link in a
 * Custom Tab. While the request runs, a shimmer placeholder animates, and the success path and
 * both failure paths stop and hide it. A banner ad loads on its own, apart from the list. The
 * lifecycle callbacks start the shimmer on start and resume and stop it on pause, and onDestroy
 * stops the request queue made in onCreate.
 */
package uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.Activity;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.Adpter.ApiAdpter;
import uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.DataItem.ApiItem;
import uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.R;

public class ApicallActivity extends AppCompatActivity implements ApiAdpter.OnItemClickListener {
    AdView mAdView;
    private ApiAdpter mExampleAdapter;
    /**
     * Filled only by the response listener; onItemClick indexes into it by adapter position, so
     * the adapter must wrap this same list.
     */
    private ArrayList<ApiItem> mExampleList;
    private RecyclerView mRecyclerView;
    private RequestQueue mRequestQueue;
    ShimmerFrameLayout mShimmerViewContainer;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.apicall_activity);
        // The "key" extra is the full request URL, and nothing else in this screen sets or changes
        // it.
        String stringExtra = getIntent().getStringExtra("key");
        // Ad initialization runs asynchronously and its callback does nothing; the banner load
        // below is issued without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete(InitializationStatus initializationStatus) {
                ApicallActivity.onAdsInitialized(initializationStatus);
            }
        });
        this.mShimmerViewContainer = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
        this.mAdView = (AdView) findViewById(R.id.adView);
        this.mAdView.loadAd(new AdRequest.Builder().build());
        ((Toolbar) findViewById(R.id.toolbar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApicallActivity.this.onBackPressed();
            }
        });
        new ProgressDialog(this);
        this.mRecyclerView = findViewById(R.id.recycleview);
        this.mRecyclerView.setHasFixedSize(true);
        // Three columns. setHasFixedSize above lets RecyclerView skip measuring itself again when
        // the adapter contents change.
        this.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.mExampleList = new ArrayList<>();
        this.mRequestQueue = Volley.newRequestQueue(this);
        // Volley calls both listeners on the main thread, so they can touch views directly.
        this.mRequestQueue.add(new JsonArrayRequest(Request.Method.GET, stringExtra, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray jSONArray) {
                try {
                    // Each element needs string fields Name, Icon and Link. A missing field throws
                    // JSONException, which skips the adapter setup below and shows the load error.
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        ApicallActivity.this.mExampleList.add(new ApiItem(jSONObject.getString("Name"), jSONObject.getString("Icon"), jSONObject.getString("Link")));
                    }
                    // Items parsed before a failing element stay in mExampleList, but no adapter
                    // is made for them, so the grid stays empty.
                    ApicallActivity.this.mExampleAdapter = new ApiAdpter(ApicallActivity.this, ApicallActivity.this.mExampleList);
                    ApicallActivity.this.mRecyclerView.setAdapter(ApicallActivity.this.mExampleAdapter);
                    // The activity itself is the click listener, so taps reach onItemClick with
                    // the tapped item's position.
                    ApicallActivity.this.mExampleAdapter.setOnItemClickListener(ApicallActivity.this);
                    ApicallActivity.this.mShimmerViewContainer.stopShimmerAnimation();
                    // GONE also gives up the placeholder's layout space.
                    ApicallActivity.this.mShimmerViewContainer.setVisibility(View.GONE);
                } catch (JSONException unused) {
                    ApicallActivity.this.showLoadError();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
                ApicallActivity.this.showLoadError();
            }
        }));
    }

    /**
     * Empty callback for ad initialization; the status is ignored.
     */
    static void onAdsInitialized(InitializationStatus initializationStatus) {
    }

    /**
     * Shared failure path for malformed JSON and for network errors. It hides the placeholder the
     * same way success does, then shows a short toast, leaving the grid with no items.
     */
    void showLoadError() {
        this.mShimmerViewContainer.stopShimmerAnimation();
        this.mShimmerViewContainer.setVisibility(View.GONE);
        Toast.makeText(this, R.string.load_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClick(int position) {
        // The position must be a valid index into mExampleList, as the adapter built on this list
        // supplies; for example, a tap on the third cell passes 2 and opens that item's link.
        new CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(this.mExampleList.get(position).getUrl()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Started here and again in onResume, so both calls run on every launch and on every
        // return to the screen.
        this.mShimmerViewContainer.startShimmerAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mShimmerViewContainer.startShimmerAnimation();
    }

    @Override
    public void onPause() {
        // Stopped before super.onPause so the animation does not keep running while the screen is
        // hidden.
        this.mShimmerViewContainer.stopShimmerAnimation();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Ends this screen's request queue and its dispatcher threads.
        this.mRequestQueue.stop();
        super.onDestroy();
    }
}
