/*
 * Binds ViolationDetailsActivity's four text views and its image view by id, and sends clicks on
 * the image to the activity's iv_violationImages method. unbind clears all five fields.
 */
package com.obmelia.supervise.violation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class ViolationDetailsActivity$$ViewBinder<T extends com.obmelia.supervise.violation.ViolationDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_violationTypeName, "field 'et_violationTypeName'");
    target.et_violationTypeName = finder.castView(view, R.id.et_violationTypeName, "field 'et_violationTypeName'");
    view = finder.findRequiredView(source, R.id.et_violationTime, "field 'et_violationTime'");
    target.et_violationTime = finder.castView(view, R.id.et_violationTime, "field 'et_violationTime'");
    view = finder.findRequiredView(source, R.id.et_getViolationStateName, "field 'et_getViolationStateName'");
    target.et_getViolationStateName = finder.castView(view, R.id.et_getViolationStateName, "field 'et_getViolationStateName'");
    view = finder.findRequiredView(source, R.id.et_violationDesc, "field 'et_violationDesc'");
    target.et_violationDesc = finder.castView(view, R.id.et_violationDesc, "field 'et_violationDesc'");
    // The description names both the field and the click method, because this one view serves
    // both.
    view = finder.findRequiredView(source, R.id.iv_violationImages, "field 'iv_violationImages' and method 'iv_violationImages'");
    target.iv_violationImages = finder.castView(view, R.id.iv_violationImages, "field 'iv_violationImages'");
    // DebouncingOnClickListener ignores a click that arrives while a previous click is still being
    // handled, so rapid taps do not open the image viewer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is declared final in bind so that this listener can call it.
        target.iv_violationImages();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listener set in bind stays on the view.
    target.et_violationTypeName = null;
    target.et_violationTime = null;
    target.et_getViolationStateName = null;
    target.et_violationDesc = null;
    target.iv_violationImages = null;
  }
}
