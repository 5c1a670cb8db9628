/*
 * Binds ImagePActivity's pager and its page counter text by id. unbind clears the same two fields,
 * and no click listeners are set.
 */
package com.obmelia.supervise.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obmelia.supervise.R;

public class ImagePActivity$$ViewBinder<T extends com.obmelia.supervise.activity.ImagePActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    // The found view is cast to ViewPager for the field type; if the layout id belongs to another
    // widget type, the cast fails here rather than later.
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
  }

  @Override public void unbind(T target) {
    target.viewpager = null;
    target.tv_name = null;
  }
}
