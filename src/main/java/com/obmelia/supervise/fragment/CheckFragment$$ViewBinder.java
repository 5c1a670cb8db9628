/*
 * Puts the list view and the pull-to-refresh container into CheckFragment's fields once its layout
 * exists. A missing id fails at bind time. unbind clears both references so they are not held
 * after the view goes away.
 */
package com.obmelia.supervise.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.supervise.R;

public class CheckFragment$$ViewBinder<T extends  com.obmelia.supervise.fragment.CheckFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
