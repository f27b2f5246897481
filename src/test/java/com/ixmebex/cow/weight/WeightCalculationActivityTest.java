/*
 * Checks the weight screen's starting values, checks that moving the bars from code updates the
 * labels and the estimate, and checks that the help icon opens a dialog with the help text.
 */
package com.ixmebex.cow.weight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AlertDialog;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixmebex.cow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WeightCalculationActivityTest {

    @Test
    public void estimatesTheWeightFromTheBarsAndShowsHelp() {
        WeightCalculationActivity activity =
                Robolectric.buildActivity(WeightCalculationActivity.class).setup().get();
        assertEquals("60", text(activity, R.id.et_length_value));
        assertEquals("70", text(activity, R.id.et_girth_value));
        // 60 x 70 x 70 / 660 = 445.45, shown rounded as 445.
        assertEquals("445", text(activity, R.id.tv_weight_value));

        ((SeekBar) activity.findViewById(R.id.sb_length)).setProgress(50);
        ((SeekBar) activity.findViewById(R.id.sb_girth)).setProgress(60);
        assertEquals("50", text(activity, R.id.et_length_value));
        assertEquals("60", text(activity, R.id.et_girth_value));
        // 50 x 60 x 60 / 660 = 272.7, which rounds up to 273.
        assertEquals("273", text(activity, R.id.tv_weight_value));
        ((SeekBar) activity.findViewById(R.id.sb_girth)).setProgress(0);
        // A zero girth makes the product zero, whatever the length.
        assertEquals("0", text(activity, R.id.tv_weight_value));

        activity.findViewById(R.id.iv_help).performClick();
        // Robolectric's latest tracked dialog is the one the click just showed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.weight_help),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * Reads a TextView's text as a plain string for comparison.
     */
    private static String text(WeightCalculationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
