/*
 * Binds TemMeasuringActivity's views by id. bind looks up the list and the date text view, stores
 * them in the target's fields and sends debounced clicks on the date view to the target's
 * tv_time_str(). unbind clears both fields.
 */
package com.obmelia.supervise.TemMeasuring;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class TemMeasuringActivity$$ViewBinder<T extends com.obmelia.supervise.TemMeasuring.TemMeasuringActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout instead of returning null.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.tv_time_str, "field 'tv_time_str' and method 'tv_time_str'");
    target.tv_time_str = finder.castView(view, R.id.tv_time_str, "field 'tv_time_str'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_time_str();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclerview = null;
    target.tv_time_str = null;
  }
}
