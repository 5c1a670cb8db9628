/*
 * Binds the reply screen's views to its activity: it looks up the text box and picture grid by
 * resource id, casts them into the target's fields, and makes the send view call tv_send through a
 * debouncing click listener. unbind clears both view fields. The send view is not kept in a field,
 * so unbind has nothing of its own to clear.
 */
package com.obmelia.supervise.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class SendRemouldReplyActivity$$ViewBinder<T extends SendRemouldReplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    // This view is only given a click handler. Each required lookup fails the bind if its id is
    // missing from the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_send, "method 'tv_send'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tv_send();
      }
    });
  }

  @Override public void unbind(T target) {
    target.et_content = null;
    target.gridview = null;
  }
}
