/*
 * Copies the views that UpMoble2Activity marks with @Bind out of the inflated layout into its
 * fields, and routes taps on tv_ok to the activity's tv_ok method. unbind nulls the same four
 * fields afterwards.
 */
package com.obmelia.supervise.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class UpMoble2Activity$$ViewBinder<T extends UpMoble2Activity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.et_code, "field 'et_code'");
    // v_code is declared as a plain View, so it is assigned without castView.
    view = finder.findRequiredView(source, R.id.v_code, "field 'v_code'");
    target.v_code = view;
    view = finder.findRequiredView(source, R.id.tv_moblie, "field 'tv_moblie'");
    target.tv_moblie = finder.castView(view, R.id.tv_moblie, "field 'tv_moblie'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code'");
    target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
    view = finder.findRequiredView(source, R.id.tv_ok, "method 'tv_ok'");
    // DebouncingOnClickListener drops a second tap in the same frame, so one double tap does not
    // run tv_ok twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.tv_ok();
      }
    });
  }

  @Override public void unbind(T target) {
    target.et_code = null;
    target.v_code = null;
    target.tv_moblie = null;
    target.tv_code = null;
  }
}
