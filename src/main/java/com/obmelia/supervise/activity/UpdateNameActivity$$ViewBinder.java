/*
 * Binds et_name of UpdateNameActivity from the inflated layout and attaches debounced click
 * listeners that call iv_back and tv_yes. unbind clears only et_name, because the two clickable
 * views are not stored in fields.
 */
package com.obmelia.supervise.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class UpdateNameActivity$$ViewBinder<T extends UpdateNameActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.iv_back();
      }
    });
    // The local view variable is reused here, and the iv_back listener stays on its own view after
    // the reassignment.
    view = finder.findRequiredView(source, R.id.tv_yes, "method 'tv_yes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.tv_yes();
      }
    });
  }

  @Override public void unbind(T target) {
    target.et_name = null;
  }
}
