package com.obmelia.supervise.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.supervise.R;

/**
 * Binds recyclerview from the layout. findRequiredView fails if the id is absent.
 */
public class ArticleFragment$$ViewBinder<T extends  com.obmelia.supervise.fragment.ArticleFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the reference stops the target from holding the view after unbind.
    target.recyclerview = null;
  }
}
