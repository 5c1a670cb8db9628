/*
 * Points the activity's recyclerview field at the view with that id when bound, and sets the field
 * back to null on unbind. findRequiredView throws if the layout has no such view.
 */
package com.obmelia.supervise.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.supervise.R;

public class AlbumCameraActivity$$ViewBinder<T extends com.obmelia.supervise.activity.AlbumCameraActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.recyclerview = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerview = null;
  }
}
