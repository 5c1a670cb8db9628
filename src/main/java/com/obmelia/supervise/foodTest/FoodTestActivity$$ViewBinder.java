/*
 * Binds the recycler list and the refresh layout from the FoodTestActivity layout into that
 * activity's fields by resource id, and clears them again on unbind.
 */
package com.obmelia.supervise.foodTest;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.supervise.R;

public class FoodTestActivity$$ViewBinder<T extends com.obmelia.supervise.foodTest.FoodTestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with an error naming the field when the id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.mRefreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.mRefreshLayout, "field 'mRefreshLayout'");
  }

  @Override public void unbind(T target) {
    // Nulls the fields so the activity drops its view references after unbind.
    target.recyclerview = null;
    target.mRefreshLayout = null;
  }
}
