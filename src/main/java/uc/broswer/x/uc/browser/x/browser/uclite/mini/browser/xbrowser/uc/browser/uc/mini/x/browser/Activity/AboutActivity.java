/*
 * Shows a static about screen: the app name and the about text are joined into one string in a
 * single text view, and a tap anywhere on the toolbar calls onBackPressed.
 */
package uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.R;

public class AboutActivity extends AppCompatActivity {
    TextView aboutText;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
        this.aboutText = findViewById(R.id.b);
        // The two strings are joined with no separator, so any spacing between them must come from
        // the start of the abouts string resource.
        this.aboutText.setText(getString(R.string.app_name) + getString(R.string.abouts));
        this.toolbar = findViewById(R.id.about_us_toolbar);
        this.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutActivity.this.onBackPressed();
            }
        });
    }
}
