/*
 * Binds six views of the weight-calculation screen onto fields of the target activity, then clears
 * them on unbind. The constructor looks up each view by id under source and casts it to the
 * field's type. unbind nulls the same fields and the target reference, so it can run only once per
 * binding.
 */
package com.ixmebex.cow.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmebex.cow.R;

public class WeightCalculationActivity_ViewBinding<T extends WeightCalculationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WeightCalculationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.sbLength = Utils.findRequiredViewAsType(source, R.id.sb_length, "field 'sbLength'", SeekBar.class);
    target.sbGirth = Utils.findRequiredViewAsType(source, R.id.sb_girth, "field 'sbGirth'", SeekBar.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.et_length_value, "field 'tvLength'", TextView.class);
    target.tvGirth = Utils.findRequiredViewAsType(source, R.id.et_girth_value, "field 'tvGirth'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight_value, "field 'tvWeight'", TextView.class);
    target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target is null after a first unbind, so a second call throws here instead of touching
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sbLength = null;
    target.sbGirth = null;
    target.tvLength = null;
    target.tvGirth = null;
    target.tvWeight = null;
    target.ivHelp = null;

    // Clearing the reference is what lets the null check above catch repeat calls.
    this.target = null;
  }
}
