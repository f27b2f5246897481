/*
 * Pairs the feed screen's view and presenter interfaces. The presenter is asked for feed details
 * by weight and milk and answers through the view's onFeedDetailsReceived callback.
 */
package com.ixmebex.cow.feed.presentation;

import com.ixmebex.cow.common.BasePresenter;
import com.ixmebex.cow.common.BaseView;
import com.ixmebex.cow.feed.model.Feed;

import java.util.List;

public class FeedContract {
    interface View extends BaseView<Presenter> {
        void onFeedDetailsReceived(List<Feed> feedList);
    }

    interface Presenter extends BasePresenter {
        void getFeedDetails(String weight, String milk);
    }

}
