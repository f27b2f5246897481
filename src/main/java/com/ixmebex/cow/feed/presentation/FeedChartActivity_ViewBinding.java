/*
 * Binding helper for FeedChartActivity in ButterKnife's style. The constructor finds the weight
 * text and the weight row in the given view tree by id and assigns them to the activity's fields,
 * failing if either is missing or of the wrong type. unbind clears both fields and the target.
 */
package com.ixmebex.cow.feed.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmebex.cow.R;

public class FeedChartActivity_ViewBinding<T extends FeedChartActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FeedChartActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_feed_weight_value, "field 'tvWeight'", TextView.class);
    target.rlWeight = Utils.findRequiredViewAsType(source, R.id.rl_feed_weight, "field 'rlWeight'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so the bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvWeight = null;
    target.rlWeight = null;

    this.target = null;
  }
}
