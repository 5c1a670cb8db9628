/*
 * Binds the recycler view and the refresh layout of the unit list screen by id and casts each one
 * to its field's type. unbind nulls both fields; a missing id makes the lookup fail.
 */
package com.obmelia.supervise.pcunit;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obmelia.supervise.R;

public class PCUnitActivity$$ViewBinder<T extends PCUnitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.mRefreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.mRefreshLayout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views once unbinding is done.
    target.recyclerview = null;
    target.mRefreshLayout = null;
  }
}
