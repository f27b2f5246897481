/*
 * Screen showing feed charts in tabs for a chosen body weight. onCreate inflates the layout, binds
 * the weight views and sets up the toolbar. onStart builds a SectionsPagerAdapter for the current
 * weight, attaches it to the pager and tab strip, shows the weight, and makes the weight row open
 * a picker. Choosing a value stores the weight and its position and replaces the pager's adapter,
 * so the tabs are rebuilt for that weight.
 */
package com.ixmebex.cow.feed.presentation;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmebex.cow.R;
import com.ixmebex.cow.common.BaseActivity;
import com.ixmebex.cow.feed.presentation.adapter.SectionsPagerAdapter;

public class FeedChartActivity extends BaseActivity {

    private SectionsPagerAdapter mSectionsPagerAdapter;

    private ViewPager mViewPager;

    @BindView(R.id.tv_feed_weight_value)
    TextView tvWeight;

    @BindView(R.id.rl_feed_weight)
    RelativeLayout rlWeight;

    /**
     * Starts at "250" and keeps the last picked value, so later onStart calls rebuild the pager
     * with that weight rather than the default.
     */
    private String weight = "250";

    /**
     * Index into the weight_values array that the picker shows as checked; it stays 0 until the
     * user picks.
     */
    private int selectedPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_chart);
        // Binding must run after setContentView because it looks the annotated views up in the
        // inflated layout; tvWeight and rlWeight are null until then.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.feed_chart);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Rebuilt on each start, so returning to the screen creates fresh pages for the stored
        // weight.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), this, weight);

        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);

        setWeight(weight);

        rlWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChooseWeightDialog();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_feed_calculation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    private void setWeight(String weight) {
        this.weight = weight;
        tvWeight.setText(weight);
    }

    private void showChooseWeightDialog() {

        final String[] weightValues = getResources().getStringArray(R.array.weight_values);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.choose_weight)
                .setSingleChoiceItems(weightValues, selectedPosition, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // i is the index of the tapped entry. setWeight runs before the adapter is
                        // built because the adapter reads the weight field.
                        setWeight(weightValues[i]);

                        selectedPosition = i;

                        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(),
                                FeedChartActivity.this, weight);

                        mViewPager.setAdapter(mSectionsPagerAdapter);

                        // Dismissing right after the pick makes a single tap both select and
                        // confirm.
                        dialogInterface.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
