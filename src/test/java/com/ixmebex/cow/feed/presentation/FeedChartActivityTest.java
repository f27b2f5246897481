/*
 * Drives the feed chart screen through a full run. It checks the default weight, the tabs and the
 * rows on the first two pages, then changes the weight through the dialog and checks that the rows
 * are rebuilt. Finally it recreates the screen to check that restored pages load their rows again.
 * Background tasks run in place, and the main looper is idled after each step so the list adapters
 * are set before they are read.
 */
package com.ixmebex.cow.feed.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixmebex.cow.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class FeedChartActivityTest {

    @Before
    public void runTasksInPlace() {
        // Replacing the AsyncTask executor with Runnable::run makes background work run at once on
        // the calling thread, leaving only main-thread callbacks for the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void showsTheChartAndRebuildsItForAChosenWeight() {
        ActivityController<FeedChartActivity> controller =
                Robolectric.buildActivity(FeedChartActivity.class).setup();
        FeedChartActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        // The title is set in onCreate, before onStart applies the saved language.
        assertEquals("Feed Chart", activity.getSupportActionBar().getTitle());
        assertEquals("250", ((TextView) activity.findViewById(R.id.tv_feed_weight_value)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(5, tabs.getTabCount());
        assertEquals("18", tabs.getTabAt(4).getText());
        ListAdapter rows = page(activity, 0);
        assertEquals(10, rows.getCount());
        assertEquals("GreenFodder 15.0", rows.getItem(0));
        assertEquals("ConcentrateFeed 3.4", rows.getItem(2));
        // Pages 0 and 1 share the first row but differ in ConcentrateFeed, 3.4 against 4.6, so
        // each tab reads its own milk yield.
        assertEquals("GreenFodder 15.0", page(activity, 1).getItem(0));
        assertEquals("ConcentrateFeed 4.6", page(activity, 1).getItem(2));

        ListView choices = openWeightDialog(activity);
        assertEquals(0, choices.getCheckedItemPosition());
        // Position 3 is the fourth weight in the list, which the screen then shows as 400; the
        // dialog reopens with that entry checked.
        choices.performItemClick(null, 3, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("400", ((TextView) activity.findViewById(R.id.tv_feed_weight_value)).getText().toString());
        assertEquals("GreenFodder 24.0", page(activity, 0).getItem(0));
        assertEquals("ConcentrateFeed 4.0", page(activity, 0).getItem(2));
        assertEquals(3, openWeightDialog(activity).getCheckedItemPosition());

        // A recreated screen gets its pages back from the fragment manager, without the adapter.
        activity = controller.recreate().get();
        // Restored pages get no presenter from the adapter, so this checks that each page builds
        // its own and still gets ten rows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, page(activity, 0).getCount());
    }

    private static ListAdapter page(FeedChartActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.container);
        // The fragment's root view is its ListView, so that view's adapter holds the rows as
        // displayed.
        FeedFragment fragment = (FeedFragment) pager.getAdapter().instantiateItem(pager, position);
        return ((ListView) fragment.getView()).getAdapter();
    }

    private static ListView openWeightDialog(FeedChartActivity activity) {
        activity.findViewById(R.id.rl_feed_weight).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.choose_weight),
                ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        // The dialog's list view allows reading the checked position and clicking an entry.
        return dialog.getListView();
    }
}
