/*
 * Supplies a view pager with five feed pages, one per tab title. Each page is a FeedFragment built
 * from the shared weight string and that page's title, with a FeedPresenter created against it.
 */
package com.ixmebex.cow.feed.presentation.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;

import com.ixmebex.cow.feed.presentation.FeedFragment;
import com.ixmebex.cow.feed.presentation.FeedPresenter;

/**
 * A {@link FragmentStatePagerAdapter} that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

    // Tab titles, also passed to each feed fragment
    private static final String[] TAB_TITLES = new String[]{"6", "9", "12", "15", "18"};

    private final String TAG = getClass().getSimpleName();
    private Context mContext;

    /**
     * Weight value handed unchanged to every page this adapter builds.
     */
    private String weight;

    public SectionsPagerAdapter(FragmentManager fm, Context context, String weight) {
        super(fm);

        mContext = context;
        this.weight = weight;
    }

    @Override
    public Fragment getItem(int position) {

        // Position indexes TAB_TITLES, so it must lie in 0..4, the range getCount allows.
        FeedFragment fragment = FeedFragment.newInstance(weight, TAB_TITLES[position]);

        // The presenter is not stored or returned here; it is only constructed with the context
        // and the new fragment.
        new FeedPresenter(mContext, fragment);

        Log.i(TAG, weight);

        return fragment;
    }

    @Override
    public int getCount() {
        // Five pages, one per title.
        return TAB_TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TAB_TITLES[position];
    }
}
