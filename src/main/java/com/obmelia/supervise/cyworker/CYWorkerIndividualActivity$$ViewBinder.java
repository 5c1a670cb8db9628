/*
 * Binds the list screen's two views: bind finds the RecyclerView and the SmartRefreshLayout by id
 * in the source and casts each into the target's field, failing if either id is absent. unbind
 * clears both fields.
 */
package com.obmelia.supervise.cyworker;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.supervise.R;

public class CYWorkerIndividualActivity$$ViewBinder<T extends com.obmelia.supervise.cyworker.CYWorkerIndividualActivity> implements ButterKnife.ViewBinder<T> {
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
