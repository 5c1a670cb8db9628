/*
 * Wires the list activity's two views from its layout: the RecyclerView and the SmartRefreshLayout
 * are looked up by id, cast and stored in the target's fields, and unbind clears them again.
 */
package com.obmelia.supervise.rcDataManage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obmelia.supervise.R;

public class RCDataManageActivity$$ViewBinder<T extends RCDataManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.mRefreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.mRefreshLayout, "field 'mRefreshLayout'");
  }

  /**
   * Nulling the fields drops the activity's references to its views, so any use of them after
   * unbind throws a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.recyclerview = null;
    target.mRefreshLayout = null;
  }
}
