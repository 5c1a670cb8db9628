/*
 * Binds the recycler list and the refresh layout from the FootTestIndividualActivity layout into
 * that activity's fields, and clears both fields on unbind.
 */
package com.obmelia.supervise.foodTest;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.supervise.R;

public class FootTestIndividualActivity$$ViewBinder<T extends com.obmelia.supervise.foodTest.FootTestIndividualActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with an error naming the field if the id is absent.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.mRefreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.mRefreshLayout, "field 'mRefreshLayout'");
  }

  @Override public void unbind(T target) {
    // Nulls both fields so the activity drops its view references after unbind.
    target.recyclerview = null;
    target.mRefreshLayout = null;
  }
}
