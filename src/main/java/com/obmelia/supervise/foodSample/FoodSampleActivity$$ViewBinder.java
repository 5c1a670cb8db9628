/*
 * Connects the activity's recyclerview field to the view with id recyclerview inside the given
 * source, and clears that field again on unbind.
 */
package com.obmelia.supervise.foodSample;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.supervise.R;

public class FoodSampleActivity$$ViewBinder<T extends FoodSampleActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
  }

  @Override 
  public void unbind(T target) {
    // Setting the field to null drops the activity's reference to the view.
    target.recyclerview = null;
  }
}
