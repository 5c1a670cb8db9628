/*
 * Connects SendAnnouncementActivity's title and content fields to their views and sends debounced
 * taps on tv_send to the activity's tv_send method. unbind nulls the two fields but leaves the
 * listener in place.
 */
package com.obmelia.supervise.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class SendAnnouncementActivity$$ViewBinder<T extends SendAnnouncementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_title, "field 'et_title'");
    target.et_title = finder.castView(view, R.id.et_title, "field 'et_title'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    // tv_send has no field, so the view is looked up only to attach the listener.
    view = finder.findRequiredView(source, R.id.tv_send, "method 'tv_send'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tv_send();
      }
    });
  }

  @Override public void unbind(T target) {
    target.et_title = null;
    target.et_content = null;
  }
}
