/*
 * Binds MessageActivity's RecyclerView and SmartRefreshLayout fields and sends taps on the send
 * view to tv_send through a debounced listener. unbind nulls both fields but leaves the listener
 * attached.
 */
package com.obmelia.supervise.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obmelia.supervise.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    // The cast targets SmartRefreshLayout, so the view with this id must be of that type or
    // castView fails with an error naming the field.
    view = finder.findRequiredView(source, R.id.mRefreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.mRefreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_send, "method 'tv_send'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_send();
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerview = null;
    target.mRefreshLayout = null;
  }
}
