/*
 * Shows a live body-weight estimate from two seek bars, one for length and one for heart girth,
 * and a help dialog. Both bars share one listener that recomputes the estimate on every progress
 * change. onCreate also computes once itself, so the labels and the weight are filled before any
 * bar moves.
 */
package com.ixmebex.cow.weight;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmebex.cow.R;
import com.ixmebex.cow.common.BaseActivity;

/**
 * Estimates a cow's body weight from its length and heart girth, both in inches.
 */
public class WeightCalculationActivity extends BaseActivity {

    @BindView(R.id.sb_length)
    SeekBar sbLength;

    @BindView(R.id.sb_girth)
    SeekBar sbGirth;

    @BindView(R.id.et_length_value)
    TextView tvLength;

    @BindView(R.id.et_girth_value)
    TextView tvGirth;

    @BindView(R.id.tv_weight_value)
    TextView tvWeight;

    @BindView(R.id.iv_help)
    ImageView ivHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_calculation);
        ButterKnife.bind(this);

        // The listener ignores fromUser, so a change made from code recomputes just as a drag
        // does; the touch callbacks do nothing.
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showWeight();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        sbLength.setOnSeekBarChangeListener(listener);
        sbGirth.setOnSeekBarChangeListener(listener);

        ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The OK button has no listener, so it only closes the dialog.
                new AlertDialog.Builder(WeightCalculationActivity.this)
                        .setMessage(R.string.weight_help)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });

        // The listener fires only on a change, so without this call the starting values would not
        // show until a bar moved.
        showWeight();
    }

    /**
     * Shaeffer's formula: weight in kg = length x girth x girth / 660, in inches, to a whole kg.
     */
    private void showWeight() {
        int length = sbLength.getProgress();
        int girth = sbGirth.getProgress();
        tvLength.setText(String.valueOf(length));
        tvGirth.setText(String.valueOf(girth));
        // For example, length 60 and girth 70 give 60 x 70 x 70 = 294000, and 294000 / 660.0 =
        // 445.45, which rounds to 445; a bar at zero gives 0.
        tvWeight.setText(String.valueOf(Math.round(length * girth * girth / 660.0)));
    }
}
