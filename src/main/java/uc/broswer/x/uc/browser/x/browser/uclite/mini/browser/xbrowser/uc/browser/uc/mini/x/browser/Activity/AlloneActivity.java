/*
 * Reads the language saved under "My_Lang" and applies it to the resources before the layout is
 * inflated, then binds five buttons to intents built once in onCreate. The API screen's intent
 * carries the string resource api_url as extra "key". A click does nothing but start its prepared
 * intent; the activity keeps no other state.
 */
package uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.Activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.R;

/**
 * The launcher screen: applies the saved language, then opens each screen from its button.
 */
public class AlloneActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before setContentView, because the layout's strings are resolved during
        // inflation; a locale set afterwards would leave this screen in the old language.
        loadLocale();
        setContentView(R.layout.activity_allone);
        openOnClick(R.id.compare, new Intent(this, compareActivity.class));
        openOnClick(R.id.technews, new Intent(this, TechnewsActivity.class));
        openOnClick(R.id.api, new Intent(this, ApicallActivity.class).putExtra("key", getString(R.string.api_url)));
        openOnClick(R.id.language, new Intent(this, changelangageactivity.class));
        openOnClick(R.id.about, new Intent(this, AboutActivity.class));
    }

    /**
     * Each listener captures its own Intent, so every tap starts that same intent object with the
     * same extras.
     */
    private void openOnClick(int id, final Intent intent) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlloneActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Applies "My_Lang" from the "Settings" preferences, as changelangageactivity's setLocale does.
     */
    private void loadLocale() {
        String language = getSharedPreferences("Settings", MODE_PRIVATE).getString("My_Lang", "");
        // An empty value keeps the device's language. Empty is also the default when nothing has
        // been saved yet.
        if (language.isEmpty()) {
            return;
        }
        // The saved value is taken as a bare language code; for example, "ru" gives a Russian
        // locale with no country.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        // Changes the base context's resources, which setContentView then reads the layout's
        // strings from.
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    }
}
