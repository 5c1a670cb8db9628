/*
 * Connects RemouldActivity to its layout: bind looks up the views with ids recyclerview and
 * mRefreshLayout, casts them and stores them in the matching fields, and unbind sets both fields
 * back to null. Each lookup is required, so a missing id fails binding with the quoted field name.
 */
package com.obmelia.supervise.zg;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obmelia.supervise.R;

public class RemouldActivity$$ViewBinder<T extends RemouldActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.<RecyclerView>castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.mRefreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.<SmartRefreshLayout>castView(view, R.id.mRefreshLayout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerview = null;
    target.mRefreshLayout = null;
  }
}
