/*
 * Points the recyclerview and mRefreshLayout fields at their views and sends clicks on tv_send to
 * the activity's tv_send method. unbind clears only the two fields; the click listener stays on
 * the view.
 */
package com.obmelia.supervise.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obmelia.supervise.R;

public class AnnouncementActivity$$ViewBinder<T extends com.obmelia.supervise.activity.AnnouncementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.recyclerview = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
    target.mRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.mRefreshLayout, "field 'mRefreshLayout'"), R.id.mRefreshLayout, "field 'mRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.tv_send, "method 'tv_send'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the main thread moves on, so a quick double tap calls tv_send once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_send();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclerview = null;
    target.mRefreshLayout = null;
  }
}
