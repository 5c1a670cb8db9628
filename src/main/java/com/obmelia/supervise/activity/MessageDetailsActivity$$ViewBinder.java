/*
 * Binds the three text views of the message details screen to their activity fields, and clears
 * those fields again on unbind. bind must run before the activity reads the fields, and after
 * unbind they are null.
 */
package com.obmelia.supervise.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obmelia.supervise.R;

public class MessageDetailsActivity$$ViewBinder<T extends MessageDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required and then cast to TextView, so a layout missing any of the
   * three ids fails here instead of later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = (TextView) finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = (TextView) finder.castView(view, R.id.tv_content, "field 'tv_content'");
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tv_time = null;
    target.tv_content = null;
  }
}
