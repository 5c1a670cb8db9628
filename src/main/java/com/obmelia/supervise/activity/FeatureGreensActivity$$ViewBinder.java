/*
 * Connects a FeatureGreensActivity's RecyclerView to its field and routes clicks on the send view
 * to tv_send. It fails at bind time with the description if either id is missing. unbind clears
 * only the list field.
 */
package com.obmelia.supervise.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class FeatureGreensActivity$$ViewBinder<T extends com.obmelia.supervise.activity.FeatureGreensActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recyclerview = finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_send, "method 'tv_send'");
    // Repeat taps in quick succession are ignored, so the add screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tv_send();
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerview = null;
  }
}
