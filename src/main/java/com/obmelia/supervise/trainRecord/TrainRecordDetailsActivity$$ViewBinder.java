/*
 * Connects TrainRecordDetailsActivity's five text fields, two images and grid to their views by
 * id. A tap on either image calls the activity's method of the same name. bind does the lookups
 * and wires the clicks, and unbind clears every field that bind set.
 */
package com.obmelia.supervise.trainRecord;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class TrainRecordDetailsActivity$$ViewBinder<T extends TrainRecordDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_train_theme, "field 'et_train_theme'");
    target.et_train_theme = finder.castView(view, R.id.et_train_theme, "field 'et_train_theme'");
    view = finder.findRequiredView(source, R.id.et_train_name, "field 'et_train_name'");
    target.et_train_name = finder.castView(view, R.id.et_train_name, "field 'et_train_name'");
    view = finder.findRequiredView(source, R.id.et_train_time, "field 'et_train_time'");
    target.et_train_time = finder.castView(view, R.id.et_train_time, "field 'et_train_time'");
    view = finder.findRequiredView(source, R.id.et_train_duration, "field 'et_train_duration'");
    target.et_train_duration = finder.castView(view, R.id.et_train_duration, "field 'et_train_duration'");
    view = finder.findRequiredView(source, R.id.et_train_num, "field 'et_train_num'");
    target.et_train_num = finder.castView(view, R.id.et_train_num, "field 'et_train_num'");
    // The message names both a field and a method because this one view backs the iv_train_inform
    // field and its click handler. findRequiredView fails with this message if the id is not in
    // the layout.
    view = finder.findRequiredView(source, R.id.iv_train_inform, "field 'iv_train_inform' and method 'iv_train_inform'");
    target.iv_train_inform = finder.castView(view, R.id.iv_train_inform, "field 'iv_train_inform'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled on the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.iv_train_inform();
        }
      });
    // Same wiring as the inform image: the view is stored in its field, and a tap calls
    // iv_train_signin on the activity.
    view = finder.findRequiredView(source, R.id.iv_train_signin, "field 'iv_train_signin' and method 'iv_train_signin'");
    target.iv_train_signin = finder.castView(view, R.id.iv_train_signin, "field 'iv_train_signin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.iv_train_signin();
        }
      });
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
  }

  /**
   * Only the fields are cleared; the click listeners that bind set stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.et_train_theme = null;
    target.et_train_name = null;
    target.et_train_time = null;
    target.et_train_duration = null;
    target.et_train_num = null;
    target.iv_train_inform = null;
    target.iv_train_signin = null;
    target.gridview = null;
  }
}
