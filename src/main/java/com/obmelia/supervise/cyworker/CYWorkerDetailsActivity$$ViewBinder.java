/*
 * Wires the worker details screen's views to its fields. bind looks up each required view by
 * resource id in the source and casts it into the matching field of the target. It also attaches a
 * debounced click listener that calls the target's iv_file method. unbind nulls those same seven
 * fields, so the target no longer holds the views.
 */
package com.obmelia.supervise.cyworker;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class CYWorkerDetailsActivity$$ViewBinder<T extends com.obmelia.supervise.cyworker.CYWorkerDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so the layout must contain each of these ids;
    // the quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'et_mobile'");
    target.et_mobile = finder.castView(view, R.id.et_mobile, "field 'et_mobile'");
    view = finder.findRequiredView(source, R.id.et_idc, "field 'et_idc'");
    target.et_idc = finder.castView(view, R.id.et_idc, "field 'et_idc'");
    view = finder.findRequiredView(source, R.id.et_dw, "field 'et_dw'");
    target.et_dw = finder.castView(view, R.id.et_dw, "field 'et_dw'");
    view = finder.findRequiredView(source, R.id.et_tj_date, "field 'et_tj_date'");
    target.et_tj_date = finder.castView(view, R.id.et_tj_date, "field 'et_tj_date'");
    view = finder.findRequiredView(source, R.id.et_jkz, "field 'et_jkz'");
    target.et_jkz = finder.castView(view, R.id.et_jkz, "field 'et_jkz'");
    view = finder.findRequiredView(source, R.id.iv_file, "field 'iv_file' and method 'iv_file'");
    target.iv_file = finder.castView(view, R.id.iv_file, "field 'iv_file'");
    // The debouncing listener ignores clicks that come too close together, so a fast double tap
    // opens the image screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.iv_file();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the target's references are cleared; the click listener set in bind stays on the view.
    target.et_name = null;
    target.et_mobile = null;
    target.et_idc = null;
    target.et_dw = null;
    target.et_tj_date = null;
    target.et_jkz = null;
    target.iv_file = null;
  }
}
