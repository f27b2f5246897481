/*
 * Presenter that computes feed details off the main thread. The constructor rejects a null context
 * or view and registers itself with the view. getFeedDetails starts an AsyncTask whose background
 * step runs Utils.getFeedDetails on the bundled sheet and whose completion step hands the
 * resulting list to the view.
 */
package com.ixmebex.cow.feed.presentation;

import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.util.Log;

import com.ixmebex.cow.common.Utils;
import com.ixmebex.cow.feed.model.Feed;
import com.google.gson.internal.$Gson$Preconditions;

import java.util.List;

public class FeedPresenter implements FeedContract.Presenter {

    private FeedContract.View mView;
    private Context mContext;
    private final String TAG = getClass().getSimpleName();

    public FeedPresenter(Context context, @NonNull FeedContract.View view) {
        Log.i(TAG, "FeedPresenter");
        this.mContext = $Gson$Preconditions.checkNotNull(context);
        mView = $Gson$Preconditions.checkNotNull(view);
        // Registering here means the view holds its presenter as soon as construction ends.
        mView.setPresenter(this);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getFeedDetails(String weight, String milk) {
        // Argument order matters because doInBackground reads weight from index 0 and milk from
        // index 1. A new task is created per call, since an AsyncTask instance can execute only
        // once.
        new GetFeedDetailsTask().execute(weight,milk);
    }

    private class GetFeedDetailsTask extends AsyncTask<String, Void, List<Feed>> {

        /**
         * Created along with each task, using the presenter's context to reach the assets.
         */
        Utils utils = new Utils(mContext);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<Feed> doInBackground(String... strings) {
            Log.i(TAG, "doInBackground - " + strings[0]);
            return utils.getFeedDetails(strings[0], strings[1]);
        }

        @Override
        protected void onPostExecute(List<Feed> feedList) {
            super.onPostExecute(feedList);
            Log.i(TAG, "onPostExecute");
            // Runs on the main thread, so the view can update its widgets directly; the list is
            // empty when no column matched.
            mView.onFeedDetailsReceived(feedList);
        }
    }
}
