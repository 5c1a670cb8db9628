/*
 * Connects TrainRecordActivity's recyclerview and mRefreshLayout fields to their views: bind looks
 * up each one by id in the source and casts it to the field's type, and unbind clears both fields.
 */
package com.obmelia.supervise.trainRecord;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.supervise.R;

public class TrainRecordActivity$$ViewBinder<T extends TrainRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is not in the layout.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.mRefreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.mRefreshLayout, "field 'mRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.recyclerview = null;
    target.mRefreshLayout = null;
  }
}
