/*
 * Connects SendCheckActivity to its layout. bind looks up each view by id in source and stores the
 * three selector text views, the description field and the photo grid on the target. It also
 * routes clicks on the three selectors and on the send button to the target's handler methods of
 * the same names. unbind clears the stored view fields. The send button is never stored, so unbind
 * has nothing to clear for it.
 */
package com.obmelia.supervise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class SendCheckActivity$$ViewBinder<T extends SendCheckActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the whole bind with an error that quotes the description string if
    // the id is absent from the layout. Every id bound here must therefore exist in
    // activity_send_examine.
    view = finder.findRequiredView(source, R.id.tv_check_type, "field 'tv_check_type' and method 'tv_check_type'");
    target.tv_check_type = finder.castView(view, R.id.tv_check_type, "field 'tv_check_type'");
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_check_type();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_process_type, "field 'tv_process_type' and method 'tv_process_type'");
    target.tv_process_type = finder.castView(view, R.id.tv_process_type, "field 'tv_process_type'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_process_type();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state' and method 'tv_state'");
    target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_state();
      }
    });
    // These two views are only stored on the target and get no click handler here.
    target.et_description = finder.castView(finder.findRequiredView(source, R.id.et_description, "field 'et_description'"), R.id.et_description, "field 'et_description'");
    target.gridview = finder.castView(finder.findRequiredView(source, R.id.gridview, "field 'gridview'"), R.id.gridview, "field 'gridview'");
    // Only a click listener is attached here, and tv_send gets no field on the target.
    view = finder.findRequiredView(source, R.id.tv_send, "method 'tv_send'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_send();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tv_check_type = null;
    target.tv_process_type = null;
    target.tv_state = null;
    target.et_description = null;
    target.gridview = null;
  }
}
