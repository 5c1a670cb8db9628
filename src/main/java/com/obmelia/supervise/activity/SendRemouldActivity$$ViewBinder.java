/*
 * Connects a SendRemouldActivity to its layout. bind stores the description EditText and the photo
 * GridView in the target's fields and sends clicks on the send view to target.tv_send(). unbind
 * clears the two fields, while the click listener stays attached.
 */
package com.obmelia.supervise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class SendRemouldActivity$$ViewBinder<T extends SendRemouldActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.tv_send, "method 'tv_send'");
    // The debouncing listener swallows rapid repeated taps, so a burst of taps runs tv_send once.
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
