package com.ixmebex.cow.feed.presentation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixmebex.cow.R;
import com.ixmebex.cow.feed.model.Feed;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the feed chart: the feed rows for a body weight and a milk yield.
 */
public class FeedFragment extends Fragment implements FeedContract.View {

    private static final String ARG_WEIGHT = "weight";
    private static final String ARG_MILK = "milk";

    private FeedContract.Presenter mPresenter;

    private ListView lvFeed;

    public static FeedFragment newInstance(String weight, String milk) {
        FeedFragment fragment = new FeedFragment();
        Bundle args = new Bundle();
        args.putString(ARG_WEIGHT, weight);
        args.putString(ARG_MILK, milk);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(FeedContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        lvFeed = (ListView) inflater.inflate(R.layout.fragment_feed, container, false);
        return lvFeed;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A page restored with its screen was not made by the adapter, so it has no presenter yet.
        if (mPresenter == null) {
            new FeedPresenter(getContext(), this);
        }
        mPresenter.getFeedDetails(getArguments().getString(ARG_WEIGHT), getArguments().getString(ARG_MILK));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lvFeed = null;
    }

    @Override
    public void onFeedDetailsReceived(List<Feed> feedList) {
        // The page's view may be gone by the time the sheet has been read.
        if (lvFeed == null) {
            return;
        }
        List<String> rows = new ArrayList<>();
        for (Feed feed : feedList) {
            rows.add(feed.getName() + " " + feed.getValue());
        }
        lvFeed.setAdapter(new ArrayAdapter<>(lvFeed.getContext(), android.R.layout.simple_list_item_1, rows));
    }
}
