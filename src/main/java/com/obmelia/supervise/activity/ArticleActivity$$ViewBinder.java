/*
 * Connects an ArticleActivity's list and refresh views to its fields. bind finds each view by id
 * through the finder and casts it to the field's type. unbind clears both fields, so the activity
 * keeps no view references after teardown.
 */
package com.obmelia.supervise.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obmelia.supervise.R;

public class ArticleActivity$$ViewBinder<T extends com.obmelia.supervise.activity.ArticleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the layout lacks this id, so a
    // renamed id shows up when binding.
    target.recyclerview = finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
    target.mRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.mRefreshLayout, "field 'mRefreshLayout'"), R.id.mRefreshLayout, "field 'mRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.recyclerview = null;
    target.mRefreshLayout = null;
  }
}
