/*
 * bind finds the PhotoView by id and casts it into the BigImagActivity field, failing with the
 * field's description if it is missing. unbind sets that field to null.
 */
package com.obmelia.supervise.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoView;
import com.obmelia.supervise.R;

public class BigImagActivity$$ViewBinder<T extends com.obmelia.supervise.activity.BigImagActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.photo_view = finder.castView((View) finder.findRequiredView(source, R.id.photo_view, "field 'photo_view'"), R.id.photo_view, "field 'photo_view'");
  }

  @Override public void unbind(T target) {
    target.photo_view = null;
  }
}
