/*
 * Base screen for the app's activities. On creation it pins non-tablet devices to portrait. On
 * every start it reads the saved language code from private preferences and applies it as the
 * locale of the activity's resources, so strings resolved afterwards use that language.
 */
package com.ixmebex.cow.common;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;

import com.ixmebex.cow.R;

import java.util.Locale;

public class BaseActivity extends AppCompatActivity {

    private final String LOG_TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setOrientation();
    }

    @Override
    protected void onStart() {
        super.onStart();

        SharedPreferences settings =
                getSharedPreferences("TANUVAScowUserMetaData", MODE_PRIVATE);

        // Falls back to "ta" when no language has been stored yet.
        String myLanguage = settings.getString("userLanguage", "ta");

        // onStart runs each time the activity becomes visible, so a language saved elsewhere takes
        // effect the next time any subclass starts.
        setAppLocale(myLanguage);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setOrientation() {
        // Tablets keep the default orientation; only devices whose isTablet resource is false are
        // pinned to portrait.
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);

        if (!isTablet) {
            Log.i(LOG_TAG, "Mobile");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void setAppLocale(String localeStr) {
        Locale mLocale = new Locale(localeStr);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.setLocale(mLocale);
        // The configuration object is changed in place and then pushed back together with the
        // display metrics, so resources looked up after this call use the new locale.
        res.updateConfiguration(conf, dm);
    }
}
