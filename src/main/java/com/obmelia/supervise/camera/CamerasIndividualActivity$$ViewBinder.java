/*
 * Fills the activity's list and refresh-layout fields with views found by id in its layout. unbind
 * clears both so that no view references remain.
 */
package com.obmelia.supervise.camera;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.supervise.R;

public class CamerasIndividualActivity$$ViewBinder<T extends com.obmelia.supervise.camera.CamerasIndividualActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout that lacks either id fails at bind time with the quoted
    // field name.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.mRefreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.mRefreshLayout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerview = null;
    target.mRefreshLayout = null;
  }
}
