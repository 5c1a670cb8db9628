/*
 * Looks up the RecyclerView and SmartRefreshLayout of a JCIndividualActivity by id and assigns
 * them to its fields, and sets both fields back to null on unbind.
 */
package com.obmelia.supervise.repast;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obmelia.supervise.R;

public class JCIndividualActivity$$ViewBinder<T extends com.obmelia.supervise.repast.JCIndividualActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is missing, instead of
    // leaving the field null.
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
