/*
 * Lets the user pick one of three languages with radio buttons. Pressing the button applies and
 * saves the chosen language, then opens AlloneActivity and finishes this screen. If no radio
 * button is checked, only a toast is shown and the screen stays open.
 */
package uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import uc.broswer.x.uc.browser.x.browser.uclite.mini.browser.xbrowser.uc.browser.uc.mini.x.browser.R;

public class changelangageactivity extends AppCompatActivity {

    Button button;
    RadioButton english;
    RadioButton hi;
    RadioButton ru;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_changelangageactivity);
        this.ru = (RadioButton) findViewById(R.id.Russian);
        this.hi = (RadioButton) findViewById(R.id.hindi);
        this.english = (RadioButton) findViewById(R.id.English);
        this.button = findViewById(R.id.a);
        this.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in a fixed order, Russian, then Hindi, then English. If the
                // layout allowed more than one to be checked at once, the first match in this
                // order would win.
                if (changelangageactivity.this.ru.isChecked()) {
                    changelangageactivity.this.setLocale("ru");
                    // setLocale runs first, so the saved value and the updated configuration are
                    // in place before AlloneActivity starts. finish then takes this screen off the
                    // back stack.
                    changelangageactivity.this.startActivity(new Intent(changelangageactivity.this, AlloneActivity.class));
                    changelangageactivity.this.finish();
                } else if (changelangageactivity.this.hi.isChecked()) {
                    changelangageactivity.this.setLocale("hi");
                    changelangageactivity.this.startActivity(new Intent(changelangageactivity.this, AlloneActivity.class));
                    changelangageactivity.this.finish();
                } else if (changelangageactivity.this.english.isChecked()) {
                    changelangageactivity.this.setLocale("en");
                    changelangageactivity.this.startActivity(new Intent(changelangageactivity.this, AlloneActivity.class));
                    changelangageactivity.this.finish();
                } else {
                    Toast.makeText(changelangageactivity.this, "Please select Your Language", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * str is a bare language code such as "ru". It becomes the JVM default locale and the base
     * context's configured locale. It is also stored as "My_Lang" in the "Settings" preferences,
     * in private mode.
     */
    private void setLocale(String str) {
        // Only a language is given, so the locale has no region; for example, "hi" gives a locale
        // whose language is hi and which names no country.
        Locale locale = new Locale(str);
        Locale.setDefault(locale);
        // A new Configuration carries only the locale into updateConfiguration; none of its other
        // fields are copied from the current configuration.
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor edit = getSharedPreferences("Settings", MODE_PRIVATE).edit();
        edit.putString("My_Lang", str);
        // apply writes to disk asynchronously, but the in-memory preferences show the new value at
        // once, so later reads in this process see it.
        edit.apply();
    }
}
