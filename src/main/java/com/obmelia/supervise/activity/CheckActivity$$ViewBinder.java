/*
 * Connects a CheckActivity's tab bar and pager to its fields and routes clicks on the send view to
 * tv_send. bind finds each view by id and fails with its description if one is missing. unbind
 * clears the two fields and leaves the click listener on the send view.
 */
package com.obmelia.supervise.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SegmentTabLayout;
import com.obmelia.supervise.R;

public class CheckActivity$$ViewBinder<T extends com.obmelia.supervise.activity.CheckActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tablayout = finder.castView((View) finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'"), R.id.tablayout, "field 'tablayout'");
    target.viewpager = finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_send, "method 'tv_send'");
    // The debouncing listener ignores a repeat click that comes right after the previous one, so
    // one quick double tap opens the send screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tv_send();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tablayout = null;
    target.viewpager = null;
  }
}
