/*
 * Binds the album viewer's pager to its activity's view_pager field by resource id, and sets the
 * field back to null on unbind.
 */
package com.obmelia.supervise.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.supervise.R;

public class ShowAlbumImgActivity$$ViewBinder<T extends ShowAlbumImgActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'view_pager'");
    target.view_pager = finder.castView(view, R.id.view_pager, "field 'view_pager'");
  }

  @Override public void unbind(T target) {
    target.view_pager = null;
  }
}
