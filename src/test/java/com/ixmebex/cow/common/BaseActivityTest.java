/*
 * Uses the weight screen to check that the shared base activity applies the saved language,
 * falling back to Tamil. It also checks that the base activity locks phones to portrait but leaves
 * tablet widths unspecified.
 */
package com.ixmebex.cow.common;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ActivityInfo;

import com.ixmebex.cow.R;
import com.ixmebex.cow.weight.WeightCalculationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void appliesTheStoredLanguageOrTamil() {
        WeightCalculationActivity activity = start();
        assertEquals("ta", activity.getResources().getConfiguration().locale.getLanguage());
        assertEquals("உடல் எடையைத் தேர்ந்தெடுக்கவும் (கி.கி)", activity.getString(R.string.choose_weight));

        // commit writes synchronously, so the next activity started reads English from the stored
        // preference.
        RuntimeEnvironment.getApplication().getSharedPreferences("TANUVAScowUserMetaData", Context.MODE_PRIVATE)
                .edit().putString("userLanguage", "en").commit();
        activity = start();
        assertEquals("en", activity.getResources().getConfiguration().locale.getLanguage());
        assertEquals("Choose body weight (kg)", activity.getString(R.string.choose_weight));
    }

    @Test
    public void locksPhonesToPortraitOnly() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, start().getRequestedOrientation());

        // A smallest width of 600dp makes Robolectric report a tablet-sized screen, where the
        // orientation is left unspecified.
        RuntimeEnvironment.setQualifiers("sw600dp");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, start().getRequestedOrientation());
    }

    /**
     * Builds the activity and runs it through Robolectric's setup lifecycle to a resumed, visible
     * state.
     */
    private static WeightCalculationActivity start() {
        return Robolectric.buildActivity(WeightCalculationActivity.class).setup().get();
    }
}
