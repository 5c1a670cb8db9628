/*
 * Connects a SendMessageActivity to its inflated layout. bind looks up the title and content
 * EditTexts by id and stores them in the target's fields, and gives the send view a click listener
 * that calls target.tv_send(). unbind clears only the two field references, so the click listener
 * stays on the view.
 */
package com.obmelia.supervise.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class SendMessageActivity$$ViewBinder<T extends SendMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_title, "field 'et_title'");
    target.et_title = finder.castView(view, R.id.et_title, "field 'et_title'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.tv_send, "method 'tv_send'");
    // The debouncing listener drops rapid repeated taps, so one quick double tap does not post the
    // message twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tv_send();
      }
    });
  }

  @Override public void unbind(T target) {
    target.et_title = null;
    target.et_content = null;
  }
}
