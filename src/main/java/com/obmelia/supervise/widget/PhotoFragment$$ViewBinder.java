/*
 * On bind, looks up the required photoview view in the given source and casts it into the
 * fragment's photoview field; on unbind, clears that field.
 */
package com.obmelia.supervise.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoView;
import com.obmelia.supervise.R;

public class PhotoFragment$$ViewBinder<T extends com.obmelia.supervise.widget.PhotoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.photoview, "field 'photoview'");
    target.photoview = finder.castView(view, R.id.photoview, "field 'photoview'");
  }

  @Override
  public void unbind(T target) {
    // Drops the fragment's reference to the view so that the view is not held after unbinding.
    target.photoview = null;
  }
}
