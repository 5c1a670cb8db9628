/*
 * Puts the fragment's list view into ArticleFragment's field and sends debounced taps on the
 * "more" view to its handler. bind has to run after the fragment's layout exists. unbind clears
 * only the list reference, so the click listener stays on its view.
 */
package com.obmelia.supervise.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

/**
 * Binds recyclerview and the tv_more click from the layout. findRequiredView fails if an id is absent.
 */
public class ArticleFragment$$ViewBinder<T extends  com.obmelia.supervise.fragment.ArticleFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.tv_more, "method 'tv_more'");
    // The debouncing listener drops taps that arrive while a previous tap is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tv_more();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclerview = null;
  }
}
